/*
 * Wraps the high five word-set layout: a LinearLayout root with two TextViews, text_one_jump and
 * text_one_next. Inflate loads the layout without attaching it, adds it to the parent if asked,
 * and hands the root to bind. Bind looks up the jump view first and then the next view, and throws
 * on the first one missing.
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

/**
 * The two views are held as final fields, so a binding is never partly filled.
 */
public final class LayoutWordsSetHighFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutWordsSetHighFiveBinding(@NonNull LinearLayout rootView,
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
  public static LayoutWordsSetHighFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordsSetHighFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root and not the parent; the manual add below
    // handles attaching.
    View root = inflater.inflate(R.layout.layout_words_set_high_five, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordsSetHighFiveBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below on the first missing view.
    int id;
    // Leaving this block means a lookup failed, with id naming the view that is missing.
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

      // Both views exist at this point; the root must be a LinearLayout or the cast throws.
      return new LayoutWordsSetHighFiveBinding((LinearLayout) rootView, textOneJump, textOneNext);
    }
    // Turns the failing id into a readable resource name, so the exception identifies which of the
    // two views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
