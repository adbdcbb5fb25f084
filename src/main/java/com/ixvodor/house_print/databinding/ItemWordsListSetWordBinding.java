/*
 * Abstract view binding for the item_words_list_set_word layout, bound to the same
 * ItemWordsListSetViewModel type as the month item. It exposes eight views as final fields set
 * once in the constructor: the date and name rows with their image views, a text view, the name
 * EditText, a touch layout and a delete image view. The static inflate and bind helpers supply
 * DataBindingUtil's default component when the caller gives none. They then route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_words_list_set_word.
 * A concrete subclass must implement setViewModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel;

public abstract class ItemWordsListSetWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemWordsListSetDate;

  @NonNull
  public final ImageView itemWordsListSetDateIv;

  @NonNull
  public final TextView itemWordsListSetDateTv;

  @NonNull
  public final LinearLayout itemWordsListSetName;

  @NonNull
  public final EditText itemWordsListSetNameEt;

  @NonNull
  public final ImageView itemWordsListSetNameIv;

  @NonNull
  public final LinearLayout itemWordsListTouchLayout;

  @NonNull
  public final ImageView ivDeleteModel;

  @Bindable
  protected ItemWordsListSetViewModel mViewModel;

  /**
   * Receives the eight views already located in the inflated hierarchy, in the order of the field
   * declarations; _localFieldCount is how many observable fields the subclass may register.
   */
  protected ItemWordsListSetWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemWordsListSetDate, ImageView itemWordsListSetDateIv,
      TextView itemWordsListSetDateTv, LinearLayout itemWordsListSetName,
      EditText itemWordsListSetNameEt, ImageView itemWordsListSetNameIv,
      LinearLayout itemWordsListTouchLayout, ImageView ivDeleteModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWordsListSetDate = itemWordsListSetDate;
    this.itemWordsListSetDateIv = itemWordsListSetDateIv;
    this.itemWordsListSetDateTv = itemWordsListSetDateTv;
    this.itemWordsListSetName = itemWordsListSetName;
    this.itemWordsListSetNameEt = itemWordsListSetNameEt;
    this.itemWordsListSetNameIv = itemWordsListSetNameIv;
    this.itemWordsListTouchLayout = itemWordsListTouchLayout;
    this.ivDeleteModel = ivDeleteModel;
  }

  public abstract void setViewModel(@Nullable ItemWordsListSetViewModel viewModel);

  @Nullable
  public ItemWordsListSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWordsListSetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; parent and attach choice pass through to the overload that
    // names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordsListSetWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWordsListSetWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordsListSetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordsListSetWordBinding>inflateInternal(inflater, R.layout.item_words_list_set_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWordsListSetWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the item's root unattached to any parent.
    return ViewDataBinding.<ItemWordsListSetWordBinding>inflateInternal(inflater, R.layout.item_words_list_set_word, null, false, component);
  }

  @Deprecated
  public static ItemWordsListSetWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's binding
    // type.
    return (ItemWordsListSetWordBinding)bind(component, view, R.layout.item_words_list_set_word);
  }
}
