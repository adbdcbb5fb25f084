/*
 * Declares the data-binding class for the template operation layout, exposing its frame, its exit,
 * head and ok containers and its input text as final fields, and holding the bound
 * TemplateOperationViewModel in a @Bindable field. A concrete subclass fills these fields and
 * implements setLayoutTemplateModel. The static inflate and bind methods delegate to
 * ViewDataBinding with R.layout.layout_operation_template, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.template.TemplateOperationViewModel;

public abstract class LayoutOperationTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout templateOperation;

  @NonNull
  public final RelativeLayout templateOperationExit;

  @NonNull
  public final RelativeLayout templateOperationHead;

  @NonNull
  public final TextView templateOperationInput;

  @NonNull
  public final RelativeLayout templateOperationOk;

  /**
   * Written by the subclass in setLayoutTemplateModel and read by getLayoutTemplateModel; it stays
   * null until a model is set.
   */
  @Bindable
  protected TemplateOperationViewModel mLayoutTemplateModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view references are stored as given.
   */
  protected LayoutOperationTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout templateOperation, RelativeLayout templateOperationExit,
      RelativeLayout templateOperationHead, TextView templateOperationInput,
      RelativeLayout templateOperationOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateOperation = templateOperation;
    this.templateOperationExit = templateOperationExit;
    this.templateOperationHead = templateOperationHead;
    this.templateOperationInput = templateOperationInput;
    this.templateOperationOk = templateOperationOk;
  }

  /**
   * Abstract so the concrete binding decides how setting the model affects the views.
   */
  public abstract void setLayoutTemplateModel(@Nullable TemplateOperationViewModel layoutTemplateModel);

  @Nullable
  public TemplateOperationViewModel getLayoutTemplateModel() {
    return mLayoutTemplateModel;
  }

  @NonNull
  public static LayoutOperationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOperationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOperationTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOperationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding object; even with attachToRoot
    // true the result is the binding, not the parent view.
    return ViewDataBinding.<LayoutOperationTemplateBinding>inflateInternal(inflater, R.layout.layout_operation_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOperationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOperationTemplateBinding>inflateInternal(inflater, R.layout.layout_operation_template, null, false, component);
  }

  @Deprecated
  public static LayoutOperationTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (LayoutOperationTemplateBinding)ViewDataBinding.bind(component, view, R.layout.layout_operation_template);
  }
}
