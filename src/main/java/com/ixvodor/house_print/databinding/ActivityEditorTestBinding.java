/*
 * Declares the abstract binding for the editor test layout, holding a TextView and two Buttons
 * that a subclass passes through the protected constructor. The inflate overloads all reach
 * inflateInternal with activity_editor_test. The bind overloads cast the binding created for an
 * existing view. The shorter forms supply the default component from DataBindingUtil.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityEditorTestBinding extends ViewDataBinding {

  @NonNull
  public final TextView editorTestDpi;

  @NonNull
  public final Button editorTestFree;

  @NonNull
  public final Button editorTestGap;

  /**
   * Views are assigned by position; the two Buttons share a type, so passing them in the wrong
   * order would compile but swap editorTestFree and editorTestGap.
   */
  protected ActivityEditorTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editorTestDpi, Button editorTestFree, Button editorTestGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorTestDpi = editorTestDpi;
    this.editorTestFree = editorTestFree;
    this.editorTestGap = editorTestGap;
  }

  @NonNull
  public static ActivityEditorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to activity_editor_test, so the binding always describes that layout.
    return ViewDataBinding.<ActivityEditorTestBinding>inflateInternal(inflater, R.layout.activity_editor_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller receives a detached tree.
    return ViewDataBinding.<ActivityEditorTestBinding>inflateInternal(inflater, R.layout.activity_editor_test, null, false, component);
  }

  public static ActivityEditorTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout ID being an ActivityEditorTestBinding.
    return (ActivityEditorTestBinding)bind(component, view, R.layout.activity_editor_test);
  }
}
