/*
 * Abstract binding for the item_template_editor_child_two_inch layout: it holds the loading
 * ProgressBar and the tempModel variable, while the Impl subclass supplies setTempModel and the
 * view updates. Every static inflate or bind method ends in inflateInternal or bind with this
 * layout's id, using the default component unless one is given.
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

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorChildItemViewModel;

public abstract class ItemTemplateEditorChildTwoInchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ProgressBar loading;
  /**
   * Read by getTempModel; the subclass's setTempModel writes it and also schedules the rebind.
   */
  @Bindable
  protected TemplateEditorChildItemViewModel mTempModel;
  /**
   * _localFieldCount sizes the base class's listener slots; the Impl passes 6.
   */
  protected ItemTemplateEditorChildTwoInchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }
  public abstract void setTempModel(@Nullable TemplateEditorChildItemViewModel tempModel);
  @Nullable
  public TemplateEditorChildItemViewModel getTempModel() {
    return mTempModel;
  }
  /**
   * With attachToParent true, the inflated root is added to parent.
   */
  @NonNull
  public static ItemTemplateEditorChildTwoInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root is attached nowhere.
   */
  @NonNull
  public static ItemTemplateEditorChildTwoInchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view that was already inflated from this layout.
   */
  @NonNull
  public static ItemTemplateEditorChildTwoInchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemTemplateEditorChildTwoInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateEditorChildTwoInchBinding>inflateInternal(inflater, R.layout.item_template_editor_child_two_inch, parent, attachToParent, component);
  }
  @Deprecated
  @NonNull
  public static ItemTemplateEditorChildTwoInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateEditorChildTwoInchBinding>inflateInternal(inflater, R.layout.item_template_editor_child_two_inch, null, false, component);
  }
  @Deprecated
  @NonNull
  public static ItemTemplateEditorChildTwoInchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemTemplateEditorChildTwoInchBinding)bind(component, view, R.layout.item_template_editor_child_two_inch);
  }
}
