/*
 * Declares the binding for the fragment_point_detail_list layout, exposing its RecyclerView and
 * RelativeLayout and two bindable variables: a MaterialModelAdapter and a
 * PointDetailListViewModel. The static inflate and bind overloads all resolve to the same layout
 * resource and return this type, with a subclass supplying the setters.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailListViewModel;
import com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter;

public abstract class FragmentPointDetailListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView materialModelChildRecyclerView;

  @NonNull
  public final RelativeLayout pointDetailLayout;

  @Bindable
  protected MaterialModelAdapter mAdapter;

  @Bindable
  protected PointDetailListViewModel mViewModel;

  /**
   * The views are assigned once here and are final, so they stay tied to the root passed in.
   */
  protected FragmentPointDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView materialModelChildRecyclerView, RelativeLayout pointDetailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialModelChildRecyclerView = materialModelChildRecyclerView;
    this.pointDetailLayout = pointDetailLayout;
  }

  /**
   * Implementations store the value in mAdapter, which getAdapter returns.
   */
  public abstract void setAdapter(@Nullable MaterialModelAdapter adapter);

  @Nullable
  public MaterialModelAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PointDetailListViewModel viewModel);

  @Nullable
  public PointDetailListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentPointDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_detail_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPointDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end here or in the two-argument form, both with the
    // fragment_point_detail_list layout id.
    return (FragmentPointDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_detail_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentPointDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointDetailListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already inflated view. The cast holds only if the view was inflated from
    // fragment_point_detail_list.
    return (FragmentPointDetailListBinding)bind(bindingComponent, view, R.layout.fragment_point_detail_list);
  }
}
