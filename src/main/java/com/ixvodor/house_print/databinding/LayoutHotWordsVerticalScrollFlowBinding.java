/*
 * Holds the hot-words layout, whose single bound view is a HotWordsFlowLayout kept in a final
 * field set by the constructor. The static bind and inflate overloads first choose a component:
 * the default from DataBindingUtil, or one the caller passes. They then delegate to the data
 * binding library with this layout's id and cast the result to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.hot.view.HotWordsFlowLayout;

public abstract class LayoutHotWordsVerticalScrollFlowBinding extends ViewDataBinding {
  @NonNull
  public final HotWordsFlowLayout hotWordsFlowLayout;

  /**
   * A subclass passes in the located flow layout, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected LayoutHotWordsVerticalScrollFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HotWordsFlowLayout hotWordsFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotWordsFlowLayout = hotWordsFlowLayout;
  }

  /**
   * Uses the default component, which is null unless one has been set on DataBindingUtil.
   */
  public static LayoutHotWordsVerticalScrollFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * view.
   */
  @NonNull
  public static LayoutHotWordsVerticalScrollFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library looks up the views for this layout id under the given component, and the result is
   * cast to this type.
   */
  @Deprecated
  public static LayoutHotWordsVerticalScrollFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHotWordsVerticalScrollFlowBinding)bind(component, view, R.layout.layout_hot_words_vertical_scroll_flow);
  }

  @Deprecated
  @NonNull
  public static LayoutHotWordsVerticalScrollFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHotWordsVerticalScrollFlowBinding)inflateInternal(inflater, R.layout.layout_hot_words_vertical_scroll_flow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotWordsVerticalScrollFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHotWordsVerticalScrollFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutHotWordsVerticalScrollFlowBinding)inflateInternal(inflater, R.layout.layout_hot_words_vertical_scroll_flow, null, false, component);
  }
}
