/*
 * Binds the dialog_no_device_search layout, a LinearLayout root, to a search TextView and a close
 * ImageView. Both inflate overloads inflate the layout detached, add it to the parent only on
 * request, and pass the root to bind. bind looks up the two children in order and throws a
 * NullPointerException with the resource name of the first one not found.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogNoDeviceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSearch;

  @NonNull
  public final ImageView imageClose;

  private DialogNoDeviceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSearch, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and the parent
    // is only used for layout params.
    View root = inflater.inflate(R.layout.dialog_no_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDeviceSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the error message reports this exact
      // view.
      id = R.id.button_search;
      TextView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // Both children were found at this point, and the root is cast to LinearLayout. A root of
      // another type throws ClassCastException here.
      return new DialogNoDeviceSearchBinding((LinearLayout) rootView, buttonSearch, imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
