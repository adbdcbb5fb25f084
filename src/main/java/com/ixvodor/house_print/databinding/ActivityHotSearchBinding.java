/*
 * Gives typed access to the three id-bearing views of activity_hot_search and to one bindable
 * HotWordsSearchViewModel. Every static inflate and bind method ends in ViewDataBinding, which
 * inflates or looks up R.layout.activity_hot_search and returns the concrete subclass. The
 * overloads without a component argument only add DataBindingUtil's default component. The view
 * fields are fixed by the constructor, while the model arrives later through setModel, whose body
 * lives in the subclass and also schedules the rebind.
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

import com.ixvodor.house_print.R;

/**
 * Binding for activity_hot_search: the chosen words above the container that holds the search
 * result fragment.
 */
public abstract class ActivityHotSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.ixvodor.house_print.ui.hot.view.HotWordsVerticalScrollFlowLayout layoutHotWordsFlow;

  @NonNull
  public final android.widget.RelativeLayout layoutHotWordsFlowRl;

  @NonNull
  public final android.widget.FrameLayout layoutSearch;

  @Bindable
  protected com.ixvodor.house_print.ui.hot.HotWordsSearchViewModel mModel;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this layout; the
   * subclass passes 0.
   */
  protected ActivityHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixvodor.house_print.ui.hot.view.HotWordsVerticalScrollFlowLayout layoutHotWordsFlow,
      android.widget.RelativeLayout layoutHotWordsFlowRl,
      android.widget.FrameLayout layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHotWordsFlow = layoutHotWordsFlow;
    this.layoutHotWordsFlowRl = layoutHotWordsFlowRl;
    this.layoutSearch = layoutSearch;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * clears the model.
   */
  public abstract void setModel(@Nullable com.ixvodor.house_print.ui.hot.HotWordsSearchViewModel model);

  @Nullable
  public com.ixvodor.house_print.ui.hot.HotWordsSearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotSearchBinding>inflateInternal(inflater, R.layout.activity_hot_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root gets no parent layout parameters and the caller must
    // attach it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotSearchBinding>inflateInternal(inflater, R.layout.activity_hot_search, null, false, component);
  }

  public static ActivityHotSearchBinding bind(@NonNull View view) {
    // view must be the root view of an inflated activity_hot_search layout, as the layout id
    // passed on below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotSearchBinding)bind(component, view, R.layout.activity_hot_search);
  }
}
