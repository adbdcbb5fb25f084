/*
 * Gives typed references to the views of the dialog_material_border_down layout, whose root is a
 * ConstraintLayout. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated root to bind. Both routes end in bind, which looks up each
 * required child by ID and passes them all to the private constructor. If any required child is
 * absent, bind throws a NullPointerException naming the missing ID and never returns a partial
 * binding.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * Every field is final and is set once in the constructor, so each inflated view tree needs its
 * own binding instance.
 */
public final class DialogMaterialBorderDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downBorderDialogBtn;

  @NonNull
  public final RelativeLayout downBorderDialogCancel;

  @NonNull
  public final ImageView downBorderDialogCollect;

  @NonNull
  public final LinearLayout downBorderDialogCollectContainer;

  @NonNull
  public final TextView downBorderDialogCollectText;

  @NonNull
  public final ImageView downBorderDialogIcon;

  @NonNull
  public final TextView downBorderDialogInfo;

  @NonNull
  public final TextView downBorderDialogName;

  @NonNull
  public final RelativeLayout downBorderDialogOk;

  /**
   * This is not a child view: bind casts the root itself to ConstraintLayout for it, so it refers
   * to the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout downBorderDialogOutSide;

  @NonNull
  public final RelativeLayout layoutCommon;

  @NonNull
  public final ImageView onlyBorderDialogCollect;

  @NonNull
  public final LinearLayout onlyBorderDialogCollectContainer;

  @NonNull
  public final TextView onlyBorderDialogCollectText;

  @NonNull
  public final TextView textDes;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private DialogMaterialBorderDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downBorderDialogBtn, @NonNull RelativeLayout downBorderDialogCancel,
      @NonNull ImageView downBorderDialogCollect,
      @NonNull LinearLayout downBorderDialogCollectContainer,
      @NonNull TextView downBorderDialogCollectText, @NonNull ImageView downBorderDialogIcon,
      @NonNull TextView downBorderDialogInfo, @NonNull TextView downBorderDialogName,
      @NonNull RelativeLayout downBorderDialogOk,
      @NonNull ConstraintLayout downBorderDialogOutSide, @NonNull RelativeLayout layoutCommon,
      @NonNull ImageView onlyBorderDialogCollect,
      @NonNull LinearLayout onlyBorderDialogCollectContainer,
      @NonNull TextView onlyBorderDialogCollectText, @NonNull TextView textDes) {
    this.rootView = rootView;
    this.downBorderDialogBtn = downBorderDialogBtn;
    this.downBorderDialogCancel = downBorderDialogCancel;
    this.downBorderDialogCollect = downBorderDialogCollect;
    this.downBorderDialogCollectContainer = downBorderDialogCollectContainer;
    this.downBorderDialogCollectText = downBorderDialogCollectText;
    this.downBorderDialogIcon = downBorderDialogIcon;
    this.downBorderDialogInfo = downBorderDialogInfo;
    this.downBorderDialogName = downBorderDialogName;
    this.downBorderDialogOk = downBorderDialogOk;
    this.downBorderDialogOutSide = downBorderDialogOutSide;
    this.layoutCommon = layoutCommon;
    this.onlyBorderDialogCollect = onlyBorderDialogCollect;
    this.onlyBorderDialogCollectContainer = onlyBorderDialogCollectContainer;
    this.onlyBorderDialogCollectText = onlyBorderDialogCollectText;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialBorderDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root's own layout params from XML are
    // not applied and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialBorderDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the returned view is
    // always the layout's own root, which bind casts. The parent is used only to build layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_material_border_down, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialBorderDownBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // view that was not found, and the code after the block can report it.
    int id;
    // Each step sets id first and breaks out of the block if the lookup returns null. The return
    // inside the block runs only when every lookup succeeds, so reaching the lines after the block
    // always means a view was missing.
    missingId: {
      id = R.id.down_border_dialog_btn;
      // The lookups run in a fixed order, so if several views are missing, only the first one in
      // this order is reported.
      TextView downBorderDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBorderDialogBtn == null) {
        break missingId;
      }

      id = R.id.down_border_dialog_cancel;
      RelativeLayout downBorderDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (downBorderDialogCancel == null) {
        break missingId;
      }

      id = R.id.down_border_dialog_collect;
      ImageView downBorderDialogCollect = ViewBindings.findChildViewById(rootView, id);
      if (downBorderDialogCollect == null) {
        break missingId;
      }

      id = R.id.down_border_dialog_collect_container;
      LinearLayout downBorderDialogCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (downBorderDialogCollectContainer == null) {
        break missingId;
      }

      id = R.id.down_border_dialog_collect_text;
      TextView downBorderDialogCollectText = ViewBindings.findChildViewById(rootView, id);
      if (downBorderDialogCollectText == null) {
        break missingId;
      }

      id = R.id.down_border_dialog_icon;
      ImageView downBorderDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (downBorderDialogIcon == null) {
        break missingId;
      }

      id = R.id.down_border_dialog_info;
      TextView downBorderDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (downBorderDialogInfo == null) {
        break missingId;
      }

      id = R.id.down_border_dialog_name;
      TextView downBorderDialogName = ViewBindings.findChildViewById(rootView, id);
      if (downBorderDialogName == null) {
        break missingId;
      }

      id = R.id.down_border_dialog_ok;
      RelativeLayout downBorderDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (downBorderDialogOk == null) {
        break missingId;
      }

      // A cast takes the place of a lookup here because the outside container is the root. A root
      // of another type fails with ClassCastException instead of the missing-ID error.
      ConstraintLayout downBorderDialogOutSide = (ConstraintLayout) rootView;

      id = R.id.layout_common;
      RelativeLayout layoutCommon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.only_border_dialog_collect;
      ImageView onlyBorderDialogCollect = ViewBindings.findChildViewById(rootView, id);
      if (onlyBorderDialogCollect == null) {
        break missingId;
      }

      id = R.id.only_border_dialog_collect_container;
      LinearLayout onlyBorderDialogCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlyBorderDialogCollectContainer == null) {
        break missingId;
      }

      id = R.id.only_border_dialog_collect_text;
      TextView onlyBorderDialogCollectText = ViewBindings.findChildViewById(rootView, id);
      if (onlyBorderDialogCollectText == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so both it and
      // downBorderDialogOutSide point at one object.
      return new DialogMaterialBorderDownBinding((ConstraintLayout) rootView, downBorderDialogBtn,
          downBorderDialogCancel, downBorderDialogCollect, downBorderDialogCollectContainer,
          downBorderDialogCollectText, downBorderDialogIcon, downBorderDialogInfo,
          downBorderDialogName, downBorderDialogOk, downBorderDialogOutSide, layoutCommon,
          onlyBorderDialogCollect, onlyBorderDialogCollectContainer, onlyBorderDialogCollectText,
          textDes);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example com.ixvodor.house_print:id/text_des, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
