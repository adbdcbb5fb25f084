/*
 * Declares the typed holder for the long-press popup layout: seven public final view references
 * set once by the constructor. Its static inflate and bind entry points all end in the library's
 * inflateInternal or bind for R.layout.base_long_popup_window. The subclass supplies the views
 * from its mapped bindings array, and callers then use the fields directly.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class BaseLongPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout longPopupBottom;

  @NonNull
  public final TextView longPopupBottomText;

  @NonNull
  public final RelativeLayout longPopupDelete;

  @NonNull
  public final RelativeLayout longPopupItemLayout;

  @NonNull
  public final RelativeLayout longPopupReset;

  @NonNull
  public final RelativeLayout longPopupTop;

  @NonNull
  public final TextView longPopupTopText;

  /**
   * Called only by subclasses, which pass views already cast from the mapped array.
   * _localFieldCount is how many observables the subclass tracks.
   */
  protected BaseLongPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout longPopupBottom, TextView longPopupBottomText,
      RelativeLayout longPopupDelete, RelativeLayout longPopupItemLayout,
      RelativeLayout longPopupReset, RelativeLayout longPopupTop, TextView longPopupTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longPopupBottom = longPopupBottom;
    this.longPopupBottomText = longPopupBottomText;
    this.longPopupDelete = longPopupDelete;
    this.longPopupItemLayout = longPopupItemLayout;
    this.longPopupReset = longPopupReset;
    this.longPopupTop = longPopupTop;
    this.longPopupTopText = longPopupTopText;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot follows the LayoutInflater rule:
   * when false, root only supplies layout params and the popup root comes back unattached.
   */
  @NonNull
  public static BaseLongPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the other inflate paths with a parent funnel into it.
   */
  @Deprecated
  @NonNull
  public static BaseLongPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLongPopupWindowBinding>inflateInternal(inflater, R.layout.base_long_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLongPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the returned root gets no layout params from a
   * container.
   */
  @Deprecated
  @NonNull
  public static BaseLongPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLongPopupWindowBinding>inflateInternal(inflater, R.layout.base_long_popup_window, null, false, component);
  }

  public static BaseLongPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from base_long_popup_window, since the library
   * picks the binding class from that layout id.
   */
  @Deprecated
  public static BaseLongPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLongPopupWindowBinding)bind(component, view, R.layout.base_long_popup_window);
  }
}
