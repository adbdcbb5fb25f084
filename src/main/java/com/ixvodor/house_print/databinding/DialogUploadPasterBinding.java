/*
 * Inflates dialog_upload_paster and holds a typed reference to its single child,
 * uploadPasterTitle, beside the RelativeLayout root. inflate creates the view unattached, attaches
 * it itself when asked, then calls bind, which returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogUploadPasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView uploadPasterTitle;

  private DialogUploadPasterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView uploadPasterTitle) {
    this.rootView = rootView;
    this.uploadPasterTitle = uploadPasterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload_paster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.upload_paster_title;
      TextView uploadPasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadPasterTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogUploadPasterBinding((RelativeLayout) rootView, uploadPasterTitle);
    }
    // At this point id can only be R.id.upload_paster_title, the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
