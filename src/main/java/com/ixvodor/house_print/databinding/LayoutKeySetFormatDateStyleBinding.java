/*
 * Gives typed access to the views of the layout_key_set_format_date_style layout through the
 * androidx data binding base class. Every static bind and inflate overload ends in either
 * ViewDataBinding.bind or inflateInternal with this single layout resource, and casts the result
 * to this type. Overloads that take no component pass DataBindingUtil's default one. The protected
 * constructor only stores view references that a subclass such as
 * LayoutKeySetFormatDateStyleBindingImpl has already resolved from the inflated tree.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

/**
 * Abstract, so callers hold this type and read its public final view fields, while a subclass
 * supplies the rebind logic.
 */
public abstract class LayoutKeySetFormatDateStyleBinding extends ViewDataBinding {
  @NonNull
  public final WheelView KeySetFormatDateWheel;

  @NonNull
  public final RelativeLayout dateOperationExit;

  @NonNull
  public final LinearLayout dateOperationHead;

  @NonNull
  public final RelativeLayout dateOperationOk;

  @NonNull
  public final TextView hotPreviewModifyFormatTab;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The Impl passes 0 here because this layout
   * observes no fields.
   */
  protected LayoutKeySetFormatDateStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView KeySetFormatDateWheel, RelativeLayout dateOperationExit,
      LinearLayout dateOperationHead, RelativeLayout dateOperationOk,
      TextView hotPreviewModifyFormatTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KeySetFormatDateWheel = KeySetFormatDateWheel;
    this.dateOperationExit = dateOperationExit;
    this.dateOperationHead = dateOperationHead;
    this.dateOperationOk = dateOperationOk;
    this.hotPreviewModifyFormatTab = hotPreviewModifyFormatTab;
  }

  public static LayoutKeySetFormatDateStyleBinding bind(@NonNull View view) {
    // Routes through the deprecated two-argument overload, so both bind paths share one cast and
    // one layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKeySetFormatDateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeySetFormatDateStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_key_set_format_date_style, since
    // ViewDataBinding.bind resolves the binding class by this layout id.
    return (LayoutKeySetFormatDateStyleBinding)bind(component, view, R.layout.layout_key_set_format_date_style);
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetFormatDateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate.
    return (LayoutKeySetFormatDateStyleBinding)inflateInternal(inflater, R.layout.layout_key_set_format_date_style, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKeySetFormatDateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout's root layout_* attributes get
    // no parent to apply against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetFormatDateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutKeySetFormatDateStyleBinding)inflateInternal(inflater, R.layout.layout_key_set_format_date_style, null, false, component);
  }
}
