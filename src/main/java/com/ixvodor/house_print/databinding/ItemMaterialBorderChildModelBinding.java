/*
 * Typed holder for the item_material_border_child_model layout: two image views, two text views
 * and a RelativeLayout, plus one bindable MaterialBorderChildItemModel variable. Instances come
 * from the inflate overloads, which create the layout, or from bind, which wraps a view already
 * inflated from it. Both paths resolve through the data binding library with that layout id. A
 * concrete subclass implements setItemBorderChildModel and fills mItemBorderChildModel, which
 * getItemBorderChildModel returns.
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
import com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel;

public abstract class ItemMaterialBorderChildModelBinding extends ViewDataBinding {
  /**
   * All five view references are final and assigned once by the constructor, so they stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView itemMaterialBorderChildIcon;

  @NonNull
  public final TextView itemMaterialBorderChildInfo;

  @NonNull
  public final TextView itemMaterialBorderChildName;

  @NonNull
  public final RelativeLayout itemModelChildModelCollectBtn;

  /**
   * Protected so the implementing subclass can write it; it is null until a model is set.
   */
  @Bindable
  protected MaterialBorderChildItemModel mItemBorderChildModel;

  protected ItemMaterialBorderChildModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelect, ImageView itemMaterialBorderChildIcon,
      TextView itemMaterialBorderChildInfo, TextView itemMaterialBorderChildName,
      RelativeLayout itemModelChildModelCollectBtn) {
    // The superclass receives the component, the root and the number of observable slots before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.itemMaterialBorderChildIcon = itemMaterialBorderChildIcon;
    this.itemMaterialBorderChildInfo = itemMaterialBorderChildInfo;
    this.itemMaterialBorderChildName = itemMaterialBorderChildName;
    this.itemModelChildModelCollectBtn = itemModelChildModelCollectBtn;
  }

  /**
   * Declared abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setItemBorderChildModel(
      @Nullable MaterialBorderChildItemModel itemBorderChildModel);

  @Nullable
  public MaterialBorderChildItemModel getItemBorderChildModel() {
    return mItemBorderChildModel;
  }

  @NonNull
  public static ItemMaterialBorderChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialBorderChildModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialBorderChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialBorderChildModelBinding>inflateInternal(inflater, R.layout.item_material_border_child_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialBorderChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemMaterialBorderChildModelBinding>inflateInternal(inflater, R.layout.item_material_border_child_model, null, false, component);
  }

  public static ItemMaterialBorderChildModelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialBorderChildModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the child-model layout id, which is why the result can be cast to
    // this type.
    return (ItemMaterialBorderChildModelBinding)bind(component, view, R.layout.item_material_border_child_model);
  }
}
