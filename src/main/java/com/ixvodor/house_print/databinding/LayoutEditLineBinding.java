/*
 * Holds typed references to the seven views of the layout_edit_line layout and offers static entry
 * points that either inflate that layout or wrap a view that is already inflated. Every inflate
 * and bind overload ends in the ViewDataBinding helpers inflateInternal or bind, called with
 * R.layout.layout_edit_line. The overloads without a component pass DataBindingUtil's default
 * component. This abstract class only stores the views; a concrete subclass looks them up, passes
 * them in and handles rebinding.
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
import com.ixvodor.house_print.widget.base_widget.widget.common.CommonAlignLayout;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditStyleLayout;

public abstract class LayoutEditLineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout editLineHead;

  @NonNull
  public final TextView editLineHeadAlign;

  @NonNull
  public final RelativeLayout editLineHeadExit;

  @NonNull
  public final TextView editLineHeadLine;

  @NonNull
  public final RelativeLayout editLineHeadOk;

  @NonNull
  public final CommonAlignLayout editLineTabItemAlign;

  @NonNull
  public final LineEditStyleLayout editLineTabItemStyle;

  /**
   * Stores the views in the order the subclass passes them. That order must match the array slots
   * the subclass casts from, or a field gets the wrong view or the cast fails.
   */
  protected LayoutEditLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout editLineHead, TextView editLineHeadAlign, RelativeLayout editLineHeadExit,
      TextView editLineHeadLine, RelativeLayout editLineHeadOk,
      CommonAlignLayout editLineTabItemAlign, LineEditStyleLayout editLineTabItemStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLineHead = editLineHead;
    this.editLineHeadAlign = editLineHeadAlign;
    this.editLineHeadExit = editLineHeadExit;
    this.editLineHeadLine = editLineHeadLine;
    this.editLineHeadOk = editLineHeadOk;
    this.editLineTabItemAlign = editLineTabItemAlign;
    this.editLineTabItemStyle = editLineTabItemStyle;
  }

  public static LayoutEditLineBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to the ViewDataBinding helper and casts the result to this type, so
    // the view should be the root of a layout_edit_line inflation.
    return (LayoutEditLineBinding)bind(component, view, R.layout.layout_edit_line);
  }

  @NonNull
  public static LayoutEditLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEditLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null. When a parent is given and attachToRoot is false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEditLineBinding)inflateInternal(inflater, R.layout.layout_edit_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEditLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-based layout
    // parameters until the caller adds it somewhere.
    return (LayoutEditLineBinding)inflateInternal(inflater, R.layout.layout_edit_line, null, false, component);
  }
}
