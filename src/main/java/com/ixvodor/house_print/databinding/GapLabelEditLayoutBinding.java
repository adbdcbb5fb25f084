/*
 * Binds the gap_label_edit_layout view tree: a LinearLayout root holding an EditorEditTextView
 * inside a BaseRelativeLayout. inflate builds the tree and hands it to bind, which looks up both
 * required children and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.BaseRelativeLayout;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorEditTextView;

/**
 * Holds direct references to the two children and the root. Instances come only from bind, because
 * the constructor is private.
 */
public final class GapLabelEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRelativeLayout editLayout;

  @NonNull
  public final EditorEditTextView textEdit;

  private GapLabelEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRelativeLayout editLayout, @NonNull EditorEditTextView textEdit) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GapLabelEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GapLabelEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout's own root and not
    // parent, which is the view bind needs. parent must be non-null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.gap_label_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GapLabelEditLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    missingId: {
      id = R.id.editLayout;
      // editLayout is looked up before textEdit, so when both are absent the error names
      // editLayout.
      BaseRelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.textEdit;
      EditorEditTextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new GapLabelEditLayoutBinding((LinearLayout) rootView, editLayout, textEdit);
    }
    // getResourceName gives "package:type/entry", for example "com.ixvodor.house_print:id/textEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
