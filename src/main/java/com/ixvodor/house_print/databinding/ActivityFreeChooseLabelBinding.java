/*
 * Exposes typed references to the two views of activity_free_choose_label, a FrameLayout and a
 * TextView, together with static factories that either inflate that layout or bind a view that is
 * already inflated. Each convenience overload supplies DataBindingUtil's default component and
 * delegates to its deprecated overload, which calls ViewDataBinding with the layout id. The
 * concrete subclass builds the instance and passes both views to the constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityFreeChooseLabelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentChooseLabel;

  @NonNull
  public final TextView tvDes;

  /**
   * Both fields are assigned only here and are final, so a binding keeps pointing at the views of
   * the layout it was created from.
   */
  protected ActivityFreeChooseLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentChooseLabel, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentChooseLabel = fragmentChooseLabel;
    this.tvDes = tvDes;
  }

  @NonNull
  public static ActivityFreeChooseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the root comes back detached, and LayoutInflater
    // does not apply its layout_ attributes against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_choose_label, null, false, component);
  }

  @NonNull
  public static ActivityFreeChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the parentless overload, passing a parent lets LayoutInflater use it for the root's
    // layout params, and true also adds the root to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_choose_label, root, attachToRoot, component);
  }

  public static ActivityFreeChooseLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeChooseLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id passed alongside the view resolves to this layout's
    // binding class.
    return (ActivityFreeChooseLabelBinding) ViewDataBinding.bind(component, view, R.layout.activity_free_choose_label);
  }
}
