/*
 * Declares the typed holder for the language list item layout. It exposes the language name text,
 * the clickable base row and the selection image, and keeps the item model that the bindings read.
 * The static inflate and bind methods hand off to ViewDataBinding, which builds the concrete
 * binding for R.layout.layout_language_item. The variants without a component argument pass
 * DataBindingUtil's default component. A subclass supplies setItemModel, so storing a model can
 * also schedule a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.language.LanguageItemModel;

@SuppressWarnings("unused")
public abstract class LayoutLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageName;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final ImageView selectImg;

  /**
   * Only read here through getItemModel; it should be changed through setItemModel, which also
   * marks the bindings dirty.
   */
  @Bindable
  protected LanguageItemModel mItemModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the three views are the
   * ones already found in the inflated layout.
   */
  protected LayoutLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageName, RelativeLayout layoutBase, ImageView selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageName = languageName;
    this.layoutBase = layoutBase;
    this.selectImg = selectImg;
  }

  /**
   * Implementations store the model and request a rebind; a null model is accepted.
   */
  public abstract void setItemModel(@Nullable LanguageItemModel itemModel);

  @Nullable
  public LanguageItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutLanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item, null, false, component);
  }

  public static LayoutLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_language_item.
    return (LayoutLanguageItemBinding)bind(component, view, R.layout.layout_language_item);
  }
}
