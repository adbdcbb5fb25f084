/*
 * Binds the layout_date_set_high_one layout: a LinearLayout root holding TextViews with ids
 * text_one_jump and text_one_next. Callers inflate through the overloads or pass an existing root
 * to bind. bind checks text_one_jump and then text_one_next, and throws NullPointerException
 * naming the first one missing instead of returning a partial binding.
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

public final class LayoutDateSetHighOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutDateSetHighOneBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDateSetHighOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSetHighOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the parent when it attaches, so attaching is left to the explicit add and
    // bind receives the layout's root.
    View root = inflater.inflate(R.layout.layout_date_set_high_one, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSetHighOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Holding the current id in a variable outside the block lets a single throw report whichever
    // lookup failed.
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

      // Casting assumes the root passed in is a LinearLayout.
      return new LayoutDateSetHighOneBinding((LinearLayout) rootView, textOneJump, textOneNext);
    }
    // getResourceName gives the readable id name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
