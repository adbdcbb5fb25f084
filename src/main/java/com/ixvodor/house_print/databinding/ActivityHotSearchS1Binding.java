/*
 * Exposes the single id-bearing view of activity_hot_search_s1, a FrameLayout container, together
 * with one bindable HotWordsSearchS1ViewModel. The static inflate and bind overloads funnel into
 * ViewDataBinding with the fixed layout id R.layout.activity_hot_search_s1 and return the concrete
 * subclass. The variants without a component argument supply DataBindingUtil's default component.
 * The view reference is fixed at construction; the model is supplied afterwards through the
 * abstract setModel.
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

/**
 * Binding for activity_hot_search_s1: the container that holds the search result fragment.
 */
public abstract class ActivityHotSearchS1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutSearch;

  @Bindable
  protected com.ixvodor.house_print.ui.hot.HotWordsSearchS1ViewModel mModel;

  /**
   * The local field count tells the base class how many observable fields to watch; the subclass
   * passes 0.
   */
  protected ActivityHotSearchS1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
  }

  /**
   * The subclass stores the model, raises its dirty bit and requests a rebind; null clears the
   * model.
   */
  public abstract void setModel(@Nullable com.ixvodor.house_print.ui.hot.HotWordsSearchS1ViewModel model);

  @Nullable
  public com.ixvodor.house_print.ui.hot.HotWordsSearchS1ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHotSearchS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHotSearchS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotSearchS1Binding>inflateInternal(inflater, R.layout.activity_hot_search_s1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotSearchS1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to add the returned root view to a tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHotSearchS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotSearchS1Binding>inflateInternal(inflater, R.layout.activity_hot_search_s1, null, false, component);
  }

  public static ActivityHotSearchS1Binding bind(@NonNull View view) {
    // view has to be the root of an inflated activity_hot_search_s1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHotSearchS1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotSearchS1Binding)bind(component, view, R.layout.activity_hot_search_s1);
  }
}
