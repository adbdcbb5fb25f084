/*
 * Declares the binding type for layout_hot_list_item_s2, holding the view with id
 * hot_words_list_select_check and the model in mModel, whose setter subclasses supply. Every
 * inflate and bind factory without a component passes DataBindingUtil's default component on to
 * its deprecated overload, which calls inflateInternal or bind with this layout id and returns the
 * result as this type.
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
import com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel;

public abstract class LayoutHotListItemS2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
    public final android.widget.RelativeLayout hotWordsListSelectCheck;

  /**
   * Read through getModel; only setModel in a subclass writes it.
   */
  @Bindable
  protected HotWordsListItemS2ViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view is passed
   * in after mapBindings has found it.
   */
  protected LayoutHotListItemS2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout hotWordsListSelectCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotWordsListSelectCheck = hotWordsListSelectCheck;
  }

  /**
   * Subclasses store the model, mark it dirty and request a rebind.
   */
  public abstract void setModel(@Nullable HotWordsListItemS2ViewModel model);

  @Nullable
  public HotWordsListItemS2ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHotListItemS2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotListItemS2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHotListItemS2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so layout params from a parent aren't applied.
    return ViewDataBinding.<LayoutHotListItemS2Binding>inflateInternal(inflater, R.layout.layout_hot_list_item_s2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHotListItemS2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotListItemS2Binding>inflateInternal(inflater, R.layout.layout_hot_list_item_s2, root, attachToRoot, component);
  }

  public static LayoutHotListItemS2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotListItemS2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view came from
    // layout_hot_list_item_s2.
    return (LayoutHotListItemS2Binding)bind(component, view, R.layout.layout_hot_list_item_s2);
  }
}
