/*
 * Holds the views and two bindable variables of the fragment_material_border_child layout, and
 * offers static ways to inflate that layout or bind an already inflated view. Each helper returns
 * this abstract type, cast from the library's bind or inflateInternal result.
 * FragmentMaterialBorderChildBindingImpl supplies the setters, which mark dirty flags and schedule
 * a rebind. The getters here only return the last value a setter stored, so callers set the
 * adapter and the model before bindings run.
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
import com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildModel;
import com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView;

public abstract class FragmentMaterialBorderChildBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCollectEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerViewAtRecyclerView materialBorderChildRecyclerView;

  @Bindable
  protected MaterialModelAdapter mAdapter;

  @Bindable
  protected MaterialBorderChildModel mMaterialBorderChildModel;

  /**
   * Receives views the subclass has already located, plus the number of observable fields it
   * tracks (seven for the subclass shown).
   */
  protected FragmentMaterialBorderChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCollectEmptyBinding layoutEmpty,
      LayoutEmptyDataRefreshBinding layoutEmptyRefresh,
      TwinklingRefreshLayout layoutRefresh,
      RecyclerViewAtRecyclerView materialBorderChildRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyRefresh = layoutEmptyRefresh;
    this.layoutRefresh = layoutRefresh;
    this.materialBorderChildRecyclerView = materialBorderChildRecyclerView;
  }

  public static FragmentMaterialBorderChildBinding bind(@NonNull View view) {
    // Uses the default binding component, so no custom component is involved.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBorderChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast relies on that view having been inflated from
    // fragment_material_border_child.
    return (FragmentMaterialBorderChildBinding)bind(component, view, R.layout.fragment_material_border_child);
  }

  @NonNull
  public static FragmentMaterialBorderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaterialBorderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialBorderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMaterialBorderChildBinding)inflateInternal(inflater, R.layout.fragment_material_border_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMaterialBorderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added.
    return (FragmentMaterialBorderChildBinding)inflateInternal(inflater, R.layout.fragment_material_border_child, null, false, component);
  }

  @Nullable
  public MaterialModelAdapter getAdapter() {
    // Returns the last adapter passed to setAdapter, not whatever the RecyclerView currently
    // holds.
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MaterialModelAdapter adapter);

  @Nullable
  public MaterialBorderChildModel getMaterialBorderChildModel() {
    return mMaterialBorderChildModel;
  }

  public abstract void setMaterialBorderChildModel(
      @Nullable MaterialBorderChildModel materialBorderChildModel);
}
