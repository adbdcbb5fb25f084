/*
 * Declares the view references and two bindable variables, a FeedbackListViewModel and a recycler
 * adapter, for the activity_feedback_list layout. Every inflate and bind factory routes to
 * ViewDataBinding, which returns the layout's binding implementation. That implementation receives
 * the views through the protected constructor and implements both setters, while the getters here
 * return the stored fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;

public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter, which also marks the binding dirty. Null is allowed, and in
   * that case the views fall back to default values.
   */
  @Bindable
  protected com.ixvodor.house_print.ui.problem.FeedbackListViewModel mFeedbackModel;

  /**
   * Kept beside the model because the subclass passes both to the recycler setup whenever either
   * one changes.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.ixvodor.house_print.ui.problem.FeedbackListItemModel> mAdapter;

  @NonNull
  public final TextView buttonReport;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RecyclerView layoutGrid;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view is stored
   * once in a final field and is never reassigned.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonReport, CheckBox checkAll, ImageView imageEmpty, FrameLayout layoutBottom,
      RecyclerView layoutGrid, TwinklingRefreshLayout layoutRefresh, TextView textDelete,
      TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReport = buttonReport;
    this.checkAll = checkAll;
    this.imageEmpty = imageEmpty;
    this.layoutBottom = layoutBottom;
    this.layoutGrid = layoutGrid;
    this.layoutRefresh = layoutRefresh;
    this.textDelete = textDelete;
    this.textInfo = textInfo;
  }

  public abstract void setFeedbackModel(
      @Nullable com.ixvodor.house_print.ui.problem.FeedbackListViewModel feedbackModel);

  @Nullable
  public com.ixvodor.house_print.ui.problem.FeedbackListViewModel getFeedbackModel() {
    return mFeedbackModel;
  }

  public abstract void setAdapter(
      @Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.ixvodor.house_print.ui.problem.FeedbackListItemModel> adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.ixvodor.house_print.ui.problem.FeedbackListItemModel> getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so an app-wide component applies
    // without being passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false means the inflated root is returned detached,
    // without parent layout params.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback_list, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_feedback_list layout for the cast to this type to
    // hold.
    return (FeedbackBinding)bind(component, view, R.layout.activity_feedback_list);
  }
}
