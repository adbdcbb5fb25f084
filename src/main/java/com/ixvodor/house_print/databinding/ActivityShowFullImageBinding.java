/*
 * Gives typed access to the single id-bearing view of activity_show_full_image, a banner widget
 * from the base library, and declares no bindable variables. Every static inflate and bind method
 * passes R.layout.activity_show_full_image to ViewDataBinding and returns the concrete subclass
 * instance. The overloads without a component argument only add DataBindingUtil's default
 * component. With no model, the binding serves only to hand that one view reference to its user.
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
 * Binding for activity_show_full_image: a full-screen banner of the images being viewed.
 */
public abstract class ActivityShowFullImageBinding extends ViewDataBinding {
  /**
   * Final, so the banner reference set by the constructor stays the same for the life of the
   * binding.
   */
  @NonNull
  public final com.company.base_library.widget.banner.XBanner layoutBanner;

  /**
   * _localFieldCount is the count of observable fields the base class tracks for this layout.
   */
  protected ActivityShowFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.company.base_library.widget.banner.XBanner layoutBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBanner = layoutBanner;
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false leaves it detached and uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowFullImageBinding>inflateInternal(inflater, R.layout.activity_show_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no parent layout parameters and the caller must
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowFullImageBinding>inflateInternal(inflater, R.layout.activity_show_full_image, null, false, component);
  }

  public static ActivityShowFullImageBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_show_full_image layout so that the fixed
    // layout id below matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShowFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowFullImageBinding)bind(component, view, R.layout.activity_show_full_image);
  }
}
