/*
 * Gives typed access to the TwinklingRefreshLayout and RecyclerView of the activity_accept_program
 * layout. It carries two bindable variables, an AcceptProgramAdapter and an
 * AcceptProgramViewModel, each with a getter here and an abstract setter left to the concrete
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * using DataBindingUtil's default component when none is given. bind wraps a view already inflated
 * from the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.adapter.AcceptProgramAdapter;
import com.ixvodor.house_print.ui.accept.model.AcceptProgramViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityAcceptProgramBinding extends ViewDataBinding {
  /**
   * Null until setAdapter is called on the concrete binding; getAdapter returns it as it is.
   */
  @Bindable
  protected AcceptProgramAdapter mAdapter;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView layoutView;

  /**
   * Null until setProgramViewModel is called; getProgramViewModel returns it without any check.
   */
  @Bindable
  protected AcceptProgramViewModel mProgramViewModel;

  /**
   * The two views are stored in final fields and never reassigned, so they stay tied to this root.
   */
  protected ActivityAcceptProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout layoutRefresh, RecyclerView layoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.layoutView = layoutView;
  }

  @Nullable
  public AcceptProgramAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Left abstract, so whether setting a new adapter triggers a rebind depends on the concrete
   * binding.
   */
  public abstract void setAdapter(@Nullable AcceptProgramAdapter adapter);

  @Nullable
  public AcceptProgramViewModel getProgramViewModel() {
    return mProgramViewModel;
  }

  public abstract void setProgramViewModel(
      @Nullable AcceptProgramViewModel programViewModel);

  @NonNull
  public static ActivityAcceptProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAcceptProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAcceptProgramBinding>inflateInternal(inflater, R.layout.activity_accept_program, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityAcceptProgramBinding>inflateInternal(inflater, R.layout.activity_accept_program, null, false, component);
  }

  public static ActivityAcceptProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_accept_program.
    return (ActivityAcceptProgramBinding)bind(component, view, R.layout.activity_accept_program);
  }
}
