/*
 * Declares the binding type for the material-model fragment layout: public references to the tab
 * layout, the view pager and the included empty-refresh binding, a bindable view-model field, and
 * static factories. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.fragment_material_model. Subclasses supply the view-model setter.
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
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentMaterialModelBinding extends ViewDataBinding {
  @Bindable
  protected MaterialModelViewModel mMaterialModelViewModel;

  @NonNull
  public final GlueTabLayout fragmentMaterialModelTabLayout;

  @NonNull
  public final ViewPager fragmentMaterialModelViewPager;

  @NonNull
  public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;

  /**
   * Stores the views the subclass has already located. _localFieldCount sizes the observer slots
   * that ViewDataBinding keeps.
   */
  protected FragmentMaterialModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlueTabLayout fragmentMaterialModelTabLayout, ViewPager fragmentMaterialModelViewPager,
      LayoutEmptyDataRefreshBinding layoutEmptyRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMaterialModelTabLayout = fragmentMaterialModelTabLayout;
    this.fragmentMaterialModelViewPager = fragmentMaterialModelViewPager;
    this.layoutEmptyRefresh = layoutEmptyRefresh;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setMaterialModelViewModel(@Nullable MaterialModelViewModel materialModelViewModel);

  @Nullable
  public MaterialModelViewModel getMaterialModelViewModel() {
    return mMaterialModelViewModel;
  }

  @NonNull
  public static FragmentMaterialModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMaterialModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. root and attachToRoot have the
    // same meaning as in LayoutInflater.
    return ViewDataBinding.<FragmentMaterialModelBinding>inflateInternal(inflater, R.layout.fragment_material_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and without attaching it.
    return ViewDataBinding.<FragmentMaterialModelBinding>inflateInternal(inflater, R.layout.fragment_material_model, null, false, component);
  }

  @Deprecated
  public static FragmentMaterialModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast depends on the view coming from
    // fragment_material_model.
    return (FragmentMaterialModelBinding)bind(component, view, R.layout.fragment_material_model);
  }
}
