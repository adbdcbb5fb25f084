/*
 * Declares the views of the activity_image_multiple_print_edit layout as final fields, along with
 * one bindable variable, basePreviewModel. Static inflate and bind factories build a binding for
 * that layout. The constructor only stores the views it is given. setBasePreviewModel is left to a
 * subclass, and the getter returns whatever was last stored in mBasePreviewModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.image.widget.ImageMultipleEditor;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;

/**
 * Abstract, so a subclass supplies setBasePreviewModel; callers get an instance through inflate or
 * bind.
 */
public abstract class ActivityImageMultiplePrintEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageMultipleEditor imageListEditor;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final View layoutView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textHeight;

  @NonNull
  public final TextView textLeftRight;

  @NonNull
  public final TextView textTopBottom;

  @NonNull
  public final TextView textUp;

  /**
   * Null until a subclass's setter stores a model; getBasePreviewModel returns it as is.
   */
  @Bindable
  protected BasePreviewViewModel mBasePreviewModel;

  /**
   * _localFieldCount goes to the base class as the number of observables that may be registered.
   */
  protected ActivityImageMultiplePrintEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageMultipleEditor imageListEditor, ShadowLayout layoutBottom,
      View layoutView, ScrollView scrollView, TextView textChange, TextView textDown,
      TextView textFilter, TextView textHeight, TextView textLeftRight, TextView textTopBottom,
      TextView textUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageListEditor = imageListEditor;
    this.layoutBottom = layoutBottom;
    this.layoutView = layoutView;
    this.scrollView = scrollView;
    this.textChange = textChange;
    this.textDown = textDown;
    this.textFilter = textFilter;
    this.textHeight = textHeight;
    this.textLeftRight = textLeftRight;
    this.textTopBottom = textTopBottom;
    this.textUp = textUp;
  }

  public abstract void setBasePreviewModel(@Nullable BasePreviewViewModel basePreviewModel);

  @Nullable
  public BasePreviewViewModel getBasePreviewModel() {
    return mBasePreviewModel;
  }

  @NonNull
  public static ActivityImageMultiplePrintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component set for the whole app applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageMultiplePrintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<ActivityImageMultiplePrintEditBinding>inflateInternal(inflater, R.layout.activity_image_multiple_print_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageMultiplePrintEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageMultiplePrintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageMultiplePrintEditBinding>inflateInternal(inflater, R.layout.activity_image_multiple_print_edit, null, false, component);
  }

  public static ActivityImageMultiplePrintEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageMultiplePrintEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for view with this layout id and casts it to this type.
    return (ActivityImageMultiplePrintEditBinding)bind(component, view, R.layout.activity_image_multiple_print_edit);
  }
}
