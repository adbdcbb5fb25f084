/*
 * Binds layout_highlight_home_u1_words_set_entry, holding its LinearLayout root and two TextViews
 * as final fields. Views are produced by inflate, which ends in bind, or passed straight to bind.
 * bind resolves both IDs in a fixed order and throws a NullPointerException that names the first
 * absent view.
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

public final class LayoutHighlightHomeU1WordsSetEntryBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is set from the cast view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutHighlightHomeU1WordsSetEntryBinding(@NonNull LinearLayout rootView,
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
  public static LayoutHighlightHomeU1WordsSetEntryBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightHomeU1WordsSetEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not parent, as the returned view, so bind searches the
    // correct tree; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_highlight_home_u1_words_set_entry, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightHomeU1WordsSetEntryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID of the view that was not found.
    int id;
    // A break jumps past the return to the throw below, so a partial binding is never created.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutHighlightHomeU1WordsSetEntryBinding((LinearLayout) rootView, textOneJump,
          textOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
