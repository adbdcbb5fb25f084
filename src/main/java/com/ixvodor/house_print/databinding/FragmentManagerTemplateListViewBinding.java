/*
 * Declares the binding for the fragment_manager_template_list_view layout: public handles to its
 * progress bar and recycler list, a bindable template manager view model, and static inflate and
 * bind factories. Subclasses supply setTemplateManagerViewModel. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerFragmentViewModel;

public abstract class FragmentManagerTemplateListViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar simpleRecyclerBar;

  @NonNull
  public final RecyclerView simpleRecyclerList;

  /**
   * Written by the subclass setter and returned as is by getTemplateManagerViewModel; it stays
   * null until set.
   */
  @Bindable
  protected TemplateManagerFragmentViewModel mTemplateManagerViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already located from the inflated layout.
   */
  protected FragmentManagerTemplateListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar simpleRecyclerBar, RecyclerView simpleRecyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleRecyclerBar = simpleRecyclerBar;
    this.simpleRecyclerList = simpleRecyclerList;
  }

  public abstract void setTemplateManagerViewModel(
      @Nullable TemplateManagerFragmentViewModel templateManagerViewModel);

  @Nullable
  public TemplateManagerFragmentViewModel getTemplateManagerViewModel() {
    return mTemplateManagerViewModel;
  }

  @NonNull
  public static FragmentManagerTemplateListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManagerTemplateListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerTemplateListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManagerTemplateListViewBinding>inflateInternal(inflater, R.layout.fragment_manager_template_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentManagerTemplateListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent: the root is null and attachToRoot is false, so the layout's root is
    // not added to any group.
    return ViewDataBinding.<FragmentManagerTemplateListViewBinding>inflateInternal(inflater, R.layout.fragment_manager_template_list_view, null, false, component);
  }

  public static FragmentManagerTemplateListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerTemplateListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the binding that
    // ViewDataBinding.bind returns to this type.
    return (FragmentManagerTemplateListViewBinding)bind(component, view, R.layout.fragment_manager_template_list_view);
  }
}
