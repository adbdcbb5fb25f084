/*
 * Declares the views and bindable variables of the activity_gap_local_search layout binding and
 * the static ways to obtain one. The inflate overloads create the layout's views, and bind
 * attaches to views that already exist. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setAdapter and
 * setViewModel and fills the protected fields, which the getters return.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapLocalSearchAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout;

/**
 * Instances come from inflate or bind, which return the concrete subclass for this layout.
 */
public abstract class ActivityGapLocalSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final SearchEditText inputSearch;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final FlowLayout layoutFlow;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RecyclerView layoutLeft;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textEmpty;

  /**
   * Written by the subclass's setAdapter; getAdapter returns it.
   */
  @Bindable
  protected GapLocalSearchAdapter mAdapter;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it.
   */
  @Bindable
  protected GapLocalSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * arguments are stored unchanged in the public final fields.
   */
  protected ActivityGapLocalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmpty, SearchEditText inputSearch, RelativeLayout layoutEmpty,
      FlowLayout layoutFlow, LinearLayout layoutHistory, RecyclerView layoutLeft,
      RelativeLayout layoutTop, TextView textCancel, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.inputSearch = inputSearch;
    this.layoutEmpty = layoutEmpty;
    this.layoutFlow = layoutFlow;
    this.layoutHistory = layoutHistory;
    this.layoutLeft = layoutLeft;
    this.layoutTop = layoutTop;
    this.textCancel = textCancel;
    this.textEmpty = textEmpty;
  }

  public abstract void setAdapter(@Nullable GapLocalSearchAdapter adapter);

  @Nullable
  public GapLocalSearchAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable GapLocalSearchViewModel viewModel);

  @Nullable
  public GapLocalSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent.
   */
  @NonNull
  public static ActivityGapLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGapLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_gap_local_search and returns its binding.
    return ViewDataBinding.<ActivityGapLocalSearchBinding>inflateInternal(inflater, R.layout.activity_gap_local_search, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @NonNull
  public static ActivityGapLocalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGapLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGapLocalSearchBinding>inflateInternal(inflater, R.layout.activity_gap_local_search, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityGapLocalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGapLocalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, passing this layout's id.
    return (ActivityGapLocalSearchBinding)bind(component, view, R.layout.activity_gap_local_search);
  }
}
