/*
 * Declares the binding for the image choose fragment layout, exposing its two image views and two
 * shadow containers as final fields that the protected constructor sets once. Every inflate
 * overload funnels into inflateInternal with the same layout resource, filling in the default
 * DataBindingComponent when none is given, and the bind overloads wrap a view that is already
 * inflated. ImageChooseBindingImpl supplies the slot mapping and rebind logic.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;

public abstract class ImageChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ShadowLayout layoutImage;

  @NonNull
  public final ShadowLayout layoutSplicing;

  protected ImageChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageTwo, ShadowLayout layoutImage,
      ShadowLayout layoutSplicing) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ImageChooseBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageTwo = imageTwo;
    this.layoutImage = layoutImage;
    this.layoutSplicing = layoutSplicing;
  }

  @NonNull
  public static ImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageChooseBinding>inflateInternal(inflater, R.layout.fragment_image_print_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageChooseBinding>inflateInternal(inflater, R.layout.fragment_image_print_choose, null, false, component);
  }

  public static ImageChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here lets the library build this binding type for a view inflated from
    // fragment_image_print_choose.
    return (ImageChooseBinding)bind(component, view, R.layout.fragment_image_print_choose);
  }
}
