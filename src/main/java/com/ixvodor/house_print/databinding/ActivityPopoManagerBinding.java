/*
 * Declares the binding type for the activity_popo_manager layout. It exposes the bottom include,
 * the pager and the tab layout as public fields, and holds an adapter and a PopoManagerViewModel
 * as bindable variables, whose setters the implementing subclass supplies. The static inflate and
 * bind overloads all pass this layout id to ViewDataBinding; those without a component argument
 * use DataBindingUtil's default component.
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
import com.ixvodor.house_print.editor.sc.ui.editor.adapter.PopoManagerAdapter;
import com.ixvodor.house_print.editor.sc.ui.editor.model.PopoManagerViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class ActivityPopoManagerBinding extends ViewDataBinding {
  /**
   * A nested binding for the included bottom layout, rather than a plain view.
   */
  @NonNull
  public final LayoutManagerBottomBinding layoutBottom;

  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  /**
   * Written only by the abstract setter, so that the subclass can mark it dirty and schedule a
   * rebind at the same time.
   */
  @Bindable
  protected PopoManagerAdapter mAdapter;

  @Bindable
  protected PopoManagerViewModel mPopoModel;

  protected ActivityPopoManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutManagerBottomBinding layoutBottom, ViewPager layoutPager, GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  public abstract void setAdapter(@Nullable PopoManagerAdapter adapter);

  @Nullable
  public PopoManagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPopoModel(@Nullable PopoManagerViewModel popoModel);

  @Nullable
  public PopoManagerViewModel getPopoModel() {
    return mPopoModel;
  }

  @NonNull
  public static ActivityPopoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, unlike the single-argument overload,
    // which inflates with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPopoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false here, so the inflated view is not added to any parent.
    return ViewDataBinding.<ActivityPopoManagerBinding>inflateInternal(inflater, R.layout.activity_popo_manager, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPopoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopoManagerBinding>inflateInternal(inflater, R.layout.activity_popo_manager, root, attachToRoot, component);
  }

  public static ActivityPopoManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopoManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is cast to this type, so it must come from activity_popo_manager.
    return (ActivityPopoManagerBinding)bind(component, view, R.layout.activity_popo_manager);
  }
}
