/*
 * Declares the binding for the fragment_accept_little layout. Its public final fields give direct
 * access to the included empty-state binding, the refresh layout, the list, the description text
 * and the empty image. Two @Bindable fields hold the view model and adapter that a concrete
 * subclass binds. Every static inflate and bind overload resolves to the same layout resource;
 * those without a component argument use DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.adapter.AcceptLittleAdapter;
import com.ixvodor.house_print.ui.accept.model.AcceptLittleViewModel;

public abstract class FragmentAcceptLittleBinding extends ViewDataBinding {
  /**
   * This is the binding of the included empty-state layout, not a view; its root view is reached
   * through getRoot().
   */
  @NonNull
  public final LayoutCollectEmptyBinding layoutEmpty;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView layoutView;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final ImageView textEmpty;

  /**
   * Written by setLittleModel in the concrete binding, which also marks the dependent view inputs
   * dirty.
   */
  @Bindable
  protected AcceptLittleViewModel mLittleModel;

  @Bindable
  protected AcceptLittleAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; the view
   * arguments arrive already cast from the bindings array.
   */
  protected FragmentAcceptLittleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCollectEmptyBinding layoutEmpty, TwinklingRefreshLayout layoutRefresh,
      RecyclerView layoutView, TextView textDes, ImageView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.layoutView = layoutView;
    this.textDes = textDes;
    this.textEmpty = textEmpty;
  }

  @Nullable
  public AcceptLittleViewModel getLittleModel() {
    return mLittleModel;
  }

  /**
   * Implementations store the model and schedule a rebind; getLittleModel returns whatever was
   * last set, possibly null.
   */
  public abstract void setLittleModel(@Nullable AcceptLittleViewModel littleModel);

  @Nullable
  public AcceptLittleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable AcceptLittleAdapter adapter);

  @NonNull
  public static FragmentAcceptLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed straight to the inflater, so with attachToRoot false the
    // caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAcceptLittleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptLittleBinding>inflateInternal(inflater, R.layout.fragment_accept_little, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptLittleBinding>inflateInternal(inflater, R.layout.fragment_accept_little, root, attachToRoot, component);
  }

  public static FragmentAcceptLittleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcceptLittleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAcceptLittleBinding)bind(component, view, R.layout.fragment_accept_little);
  }
}
