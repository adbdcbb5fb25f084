/*
 * Binding type for the collect sticker child layout. It holds five views, including the extra
 * itemModelChildModelInfo text view, and one nullable MaterialCollectItemModel variable. The
 * inflate overloads inflate the layout and return its binding. The bind overloads attach to a view
 * that already came from that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. A concrete subclass implements the setter that pushes
 * model values into the views.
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
import com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel;

public abstract class ItemMaterialCollectStickerChildModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemMaterialStickerChildCollect;

  @NonNull
  public final RelativeLayout itemMaterialStickerChildContainer;

  @NonNull
  public final ImageView itemMaterialStickerChildIcon;

  @NonNull
  public final TextView itemMaterialStickerChildName;

  /**
   * Present only in the sticker layout, so code shared with the pop child binding cannot reach it
   * through that type.
   */
  @NonNull
  public final TextView itemModelChildModelInfo;

  /**
   * Written only through the subclass setter; the getter returns the last value set, which may be
   * null.
   */
  @Bindable
  protected MaterialCollectItemModel mItemStickerChildModel;

  protected ItemMaterialCollectStickerChildModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemMaterialStickerChildCollect,
      RelativeLayout itemMaterialStickerChildContainer, ImageView itemMaterialStickerChildIcon,
      TextView itemMaterialStickerChildName, TextView itemModelChildModelInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMaterialStickerChildCollect = itemMaterialStickerChildCollect;
    this.itemMaterialStickerChildContainer = itemMaterialStickerChildContainer;
    this.itemMaterialStickerChildIcon = itemMaterialStickerChildIcon;
    this.itemMaterialStickerChildName = itemMaterialStickerChildName;
    this.itemModelChildModelInfo = itemModelChildModelInfo;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind so the views follow the
   * new model.
   */
  public abstract void setItemStickerChildModel(@Nullable MaterialCollectItemModel itemStickerChildModel);

  @Nullable
  public MaterialCollectItemModel getItemStickerChildModel() {
    return mItemStickerChildModel;
  }

  @NonNull
  public static ItemMaterialCollectStickerChildModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialCollectStickerChildModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialCollectStickerChildModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and must be
    // added by the caller.
    return ViewDataBinding.<ItemMaterialCollectStickerChildModelBinding>inflateInternal(inflater, R.layout.item_material_collect_sticker_child_model, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMaterialCollectStickerChildModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view joins root immediately, which list adapters that attach rows
    // themselves must avoid.
    return ViewDataBinding.<ItemMaterialCollectStickerChildModelBinding>inflateInternal(inflater, R.layout.item_material_collect_sticker_child_model, root, attachToRoot, component);
  }

  public static ItemMaterialCollectStickerChildModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialCollectStickerChildModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by this layout id and then cast, so the view must come from this exact
    // layout or the cast fails.
    return (ItemMaterialCollectStickerChildModelBinding)bind(component, view, R.layout.item_material_collect_sticker_child_model);
  }
}
