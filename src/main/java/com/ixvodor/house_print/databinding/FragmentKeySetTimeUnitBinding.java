/*
 * Holds typed handles to the views of the fragment_key_set_time_unit layout: year, month, day and
 * hour labels, a RecyclerView, an ImageView and several frame, linear and relative containers. It
 * also carries two bindable variables, a HotListAdapter and a KeySetTimeUnitViewModel. Their
 * setters are abstract, so an implementation decides how a new value reaches the views, while the
 * getters just return the stored field. The static factories mirror each other: short overloads
 * supply DataBindingUtil's default component, and the deprecated overloads inflate or bind with
 * the layout id.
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
import com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitViewModel;

public abstract class FragmentKeySetTimeUnitBinding extends ViewDataBinding {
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
  public final TextView KeySetTimeUnitMonth;

  @NonNull
  public final LinearLayout KeySetTimeUnitUpdateBtn;

  @NonNull
  public final TextView KeySetTimeUnitYear;

  @NonNull
  public final RelativeLayout KeySettingBottomConfirm;

  @NonNull
  public final RecyclerView layoutView;

  @NonNull
  public final RelativeLayout wordsLisDeleteAllContainer;

  @NonNull
  public final ImageView wordsListDeleteAll;

  @Bindable
  protected HotWordsListFragment.HotListAdapter mAdapter;

  /**
   * Stored the same way as mAdapter, through setViewModel in an implementation, and read back by
   * getViewModel.
   */
  @Bindable
  protected KeySetTimeUnitViewModel mViewModel;

  /**
   * The thirteen views arrive already located; each is kept in a final public field, so callers
   * reach them directly and none can be replaced later.
   */
  protected FragmentKeySetTimeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout KeySetTimeUnitBottom, LinearLayout KeySetTimeUnitBottomUpdate,
      RelativeLayout KeySetTimeUnitContent, TextView KeySetTimeUnitDay, TextView KeySetTimeUnitHour,
      RelativeLayout KeySetTimeUnitLayout, TextView KeySetTimeUnitMonth,
      LinearLayout KeySetTimeUnitUpdateBtn, TextView KeySetTimeUnitYear,
      RelativeLayout KeySettingBottomConfirm, RecyclerView layoutView,
      RelativeLayout wordsLisDeleteAllContainer, ImageView wordsListDeleteAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KeySetTimeUnitBottom = KeySetTimeUnitBottom;
    this.KeySetTimeUnitBottomUpdate = KeySetTimeUnitBottomUpdate;
    this.KeySetTimeUnitContent = KeySetTimeUnitContent;
    this.KeySetTimeUnitDay = KeySetTimeUnitDay;
    this.KeySetTimeUnitHour = KeySetTimeUnitHour;
    this.KeySetTimeUnitLayout = KeySetTimeUnitLayout;
    this.KeySetTimeUnitMonth = KeySetTimeUnitMonth;
    this.KeySetTimeUnitUpdateBtn = KeySetTimeUnitUpdateBtn;
    this.KeySetTimeUnitYear = KeySetTimeUnitYear;
    this.KeySettingBottomConfirm = KeySettingBottomConfirm;
    this.layoutView = layoutView;
    this.wordsLisDeleteAllContainer = wordsLisDeleteAllContainer;
    this.wordsListDeleteAll = wordsListDeleteAll;
  }

  /**
   * The signature accepts a null adapter; what a change triggers is left to the implementation.
   */
  public abstract void setAdapter(@Nullable HotWordsListFragment.HotListAdapter adapter);

  @Nullable
  public HotWordsListFragment.HotListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable KeySetTimeUnitViewModel viewModel);

  @Nullable
  public KeySetTimeUnitViewModel getViewModel() {
    // Reads the stored field only; it does not trigger or wait for a rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentKeySetTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKeySetTimeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKeySetTimeUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeySetTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the parent and the attach choice go straight
    // through to ViewDataBinding's helper.
    return ViewDataBinding.<FragmentKeySetTimeUnitBinding>inflateInternal(inflater, R.layout.fragment_key_set_time_unit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKeySetTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached for the caller to
    // place.
    return ViewDataBinding.<FragmentKeySetTimeUnitBinding>inflateInternal(inflater, R.layout.fragment_key_set_time_unit, null, false, component);
  }

  @Deprecated
  public static FragmentKeySetTimeUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view coming from fragment_key_set_time_unit, the layout
    // id passed along.
    return (FragmentKeySetTimeUnitBinding)bind(component, view, R.layout.fragment_key_set_time_unit);
  }
}
