/*
 * Declares the typed binding for the item_sticker_layout resource. It holds two bindable
 * variables, an editor item model and a sticker adapter, in protected fields that a subclass's
 * setters fill, plus static factories. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin gives the layout id to
 * ViewDataBinding.inflateInternal or bind, so the concrete class returned is the one the data
 * binding library maps to that layout.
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

/**
 * Binding for item_sticker_layout, one sticker group: its title and the grid of its stickers.
 */
public abstract class ItemStickerLayoutBinding extends ViewDataBinding {
  /**
   * Filled by setItemModel in a subclass and returned as is by getItemModel; null until assigned.
   */
  @Bindable
  protected com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorItemModel mItemModel;

  /**
   * Same pattern for the adapter: null until setAdapter assigns it, returned unchanged by
   * getAdapter.
   */
  @Bindable
  protected com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves for change tracking.
   */
  protected ItemStickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorItemModel itemModel);

  @Nullable
  public com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter adapter);

  @Nullable
  public com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemStickerLayoutBinding>inflateInternal(inflater, R.layout.item_sticker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root receives no layout parameters from a
    // container.
    return ViewDataBinding.<ItemStickerLayoutBinding>inflateInternal(inflater, R.layout.item_sticker_layout, null, false, component);
  }

  public static ItemStickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStickerLayoutBinding)bind(component, view, R.layout.item_sticker_layout);
  }
}
