/*
 * Declares the typed binding for the two-inch model list item. It holds the
 * MaterialModelTwoInchItemModel variable and provides static inflate and bind factories for layout
 * item_material_all_child_two_inch_model, while ItemMaterialAllChildTwoInchModelBindingImpl
 * supplies the setter and view updates.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelTwoInchItemModel;

public abstract class ItemMaterialAllChildTwoInchModelBinding extends ViewDataBinding {
  @Bindable
  protected MaterialModelTwoInchItemModel mMaterialChildItemModel;

  protected ItemMaterialAllChildTwoInchModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMaterialChildItemModel(
      @Nullable MaterialModelTwoInchItemModel materialChildItemModel);

  @Nullable
  public MaterialModelTwoInchItemModel getMaterialChildItemModel() {
    return mMaterialChildItemModel;
  }

  @NonNull
  public static ItemMaterialAllChildTwoInchModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialAllChildTwoInchModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialAllChildTwoInchModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; when
    // attachToRoot is false, root only supplies layout parameters.
    return androidx.databinding.ViewDataBinding.<ItemMaterialAllChildTwoInchModelBinding>inflateInternal(inflater, R.layout.item_material_all_child_two_inch_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialAllChildTwoInchModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return androidx.databinding.ViewDataBinding.<ItemMaterialAllChildTwoInchModelBinding>inflateInternal(inflater, R.layout.item_material_all_child_two_inch_model, null, false, component);
  }

  public static ItemMaterialAllChildTwoInchModelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialAllChildTwoInchModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast assumes
    // the view came from it.
    return (ItemMaterialAllChildTwoInchModelBinding)bind(component, view, R.layout.item_material_all_child_two_inch_model);
  }
}
