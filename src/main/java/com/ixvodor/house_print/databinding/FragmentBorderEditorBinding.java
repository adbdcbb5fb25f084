/*
 * Holds view references and two bindable variables for the fragment_border_editor layout: a pager,
 * a tab strip and a linear layout, plus a StickerAdapter and a BorderEditorViewModel. Instances
 * come from the static inflate and bind methods, which pass the layout id to ViewDataBinding. The
 * concrete subclass supplies the setters, which store into mAdapter and mBaseModel and schedule a
 * rebind. The getters only read those fields and return null until a setter has run.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentBorderEditorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageMails;

  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  /**
   * Read by the subclass on every rebind of the pager; a null value is handed on unchanged.
   */
  @Bindable
  protected StickerAdapter mAdapter;

  /**
   * Supplies the border item list and its item binding to the pager; while null, the pager is
   * bound with null for both.
   */
  @Bindable
  protected BorderEditorViewModel mBaseModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1 for the single
   * observed list.
   */
  protected FragmentBorderEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setBaseModel(@Nullable BorderEditorViewModel baseModel);

  @Nullable
  public BorderEditorViewModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static FragmentBorderEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, so one installed with
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBorderEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBorderEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBorderEditorBinding>inflateInternal(inflater, R.layout.fragment_border_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBorderEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBorderEditorBinding>inflateInternal(inflater, R.layout.fragment_border_editor, null, false, component);
  }

  public static FragmentBorderEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBorderEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_border_editor.
    return (FragmentBorderEditorBinding)bind(component, view, R.layout.fragment_border_editor);
  }
}
