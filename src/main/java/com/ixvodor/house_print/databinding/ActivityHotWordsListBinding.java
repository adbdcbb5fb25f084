/*
 * Gives typed access to activity_hot_words_list's search entry, category tab bar and non-scrolling
 * word pager, plus one bindable HotWordsViewModel. All inflate and bind entry points pass
 * R.layout.activity_hot_words_list to ViewDataBinding and return the concrete subclass instance.
 * The overloads lacking a component argument add DataBindingUtil's default component before
 * delegating. The three view fields are fixed at construction; the model is attached later through
 * setModel, implemented in the subclass.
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
 * Binding for activity_hot_words_list: the search entry, the hot-word category tabs and the pager
 * of word lists.
 */
public abstract class ActivityHotWordsListBinding extends ViewDataBinding {
  /**
   * Pager and tab bar are separate fields; linking them is left to the code that uses this
   * binding.
   */
  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.NoScrollViewPager layoutPager;

  @NonNull
  public final android.widget.LinearLayout layoutSearch;

  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout layoutTab;

  @Bindable
  protected com.ixvodor.house_print.ui.hot.HotWordsViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ActivityHotWordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixvodor.house_print.widget.base_widget.widget.NoScrollViewPager layoutPager,
      android.widget.LinearLayout layoutSearch,
      com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPager = layoutPager;
    this.layoutSearch = layoutSearch;
    this.layoutTab = layoutTab;
  }

  /**
   * The subclass stores the model, marks it dirty and asks for a rebind; null is allowed and
   * clears it.
   */
  public abstract void setModel(@Nullable com.ixvodor.house_print.ui.hot.HotWordsViewModel model);

  @Nullable
  public com.ixvodor.house_print.ui.hot.HotWordsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHotWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root joins root's children; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHotWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotWordsListBinding>inflateInternal(inflater, R.layout.activity_hot_words_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent layout parameters and must be attached by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHotWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotWordsListBinding>inflateInternal(inflater, R.layout.activity_hot_words_list, null, false, component);
  }

  public static ActivityHotWordsListBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_hot_words_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHotWordsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotWordsListBinding)bind(component, view, R.layout.activity_hot_words_list);
  }
}
