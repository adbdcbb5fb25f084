/*
 * Declares the data-binding holder for the sticker child list item layout. It exposes that
 * layout's two image views, two text views and collect button as final fields, and keeps the bound
 * MaterialStickerChildItemModel in a protected bindable field that a concrete subclass fills
 * through the abstract setter. Every static inflate overload ends in inflateInternal with the
 * item_material_sticker_child_model layout. The bind overloads attach to a view already inflated
 * from that layout, and the overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildItemModel;

public abstract class ItemMaterialStickerChildModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView itemMaterialStickerChildIcon;

  @NonNull
  public final TextView itemMaterialStickerChildInfo;

  @NonNull
  public final TextView itemMaterialStickerChildName;

  @NonNull
  public final RelativeLayout itemModelChildModelCollectBtn;

  /**
   * Written only through the subclass setter; the getter reads it without locking, so it returns
   * the last model passed in, or null before any is set.
   */
  @Bindable
  protected MaterialStickerChildItemModel mItemStickerChildModel;

  protected ItemMaterialStickerChildModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelect, ImageView itemMaterialStickerChildIcon,
      TextView itemMaterialStickerChildInfo, TextView itemMaterialStickerChildName,
      RelativeLayout itemModelChildModelCollectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.itemMaterialStickerChildIcon = itemMaterialStickerChildIcon;
    this.itemMaterialStickerChildInfo = itemMaterialStickerChildInfo;
    this.itemMaterialStickerChildName = itemMaterialStickerChildName;
    this.itemModelChildModelCollectBtn = itemModelChildModelCollectBtn;
  }

  /**
   * Implementations store the model, mark it as changed and schedule a rebind; passing null makes
   * the next pass reset the views to their null defaults.
   */
  public abstract void setItemStickerChildModel(
      @Nullable MaterialStickerChildItemModel itemStickerChildModel);

  @Nullable
  public MaterialStickerChildItemModel getItemStickerChildModel() {
    return mItemStickerChildModel;
  }

  @NonNull
  public static ItemMaterialStickerChildModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialStickerChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialStickerChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialStickerChildModelBinding>inflateInternal(inflater, R.layout.item_material_sticker_child_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMaterialStickerChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemMaterialStickerChildModelBinding>inflateInternal(inflater, R.layout.item_material_sticker_child_model, null, false, component);
  }

  public static ItemMaterialStickerChildModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialStickerChildModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_material_sticker_child_model layout, because the cast
    // assumes the binding found for it is of this type.
    return (ItemMaterialStickerChildModelBinding)bind(component, view, R.layout.item_material_sticker_child_model);
  }
}
