/*
 * Holds the six views of the template manager screen as public final fields, plus a bindable
 * TemplateManagerViewModel slot. A subclass passes the views it has already found to the protected
 * constructor and implements setTemplateModel. The static inflate and bind methods obtain an
 * instance from ViewDataBinding for R.layout.activity_template_manager and cast it to this type.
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

import com.ixvodor.house_print.R;

/**
 * Binding for activity_template_manager: template tabs and pager, and the bottom bar for selecting
 * all and deleting.
 */
public abstract class ActivityTemplateManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout templateManagerBottom;

  @NonNull
  public final android.widget.CheckBox templateManagerCheckAll;

  @NonNull
  public final android.widget.FrameLayout templateManagerLayoutCheck;

  @NonNull
  public final android.widget.TextView templateManagerTextDelete;

  @NonNull
  public final androidx.viewpager.widget.ViewPager templateManagerViewPager;

  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout templateManagerViewTab;

  /**
   * Last model stored by the subclass's setTemplateModel, which getTemplateModel returns as is. It
   * stays null until a model is set.
   */
  @Bindable
  protected com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerViewModel mTemplateModel;

  protected ActivityTemplateManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout templateManagerBottom,
      android.widget.CheckBox templateManagerCheckAll,
      android.widget.FrameLayout templateManagerLayoutCheck,
      android.widget.TextView templateManagerTextDelete,
      androidx.viewpager.widget.ViewPager templateManagerViewPager,
      com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout templateManagerViewTab) {
    // The superclass must be initialised before the view fields can be assigned. _localFieldCount
    // sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.templateManagerBottom = templateManagerBottom;
    this.templateManagerCheckAll = templateManagerCheckAll;
    this.templateManagerLayoutCheck = templateManagerLayoutCheck;
    this.templateManagerTextDelete = templateManagerTextDelete;
    this.templateManagerViewPager = templateManagerViewPager;
    this.templateManagerViewTab = templateManagerViewTab;
  }

  public abstract void setTemplateModel(@Nullable com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerViewModel templateModel);

  @Nullable
  public com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerViewModel getTemplateModel() {
    return mTemplateModel;
  }

  @NonNull
  public static ActivityTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params for the new view and the caller adds it later.
    return ViewDataBinding.<ActivityTemplateManagerBinding>inflateInternal(inflater, R.layout.activity_template_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes have no parent to be resolved
    // against, and the caller must attach the returned view itself.
    return ViewDataBinding.<ActivityTemplateManagerBinding>inflateInternal(inflater, R.layout.activity_template_manager, null, false, component);
  }

  public static ActivityTemplateManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTemplateManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_template_manager. The library finds or creates
    // its binding, and the cast narrows it to this type.
    return (ActivityTemplateManagerBinding)bind(component, view, R.layout.activity_template_manager);
  }
}
