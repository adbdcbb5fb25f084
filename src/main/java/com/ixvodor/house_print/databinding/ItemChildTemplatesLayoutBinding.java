/*
 * Declares the binding type for the item_child_templates_layout layout. It exposes the layoutImage
 * RelativeLayout and holds the bindable TemplatesEditorChildItemModel that a subclass renders.
 * Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * given. The model is set only through the abstract setTempModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.TemplatesEditorChildItemModel;

public abstract class ItemChildTemplatesLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * Written by the setTempModel implementation. The getter returns it unchanged, including null.
   */
  @Bindable
  protected TemplatesEditorChildItemModel mTempModel;

  protected ItemChildTemplatesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutImage) {
    // _localFieldCount is how many observable slots the subclass registers listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImage = layoutImage;
  }

  public abstract void setTempModel(@Nullable TemplatesEditorChildItemModel tempModel);

  @Nullable
  public TemplatesEditorChildItemModel getTempModel() {
    return mTempModel;
  }

  @NonNull
  public static ItemChildTemplatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildTemplatesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChildTemplatesLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildTemplatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildTemplatesLayoutBinding>inflateInternal(inflater, R.layout.item_child_templates_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChildTemplatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the new root is not added to any ViewGroup.
    return ViewDataBinding.<ItemChildTemplatesLayoutBinding>inflateInternal(inflater, R.layout.item_child_templates_layout, null, false, component);
  }

  @Deprecated
  public static ItemChildTemplatesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_child_templates_layout.
    return (ItemChildTemplatesLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_child_templates_layout);
  }
}
