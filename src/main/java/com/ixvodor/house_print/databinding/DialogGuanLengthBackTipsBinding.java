/*
 * Exposes the four TextViews of the dialog_guan_length_back_tips layout through an abstract
 * data-binding class. Static bind and inflate overloads without a component forward to deprecated
 * overloads, passing DataBindingUtil.getDefaultComponent(). Those overloads hand
 * R.layout.dialog_guan_length_back_tips to ViewDataBinding's bind or inflateInternal, which build
 * the concrete subclass for that layout, and cast the result back to this type. The fields are
 * final and are set only by the subclass constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class DialogGuanLengthBackTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView dialogCommonTipsInfo;

  /**
   * The views arrive already resolved from the inflated tree, in alphabetical order of field name;
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected DialogGuanLengthBackTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnContinue, TextView btnUpdate,
      TextView dialogCommonTipsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnUpdate = btnUpdate;
    this.dialogCommonTipsInfo = dialogCommonTipsInfo;
  }

  @NonNull
  public static DialogGuanLengthBackTipsBinding bind(@NonNull View view) {
    // Works only on a view inflated from dialog_guan_length_back_tips, because that layout id
    // chooses the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuanLengthBackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuanLengthBackTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuanLengthBackTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed here, so the cast holds only when the view came from this layout.
    return (DialogGuanLengthBackTipsBinding)bind(component, view, R.layout.dialog_guan_length_back_tips);
  }

  @Deprecated
  @NonNull
  public static DialogGuanLengthBackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return (DialogGuanLengthBackTipsBinding)inflateInternal(inflater, R.layout.dialog_guan_length_back_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGuanLengthBackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching.
    return (DialogGuanLengthBackTipsBinding)inflateInternal(inflater, R.layout.dialog_guan_length_back_tips, null, false, component);
  }
}
