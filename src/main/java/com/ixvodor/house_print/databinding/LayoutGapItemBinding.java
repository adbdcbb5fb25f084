/*
 * Binds the layout_gap_item tree, exposing add and delete images, a GapElementLayout, a
 * GapItemContainerLayout and a RelativeLayout as typed fields. inflate creates the tree from the
 * resource and passes it to bind. bind finds the five children in order under the LinearLayout
 * root and casts each one to its declared class. It builds a holder only when all five are found;
 * otherwise it throws naming the first absent id. The holder's references never change after
 * construction.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapItemContainerLayout;

public final class LayoutGapItemBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it to callers that add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gapItemAdd;

  @NonNull
  public final ImageView gapItemDelete;

  @NonNull
  public final GapElementLayout gapItemElement;

  @NonNull
  public final GapItemContainerLayout gapItemElementContent;

  @NonNull
  public final RelativeLayout gapItemElementEditor;

  private LayoutGapItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gapItemAdd,
      @NonNull ImageView gapItemDelete, @NonNull GapElementLayout gapItemElement,
      @NonNull GapItemContainerLayout gapItemElementContent,
      @NonNull RelativeLayout gapItemElementEditor) {
    this.rootView = rootView;
    this.gapItemAdd = gapItemAdd;
    this.gapItemDelete = gapItemDelete;
    this.gapItemElement = gapItemElement;
    this.gapItemElementContent = gapItemElementContent;
    this.gapItemElementEditor = gapItemElementEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached by hand when attachToParent is
    // true, so a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_gap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is gap_item_add, gap_item_delete, gap_item_element, gap_item_element_content,
    // gap_item_element_editor. A break exits with id set to the failing step, so the message names
    // exactly one view, the earliest missing.
    missingId: {
      id = R.id.gap_item_add;
      ImageView gapItemAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gapItemAdd == null) {
        break missingId;
      }

      id = R.id.gap_item_delete;
      ImageView gapItemDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gapItemDelete == null) {
        break missingId;
      }

      id = R.id.gap_item_element;
      // A view found under this id but of another class makes the cast throw ClassCastException,
      // not the missing-view exception.
      GapElementLayout gapItemElement = (GapElementLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (gapItemElement == null) {
        break missingId;
      }

      id = R.id.gap_item_element_content;
      GapItemContainerLayout gapItemElementContent =
          (GapItemContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (gapItemElementContent == null) {
        break missingId;
      }

      id = R.id.gap_item_element_editor;
      RelativeLayout gapItemElementEditor =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (gapItemElementEditor == null) {
        break missingId;
      }

      // All five children are non-null here, which matches the NonNull fields.
      return new LayoutGapItemBinding((LinearLayout) rootView, gapItemAdd, gapItemDelete,
          gapItemElement, gapItemElementContent, gapItemElementEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
