/*
 * Declares the binding type for the item_gap_choose_ulabel_left layout. Callers create it through
 * the static inflate and bind factories, then hand it a GapChooseULabelLeftItemModel through
 * setLeftModel. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, using DataBindingUtil's default component unless one is passed. The model is
 * kept in the @Bindable field mLeftModel, while applying it to the views is left to the subclass
 * that implements setLeftModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelLeftItemModel;

public abstract class ItemGapChooseUlabelLeftBinding extends ViewDataBinding {
  @NonNull
  public static ItemGapChooseUlabelLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGapChooseUlabelLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. parent may be null.
    return ViewDataBinding.<ItemGapChooseUlabelLeftBinding>inflateInternal(inflater, R.layout.item_gap_choose_ulabel_left, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGapChooseUlabelLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGapChooseUlabelLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view is not added to any view group.
    return ViewDataBinding.<ItemGapChooseUlabelLeftBinding>inflateInternal(inflater, R.layout.item_gap_choose_ulabel_left, null, false, component);
  }

  public static ItemGapChooseUlabelLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGapChooseUlabelLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_gap_choose_ulabel_left.
    return (ItemGapChooseUlabelLeftBinding)bind(component, view, R.layout.item_gap_choose_ulabel_left);
  }

  @Nullable
  public GapChooseULabelLeftItemModel getLeftModel() {
    return mLeftModel;
  }

  public abstract void setLeftModel(@Nullable GapChooseULabelLeftItemModel leftModel);

  @Bindable
  protected GapChooseULabelLeftItemModel mLeftModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemGapChooseUlabelLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
