/*
 * Holds the layout_gap_editor_hight_batch_input tree, whose only required child is the
 * text_one_jump TextView. inflate builds the tree and calls bind. bind either returns a holder
 * with that text and the LinearLayout root, or throws naming the missing id.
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

public final class LayoutGapEditorHightBatchInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneJump;

  private LayoutGapEditorHightBatchInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textOneJump) {
    this.rootView = rootView;
    this.textOneJump = textOneJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapEditorHightBatchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapEditorHightBatchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true, the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_gap_editor_hight_batch_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapEditorHightBatchInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the exception below can only ever name text_one_jump.
      id = R.id.text_one_jump;
      TextView textOneJump = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOneJump == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new LayoutGapEditorHightBatchInputBinding((LinearLayout) rootView, textOneJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
