/*
 * Data binding for the activity_key_set_guan_length layout: it holds final references to twelve
 * views from that layout and two bindable variables, an adapter and a view model, whose setters
 * are left to a subclass. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.hot.HotWordsListFragment;
import com.ixvodor.house_print.ui.key.guan.GuanLengthViewModel;

public abstract class ActivityKeySetGuanLengthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout KeySetTimeUnitBottom;

  @NonNull
  public final LinearLayout KeySetTimeUnitBottomUpdate;

  @NonNull
  public final RelativeLayout KeySetTimeUnitContent;

  @NonNull
  public final TextView KeySetTimeUnitDay;

  @NonNull
  public final TextView KeySetTimeUnitHour;

  @NonNull
  public final RelativeLayout KeySetTimeUnitLayout;

  @NonNull
  public final LinearLayout KeySetTimeUnitUpdateBtn;

  @NonNull
  public final RelativeLayout KeySettingBottomConfirm;

  @NonNull
  public final LinearLayout guanLengthCountLayout;

  @NonNull
  public final RecyclerView layoutView;

  @NonNull
  public final RelativeLayout wordsLisDeleteAllContainer;

  @NonNull
  public final ImageView wordsListDeleteAll;

  /**
   * Returned as-is by getAdapter; its default is null, and this class declares only the abstract
   * setAdapter to change it.
   */
  @Bindable
  protected HotWordsListFragment.HotListAdapter mAdapter;

  @Bindable
  protected GuanLengthViewModel mViewModel;

  protected ActivityKeySetGuanLengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout KeySetTimeUnitBottom, LinearLayout KeySetTimeUnitBottomUpdate,
      RelativeLayout KeySetTimeUnitContent, TextView KeySetTimeUnitDay, TextView KeySetTimeUnitHour,
      RelativeLayout KeySetTimeUnitLayout, LinearLayout KeySetTimeUnitUpdateBtn,
      RelativeLayout KeySettingBottomConfirm, LinearLayout guanLengthCountLayout,
      RecyclerView layoutView, RelativeLayout wordsLisDeleteAllContainer, ImageView wordsListDeleteAll) {
    // The superclass keeps the binding component and root view, and uses the local field count to
    // size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.KeySetTimeUnitBottom = KeySetTimeUnitBottom;
    this.KeySetTimeUnitBottomUpdate = KeySetTimeUnitBottomUpdate;
    this.KeySetTimeUnitContent = KeySetTimeUnitContent;
    this.KeySetTimeUnitDay = KeySetTimeUnitDay;
    this.KeySetTimeUnitHour = KeySetTimeUnitHour;
    this.KeySetTimeUnitLayout = KeySetTimeUnitLayout;
    this.KeySetTimeUnitUpdateBtn = KeySetTimeUnitUpdateBtn;
    this.KeySettingBottomConfirm = KeySettingBottomConfirm;
    this.guanLengthCountLayout = guanLengthCountLayout;
    this.layoutView = layoutView;
    this.wordsLisDeleteAllContainer = wordsLisDeleteAllContainer;
    this.wordsListDeleteAll = wordsListDeleteAll;
  }

  /**
   * Abstract, so the subclass decides how the adapter is stored and which views it refreshes.
   */
  public abstract void setAdapter(@Nullable HotWordsListFragment.HotListAdapter adapter);

  @Nullable
  public HotWordsListFragment.HotListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract, like setAdapter; getViewModel only reads back mViewModel, which is null until
   * something assigns it.
   */
  public abstract void setViewModel(@Nullable GuanLengthViewModel viewModel);

  @Nullable
  public GuanLengthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKeySetGuanLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKeySetGuanLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeySetGuanLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root; when attachToRoot is true, the new view is also added to
    // root.
    return ViewDataBinding.<ActivityKeySetGuanLengthBinding>inflateInternal(inflater, R.layout.activity_key_set_guan_length, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKeySetGuanLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view gets no layout params from any parent,
    // and the caller must attach it.
    return ViewDataBinding.<ActivityKeySetGuanLengthBinding>inflateInternal(inflater, R.layout.activity_key_set_guan_length, null, false, component);
  }

  public static ActivityKeySetGuanLengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeySetGuanLengthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists rather than inflating one, so view should be the root of
    // this same layout. The result of bind is cast to this class.
    return (ActivityKeySetGuanLengthBinding)bind(component, view, R.layout.activity_key_set_guan_length);
  }
}
