/*
 * Exposes the five child views of the two-inch history parent layout, a CheckBox, two
 * RelativeLayouts, a FrameLayout and a TextView, as final fields. The layout declares no bindable
 * variables, so the class has no setters or getters. Instances come only from the inflate
 * overloads or from bind, all keyed to fragment_two_inch_history_father.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class FragmentTwoInchHistoryFatherBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final FrameLayout layoutPager;

  @NonNull
  public final TextView textDelete;

  /**
   * The five views arrive already resolved from the inflated tree, in this parameter order.
   */
  protected FragmentTwoInchHistoryFatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkAll, RelativeLayout layoutBottom,
      RelativeLayout layoutCheck, FrameLayout layoutPager, TextView textDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.layoutBottom = layoutBottom;
    this.layoutCheck = layoutCheck;
    this.layoutPager = layoutPager;
    this.textDelete = textDelete;
  }

  @NonNull
  public static FragmentTwoInchHistoryFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTwoInchHistoryFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoInchHistoryFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root.
    return ViewDataBinding.<FragmentTwoInchHistoryFatherBinding>inflateInternal(inflater, R.layout.fragment_two_inch_history_father, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTwoInchHistoryFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTwoInchHistoryFatherBinding>inflateInternal(inflater, R.layout.fragment_two_inch_history_father, null, false, component);
  }

  public static FragmentTwoInchHistoryFatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoInchHistoryFatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on an existing view and casts it to this type.
    return (FragmentTwoInchHistoryFatherBinding)bind(component, view, R.layout.fragment_two_inch_history_father);
  }
}
