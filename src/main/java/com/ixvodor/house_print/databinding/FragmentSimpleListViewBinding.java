/*
 * Declares the binding type for the fragment_simple_list_view layout, exposing its progress bar,
 * its RecyclerView and a SimpleListViewModel variable. The static inflate and bind methods all
 * resolve to this layout; those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setSimpleListViewModel,
 * which stores the value that the getter returns.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.common.SimpleListViewModel;

public abstract class FragmentSimpleListViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar simpleRecyclerBar;

  @NonNull
  public final RecyclerView simpleRecyclerList;

  /**
   * Stays null until a subclass's setSimpleListViewModel stores a model.
   */
  @Bindable
  protected SimpleListViewModel mSimpleListViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentSimpleListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar simpleRecyclerBar, RecyclerView simpleRecyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleRecyclerBar = simpleRecyclerBar;
    this.simpleRecyclerList = simpleRecyclerList;
  }

  public abstract void setSimpleListViewModel(@Nullable SimpleListViewModel simpleListViewModel);

  @Nullable
  public SimpleListViewModel getSimpleListViewModel() {
    return mSimpleListViewModel;
  }

  @NonNull
  public static FragmentSimpleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if any, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSimpleListViewBinding>inflateInternal(inflater, R.layout.fragment_simple_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSimpleListViewBinding>inflateInternal(inflater, R.layout.fragment_simple_list_view, null, false, component);
  }

  public static FragmentSimpleListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, then casts it
    // to this type.
    return (FragmentSimpleListViewBinding)bind(component, view, R.layout.fragment_simple_list_view);
  }
}
