/*
 * Holds view references and two bindable variables for the fragment_base_editor_item layout: a
 * pager, a tab strip and a linear layout, plus a StickerAdapter and a BaseEditorViewModel.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. The concrete subclass supplies the setters, which store into mAdapter and
 * mBaseModel and schedule a rebind. The getters only read those fields, so they return null until
 * a setter has run.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentBaseEditorItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageMails;

  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  /**
   * Read by the subclass each time it rebinds the pager; null is accepted and passed on unchanged.
   */
  @Bindable
  protected StickerAdapter mAdapter;

  /**
   * Source of the item list and item binding for the pager; while it is null, the pager receives
   * null for both.
   */
  @Bindable
  protected BaseEditorViewModel mBaseModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1 for the single
   * observed list.
   */
  protected FragmentBaseEditorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageMails, ViewPager layoutPager, GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMails = imageMails;
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  public abstract void setAdapter(@Nullable StickerAdapter adapter);

  @Nullable
  public StickerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBaseModel(@Nullable BaseEditorViewModel baseModel);

  @Nullable
  public BaseEditorViewModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static FragmentBaseEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a component set earlier through
    // DataBindingUtil.setDefaultComponent also applies on this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseEditorItemBinding>inflateInternal(inflater, R.layout.fragment_base_editor_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseEditorItemBinding>inflateInternal(inflater, R.layout.fragment_base_editor_item, null, false, component);
  }

  public static FragmentBaseEditorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseEditorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_base_editor_item.
    return (FragmentBaseEditorItemBinding)bind(component, view, R.layout.fragment_base_editor_item);
  }
}
