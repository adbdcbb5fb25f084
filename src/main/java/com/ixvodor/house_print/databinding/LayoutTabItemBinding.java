/*
 * Wraps a layout_tab_item view tree in an object that holds its root RelativeLayout and seven
 * typed fields, one of which, layoutBase, is that same root. inflate(inflater) forwards to the
 * three-argument inflate, which inflates, optionally attaches to the parent, and passes the root
 * to bind. bind looks up each child and throws on the first one missing; otherwise it calls the
 * private constructor.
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

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSticker;

  /**
   * Refers to the same object as rootView, because bind stores the root here instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTabContent;

  @NonNull
  public final TextView textTabName;

  private LayoutTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBottom,
      @NonNull ImageView imageOne, @NonNull ImageView imageSticker,
      @NonNull RelativeLayout layoutBase, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutTabContent, @NonNull TextView textTabName) {
    this.rootView = rootView;
    this.imageBottom = imageBottom;
    this.imageOne = imageOne;
    this.imageSticker = imageSticker;
    this.layoutBase = layoutBase;
    this.layoutContent = layoutContent;
    this.layoutTabContent = layoutTabContent;
    this.textTabName = textTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout parameters from
    // the parent, while attaching is decided in the next step.
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_bottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_sticker;
      ImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      // No lookup or null check is made here; the root itself is cast and stored. A root that is
      // not a RelativeLayout therefore throws ClassCastException at this point, before the
      // remaining lookups run.
      RelativeLayout layoutBase = (RelativeLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tab_content;
      RelativeLayout layoutTabContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabContent == null) {
        break missingId;
      }

      id = R.id.text_tab_name;
      TextView textTabName = ViewBindings.findChildViewById(rootView, id);
      if (textTabName == null) {
        break missingId;
      }

      // rootView and layoutBase receive the same object.
      return new LayoutTabItemBinding((RelativeLayout) rootView, imageBottom, imageOne, imageSticker,
          layoutBase, layoutContent, layoutTabContent, textTabName);
    }
    // Example: if image_sticker is absent, imageBottom and imageOne have already been found and id
    // still holds R.id.image_sticker. The message then names that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
