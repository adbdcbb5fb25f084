/*
 * Holds the views and two bindable variables of the fragment_material_collect_font_list layout,
 * and provides static bind and inflate helpers that cast the library result to this type. The
 * setters are abstract, so a concrete subclass decides how a new adapter or font-list model
 * reaches the views. The getters return the last stored values, or null before any set.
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
import com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter;
import com.ixvodor.house_print.ui.material.collect.font.MaterialCollectFontListViewModel;

public abstract class FragmentMaterialCollectFontListBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView materialModelChildRecyclerView;

  @NonNull
  public final TextView textDes;

  /**
   * Typed as ImageView, so it carries no text despite its field name.
   */
  @NonNull
  public final ImageView textEmpty;

  @Bindable
  protected MaterialModelAdapter mAdapter;

  @Bindable
  protected MaterialCollectFontListViewModel mMaterialFontListModel;

  /**
   * Stores the views located by the subclass; _localFieldCount is the number of observable fields
   * that subclass tracks.
   */
  protected FragmentMaterialCollectFontListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout layoutRefresh,
      RecyclerView materialModelChildRecyclerView, TextView textDes, ImageView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.materialModelChildRecyclerView = materialModelChildRecyclerView;
    this.textDes = textDes;
    this.textEmpty = textEmpty;
  }

  public static FragmentMaterialCollectFontListBinding bind(@NonNull View view) {
    // Binds with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialCollectFontListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_material_collect_font_list.
    return (FragmentMaterialCollectFontListBinding)bind(component, view, R.layout.fragment_material_collect_font_list);
  }

  @NonNull
  public static FragmentMaterialCollectFontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialCollectFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialCollectFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMaterialCollectFontListBinding)inflateInternal(inflater, R.layout.fragment_material_collect_font_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialCollectFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added.
    return (FragmentMaterialCollectFontListBinding)inflateInternal(inflater, R.layout.fragment_material_collect_font_list, null, false, component);
  }

  @Nullable
  public MaterialModelAdapter getAdapter() {
    // Returns the last adapter stored by setAdapter, or null before any call.
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MaterialModelAdapter adapter);

  @Nullable
  public MaterialCollectFontListViewModel getMaterialFontListModel() {
    // Returns the model stored by setMaterialFontListModel, or null before any call.
    return mMaterialFontListModel;
  }

  public abstract void setMaterialFontListModel(
      @Nullable MaterialCollectFontListViewModel materialFontListModel);
}
