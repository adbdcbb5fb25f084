/*
 * Maps the layout_date_set_high_two layout onto a binding holding its LinearLayout root and two
 * TextViews. Callers either inflate through this class or pass an already inflated view to bind.
 * Both paths go through the same ID checks, which stop at the first absent child and throw.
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

public final class LayoutDateSetHighTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutDateSetHighTwoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDateSetHighTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSetHighTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_set_high_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSetHighTwoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If both TextViews are absent, only text_one_jump is
    // reported, because the block is left on the first miss.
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

      return new LayoutDateSetHighTwoBinding((LinearLayout) rootView, textOneJump, textOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces here as a NullPointerException carrying the resource name, not as a
    // null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
