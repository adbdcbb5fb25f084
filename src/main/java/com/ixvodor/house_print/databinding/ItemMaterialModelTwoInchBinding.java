/*
 * Holds typed references to the nested list, the "more" container and the title of the two-inch
 * material item layout, along with two bindable variables: a MaterialItemAdapter and a
 * MaterialItemModel. Both setters are abstract, so a subclass decides how each value reaches the
 * views, while the getters only return what was stored. Each static factory either inflates
 * item_material_model_two_inch or binds an existing view. The default-component overloads delegate
 * to the deprecated overloads that take an explicit component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel;
import com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView;

public abstract class ItemMaterialModelTwoInchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtRecyclerView itemMaterialModelList;

  @NonNull
  public final RelativeLayout itemMaterialModelMore;

  @NonNull
  public final TextView itemMaterialModelTitle;

  /**
   * Holds the adapter last passed to setAdapter, and stays null until then.
   */
  @Bindable
  protected MaterialItemAdapter mAdapter;

  /**
   * Holds the item model last passed to setModelTwoInchItemViewModel, and stays null until then.
   */
  @Bindable
  protected MaterialItemModel mModelTwoInchItemViewModel;

  /**
   * The three views must already be located in the inflated layout, because they are stored into
   * final fields as given.
   */
  protected ItemMaterialModelTwoInchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewAtRecyclerView itemMaterialModelList,
      RelativeLayout itemMaterialModelMore, TextView itemMaterialModelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMaterialModelList = itemMaterialModelList;
    this.itemMaterialModelMore = itemMaterialModelMore;
    this.itemMaterialModelTitle = itemMaterialModelTitle;
  }

  public abstract void setAdapter(@Nullable MaterialItemAdapter adapter);

  @Nullable
  public MaterialItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setModelTwoInchItemViewModel(
      @Nullable MaterialItemModel modelTwoInchItemViewModel);

  @Nullable
  public MaterialItemModel getModelTwoInchItemViewModel() {
    return mModelTwoInchItemViewModel;
  }

  @NonNull
  public static ItemMaterialModelTwoInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialModelTwoInchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialModelTwoInchBinding bind(@NonNull View view) {
    // The view should be the root of item_material_model_two_inch, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialModelTwoInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates.
    return ViewDataBinding.<ItemMaterialModelTwoInchBinding>inflateInternal(inflater, R.layout.item_material_model_two_inch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialModelTwoInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMaterialModelTwoInchBinding>inflateInternal(inflater, R.layout.item_material_model_two_inch, null, false, component);
  }

  @Deprecated
  public static ItemMaterialModelTwoInchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and narrows it to this type with a cast.
    return (ItemMaterialModelTwoInchBinding)bind(component, view, R.layout.item_material_model_two_inch);
  }
}
