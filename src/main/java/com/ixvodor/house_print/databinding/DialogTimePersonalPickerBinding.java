/*
 * Holds typed references to the dialog_time_personal_picker layout, all under a LinearLayout root.
 * These are six WheelView fields for year, month, day, hour, min and second, a nested
 * LinearLayout, and three TextViews. Both inflate overloads lead to bind, which fetches the ten
 * required children one by one and throws on the first one absent, so a returned binding always
 * has every field non-null. The fields are final and set only in the private constructor.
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
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

public final class DialogTimePersonalPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final TextView mineInfoCancel;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textTitle;

  /**
   * timepicker is typed as LinearLayout, not a WheelView. It is looked up like the others and must
   * exist even though the wheels are bound as separate fields.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private DialogTimePersonalPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull TextView mineInfoCancel,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull TextView textOk,
      @NonNull TextView textTitle, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.mineInfoCancel = mineInfoCancel;
    this.month = month;
    this.second = second;
    this.textOk = textOk;
    this.textTitle = textTitle;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePersonalPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePersonalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The view is inflated unattached and added to parent only when attachToRoot is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_time_personal_picker, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePersonalPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked alphabetically by field name (day, hour, min, mine_info_cancel, month,
    // second, text_ok, text_title, timepicker, year), not in date order. A layout missing both
    // year and month therefore reports month.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.mine_info_cancel;
      TextView mineInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoCancel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // All ten lookups have succeeded here. The constructor arguments follow the same
      // alphabetical order as the fields.
      return new DialogTimePersonalPickerBinding((LinearLayout) rootView, day, hour, min,
          mineInfoCancel, month, second, textOk, textTitle, timepicker, year);
    }
    // id still holds the failed lookup's value, so the message names that view, for example ending
    // in id/year when only year is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
