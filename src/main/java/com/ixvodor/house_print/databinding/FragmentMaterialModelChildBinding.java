/*
 * Declares the binding for the material model child layout. It exposes the two included
 * empty-state bindings, the refresh container and the recycler view as final fields, and holds the
 * adapter and the child model as bindable variables whose setters a subclass implements. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the fragment_material_model_child
 * layout. Every bind overload ends in the inherited bind with that same layout id. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is used.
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
import com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelChildModel;

public abstract class FragmentMaterialModelChildBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCollectEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView materialModelChildRecyclerView;

  /**
   * Holds the adapter last passed to the subclass's setAdapter, and getAdapter returns it. It
   * stays null until a setter runs.
   */
  @Bindable
  protected MaterialModelAdapter mAdapter;

  @Bindable
  protected MaterialModelChildModel mMaterialModelChildModel;

  /**
   * The subclass hands in the views already resolved from the inflated tree. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentMaterialModelChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCollectEmptyBinding layoutEmpty, LayoutEmptyDataRefreshBinding layoutEmptyRefresh,
      TwinklingRefreshLayout layoutRefresh, RecyclerView materialModelChildRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyRefresh = layoutEmptyRefresh;
    this.layoutRefresh = layoutRefresh;
    this.materialModelChildRecyclerView = materialModelChildRecyclerView;
  }

  /**
   * This is abstract so that the implementation can also mark the adapter dirty and schedule a
   * rebind, not just store the reference.
   */
  public abstract void setAdapter(@Nullable MaterialModelAdapter adapter);

  @Nullable
  public MaterialModelAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMaterialModelChildModel(
      @Nullable MaterialModelChildModel materialModelChildModel);

  @Nullable
  public MaterialModelChildModel getMaterialModelChildModel() {
    return mMaterialModelChildModel;
  }

  @NonNull
  public static FragmentMaterialModelChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the simplest form: there is no parent and nothing is attached. It routes through the
    // two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialModelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialModelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. With a non-null root and attachToRoot true, the inflated
    // layout is added to root. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentMaterialModelChildBinding>inflateInternal(inflater, R.layout.fragment_material_model_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialModelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialModelChildBinding>inflateInternal(inflater, R.layout.fragment_material_model_child, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view must be the
   * root of fragment_material_model_child.
   */
  public static FragmentMaterialModelChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialModelChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialModelChildBinding)bind(component, view, R.layout.fragment_material_model_child);
  }
}
