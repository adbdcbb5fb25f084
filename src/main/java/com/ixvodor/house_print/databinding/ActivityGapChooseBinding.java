/*
 * Gives typed access to the views of the activity_gap_choose layout, which are a ViewPager, a
 * GlueTabLayout and a TextView. It also holds two bindable variables, a GapBackAdapter and a
 * GapBackViewModel. Callers get an instance through the static inflate or bind methods, which
 * resolve that layout and cast the result. A concrete subclass implements the two setters that
 * store the variables, and the getters read the protected fields, so they return null until the
 * matching setter has run.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapBackAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class ActivityGapChooseBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  @NonNull
  public final TextView textDes;

  /**
   * Protected so the subclass setter can write it directly. It is null until setAdapter runs, and
   * the subclass passes it on to the pager's adapter call even when it is null.
   */
  @Bindable
  protected GapBackAdapter mAdapter;

  @Bindable
  protected GapBackViewModel mGapViewModel;

  protected ActivityGapChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager layoutPager, GlueTabLayout layoutTab, TextView textDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
    this.textDes = textDes;
  }

  public abstract void setAdapter(@Nullable GapBackAdapter adapter);

  @Nullable
  public GapBackAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setGapViewModel(@Nullable GapBackViewModel gapViewModel);

  @Nullable
  public GapBackViewModel getGapViewModel() {
    return mGapViewModel;
  }

  @NonNull
  public static ActivityGapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. With attachToRoot true the inflated tree
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGapChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gap_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGapChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new view has no parent and no parent-derived layout
    // parameters until someone adds it.
    return (ActivityGapChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gap_choose, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new tree.
   */
  public static ActivityGapChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGapChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGapChooseBinding)bind(component, view, R.layout.activity_gap_choose);
  }
}
