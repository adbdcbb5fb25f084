package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Binding for layout_collect_empty, the empty-list block included by the collect, search and note
 * lists. It declares no variables; the including screens set its image, text and back action.
 */
public abstract class LayoutCollectEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageEmpty;

  @NonNull
  public final android.widget.TextView textBack;

  @NonNull
  public final android.widget.TextView textInfo;

  protected LayoutCollectEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageEmpty,
      android.widget.TextView textBack,
      android.widget.TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.textBack = textBack;
    this.textInfo = textInfo;
  }

  @NonNull
  public static LayoutCollectEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCollectEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollectEmptyBinding>inflateInternal(inflater, R.layout.layout_collect_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCollectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutCollectEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCollectEmptyBinding>inflateInternal(inflater, R.layout.layout_collect_empty, null, false, component);
  }

  public static LayoutCollectEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutCollectEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCollectEmptyBinding)bind(component, view, R.layout.layout_collect_empty);
  }
}
