/*
 * Declares the binding for the view_operation_image layout. It holds eight views from that layout,
 * among them an ImageOperationFilterView and a CommonAlignOperationView, plus a bindable
 * ImageOperationViewModel. Every static inflate and bind method ends in a ViewDataBinding call
 * with R.layout.view_operation_image, which returns the concrete binding. Callers then set the
 * model through setImageViewModel, which is abstract here.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.CommonAlignOperationView;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationFilterView;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationViewModel;

public abstract class ViewOperationImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageOperationExit;

  @NonNull
  public final RelativeLayout imageOperationHead;

  @NonNull
  public final RelativeLayout imageOperationOk;

  @NonNull
  public final TextView imageOperationTextAlignBtn;

  @NonNull
  public final TextView imageOperationTextStyleBtn;

  @NonNull
  public final ImageOperationFilterView viewOperationFilter;

  @NonNull
  public final FrameLayout viewOperationImageContent;

  @NonNull
  public final CommonAlignOperationView viewOperationTextAlign;

  /**
   * Written by the subclass's setImageViewModel and returned by getImageViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected ImageOperationViewModel mImageViewModel;

  /**
   * Stores the views the subclass found in the layout. _localFieldCount is the number of
   * observables the subclass may register.
   */
  protected ViewOperationImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageOperationExit, RelativeLayout imageOperationHead,
      RelativeLayout imageOperationOk, TextView imageOperationTextAlignBtn,
      TextView imageOperationTextStyleBtn, ImageOperationFilterView viewOperationFilter,
      FrameLayout viewOperationImageContent, CommonAlignOperationView viewOperationTextAlign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOperationExit = imageOperationExit;
    this.imageOperationHead = imageOperationHead;
    this.imageOperationOk = imageOperationOk;
    this.imageOperationTextAlignBtn = imageOperationTextAlignBtn;
    this.imageOperationTextStyleBtn = imageOperationTextStyleBtn;
    this.viewOperationFilter = viewOperationFilter;
    this.viewOperationImageContent = viewOperationImageContent;
    this.viewOperationTextAlign = viewOperationTextAlign;
  }

  public abstract void setImageViewModel(@Nullable ImageOperationViewModel imageViewModel);

  @Nullable
  public ImageOperationViewModel getImageViewModel() {
    return mImageViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil and leaves the new root without a parent.
   */
  @NonNull
  public static ViewOperationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ViewOperationImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOperationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_operation_image and returns its binding; both component-taking
    // inflate overloads end here.
    return ViewDataBinding.<ViewOperationImageBinding>inflateInternal(inflater, R.layout.view_operation_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOperationImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOperationImageBinding>inflateInternal(inflater, R.layout.view_operation_image, null, false, component);
  }

  /**
   * Expects a view already inflated from view_operation_image and returns its binding.
   */
  public static ViewOperationImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOperationImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOperationImageBinding)bind(component, view, R.layout.view_operation_image);
  }
}
