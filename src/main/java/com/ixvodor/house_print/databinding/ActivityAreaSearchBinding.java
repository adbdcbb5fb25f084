/*
 * Declares the typed binding for the area search layout, with a goods search adapter and a search
 * view model as bindable slots and static factories that inflate or attach that layout. The
 * setters are abstract, so the concrete subclass decides how storing a value schedules a rebind.
 * The getters only return the stored fields, which stay null until a setter runs. Every inflate
 * and bind overload ends in a ViewDataBinding call keyed to R.layout.activity_area_search, and the
 * shorter overloads fill in DataBindingUtil's default component.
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
import com.ixvodor.house_print.ui.accept.adapter.GoodsSearchAdapter;
import com.ixvodor.house_print.ui.accept.model.AreaGoodsSearchViewModel;

public abstract class ActivityAreaSearchBinding extends ViewDataBinding {
  @Bindable
  protected GoodsSearchAdapter mAdapter;

  @Bindable
  protected AreaGoodsSearchViewModel mSearchViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register for
   * change tracking.
   */
  protected ActivityAreaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable GoodsSearchAdapter adapter);

  public abstract void setSearchViewModel(@Nullable AreaGoodsSearchViewModel searchViewModel);

  @Nullable
  public GoodsSearchAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AreaGoodsSearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ActivityAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, and the layout id is
    // fixed, so the returned binding type always matches its layout.
    return ViewDataBinding.<ActivityAreaSearchBinding>inflateInternal(inflater, R.layout.activity_area_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAreaSearchBinding>inflateInternal(inflater, R.layout.activity_area_search, null, false, component);
  }

  public static ActivityAreaSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_area_search layout.
    return (ActivityAreaSearchBinding)bind(component, view, R.layout.activity_area_search);
  }
}
