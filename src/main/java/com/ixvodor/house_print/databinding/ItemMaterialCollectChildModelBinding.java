/*
 * Abstract data binding for the item_material_collect_child_model layout, with no views or
 * variables of its own. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * given, and casts the result to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMaterialCollectChildModelBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use.
   */
  protected ItemMaterialCollectChildModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
      super(_bindingComponent, _root, _localFieldCount);
  }


  @NonNull
  public static ItemMaterialCollectChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialCollectChildModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialCollectChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated on its own and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemMaterialCollectChildModelBinding>inflateInternal(inflater, com.ixvodor.house_print.R.layout.item_material_collect_child_model, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialCollectChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialCollectChildModelBinding>inflateInternal(inflater, com.ixvodor.house_print.R.layout.item_material_collect_child_model, root, attachToRoot, component);
  }

  public static ItemMaterialCollectChildModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialCollectChildModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemMaterialCollectChildModelBinding)bind(component, view, com.ixvodor.house_print.R.layout.item_material_collect_child_model);
  }
}
