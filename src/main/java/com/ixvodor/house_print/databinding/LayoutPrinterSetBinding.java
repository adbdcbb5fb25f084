/*
 * Wraps an inflated printer-settings layout, a LinearLayout root holding a RadioGroup, three
 * RadioButtons, three ImageViews, three TextViews and two ImageButtons, in one object whose public
 * final fields reach each child without further lookups. Callers get an instance from inflate,
 * which builds the view tree and hands it to bind, or from bind directly on a root that is already
 * inflated. bind resolves all twelve children before construction, so a returned binding never
 * holds a null field. A layout lacking any one of them fails at bind time with a
 * NullPointerException.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * Instances are immutable once built: every field is final and is set only by the private
 * constructor, which only bind calls.
 */
public final class LayoutPrinterSetBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, as ViewBinding requires, while the
   * twelve child fields are public for direct access.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupDark;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageView imageHigh;

  @NonNull
  public final ImageView imageLow;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final RadioButton radioHigh;

  @NonNull
  public final RadioButton radioLow;

  @NonNull
  public final RadioButton radioMiddle;

  @NonNull
  public final TextView textHigh;

  @NonNull
  public final TextView textLow;

  @NonNull
  public final TextView textMiddle;

  /**
   * Arguments are not checked here because bind has already rejected every null before calling
   * this constructor.
   */
  private LayoutPrinterSetBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup groupDark,
      @NonNull ImageButton imageClose, @NonNull ImageView imageHigh, @NonNull ImageView imageLow,
      @NonNull ImageView imageMiddle, @NonNull ImageButton imageOk, @NonNull RadioButton radioHigh,
      @NonNull RadioButton radioLow, @NonNull RadioButton radioMiddle, @NonNull TextView textHigh,
      @NonNull TextView textLow, @NonNull TextView textMiddle) {
    this.rootView = rootView;
    this.groupDark = groupDark;
    this.imageClose = imageClose;
    this.imageHigh = imageHigh;
    this.imageLow = imageLow;
    this.imageMiddle = imageMiddle;
    this.imageOk = imageOk;
    this.radioHigh = radioHigh;
    this.radioLow = radioLow;
    this.radioMiddle = radioMiddle;
    this.textHigh = textHigh;
    this.textLow = textLow;
    this.textMiddle = textMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that was passed to bind, typed as LinearLayout; this is the view to display or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static LayoutPrinterSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its XML
    // attributes; use the three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrinterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate(res, parent, true) would return the parent
    // rather than the layout's own root, and bind needs the root; the parent is passed only so the
    // root gets matching layout params.
    View root = inflater.inflate(R.layout.layout_printer_set, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrinterSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.group_dark;
      // ViewBindings.findChildViewById searches the root's descendants and skips the root itself.
      RadioGroup groupDark = ViewBindings.findChildViewById(rootView, id);
      if (groupDark == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_high;
      ImageView imageHigh = ViewBindings.findChildViewById(rootView, id);
      if (imageHigh == null) {
        break missingId;
      }

      id = R.id.image_low;
      ImageView imageLow = ViewBindings.findChildViewById(rootView, id);
      if (imageLow == null) {
        break missingId;
      }

      id = R.id.image_middle;
      ImageView imageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imageMiddle == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageButton imageOk = ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.radio_high;
      RadioButton radioHigh = ViewBindings.findChildViewById(rootView, id);
      if (radioHigh == null) {
        break missingId;
      }

      id = R.id.radio_low;
      RadioButton radioLow = ViewBindings.findChildViewById(rootView, id);
      if (radioLow == null) {
        break missingId;
      }

      id = R.id.radio_middle;
      RadioButton radioMiddle = ViewBindings.findChildViewById(rootView, id);
      if (radioMiddle == null) {
        break missingId;
      }

      id = R.id.text_high;
      TextView textHigh = ViewBindings.findChildViewById(rootView, id);
      if (textHigh == null) {
        break missingId;
      }

      id = R.id.text_low;
      TextView textLow = ViewBindings.findChildViewById(rootView, id);
      if (textLow == null) {
        break missingId;
      }

      id = R.id.text_middle;
      TextView textMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textMiddle == null) {
        break missingId;
      }

      // Only the children were checked; if the layout's root is not a LinearLayout this cast
      // throws ClassCastException rather than the NullPointerException below.
      return new LayoutPrinterSetBinding((LinearLayout) rootView, groupDark, imageClose, imageHigh,
          imageLow, imageMiddle, imageOk, radioHigh, radioLow, radioMiddle, textHigh, textLow,
          textMiddle);
    }
    // getResourceName gives the full name, e.g. "com.ixvodor.house_print:id/group_dark", so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
