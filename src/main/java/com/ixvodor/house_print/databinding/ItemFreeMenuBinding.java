/*
 * Wraps the item_free_menu layout in a view binding that exposes its icon and text views as
 * fields. Callers either inflate the layout, optionally attaching it to a parent, or pass an
 * already-inflated root to bind. Both paths end in bind, which looks up each required child by ID
 * and fails at once if one is absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ItemFreeMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView freeMenuItemIcon;

  @NonNull
  public final TextView freeMenuItemText;

  private ItemFreeMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView freeMenuItemIcon,
      @NonNull TextView freeMenuItemText) {
    this.rootView = rootView;
    this.freeMenuItemIcon = freeMenuItemIcon;
    this.freeMenuItemText = freeMenuItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root itself, not the parent, is
    // returned and passed to bind. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_free_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.free_menu_item_icon;
      ImageView freeMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.free_menu_item_text;
      TextView freeMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (freeMenuItemText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemFreeMenuBinding((FrameLayout) rootView, freeMenuItemIcon, freeMenuItemText);
    }
    // Reached only after a lookup fails. id still holds the ID of the first missing view, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
