/*
 * Abstract binding for the area-management layout: it exposes the add-button view and holds the
 * AreaManageViewModel variable that a subclass binds. The static inflate and bind methods all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_area_manage, passing the
 * default component when none is given.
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
 * Binding for activity_area_manage: the grid of storage areas, the empty block and the add button.
 */
public abstract class ActivityAreaManageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddArea;

  @Bindable
  protected com.ixvodor.house_print.ui.accept.model.AreaManageViewModel mAreaManageModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected ActivityAreaManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAddArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddArea = ivAddArea;
  }

  /**
   * In ActivityAreaManageBindingImpl this stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setAreaManageModel(@Nullable com.ixvodor.house_print.ui.accept.model.AreaManageViewModel areaManageModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public com.ixvodor.house_print.ui.accept.model.AreaManageViewModel getAreaManageModel() {
    return mAreaManageModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent, and attachToRoot decides whether the new view
   * is added to root.
   */
  @NonNull
  public static ActivityAreaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAreaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaManageBinding>inflateInternal(inflater, R.layout.activity_area_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout_ parameters are not resolved and the view
   * is not attached.
   */
  @NonNull
  public static ActivityAreaManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAreaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaManageBinding>inflateInternal(inflater, R.layout.activity_area_manage, null, false, component);
  }

  /**
   * Expects the root view of an activity_area_manage layout.
   */
  public static ActivityAreaManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAreaManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAreaManageBinding)bind(component, view, R.layout.activity_area_manage);
  }
}
