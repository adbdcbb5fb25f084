/*
 * Declares the binding type for the item_gap_choose_ulabel_right layout and exposes its preview
 * ImageView as the public field ivLabelPreview. Instances come from the static inflate and bind
 * factories. These all delegate to ViewDataBinding with that layout id, using DataBindingUtil's
 * default component when none is given. The GapChooseULabelRightItemModel is stored in the
 * @Bindable field mRightModel, and pushing it into the views is left to the implementation of
 * setRightModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelRightItemModel;

public abstract class ItemGapChooseUlabelRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabelPreview;

  protected ItemGapChooseUlabelRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabelPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelPreview = ivLabelPreview;
  }

  @NonNull
  public static ItemGapChooseUlabelRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, and attaches to parent only when attachToParent is
    // true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGapChooseUlabelRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemGapChooseUlabelRightBinding>inflateInternal(inflater, R.layout.item_gap_choose_ulabel_right, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGapChooseUlabelRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGapChooseUlabelRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemGapChooseUlabelRightBinding>inflateInternal(inflater, R.layout.item_gap_choose_ulabel_right, null, false, component);
  }

  public static ItemGapChooseUlabelRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGapChooseUlabelRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_gap_choose_ulabel_right.
    return (ItemGapChooseUlabelRightBinding)bind(component, view, R.layout.item_gap_choose_ulabel_right);
  }

  @Nullable
  public GapChooseULabelRightItemModel getRightModel() {
    return mRightModel;
  }

  public abstract void setRightModel(@Nullable GapChooseULabelRightItemModel rightModel);

  @Bindable
  protected GapChooseULabelRightItemModel mRightModel;
}
