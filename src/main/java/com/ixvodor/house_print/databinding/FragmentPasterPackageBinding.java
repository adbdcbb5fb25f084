/*
 * Declares the binding type for the paster package layout. It exposes the layout's ID-bearing
 * views, including the binding of the included bottom layout, and two bindable variables: an
 * adapter and a view model. The setters are abstract and are left to the implementing subclass.
 * Each inflate or bind overload that lacks a component passes DataBindingUtil's default component,
 * and the others hand the layout resource to ViewDataBinding to do the work.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.PasterPackageAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageViewModel;

public abstract class FragmentPasterPackageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutManagerBottomBinding bottomView;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final RelativeLayout pasterBar;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final ImageView textEmpty;

  /**
   * Backing field for getAdapter. It is filled in by the subclass's setAdapter.
   */
  @Bindable
  protected PasterPackageAdapter mAdapter;

  @Bindable
  protected PasterPackageViewModel mPasterModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentPasterPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutManagerBottomBinding bottomView, TwinklingRefreshLayout layoutRefresh,
      RelativeLayout pasterBar, TextView textDes, ImageView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.layoutRefresh = layoutRefresh;
    this.pasterBar = pasterBar;
    this.textDes = textDes;
    this.textEmpty = textEmpty;
  }

  public abstract void setAdapter(@Nullable PasterPackageAdapter adapter);

  @Nullable
  public PasterPackageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPasterModel(@Nullable PasterPackageViewModel pasterModel);

  @Nullable
  public PasterPackageViewModel getPasterModel() {
    return mPasterModel;
  }

  @NonNull
  public static FragmentPasterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_paster_package into root and returns its binding, using
    // the given component.
    return ViewDataBinding.<FragmentPasterPackageBinding>inflateInternal(inflater, R.layout.fragment_paster_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasterPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentPasterPackageBinding>inflateInternal(inflater, R.layout.fragment_paster_package, null, false, component);
  }

  public static FragmentPasterPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasterPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view by this layout's ID. The cast expects that
    // view to come from fragment_paster_package.
    return (FragmentPasterPackageBinding)bind(component, view, R.layout.fragment_paster_package);
  }
}
