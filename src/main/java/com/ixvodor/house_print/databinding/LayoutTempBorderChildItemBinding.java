/*
 * Declares the binding for the layout_temp_border_child_item layout. It holds the check box and
 * image views found by id, stores the child item model, and offers static factories that either
 * inflate the layout or attach to an existing view. Every factory goes through ViewDataBinding,
 * and the overloads without a component pass DataBindingUtil's default one. The model setter is
 * abstract, so the subclass decides how a new model leads to a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel;

public abstract class LayoutTempBorderChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkChoose;

  @NonNull
  public final ImageView imageItem;

  /**
   * Protected so the subclass writes it directly; getTemoChildModel only reads it back, and it
   * stays null until a model is set.
   */
  @Bindable
  protected TempAndBorderChildItemModel mTemoChildModel;

  protected LayoutTempBorderChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkChoose, ImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
    this.imageItem = imageItem;
  }

  @Nullable
  public TempAndBorderChildItemModel getTemoChildModel() {
    return mTemoChildModel;
  }

  /**
   * Implementations must store the model and schedule a rebind; the getter above only returns what
   * was stored.
   */
  public abstract void setTemoChildModel(@Nullable TempAndBorderChildItemModel temoChildModel);

  @NonNull
  public static LayoutTempBorderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTempBorderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_temp_border_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTempBorderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTempBorderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_temp_border_child_item, null, false, component);
  }

  public static LayoutTempBorderChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTempBorderChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, and the cast
    // narrows the generic ViewDataBinding result to this type.
    return (LayoutTempBorderChildItemBinding)bind(component, view, R.layout.layout_temp_border_child_item);
  }
}
