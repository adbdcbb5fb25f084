/*
 * Gives typed handles to the views of the date_time_choose_layout resource. inflate builds the
 * view tree from that layout, and bind looks up nine child views by id under the given root. The
 * resulting object holds them as final fields next to the root LinearLayout. Lookups happen once,
 * at bind time, so later field reads never return null. A layout lacking any required id fails at
 * bind with a NullPointerException that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * Instances only come from bind because the constructor is private, so every field is set exactly
 * once.
 */
public final class DateTimeChooseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutDateChoose;

  @NonNull
  public final RelativeLayout layoutDateFormat;

  @NonNull
  public final RelativeLayout layoutTimeChoose;

  @NonNull
  public final RelativeLayout layoutTimeFormat;

  @NonNull
  public final TextView textChangeCurrent;

  @NonNull
  public final TextView textDateChoose;

  @NonNull
  public final TextView textDateFormat;

  @NonNull
  public final TextView textTimeChoose;

  @NonNull
  public final TextView textTimeFormat;

  private DateTimeChooseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutDateChoose, @NonNull RelativeLayout layoutDateFormat,
      @NonNull RelativeLayout layoutTimeChoose, @NonNull RelativeLayout layoutTimeFormat,
      @NonNull TextView textChangeCurrent, @NonNull TextView textDateChoose,
      @NonNull TextView textDateFormat, @NonNull TextView textTimeChoose,
      @NonNull TextView textTimeFormat) {
    this.rootView = rootView;
    this.layoutDateChoose = layoutDateChoose;
    this.layoutDateFormat = layoutDateFormat;
    this.layoutTimeChoose = layoutTimeChoose;
    this.layoutTimeFormat = layoutTimeFormat;
    this.textChangeCurrent = textChangeCurrent;
    this.textDateChoose = textDateChoose;
    this.textDateFormat = textDateFormat;
    this.textTimeChoose = textTimeChoose;
    this.textTimeFormat = textTimeFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are resolved without parent context and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand when asked. This keeps
    // root as the inflated layout rather than the parent, which is what bind needs. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.date_time_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeChooseLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, carrying its id.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. The
    // first missing view in this order is the one reported.
    missingId: {
      id = R.id.layout_date_choose;
      RelativeLayout layoutDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateChoose == null) {
        break missingId;
      }

      id = R.id.layout_date_format;
      RelativeLayout layoutDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateFormat == null) {
        break missingId;
      }

      id = R.id.layout_time_choose;
      RelativeLayout layoutTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeChoose == null) {
        break missingId;
      }

      id = R.id.layout_time_format;
      RelativeLayout layoutTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeFormat == null) {
        break missingId;
      }

      id = R.id.text_change_current;
      TextView textChangeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textChangeCurrent == null) {
        break missingId;
      }

      id = R.id.text_date_choose;
      TextView textDateChoose = ViewBindings.findChildViewById(rootView, id);
      if (textDateChoose == null) {
        break missingId;
      }

      id = R.id.text_date_format;
      TextView textDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (textDateFormat == null) {
        break missingId;
      }

      id = R.id.text_time_choose;
      TextView textTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (textTimeChoose == null) {
        break missingId;
      }

      id = R.id.text_time_format;
      TextView textTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFormat == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found their view.
      return new DateTimeChooseLayoutBinding((LinearLayout) rootView, layoutDateChoose,
          layoutDateFormat, layoutTimeChoose, layoutTimeFormat, textChangeCurrent, textDateChoose,
          textDateFormat, textTimeChoose, textTimeFormat);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, for
    // example ending in id/text_time_format.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
