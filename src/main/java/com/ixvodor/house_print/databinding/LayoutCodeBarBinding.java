/*
 * Binds the bar code panel layout by plain view lookup, with no variables or rebinding. inflate
 * always inflates layout_code_bar without attaching it, adds the root to the parent only when
 * asked, and then calls bind. bind looks up nine child ids one after another and builds the
 * binding from the root and those views. The lookup stops at the first id that is not found and
 * throws a NullPointerException naming that resource, so a binding object exists only when every
 * view is present.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * View binding for layout_code_bar, the bar code panel: input, style and alignment pages under
 * their three tabs, and the code type picker.
 */
public final class LayoutCodeBarBinding implements ViewBinding {

  /**
   * The inflated root, returned by getRoot; typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView barCodeLayoutAlign;

  @NonNull
  public final android.widget.TextView barCodeLayoutInput;

  @NonNull
  public final android.widget.TextView barCodeLayoutStyle;

  @NonNull
  public final android.widget.ImageView barCodeOperationExit;

  @NonNull
  public final android.widget.ImageView barCodeOperationOk;

  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.common.CommonAlignLayout layoutCodeBarAlign;

  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeTypeLayout layoutCodeBarCodeType;

  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeInput layoutCodeBarInput;

  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeStyleLayout layoutCodeBarStyle;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has already
   * found.
   */
  private LayoutCodeBarBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView barCodeLayoutAlign,
      @NonNull android.widget.TextView barCodeLayoutInput,
      @NonNull android.widget.TextView barCodeLayoutStyle,
      @NonNull android.widget.ImageView barCodeOperationExit,
      @NonNull android.widget.ImageView barCodeOperationOk,
      @NonNull com.ixvodor.house_print.widget.base_widget.widget.common.CommonAlignLayout layoutCodeBarAlign,
      @NonNull com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeTypeLayout layoutCodeBarCodeType,
      @NonNull com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeInput layoutCodeBarInput,
      @NonNull com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeStyleLayout layoutCodeBarStyle) {
    this.rootView = rootView;
    this.barCodeLayoutAlign = barCodeLayoutAlign;
    this.barCodeLayoutInput = barCodeLayoutInput;
    this.barCodeLayoutStyle = barCodeLayoutStyle;
    this.barCodeOperationExit = barCodeOperationExit;
    this.barCodeOperationOk = barCodeOperationOk;
    this.layoutCodeBarAlign = layoutCodeBarAlign;
    this.layoutCodeBarCodeType = layoutCodeBarCodeType;
    this.layoutCodeBarInput = layoutCodeBarInput;
    this.layoutCodeBarStyle = layoutCodeBarStyle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets bind receive the
    // layout's own root; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.layout_code_bar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodeBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all nine views were found.
    missingId: {
      id = R.id.bar_code_layout_align;
      // findChildViewById searches the root's descendants for the id; a null result means the
      // layout lacks this view.
      android.widget.TextView barCodeLayoutAlign = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLayoutAlign == null) {
        break missingId;
      }

      id = R.id.bar_code_layout_input;
      android.widget.TextView barCodeLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLayoutInput == null) {
        break missingId;
      }

      id = R.id.bar_code_layout_style;
      android.widget.TextView barCodeLayoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (barCodeLayoutStyle == null) {
        break missingId;
      }

      id = R.id.bar_code_operation_exit;
      android.widget.ImageView barCodeOperationExit = ViewBindings.findChildViewById(rootView, id);
      if (barCodeOperationExit == null) {
        break missingId;
      }

      id = R.id.bar_code_operation_ok;
      android.widget.ImageView barCodeOperationOk = ViewBindings.findChildViewById(rootView, id);
      if (barCodeOperationOk == null) {
        break missingId;
      }

      id = R.id.layout_code_bar_align;
      com.ixvodor.house_print.widget.base_widget.widget.common.CommonAlignLayout layoutCodeBarAlign = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeBarAlign == null) {
        break missingId;
      }

      id = R.id.layout_code_bar_code_type;
      com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeTypeLayout layoutCodeBarCodeType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeBarCodeType == null) {
        break missingId;
      }

      id = R.id.layout_code_bar_input;
      com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeInput layoutCodeBarInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeBarInput == null) {
        break missingId;
      }

      id = R.id.layout_code_bar_style;
      com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeStyleLayout layoutCodeBarStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeBarStyle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails with a ClassCastException if the layout's root
      // is another view type.
      return new LayoutCodeBarBinding((android.widget.LinearLayout) rootView, barCodeLayoutAlign, barCodeLayoutInput, barCodeLayoutStyle, barCodeOperationExit, barCodeOperationOk, layoutCodeBarAlign, layoutCodeBarCodeType, layoutCodeBarInput, layoutCodeBarStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if bar_code_layout_style is absent, the first two lookups succeed, the third breaks
    // out, and the message ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
