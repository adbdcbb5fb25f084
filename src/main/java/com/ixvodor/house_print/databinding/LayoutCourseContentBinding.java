/*
 * Holds typed references to the views of the layout_course_content layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind can also take a view that was
 * inflated elsewhere. bind looks up the four child views by id in a fixed order and throws on the
 * first one it cannot find, so a returned binding has no null child field.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.widget.CourseTextView;
import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;

public final class LayoutCourseContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CourseTextView coursePrintView;

  @NonNull
  public final FrameLayout layoutPrintContent;

  @NonNull
  public final RelativeLayout layoutPrintCourse;

  @NonNull
  public final HVScrollView layoutScroll;

  private LayoutCourseContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CourseTextView coursePrintView, @NonNull FrameLayout layoutPrintContent,
      @NonNull RelativeLayout layoutPrintCourse, @NonNull HVScrollView layoutScroll) {
    this.rootView = rootView;
    this.coursePrintView = coursePrintView;
    this.layoutPrintContent = layoutPrintContent;
    this.layoutPrintCourse = layoutPrintCourse;
    this.layoutScroll = layoutScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from any parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true lets the parent supply layout params,
    // while the view is added explicitly below; if inflate attached it, inflate would return the
    // parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.layout_course_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so breaking out of this block leaves id holding
    // the first missing view's id for the error below.
    missingId: {
      id = R.id.course_print_view;
      CourseTextView coursePrintView = ViewBindings.findChildViewById(rootView, id);
      if (coursePrintView == null) {
        break missingId;
      }

      id = R.id.layout_print_content;
      FrameLayout layoutPrintContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintContent == null) {
        break missingId;
      }

      id = R.id.layout_print_course;
      RelativeLayout layoutPrintCourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintCourse == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      HVScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new LayoutCourseContentBinding((RelativeLayout) rootView, coursePrintView,
          layoutPrintContent, layoutPrintCourse, layoutScroll);
    }
    // Converts the numeric id into its resource name, in the package:id/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
