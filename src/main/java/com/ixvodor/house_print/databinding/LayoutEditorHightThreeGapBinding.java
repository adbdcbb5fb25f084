/*
 * Wraps the layout_editor_hight_three_gap layout: a FrameLayout root with three required views,
 * layout_bottom, text_one_jump and text_one_next. The inflate overloads inflate without attaching,
 * add the root to the parent when asked, and pass it to bind. bind checks the views in that order
 * and throws on the first one missing, so a binding always holds all three.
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

public final class LayoutEditorHightThreeGapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutEditorHightThreeGapBinding(@NonNull FrameLayout rootView,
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
  public static LayoutEditorHightThreeGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorHightThreeGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root while the parent still shapes its
    // layout parameters. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_editor_hight_three_gap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorHightThreeGapBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks to the same exit, with id left set to that view's id.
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
      // Checked last. If both earlier views exist but this one does not, the thrown message names
      // text_one_next.
      TextView textOneNext = ViewBindings.findChildViewById(rootView, id);
      if (textOneNext == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutEditorHightThreeGapBinding((FrameLayout) rootView, layoutBottom, textOneJump,
          textOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name lookup turns the numeric id into a readable entry name for the exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
