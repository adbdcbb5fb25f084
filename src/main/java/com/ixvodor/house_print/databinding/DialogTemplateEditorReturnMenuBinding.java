/*
 * Holds typed references to the views of the dialog_template_editor_return_menu layout: a
 * LinearLayout root and three TextViews with ids tv_exit, tv_save and tv_update. Callers either
 * inflate the layout through inflate, which ends in bind, or pass an already inflated view to bind
 * directly. bind resolves all three children before any instance exists, so every public field is
 * set once and is non-null afterwards.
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

public final class DialogTemplateEditorReturnMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUpdate;

  private DialogTemplateEditorReturnMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExit, @NonNull TextView tvSave, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvSave = tvSave;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateEditorReturnMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateEditorReturnMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add is done separately below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_template_editor_return_menu, parent, false);
    // When attachToRoot is true, parent must be non-null, since addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateEditorReturnMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new DialogTemplateEditorReturnMenuBinding((LinearLayout) rootView, tvExit, tvSave,
          tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
