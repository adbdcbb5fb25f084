/*
 * Wraps the layout_editor_hight_two layout: a FrameLayout root whose required children are
 * layout_bottom, text_one_jump and text_one_next. Inflation goes through bind, which looks up each
 * child in turn. bind returns a binding only when all three are found, and otherwise throws naming
 * the first one missing. The binding keeps only these final view references and the root.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutEditorHightTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutEditorHightTwoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull TextView textOneJump,
      @NonNull TextView textOneNext) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.textOneJump = textOneJump;
    this.textOneNext = textOneNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorHightTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorHightTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters. When attachToParent is
    // true, the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_editor_hight_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorHightTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit, and id records which lookup was running
    // when a view was missing.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.text_one_jump;
      TextView textOneJump = ViewBindings.findChildViewById(rootView, id);
      if (textOneJump == null) {
        break missingId;
      }

      id = R.id.text_one_next;
      // The last lookup. Reaching the return below means every required child was present.
      TextView textOneNext = ViewBindings.findChildViewById(rootView, id);
      if (textOneNext == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, matching this layout's top view.
      return new LayoutEditorHightTwoBinding((FrameLayout) rootView, layoutBottom, textOneJump,
          textOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than building a binding with a null field, and names
    // the missing view's resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
