/*
 * Binds dialog_image_print_set_layout to three typed children under a LinearLayout root: two
 * TextViews and a StepperView. inflate creates the tree detached, optionally adds it to the
 * parent, and calls bind. bind checks button_print, text_left and text_num in that order and
 * either returns a binding with every field set or throws naming the first id it could not find.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;

public final class DialogImagePrintSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPrint;

  @NonNull
  public final TextView textLeft;

  /**
   * Typed as this project's StepperView, so the view with id text_num must be of that class; the
   * assignment's implicit cast fails with ClassCastException otherwise.
   */
  @NonNull
  public final StepperView textNum;

  private DialogImagePrintSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPrint, @NonNull TextView textLeft, @NonNull StepperView textNum) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.textLeft = textLeft;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePrintSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePrintSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is this layout's top view; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_image_print_set_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePrintSetLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // id tracks the lookup in progress; a break leaves it naming the absent view. For example, if
    // text_left is missing, text_num is never searched and the error names text_left.
    missingId: {
      id = R.id.button_print;
      TextView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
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

      // The cast assumes the layout's root is a LinearLayout.
      return new DialogImagePrintSetLayoutBinding((LinearLayout) rootView, buttonPrint, textLeft,
          textNum);
    }
    // Reports the missing view as a NullPointerException carrying its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
