/*
 * Declares the typed binding for the custom hot-words list layout. It exposes the footer button
 * and the RecyclerView, keeps bindable adapter and model slots whose setters a subclass
 * implements, and offers static inflate and bind methods that create or attach an instance for
 * that one layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.hot.HotWordsListFragment;
import com.ixvodor.house_print.ui.hot.custom.HotWordsCustomViewModel;

public abstract class FragmentHotWordsCustomListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerButton;

  @NonNull
  public final RecyclerView layoutView;

  /**
   * Getters return whatever the subclass setter last stored, which is null until a value is set.
   */
  @Bindable
  protected HotWordsListFragment.HotListAdapter mAdapter;

  @Bindable
  protected HotWordsCustomViewModel mModel;

  protected FragmentHotWordsCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerButton, RecyclerView layoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButton = footerButton;
    this.layoutView = layoutView;
  }

  public abstract void setAdapter(@Nullable HotWordsListFragment.HotListAdapter adapter);

  @Nullable
  public HotWordsListFragment.HotListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setModel(@Nullable HotWordsCustomViewModel model);

  @Nullable
  public HotWordsCustomViewModel getModel() {
    return mModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and pass the parent
   * and attach flag through unchanged.
   */
  @NonNull
  public static FragmentHotWordsCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotWordsCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout resource maps to this binding type; inflateInternal is
    // the single path that both component-taking overloads share.
    return (FragmentHotWordsCustomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_words_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotWordsCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotWordsCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHotWordsCustomListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_words_custom_list, null, false, component);
  }

  /**
   * bind wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentHotWordsCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotWordsCustomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHotWordsCustomListBinding)bind(component, view, R.layout.fragment_hot_words_custom_list);
  }
}
