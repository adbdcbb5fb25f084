/*
 * Wraps the layout_editor_hight_three layout: a FrameLayout root holding the required views
 * layout_bottom, text_one_jump and text_one_next. The inflate overloads inflate the layout, attach
 * it by hand if asked, and pass the root to bind. bind finds the three views in order and fails on
 * the first one missing. No state is shared beyond the final view references.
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

public final class LayoutEditorHightThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutEditorHightThreeBinding(@NonNull FrameLayout rootView,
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
  public static LayoutEditorHightThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorHightThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout parameters
    // without being attached twice. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.layout_editor_hight_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorHightThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before it runs, so a break leaves id on the view that failed.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.text_one_jump;
      // Reached only when layout_bottom was found. For example, if this lookup returns null, the
      // exception names text_one_jump, not layout_bottom.
      TextView textOneJump = ViewBindings.findChildViewById(rootView, id);
      if (textOneJump == null) {
        break missingId;
      }

      id = R.id.text_one_next;
      TextView textOneNext = ViewBindings.findChildViewById(rootView, id);
      if (textOneNext == null) {
        break missingId;
      }

      // All three views exist at this point, and the root is cast to FrameLayout, the top view of
      // this layout.
      return new LayoutEditorHightThreeBinding((FrameLayout) rootView, layoutBottom, textOneJump,
          textOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first missing view as a NullPointerException, so no binding
    // with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
