/*
 * Declares the typed binding for fragment_temp_and_border_manager: a bottom bar from an included
 * layout, a ViewPager and a GlueTabLayout, plus two bindable variables, an adapter and an item
 * model. Setters are abstract so the concrete binding can mark its dirty bits and schedule a
 * rebind, while getters just return the stored fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout id, using DataBindingUtil's default component
 * when none is given.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentTempAndBorderManagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutManagerBottomBinding layoutBottom;

  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  @Bindable
  protected TempAndBorderAdapter mAdapter;

  @Bindable
  protected TempAndBorderViewModel mItemModel;

  protected FragmentTempAndBorderManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutManagerBottomBinding layoutBottom, ViewPager layoutPager,
      GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  /**
   * Implementations store the value and request a rebind rather than touching views directly.
   */
  public abstract void setAdapter(@Nullable TempAndBorderAdapter adapter);

  @Nullable
  public TempAndBorderAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemModel(@Nullable TempAndBorderViewModel itemModel);

  @Nullable
  public TempAndBorderViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static FragmentTempAndBorderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTempAndBorderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentTempAndBorderManagerBinding>inflateInternal(inflater, R.layout.fragment_temp_and_border_manager, null, false, component);
  }

  @NonNull
  public static FragmentTempAndBorderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTempAndBorderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<FragmentTempAndBorderManagerBinding>inflateInternal(inflater, R.layout.fragment_temp_and_border_manager, root, attachToRoot, component);
  }

  public static FragmentTempAndBorderManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempAndBorderManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_temp_and_border_manager.
    return (FragmentTempAndBorderManagerBinding)bind(component, view, R.layout.fragment_temp_and_border_manager);
  }
}
