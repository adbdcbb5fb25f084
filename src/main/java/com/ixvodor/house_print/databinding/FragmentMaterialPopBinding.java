/*
 * Declares the binding for the material pop layout. It exposes the GlueTabLayout and the ViewPager
 * as final fields and holds one bindable variable, the MaterialPopViewModel, whose setter a
 * subclass implements. The inflate overloads end in ViewDataBinding.inflateInternal with
 * fragment_material_pop, and the bind overloads end in the inherited bind. Each uses the default
 * component unless one is given.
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
import com.ixvodor.house_print.ui.material.viewmodel.pop.MaterialPopViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentMaterialPopBinding extends ViewDataBinding {
  @NonNull
  public final GlueTabLayout fragmentMaterialBorderTabLayout;

  @NonNull
  public final ViewPager fragmentMaterialBorderViewPager;

  /**
   * Stored by the subclass's setter and returned by getMaterialPopViewModel. It is null until set.
   */
  @Bindable
  protected MaterialPopViewModel mMaterialPopViewModel;

  /**
   * The local field count is passed straight to the base class. The subclass passes 0 because it
   * observes nothing.
   */
  protected FragmentMaterialPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlueTabLayout fragmentMaterialBorderTabLayout, ViewPager fragmentMaterialBorderViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMaterialBorderTabLayout = fragmentMaterialBorderTabLayout;
    this.fragmentMaterialBorderViewPager = fragmentMaterialBorderViewPager;
  }

  public abstract void setMaterialPopViewModel(@Nullable MaterialPopViewModel materialPopViewModel);

  @Nullable
  public MaterialPopViewModel getMaterialPopViewModel() {
    return mMaterialPopViewModel;
  }

  @NonNull
  public static FragmentMaterialPopBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and attaches nothing. It routes through the two-argument overload
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. root is used for attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentMaterialPopBinding>inflateInternal(inflater, R.layout.fragment_material_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialPopBinding>inflateInternal(inflater, R.layout.fragment_material_pop, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_material_pop instead of inflating a new one.
   */
  public static FragmentMaterialPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialPopBinding)bind(component, view, R.layout.fragment_material_pop);
  }
}
