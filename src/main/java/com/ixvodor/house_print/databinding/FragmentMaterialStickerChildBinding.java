/*
 * Declares the data binding for the child sticker layout. It exposes the collect-empty and
 * empty/refresh includes, a TwinklingRefreshLayout and a RecyclerViewAtRecyclerView, plus two
 * bindable variables: an adapter and a child model. The static inflate and bind overloads resolve
 * against R.layout.fragment_material_sticker_child, using DataBindingUtil's default component when
 * none is passed. Setters are left to a subclass; each getter returns the field as last written
 * there, or null before any write.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter;
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildModel;
import com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView;

public abstract class FragmentMaterialStickerChildBinding extends ViewDataBinding {
  /**
   * Null until a subclass setAdapter stores a value.
   */
  @Bindable
  protected MaterialModelAdapter mAdapter;

  @NonNull
  public final LayoutCollectEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerViewAtRecyclerView materialModelChildRecyclerView;

  /**
   * Null until a subclass setMaterialStickerChildModel stores a value.
   */
  @Bindable
  protected MaterialStickerChildModel mMaterialStickerChildModel;

  /**
   * Receives both included bindings and both views already resolved by the subclass; the fields
   * are final, so they cannot be swapped after construction.
   */
  protected FragmentMaterialStickerChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCollectEmptyBinding layoutEmpty,
      LayoutEmptyDataRefreshBinding layoutEmptyRefresh, TwinklingRefreshLayout layoutRefresh,
      RecyclerViewAtRecyclerView materialModelChildRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyRefresh = layoutEmptyRefresh;
    this.layoutRefresh = layoutRefresh;
    this.materialModelChildRecyclerView = materialModelChildRecyclerView;
  }

  /**
   * A subclass must store the adapter in mAdapter, or getAdapter returns null.
   */
  public abstract void setAdapter(@Nullable MaterialModelAdapter user);

  @Nullable
  public MaterialModelAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * A subclass must store the model in mMaterialStickerChildModel for the getter to see it.
   */
  public abstract void setMaterialStickerChildModel(@Nullable MaterialStickerChildModel user);

  @Nullable
  public MaterialStickerChildModel getMaterialStickerChildModel() {
    return mMaterialStickerChildModel;
  }

  @NonNull
  public static FragmentMaterialStickerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialStickerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialStickerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false the view takes root's layout params but is not
    // added.
    return ViewDataBinding.<FragmentMaterialStickerChildBinding>inflateInternal(inflater, R.layout.fragment_material_sticker_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialStickerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the inflated view detached.
    return ViewDataBinding.<FragmentMaterialStickerChildBinding>inflateInternal(inflater, R.layout.fragment_material_sticker_child, null, false, component);
  }

  public static FragmentMaterialStickerChildBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialStickerChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentMaterialStickerChildBinding)bind(component, view, R.layout.fragment_material_sticker_child);
  }
}
