/*
 * Declares typed references to the hot-word date panel's views and static factories that return a
 * concrete binding for them. The inflate and bind forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the forms that take one. Those call
 * ViewDataBinding with R.layout.layout_preview_hot_modify_date, and the library supplies the
 * concrete subclass that sets the fields.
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
 * Binding for layout_preview_hot_modify_date, the date panel of the hot-word print preview. It
 * holds the date switch, the rendered date text and the date style picker.
 */
public abstract class LayoutPreviewHotModifyDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout previewHotModifyDateAll;

  @NonNull
  public final android.widget.LinearLayout previewHotModifyDateStyle;

  /**
   * The one app-defined view type among the seven fields; the rest are platform LinearLayout,
   * TextView and ImageView.
   */
  @NonNull
  public final com.ixvodor.house_print.ui.hot.view.HotPreviewModifyDateStyleLayout previewHotModifyDateStyleLayout;

  @NonNull
  public final android.widget.TextView previewHotModifyDateText;

  @NonNull
  public final android.widget.ImageView printEditBottomConfirm;

  @NonNull
  public final android.widget.ImageView printEditBottomDateSwitch;

  @NonNull
  public final android.widget.ImageView printEditBottomExit;

  /**
   * Parameters follow field-name order. The concrete subclass passes 0 for _localFieldCount and
   * maps its array slots onto these arguments.
   */
  protected LayoutPreviewHotModifyDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout previewHotModifyDateAll,
      android.widget.LinearLayout previewHotModifyDateStyle,
      com.ixvodor.house_print.ui.hot.view.HotPreviewModifyDateStyleLayout previewHotModifyDateStyleLayout,
      android.widget.TextView previewHotModifyDateText,
      android.widget.ImageView printEditBottomConfirm,
      android.widget.ImageView printEditBottomDateSwitch,
      android.widget.ImageView printEditBottomExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewHotModifyDateAll = previewHotModifyDateAll;
    this.previewHotModifyDateStyle = previewHotModifyDateStyle;
    this.previewHotModifyDateStyleLayout = previewHotModifyDateStyleLayout;
    this.previewHotModifyDateText = previewHotModifyDateText;
    this.printEditBottomConfirm = printEditBottomConfirm;
    this.printEditBottomDateSwitch = printEditBottomDateSwitch;
    this.printEditBottomExit = printEditBottomExit;
  }

  @NonNull
  public static LayoutPreviewHotModifyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewHotModifyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    // The result is cast to this type.
    return ViewDataBinding.<LayoutPreviewHotModifyDateBinding>inflateInternal(inflater, R.layout.layout_preview_hot_modify_date, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewHotModifyDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewHotModifyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<LayoutPreviewHotModifyDateBinding>inflateInternal(inflater, R.layout.layout_preview_hot_modify_date, null, false, component);
  }

  public static LayoutPreviewHotModifyDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPreviewHotModifyDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the library picks the binding class by layout
    // id and the result is cast to this type.
    return (LayoutPreviewHotModifyDateBinding)bind(component, view, R.layout.layout_preview_hot_modify_date);
  }
}
