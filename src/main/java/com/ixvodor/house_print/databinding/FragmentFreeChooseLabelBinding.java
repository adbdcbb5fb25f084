/*
 * Gives typed access to the fragment_free_choose_label layout, exposing its RecyclerView. It also
 * holds two bindable variables: a FreeChooseLabelAdapter and a FreeChooseLabelViewModel. The
 * setters are abstract, and the getters return the protected fields, which stay null until
 * assigned. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or the base
 * bind with the fragment_free_choose_label resource. They supply the default component when the
 * caller gives none.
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

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.label.adapter.FreeChooseLabelAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeChooseLabelViewModel;

public abstract class FragmentFreeChooseLabelBinding extends ViewDataBinding {
  @Bindable
  protected FreeChooseLabelAdapter mAdapter;

  @Bindable
  protected FreeChooseLabelViewModel mViewModel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The RecyclerView is the only view exposed, and it arrives already resolved from the inflated
   * tree.
   */
  protected FragmentFreeChooseLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setAdapter(@Nullable FreeChooseLabelAdapter adapter);

  @Nullable
  public FreeChooseLabelAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FreeChooseLabelViewModel viewModel);

  @Nullable
  public FreeChooseLabelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeChooseLabelBinding>inflateInternal(inflater, R.layout.fragment_free_choose_label, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeChooseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentFreeChooseLabelBinding>inflateInternal(inflater, R.layout.fragment_free_choose_label, null, false, component);
  }

  public static FragmentFreeChooseLabelBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_free_choose_label, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeChooseLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFreeChooseLabelBinding)bind(component, view, R.layout.fragment_free_choose_label);
  }
}
