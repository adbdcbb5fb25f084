/*
 * Declares the binding for the accept-choose item layout: it exposes the single layoutText view
 * and one bindable AcceptChooseItemModel, with the setter left to a subclass and the getter
 * returning the stored mItemModel. Each inflate and bind overload resolves to
 * item_accept_choose_layout, using the default DataBindingComponent when none is supplied.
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

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.model.AcceptChooseItemModel;

public abstract class ItemAcceptChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutText;

  @Bindable
  protected AcceptChooseItemModel mItemModel;

  protected ItemAcceptChooseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView layoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutText = layoutText;
  }

  public abstract void setItemModel(@Nullable AcceptChooseItemModel itemModel);

  @Nullable
  public AcceptChooseItemModel getItemModel() {
    // Null until a model has been set.
    return mItemModel;
  }

  @NonNull
  public static ItemAcceptChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAcceptChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated component overload with the default component, so both paths
    // share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcceptChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcceptChooseLayoutBinding>inflateInternal(inflater, R.layout.item_accept_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAcceptChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcceptChooseLayoutBinding>inflateInternal(inflater, R.layout.item_accept_choose_layout, null, false, component);
  }

  public static ItemAcceptChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcceptChooseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_accept_choose_layout without inflating a new one;
    // the layout ID selects this binding type.
    return (ItemAcceptChooseLayoutBinding)bind(component, view, R.layout.item_accept_choose_layout);
  }
}
