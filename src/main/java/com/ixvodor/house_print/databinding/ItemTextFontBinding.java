/*
 * Declares the typed binding for the item_text_font layout. It exposes the RelativeLayout row, its
 * ImageView and its TextView, plus a bindable TextFontItemViewModel. The static inflate and bind
 * overloads that take no component use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those let ViewDataBinding create the concrete binding for the layout id.
 * The model setter is abstract, and the getter returns whatever the subclass stored, or null
 * before any set.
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
import com.ixvodor.house_print.editor.label.view.text.TextFontItemViewModel;

public abstract class ItemTextFontBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemTextFontItem;

  @NonNull
  public final ImageView itemTextFontText;

  @NonNull
  public final TextView textFont;

  /**
   * Written only by the subclass through setTextFontItemModel.
   */
  @Bindable
  protected TextFontItemViewModel mTextFontItemModel;

  /**
   * The three views arrive already resolved. _localFieldCount is the number of observable slots
   * the subclass uses.
   */
  protected ItemTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemTextFontItem, ImageView itemTextFontText, TextView textFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTextFontItem = itemTextFontItem;
    this.itemTextFontText = itemTextFontText;
    this.textFont = textFont;
  }

  public abstract void setTextFontItemModel(@Nullable TextFontItemViewModel textFontItemModel);

  @Nullable
  public TextFontItemViewModel getTextFontItemModel() {
    return mTextFontItemModel;
  }

  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding chooses the concrete binding from the layout id alone. root and attachToRoot
    // are passed on unchanged.
    return ViewDataBinding.<ItemTextFontBinding>inflateInternal(inflater, R.layout.item_text_font, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextFontBinding>inflateInternal(inflater, R.layout.item_text_font, null, false, component);
  }

  @Deprecated
  public static ItemTextFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_text_font.
    return (ItemTextFontBinding)bind(component, view, R.layout.item_text_font);
  }
}
