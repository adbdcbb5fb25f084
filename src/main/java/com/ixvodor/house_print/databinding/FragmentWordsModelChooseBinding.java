/*
 * Declares the binding contract for the words model chooser layout. A RecyclerView and a confirm
 * TextView are exposed as final fields, and an adapter and a view model are held as bindable
 * fields that the subclass sets through its abstract setters. Instances come from the inflate
 * overloads or from bind, all tied to fragment_words_model_choose. The getters return what the
 * last setter stored, or null before any call.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelChooseViewModel;

public abstract class FragmentWordsModelChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass hands this to the recycler binding as its adapter.
   */
  @Bindable
  protected WordsBatchAddAdapter mAdapter;

  /**
   * The subclass reads the list, item binding and confirm command from this model on each rebind.
   */
  @Bindable
  protected WordsModelChooseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will listen to; the
   * views arrive already resolved.
   */
  protected FragmentWordsModelChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setAdapter(@Nullable WordsBatchAddAdapter adapter);

  @Nullable
  public WordsBatchAddAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable WordsModelChooseViewModel viewModel);

  @Nullable
  public WordsModelChooseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWordsModelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordsModelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordsModelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<FragmentWordsModelChooseBinding>inflateInternal(inflater, R.layout.fragment_words_model_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWordsModelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return ViewDataBinding.<FragmentWordsModelChooseBinding>inflateInternal(inflater, R.layout.fragment_words_model_choose, null, false, component);
  }

  public static FragmentWordsModelChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordsModelChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (FragmentWordsModelChooseBinding)bind(component, view, R.layout.fragment_words_model_choose);
  }
}
