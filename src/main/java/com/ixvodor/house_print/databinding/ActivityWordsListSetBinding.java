/*
 * Holds typed references to the views of the activity_words_list_set layout and two bindable
 * variables, an adapter and a view model, which a concrete subclass binds into that layout.
 * Callers get an instance from one of the static inflate overloads, which inflate
 * activity_words_list_set, or from bind, which attaches to a view already inflated from that
 * layout. Every view field is final and assigned once in the constructor, so those references stay
 * fixed for the binding's life. Only the two variables change afterwards, through their setters.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetActivity;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetViewModel;

public abstract class ActivityWordsListSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKeyboardTime;

  /**
   * Typed as a binding rather than a view, so the views it covers are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutEmptyDataWordsBinding layoutEmptyData;

  /**
   * Also a nested binding rather than a view; its views are reached through it in the same way as
   * layoutEmptyData.
   */
  @NonNull
  public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;

  @NonNull
  public final RelativeLayout rlAddWords;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvKeyboardTime;

  @NonNull
  public final View viewHideHighlight;

  @NonNull
  public final View viewHighlightItem;

  @NonNull
  public final View viewMenuLocation;

  @NonNull
  public final RelativeLayout wordsLisDeleteAllContainer;

  @NonNull
  public final ImageView wordsListDeleteAll;

  @NonNull
  public final RelativeLayout wordsListSetBottom;

  @NonNull
  public final FrameLayout wordsListSetBottomContainer;

  @NonNull
  public final RecyclerView wordsListSetList;

  @NonNull
  public final RelativeLayout wordsListSetListLayout;

  @NonNull
  public final ImageView wordsListSetListTimeIc;

  @NonNull
  public final RelativeLayout wordsListSetListTimeLayout;

  /**
   * Protected, so only the subclass's setAdapter writes it; getAdapter returns whatever was last
   * stored here.
   */
  @Bindable
  protected WordsListSetActivity.WordListSetAdapter mAdapter;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected WordsListSetViewModel mViewModel;

  /**
   * The subclass must pass the views it found in exactly this parameter order; _localFieldCount
   * goes to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected ActivityWordsListSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKeyboardTime, LayoutEmptyDataWordsBinding layoutEmptyData,
      LayoutEmptyDataRefreshBinding layoutEmptyRefresh, RelativeLayout rlAddWords,
      RelativeLayout rlFinish, TextView tvKeyboardTime, View viewHideHighlight,
      View viewHighlightItem, View viewMenuLocation, RelativeLayout wordsLisDeleteAllContainer,
      ImageView wordsListDeleteAll, RelativeLayout wordsListSetBottom,
      FrameLayout wordsListSetBottomContainer, RecyclerView wordsListSetList,
      RelativeLayout wordsListSetListLayout, ImageView wordsListSetListTimeIc,
      RelativeLayout wordsListSetListTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKeyboardTime = ivKeyboardTime;
    this.layoutEmptyData = layoutEmptyData;
    this.layoutEmptyRefresh = layoutEmptyRefresh;
    this.rlAddWords = rlAddWords;
    this.rlFinish = rlFinish;
    this.tvKeyboardTime = tvKeyboardTime;
    this.viewHideHighlight = viewHideHighlight;
    this.viewHighlightItem = viewHighlightItem;
    this.viewMenuLocation = viewMenuLocation;
    this.wordsLisDeleteAllContainer = wordsLisDeleteAllContainer;
    this.wordsListDeleteAll = wordsListDeleteAll;
    this.wordsListSetBottom = wordsListSetBottom;
    this.wordsListSetBottomContainer = wordsListSetBottomContainer;
    this.wordsListSetList = wordsListSetList;
    this.wordsListSetListLayout = wordsListSetListLayout;
    this.wordsListSetListTimeIc = wordsListSetListTimeIc;
    this.wordsListSetListTimeLayout = wordsListSetListTimeLayout;
  }

  /**
   * Abstract, so the concrete binding decides how the new adapter is stored and when the layout is
   * rebound; null is accepted.
   */
  public abstract void setAdapter(@Nullable WordsListSetActivity.WordListSetAdapter adapter);

  @Nullable
  public WordsListSetActivity.WordListSetAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable WordsListSetViewModel viewModel);

  @Nullable
  public WordsListSetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityWordsListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordsListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_words_list_set under root; with attachToRoot false the
    // view is returned without being added to root.
    return ViewDataBinding.<ActivityWordsListSetBinding>inflateInternal(inflater, R.layout.activity_words_list_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordsListSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordsListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no layout parameters from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityWordsListSetBinding>inflateInternal(inflater, R.layout.activity_words_list_set, null, false, component);
  }

  /**
   * Expects a view inflated from activity_words_list_set, and binds it using the default
   * component.
   */
  public static ActivityWordsListSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordsListSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding looked up by layout id; the cast narrows it to
    // this type.
    return (ActivityWordsListSetBinding)bind(component, view, R.layout.activity_words_list_set);
  }
}
