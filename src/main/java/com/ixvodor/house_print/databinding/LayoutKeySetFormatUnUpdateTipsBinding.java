/*
 * Gives typed access to the close ImageView of the layout_key_set_format_un_update_tips layout
 * through the androidx data binding base class. Each bind and inflate overload uses this one
 * layout id. Overloads without a component fill in DataBindingUtil's default, then forward to
 * ViewDataBinding.bind or inflateInternal and cast the result.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Callers keep this abstract type, while a subclass resolves KeySetUnUpdateTipsClose from the view
 * tree.
 */
public abstract class LayoutKeySetFormatUnUpdateTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView KeySetUnUpdateTipsClose;

  protected LayoutKeySetFormatUnUpdateTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView KeySetUnUpdateTipsClose) {
    // The local field count reaches ViewDataBinding unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.KeySetUnUpdateTipsClose = KeySetUnUpdateTipsClose;
  }

  public static LayoutKeySetFormatUnUpdateTipsBinding bind(@NonNull View view) {
    // Uses the deprecated overload with the default component, so both bind paths share one cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKeySetFormatUnUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeySetFormatUnUpdateTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting assumes the view came from layout_key_set_format_un_update_tips, the id
    // ViewDataBinding.bind is given.
    return (LayoutKeySetFormatUnUpdateTipsBinding)bind(component, view, R.layout.layout_key_set_format_un_update_tips);
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetFormatUnUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's root and attach choice, as LayoutInflater.inflate does.
    return (LayoutKeySetFormatUnUpdateTipsBinding)inflateInternal(inflater, R.layout.layout_key_set_format_un_update_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKeySetFormatUnUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends in the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetFormatUnUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned root is never added to any parent.
    return (LayoutKeySetFormatUnUpdateTipsBinding)inflateInternal(inflater, R.layout.layout_key_set_format_un_update_tips, null, false, component);
  }
}
