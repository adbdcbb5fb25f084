/*
 * Wraps the layout_highlight_home_four layout, whose root is a FrameLayout, and exposes its
 * text_one_jump child. inflate passes the inflated root to bind, which throws naming text_one_jump
 * when that child is missing.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutHighlightHomeFourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textOneJump;

  private LayoutHighlightHomeFourBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textOneJump) {
    this.rootView = rootView;
    this.textOneJump = textOneJump;
  }

  /**
   * Typed as FrameLayout because bind casts the root to that class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. addView attaches the root afterwards
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_highlight_home_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightHomeFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_one_jump;
      TextView textOneJump = ViewBindings.findChildViewById(rootView, id);
      if (textOneJump == null) {
        break missingId;
      }

      return new LayoutHighlightHomeFourBinding((FrameLayout) rootView, textOneJump);
    }
    // Only the text_one_jump lookup can break here, so the message always ends with
    // id/text_one_jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
