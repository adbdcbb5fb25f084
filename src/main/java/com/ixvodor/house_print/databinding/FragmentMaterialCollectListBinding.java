/*
 * Declares the binding for fragment_material_collect_list, which holds its four child references
 * and the two bindable variables. It also provides static factories that either inflate that
 * layout or attach to an already inflated view. Subclasses implement the setters, which store into
 * mAdapter and mMaterialFontListModel, the fields the getters return.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter;
import com.ixvodor.house_print.ui.material.collect.AMaterialCollectListViewModel;

public abstract class FragmentMaterialCollectListBinding extends ViewDataBinding {
  /**
   * layoutEmpty is the binding object of an included layout, not a View; its views are reached
   * through its own root.
   */
  @NonNull
  public final LayoutCollectEmptyBinding layoutEmpty;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView materialModelChildRecyclerView;

  @NonNull
  public final TextView textDes;

  /**
   * This is null until a subclass setter assigns it, and the getter returns it unchanged.
   */
  @Bindable
  protected MaterialModelAdapter mAdapter;

  @Bindable
  protected AMaterialCollectListViewModel mMaterialFontListModel;

  /**
   * _localFieldCount tells the base class how many observable registration slots to allot for this
   * binding.
   */
  protected FragmentMaterialCollectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCollectEmptyBinding layoutEmpty,
      TwinklingRefreshLayout layoutRefresh, RecyclerView materialModelChildRecyclerView,
      TextView textDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.materialModelChildRecyclerView = materialModelChildRecyclerView;
    this.textDes = textDes;
  }

  public abstract void setAdapter(@Nullable MaterialModelAdapter adapter);

  public abstract void setMaterialFontListModel(@Nullable AMaterialCollectListViewModel materialFontListModel);

  @Nullable
  public MaterialModelAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AMaterialCollectListViewModel getMaterialFontListModel() {
    return mMaterialFontListModel;
  }

  @NonNull
  public static FragmentMaterialCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to anything and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialCollectListBinding>inflateInternal(inflater, R.layout.fragment_material_collect_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate overloads end here, always with the same layout id.
    return ViewDataBinding.<FragmentMaterialCollectListBinding>inflateInternal(inflater, R.layout.fragment_material_collect_list, root, attachToRoot, component);
  }

  public static FragmentMaterialCollectListBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialCollectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result from the base bind is cast to this binding type.
    return (FragmentMaterialCollectListBinding)bind(component, view, R.layout.fragment_material_collect_list);
  }
}
