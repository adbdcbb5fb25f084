/*
 * Abstract data binding for the item_material_collect_font_child_model layout. It holds the three
 * views the layout exposes and the MaterialCollectItemModel they display. A subclass implements
 * setItemFontCollect to store the model and schedule view updates, and getItemFontCollect returns
 * whatever is held in mItemFontCollect. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout id, filling in DataBindingUtil's default component when none is
 * passed.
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

import com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel;

public abstract class ItemMaterialCollectFontChildModelBinding extends ViewDataBinding {
  @Bindable
  protected MaterialCollectItemModel mItemFontCollect;

  @NonNull
  public final RelativeLayout itemMaterialCollectFontIcon;
  @NonNull
  public final TextView itemMaterialStickerChildName;
  @NonNull
  public final TextView itemModelChildModelInfo;

  /**
   * The subclass passes in views it has already located, and they are kept final, so these fields
   * never change after construction.
   */
  protected ItemMaterialCollectFontChildModelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout itemMaterialCollectFontIcon, TextView itemMaterialStickerChildName,
      TextView itemModelChildModelInfo) {
      super(_bindingComponent, _root, _localFieldCount);
    this.itemMaterialCollectFontIcon = itemMaterialCollectFontIcon;
    this.itemMaterialStickerChildName = itemMaterialStickerChildName;
    this.itemModelChildModelInfo = itemModelChildModelInfo;
  }


  /**
   * Subclasses decide how a new model is stored and when the views refresh.
   */
  public abstract void setItemFontCollect(@Nullable MaterialCollectItemModel itemFontCollect);
  @Nullable
  public MaterialCollectItemModel getItemFontCollect() {
      return mItemFontCollect;
  }

  @NonNull
  public static ItemMaterialCollectFontChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialCollectFontChildModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialCollectFontChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated on its own and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemMaterialCollectFontChildModelBinding>inflateInternal(inflater, com.ixvodor.house_print.R.layout.item_material_collect_font_child_model, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialCollectFontChildModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialCollectFontChildModelBinding>inflateInternal(inflater, com.ixvodor.house_print.R.layout.item_material_collect_font_child_model, root, attachToRoot, component);
  }

  public static ItemMaterialCollectFontChildModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialCollectFontChildModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemMaterialCollectFontChildModelBinding)bind(component, view, com.ixvodor.house_print.R.layout.item_material_collect_font_child_model);
  }
}
