/*
 * Holds typed references to the views of the simple_title_bar layout, and provides static
 * factories that inflate that layout or bind an existing view tree to it. The overloads without a
 * component fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with R.layout.simple_title_bar.
 * The constructor is protected and is reached through a subclass, and each view field is assigned
 * once and stays final.
 */
package com.company.base_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.R;

@SuppressWarnings("unchecked")
public abstract class SimpleTitleBarBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is filled positionally from the constructor's
   * arguments.
   */
  @NonNull
  public final FrameLayout fralaySimpleTitleBarCenter;

  @NonNull
  public final FrameLayout fralaySimpleTitleBarLeft;

  @NonNull
  public final FrameLayout fralaySimpleTitleBarRight;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView ivSimpleTitleBarLeftText;

  @NonNull
  public final RelativeLayout rellaySimpleTitleBarBackground;

  @NonNull
  public final TextView tvSimpleTitleBarLeftText;

  @NonNull
  public final TextView tvSimpleTitleBarRightText;

  @NonNull
  public final TextView tvSimpleTitleBarTitle;

  @NonNull
  public final View vSimpleTitleBarShadow;

  /**
   * _localFieldCount is handed to ViewDataBinding as is; the subclass passes 0. The ten view
   * arguments are assigned in parameter order, so callers must keep that order exactly: two views
   * of the same type passed in swapped positions would still compile but reference the wrong
   * views.
   */
  protected SimpleTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fralaySimpleTitleBarCenter, FrameLayout fralaySimpleTitleBarLeft,
      FrameLayout fralaySimpleTitleBarRight, ImageView imageTop, ImageView ivSimpleTitleBarLeftText,
      RelativeLayout rellaySimpleTitleBarBackground, TextView tvSimpleTitleBarLeftText,
      TextView tvSimpleTitleBarRightText, TextView tvSimpleTitleBarTitle, View vSimpleTitleBarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fralaySimpleTitleBarCenter = fralaySimpleTitleBarCenter;
    this.fralaySimpleTitleBarLeft = fralaySimpleTitleBarLeft;
    this.fralaySimpleTitleBarRight = fralaySimpleTitleBarRight;
    this.imageTop = imageTop;
    this.ivSimpleTitleBarLeftText = ivSimpleTitleBarLeftText;
    this.rellaySimpleTitleBarBackground = rellaySimpleTitleBarBackground;
    this.tvSimpleTitleBarLeftText = tvSimpleTitleBarLeftText;
    this.tvSimpleTitleBarRightText = tvSimpleTitleBarRightText;
    this.tvSimpleTitleBarTitle = tvSimpleTitleBarTitle;
    this.vSimpleTitleBarShadow = vSimpleTitleBarShadow;
  }

  @NonNull
  public static SimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default DataBindingComponent; when attachToRoot
    // is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SimpleTitleBarBinding bind(@NonNull View view) {
    // Expects a view inflated from simple_title_bar, since the lookup below is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object.
   */
  @Deprecated
  @NonNull
  public static SimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.simple_title_bar and returns the binding created for it;
    // component may be null.
    return ViewDataBinding.<SimpleTitleBarBinding>inflateInternal(inflater, R.layout.simple_title_bar, root, attachToRoot, component);
  }

  /**
   * The DataBindingComponent instance is received as type Object.
   */
  @Deprecated
  @NonNull
  public static SimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false, matching the single-argument inflate.
    return ViewDataBinding.<SimpleTitleBarBinding>inflateInternal(inflater, R.layout.simple_title_bar, null, false, component);
  }

  /**
   * The DataBindingComponent instance is received as type Object.
   */
  @Deprecated
  public static SimpleTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (SimpleTitleBarBinding) bind(component, view, R.layout.simple_title_bar);
  }
}
