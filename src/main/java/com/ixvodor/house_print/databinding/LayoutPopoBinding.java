/*
 * Binds the layout_popo layout by exposing its two ImageViews and its FrameLayout as final fields,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component argument fill in DataBindingUtil's default component.
 * The overloads with one pass R.layout.layout_popo to ViewDataBinding's inflateInternal or bind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutPopoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final FrameLayout layoutPopo;

  /**
   * The subclass locates these three views in the inflated hierarchy and hands them in here, so
   * the public fields are set once and never reassigned.
   */
  protected LayoutPopoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, ImageView imageOk, FrameLayout layoutPopo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutPopo = layoutPopo;
  }

  @NonNull
  public static LayoutPopoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Forwards parent and attachToParent unchanged together with the layout id, so a null parent
    // yields a root that is not attached anywhere.
    return ViewDataBinding.<LayoutPopoBinding>inflateInternal(inflater, R.layout.layout_popo, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPopoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is never attached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<LayoutPopoBinding>inflateInternal(inflater, R.layout.layout_popo, null, false, component);
  }

  public static LayoutPopoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding produces for R.layout.layout_popo is a
    // LayoutPopoBinding.
    return (LayoutPopoBinding)bind(component, view, R.layout.layout_popo);
  }
}
