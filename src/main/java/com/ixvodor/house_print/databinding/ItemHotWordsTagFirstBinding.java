package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Binding for item_hot_words_tag_first, the custom-words tab drawn before the hot-word tab strip.
 * It has no variables; HotWordsListS2Activity switches its icon, title colour and underline.
 */
public abstract class ItemHotWordsTagFirstBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHotWordsTagFirstIcon;

  @NonNull
  public final android.widget.RelativeLayout rlHotWordsTagFirstLine;

  @NonNull
  public final android.widget.TextView tvHotWordsTagFirstTitle;

  protected ItemHotWordsTagFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHotWordsTagFirstIcon,
      android.widget.RelativeLayout rlHotWordsTagFirstLine,
      android.widget.TextView tvHotWordsTagFirstTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotWordsTagFirstIcon = ivHotWordsTagFirstIcon;
    this.rlHotWordsTagFirstLine = rlHotWordsTagFirstLine;
    this.tvHotWordsTagFirstTitle = tvHotWordsTagFirstTitle;
  }

  @NonNull
  public static ItemHotWordsTagFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHotWordsTagFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotWordsTagFirstBinding>inflateInternal(inflater, R.layout.item_hot_words_tag_first, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotWordsTagFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHotWordsTagFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotWordsTagFirstBinding>inflateInternal(inflater, R.layout.item_hot_words_tag_first, null, false, component);
  }

  public static ItemHotWordsTagFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHotWordsTagFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotWordsTagFirstBinding)bind(component, view, R.layout.item_hot_words_tag_first);
  }
}
