/*
 * Declares the binding contract for the item_material_model_child_model layout. It holds seven
 * public view references fixed at construction, a bindable MaterialItemModelChildModel that
 * subclasses set, and static inflate and bind factories. Each inflate overload ends in
 * inflateInternal with this layout id, and each bind overload ends in ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel;

public abstract class ItemMaterialModelChildModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RelativeLayout itemModelChildModelCollectBtn;

  @NonNull
  public final ImageView itemModelChildModelIcon;

  @NonNull
  public final TextView itemModelChildModelInfo;

  @NonNull
  public final TextView itemModelChildModelName;

  @NonNull
  public final ImageView textDown;

  @NonNull
  public final ImageView textPrint;

  /**
   * Written only through the abstract setter, which a subclass implements so that it also
   * schedules a rebind. The getter returns the field as is, possibly null.
   */
  @Bindable
  protected MaterialItemModelChildModel mItemModelChildModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already located, in this parameter order.
   */
  protected ItemMaterialModelChildModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelect, RelativeLayout itemModelChildModelCollectBtn,
      ImageView itemModelChildModelIcon, TextView itemModelChildModelInfo,
      TextView itemModelChildModelName, ImageView textDown, ImageView textPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.itemModelChildModelCollectBtn = itemModelChildModelCollectBtn;
    this.itemModelChildModelIcon = itemModelChildModelIcon;
    this.itemModelChildModelInfo = itemModelChildModelInfo;
    this.itemModelChildModelName = itemModelChildModelName;
    this.textDown = textDown;
    this.textPrint = textPrint;
  }

  public abstract void setItemModelChildModel(@Nullable MaterialItemModelChildModel itemModelChildModel);

  @Nullable
  public MaterialItemModelChildModel getItemModelChildModel() {
    return mItemModelChildModel;
  }

  @NonNull
  public static ItemMaterialModelChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing a parent with attachToRoot false gives the
    // root layout params without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialModelChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialModelChildModelBinding>inflateInternal(inflater, R.layout.item_material_model_child_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialModelChildModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialModelChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from one and stays unattached.
    return ViewDataBinding.<ItemMaterialModelChildModelBinding>inflateInternal(inflater, R.layout.item_material_model_child_model, null, false, component);
  }

  public static ItemMaterialModelChildModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialModelChildModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the cast assumes bind yields this binding
    // type for that layout id.
    return (ItemMaterialModelChildModelBinding)bind(component, view, R.layout.item_material_model_child_model);
  }
}
