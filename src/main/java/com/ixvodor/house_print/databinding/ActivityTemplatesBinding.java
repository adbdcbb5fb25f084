/*
 * Declares the typed handle for the templates screen layout, exposing its view pager and tab
 * layout as final fields set once in the constructor. Every static bind and inflate overload ends
 * in ViewDataBinding.bind or inflateInternal with R.layout.activity_templates. The shorter forms
 * fill in DataBindingUtil's default component, and each result is cast to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class ActivityTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  /**
   * The implementing class passes the views it resolved from the inflated layout. _localFieldCount
   * goes straight to ViewDataBinding, and that class passes zero, so no observable fields are
   * tracked.
   */
  protected ActivityTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager layoutPager, GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  public static ActivityTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplatesBinding)bind(component, view, R.layout.activity_templates);
  }

  @Deprecated
  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTemplatesBinding)inflateInternal(inflater, R.layout.activity_templates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityTemplatesBinding)inflateInternal(inflater, R.layout.activity_templates, null, false, component);
  }
}
