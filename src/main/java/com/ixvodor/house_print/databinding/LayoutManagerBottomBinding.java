/*
 * Declares the typed holder for the manager bottom bar layout. It exposes the select-all checkbox,
 * the bar and check containers, and the delete text. The layout has no bindable variables, so the
 * holder is only a set of view references. The static inflate and bind methods delegate to
 * ViewDataBinding for R.layout.layout_manager_bottom, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

@SuppressWarnings("unused")
public abstract class LayoutManagerBottomBinding extends ViewDataBinding {
  /**
   * Select-all box; these views are exposed for code to wire up listeners, since nothing in the
   * layout drives them.
   */
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final TextView textDelete;

  /**
   * _localFieldCount is the number of observable fields watched; the four views come from the
   * inflated layout.
   */
  protected LayoutManagerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, RelativeLayout layoutBottom, RelativeLayout layoutCheck,
      TextView textDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.layoutBottom = layoutBottom;
    this.layoutCheck = layoutCheck;
    this.textDelete = textDelete;
  }

  @NonNull
  public static LayoutManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<LayoutManagerBottomBinding>inflateInternal(inflater, R.layout.layout_manager_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutManagerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManagerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result has no layout parameters from a container.
    return ViewDataBinding.<LayoutManagerBottomBinding>inflateInternal(inflater, R.layout.layout_manager_bottom, null, false, component);
  }

  public static LayoutManagerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutManagerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_manager_bottom.
    return (LayoutManagerBottomBinding)bind(component, view, R.layout.layout_manager_bottom);
  }
}
