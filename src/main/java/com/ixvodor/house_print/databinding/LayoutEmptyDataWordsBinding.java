/*
 * Abstract data-binding holder for layout_empty_data_words. It exposes no child fields, only what
 * ViewDataBinding provides, such as the root. Every inflate overload routes to inflateInternal
 * with this layout's ID, and every bind overload routes to the base bind. Overloads that take no
 * component fill in DataBindingUtil's default.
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

public abstract class LayoutEmptyDataWordsBinding extends ViewDataBinding {

  protected LayoutEmptyDataWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptyDataWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating to the deprecated four-argument form keeps a single inflation path; only the
    // component argument differs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyDataWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyDataWordsBinding>inflateInternal(inflater, R.layout.layout_empty_data_words, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyDataWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyDataWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the view
    // to a parent itself.
    return ViewDataBinding.<LayoutEmptyDataWordsBinding>inflateInternal(inflater, R.layout.layout_empty_data_words, null, false, component);
  }

  public static LayoutEmptyDataWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutEmptyDataWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from layout_empty_data_words, so that the
    // library returns this binding type.
    return (LayoutEmptyDataWordsBinding)bind(component, view, R.layout.layout_empty_data_words);
  }
}
