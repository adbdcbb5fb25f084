/*
 * Gives typed access to the single id-bearing view of activity_s1_home_guide, a TextView button,
 * and carries no bindable variables. The static inflate and bind methods all pass
 * R.layout.activity_s1_home_guide to ViewDataBinding and return the concrete subclass. The
 * overloads without a component argument add DataBindingUtil's default component. With no model
 * there is no setter, so the binding only serves as a typed holder for the view.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Binding for activity_s1_home_guide, the first-use guide with its go-to-settings button.
 */
public abstract class ActivityS1HomeGuideBinding extends ViewDataBinding {
  /**
   * Final, so the reference set by the constructor stays the same for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView tvGoSet;

  /**
   * The local field count tells the base class how many observable fields to watch; the subclass
   * passes 0.
   */
  protected ActivityS1HomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGoSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoSet = tvGoSet;
  }

  @NonNull
  public static ActivityS1HomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityS1HomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityS1HomeGuideBinding>inflateInternal(inflater, R.layout.activity_s1_home_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityS1HomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityS1HomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityS1HomeGuideBinding>inflateInternal(inflater, R.layout.activity_s1_home_guide, null, false, component);
  }

  public static ActivityS1HomeGuideBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_s1_home_guide layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityS1HomeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityS1HomeGuideBinding)bind(component, view, R.layout.activity_s1_home_guide);
  }
}
