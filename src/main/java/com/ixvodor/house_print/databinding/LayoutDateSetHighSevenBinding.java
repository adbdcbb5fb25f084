/*
 * Binds the layout_date_set_high_seven layout, a LinearLayout root with a single TextView whose id
 * is text_one_next. Both inflate overloads inflate detached and then call bind. bind resolves that
 * one id and throws naming it if it is absent, so the returned binding always holds the view.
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

public final class LayoutDateSetHighSevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneNext;

  private LayoutDateSetHighSevenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textOneNext) {
    this.rootView = rootView;
    this.textOneNext = textOneNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateSetHighSevenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateSetHighSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached here so that bind gets the layout's own root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_date_set_high_seven, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateSetHighSevenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one lookup, a break here always means text_one_next is missing.
      id = R.id.text_one_next;
      TextView textOneNext = ViewBindings.findChildViewById(rootView, id);
      if (textOneNext == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new LayoutDateSetHighSevenBinding((LinearLayout) rootView, textOneNext);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
