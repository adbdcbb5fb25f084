/*
 * Declares the binding type for the fragment_history_list layout. It holds final references to the
 * select-all CheckBox, the bottom and check containers, the ViewPager, the GlueTabLayout and the
 * delete TextView. It also holds a single bindable TwoInchHistoryViewModel whose setter is
 * abstract and is implemented by a concrete subclass. Static inflate and bind factories return
 * instances tied to this layout id, either with the default component or with one passed in.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutCheck;

  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  @NonNull
  public final TextView textDelete;

  /**
   * Read through getHistoryModel; it changes only through the subclass's setHistoryModel.
   */
  @Bindable
  protected TwoInchHistoryViewModel mHistoryModel;

  /**
   * The view arguments arrive in alphabetical order of their field names, so a subclass must pass
   * them in that order to fill the right fields.
   */
  protected FragmentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, RelativeLayout layoutBottom, FrameLayout layoutCheck, ViewPager layoutPager,
      GlueTabLayout layoutTab, TextView textDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.layoutBottom = layoutBottom;
    this.layoutCheck = layoutCheck;
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
    this.textDelete = textDelete;
  }

  @Nullable
  public TwoInchHistoryViewModel getHistoryModel() {
    return mHistoryModel;
  }

  public abstract void setHistoryModel(@Nullable TwoInchHistoryViewModel historyModel);

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, null, false, component);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs root to be the parent that takes the inflated view.
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, root, attachToRoot, component);
  }

  public static FragmentHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_history_list, or the cast to this type fails.
    return (FragmentHistoryListBinding)bind(component, view, R.layout.fragment_history_list);
  }
}
