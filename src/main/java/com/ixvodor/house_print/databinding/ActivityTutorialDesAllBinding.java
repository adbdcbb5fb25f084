/*
 * Gives typed access to the views of the activity_tutorial_des_all layout, a ViewPager and a
 * GlueTabLayout, each held in a final field. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal. The bind methods attach to a view that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the overloads that take one.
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

public abstract class ActivityTutorialDesAllBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  /**
   * Called by the concrete binding once it has found both views. The fields are final, so the view
   * references stay fixed for the life of the binding. _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  protected ActivityTutorialDesAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager layoutPager, GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  @NonNull
  public static ActivityTutorialDesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorialDesAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialDesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialDesAllBinding>inflateInternal(inflater, R.layout.activity_tutorial_des_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialDesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so no layout parameters from a parent are
    // applied.
    return ViewDataBinding.<ActivityTutorialDesAllBinding>inflateInternal(inflater, R.layout.activity_tutorial_des_all, null, false, component);
  }

  public static ActivityTutorialDesAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialDesAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTutorialDesAllBinding)bind(component, view, R.layout.activity_tutorial_des_all);
  }
}
