/*
 * Gives typed access to the words-model list item layout: three child views as final fields plus
 * one bindable item view model, with static factories that inflate the layout or attach to a view
 * that is already inflated. Each factory that takes no component forwards to its component-taking
 * overload with DataBindingUtil's default component. The inflate and bind paths run through the
 * ViewDataBinding base, which returns the concrete subclass that fills these fields and reacts to
 * setItemModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelListItemViewModel;

public abstract class ItemWordsModelListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModelImg;

  @NonNull
  public final CheckBox radioGap;

  @NonNull
  public final TextView tvModelName;

  /**
   * Holds the model last passed to setItemModel; it is null until a subclass sets it, and
   * getItemModel returns it as is.
   */
  @Bindable
  protected WordsModelListItemViewModel mItemModel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding may register
   * listeners on; the views arrive already looked up, so the fields can be final.
   */
  protected ItemWordsModelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivModelImg, CheckBox radioGap, TextView tvModelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModelImg = ivModelImg;
    this.radioGap = radioGap;
    this.tvModelName = tvModelName;
  }

  /**
   * Abstract so the concrete binding can store the model, mark its views dirty and schedule a
   * rebind; a null model is allowed.
   */
  public abstract void setItemModel(@Nullable WordsModelListItemViewModel itemModel);

  @Nullable
  public WordsModelListItemViewModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemWordsModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordsModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_words_model_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWordsModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflateInternal(inflater, R.layout.item_words_model_list, null, false, component);
  }

  public static ItemWordsModelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsModelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_words_model_list.
    return (ItemWordsModelListBinding)bind(component, view, R.layout.item_words_model_list);
  }
}
