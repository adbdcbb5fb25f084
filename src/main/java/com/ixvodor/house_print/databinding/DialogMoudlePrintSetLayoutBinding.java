/*
 * Binds the dialog_moudle_print_set_layout layout, a LinearLayout root, to typed references for a
 * print button, a RadioGroup with two RadioButtons, a text view and a StepperView. Both inflate
 * overloads inflate the layout detached, attach it to the parent only when asked, and then call
 * bind. bind resolves the seven children in a fixed order and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;

public final class DialogMoudlePrintSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPrint;

  @NonNull
  public final RadioGroup layoutChangRotation;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RadioButton radioHeng;

  @NonNull
  public final RadioButton radioShu;

  @NonNull
  public final TextView textLeft;

  /**
   * StepperView is a project widget. It is found by the same ID lookup as the platform widgets,
   * with the generic return type of findChildViewById adapted to the declared field type.
   */
  @NonNull
  public final StepperView textNum;

  private DialogMoudlePrintSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPrint, @NonNull RadioGroup layoutChangRotation,
      @NonNull LinearLayout layoutTop, @NonNull RadioButton radioHeng,
      @NonNull RadioButton radioShu, @NonNull TextView textLeft, @NonNull StepperView textNum) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.layoutChangRotation = layoutChangRotation;
    this.layoutTop = layoutTop;
    this.radioHeng = radioHeng;
    this.radioShu = radioShu;
    this.textLeft = textLeft;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoudlePrintSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoudlePrintSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and the returned view is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_moudle_print_set_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoudlePrintSetLayoutBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup out of the labelled block, so after a break it names
    // the child that was missing.
    int id;
    missingId: {
      // If both button_print and text_num were missing, the error would name button_print, because
      // the lookups stop at the first null.
      id = R.id.button_print;
      TextView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.layout_chang_rotation;
      RadioGroup layoutChangRotation = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangRotation == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.radio_heng;
      RadioButton radioHeng = ViewBindings.findChildViewById(rootView, id);
      if (radioHeng == null) {
        break missingId;
      }

      id = R.id.radio_shu;
      RadioButton radioShu = ViewBindings.findChildViewById(rootView, id);
      if (radioShu == null) {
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

      // Reached only after all seven lookups returned non-null, so no field of the binding is ever
      // null.
      return new DialogMoudlePrintSetLayoutBinding((LinearLayout) rootView, buttonPrint,
          layoutChangRotation, layoutTop, radioHeng, radioShu, textLeft, textNum);
    }
    // The numeric id left by the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
