/*
 * Declares the typed holder for a child item in the font manager list. It exposes the choose
 * checkbox and the item image, and keeps a FontManagerChildItemModel for the bindings to read. The
 * static inflate and bind methods delegate to ViewDataBinding for
 * R.layout.layout_manager_font_child_item. The overloads without a component use DataBindingUtil's
 * default component. A subclass implements setTemoChildModel so that storing the model can also
 * schedule a rebind.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerChildItemModel;

public abstract class LayoutManagerFontChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkChoose;

  @NonNull
  public final ImageView imageItem;

  /**
   * Read through getTemoChildModel; changes should go through setTemoChildModel, which marks the
   * bindings dirty.
   */
  @Bindable
  protected FontManagerChildItemModel mTemoChildModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the checkbox and image
   * come from the inflated layout.
   */
  protected LayoutManagerFontChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkChoose, ImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
    this.imageItem = imageItem;
  }

  /**
   * Implementations store the model, which may be null, and request a rebind.
   */
  public abstract void setTemoChildModel(@Nullable FontManagerChildItemModel temoChildModel);

  @Nullable
  public FontManagerChildItemModel getTemoChildModel() {
    return mTemoChildModel;
  }

  @NonNull
  public static LayoutManagerFontChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManagerFontChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<LayoutManagerFontChildItemBinding>inflateInternal(inflater, R.layout.layout_manager_font_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutManagerFontChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutManagerFontChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<LayoutManagerFontChildItemBinding>inflateInternal(inflater, R.layout.layout_manager_font_child_item, null, false, component);
  }

  public static LayoutManagerFontChildItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one held by a list holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutManagerFontChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_manager_font_child_item.
    return (LayoutManagerFontChildItemBinding)bind(component, view, R.layout.layout_manager_font_child_item);
  }
}
