/*
 * Holds typed references to item_course_layout's RelativeLayout root and its text_course TextView.
 * inflate always inflates without attaching and adds the root to the parent itself when asked.
 * bind finds the child by id and throws a NullPointerException naming the id resource if it is
 * absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ItemCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textCourse;

  private ItemCourseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView textCourse) {
    this.rootView = rootView;
    this.textCourse = textCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters from it, but attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the error path, while success returns
    // from inside the block.
    missingId: {
      id = R.id.text_course;
      TextView textCourse = ViewBindings.findChildViewById(rootView, id);
      if (textCourse == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other type fails with
      // ClassCastException.
      return new ItemCourseLayoutBinding((RelativeLayout) rootView, textCourse);
    }
    // The readable resource name of the missing id is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
