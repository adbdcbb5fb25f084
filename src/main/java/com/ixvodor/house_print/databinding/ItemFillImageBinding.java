/*
 * Declares the two image views of the item_fill_image layout and the bindable
 * FillReportProblmeItemModel that drives them, with static factories that inflate the layout or
 * bind an existing view. The setter is abstract: the concrete subclass stores the model and
 * schedules a rebind. getFillItemModel only returns the stored field, which stays null until a
 * model is set. The overloads without a component argument forward to their counterparts with
 * DataBindingUtil.getDefaultComponent().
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
import com.ixvodor.house_print.ui.problem.FillReportProblmeItemModel;

public abstract class ItemFillImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageLoad;

  /**
   * Written by the subclass setter and read during its binding pass; it is protected so the
   * subclass can assign it directly.
   */
  @Bindable
  protected FillReportProblmeItemModel mFillItemModel;

  protected ItemFillImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDelete, ImageView imageLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.imageLoad = imageLoad;
  }

  public abstract void setFillItemModel(@Nullable FillReportProblmeItemModel fillItemModel);

  @Nullable
  public FillReportProblmeItemModel getFillItemModel() {
    return mFillItemModel;
  }

  @NonNull
  public static ItemFillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFillImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemFillImageBinding>inflateInternal(inflater, R.layout.item_fill_image, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemFillImageBinding>inflateInternal(inflater, R.layout.item_fill_image, root, attachToRoot, bindingComponent);
  }

  public static ItemFillImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemFillImageBinding)bind(bindingComponent, view, R.layout.item_fill_image);
  }
}
