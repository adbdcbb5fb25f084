/*
 * Declares the views and the bindable StickersCustomItemModel of the item_stickers_custom layout,
 * and offers static factories to inflate or bind it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_stickers_custom, using
 * DataBindingUtil's default component unless one is passed. ItemStickersCustomBindingImpl fills
 * the view fields and implements setItemStickersCustom, which stores the model that
 * getItemStickersCustom returns.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomItemModel;

public abstract class ItemStickersCustomBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout itemPasterCustomAddContainer;

  @NonNull
  public final ImageView itemPasterCustomAddIcon;

  @NonNull
  public final RelativeLayout itemPasterCustomContainer;

  @NonNull
  public final ImageView itemPasterCustomIcon;

  @NonNull
  public final RelativeLayout itemPasterCustomSelect;

  @NonNull
  public final ImageView itemPasterCustomState;

  /**
   * Written by the subclass setter; read back by getItemStickersCustom and by the subclass on each
   * rebind.
   */
  @Bindable
  protected StickersCustomItemModel mItemStickersCustom;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the six views
   * arrive already resolved from the layout.
   */
  protected ItemStickersCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemPasterCustomAddContainer, ImageView itemPasterCustomAddIcon,
      RelativeLayout itemPasterCustomContainer, ImageView itemPasterCustomIcon,
      RelativeLayout itemPasterCustomSelect, ImageView itemPasterCustomState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPasterCustomAddContainer = itemPasterCustomAddContainer;
    this.itemPasterCustomAddIcon = itemPasterCustomAddIcon;
    this.itemPasterCustomContainer = itemPasterCustomContainer;
    this.itemPasterCustomIcon = itemPasterCustomIcon;
    this.itemPasterCustomSelect = itemPasterCustomSelect;
    this.itemPasterCustomState = itemPasterCustomState;
  }

  public abstract void setItemStickersCustom(@Nullable StickersCustomItemModel itemStickersCustom);

  @Nullable
  public StickersCustomItemModel getItemStickersCustom() {
    return mItemStickersCustom;
  }

  @NonNull
  public static ItemStickersCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickersCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickersCustomBinding>inflateInternal(inflater, R.layout.item_stickers_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickersCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickersCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickersCustomBinding>inflateInternal(inflater, R.layout.item_stickers_custom, null, false, component);
  }

  public static ItemStickersCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickersCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding produced for R.layout.item_stickers_custom to this type.
    return (ItemStickersCustomBinding)bind(component, view, R.layout.item_stickers_custom);
  }
}
