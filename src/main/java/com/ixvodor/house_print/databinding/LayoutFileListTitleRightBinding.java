/*
 * Binds the file list title's right-hand layout, a LinearLayout root holding a single TextView
 * found under text_guanli. inflate creates the view tree and passes it to bind. bind looks up that
 * one child and either returns the binding or throws a NullPointerException naming the missing ID.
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

public final class LayoutFileListTitleRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGuanli;

  private LayoutFileListTitleRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textGuanli) {
    this.rootView = rootView;
    this.textGuanli = textGuanli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileListTitleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileListTitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the LinearLayout itself, then adds it to
    // parent only on request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_file_list_title_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileListTitleRightBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in `id` so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_guanli;
      TextView textGuanli = ViewBindings.findChildViewById(rootView, id);
      if (textGuanli == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutFileListTitleRightBinding((LinearLayout) rootView, textGuanli);
    }
    // Only a break reaches this point, so id still holds text_guanli, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
