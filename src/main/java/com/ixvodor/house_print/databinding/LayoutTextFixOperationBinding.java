/*
 * Abstract data-binding base for the fixed or free text size choice. It holds the two option rows
 * and their icon views as final fields, filled by the generated subclass's constructor. Its static
 * factories route inflation and binding through ViewDataBinding and DataBindingUtil, which produce
 * the generated implementation for R.layout.layout_text_fix_operation. The non-deprecated
 * overloads only add the default binding component and forward to the deprecated ones that take it
 * as an Object.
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
 * Binding for layout_text_fix_operation, the choice between fixed and free text size. It has no
 * variables; TextFixOperationView swaps the two icons.
 */
public abstract class LayoutTextFixOperationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout textFixLayout;

  @NonNull
  public final android.view.View textFixLayoutIcon;

  @NonNull
  public final android.widget.LinearLayout textFreeLayout;

  @NonNull
  public final android.view.View textFreeLayoutIcon;

  protected LayoutTextFixOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout textFixLayout,
      android.view.View textFixLayoutIcon,
      android.widget.LinearLayout textFreeLayout,
      android.view.View textFreeLayoutIcon) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The four views arrive already found and cast by the subclass, in the order of its id-to-slot
    // table.
    this.textFixLayout = textFixLayout;
    this.textFixLayoutIcon = textFixLayoutIcon;
    this.textFreeLayout = textFreeLayout;
    this.textFreeLayoutIcon = textFreeLayoutIcon;
  }

  @NonNull
  public static LayoutTextFixOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the process-wide one registered with DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutTextFixOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into the given root and returns the binding created for
    // it. attachToRoot has the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutTextFixOperationBinding>inflateInternal(inflater, R.layout.layout_text_fix_operation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextFixOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // The same default-component forwarding as above, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutTextFixOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, and the caller must add the binding's root
    // to a view tree itself.
    return ViewDataBinding.<LayoutTextFixOperationBinding>inflateInternal(inflater, R.layout.layout_text_fix_operation, null, false, component);
  }

  public static LayoutTextFixOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutTextFixOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches a binding to a view that was already inflated from this layout, and casts the
    // generic result to this type.
    return (LayoutTextFixOperationBinding)bind(component, view, R.layout.layout_text_fix_operation);
  }
}
