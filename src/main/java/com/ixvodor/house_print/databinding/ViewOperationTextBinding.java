/*
 * Declares the data-binding holder for the view_operation_text layout, the text-editing panel with
 * header, close and finish areas, input, batch input and font, style, align and fix controls. Each
 * sub-view is exposed as a final field, and a bindable TextOperationViewModel can be attached to
 * the panel. The class is abstract, so a concrete subclass must implement setTextOperationData.
 * The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those in turn call
 * ViewDataBinding.inflateInternal or bind with the layout id, so every path yields a binding for
 * the same layout.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.CommonAlignOperationView;
import com.ixvodor.house_print.editor.label.view.text.TextBatchInputLayout;
import com.ixvodor.house_print.editor.label.view.text.TextFixOperationView;
import com.ixvodor.house_print.editor.label.view.text.TextFontOperationView;
import com.ixvodor.house_print.editor.label.view.text.TextInputLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel;
import com.ixvodor.house_print.editor.label.view.text.TextStyleOperationView;

public abstract class ViewOperationTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView freeEditorElementDelete;

  @NonNull
  public final ImageView freeEditorMinScale;

  @NonNull
  public final RelativeLayout operationTextHeadEmpty;

  @NonNull
  public final TextView qrcodeOperationBatchInput;

  @NonNull
  public final TextView qrcodeOperationInput;

  @NonNull
  public final CommonAlignOperationView viewOperationTextAlign;

  @NonNull
  public final TextView viewOperationTextAlignBtn;

  @NonNull
  public final TextBatchInputLayout viewOperationTextBatchInput;

  @NonNull
  public final ImageView viewOperationTextClose;

  @NonNull
  public final RelativeLayout viewOperationTextCloseLayout;

  @NonNull
  public final FrameLayout viewOperationTextContent;

  @NonNull
  public final RelativeLayout viewOperationTextFinishLayout;

  @NonNull
  public final TextView viewOperationTextFixBtn;

  @NonNull
  public final TextFixOperationView viewOperationTextFixFree;

  @NonNull
  public final TextFontOperationView viewOperationTextFont;

  @NonNull
  public final TextView viewOperationTextFontBtn;

  @NonNull
  public final RelativeLayout viewOperationTextHead;

  @NonNull
  public final TextInputLayout viewOperationTextInput;

  @NonNull
  public final TextStyleOperationView viewOperationTextStyle;

  @NonNull
  public final TextView viewOperationTextStyleBtn;

  @Bindable
  protected TextOperationViewModel mTextOperationData;

  /**
   * Assigns each view reference exactly once. Because the fields are final, the set of views a
   * binding exposes cannot change after construction. _localFieldCount is handed to
   * ViewDataBinding for its own bookkeeping.
   */
  protected ViewOperationTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView freeEditorElementDelete, ImageView freeEditorMinScale,
      RelativeLayout operationTextHeadEmpty, TextView qrcodeOperationBatchInput,
      TextView qrcodeOperationInput, CommonAlignOperationView viewOperationTextAlign,
      TextView viewOperationTextAlignBtn, TextBatchInputLayout viewOperationTextBatchInput,
      ImageView viewOperationTextClose, RelativeLayout viewOperationTextCloseLayout,
      FrameLayout viewOperationTextContent, RelativeLayout viewOperationTextFinishLayout,
      TextView viewOperationTextFixBtn, TextFixOperationView viewOperationTextFixFree,
      TextFontOperationView viewOperationTextFont, TextView viewOperationTextFontBtn,
      RelativeLayout viewOperationTextHead, TextInputLayout viewOperationTextInput,
      TextStyleOperationView viewOperationTextStyle, TextView viewOperationTextStyleBtn) {
    // The superclass call must come first under Java rules, and it gives ViewDataBinding the root
    // view and binding component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.freeEditorElementDelete = freeEditorElementDelete;
    this.freeEditorMinScale = freeEditorMinScale;
    this.operationTextHeadEmpty = operationTextHeadEmpty;
    this.qrcodeOperationBatchInput = qrcodeOperationBatchInput;
    this.qrcodeOperationInput = qrcodeOperationInput;
    this.viewOperationTextAlign = viewOperationTextAlign;
    this.viewOperationTextAlignBtn = viewOperationTextAlignBtn;
    this.viewOperationTextBatchInput = viewOperationTextBatchInput;
    this.viewOperationTextClose = viewOperationTextClose;
    this.viewOperationTextCloseLayout = viewOperationTextCloseLayout;
    this.viewOperationTextContent = viewOperationTextContent;
    this.viewOperationTextFinishLayout = viewOperationTextFinishLayout;
    this.viewOperationTextFixBtn = viewOperationTextFixBtn;
    this.viewOperationTextFixFree = viewOperationTextFixFree;
    this.viewOperationTextFont = viewOperationTextFont;
    this.viewOperationTextFontBtn = viewOperationTextFontBtn;
    this.viewOperationTextHead = viewOperationTextHead;
    this.viewOperationTextInput = viewOperationTextInput;
    this.viewOperationTextStyle = viewOperationTextStyle;
    this.viewOperationTextStyleBtn = viewOperationTextStyleBtn;
  }

  public abstract void setTextOperationData(@Nullable TextOperationViewModel textOperationData);

  @Nullable
  public TextOperationViewModel getTextOperationData() {
    return mTextOperationData;
  }

  @NonNull
  public static ViewOperationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOperationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOperationTextBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOperationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_operation_text through DataBindingUtil and returns the binding
    // created for it. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ViewOperationTextBinding>inflateInternal(inflater, R.layout.view_operation_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOperationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attach.
    return ViewDataBinding.<ViewOperationTextBinding>inflateInternal(inflater, R.layout.view_operation_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewOperationTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a general ViewDataBinding, hence the
    // cast. The view passed in must be the root of this layout.
    return (ViewOperationTextBinding)bind(component, view, R.layout.view_operation_text);
  }
}
