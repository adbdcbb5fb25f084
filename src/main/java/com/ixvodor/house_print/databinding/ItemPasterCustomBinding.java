/*
 * Exposes the views of the item_paster_custom layout as typed fields and holds the
 * FragmentPasterCustomItemModel that drives them. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the item_paster_custom layout id.
 * ItemPasterCustomBindingImpl extends this class, implements setItemPasterCustom and redraws the
 * views whenever the model or its observable fields change.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomItemModel;

public abstract class ItemPasterCustomBinding extends ViewDataBinding {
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
   * Backing field for the item variable. It is protected so the subclass setter can assign it, and
   * it stays null until a model is set.
   */
  @Bindable
  protected FragmentPasterCustomItemModel mItemPasterCustom;

  /**
   * Takes the six views already located by the subclass. _localFieldCount tells the base class how
   * many observables this binding can register at once.
   */
  protected ItemPasterCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItemPasterCustom(
      @Nullable FragmentPasterCustomItemModel itemPasterCustom);

  @Nullable
  public FragmentPasterCustomItemModel getItemPasterCustom() {
    return mItemPasterCustom;
  }

  /**
   * Fills in DataBindingUtil's default binding component. When attachToRoot is true, the inflated
   * view is added to root.
   */
  @NonNull
  public static ItemPasterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPasterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPasterCustomBinding>inflateInternal(inflater, R.layout.item_paster_custom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPasterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPasterCustomBinding>inflateInternal(inflater, R.layout.item_paster_custom, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The cast expects a view
   * inflated from item_paster_custom.
   */
  public static ItemPasterCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasterCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPasterCustomBinding)bind(component, view, R.layout.item_paster_custom);
  }
}
