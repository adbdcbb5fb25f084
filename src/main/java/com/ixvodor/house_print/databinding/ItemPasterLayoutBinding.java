/*
 * Exposes the check box and the image of the item_paster_layout layout as typed fields and holds
 * the PasterPackageItemModel that drives the row. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. ItemPasterLayoutBindingImpl keeps
 * the remaining views and does the rebinding.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageItemModel;

public abstract class ItemPasterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkChoose;

  @NonNull
  public final ImageView imageItem;

  /**
   * Nullable model behind the row. It is set through setItemModel, which the subclass implements
   * so it can also mark the binding dirty.
   */
  @Bindable
  protected PasterPackageItemModel mItemModel;

  /**
   * Only two views are stored here. The subclass keeps the container and both text views itself.
   */
  protected ItemPasterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkChoose, ImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
    this.imageItem = imageItem;
  }

  public abstract void setItemModel(@Nullable PasterPackageItemModel itemModel);

  @Nullable
  public PasterPackageItemModel getItemModel() {
    return mItemModel;
  }

  /**
   * Uses DataBindingUtil's default binding component. When attachToRoot is true, the inflated row
   * is added to root.
   */
  @NonNull
  public static ItemPasterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasterLayoutBinding>inflateInternal(inflater, R.layout.item_paster_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPasterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPasterLayoutBinding>inflateInternal(inflater, R.layout.item_paster_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_paster_layout, using the default component.
   */
  public static ItemPasterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPasterLayoutBinding)bind(component, view, R.layout.item_paster_layout);
  }
}
