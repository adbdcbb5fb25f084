/*
 * Declares the binding for the fragment_material_border layout: a GlueTabLayout, a ViewPager and
 * the included empty-data binding as final fields, plus a bindable MaterialBorderViewModel whose
 * setter a subclass supplies. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_material_border, falling back to
 * DataBindingUtil's default component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentMaterialBorderBinding extends ViewDataBinding {
  @NonNull
  public final GlueTabLayout fragmentMaterialBorderTabLayout;

  @NonNull
  public final ViewPager fragmentMaterialBorderViewPager;

  /**
   * Holds the binding of the included layout_empty_data_refresh layout rather than a plain view,
   * so that layout's own views and bindings are reached through it.
   */
  @NonNull
  public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;

  @Bindable
  protected MaterialBorderViewModel mMaterialBorderViewModel;

  protected FragmentMaterialBorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GlueTabLayout fragmentMaterialBorderTabLayout,
      ViewPager fragmentMaterialBorderViewPager, LayoutEmptyDataRefreshBinding layoutEmptyRefresh) {
    // The subclass passes how many observable slots it tracks; the three references are stored
    // after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMaterialBorderTabLayout = fragmentMaterialBorderTabLayout;
    this.fragmentMaterialBorderViewPager = fragmentMaterialBorderViewPager;
    this.layoutEmptyRefresh = layoutEmptyRefresh;
  }

  @Nullable
  public MaterialBorderViewModel getMaterialBorderViewModel() {
    return mMaterialBorderViewModel;
  }

  public abstract void setMaterialBorderViewModel(@Nullable MaterialBorderViewModel materialBorderViewModel);

  @NonNull
  public static FragmentMaterialBorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBorderBinding>inflateInternal(inflater, R.layout.fragment_material_border, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentMaterialBorderBinding>inflateInternal(inflater, R.layout.fragment_material_border, null, false, component);
  }

  public static FragmentMaterialBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a hierarchy that is already inflated instead of inflating a new one.
    return (FragmentMaterialBorderBinding)bind(component, view, R.layout.fragment_material_border);
  }
}
