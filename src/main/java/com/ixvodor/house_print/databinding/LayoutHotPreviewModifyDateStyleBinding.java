/*
 * Gives typed access to the views of the date-style layout: final view fields for the date wheels,
 * a format wheel, two tab texts with their containers and lines, and header, exit and ok
 * containers. The constructor sets each field once. The static bind and inflate overloads first
 * choose a component, either DataBindingUtil's default or one the caller passes. They then hand
 * this layout's id to the data binding library and cast the result to this type. A subclass such
 * as LayoutHotPreviewModifyDateStyleBindingImpl supplies the located views through the protected
 * constructor.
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

public abstract class LayoutHotPreviewModifyDateStyleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dateOperationExit;

  @NonNull
  public final LinearLayout dateOperationHead;

  @NonNull
  public final RelativeLayout dateOperationOk;

  @NonNull
  public final WheelView day;

  @NonNull
  public final TextView hotPreviewModifyChooseTab;

  @NonNull
  public final RelativeLayout hotPreviewModifyChooseTabLine;

  @NonNull
  public final RelativeLayout hotPreviewModifyChooseTabRl;

  @NonNull
  public final WheelView hotPreviewModifyDateFormatWheel;

  @NonNull
  public final TextView hotPreviewModifyFormatTab;

  @NonNull
  public final RelativeLayout hotPreviewModifyFormatTabLine;

  @NonNull
  public final RelativeLayout hotPreviewModifyFormatTabRl;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Stores each located view in the matching final field and forwards _localFieldCount unchanged
   * to the base class; LayoutHotPreviewModifyDateStyleBindingImpl passes 0. The parameters follow
   * the alphabetical order of the field names, so a subclass must pass views by name and not by
   * their position in its own array.
   */
  protected LayoutHotPreviewModifyDateStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dateOperationExit, LinearLayout dateOperationHead,
      RelativeLayout dateOperationOk, WheelView day, TextView hotPreviewModifyChooseTab,
      RelativeLayout hotPreviewModifyChooseTabLine, RelativeLayout hotPreviewModifyChooseTabRl,
      WheelView hotPreviewModifyDateFormatWheel, TextView hotPreviewModifyFormatTab,
      RelativeLayout hotPreviewModifyFormatTabLine, RelativeLayout hotPreviewModifyFormatTabRl,
      WheelView hour, WheelView min, WheelView month, WheelView second, LinearLayout timepicker,
      WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateOperationExit = dateOperationExit;
    this.dateOperationHead = dateOperationHead;
    this.dateOperationOk = dateOperationOk;
    this.day = day;
    this.hotPreviewModifyChooseTab = hotPreviewModifyChooseTab;
    this.hotPreviewModifyChooseTabLine = hotPreviewModifyChooseTabLine;
    this.hotPreviewModifyChooseTabRl = hotPreviewModifyChooseTabRl;
    this.hotPreviewModifyDateFormatWheel = hotPreviewModifyDateFormatWheel;
    this.hotPreviewModifyFormatTab = hotPreviewModifyFormatTab;
    this.hotPreviewModifyFormatTabLine = hotPreviewModifyFormatTabLine;
    this.hotPreviewModifyFormatTabRl = hotPreviewModifyFormatTabRl;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  /**
   * Binds a view that is already inflated, using DataBindingUtil's default component, which is
   * null unless one has been set.
   */
  public static LayoutHotPreviewModifyDateStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned view to a hierarchy itself.
   */
  @NonNull
  public static LayoutHotPreviewModifyDateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the data binding library find the views for this layout id under the given component; the
   * cast expects the library to return a binding of this type.
   */
  @Deprecated
  public static LayoutHotPreviewModifyDateStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHotPreviewModifyDateStyleBinding)bind(component, view, R.layout.layout_hot_preview_modify_date_style);
  }

  /**
   * Every inflate path that takes a parent ends here, passing root and attachToRoot through to the
   * library untouched.
   */
  @Deprecated
  @NonNull
  public static LayoutHotPreviewModifyDateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHotPreviewModifyDateStyleBinding)inflateInternal(inflater, R.layout.layout_hot_preview_modify_date_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static LayoutHotPreviewModifyDateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment, so the returned root view is detached until the
   * caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static LayoutHotPreviewModifyDateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutHotPreviewModifyDateStyleBinding)inflateInternal(inflater, R.layout.layout_hot_preview_modify_date_style, null, false, component);
  }
}
