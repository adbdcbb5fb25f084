/*
 * Declares the typed data-binding holder for item_feed_back_layout. It exposes the layout's
 * CheckBox and ImageView and a bindable FeedbackListItemModel whose setter a subclass supplies.
 * The three public factories fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass the item_feed_back_layout id to ViewDataBinding's
 * inflateInternal or bind. The views exist once a factory returns, while the model stays null
 * until setFeedItemModel is called.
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
import com.ixvodor.house_print.ui.problem.FeedbackListItemModel;

public abstract class ItemFeedBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkChoose;

  @NonNull
  public final ImageView image;

  /**
   * Holds the last value given to setFeedItemModel, and getFeedItemModel returns it as is.
   */
  @Bindable
  protected FeedbackListItemModel mFeedItemModel;

  protected ItemFeedBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkChoose, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
    this.image = image;
  }

  /**
   * Implementations store the model and schedule the views that depend on it for refresh.
   */
  public abstract void setFeedItemModel(@Nullable FeedbackListItemModel feedItemModel);

  @Nullable
  public FeedbackListItemModel getFeedItemModel() {
    return mFeedItemModel;
  }

  @NonNull
  public static ItemFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static ItemFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedBackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_layout, null, false, component);
  }

  @Deprecated
  public static ItemFeedBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for item_feed_back_layout, so the
    // view passed in must come from that layout.
    return (ItemFeedBackLayoutBinding)bind(component, view, R.layout.item_feed_back_layout);
  }
}
