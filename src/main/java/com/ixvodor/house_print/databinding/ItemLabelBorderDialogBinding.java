/*
 * Wraps the item_label_border_dialog layout: inflate builds the view tree and passes it to bind,
 * which finds three required children under a RelativeLayout root and keeps them as final fields.
 * If any child is absent, bind throws a NullPointerException naming the missing id instead of
 * returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ItemLabelBorderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePopo;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final TextView textName;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ItemLabelBorderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePopo, @NonNull LinearLayout layoutBg, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imagePopo = imagePopo;
    this.layoutBg = layoutBg;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBorderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBorderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added afterwards only when asked, and parent
    // must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_label_border_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBorderDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves the id of the first missing
    // view; if layout_bg is absent, id holds R.id.layout_bg and the message names it.
    missingId: {
      id = R.id.image_popo;
      ImageView imagePopo = ViewBindings.findChildViewById(rootView, id);
      if (imagePopo == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemLabelBorderDialogBinding((RelativeLayout) rootView, imagePopo, layoutBg,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
