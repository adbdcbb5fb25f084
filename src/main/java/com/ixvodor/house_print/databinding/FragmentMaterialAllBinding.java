/*
 * Declares the binding for the fragment_material_all layout: public handles to an included
 * empty-data refresh layout, a progress bar and a RecyclerViewAtRecyclerView, plus bindable
 * adapter and material view model fields. Subclasses implement the two setters, while the getters
 * return the stored fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_material_all, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.adapter.MaterialAllAdapter;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialAllViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView;

public abstract class FragmentMaterialAllBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;

  @NonNull
  public final ProgressBar materialAllProgressBar;

  @NonNull
  public final RecyclerViewAtRecyclerView materialAllRecyclerView;

  /**
   * Null until the subclass setter stores an adapter; getAdapter returns it as is.
   */
  @Bindable
  protected MaterialAllAdapter mAdapter;

  /**
   * Null until setMaterialAllModel stores a model; getMaterialAllModel returns it as is.
   */
  @Bindable
  protected MaterialAllViewModel mMaterialAllModel;

  /**
   * The views arrive already located from the inflated layout; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FragmentMaterialAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyDataRefreshBinding layoutEmptyRefresh, ProgressBar materialAllProgressBar,
      RecyclerViewAtRecyclerView materialAllRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyRefresh = layoutEmptyRefresh;
    this.materialAllProgressBar = materialAllProgressBar;
    this.materialAllRecyclerView = materialAllRecyclerView;
  }

  public abstract void setAdapter(@Nullable MaterialAllAdapter adapter);

  @Nullable
  public MaterialAllAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMaterialAllModel(@Nullable MaterialAllViewModel materialAllModel);

  @Nullable
  public MaterialAllViewModel getMaterialAllModel() {
    return mMaterialAllModel;
  }

  @NonNull
  public static FragmentMaterialAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialAllBinding>inflateInternal(inflater, R.layout.fragment_material_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root.
    return ViewDataBinding.<FragmentMaterialAllBinding>inflateInternal(inflater, R.layout.fragment_material_all, null, false, component);
  }

  public static FragmentMaterialAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentMaterialAllBinding)bind(component, view, R.layout.fragment_material_all);
  }
}
