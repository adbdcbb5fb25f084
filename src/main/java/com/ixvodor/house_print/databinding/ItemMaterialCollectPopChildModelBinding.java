/*
 * Binding type for the collect pop child layout. It holds the layout's four views and one nullable
 * MaterialCollectItemModel variable. The static inflate overloads inflate the layout and return
 * its binding. The bind overloads attach a binding to a view that already came from that layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. The concrete subclass supplies the setter, which pushes model values into the views.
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

public abstract class ItemMaterialCollectPopChildModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemMaterialStickerChildCollect;

  @NonNull
  public final RelativeLayout itemMaterialStickerChildContainer;

  @NonNull
  public final ImageView itemMaterialStickerChildIcon;

  @NonNull
  public final TextView itemMaterialStickerChildName;

  /**
   * Written only by the subclass setter, which also schedules a rebind; the getter returns the
   * last value set, which may be null.
   */
  @Bindable
  protected MaterialCollectItemModel mItemPopChildModel;

  protected ItemMaterialCollectPopChildModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemMaterialStickerChildCollect,
      RelativeLayout itemMaterialStickerChildContainer, ImageView itemMaterialStickerChildIcon,
      TextView itemMaterialStickerChildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMaterialStickerChildCollect = itemMaterialStickerChildCollect;
    this.itemMaterialStickerChildContainer = itemMaterialStickerChildContainer;
    this.itemMaterialStickerChildIcon = itemMaterialStickerChildIcon;
    this.itemMaterialStickerChildName = itemMaterialStickerChildName;
  }

  /**
   * Implementations must store the model and mark it dirty so the next binding pass re-reads every
   * property that depends on it.
   */
  public abstract void setItemPopChildModel(@Nullable MaterialCollectItemModel itemPopChildModel);

  @Nullable
  public MaterialCollectItemModel getItemPopChildModel() {
    return mItemPopChildModel;
  }

  @NonNull
  public static ItemMaterialCollectPopChildModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialCollectPopChildModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialCollectPopChildModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned root view has no parent; the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemMaterialCollectPopChildModelBinding>inflateInternal(inflater, R.layout.item_material_collect_pop_child_model, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMaterialCollectPopChildModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root at once, which suits one-off
    // containers but not list adapters that attach rows themselves.
    return ViewDataBinding.<ItemMaterialCollectPopChildModelBinding>inflateInternal(inflater, R.layout.item_material_collect_pop_child_model, root, attachToRoot, component);
  }

  public static ItemMaterialCollectPopChildModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialCollectPopChildModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks the binding up by this layout id, so the view must have been inflated from
    // this same layout or the cast fails.
    return (ItemMaterialCollectPopChildModelBinding)bind(component, view, R.layout.item_material_collect_pop_child_model);
  }
}
