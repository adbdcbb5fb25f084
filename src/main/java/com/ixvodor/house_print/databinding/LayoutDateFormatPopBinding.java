/*
 * Declares the data-binding type for the layout_date_format_pop layout and exposes its ListView.
 * Each static inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to ViewDataBinding, which builds the
 * concrete implementation. Subclasses pass the ListView up through the protected constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutDateFormatPopBinding extends ViewDataBinding {
  @NonNull
  public final ListView LayoutDateFormatPopList;

  /**
   * Called by the implementation with the list view already found in the inflated hierarchy, along
   * with the count of observed fields.
   */
  protected LayoutDateFormatPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView LayoutDateFormatPopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutDateFormatPopList = LayoutDateFormatPopList;
  }

  @NonNull
  public static LayoutDateFormatPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so the caller need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateFormatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attaching, so the returned binding's root view stands alone.
    return ViewDataBinding.<LayoutDateFormatPopBinding>inflateInternal(inflater, R.layout.layout_date_format_pop, null, false, component);
  }

  @NonNull
  public static LayoutDateFormatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateFormatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<LayoutDateFormatPopBinding>inflateInternal(inflater, R.layout.layout_date_format_pop, root, attachToRoot, component);
  }

  public static LayoutDateFormatPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDateFormatPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_date_format_pop; a view from
    // another layout gives a binding of another type.
    return (LayoutDateFormatPopBinding) bind(component, view, R.layout.layout_date_format_pop);
  }
}
