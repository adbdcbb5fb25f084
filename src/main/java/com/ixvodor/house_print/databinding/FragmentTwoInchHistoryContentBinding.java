/*
 * Declares the binding contract for the two-inch history content layout: it exposes the inflated
 * ViewPager and GlueTabLayout as final fields and holds an adapter and a view model that a
 * subclass fills in through its abstract setters. Callers get an instance from one of the inflate
 * overloads or from bind on an existing view. Every path ends in ViewDataBinding with the
 * fragment_two_inch_history_content layout id. The getters return whatever the last setter call
 * stored, or null before any call.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryContentAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentTwoInchHistoryContentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  @Bindable
  protected HistoryContentAdapter mAdapter;

  /**
   * The subclass's rebind pass reads this model as the source of the pager's pages.
   */
  @Bindable
  protected TwoInchHistoryContentViewModel mHistoryContentModel;

  /**
   * The child views arrive already resolved from the inflated tree; _localFieldCount tells the
   * base class how many observable fields the subclass will register listeners for.
   */
  protected FragmentTwoInchHistoryContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager layoutPager, GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  public abstract void setAdapter(@Nullable HistoryContentAdapter adapter);

  @Nullable
  public HistoryContentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setHistoryContentModel(
      @Nullable TwoInchHistoryContentViewModel historyContentModel);

  @Nullable
  public TwoInchHistoryContentViewModel getHistoryContentModel() {
    return mHistoryContentModel;
  }

  @NonNull
  public static FragmentTwoInchHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and funnels into the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTwoInchHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoInchHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new tree is added to root follows attachToRoot; root may be null.
    return ViewDataBinding.<FragmentTwoInchHistoryContentBinding>inflateInternal(inflater, R.layout.fragment_two_inch_history_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTwoInchHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentTwoInchHistoryContentBinding>inflateInternal(inflater, R.layout.fragment_two_inch_history_content, null, false, component);
  }

  public static FragmentTwoInchHistoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoInchHistoryContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the result to this
    // type.
    return (FragmentTwoInchHistoryContentBinding)bind(component, view, R.layout.fragment_two_inch_history_content);
  }
}
