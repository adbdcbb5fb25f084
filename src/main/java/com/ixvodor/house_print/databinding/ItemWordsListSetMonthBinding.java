/*
 * Abstract view binding for the item_words_list_set_month layout. It holds direct references to
 * four of the layout's views and the ItemWordsListSetViewModel bound to them. The static inflate
 * and bind helpers fill in the default binding component when none is given. They then end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_words_list_set_month,
 * returning this type. Setting the view model is left abstract for a subclass.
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

public abstract class ItemWordsListSetMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemWordsListSetDateUnit;

  @NonNull
  public final TextView itemWordsListSetDateUnitTv;

  @NonNull
  public final ImageView itemWordsListSetTimeNameIv;

  @NonNull
  public final EditText itemWordsListSetUnitDayEt;

  @Bindable
  protected ItemWordsListSetViewModel mViewModel;

  /**
   * Receives the four views already located in the inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields the subclass may register.
   */
  protected ItemWordsListSetMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemWordsListSetDateUnit, TextView itemWordsListSetDateUnitTv,
      ImageView itemWordsListSetTimeNameIv, EditText itemWordsListSetUnitDayEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWordsListSetDateUnit = itemWordsListSetDateUnit;
    this.itemWordsListSetDateUnitTv = itemWordsListSetDateUnitTv;
    this.itemWordsListSetTimeNameIv = itemWordsListSetTimeNameIv;
    this.itemWordsListSetUnitDayEt = itemWordsListSetUnitDayEt;
  }

  public abstract void setViewModel(@Nullable ItemWordsListSetViewModel viewModel);

  @Nullable
  public ItemWordsListSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWordsListSetMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice pass through unchanged; only the component is filled
    // in from DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordsListSetMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWordsListSetMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordsListSetMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordsListSetMonthBinding>inflateInternal(inflater, R.layout.item_words_list_set_month, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWordsListSetMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemWordsListSetMonthBinding>inflateInternal(inflater, R.layout.item_words_list_set_month, null, false, component);
  }

  @Deprecated
  public static ItemWordsListSetMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's binding
    // type.
    return (ItemWordsListSetMonthBinding)bind(component, view, R.layout.item_words_list_set_month);
  }
}
