/*
 * Declares the typed binding for fragment_template_editor: a LinearLayout named imageMails, a
 * ViewPager and a GlueTabLayout, with a sticker adapter and a template editor view model as
 * bindable variables. The setters are abstract so a concrete binding decides how a new value
 * schedules a rebind; the getters only return the stored fields. Each inflate and bind overload
 * calls the library's inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is supplied.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentTemplateEditorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageMails;

  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  @Bindable
  protected StickerAdapter mAdapter;

  @Bindable
  protected TemplateEditorViewModel mBaseModel;

  protected FragmentTemplateEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageMails, ViewPager layoutPager,
      GlueTabLayout layoutTab) {
    // The local field count from the concrete binding sets how many observables it can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMails = imageMails;
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  /**
   * Implementations store the adapter and schedule a rebind instead of changing views at once.
   */
  public abstract void setAdapter(@Nullable StickerAdapter adapter);

  @Nullable
  public StickerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setBaseModel(@Nullable TemplateEditorViewModel baseModel);

  @Nullable
  public TemplateEditorViewModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static FragmentTemplateEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller places the root view.
    return ViewDataBinding.<FragmentTemplateEditorBinding>inflateInternal(inflater, R.layout.fragment_template_editor, null, false, component);
  }

  @NonNull
  public static FragmentTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, while the binding keeps the layout's own
    // root view.
    return ViewDataBinding.<FragmentTemplateEditorBinding>inflateInternal(inflater, R.layout.fragment_template_editor, root, attachToRoot, component);
  }

  public static FragmentTemplateEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from fragment_template_editor.
    return (FragmentTemplateEditorBinding)bind(component, view, R.layout.fragment_template_editor);
  }
}
