/*
 * Declares the typed view fields of the layout_style_code_bar data-binding layout, together with
 * the static methods that inflate it or bind an existing view to it. Each overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes a component. That overload passes R.layout.layout_style_code_bar to
 * ViewDataBinding.inflateInternal or to the inherited bind. The class is abstract, so the object
 * returned is an instance of a subclass, such as LayoutStyleCodeBarBindingImpl, whose constructor
 * supplies each field.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * All fields are public and final and are assigned once in the constructor. Callers read the views
 * directly, since no binding variables or setters are declared here.
 */
public abstract class LayoutStyleCodeBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView barCodeAlignText;

  @NonNull
  public final LinearLayout barCodeHideLayout;

  @NonNull
  public final ImageView barCodeHideLayoutState;

  @NonNull
  public final ImageView barCodeIvAlignCenter;

  @NonNull
  public final ImageView barCodeIvAlignEnds;

  @NonNull
  public final ImageView barCodeIvAlignLeft;

  @NonNull
  public final ImageView barCodeIvAlignRight;

  @NonNull
  public final LinearLayout barCodeShowLayout;

  @NonNull
  public final ImageView barCodeShowLayoutState;

  @NonNull
  public final TextView barCodeTxAlignCenter;

  @NonNull
  public final TextView barCodeTxAlignEnds;

  @NonNull
  public final TextView barCodeTxAlignLeft;

  @NonNull
  public final TextView barCodeTxAlignRight;

  @NonNull
  public final TextView barCodeTypeValue;

  @NonNull
  public final LinearLayout layoutBarCodeAlignCenter;

  @NonNull
  public final LinearLayout layoutBarCodeAlignLayout;

  @NonNull
  public final LinearLayout layoutBarCodeAlignLeft;

  @NonNull
  public final LinearLayout layoutBarCodeAlignLeftRight;

  @NonNull
  public final LinearLayout layoutBarCodeAlignRight;

  @NonNull
  public final LinearLayout layoutBarCodeShowText;

  @NonNull
  public final TextView layoutBarCodeShowTextTx;

  @NonNull
  public final LinearLayout layoutBarCodeType;

  @NonNull
  public final TextView layoutBarCodeTypeTx;

  /**
   * Protected so that only subclasses construct it. They pass views already found in the inflated
   * tree, and _localFieldCount sizes the superclass's table of observed fields; the Impl passes 0.
   */
  protected LayoutStyleCodeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barCodeAlignText, LinearLayout barCodeHideLayout, ImageView barCodeHideLayoutState,
      ImageView barCodeIvAlignCenter, ImageView barCodeIvAlignEnds, ImageView barCodeIvAlignLeft,
      ImageView barCodeIvAlignRight, LinearLayout barCodeShowLayout,
      ImageView barCodeShowLayoutState, TextView barCodeTxAlignCenter,
      TextView barCodeTxAlignEnds, TextView barCodeTxAlignLeft, TextView barCodeTxAlignRight,
      TextView barCodeTypeValue, LinearLayout layoutBarCodeAlignCenter,
      LinearLayout layoutBarCodeAlignLayout, LinearLayout layoutBarCodeAlignLeft,
      LinearLayout layoutBarCodeAlignLeftRight, LinearLayout layoutBarCodeAlignRight,
      LinearLayout layoutBarCodeShowText, TextView layoutBarCodeShowTextTx,
      LinearLayout layoutBarCodeType, TextView layoutBarCodeTypeTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeAlignText = barCodeAlignText;
    this.barCodeHideLayout = barCodeHideLayout;
    this.barCodeHideLayoutState = barCodeHideLayoutState;
    this.barCodeIvAlignCenter = barCodeIvAlignCenter;
    this.barCodeIvAlignEnds = barCodeIvAlignEnds;
    this.barCodeIvAlignLeft = barCodeIvAlignLeft;
    this.barCodeIvAlignRight = barCodeIvAlignRight;
    this.barCodeShowLayout = barCodeShowLayout;
    this.barCodeShowLayoutState = barCodeShowLayoutState;
    this.barCodeTxAlignCenter = barCodeTxAlignCenter;
    this.barCodeTxAlignEnds = barCodeTxAlignEnds;
    this.barCodeTxAlignLeft = barCodeTxAlignLeft;
    this.barCodeTxAlignRight = barCodeTxAlignRight;
    this.barCodeTypeValue = barCodeTypeValue;
    this.layoutBarCodeAlignCenter = layoutBarCodeAlignCenter;
    this.layoutBarCodeAlignLayout = layoutBarCodeAlignLayout;
    this.layoutBarCodeAlignLeft = layoutBarCodeAlignLeft;
    this.layoutBarCodeAlignLeftRight = layoutBarCodeAlignLeftRight;
    this.layoutBarCodeAlignRight = layoutBarCodeAlignRight;
    this.layoutBarCodeShowText = layoutBarCodeShowText;
    this.layoutBarCodeShowTextTx = layoutBarCodeShowTextTx;
    this.layoutBarCodeType = layoutBarCodeType;
    this.layoutBarCodeTypeTx = layoutBarCodeTypeTx;
  }

  /**
   * The default component is whatever was last set through DataBindingUtil.setDefaultComponent, or
   * null if nothing was set.
   */
  @NonNull
  public static LayoutStyleCodeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStyleCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root detached and without layout parameters
    // derived from a container.
    return ViewDataBinding.<LayoutStyleCodeBarBinding>inflateInternal(inflater, R.layout.layout_style_code_bar, null, false, component);
  }

  /**
   * Like the single-argument form, but the caller supplies a parent for layout parameters and
   * decides whether the root is attached to it.
   */
  @NonNull
  public static LayoutStyleCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStyleCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to the library call, so
    // inflating and attaching happen in that one step.
    return ViewDataBinding.<LayoutStyleCodeBarBinding>inflateInternal(inflater, R.layout.layout_style_code_bar, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from layout_style_code_bar. The layout id passed on below is what
   * lets the library pick the binding class to construct.
   */
  public static LayoutStyleCodeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStyleCodeBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is declared to return the general ViewDataBinding type, so its
    // result is cast to this class.
    return (LayoutStyleCodeBarBinding)bind(component, view, R.layout.layout_style_code_bar);
  }
}
