/*
 * Declares the abstract binding for the item_material_all_child_model layout, which holds the
 * bindable item model and provides inflate and bind factories. The short overloads pass the
 * default binding component to the longer ones. Those inflate or bind through the base class using
 * this layout's resource id, and a subclass supplies the setter for the model.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelItemModel;

public abstract class ItemMaterialAllChildModelBinding extends ViewDataBinding {
  /**
   * Null until a model is set; the getter returns it unchanged.
   */
  @Bindable
  protected MaterialModelItemModel mMaterialChildItemModel;

  protected ItemMaterialAllChildModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMaterialChildItemModel(@Nullable MaterialModelItemModel materialChildItemModel);

  @Nullable
  public MaterialModelItemModel getMaterialChildItemModel() {
    return mMaterialChildItemModel;
  }

  @NonNull
  public static ItemMaterialAllChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialAllChildModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialAllChildModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialAllChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialAllChildModelBinding>inflateInternal(inflater, R.layout.item_material_all_child_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialAllChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMaterialAllChildModelBinding>inflateInternal(inflater, R.layout.item_material_all_child_model, null, false, component);
  }

  @Deprecated
  public static ItemMaterialAllChildModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the base class looks up the binding by the
    // layout id and the result is cast to this type.
    return (ItemMaterialAllChildModelBinding)bind(component, view, R.layout.item_material_all_child_model);
  }
}
