/*
 * Inflates the dialog_words_change_date layout and resolves its ten named child views into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which looks up each view by id in a fixed order. It either builds the holder or throws on the
 * first id it cannot find. The layout's top view must be a LinearLayout, because bind casts it to
 * one. All fields are final, so a holder keeps the same views for its whole life.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogWordsChangeDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final ImageView ivImgExample;

  @NonNull
  public final ImageView ivSwitchDate;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout rlChooseFormat;

  @NonNull
  public final TextView tvChooseFormat;

  @NonNull
  public final TextView tvFormatTime;

  @NonNull
  public final TextView tvFormatYear;

  @NonNull
  public final TextView tvTip;

  private DialogWordsChangeDateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageClose, @NonNull ImageButton imageOk,
      @NonNull ImageView ivImgExample, @NonNull ImageView ivSwitchDate,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout rlChooseFormat,
      @NonNull TextView tvChooseFormat, @NonNull TextView tvFormatTime,
      @NonNull TextView tvFormatYear, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.ivImgExample = ivImgExample;
    this.ivSwitchDate = ivSwitchDate;
    this.layoutHeader = layoutHeader;
    this.rlChooseFormat = rlChooseFormat;
    this.tvChooseFormat = tvChooseFormat;
    this.tvFormatTime = tvFormatTime;
    this.tvFormatYear = tvFormatYear;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same top view that bind received, typed as the layout's LinearLayout root.
    return rootView;
  }

  @NonNull
  public static DialogWordsChangeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated with no parent-derived layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordsChangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given; the parent is used
    // only to build layout params, and attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.dialog_words_change_date, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordsChangeDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the absent view's id; if image_close is found but image_ok is not, id equals
    // R.id.image_ok after the break, so the message names exactly the first missing view.
    missingId: {
      id = R.id.image_close;
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageButton imageOk = ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.iv_img_example;
      ImageView ivImgExample = ViewBindings.findChildViewById(rootView, id);
      if (ivImgExample == null) {
        break missingId;
      }

      id = R.id.iv_switch_date;
      ImageView ivSwitchDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchDate == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rl_choose_format;
      RelativeLayout rlChooseFormat = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseFormat == null) {
        break missingId;
      }

      id = R.id.tv_choose_format;
      TextView tvChooseFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFormat == null) {
        break missingId;
      }

      id = R.id.tv_format_time;
      TextView tvFormatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTime == null) {
        break missingId;
      }

      id = R.id.tv_format_year;
      TextView tvFormatYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatYear == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogWordsChangeDateBinding((LinearLayout) rootView, imageClose, imageOk,
          ivImgExample, ivSwitchDate, layoutHeader, rlChooseFormat, tvChooseFormat, tvFormatTime,
          tvFormatYear, tvTip);
    }
    // Turns the numeric id left by the break into its resource name, so the error text reads as a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
