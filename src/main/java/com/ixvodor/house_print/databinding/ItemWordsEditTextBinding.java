/*
 * Declares the binding for the item_words_edit_text layout, exposing its EditText and ImageView as
 * public final fields that are set once in the constructor. It holds no bindable variables. Static
 * inflate and bind factories create or attach an instance for that layout, and the short overloads
 * fill in the default binding component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ItemWordsEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText itemWordsListSetNameEt;

  @NonNull
  public final ImageView itemWordsListSetNameIv;

  /**
   * The subclass passes in both views, taking them from the views it maps out of the inflated
   * layout.
   */
  protected ItemWordsEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText itemWordsListSetNameEt, ImageView itemWordsListSetNameIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWordsListSetNameEt = itemWordsListSetNameEt;
    this.itemWordsListSetNameIv = itemWordsListSetNameIv;
  }

  public static ItemWordsEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWordsEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses R.layout.item_words_edit_text, so the returned binding always fits
    // that layout.
    return ViewDataBinding.<ItemWordsEditTextBinding>inflateInternal(inflater, R.layout.item_words_edit_text, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemWordsEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemWordsEditTextBinding>inflateInternal(inflater, R.layout.item_words_edit_text, null, false, component);
  }

  public static ItemWordsEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemWordsEditTextBinding)bind(component, view, R.layout.item_words_edit_text);
  }
}
