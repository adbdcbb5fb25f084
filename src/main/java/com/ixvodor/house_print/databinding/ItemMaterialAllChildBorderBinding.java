/*
 * Declares the binding for the item_material_all_child_border layout, exposing one RelativeLayout
 * and one bindable MaterialBorderItemModel variable whose setter a subclass supplies. The
 * non-deprecated inflate and bind overloads pass the default component from DataBindingUtil to the
 * deprecated ones. Those create or look up the binding through ViewDataBinding for this layout id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialBorderItemModel;

public abstract class ItemMaterialAllChildBorderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemMaterialBorderIcon;

  /**
   * Written by the subclass setter; it stays null until a model is set, and
   * getBorderChildItemModel returns whatever it holds.
   */
  @Bindable
  protected MaterialBorderItemModel mBorderChildItemModel;

  protected ItemMaterialAllChildBorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout itemMaterialBorderIcon) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMaterialBorderIcon = itemMaterialBorderIcon;
  }

  public abstract void setBorderChildItemModel(@Nullable MaterialBorderItemModel borderChildItemModel);

  @Nullable
  public MaterialBorderItemModel getBorderChildItemModel() {
    return mBorderChildItemModel;
  }

  @NonNull
  public static ItemMaterialAllChildBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialAllChildBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialAllChildBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialAllChildBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemMaterialAllChildBorderBinding>inflateInternal(inflater, R.layout.item_material_all_child_border, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialAllChildBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialAllChildBorderBinding>inflateInternal(inflater, R.layout.item_material_all_child_border, null, false, component);
  }

  @Deprecated
  public static ItemMaterialAllChildBorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id so that it returns the binding for this layout's view;
    // the cast to this type relies on that.
    return (ItemMaterialAllChildBorderBinding)bind(component, view, R.layout.item_material_all_child_border);
  }
}
