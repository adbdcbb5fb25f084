/*
 * Binds a layout made of a single TextView, which serves both as the root and as the textSave
 * field.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvodor.house_print.R;

public final class LayoutInputRightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textSave;

  private LayoutInputRightBinding(@NonNull TextView rootView, @NonNull TextView textSave) {
    this.rootView = rootView;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent still supplies layout parameters; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_input_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputRightBinding bind(@NonNull View rootView) {
    // A null view is rejected, with the parameter name as the message, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the save text, so both fields hold one object; a root that is not a
    // TextView throws ClassCastException here.
    TextView textSave = (TextView) rootView;

    return new LayoutInputRightBinding((TextView) rootView, textSave);
  }
}
