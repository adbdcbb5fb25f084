/*
 * Declares typed references to the free-label preview views and the static factories that produce
 * a concrete binding for them. Both inflate paths and both bind paths end in ViewDataBinding calls
 * with R.layout.layout_preview_free, and the library then creates the concrete subclass that fills
 * these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for layout_preview_free, the print preview of a free-length label. Each gesture layout
 * holds a length layout around the element layout: one set at screen density, one at 300 dpi.
 */
public abstract class LayoutPreviewFreeBinding extends ViewDataBinding {
  /**
   * Element layout of the screen-density set, the counterpart of printPreviewFreeElement300dpi
   * below.
   */
  @NonNull
  public final com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout printPreviewFreeElement;

  @NonNull
  public final com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout printPreviewFreeElement300dpi;

  @NonNull
  public final com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout printPreviewFreeGesture;

  @NonNull
  public final com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout printPreviewFreeGesture300dpi;

  @NonNull
  public final android.widget.ImageView printPreviewFreeImage;

  @NonNull
  public final com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout printPreviewFreeLength;

  @NonNull
  public final com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout printPreviewFreeLength300dpi;

  /**
   * _localFieldCount is the number of observable fields the binding watches and goes straight to
   * ViewDataBinding; the concrete subclass passes 0. The view arguments come in field-name order,
   * not layout order, so a subclass must map each one to its matching field.
   */
  protected LayoutPreviewFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout printPreviewFreeElement,
      com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout printPreviewFreeElement300dpi,
      com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout printPreviewFreeGesture,
      com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout printPreviewFreeGesture300dpi,
      android.widget.ImageView printPreviewFreeImage,
      com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout printPreviewFreeLength,
      com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout printPreviewFreeLength300dpi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printPreviewFreeElement = printPreviewFreeElement;
    this.printPreviewFreeElement300dpi = printPreviewFreeElement300dpi;
    this.printPreviewFreeGesture = printPreviewFreeGesture;
    this.printPreviewFreeGesture300dpi = printPreviewFreeGesture300dpi;
    this.printPreviewFreeImage = printPreviewFreeImage;
    this.printPreviewFreeLength = printPreviewFreeLength;
    this.printPreviewFreeLength300dpi = printPreviewFreeLength300dpi;
  }

  @NonNull
  public static LayoutPreviewFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    // The result is cast to this type.
    return ViewDataBinding.<LayoutPreviewFreeBinding>inflateInternal(inflater, R.layout.layout_preview_free, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the returned root is
    // detached.
    return ViewDataBinding.<LayoutPreviewFreeBinding>inflateInternal(inflater, R.layout.layout_preview_free, null, false, component);
  }

  public static LayoutPreviewFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPreviewFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the existing view and the layout id to the library, which builds the concrete binding.
    // The cast assumes the view was inflated from layout_preview_free.
    return (LayoutPreviewFreeBinding)bind(component, view, R.layout.layout_preview_free);
  }
}
