/*
 * Wraps the layout_highlight_home_last_history layout, whose root is a LinearLayout, and exposes
 * the text_one_jump child. inflate creates the view tree, and bind either wraps it or throws when
 * text_one_jump is absent.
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

public final class LayoutHighlightHomeLastHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its ID with fields in other holders, but bind searches only under this holder's root,
   * so it is always this layout's view.
   */
  @NonNull
  public final TextView textOneJump;

  private LayoutHighlightHomeLastHistoryBinding(@NonNull LinearLayout rootView,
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
  public static LayoutHighlightHomeLastHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightHomeLastHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The later addView runs only for attachToParent true and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_highlight_home_last_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightHomeLastHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_one_jump;
      TextView textOneJump = ViewBindings.findChildViewById(rootView, id);
      if (textOneJump == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup succeeds, so a root of another type
      // fails with a ClassCastException rather than the missing-ID message.
      return new LayoutHighlightHomeLastHistoryBinding((LinearLayout) rootView, textOneJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
