/*
 * Declares the binding for the item_words_list_set layout, exposing ten views as public final
 * fields: three LinearLayouts, two TextViews, two EditTexts and three ImageViews. An
 * ItemWordsListSetViewModel is its single bindable variable. The subclass supplies every view
 * through the constructor and implements the abstract setViewModel, while getViewModel returns the
 * stored field. Static inflate and bind factories create or attach an instance for the layout, and
 * the short overloads fill in the default binding component from DataBindingUtil.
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

public abstract class ItemWordsListSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemWordsListSetDate;

  @NonNull
  public final ImageView itemWordsListSetDateIv;

  @NonNull
  public final TextView itemWordsListSetDateTv;

  @NonNull
  public final LinearLayout itemWordsListSetDateUnit;

  @NonNull
  public final TextView itemWordsListSetDateUnitTv;

  @NonNull
  public final LinearLayout itemWordsListSetName;

  @NonNull
  public final EditText itemWordsListSetNameEt;

  @NonNull
  public final ImageView itemWordsListSetNameIv;

  @NonNull
  public final ImageView itemWordsListSetTimeNameIv;

  @NonNull
  public final EditText itemWordsListSetUnitDayEt;

  /**
   * Protected so the subclass setter can assign it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ItemWordsListSetViewModel mViewModel;

  /**
   * Takes every view reference from the subclass in a fixed parameter order; swapping two
   * arguments of the same type, such as the two EditTexts or two of the ImageViews, would still
   * compile but point the fields at the wrong views.
   */
  protected ItemWordsListSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemWordsListSetDate, ImageView itemWordsListSetDateIv,
      TextView itemWordsListSetDateTv, LinearLayout itemWordsListSetDateUnit,
      TextView itemWordsListSetDateUnitTv, LinearLayout itemWordsListSetName,
      EditText itemWordsListSetNameEt, ImageView itemWordsListSetNameIv,
      ImageView itemWordsListSetTimeNameIv, EditText itemWordsListSetUnitDayEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWordsListSetDate = itemWordsListSetDate;
    this.itemWordsListSetDateIv = itemWordsListSetDateIv;
    this.itemWordsListSetDateTv = itemWordsListSetDateTv;
    this.itemWordsListSetDateUnit = itemWordsListSetDateUnit;
    this.itemWordsListSetDateUnitTv = itemWordsListSetDateUnitTv;
    this.itemWordsListSetName = itemWordsListSetName;
    this.itemWordsListSetNameEt = itemWordsListSetNameEt;
    this.itemWordsListSetNameIv = itemWordsListSetNameIv;
    this.itemWordsListSetTimeNameIv = itemWordsListSetTimeNameIv;
    this.itemWordsListSetUnitDayEt = itemWordsListSetUnitDayEt;
  }

  /**
   * Left abstract so the subclass decides how a new model is stored and how it reaches the views.
   */
  public abstract void setViewModel(@Nullable ItemWordsListSetViewModel viewModel);

  @Nullable
  public ItemWordsListSetViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemWordsListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWordsListSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path loads R.layout.item_words_list_set, so the returned binding always fits
    // this layout.
    return ViewDataBinding.<ItemWordsListSetBinding>inflateInternal(inflater, R.layout.item_words_list_set, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemWordsListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemWordsListSetBinding>inflateInternal(inflater, R.layout.item_words_list_set, null, false, component);
  }

  public static ItemWordsListSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsListSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from this layout.
    return (ItemWordsListSetBinding)bind(component, view, R.layout.item_words_list_set);
  }
}
