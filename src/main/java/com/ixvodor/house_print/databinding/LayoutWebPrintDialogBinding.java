/*
 * Wraps the views of the web print dialog layout so callers can reach them without repeated
 * lookups. The two inflate methods load the layout and pass its root to bind. Bind finds each
 * required child by id and builds the binding only when every lookup succeeds. Otherwise it stops
 * at the first missing view and throws with that view's resource name. The root view must be a
 * ShadowLayout, because bind casts it to that type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;

/**
 * Holds one final reference per required view, all set once in the private constructor, so a
 * binding is only created through inflate or bind.
 */
public final class LayoutWebPrintDialogBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView buttonPrint;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox checkCurrent;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutCurrent;

  @NonNull
  public final LinearLayout layoutPrintSet;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final StepperView textNum;

  private LayoutWebPrintDialogBinding(@NonNull ShadowLayout rootView, @NonNull TextView buttonPrint,
      @NonNull CheckBox checkAll, @NonNull CheckBox checkCurrent, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutCurrent, @NonNull LinearLayout layoutPrintSet,
      @NonNull TextView textLeft, @NonNull StepperView textNum) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.checkAll = checkAll;
    this.checkCurrent = checkCurrent;
    this.layoutAll = layoutAll;
    this.layoutCurrent = layoutCurrent;
    this.layoutPrintSet = layoutPrintSet;
    this.textLeft = textLeft;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebPrintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_web_print_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebPrintDialogBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below on the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error, with id still holding the id that failed.
    missingId: {
      id = R.id.button_print;
      TextView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.check_current;
      CheckBox checkCurrent = ViewBindings.findChildViewById(rootView, id);
      if (checkCurrent == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_current;
      LinearLayout layoutCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrent == null) {
        break missingId;
      }

      id = R.id.layout_print_set;
      LinearLayout layoutPrintSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintSet == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_num;
      StepperView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a ShadowLayout.
      return new LayoutWebPrintDialogBinding((ShadowLayout) rootView, buttonPrint, checkAll,
          checkCurrent, layoutAll, layoutCurrent, layoutPrintSet, textLeft, textNum);
    }
    // Turns the failing id into its full resource name, in the form package:id/entry, so the
    // exception names the exact view, for example the check_all entry when that CheckBox is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
