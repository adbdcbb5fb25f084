/*
 * Exposes the views of the dialog_text_print_layout layout as nine public fields under a
 * LinearLayout root. Among them are a RadioGroup with two RadioButtons, a StepperView from the
 * app's own widget package and several TextViews. inflate loads the layout and, if asked, adds it
 * to the given parent before handing the root to bind. bind searches for each required id and
 * either returns a fully populated binding or throws, so there is no partially filled state.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogTextPrintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final RadioGroup layoutChoose;

  @NonNull
  public final RadioButton radioImage;

  @NonNull
  public final RadioButton radioText;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final StepperView textNum;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textTitle;

  private DialogTextPrintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLeft, @NonNull RadioGroup layoutChoose,
      @NonNull RadioButton radioImage, @NonNull RadioButton radioText,
      @NonNull TextView textCancel, @NonNull TextView textLeft, @NonNull StepperView textNum,
      @NonNull TextView textOk, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.layoutChoose = layoutChoose;
    this.radioImage = radioImage;
    this.radioText = radioText;
    this.textCancel = textCancel;
    this.textLeft = textLeft;
    this.textNum = textNum;
    this.textOk = textOk;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is given as false to the inflater even when the caller asked to attach, because
    // the inflater would otherwise return the parent instead of the layout's root. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_text_print_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextPrintLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Nine lookups run in the order image_left through text_title. id always holds the last id
    // tried, which is exactly the one that failed when the block is left early. For example, a
    // layout lacking radio_text but having everything else reports radio_text after the first
    // three lookups pass.
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.layout_choose;
      RadioGroup layoutChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.radio_image;
      RadioButton radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.radio_text;
      RadioButton radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_num;
      // The generic lookup result is cast to StepperView on assignment, so a text_num view of
      // another class throws ClassCastException here rather than a missing-view error.
      StepperView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null views, so every field of the
      // new object is set.
      return new DialogTextPrintLayoutBinding((LinearLayout) rootView, imageLeft, layoutChoose,
          radioImage, radioText, textCancel, textLeft, textNum, textOk, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
