/*
 * Finds the eleven child views of date_operation_layout and holds them as fields of a view binding
 * whose root is a ConstraintLayout. inflate builds the view tree, optionally adds it to a parent,
 * and passes it to bind. bind looks up each view by id in a fixed order and stops at the first one
 * that is missing. The class only locates and stores the views; their behaviour lives in their own
 * view classes.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.CommonAlignOperationView;
import com.ixvodor.house_print.editor.label.view.text.DateFontOperationView;
import com.ixvodor.house_print.editor.label.view.text.TextStyleOperationView;
import com.ixvodor.house_print.widget.base_widget.widget.DateTimeChooseView;

public final class DateOperationLayoutBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the root to that type; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is found by bind and handed to the constructor, which only stores it.
   */
  @NonNull
  public final TextView dateOperationAlign;

  @NonNull
  public final RelativeLayout dateOperationExit;

  @NonNull
  public final TextView dateOperationFont;

  @NonNull
  public final LinearLayout dateOperationHead;

  @NonNull
  public final RelativeLayout dateOperationOk;

  @NonNull
  public final TextView dateOperationStyle;

  @NonNull
  public final TextView dateOperationTime;

  /**
   * These three fields use project view classes, so bind succeeds only if the layout declares
   * those classes, or subclasses of them, at these ids; any other type throws ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final CommonAlignOperationView dateOperationTimeAlign;

  @NonNull
  public final DateFontOperationView dateOperationTimeFont;

  @NonNull
  public final DateTimeChooseView dateOperationTimeFormat;

  @NonNull
  public final TextStyleOperationView dateOperationTimeStyle;

  private DateOperationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateOperationAlign, @NonNull RelativeLayout dateOperationExit,
      @NonNull TextView dateOperationFont, @NonNull LinearLayout dateOperationHead,
      @NonNull RelativeLayout dateOperationOk, @NonNull TextView dateOperationStyle,
      @NonNull TextView dateOperationTime,
      @NonNull CommonAlignOperationView dateOperationTimeAlign,
      @NonNull DateFontOperationView dateOperationTimeFont,
      @NonNull DateTimeChooseView dateOperationTimeFormat,
      @NonNull TextStyleOperationView dateOperationTimeStyle) {
    this.rootView = rootView;
    this.dateOperationAlign = dateOperationAlign;
    this.dateOperationExit = dateOperationExit;
    this.dateOperationFont = dateOperationFont;
    this.dateOperationHead = dateOperationHead;
    this.dateOperationOk = dateOperationOk;
    this.dateOperationStyle = dateOperationStyle;
    this.dateOperationTime = dateOperationTime;
    this.dateOperationTimeAlign = dateOperationTimeAlign;
    this.dateOperationTimeFont = dateOperationTimeFont;
    this.dateOperationTimeFormat = dateOperationTimeFormat;
    this.dateOperationTimeStyle = dateOperationTimeStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which is the same view given to
    // bind.
    return rootView;
  }

  @NonNull
  public static DateOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.date_operation_layout, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateOperationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break reports the first missing view in this
    // order. E.g. if align, exit and font are found but date_operation_head is not, the message
    // names date_operation_head in getResourceName's "package:id/date_operation_head" form.
    missingId: {
      id = R.id.date_operation_align;
      TextView dateOperationAlign = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationAlign == null) {
        break missingId;
      }

      id = R.id.date_operation_exit;
      RelativeLayout dateOperationExit = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationExit == null) {
        break missingId;
      }

      id = R.id.date_operation_font;
      TextView dateOperationFont = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationFont == null) {
        break missingId;
      }

      id = R.id.date_operation_head;
      LinearLayout dateOperationHead = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationHead == null) {
        break missingId;
      }

      id = R.id.date_operation_ok;
      RelativeLayout dateOperationOk = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationOk == null) {
        break missingId;
      }

      id = R.id.date_operation_style;
      TextView dateOperationStyle = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationStyle == null) {
        break missingId;
      }

      id = R.id.date_operation_time;
      TextView dateOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationTime == null) {
        break missingId;
      }

      id = R.id.date_operation_time_align;
      // From this lookup on, the expected types are project views, so the id must also refer to a
      // view of that class, not just exist.
      CommonAlignOperationView dateOperationTimeAlign = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationTimeAlign == null) {
        break missingId;
      }

      id = R.id.date_operation_time_font;
      DateFontOperationView dateOperationTimeFont = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationTimeFont == null) {
        break missingId;
      }

      id = R.id.date_operation_time_format;
      DateTimeChooseView dateOperationTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationTimeFormat == null) {
        break missingId;
      }

      id = R.id.date_operation_time_style;
      TextStyleOperationView dateOperationTimeStyle = ViewBindings.findChildViewById(rootView, id);
      if (dateOperationTimeStyle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // eleven views were found.
      return new DateOperationLayoutBinding((ConstraintLayout) rootView, dateOperationAlign,
          dateOperationExit, dateOperationFont, dateOperationHead, dateOperationOk,
          dateOperationStyle, dateOperationTime, dateOperationTimeAlign, dateOperationTimeFont,
          dateOperationTimeFormat, dateOperationTimeStyle);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
