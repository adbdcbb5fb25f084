/*
 * Holds typed references to the eight views of the dialog_common_tips_attach_cancel layout and
 * supplies the static entry points that inflate or bind that layout through the data binding
 * runtime. Each static method without a component argument fetches DataBindingUtil's default
 * component and delegates to the matching component overload. That overload calls a
 * ViewDataBinding helper with this layout's resource id and casts the result. The fields are set
 * once, by a subclass calling the constructor with views it has already located, so they are final
 * and never reassigned.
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

public abstract class DialogCommonTipsAttachCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCommonTipsCancel;

  @NonNull
  public final RelativeLayout dialogCommonTipsClose;

  @NonNull
  public final TextView dialogCommonTipsCommit;

  @NonNull
  public final TextView dialogCommonTipsInfo;

  @NonNull
  public final RelativeLayout dialogCommonTipsLine;

  @NonNull
  public final TextView dialogCommonTipsTitle;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final View viewLine;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores each located view. The subclass chooses the argument order, so the order of views here
   * need not match their order in the layout.
   */
  protected DialogCommonTipsAttachCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogCommonTipsCancel, RelativeLayout dialogCommonTipsClose,
      TextView dialogCommonTipsCommit, TextView dialogCommonTipsInfo,
      RelativeLayout dialogCommonTipsLine, TextView dialogCommonTipsTitle, LinearLayout llBtns,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCommonTipsCancel = dialogCommonTipsCancel;
    this.dialogCommonTipsClose = dialogCommonTipsClose;
    this.dialogCommonTipsCommit = dialogCommonTipsCommit;
    this.dialogCommonTipsInfo = dialogCommonTipsInfo;
    this.dialogCommonTipsLine = dialogCommonTipsLine;
    this.dialogCommonTipsTitle = dialogCommonTipsTitle;
    this.llBtns = llBtns;
    this.viewLine = viewLine;
  }

  public static DialogCommonTipsAttachCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonTipsAttachCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTipsAttachCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout on a view that is already inflated; the cast
    // holds only if that registration produces this class.
    return (DialogCommonTipsAttachCancelBinding)bind(component, view, R.layout.dialog_common_tips_attach_cancel);
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipsAttachCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCommonTipsAttachCancelBinding)inflateInternal(inflater, R.layout.dialog_common_tips_attach_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTipsAttachCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipsAttachCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent, so the root gets no layout params from a
    // container and is not attached to one.
    return (DialogCommonTipsAttachCancelBinding)inflateInternal(inflater, R.layout.dialog_common_tips_attach_cancel, null, false, component);
  }
}
