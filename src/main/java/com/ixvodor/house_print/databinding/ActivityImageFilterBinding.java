/*
 * Holds typed handles to the views of the image filter and crop screen, plus a bindable
 * ImageFilterViewModel slot. The constructor only stores the views it is given, and a concrete
 * subclass must implement setFilterModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_image_filter. The overloads
 * without a component use DataBindingUtil's default component.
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
import com.ixvodor.house_print.editor.label.ui.filter.ImageFilterViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.crop.CropImageView;
import com.ixvodor.house_print.widget.base_widget.widget.CommonRadioGroup;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

/**
 * Subclasses pass in views already found in the inflated tree and implement how a new filter model
 * is applied.
 */
public abstract class ActivityImageFilterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cropBottomSwitch;

  @NonNull
  public final RelativeLayout cropBottomSwitchCrop;

  @NonNull
  public final RelativeLayout cropBottomSwitchFilter;

  @NonNull
  public final LinearLayout cropContainer;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView filterBlackWhite;

  @NonNull
  public final LinearLayout filterBlackWhiteBtn;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView filterDeepen;

  @NonNull
  public final LinearLayout filterDeepenBtn;

  @NonNull
  public final ImageView filterEnhance;

  @NonNull
  public final LinearLayout filterEnhanceBtn;

  @NonNull
  public final ImageView filterLine;

  @NonNull
  public final LinearLayout filterLineBtn;

  @NonNull
  public final ImageView filterOils;

  @NonNull
  public final LinearLayout filterOilsBtn;

  @NonNull
  public final ImageView filterOriginal;

  @NonNull
  public final LinearLayout filterOriginalBtn;

  @NonNull
  public final ImageView filterSketch;

  @NonNull
  public final LinearLayout filterSketchBtn;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOk;

  /**
   * The radio buttons below are held as separate fields, so code can reach each one directly
   * without looking it up through this group.
   */
  @NonNull
  public final CommonRadioGroup layoutGroup;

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
  public final TextView textCrop;

  @NonNull
  public final TextView textFilter;

  /**
   * The seek bar is exposed like the other views and has no binding logic in this class.
   */
  @NonNull
  public final ShowTipsSeekBar viewOperationFilterSeekLight;

  /**
   * Stays null until setFilterModel stores a model. getFilterModel returns whatever was last
   * stored.
   */
  @Bindable
  protected ImageFilterViewModel mFilterModel;

  protected ActivityImageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cropBottomSwitch, RelativeLayout cropBottomSwitchCrop,
      RelativeLayout cropBottomSwitchFilter, LinearLayout cropContainer, CropImageView cropImageView,
      ImageView filterBlackWhite, LinearLayout filterBlackWhiteBtn, LinearLayout filterContainer,
      ImageView filterDeepen, LinearLayout filterDeepenBtn, ImageView filterEnhance,
      LinearLayout filterEnhanceBtn, ImageView filterLine, LinearLayout filterLineBtn,
      ImageView filterOils, LinearLayout filterOilsBtn, ImageView filterOriginal,
      LinearLayout filterOriginalBtn, ImageView filterSketch, LinearLayout filterSketchBtn,
      ImageView imageClose, ImageView imageOk, CommonRadioGroup layoutGroup, RadioButton radio16to9,
      RadioButton radio1to1, RadioButton radio3to4, RadioButton radio4to3, RadioButton radio9to16,
      RadioButton radioFree, TextView textCrop, TextView textFilter,
      ShowTipsSeekBar viewOperationFilterSeekLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropBottomSwitch = cropBottomSwitch;
    this.cropBottomSwitchCrop = cropBottomSwitchCrop;
    this.cropBottomSwitchFilter = cropBottomSwitchFilter;
    this.cropContainer = cropContainer;
    this.cropImageView = cropImageView;
    this.filterBlackWhite = filterBlackWhite;
    this.filterBlackWhiteBtn = filterBlackWhiteBtn;
    this.filterContainer = filterContainer;
    this.filterDeepen = filterDeepen;
    this.filterDeepenBtn = filterDeepenBtn;
    this.filterEnhance = filterEnhance;
    this.filterEnhanceBtn = filterEnhanceBtn;
    this.filterLine = filterLine;
    this.filterLineBtn = filterLineBtn;
    this.filterOils = filterOils;
    this.filterOilsBtn = filterOilsBtn;
    this.filterOriginal = filterOriginal;
    this.filterOriginalBtn = filterOriginalBtn;
    this.filterSketch = filterSketch;
    this.filterSketchBtn = filterSketchBtn;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutGroup = layoutGroup;
    this.radio16to9 = radio16to9;
    this.radio1to1 = radio1to1;
    this.radio3to4 = radio3to4;
    this.radio4to3 = radio4to3;
    this.radio9to16 = radio9to16;
    this.radioFree = radioFree;
    this.textCrop = textCrop;
    this.textFilter = textFilter;
    this.viewOperationFilterSeekLight = viewOperationFilterSeekLight;
  }

  /**
   * Each concrete binding decides how a new model triggers a rebind of the views.
   */
  public abstract void setFilterModel(@Nullable ImageFilterViewModel filterModel);

  @Nullable
  public ImageFilterViewModel getFilterModel() {
    return mFilterModel;
  }

  @NonNull
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. Because the deprecated overload passes a null parent,
    // the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater's rules, attachToRoot true adds the inflated view to root. With
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding inflateInternal builds. The generic type then
    // lets the result be returned without a cast.
    return ViewDataBinding.<ActivityImageFilterBinding>inflateInternal(inflater, R.layout.activity_image_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree, matching the single-argument
    // overload.
    return ViewDataBinding.<ActivityImageFilterBinding>inflateInternal(inflater, R.layout.activity_image_filter, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityImageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_filter, since bind looks up the
    // binding by that layout id.
    return (ActivityImageFilterBinding)bind(component, view, R.layout.activity_image_filter);
  }
}
