/*
 * Gives typed access to the ten id-bearing parts of activity_hot_words_list_s2 and to one bindable
 * HotWordsViewModel. One of those parts is the nested binding of an included layout; the other
 * nine are views. All inflate and bind entry points pass R.layout.activity_hot_words_list_s2 to
 * ViewDataBinding and return the concrete subclass. The overloads without a component argument
 * supply DataBindingUtil's default component. Every part is fixed by the constructor, and the
 * model is set later through the abstract setModel.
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
 * Binding for activity_hot_words_list_s2: search entry, the custom-words tab (an included
 * item_hot_words_tag_first) beside the hot-word tabs, the word pager, the bottom bar with the
 * selection toggle and print button, and the panel of chosen words.
 */
public abstract class ActivityHotWordsListS2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hotWordsListS2Print;

  /**
   * A nested binding object rather than a View: the included layout's views are reached through
   * its own fields and its root through getRoot().
   */
  @NonNull
  public final com.ixvodor.house_print.databinding.ItemHotWordsTagFirstBinding hotWordsTagFirst;

  @NonNull
  public final android.widget.RelativeLayout layoutBottom;

  /**
   * Shown inside layoutHotWordsFlowRl; the two are separate fields, so showing or hiding one does
   * not touch the other.
   */
  @NonNull
  public final com.ixvodor.house_print.ui.hot.view.HotWordsVerticalScrollFlowLayout layoutHotWordsFlow;

  @NonNull
  public final android.widget.RelativeLayout layoutHotWordsFlowRl;

  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.NoScrollViewPager layoutPager;

  @NonNull
  public final android.widget.LinearLayout layoutSearch;

  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout layoutTab;

  @NonNull
  public final android.widget.RelativeLayout rlHotWordsList;

  @NonNull
  public final android.widget.LinearLayout rlLayoutTab;

  @Bindable
  protected com.ixvodor.house_print.ui.hot.HotWordsViewModel mModel;

  /**
   * Arguments arrive in alphabetical field order, and each is stored once into a final field.
   * _localFieldCount is the number of observable fields the base class will track.
   */
  protected ActivityHotWordsListS2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hotWordsListS2Print,
      com.ixvodor.house_print.databinding.ItemHotWordsTagFirstBinding hotWordsTagFirst,
      android.widget.RelativeLayout layoutBottom,
      com.ixvodor.house_print.ui.hot.view.HotWordsVerticalScrollFlowLayout layoutHotWordsFlow,
      android.widget.RelativeLayout layoutHotWordsFlowRl,
      com.ixvodor.house_print.widget.base_widget.widget.NoScrollViewPager layoutPager,
      android.widget.LinearLayout layoutSearch,
      com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout layoutTab,
      android.widget.RelativeLayout rlHotWordsList,
      android.widget.LinearLayout rlLayoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotWordsListS2Print = hotWordsListS2Print;
    this.hotWordsTagFirst = hotWordsTagFirst;
    this.layoutBottom = layoutBottom;
    this.layoutHotWordsFlow = layoutHotWordsFlow;
    this.layoutHotWordsFlowRl = layoutHotWordsFlowRl;
    this.layoutPager = layoutPager;
    this.layoutSearch = layoutSearch;
    this.layoutTab = layoutTab;
    this.rlHotWordsList = rlHotWordsList;
    this.rlLayoutTab = rlLayoutTab;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; a null argument
   * clears it.
   */
  public abstract void setModel(@Nullable com.ixvodor.house_print.ui.hot.HotWordsViewModel model);

  @Nullable
  public com.ixvodor.house_print.ui.hot.HotWordsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHotWordsListS2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false makes root supply only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHotWordsListS2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotWordsListS2Binding>inflateInternal(inflater, R.layout.activity_hot_words_list_s2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotWordsListS2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout parameters and must be attached by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHotWordsListS2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotWordsListS2Binding>inflateInternal(inflater, R.layout.activity_hot_words_list_s2, null, false, component);
  }

  public static ActivityHotWordsListS2Binding bind(@NonNull View view) {
    // view must be the root of an inflated activity_hot_words_list_s2 layout for the fixed layout
    // id below to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHotWordsListS2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotWordsListS2Binding)bind(component, view, R.layout.activity_hot_words_list_s2);
  }
}
