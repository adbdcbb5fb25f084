/*
 * Holds the views of the item_gap_label layout, an ImageView and a TextView under a RelativeLayout
 * root, resolved once by id. Both inflate overloads end in bind. Bind checks image_gap, then
 * text_name, and throws if either is absent, so a returned binding always has non-null fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ItemGapLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGap;

  @NonNull
  public final TextView textName;

  private ItemGapLabelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageGap,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageGap = imageGap;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGapLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGapLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gap_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGapLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so when both views are absent the exception names image_gap, the first
    // id checked.
    missingId: {
      id = R.id.image_gap;
      ImageView imageGap = ViewBindings.findChildViewById(rootView, id);
      if (imageGap == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemGapLabelBinding((RelativeLayout) rootView, imageGap, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
