/*
 * Abstract binding for the item_notification_center_layout layout. It exposes a check box, an
 * image and a text view by name and holds one NotificationCenterItemModel, which subclasses store
 * through setItemModel. The static inflate and bind overloads all resolve to inflateInternal or
 * the base bind call with that layout id, fall back to the default binding component when none is
 * passed, and cast the result to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.notification.model.NotificationCenterItemModel;

public abstract class ItemNotificationCenterLayoutBinding extends ViewDataBinding {
  /**
   * These are assigned once in the constructor from views the subclass has located, so callers can
   * reach them without a lookup.
   */
  @NonNull
  public final CheckBox checkChoose;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final TextView textContent;

  // variable itemModel
  @Bindable
  protected NotificationCenterItemModel mItemModel;

  /**
   * _localFieldCount goes straight to the base class, and the three views are stored exactly as
   * given.
   */
  protected ItemNotificationCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkChoose, ImageView imageShow, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
    this.imageShow = imageShow;
    this.textContent = textContent;
  }

  public abstract void setItemModel(@Nullable NotificationCenterItemModel itemModel);

  @Nullable
  public NotificationCenterItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemNotificationCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemNotificationCenterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_center_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNotificationCenterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_center_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_notification_center_layout, using the default binding
   * component.
   */
  public static ItemNotificationCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationCenterLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNotificationCenterLayoutBinding)bind(bindingComponent, view, R.layout.item_notification_center_layout);
  }
}
