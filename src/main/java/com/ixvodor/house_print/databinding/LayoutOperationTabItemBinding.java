/*
 * Wraps the operation tab item layout: inflate builds the tree from
 * R.layout.layout_operation_tab_item, and bind collects three images, two inner containers and the
 * tab name text, then builds the binding. The root RelativeLayout is exposed twice, through
 * getRoot and as layoutBase. A missing child ID ends bind with a NullPointerException naming that
 * ID.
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

public final class LayoutOperationTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSticker;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of looking up an ID.
   */
  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTabContent;

  @NonNull
  public final TextView textTabName;

  /**
   * Private, so only bind creates instances, and only after every child lookup has succeeded.
   */
  private LayoutOperationTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBottom, @NonNull ImageView imageOne, @NonNull ImageView imageSticker,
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
  public static LayoutOperationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by addView below so that bind receives the layout
    // root rather than the parent; a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_operation_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was not
      // found.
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

      // No lookup is done for layoutBase, so id keeps its previous value and this step never
      // breaks out; a root that is not a RelativeLayout throws a ClassCastException here.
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

      return new LayoutOperationTabItemBinding((RelativeLayout) rootView, imageBottom, imageOne,
          imageSticker, layoutBase, layoutContent, layoutTabContent, textTabName);
    }
    // Converts the failing numeric ID to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
