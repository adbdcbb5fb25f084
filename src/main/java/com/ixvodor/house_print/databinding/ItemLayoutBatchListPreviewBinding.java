/*
 * Wraps the item_layout_batch_list_preview layout: bind looks up five required children of a
 * LinearLayout root, among them a GapElementLayout and a TextView, and stores them as final
 * fields. inflate creates the tree without attaching it, optionally adds it to parent, and hands
 * it to bind, so both entry points share one lookup path and one failure mode.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;

public final class ItemLayoutBatchListPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBatchListPreviewDelete;

  @NonNull
  public final LinearLayout itemBatchListPreviewEdit;

  @NonNull
  public final GapElementLayout itemBatchListPreviewElement;

  @NonNull
  public final TextView itemBatchListPreviewLabelName;

  @NonNull
  public final RelativeLayout itemBatchListPreviewLayout;

  /**
   * Private so that a binding exists only after bind has checked all five views.
   */
  private ItemLayoutBatchListPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBatchListPreviewDelete,
      @NonNull LinearLayout itemBatchListPreviewEdit,
      @NonNull GapElementLayout itemBatchListPreviewElement,
      @NonNull TextView itemBatchListPreviewLabelName,
      @NonNull RelativeLayout itemBatchListPreviewLayout) {
    this.rootView = rootView;
    this.itemBatchListPreviewDelete = itemBatchListPreviewDelete;
    this.itemBatchListPreviewEdit = itemBatchListPreviewEdit;
    this.itemBatchListPreviewElement = itemBatchListPreviewElement;
    this.itemBatchListPreviewLabelName = itemBatchListPreviewLabelName;
    this.itemBatchListPreviewLayout = itemBatchListPreviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBatchListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBatchListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_batch_list_preview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBatchListPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (delete, edit, element, label name, layout), and id is set
    // before each one. If both the edit and layout views are missing, id still holds
    // R.id.itemBatchListPreviewEdit when the block is left, so only that one is reported.
    missingId: {
      id = R.id.item_batch_list_preview_delete;
      LinearLayout itemBatchListPreviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchListPreviewDelete == null) {
        break missingId;
      }

      id = R.id.itemBatchListPreviewEdit;
      LinearLayout itemBatchListPreviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchListPreviewEdit == null) {
        break missingId;
      }

      id = R.id.item_batch_list_preview_element;
      // findChildViewById is generic, so the result is typed as GapElementLayout here; a view with
      // this id of another class would fail at this assignment with a ClassCastException.
      GapElementLayout itemBatchListPreviewElement = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchListPreviewElement == null) {
        break missingId;
      }

      id = R.id.item_batch_list_preview_label_name;
      TextView itemBatchListPreviewLabelName = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchListPreviewLabelName == null) {
        break missingId;
      }

      id = R.id.item_batch_list_preview_layout;
      RelativeLayout itemBatchListPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchListPreviewLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemLayoutBatchListPreviewBinding((LinearLayout) rootView,
          itemBatchListPreviewDelete, itemBatchListPreviewEdit, itemBatchListPreviewElement,
          itemBatchListPreviewLabelName, itemBatchListPreviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
