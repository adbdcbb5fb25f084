/*
 * Declares the typed holder for the preview fragment layout: twenty public final views plus a
 * @Bindable BasePreviewViewModel. The views range from the two zoomable image views and the label
 * list to the scroll containers and the free-label size texts. The constructor only stores the
 * views the subclass pulls from its mapped array. The model goes in through the abstract setter
 * and comes back through the getter. The static inflate and bind methods all go through the
 * library with R.layout.base_preview_fragment, and the overloads without a component pass the
 * default one from DataBindingUtil.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout;
import com.ixvodor.house_print.editor.sc.widget.CourseContentView;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.SubsamplingScaleImageView;

public abstract class BasePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView freeLabelHeight;

  @NonNull
  public final RelativeLayout freeLabelHeightLayout;

  @NonNull
  public final TextView freeLabelHeightText;

  @NonNull
  public final TextView freeLabelLength;

  @NonNull
  public final RelativeLayout freeLabelLengthLayout;

  @NonNull
  public final TextView freeLabelLengthText;

  @NonNull
  public final LinearLayout gapEditLayout;

  @NonNull
  public final SubsamplingScaleImageView imagePreview;

  @NonNull
  public final SubsamplingScaleImageView imagePreviewGap;

  @NonNull
  public final ListView labelList;

  @NonNull
  public final NestedScrollView layoutBaseScroll;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final CourseContentView layoutCourse;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutLabelPrint;

  @NonNull
  public final NestedScrollView layoutPreviewScroll;

  @NonNull
  public final ScrollEditorLayout layoutPrintContent;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView textPaperNum;

  @Bindable
  protected BasePreviewViewModel mBasePreviewModel;

  /**
   * Arguments arrive in the same order as the fields. The subclass casts each one from its own
   * slot of the mapped array, so reordering here must be matched there.
   */
  protected BasePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freeLabelHeight, RelativeLayout freeLabelHeightLayout,
      TextView freeLabelHeightText, TextView freeLabelLength, RelativeLayout freeLabelLengthLayout,
      TextView freeLabelLengthText, LinearLayout gapEditLayout,
      SubsamplingScaleImageView imagePreview, SubsamplingScaleImageView imagePreviewGap,
      ListView labelList, NestedScrollView layoutBaseScroll, FrameLayout layoutBottom,
      FrameLayout layoutContent, CourseContentView layoutCourse, FrameLayout layoutImage,
      RelativeLayout layoutLabelPrint, NestedScrollView layoutPreviewScroll,
      ScrollEditorLayout layoutPrintContent, RelativeLayout layoutTop, TextView textPaperNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeLabelHeight = freeLabelHeight;
    this.freeLabelHeightLayout = freeLabelHeightLayout;
    this.freeLabelHeightText = freeLabelHeightText;
    this.freeLabelLength = freeLabelLength;
    this.freeLabelLengthLayout = freeLabelLengthLayout;
    this.freeLabelLengthText = freeLabelLengthText;
    this.gapEditLayout = gapEditLayout;
    this.imagePreview = imagePreview;
    this.imagePreviewGap = imagePreviewGap;
    this.labelList = labelList;
    this.layoutBaseScroll = layoutBaseScroll;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutCourse = layoutCourse;
    this.layoutImage = layoutImage;
    this.layoutLabelPrint = layoutLabelPrint;
    this.layoutPreviewScroll = layoutPreviewScroll;
    this.layoutPrintContent = layoutPrintContent;
    this.layoutTop = layoutTop;
    this.textPaperNum = textPaperNum;
  }

  /**
   * BasePreviewBindingImpl only stores the model, without setting a flag or requesting a rebind.
   */
  public abstract void setBasePreviewModel(@Nullable BasePreviewViewModel basePreviewModel);

  /**
   * Returns the model last passed to the setter, or null if none has been set.
   */
  @Nullable
  public BasePreviewViewModel getBasePreviewModel() {
    return mBasePreviewModel;
  }

  /**
   * Inflates with the default component. attachToRoot follows LayoutInflater: when false, root
   * only supplies layout params.
   */
  @NonNull
  public static BasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; the other inflate paths with a parent lead here.
   */
  @Deprecated
  @NonNull
  public static BasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasePreviewBinding>inflateInternal(inflater, R.layout.base_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BasePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params.
   */
  @Deprecated
  @NonNull
  public static BasePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasePreviewBinding>inflateInternal(inflater, R.layout.base_preview_fragment, null, false, component);
  }

  public static BasePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library matches the view's layout against base_preview_fragment before building the
   * binding, and the cast relies on that.
   */
  @Deprecated
  public static BasePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasePreviewBinding)bind(component, view, R.layout.base_preview_fragment);
  }
}
