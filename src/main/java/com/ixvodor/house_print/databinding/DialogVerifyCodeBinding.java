/*
 * Inflates dialog_verify_code and exposes its five named child views, two ImageViews, two
 * TextViews and an EditText, beside a FrameLayout root. inflate creates the view without attaching
 * it, adds it to the parent if asked, and passes it to bind. bind resolves each child by ID in
 * field order and stops at the first one missing, throwing a NullPointerException whose message
 * carries that ID's resource name, so a partly filled binding is never returned.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogVerifyClose;

  @NonNull
  public final ImageView dialogVerifyCode;

  @NonNull
  public final TextView dialogVerifyConfirm;

  @NonNull
  public final EditText dialogVerifyInput;

  @NonNull
  public final TextView dialogVerifyRefresh;

  private DialogVerifyCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogVerifyClose, @NonNull ImageView dialogVerifyCode,
      @NonNull TextView dialogVerifyConfirm, @NonNull EditText dialogVerifyInput,
      @NonNull TextView dialogVerifyRefresh) {
    this.rootView = rootView;
    this.dialogVerifyClose = dialogVerifyClose;
    this.dialogVerifyCode = dialogVerifyCode;
    this.dialogVerifyConfirm = dialogVerifyConfirm;
    this.dialogVerifyInput = dialogVerifyInput;
    this.dialogVerifyRefresh = dialogVerifyRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens once, through addView below; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id at the ID that failed; e.g. a layout lacking dialogVerifyInput
    // passes the first three checks and exits the block with id equal to R.id.dialogVerifyInput.
    missingId: {
      id = R.id.dialogVerifyClose;
      ImageView dialogVerifyClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogVerifyClose == null) {
        break missingId;
      }

      id = R.id.dialogVerifyCode;
      ImageView dialogVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogVerifyCode == null) {
        break missingId;
      }

      id = R.id.dialogVerifyConfirm;
      TextView dialogVerifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogVerifyConfirm == null) {
        break missingId;
      }

      id = R.id.dialogVerifyInput;
      // The generic lookup result is cast to EditText on assignment, so a view of an unrelated
      // class with this ID throws a ClassCastException instead of reaching the null check.
      EditText dialogVerifyInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogVerifyInput == null) {
        break missingId;
      }

      id = R.id.dialogVerifyRefresh;
      TextView dialogVerifyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dialogVerifyRefresh == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must be a FrameLayout for the cast.
      return new DialogVerifyCodeBinding((FrameLayout) rootView, dialogVerifyClose, dialogVerifyCode,
          dialogVerifyConfirm, dialogVerifyInput, dialogVerifyRefresh);
    }
    // The message uses the resource name rather than the raw int, so the failing entry can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
