/*
 * Gives typed access to the one id'd ImageView of a tips layout, which declares no bound
 * variables. The inflate and bind overloads pass this layout resource to the ViewDataBinding
 * helpers. The concrete subclass supplies the looked-up ImageView to the constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutKeySetAddTemplateTipsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; callers attach any behaviour themselves,
   * since the layout binds nothing.
   */
  @NonNull
  public final ImageView KeySetAddTemplateTipsClose;

  protected LayoutKeySetAddTemplateTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView KeySetAddTemplateTipsClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KeySetAddTemplateTipsClose = KeySetAddTemplateTipsClose;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static LayoutKeySetAddTemplateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKeySetAddTemplateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetAddTemplateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKeySetAddTemplateTipsBinding>inflateInternal(inflater, R.layout.layout_key_set_add_template_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetAddTemplateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKeySetAddTemplateTipsBinding>inflateInternal(inflater, R.layout.layout_key_set_add_template_tips, null, false, component);
  }

  /**
   * Expects a view tree inflated from this same layout resource.
   */
  public static LayoutKeySetAddTemplateTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeySetAddTemplateTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutKeySetAddTemplateTipsBinding)bind(component, view, R.layout.layout_key_set_add_template_tips);
  }
}
