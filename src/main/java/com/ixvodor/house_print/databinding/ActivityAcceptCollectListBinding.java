/*
 * Gives typed access to the two views of the activity_accept_collect_list layout, a FrameLayout
 * and a RelativeLayout, and holds an AcceptCollectListViewModel as its bindable variable. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with that layout id and uses
 * DataBindingUtil's default component when none is passed. The bind overloads attach to a view
 * that is already inflated. The concrete subclass supplies setCollectModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.model.AcceptCollectListViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityAcceptCollectListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAcceptCollect;

  @NonNull
  public final RelativeLayout layoutSearch;

  @Bindable
  protected AcceptCollectListViewModel mCollectModel;

  protected ActivityAcceptCollectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutAcceptCollect, RelativeLayout layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAcceptCollect = layoutAcceptCollect;
    this.layoutSearch = layoutSearch;
  }

  /**
   * Left abstract, so the concrete binding decides what storing the model triggers;
   * getCollectModel below returns the stored field, which is null until it is set.
   */
  public abstract void setCollectModel(@Nullable AcceptCollectListViewModel collectModel);

  @Nullable
  public AcceptCollectListViewModel getCollectModel() {
    return mCollectModel;
  }

  @NonNull
  public static ActivityAcceptCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so this inflate
    // path also ends at inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcceptCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ActivityAcceptCollectListBinding>inflateInternal(inflater, R.layout.activity_accept_collect_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAcceptCollectListBinding>inflateInternal(inflater, R.layout.activity_accept_collect_list, root, attachToRoot, component);
  }

  public static ActivityAcceptCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptCollectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_accept_collect_list, the layout id passed
    // alongside it.
    return (ActivityAcceptCollectListBinding)bind(component, view, R.layout.activity_accept_collect_list);
  }
}
