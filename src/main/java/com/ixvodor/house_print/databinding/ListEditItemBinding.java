/*
 * Data-binding base for the layout_list_edit_item layout, exposing six child views and one
 * bindable TemplatesListItemModel variable. Overloads without a component fill in
 * DataBindingUtil's default component. They delegate to ViewDataBinding's inflateInternal or bind
 * with the layout id, and the library builds the concrete subclass. That subclass passes the
 * looked-up views to the constructor and implements the abstract setter.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListItemModel;

public abstract class ListEditItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textInput;

  /**
   * Protected so subclasses can write it; nothing in this class assigns it, so
   * getListEidtItemModel returns null until a subclass does.
   */
  @Bindable
  protected TemplatesListItemModel mListEidtItemModel;

  protected ListEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBottom, ImageView imageLeft, RelativeLayout layoutParent,
      RelativeLayout layoutRight, LinearLayout layoutText, TextView textInput) {
    // _localFieldCount tells the base class how many observable fields the subclass watches; the
    // views are then kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBottom = imageBottom;
    this.imageLeft = imageLeft;
    this.layoutParent = layoutParent;
    this.layoutRight = layoutRight;
    this.layoutText = layoutText;
    this.textInput = textInput;
  }

  public abstract void setListEidtItemModel(@Nullable TemplatesListItemModel listEidtItemModel);

  @Nullable
  public TemplatesListItemModel getListEidtItemModel() {
    return mListEidtItemModel;
  }

  @NonNull
  public static ListEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated row is not attached, and no parent layout params are applied, so
    // the caller places getRoot itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. root supplies layout params, and it
    // becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ListEditItemBinding>inflateInternal(inflater, R.layout.layout_list_edit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overload, with parent fixed to null and attach fixed to false.
    return ViewDataBinding.<ListEditItemBinding>inflateInternal(inflater, R.layout.layout_list_edit_item, null, false, component);
  }

  public static ListEditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListEditItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a ListEditItemBinding subclass.
    return (ListEditItemBinding)bind(component, view, R.layout.layout_list_edit_item);
  }
}
