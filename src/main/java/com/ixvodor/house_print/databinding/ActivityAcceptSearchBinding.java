/*
 * Declares the binding for the activity_accept_search layout: a FrameLayout named layoutSearch and
 * a bindable search view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter overloads fill in
 * the default binding component. A concrete subclass supplies setSearchModel and the view mapping.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.model.AcceptSearchViewModel;

public abstract class ActivityAcceptSearchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped layout view and never reassigned.
   */
  @NonNull
  public final FrameLayout layoutSearch;

  /**
   * Holds whatever the subclass setter stored; stays null until a model is set.
   */
  @Bindable
  protected AcceptSearchViewModel mSearchModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; the view argument must
   * already be found in the inflated layout.
   */
  protected ActivityAcceptSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
  }

  public abstract void setSearchModel(@Nullable AcceptSearchViewModel searchModel);

  @Nullable
  public AcceptSearchViewModel getSearchModel() {
    return mSearchModel;
  }

  @NonNull
  public static ActivityAcceptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcceptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_accept_search and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAcceptSearchBinding>inflateInternal(inflater, R.layout.activity_accept_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAcceptSearchBinding>inflateInternal(inflater, R.layout.activity_accept_search, null, false, component);
  }

  public static ActivityAcceptSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from activity_accept_search.
    return (ActivityAcceptSearchBinding)bind(component, view, R.layout.activity_accept_search);
  }
}
