/*
 * Declares the binding for activity_note_search, which exposes one FrameLayout, layoutNoteSearch,
 * and no variables. inflate creates the view tree from the layout, and bind wraps an existing one.
 * The overloads without a component use the default from DataBindingUtil.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityNoteSearchBinding extends ViewDataBinding {
  /**
   * The only exposed view, found through its id rather than a binding expression.
   */
  @NonNull
  public final FrameLayout layoutNoteSearch;

  /**
   * Subclasses pass the layout's local field count and the FrameLayout taken from their bindings
   * array.
   */
  protected ActivityNoteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutNoteSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoteSearch = layoutNoteSearch;
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNoteSearchBinding)ViewDataBinding.<ActivityNoteSearchBinding>inflateInternal(inflater, R.layout.activity_note_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNoteSearchBinding)ViewDataBinding.<ActivityNoteSearchBinding>inflateInternal(inflater, R.layout.activity_note_search, root, attachToRoot, component);
  }

  /**
   * Expects a view whose tree came from activity_note_search; the layout id selects the binding
   * class to build.
   */
  public static ActivityNoteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteSearchBinding)bind(component, view, R.layout.activity_note_search);
  }
}
