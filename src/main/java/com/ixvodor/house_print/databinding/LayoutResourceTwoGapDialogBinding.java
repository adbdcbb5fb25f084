/*
 * Binds a dialog layout with a RelativeLayout root holding two ImageButtons, two RelativeLayouts
 * and a FrameLayout, each kept in a final field. inflate builds the tree and passes the root to
 * bind. bind checks the five children in alphabetical id order and throws a NullPointerException
 * naming the first one missing, so a returned binding holds no null field.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutResourceTwoGapDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * image_close and image_ok resolve to the same R.id values that LayoutPrinterSetBinding uses;
   * the lookup stays unambiguous only because it searches beneath this binding's root.
   */
  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final RelativeLayout layoutChoose;

  @NonNull
  public final FrameLayout layoutGapChooseDialog;

  @NonNull
  public final RelativeLayout layoutHeader;

  private LayoutResourceTwoGapDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageClose, @NonNull ImageButton imageOk,
      @NonNull RelativeLayout layoutChoose, @NonNull FrameLayout layoutGapChooseDialog,
      @NonNull RelativeLayout layoutHeader) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutChoose = layoutChoose;
    this.layoutGapChooseDialog = layoutGapChooseDialog;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourceTwoGapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourceTwoGapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back rather than the parent, which supplies
    // only layout params.
    View root = inflater.inflate(R.layout.layout_resource_two_gap_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourceTwoGapDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // Order decides the report: if both image_ok and layout_choose are missing, image_ok is
      // named because it is checked first.
      id = R.id.image_close;
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageButton imageOk = ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.layout_choose;
      RelativeLayout layoutChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.layout_gap_choose_dialog;
      FrameLayout layoutGapChooseDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutGapChooseDialog == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutResourceTwoGapDialogBinding((RelativeLayout) rootView, imageClose, imageOk,
          layoutChoose, layoutGapChooseDialog, layoutHeader);
    }
    // For example, "com.ixvodor.house_print:id/layout_header" when only the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
