/*
 * Binds a layout whose LinearLayout root contains a bottom LinearLayout and two TextViews,
 * text_one_jump and text_one_next. Both inflate overloads lead into bind, which resolves the three
 * children in order and stops at the first one that is absent. In that case it reports the missing
 * view's resource name in a NullPointerException. Otherwise it wraps the three views and the root
 * in a binding whose fields never change.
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

public final class LayoutFreeEditorHightOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutFreeEditorHightOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull TextView textOneJump,
      @NonNull TextView textOneNext) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.textOneJump = textOneJump;
    this.textOneNext = textOneNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeEditorHightOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeEditorHightOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own top view. The optional addView stands in
    // for attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_free_editor_hight_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeEditorHightOneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in `id` so a missing view can be named in the exception.
    int id;
    missingId: {
      // layout_bottom is checked first, so a layout lacking both it and one of the text views
      // reports layout_bottom.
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
      TextView textOneNext = ViewBindings.findChildViewById(rootView, id);
      if (textOneNext == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. layoutBottom is a
      // separate descendant, not the root.
      return new LayoutFreeEditorHightOneBinding((LinearLayout) rootView, layoutBottom, textOneJump,
          textOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
