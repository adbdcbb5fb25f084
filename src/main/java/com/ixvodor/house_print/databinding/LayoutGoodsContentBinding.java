/*
 * Holds typed references to the views of the layout_goods_content layout, so callers reach them as
 * fields. Both inflate methods inflate the layout and hand its root to bind. bind looks up twelve
 * child views by ID in a fixed order, then either builds the holder through the private
 * constructor or throws, naming the first ID it could not find. Once constructed, every reference
 * is final and non-null, and getRoot returns the RelativeLayout that bind received.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.widget.GoodsBgView;

public final class LayoutGoodsContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the incoming view to RelativeLayout only after all
   * lookups succeed, so a layout with a different root type fails there with a ClassCastException
   * rather than with the missing-ID message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as GoodsBgView, so the view found under layout_bg must be of that class, or the
   * implicit cast in bind throws a ClassCastException.
   */
  @NonNull
  public final GoodsBgView layoutBg;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * radioBack and radioChange are CheckBox views and radioGroup is a LinearLayout, so none of
   * these types makes sure that only one box is checked.
   */
  @NonNull
  public final CheckBox radioBack;

  @NonNull
  public final CheckBox radioChange;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textMailId;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPlace;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textRemark;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutGoodsContentBinding(@NonNull RelativeLayout rootView, @NonNull GoodsBgView layoutBg,
      @NonNull LinearLayout layoutContent, @NonNull CheckBox radioBack,
      @NonNull CheckBox radioChange, @NonNull LinearLayout radioGroup,
      @NonNull TextView textContact, @NonNull TextView textId, @NonNull TextView textMailId,
      @NonNull TextView textName, @NonNull TextView textPlace, @NonNull TextView textReason,
      @NonNull TextView textRemark) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.layoutContent = layoutContent;
    this.radioBack = radioBack;
    this.radioChange = radioChange;
    this.radioGroup = radioGroup;
    this.textContact = textContact;
    this.textId = textId;
    this.textMailId = textMailId;
    this.textName = textName;
    this.textPlace = textPlace;
    this.textReason = textReason;
    this.textRemark = textRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to build the root's layout params, since attachToRoot is
   * always false. Attaching happens afterwards through addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id on
    // the view that was not found. Lookups run in field order and the first miss wins: with
    // text_id and text_remark both absent, the message names text_id.
    missingId: {
      id = R.id.layout_bg;
      GoodsBgView layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.radio_back;
      CheckBox radioBack = ViewBindings.findChildViewById(rootView, id);
      if (radioBack == null) {
        break missingId;
      }

      id = R.id.radio_change;
      CheckBox radioChange = ViewBindings.findChildViewById(rootView, id);
      if (radioChange == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_contact;
      TextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_mailId;
      TextView textMailId = ViewBindings.findChildViewById(rootView, id);
      if (textMailId == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_place;
      TextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      return new LayoutGoodsContentBinding((RelativeLayout) rootView, layoutBg, layoutContent,
          radioBack, radioChange, radioGroup, textContact, textId, textMailId, textName, textPlace,
          textReason, textRemark);
    }
    // getResourceName returns the package:type/entry form, so a missing text_remark yields a
    // message ending in id/text_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
