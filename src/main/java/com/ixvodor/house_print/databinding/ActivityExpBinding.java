/*
 * Declares the abstract binding for the exp layout, holding four view references and two bindable
 * variables: a recycler adapter and a view model. Subclasses implement the abstract setters, and
 * the getters return the protected fields those setters are expected to fill. The inflate and bind
 * overloads create or look up the binding for activity_exp, using the default component when none
 * is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter;
import com.ixvodor.house_print.ui.key.exp.ExpViewModel;

public abstract class ActivityExpBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconDateSelectHead;

  @NonNull
  public final RecyclerView rvDateSelectList;

  @NonNull
  public final TextView tvDateSelectHead;

  @NonNull
  public final RelativeLayout tvUpdateSelect;

  /**
   * Read back by getAdapter; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected KeySetBaseRecyclerViewAdapter mAdapter;

  /**
   * Read back by getViewModel; it stays null until setViewModel runs in the subclass.
   */
  @Bindable
  protected ExpViewModel mViewModel;

  /**
   * Views are assigned by position, so a subclass must pass them in this parameter order.
   */
  protected ActivityExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconDateSelectHead, RecyclerView rvDateSelectList, TextView tvDateSelectHead,
      RelativeLayout tvUpdateSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDateSelectHead = iconDateSelectHead;
    this.rvDateSelectList = rvDateSelectList;
    this.tvDateSelectHead = tvDateSelectHead;
    this.tvUpdateSelect = tvUpdateSelect;
  }

  /**
   * Abstract so the subclass can both store the adapter and react to the change.
   */
  public abstract void setAdapter(@Nullable KeySetBaseRecyclerViewAdapter adapter);

  @Nullable
  public KeySetBaseRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ExpViewModel viewModel);

  @Nullable
  public ExpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to activity_exp, so the returned binding always describes that layout.
    return ViewDataBinding.<ActivityExpBinding>inflateInternal(inflater, R.layout.activity_exp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller receives a detached tree.
    return ViewDataBinding.<ActivityExpBinding>inflateInternal(inflater, R.layout.activity_exp, null, false, component);
  }

  public static ActivityExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout ID being an ActivityExpBinding.
    return (ActivityExpBinding)bind(component, view, R.layout.activity_exp);
  }
}
