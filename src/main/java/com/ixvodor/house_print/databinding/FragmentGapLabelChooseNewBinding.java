/*
 * Declares the binding type for the fragment_gap_label_choose_new layout. It exposes a left
 * RecyclerView and a NoScrollViewPager, and holds three bindable values (a view model, a left
 * adapter and a pager adapter) whose setters are abstract. A concrete subclass implements those
 * setters. Callers get an instance through the static inflate or bind factories, which all reach
 * inflateInternal or bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseNewAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLabelChooseNewViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollViewPager;

public abstract class FragmentGapLabelChooseNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutLeft;

  @NonNull
  public final NoScrollViewPager layoutPager;

  /**
   * Exposed through getAdapter; the concrete binding gives it to the pager together with the view
   * model's right list.
   */
  @Bindable
  protected GapChooseNewAdapter mAdapter;

  @Bindable
  protected GapLabelChooseNewViewModel mGapViewModel;

  @Bindable
  protected GapChooseViewLeftAdapter mLeftAdapter;

  protected FragmentGapLabelChooseNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView layoutLeft, NoScrollViewPager layoutPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutPager = layoutPager;
  }

  @Nullable
  public GapChooseNewAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public GapLabelChooseNewViewModel getGapViewModel() {
    return mGapViewModel;
  }

  @Nullable
  public GapChooseViewLeftAdapter getLeftAdapter() {
    return mLeftAdapter;
  }

  /**
   * Implementations store the value and schedule a rebind; the getter does not reflect the change
   * in the views until that pass runs.
   */
  public abstract void setAdapter(@Nullable GapChooseNewAdapter adapter);

  public abstract void setGapViewModel(@Nullable GapLabelChooseNewViewModel gapViewModel);

  public abstract void setLeftAdapter(@Nullable GapChooseViewLeftAdapter leftAdapter);

  @NonNull
  public static FragmentGapLabelChooseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, so any custom binding adapters set there
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGapLabelChooseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<FragmentGapLabelChooseNewBinding>inflateInternal(inflater, R.layout.fragment_gap_label_choose_new, null, false, component);
  }

  @NonNull
  public static FragmentGapLabelChooseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGapLabelChooseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the ViewGroup that receives the inflated layout.
    return ViewDataBinding.<FragmentGapLabelChooseNewBinding>inflateInternal(inflater, R.layout.fragment_gap_label_choose_new, root, attachToRoot, component);
  }

  public static FragmentGapLabelChooseNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGapLabelChooseNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout or the cast fails.
    return (FragmentGapLabelChooseNewBinding)bind(component, view, R.layout.fragment_gap_label_choose_new);
  }
}
