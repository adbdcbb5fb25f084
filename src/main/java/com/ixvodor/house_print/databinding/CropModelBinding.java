/*
 * Holds the views of the activity_crop_image layout together with a bindable PictureSearchModel,
 * and leaves the model setter to a concrete subclass. Each short inflate or bind overload passes
 * the default binding component to a deprecated overload. That overload gives the layout id to
 * ViewDataBinding's inflateInternal or bind, which builds the concrete binding, and the result is
 * cast back to this type. Callers use the view fields directly, while the model is applied to the
 * views through setCropModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.photo.model.PictureSearchModel;
import com.ixvodor.house_print.widget.base_widget.utils.crop.CropImageView;
import com.ixvodor.house_print.widget.base_widget.widget.CommonRadioGroup;

public abstract class CropModelBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and assigned exactly once, in the constructor, from the
   * view that the subclass looked up in the layout.
   */
  @NonNull
  public final CropImageView imageCrop;

  @NonNull
  public final ImageView imageFinish;

  @NonNull
  public final ImageView imageRechoose;

  @NonNull
  public final ImageView imageRotation;

  @NonNull
  public final TextView imageSave;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottomPic;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final CommonRadioGroup layoutGroup;

  @NonNull
  public final LinearLayout layoutGroupBottom;

  @NonNull
  public final LinearLayout layoutOCR;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RadioButton radio16to9;

  @NonNull
  public final RadioButton radio1to1;

  @NonNull
  public final RadioButton radio3to4;

  @NonNull
  public final RadioButton radio4to3;

  @NonNull
  public final RadioButton radio9to16;

  @NonNull
  public final RadioButton radioFree;

  @NonNull
  public final TextView textAdd;

  @Bindable
  protected PictureSearchModel mCropModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments follow the order of the
   * fields, so adding a view means changing this parameter list and the subclass call that fills
   * it.
   */
  protected CropModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView imageCrop, ImageView imageFinish, ImageView imageRechoose,
      ImageView imageRotation, TextView imageSave, ImageView imageSearch, ImageView imageTop,
      RelativeLayout layoutBottom, RelativeLayout layoutBottomPic, LinearLayout layoutDialog,
      CommonRadioGroup layoutGroup, LinearLayout layoutGroupBottom, LinearLayout layoutOCR,
      LinearLayout layoutParent, RelativeLayout layoutTop, RadioButton radio16to9,
      RadioButton radio1to1, RadioButton radio3to4, RadioButton radio4to3,
      RadioButton radio9to16, RadioButton radioFree, TextView textAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCrop = imageCrop;
    this.imageFinish = imageFinish;
    this.imageRechoose = imageRechoose;
    this.imageRotation = imageRotation;
    this.imageSave = imageSave;
    this.imageSearch = imageSearch;
    this.imageTop = imageTop;
    this.layoutBottom = layoutBottom;
    this.layoutBottomPic = layoutBottomPic;
    this.layoutDialog = layoutDialog;
    this.layoutGroup = layoutGroup;
    this.layoutGroupBottom = layoutGroupBottom;
    this.layoutOCR = layoutOCR;
    this.layoutParent = layoutParent;
    this.layoutTop = layoutTop;
    this.radio16to9 = radio16to9;
    this.radio1to1 = radio1to1;
    this.radio3to4 = radio3to4;
    this.radio4to3 = radio4to3;
    this.radio9to16 = radio9to16;
    this.radioFree = radioFree;
    this.textAdd = textAdd;
  }

  /**
   * CropModelBindingImpl stores the model, marks it dirty and requests a rebind; getCropModel
   * returns the stored field.
   */
  public abstract void setCropModel(@Nullable PictureSearchModel cropModel);

  @Nullable
  public PictureSearchModel getCropModel() {
    return mCropModel;
  }

  @NonNull
  public static CropModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from activity_crop_image instead of inflating a new
   * one.
   */
  public static CropModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a custom DataBindingComponent supply binding adapters; the shorter
   * overloads pass the default component.
   */
  @Deprecated
  @NonNull
  public static CropModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropModelBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CropModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CropModelBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  @Deprecated
  public static CropModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, and the result is
    // cast back to this type.
    return (CropModelBinding)bind(component, view, R.layout.activity_crop_image);
  }
}
