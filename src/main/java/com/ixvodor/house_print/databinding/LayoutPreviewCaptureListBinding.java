/*
 * Binds the capture-list preview: a RelativeLayout root with an exit icon, a LinearLayout
 * container, a progress bar and two text views, title and update. inflate creates the views and
 * calls bind. bind finds every child by id and builds the binding only when all five are present,
 * so every public field is non-null. Callers reach the root through getRoot and the children
 * through the final fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * View binding for layout_preview_capture_list: the previews of all key templates and the button
 * that sends them.
 */
public final class LayoutPreviewCaptureListBinding implements ViewBinding {

  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView previewCaptureListExit;

  @NonNull
  public final android.widget.LinearLayout previewCaptureListLayout;

  @NonNull
  public final android.widget.ProgressBar previewCaptureListProgress;

  @NonNull
  public final android.widget.TextView previewCaptureListTitle;

  @NonNull
  public final android.widget.TextView previewCaptureListUpdate;

  private LayoutPreviewCaptureListBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.ImageView previewCaptureListExit,
      @NonNull android.widget.LinearLayout previewCaptureListLayout,
      @NonNull android.widget.ProgressBar previewCaptureListProgress,
      @NonNull android.widget.TextView previewCaptureListTitle,
      @NonNull android.widget.TextView previewCaptureListUpdate) {
    this.rootView = rootView;
    this.previewCaptureListExit = previewCaptureListExit;
    this.previewCaptureListLayout = previewCaptureListLayout;
    this.previewCaptureListProgress = previewCaptureListProgress;
    this.previewCaptureListTitle = previewCaptureListTitle;
    this.previewCaptureListUpdate = previewCaptureListUpdate;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewCaptureListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout params
    // during inflation, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewCaptureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that layout params are generated from it, while attachment
    // waits for the explicit addView below.
    View root = inflater.inflate(R.layout.layout_preview_capture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewCaptureListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order exit, layout, progress, title, update and stop at the first miss.
    // With both title and update absent, the error names only the title id.
    missingId: {
      id = R.id.preview_capture_list_exit;
      android.widget.ImageView previewCaptureListExit = ViewBindings.findChildViewById(rootView, id);
      if (previewCaptureListExit == null) {
        break missingId;
      }

      id = R.id.preview_capture_list_layout;
      android.widget.LinearLayout previewCaptureListLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewCaptureListLayout == null) {
        break missingId;
      }

      id = R.id.preview_capture_list_progress;
      android.widget.ProgressBar previewCaptureListProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewCaptureListProgress == null) {
        break missingId;
      }

      id = R.id.preview_capture_list_title;
      android.widget.TextView previewCaptureListTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewCaptureListTitle == null) {
        break missingId;
      }

      id = R.id.preview_capture_list_update;
      android.widget.TextView previewCaptureListUpdate = ViewBindings.findChildViewById(rootView, id);
      if (previewCaptureListUpdate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new LayoutPreviewCaptureListBinding((android.widget.RelativeLayout) rootView, previewCaptureListExit, previewCaptureListLayout, previewCaptureListProgress, previewCaptureListTitle, previewCaptureListUpdate);
    }
    // Runs only after a break; id then holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
