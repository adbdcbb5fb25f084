/*
 * Gives typed access to the fragment_font_manager layout. It exposes a nested binding for the
 * included bottom layout, a ViewPager and a GlueTabLayout. It also holds two bindable variables: a
 * TempAndBorderAdapter and a FontManagerViewModel named itemModel. FragmentFontManagerBindingImpl
 * implements the abstract setters and stores into the protected fields, so each getter returns the
 * last value set or null. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the base bind with the fragment_font_manager resource, using
 * the default component when none is given.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentFontManagerBinding extends ViewDataBinding {
  @Bindable
  protected TempAndBorderAdapter mAdapter;

  @Bindable
  protected FontManagerViewModel mItemModel;

  /**
   * This is a whole binding rather than a view, so its own variables and pending state are driven
   * through this outer binding.
   */
  @NonNull
  public final LayoutManagerBottomBinding layoutBottom;

  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  /**
   * Receives the views and the nested binding already resolved from the inflated tree.
   */
  protected FragmentFontManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutManagerBottomBinding layoutBottom, ViewPager layoutPager, GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  public abstract void setAdapter(@Nullable TempAndBorderAdapter adapter);

  @Nullable
  public TempAndBorderAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemModel(@Nullable FontManagerViewModel itemModel);

  @Nullable
  public FontManagerViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static FragmentFontManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFontManagerBinding>inflateInternal(inflater, R.layout.fragment_font_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the root view into a container
    // itself.
    return ViewDataBinding.<FragmentFontManagerBinding>inflateInternal(inflater, R.layout.fragment_font_manager, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_font_manager, using the default component.
   */
  public static FragmentFontManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFontManagerBinding)bind(component, view, R.layout.fragment_font_manager);
  }
}
