/*
 * Binds the layout_words_set_high_seven layout, whose LinearLayout root must contain one TextView
 * with id text_one_next. inflate creates the view tree unattached, optionally adds it to parent,
 * and passes it to bind. bind either returns the filled binding or throws.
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

public final class LayoutWordsSetHighSevenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneNext;

  private LayoutWordsSetHighSevenBinding(@NonNull LinearLayout rootView,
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
  public static LayoutWordsSetHighSevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordsSetHighSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params; attaching is done by hand on the next step.
    // With a null parent and attachToParent true, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_words_set_high_seven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordsSetHighSevenBinding bind(@NonNull View rootView) {
    int id = R.id.text_one_next;
    TextView textOneNext = ViewBindings.findChildViewById(rootView, id);
    // A missing view raises NullPointerException carrying the id's resource name, so no binding is
    // ever returned with a null field.
    if (textOneNext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new LayoutWordsSetHighSevenBinding((LinearLayout) rootView, textOneNext);
  }
}
