/*
 * binds the view_tab_scroll layout, whose root LinearLayout is also exposed as
 * viewTabScrollLayout, so both fields hold the same view
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvodor.house_print.R;

public final class ViewTabScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewTabScrollLayout;

  private ViewTabScrollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewTabScrollLayout) {
    this.rootView = rootView;
    this.viewTabScrollLayout = viewTabScrollLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflates without attaching so the parent only supplies layout params; addView below attaches
    // when asked and needs a non-null parent then
    View root = inflater.inflate(R.layout.view_tab_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabScrollBinding bind(@NonNull View rootView) {
    // the check runs before the cast so a null view fails with the message "rootView"
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // no child lookup happens because the root itself is the named view; a root that is not a
    // LinearLayout throws ClassCastException
    LinearLayout viewTabScrollLayout = (LinearLayout) rootView;

    return new ViewTabScrollBinding((LinearLayout) rootView, viewTabScrollLayout);
  }
}
