/*
 * Declares the binding for the fragment_material layout: a back button, a GlueTabLayout and a
 * ViewPager as final fields, plus a bindable MaterialViewModel whose setter a subclass supplies.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_material, using DataBindingUtil's default component when none is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final GlueTabLayout materialTabLayout;

  @NonNull
  public final ViewPager materialViewPager;

  @Bindable
  protected MaterialViewModel mMaterialViewModel;

  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, GlueTabLayout materialTabLayout, ViewPager materialViewPager) {
    // The subclass passes the number of observable slots it tracks; the view references are stored
    // after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.materialTabLayout = materialTabLayout;
    this.materialViewPager = materialViewPager;
  }

  @Nullable
  public MaterialViewModel getMaterialViewModel() {
    return mMaterialViewModel;
  }

  public abstract void setMaterialViewModel(@Nullable MaterialViewModel materialViewModel);

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false for attachToRoot, so the inflated view is returned
    // unattached.
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that is already inflated instead of inflating a new one.
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
