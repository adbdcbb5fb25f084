/*
 * Binds the layout_words_set_high_two layout, wrapping its LinearLayout root and two TextViews,
 * text_one_jump and text_one_next, in an object with final fields. inflate creates the tree
 * unattached and delegates to bind. bind checks the views in order and throws on the first one it
 * cannot find, so a returned binding always has all three references set.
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

public final class LayoutWordsSetHighTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutWordsSetHighTwoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutWordsSetHighTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordsSetHighTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so its layout params apply; attaching happens below. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_words_set_high_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordsSetHighTwoBinding bind(@NonNull View rootView) {
    // id holds the id of the first required view that could not be found.
    int id;
    // Both lookups share one error path: a null result breaks here, and id still names the view
    // that failed.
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

      // Only reached after both views are found; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutWordsSetHighTwoBinding((LinearLayout) rootView, textOneJump, textOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
