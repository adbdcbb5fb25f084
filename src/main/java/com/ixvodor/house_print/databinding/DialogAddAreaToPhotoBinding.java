/*
 * Binds the dialog_add_area_to_photo layout to typed fields under a LinearLayout root: a title,
 * two image buttons and two LinearLayouts. inflate creates the views and hands them to bind. bind
 * finds each child by id and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogAddAreaToPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final LinearLayout llToAlbum;

  @NonNull
  public final LinearLayout llToCamera;

  private DialogAddAreaToPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ImageButton imageClose, @NonNull ImageButton imageOk,
      @NonNull LinearLayout llToAlbum, @NonNull LinearLayout llToCamera) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.llToAlbum = llToAlbum;
    this.llToCamera = llToCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAreaToPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAreaToPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so root stays the layout's own root and
    // bind receives it rather than parent. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_add_area_to_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAreaToPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, carrying its id.
    int id;
    // Lookups run in the order title, close, ok, album, camera. id always holds the last id tried,
    // so the message names the view that was missing; if both album and camera are absent, only
    // ll_to_album is reported.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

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

      id = R.id.ll_to_album;
      LinearLayout llToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llToAlbum == null) {
        break missingId;
      }

      id = R.id.ll_to_camera;
      LinearLayout llToCamera = ViewBindings.findChildViewById(rootView, id);
      if (llToCamera == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; passing any other view type to bind
      // throws ClassCastException here.
      return new DialogAddAreaToPhotoBinding((LinearLayout) rootView, dialogTitle, imageClose,
          imageOk, llToAlbum, llToCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
