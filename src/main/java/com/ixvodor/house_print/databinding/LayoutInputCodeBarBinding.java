/*
 * Holds the bar code input layout, exposing its EditText and a RelativeLayout as final fields that
 * the constructor sets once. Each static bind or inflate overload takes either DataBindingUtil's
 * default component or one the caller passes. It passes that component, with this layout's id, to
 * the data binding library and casts the result back to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutInputCodeBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText barCodeInputLayoutEt;

  @NonNull
  public final RelativeLayout barCodeInputLayoutLine;

  /**
   * The edit text is the first view argument and the line container the second; the count goes to
   * the base class.
   */
  protected LayoutInputCodeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText barCodeInputLayoutEt, RelativeLayout barCodeInputLayoutLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeInputLayoutEt = barCodeInputLayoutEt;
    this.barCodeInputLayoutLine = barCodeInputLayoutLine;
  }

  /**
   * Uses the default component, which is null unless one has been set on DataBindingUtil.
   */
  public static LayoutInputCodeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned view is
   * left detached.
   */
  @NonNull
  public static LayoutInputCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputCodeBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInputCodeBarBinding)bind(component, view, R.layout.layout_input_code_bar);
  }

  @Deprecated
  @NonNull
  public static LayoutInputCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the component forwarded to the
    // library.
    return (LayoutInputCodeBarBinding)inflateInternal(inflater, R.layout.layout_input_code_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputCodeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInputCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutInputCodeBarBinding)inflateInternal(inflater, R.layout.layout_input_code_bar, null, false, component);
  }
}
