/*
 * Binds the label length layout, a ConstraintLayout root with exit and confirm image buttons, a
 * WheelView picker, a text label, and lock and unlock containers that each have an icon. inflate
 * builds the view tree and defers to bind, which resolves all eight children by ID in a fixed
 * order. A single missing child aborts the whole binding with a NullPointerException that names
 * it. No state is kept here beyond these final view references.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

public final class LayoutFreeLabelLengthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView labelLengthExit;

  /**
   * The lock and unlock containers and their icons are bound as four separate views, and bind
   * requires every one of them.
   */
  @NonNull
  public final LinearLayout labelLengthLock;

  @NonNull
  public final ImageView labelLengthLockIcon;

  @NonNull
  public final ImageView labelLengthOk;

  @NonNull
  public final WheelView labelLengthSpinner;

  @NonNull
  public final TextView labelLengthText;

  @NonNull
  public final LinearLayout labelLengthUnLock;

  @NonNull
  public final ImageView labelLengthUnLockIcon;

  /**
   * Stores the references bind has already checked. The constructor is private so that no instance
   * can ever hold a null view.
   */
  private LayoutFreeLabelLengthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView labelLengthExit, @NonNull LinearLayout labelLengthLock,
      @NonNull ImageView labelLengthLockIcon, @NonNull ImageView labelLengthOk,
      @NonNull WheelView labelLengthSpinner, @NonNull TextView labelLengthText,
      @NonNull LinearLayout labelLengthUnLock, @NonNull ImageView labelLengthUnLockIcon) {
    this.rootView = rootView;
    this.labelLengthExit = labelLengthExit;
    this.labelLengthLock = labelLengthLock;
    this.labelLengthLockIcon = labelLengthLockIcon;
    this.labelLengthOk = labelLengthOk;
    this.labelLengthSpinner = labelLengthSpinner;
    this.labelLengthText = labelLengthText;
    this.labelLengthUnLock = labelLengthUnLock;
    this.labelLengthUnLockIcon = labelLengthUnLockIcon;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeLabelLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeLabelLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the ConstraintLayout itself. It is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_free_label_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeLabelLengthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in `id` so a missing view can be named in the exception.
    int id;
    // Lookups run from label_length_exit to label_length_un_lock_icon. For example, if the first
    // five resolve and label_length_text is missing, the break skips the last two lookups and the
    // message names label_length_text.
    missingId: {
      id = R.id.label_length_exit;
      ImageView labelLengthExit = ViewBindings.findChildViewById(rootView, id);
      if (labelLengthExit == null) {
        break missingId;
      }

      id = R.id.label_length_lock;
      LinearLayout labelLengthLock = ViewBindings.findChildViewById(rootView, id);
      if (labelLengthLock == null) {
        break missingId;
      }

      id = R.id.label_length_lock_icon;
      ImageView labelLengthLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelLengthLockIcon == null) {
        break missingId;
      }

      id = R.id.label_length_ok;
      ImageView labelLengthOk = ViewBindings.findChildViewById(rootView, id);
      if (labelLengthOk == null) {
        break missingId;
      }

      id = R.id.label_length_spinner;
      // WheelView comes from the app's wheelview package. A view of a different class under
      // label_length_spinner fails with ClassCastException instead of the missing-view error.
      WheelView labelLengthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (labelLengthSpinner == null) {
        break missingId;
      }

      id = R.id.label_length_text;
      TextView labelLengthText = ViewBindings.findChildViewById(rootView, id);
      if (labelLengthText == null) {
        break missingId;
      }

      id = R.id.label_length_un_lock;
      LinearLayout labelLengthUnLock = ViewBindings.findChildViewById(rootView, id);
      if (labelLengthUnLock == null) {
        break missingId;
      }

      id = R.id.label_length_un_lock_icon;
      ImageView labelLengthUnLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelLengthUnLockIcon == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout. It is the only check on
      // the root's type.
      return new LayoutFreeLabelLengthBinding((ConstraintLayout) rootView, labelLengthExit,
          labelLengthLock, labelLengthLockIcon, labelLengthOk, labelLengthSpinner, labelLengthText,
          labelLengthUnLock, labelLengthUnLockIcon);
    }
    // id still holds the first unresolved ID here, because every break comes right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
