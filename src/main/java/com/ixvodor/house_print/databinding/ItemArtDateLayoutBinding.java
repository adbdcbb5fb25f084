/*
 * Wraps the views of the item_art_date_layout resource: the inflate methods build the view tree
 * from that layout and hand its root to bind, which finds the check box, image, inner layout and
 * title by id and keeps them in final fields for direct access. bind fails fast with a
 * NullPointerException that names the first child it cannot find, so a binding object exists only
 * when all four views were found.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ItemArtDateLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; bind casts it to RelativeLayout, so the layout's
   * top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final TextView textTitle;

  private ItemArtDateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox check,
      @NonNull ImageView imageItem, @NonNull RelativeLayout layoutBase,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.check = check;
    this.imageItem = imageItem;
    this.layoutBase = layoutBase;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are not resolved and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_art_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view; e.g. if check is found but image_item is not, the loop stops there and the
    // error names image_item.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layout_base;
      RelativeLayout layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemArtDateLayoutBinding((RelativeLayout) rootView, check, imageItem, layoutBase,
          textTitle);
    }
    // getResourceName gives the full package:type/entry name, which makes the error point at the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
