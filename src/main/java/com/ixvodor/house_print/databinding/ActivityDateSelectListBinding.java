/*
 * Declares the date selection list's binding contract: four views passed in by the implementing
 * subclass, plus an adapter and a view model as bindable variables. The abstract setters are left
 * to the subclass, and the getters read the stored fields directly. The static inflate overloads
 * resolve R.layout.activity_date_select_list, and bind attaches the binding to an already inflated
 * view. The overloads without a component fall back to DataBindingUtil's default component.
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
 * Binding for activity_date_select_list: the date format list and the button that sends the
 * choice. Variables: adapter and viewModel.
 */
public abstract class ActivityDateSelectListBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set only by the constructor, so each refers to the same
   * view for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView iconDateSelectHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDateSelectList;

  @NonNull
  public final android.widget.TextView tvDateSelectHead;

  @NonNull
  public final android.widget.RelativeLayout tvUpdateSelect;

  /**
   * getAdapter returns this field as is, so it is null until a value is stored.
   */
  @Bindable
  protected com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter mAdapter;

  /**
   * getViewModel returns this field unchanged, so it is null until a model is stored.
   */
  @Bindable
  protected com.ixvodor.house_print.ui.key.date.DateSelectViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The view arguments arrive in the same order as the fields.
   */
  protected ActivityDateSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconDateSelectHead,
      androidx.recyclerview.widget.RecyclerView rvDateSelectList,
      android.widget.TextView tvDateSelectHead,
      android.widget.RelativeLayout tvUpdateSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDateSelectHead = iconDateSelectHead;
    this.rvDateSelectList = rvDateSelectList;
    this.tvDateSelectHead = tvDateSelectHead;
    this.tvUpdateSelect = tvUpdateSelect;
  }

  public abstract void setAdapter(@Nullable com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter adapter);

  @Nullable
  public com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable com.ixvodor.house_print.ui.key.date.DateSelectViewModel viewModel);

  @Nullable
  public com.ixvodor.house_print.ui.key.date.DateSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDateSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root to root, which still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDateSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateSelectListBinding>inflateInternal(inflater, R.layout.activity_date_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the layout detached, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDateSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDateSelectListBinding>inflateInternal(inflater, R.layout.activity_date_select_list, null, false, component);
  }

  public static ActivityDateSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDateSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDateSelectListBinding)bind(component, view, R.layout.activity_date_select_list);
  }
}
