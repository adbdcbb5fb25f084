/*
 * Declares the data binding for the sticker fragment layout: it holds the tab layout, the view
 * pager and the included empty/refresh binding, plus one bindable view model. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_material_sticker. The overloads without a component pass DataBindingUtil's
 * default component. A subclass supplies setMaterialStickerViewModel, which stores the model that
 * getMaterialStickerViewModel hands back.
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
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentMaterialStickerBinding extends ViewDataBinding {
  @NonNull
  public final GlueTabLayout fragmentMaterialStickerTabLayout;

  @NonNull
  public final ViewPager fragmentMaterialStickerViewPager;

  @NonNull
  public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;

  /**
   * Written only by the subclass setter; it stays null until a model is set, so bindings must
   * tolerate null.
   */
  @Bindable
  protected MaterialStickerViewModel mMaterialStickerViewModel;

  /**
   * Receives views the subclass has already resolved from the layout; _localFieldCount sizes the
   * base class's table of observable registrations.
   */
  protected FragmentMaterialStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlueTabLayout fragmentMaterialStickerTabLayout, ViewPager fragmentMaterialStickerViewPager,
      LayoutEmptyDataRefreshBinding layoutEmptyRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMaterialStickerTabLayout = fragmentMaterialStickerTabLayout;
    this.fragmentMaterialStickerViewPager = fragmentMaterialStickerViewPager;
    this.layoutEmptyRefresh = layoutEmptyRefresh;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setMaterialStickerViewModel(@Nullable MaterialStickerViewModel user);

  @Nullable
  public MaterialStickerViewModel getMaterialStickerViewModel() {
    return mMaterialStickerViewModel;
  }

  @NonNull
  public static FragmentMaterialStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns the binding attached to it; with attachToRoot
    // false the view is sized by root but not added to it.
    return ViewDataBinding.<FragmentMaterialStickerBinding>inflateInternal(inflater, R.layout.fragment_material_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the inflated view detached, without layout params from
    // a parent.
    return ViewDataBinding.<FragmentMaterialStickerBinding>inflateInternal(inflater, R.layout.fragment_material_sticker, null, false, component);
  }

  public static FragmentMaterialStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentMaterialStickerBinding)bind(component, view, R.layout.fragment_material_sticker);
  }
}
