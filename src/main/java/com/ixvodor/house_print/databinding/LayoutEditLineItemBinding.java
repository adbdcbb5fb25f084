/*
 * Holds typed references to the eleven views of layout_edit_line_item. These form a style row,
 * with a title and two RelativeLayout options that each hold an ImageView, and a wide row, with a
 * title, reduce and increase ImageViews and a ShowTipsSeekBar. Every static inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.layout_edit_line_item. Overloads
 * without a component use DataBindingUtil's default. A concrete subclass looks up the views and
 * passes them to the protected constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

public abstract class LayoutEditLineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editLineItemIvStyleDotted;

  @NonNull
  public final ImageView editLineItemIvStyleFull;

  @NonNull
  public final RelativeLayout editLineItemStyle;

  @NonNull
  public final RelativeLayout editLineItemStyleDotted;

  @NonNull
  public final RelativeLayout editLineItemStyleFull;

  @NonNull
  public final TextView editLineItemStyleTitle;

  @NonNull
  public final RelativeLayout editLineItemWide;

  @NonNull
  public final ImageView editLineItemWideIncrease;

  @NonNull
  public final ShowTipsSeekBar editLineItemWideProgress;

  @NonNull
  public final ImageView editLineItemWideReduce;

  @NonNull
  public final TextView editLineItemWideTitle;

  /**
   * Assigns each parameter to the field of the same name. The parameter order is fixed, and the
   * subclass must pass its array slots in exactly this order, since swapping two RelativeLayouts
   * would compile but bind the wrong rows.
   */
  protected LayoutEditLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editLineItemIvStyleDotted, ImageView editLineItemIvStyleFull,
      RelativeLayout editLineItemStyle, RelativeLayout editLineItemStyleDotted,
      RelativeLayout editLineItemStyleFull, TextView editLineItemStyleTitle,
      RelativeLayout editLineItemWide, ImageView editLineItemWideIncrease,
      ShowTipsSeekBar editLineItemWideProgress, ImageView editLineItemWideReduce,
      TextView editLineItemWideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLineItemIvStyleDotted = editLineItemIvStyleDotted;
    this.editLineItemIvStyleFull = editLineItemIvStyleFull;
    this.editLineItemStyle = editLineItemStyle;
    this.editLineItemStyleDotted = editLineItemStyleDotted;
    this.editLineItemStyleFull = editLineItemStyleFull;
    this.editLineItemStyleTitle = editLineItemStyleTitle;
    this.editLineItemWide = editLineItemWide;
    this.editLineItemWideIncrease = editLineItemWideIncrease;
    this.editLineItemWideProgress = editLineItemWideProgress;
    this.editLineItemWideReduce = editLineItemWideReduce;
    this.editLineItemWideTitle = editLineItemWideTitle;
  }

  public static LayoutEditLineItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditLineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a layout_edit_line_item inflation, because the result is cast
    // to this binding type.
    return (LayoutEditLineItemBinding)bind(component, view, R.layout.layout_edit_line_item);
  }

  @NonNull
  public static LayoutEditLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEditLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to the given parent, so a parent must
    // be supplied in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id together with the caller's parent, attach flag and component to the
    // shared inflation helper.
    return (LayoutEditLineItemBinding)inflateInternal(inflater, R.layout.layout_edit_line_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEditLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the root detached and without parent-derived layout
    // parameters.
    return (LayoutEditLineItemBinding)inflateInternal(inflater, R.layout.layout_edit_line_item, null, false, component);
  }
}
