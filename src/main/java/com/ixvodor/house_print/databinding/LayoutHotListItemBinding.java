/*
 * Declares the data binding for the layout_hot_list_item layout, which holds a
 * HotWordsListItemViewModel as its model and exposes the LinearLayout hotListDateLayout for direct
 * use. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component on
 * to the deprecated ones. Those inflate or bind this layout through ViewDataBinding and cast the
 * result. A subclass implements setModel and passes the view to the constructor.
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

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.hot.HotWordsListItemViewModel;

public abstract class LayoutHotListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hotListDateLayout;

  /**
   * Written by the subclass's setModel and returned by getModel; null until a model is set.
   */
  @Bindable
  protected HotWordsListItemViewModel mModel;

  /**
   * The subclass passes in the hotListDateLayout view it located, together with its own count of
   * observable slots.
   */
  protected LayoutHotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hotListDateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotListDateLayout = hotListDateLayout;
  }

  public abstract void setModel(@Nullable HotWordsListItemViewModel model);

  @Nullable
  public HotWordsListItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHotListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotListItemBinding>inflateInternal(inflater, R.layout.layout_hot_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view is returned detached.
    return ViewDataBinding.<LayoutHotListItemBinding>inflateInternal(inflater, R.layout.layout_hot_list_item, null, false, component);
  }

  @Deprecated
  public static LayoutHotListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (LayoutHotListItemBinding)bind(component, view, R.layout.layout_hot_list_item);
  }
}
