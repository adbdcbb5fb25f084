/*
 * Wraps the word-set header's right-side LinearLayout and its two ImageViews, found by id. Inflate
 * loads the layout and passes its root to bind, which returns a binding only when both views are
 * present. A missing view makes bind throw a NullPointerException that names the view's resource.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * Both image references are final and non-null, so holders can use them without checks once a
 * binding exists.
 */
public final class LayoutWordsSetHeaderRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWordsSetDelete;

  @NonNull
  public final ImageView ivWordsSetReset;

  private LayoutWordsSetHeaderRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWordsSetDelete, @NonNull ImageView ivWordsSetReset) {
    this.rootView = rootView;
    this.ivWordsSetDelete = ivWordsSetDelete;
    this.ivWordsSetReset = ivWordsSetReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordsSetHeaderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordsSetHeaderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.layout_words_set_header_right, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordsSetHeaderRightBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error below on the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that could not be
    // found.
    missingId: {
      id = R.id.iv_words_set_delete;
      ImageView ivWordsSetDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivWordsSetDelete == null) {
        break missingId;
      }

      id = R.id.iv_words_set_reset;
      ImageView ivWordsSetReset = ViewBindings.findChildViewById(rootView, id);
      if (ivWordsSetReset == null) {
        break missingId;
      }

      // Reached only when both ImageViews exist; the cast requires the root to be a LinearLayout.
      return new LayoutWordsSetHeaderRightBinding((LinearLayout) rootView, ivWordsSetDelete,
          ivWordsSetReset);
    }
    // Resolves the failing id to its full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
