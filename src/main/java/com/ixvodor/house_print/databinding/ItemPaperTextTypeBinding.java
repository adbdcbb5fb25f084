/*
 * Holds the GridView and TextView of the item_paper_text_type layout under a FrameLayout root.
 * inflate builds the layout, attaching it only on request, and bind resolves both children by id
 * before creating the holder. If either child is absent, bind throws a NullPointerException that
 * names the first id it failed to find.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ItemPaperTextTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gridType;

  @NonNull
  public final TextView textJumpFont;

  private ItemPaperTextTypeBinding(@NonNull FrameLayout rootView, @NonNull GridView gridType,
      @NonNull TextView textJumpFont) {
    this.rootView = rootView;
    this.gridType = gridType;
    this.textJumpFont = textJumpFont;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is used only for layout params unless attachToParent
    // is true, in which case the view is added here and a null parent throws.
    View root = inflater.inflate(R.layout.item_paper_text_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperTextTypeBinding bind(@NonNull View rootView) {
    int id;
    // grid_type is checked before text_jump_font, so when both are absent the message names
    // grid_type.
    missingId: {
      id = R.id.grid_type;
      GridView gridType = ViewBindings.findChildViewById(rootView, id);
      if (gridType == null) {
        break missingId;
      }

      id = R.id.text_jump_font;
      TextView textJumpFont = ViewBindings.findChildViewById(rootView, id);
      if (textJumpFont == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ItemPaperTextTypeBinding((FrameLayout) rootView, gridType, textJumpFont);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
