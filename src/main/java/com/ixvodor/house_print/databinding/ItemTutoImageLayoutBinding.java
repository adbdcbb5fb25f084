/*
 * Abstract data-binding class for the item_tuto_image_layout layout, holding the
 * SubsamplingScaleImageView found in that layout and the bound TutorialDesItemModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_tuto_image_layout, and the concrete subclass supplies setItemModel.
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
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesItemModel;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.SubsamplingScaleImageView;

public abstract class ItemTutoImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView imageShow;

  @Bindable
  protected TutorialDesItemModel mItemModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected ItemTutoImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView imageShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShow = imageShow;
  }

  public abstract void setItemModel(@Nullable TutorialDesItemModel itemModel);

  @Nullable
  public TutorialDesItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemTutoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil, and the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutoImageLayoutBinding>inflateInternal(inflater, R.layout.item_tuto_image_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTutoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemTutoImageLayoutBinding>inflateInternal(inflater, R.layout.item_tuto_image_layout, null, false, component);
  }

  public static ItemTutoImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutoImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view, which is why the result is cast to
    // this type.
    return (ItemTutoImageLayoutBinding)bind(component, view, R.layout.item_tuto_image_layout);
  }
}
