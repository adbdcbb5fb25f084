/*
 * Abstract binding for the activity_key_set_time layout: it holds the FrameLayout container view
 * and a nullable KeySetTimeViewModel reference, and the concrete subclass supplies setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_key_set_time. When the caller passes no component,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.time.KeySetTimeViewModel;

public abstract class ActivityKeySetTimeBinding extends ViewDataBinding {
  /**
   * Container view that the subclass constructor takes from its mapped bindings array; final, so
   * it stays the same view for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout layoutContain;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected KeySetTimeViewModel mViewModel;

  protected ActivityKeySetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContain = layoutContain;
  }

  public abstract void setViewModel(@Nullable KeySetTimeViewModel viewModel);

  @Nullable
  public KeySetTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKeySetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to root or root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityKeySetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeySetTimeBinding>inflateInternal(inflater, R.layout.activity_key_set_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeySetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActivityKeySetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeySetTimeBinding>inflateInternal(inflater, R.layout.activity_key_set_time, null, false, component);
  }

  public static ActivityKeySetTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeySetTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view with this layout id and casts it to this type.
    return (ActivityKeySetTimeBinding)bind(component, view, R.layout.activity_key_set_time);
  }
}
