/*
 * Declares the binding for the activity_accept_things_list layout: a ViewPager, a LinearLayout
 * search area and a GlueTabLayout, plus a bindable thing view model. The static inflate and bind
 * overloads all pass that layout id to ViewDataBinding.inflateInternal or bind, and the shorter
 * overloads fill in the default binding component. A concrete subclass supplies setThingModel and
 * maps the three views.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.model.AcceptThingViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class ActivityAcceptThingsListBinding extends ViewDataBinding {
  /**
   * Pager view taken from the inflated layout in the constructor and never reassigned.
   */
  @NonNull
  public final ViewPager layoutPager;

  /**
   * Search container taken from the layout once; final, so it cannot be swapped later.
   */
  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Tab view of the custom GlueTabLayout type, fixed at construction.
   */
  @NonNull
  public final GlueTabLayout layoutTab;

  /**
   * Holds the last model stored by the subclass setter; null until one is set.
   */
  @Bindable
  protected AcceptThingViewModel mThingModel;

  /**
   * The views arrive in the order pager, search, tab, which the subclass must match when casting
   * its mapped array.
   */
  protected ActivityAcceptThingsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager layoutPager, LinearLayout layoutSearch,
      GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPager = layoutPager;
    this.layoutSearch = layoutSearch;
    this.layoutTab = layoutTab;
  }

  /**
   * The implementation decides whether storing the model also marks bindings dirty.
   */
  public abstract void setThingModel(@Nullable AcceptThingViewModel thingModel);

  @Nullable
  public AcceptThingViewModel getThingModel() {
    return mThingModel;
  }

  @NonNull
  public static ActivityAcceptThingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcceptThingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptThingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_accept_things_list and returns its binding, attaching it to root only when
    // asked.
    return ViewDataBinding.<ActivityAcceptThingsListBinding>inflateInternal(inflater, R.layout.activity_accept_things_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptThingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the returned root view.
    return ViewDataBinding.<ActivityAcceptThingsListBinding>inflateInternal(inflater, R.layout.activity_accept_things_list, null, false, component);
  }

  public static ActivityAcceptThingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptThingsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_accept_things_list.
    return (ActivityAcceptThingsListBinding)bind(component, view, R.layout.activity_accept_things_list);
  }
}
