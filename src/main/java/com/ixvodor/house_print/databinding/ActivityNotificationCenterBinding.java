/*
 * Declares the views and variables for activity_notification_center: a nested
 * LayoutManagerBottomBinding for an included bottom layout, a RecyclerView, a
 * TwinklingRefreshLayout, back and description texts, an empty-state image, and two bindable
 * variables for a NotificationCenterAdapter and a NotificationCenterViewModel. Callers inflate or
 * bind through the static factories, which all use R.layout.activity_notification_center. They
 * then set the adapter and model through the abstract setters that the concrete subclass
 * implements.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.notification.adapter.NotificationCenterAdapter;
import com.ixvodor.house_print.ui.notification.model.NotificationCenterViewModel;

public abstract class ActivityNotificationCenterBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included bottom layout, so its views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final LayoutManagerBottomBinding bottomView;

  @NonNull
  public final RecyclerView layoutRecycler;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final TextView textDes;

  /**
   * Declared as an ImageView, so image setters apply to it, not text ones.
   */
  @NonNull
  public final ImageView textEmpty;

  /**
   * Returned by getAdapter; the subclass setter decides how it reaches the list.
   */
  @Bindable
  protected NotificationCenterAdapter mAdapter;

  /**
   * Returned by getNotificationModel; null until setNotificationModel runs.
   */
  @Bindable
  protected NotificationCenterViewModel mNotificationModel;

  /**
   * The fields are final, so one binding stays tied to the views passed here.
   */
  protected ActivityNotificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutManagerBottomBinding bottomView, RecyclerView layoutRecycler,
      TwinklingRefreshLayout layoutRefresh, TextView textBack, TextView textDes, ImageView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.layoutRecycler = layoutRecycler;
    this.layoutRefresh = layoutRefresh;
    this.textBack = textBack;
    this.textDes = textDes;
    this.textEmpty = textEmpty;
  }

  /**
   * Adds the inflated tree to root when attachToRoot is true; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationCenterBinding>inflateInternal(inflater, R.layout.activity_notification_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationCenterBinding>inflateInternal(inflater, R.layout.activity_notification_center, null, false, component);
  }

  /**
   * Casts the binding the library attaches to a view inflated from this layout.
   */
  @Deprecated
  public static ActivityNotificationCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationCenterBinding)bind(component, view, R.layout.activity_notification_center);
  }

  @Nullable
  public NotificationCenterAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable NotificationCenterAdapter adapter);

  @Nullable
  public NotificationCenterViewModel getNotificationModel() {
    return mNotificationModel;
  }

  public abstract void setNotificationModel(@Nullable NotificationCenterViewModel notificationModel);
}
