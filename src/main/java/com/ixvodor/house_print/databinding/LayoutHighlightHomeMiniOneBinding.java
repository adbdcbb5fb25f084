/*
 * Wraps the layout_highlight_home_mini_one layout and exposes its two TextView children,
 * text_one_jump and text_one_next. inflate passes the inflated root to bind, which looks both up
 * in that order and builds the holder only if neither is missing.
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

public final class LayoutHighlightHomeMiniOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneJump;

  /**
   * Filled by the second lookup in bind, so it is only checked once text_one_jump has been found.
   */
  @NonNull
  public final TextView textOneNext;

  private LayoutHighlightHomeMiniOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textOneJump, @NonNull TextView textOneNext) {
    this.rootView = rootView;
    this.textOneJump = textOneJump;
    this.textOneNext = textOneNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightHomeMiniOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightHomeMiniOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching is left to addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_highlight_home_mini_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightHomeMiniOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new LayoutHighlightHomeMiniOneBinding((LinearLayout) rootView, textOneJump,
          textOneNext);
    }
    // id still holds the ID of the lookup that broke out, so the message names text_one_next only
    // when text_one_jump was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
