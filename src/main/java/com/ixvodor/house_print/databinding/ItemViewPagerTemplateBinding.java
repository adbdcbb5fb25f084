/*
 * Declares the binding type for the item_view_pager_template layout, holding an adapter and a
 * TemplateEditorItemViewModel whose setters a subclass must supply. The static bind and inflate
 * methods fall back to the default binding component, then cast the parent's result to this type.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter;

public abstract class ItemViewPagerTemplateBinding extends ViewDataBinding {
  @Bindable
  protected StickerItemAdapter mAdapter;

  @Bindable
  protected TemplateEditorItemViewModel mViewModel;

  /**
   * The local field count tells the parent how many observables a subclass may register.
   */
  protected ItemViewPagerTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable StickerItemAdapter adapter);

  @Nullable
  public StickerItemAdapter getAdapter() {
    // Returns the last adapter stored by the subclass setter, null before any call.
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TemplateEditorItemViewModel viewModel);

  @Nullable
  public TemplateEditorItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated view, which must come from item_view_pager_template for the cast to
   * succeed.
   */
  public static ItemViewPagerTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ItemViewPagerTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewPagerTemplateBinding)bind(component, view, R.layout.item_view_pager_template);
  }

  @NonNull
  public static ItemViewPagerTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewPagerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflation uses this layout's id, so the binding produced is the one
    // made for it.
    return (ItemViewPagerTemplateBinding)inflateInternal(inflater, R.layout.item_view_pager_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewPagerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemViewPagerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached and gets no layout params
    // from a parent.
    return (ItemViewPagerTemplateBinding)inflateInternal(inflater, R.layout.item_view_pager_template, null, false, component);
  }
}
