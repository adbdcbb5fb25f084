/*
 * Wraps the art_update_progress_dialog layout: a RelativeLayout root with a LinearLayout,
 * layout_updating, and a ShowTipsProgressBar, text_progress. inflate builds the view unattached,
 * optionally adds it to the parent, and hands it to bind. bind requires both children and returns
 * the binding only when each one is found.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsProgressBar;

public final class ArtUpdateProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutUpdating;

  @NonNull
  public final ShowTipsProgressBar textProgress;

  private ArtUpdateProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutUpdating, @NonNull ShowTipsProgressBar textProgress) {
    this.rootView = rootView;
    this.layoutUpdating = layoutUpdating;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtUpdateProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.art_update_progress_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws; layout parameters already
    // came from parent through the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtUpdateProgressDialogBinding bind(@NonNull View rootView) {
    // The first missing required child is reported by the resource name of its id.
    int id;
    missingId: {
      // Lookups run in order and id always holds the one just tried; for example, if
      // layout_updating is found but text_progress is not, the break leaves id at text_progress
      // and that name is reported.
      id = R.id.layout_updating;
      LinearLayout layoutUpdating = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdating == null) {
        break missingId;
      }

      id = R.id.text_progress;
      ShowTipsProgressBar textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ArtUpdateProgressDialogBinding((RelativeLayout) rootView, layoutUpdating,
          textProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
