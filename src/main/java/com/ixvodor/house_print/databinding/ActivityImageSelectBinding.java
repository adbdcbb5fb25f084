/*
 * Declares the typed handle for the activity_image_select layout: seventeen final, non-null
 * references to its views, filled once by the constructor. It declares no bindable variables, so
 * it serves only as access to the inflated view tree. Callers get an instance from the static
 * inflate overloads, which inflate the layout and build the binding in one step, or from bind,
 * which wraps a root view that is already inflated. The overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.HorizontalListView;

public abstract class ActivityImageSelectBinding extends ViewDataBinding {

  /**
   * Parameters arrive in alphabetical name order, and a subclass must pass its views in exactly
   * this order. Five of them are TextViews and four are RelativeLayouts, so a swapped argument
   * still compiles and silently stores the wrong view in a field.
   */
  protected ActivityImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonConfirm, TextView buttonNumber, TextView buttonOk,
      GridView gridViewImageSelect, ImageView imageBack, HorizontalListView imageChooseList,
      LinearLayout layoutBottom, RelativeLayout layoutButton, LinearLayout layoutChoiceListButton,
      RelativeLayout layoutGroups, RelativeLayout layoutImageSelect, ListView layoutListGroup,
      RelativeLayout layoutTitle, ProgressBar progressBarImageSelect, TextView textCancel,
      TextView textNum, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonNumber = buttonNumber;
    this.buttonOk = buttonOk;
    this.gridViewImageSelect = gridViewImageSelect;
    this.imageBack = imageBack;
    this.imageChooseList = imageChooseList;
    this.layoutBottom = layoutBottom;
    this.layoutButton = layoutButton;
    this.layoutChoiceListButton = layoutChoiceListButton;
    this.layoutGroups = layoutGroups;
    this.layoutImageSelect = layoutImageSelect;
    this.layoutListGroup = layoutListGroup;
    this.layoutTitle = layoutTitle;
    this.progressBarImageSelect = progressBarImageSelect;
    this.textCancel = textCancel;
    this.textNum = textNum;
    this.textTitle = textTitle;
  }

  /**
   * Each view field is final and assigned only in the constructor, so a binding always refers to
   * the views of the tree it was built from.
   */
  @NonNull
  public final LinearLayout buttonConfirm;

  @NonNull
  public final TextView buttonNumber;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final GridView gridViewImageSelect;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final HorizontalListView imageChooseList;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final LinearLayout layoutChoiceListButton;

  @NonNull
  public final RelativeLayout layoutGroups;

  @NonNull
  public final RelativeLayout layoutImageSelect;

  @NonNull
  public final ListView layoutListGroup;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ProgressBar progressBarImageSelect;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTitle;

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param container if not {@code null}, the parent view to attach the inflated layout to.
   * @param attachToParent whether the inflated layout should be attached to the
   * {@code container} View.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Passing a container with attachToParent false still lets the root's layout attributes be
    // resolved against that container without adding the view to it.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout inflateInternal inflates and therefore which binding it
    // returns for the new root.
    return ViewDataBinding.<ActivityImageSelectBinding>inflateInternal(inflater, R.layout.activity_image_select, container, attachToParent, component);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; see the deprecated overload for the inflation itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated on its own, so its layout_
    // attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ActivityImageSelectBinding>inflateInternal(inflater, R.layout.activity_image_select, null, false, component);
  }

  /**
   * @param view View for which the binding will be created
   */
  public static ActivityImageSelectBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_image_select layout; the binding
    // found for it is cast to this type.
    return (ActivityImageSelectBinding)bind(component, view, R.layout.activity_image_select);
  }
}
