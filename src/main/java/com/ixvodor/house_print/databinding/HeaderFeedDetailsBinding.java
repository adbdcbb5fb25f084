/*
 * Declares the data-binding type for the header_feed_details layout. It exposes a NoScrollGridView
 * and two text views and has no bindable variables. A subclass supplies the views through the
 * protected constructor. The inflate overloads build the tree with or without a parent, and bind
 * attaches to a tree already inflated from the same layout. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollGridView;

public abstract class HeaderFeedDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView layoutGrid;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  /**
   * Stores the views the subclass located. _localFieldCount goes to ViewDataBinding to size its
   * table of observed fields.
   */
  protected HeaderFeedDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView layoutGrid, TextView textContent, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGrid = layoutGrid;
    this.textContent = textContent;
    this.textTime = textTime;
  }

  @NonNull
  public static HeaderFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties every inflate path to header_feed_details. When root is null,
    // LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<HeaderFeedDetailsBinding>inflateInternal(inflater, R.layout.header_feed_details, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<HeaderFeedDetailsBinding>inflateInternal(inflater, R.layout.header_feed_details, null, false, component);
  }

  public static HeaderFeedDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFeedDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned for the header_feed_details layout id to this type.
    return (HeaderFeedDetailsBinding)bind(component, view, R.layout.header_feed_details);
  }
}
