/*
 * Inflates the dialog_words_model_choose layout and binds four named children: two image buttons,
 * a header RelativeLayout and a FrameLayout. The inflate overloads feed the new view into bind,
 * which finds each child by id in a fixed order. Bind returns a holder only when every child is
 * present; otherwise it throws a NullPointerException naming the first absent id. The top view
 * must be a RelativeLayout.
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

public final class DialogWordsModelChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutModelChooseDialog;

  private DialogWordsModelChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageClose, @NonNull ImageButton imageOk,
      @NonNull RelativeLayout layoutHeader, @NonNull FrameLayout layoutModelChooseDialog) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutHeader = layoutHeader;
    this.layoutModelChooseDialog = layoutModelChooseDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordsModelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordsModelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the caller asked; a non-null parent still
    // supplies layout params, and the optional attach follows explicitly.
    View root = inflater.inflate(R.layout.dialog_words_model_choose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordsModelChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to that view's id, so only the first missing
    // view is reported and later ones are never searched.
    missingId: {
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

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_model_choose_dialog;
      FrameLayout layoutModelChooseDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelChooseDialog == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogWordsModelChooseBinding((RelativeLayout) rootView, imageClose, imageOk,
          layoutHeader, layoutModelChooseDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the id left by the break to produce the resource name in the error message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
