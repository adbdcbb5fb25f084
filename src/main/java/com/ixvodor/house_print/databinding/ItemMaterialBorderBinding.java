/*
 * Gives typed access to the item_material_border layout: a horizontal item list, a clickable
 * "more" container and a title text. It also holds two bindable variables, an adapter for the list
 * and the item model that feeds it. A concrete subclass implements both setters and turns them
 * into view updates, while the getters here just return the protected fields that subclass
 * assigns. Every inflate and bind overload resolves to the data binding library with
 * R.layout.item_material_border. The overloads without a component fall back to DataBindingUtil's
 * default component.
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

public abstract class ItemMaterialBorderBinding extends ViewDataBinding {
  /**
   * Each of the three view fields is final and assigned once in the constructor, in the order the
   * subclass passes them.
   */
  @NonNull
  public final RecyclerViewAtRecyclerView itemMaterialBorderList;

  @NonNull
  public final RelativeLayout itemMaterialBorderMore;

  @NonNull
  public final TextView itemMaterialBorderTitle;

  /**
   * The subclass hands this adapter to the list together with the model's items; it may stay null.
   */
  @Bindable
  protected MaterialItemAdapter mAdapter;

  /**
   * Supplies the list items, their item binding, the spacing value and the more-click command read
   * during rebinding.
   */
  @Bindable
  protected MaterialItemModel mBorderItemModel;

  protected ItemMaterialBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtRecyclerView itemMaterialBorderList, RelativeLayout itemMaterialBorderMore,
      TextView itemMaterialBorderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMaterialBorderList = itemMaterialBorderList;
    this.itemMaterialBorderMore = itemMaterialBorderMore;
    this.itemMaterialBorderTitle = itemMaterialBorderTitle;
  }

  /**
   * The implementation stores the adapter, flags it dirty and requests a rebind so the list
   * receives it.
   */
  public abstract void setAdapter(@Nullable MaterialItemAdapter adapter);

  @Nullable
  public MaterialItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBorderItemModel(@Nullable MaterialItemModel borderItemModel);

  @Nullable
  public MaterialItemModel getBorderItemModel() {
    return mBorderItemModel;
  }

  @NonNull
  public static ItemMaterialBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialBorderBinding>inflateInternal(inflater, R.layout.item_material_border, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemMaterialBorderBinding>inflateInternal(inflater, R.layout.item_material_border, null, false, component);
  }

  public static ItemMaterialBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the border layout id, which is why the result can be cast to this
    // type.
    return (ItemMaterialBorderBinding)bind(component, view, R.layout.item_material_border);
  }
}
