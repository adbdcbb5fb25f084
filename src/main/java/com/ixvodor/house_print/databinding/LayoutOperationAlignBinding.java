/*
 * Wraps the align-operation panel layout: inflate builds the view tree from
 * R.layout.layout_operation_align, and bind looks up the six alignment containers and four move
 * controls by ID and passes them to the private constructor. Callers reach the views through the
 * public final fields and the root through getRoot. Lookups run in a fixed order, and the first ID
 * with no matching view ends bind with a NullPointerException naming that ID.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.EventPointView;

/**
 * Keeps direct references to the panel's views so callers need no repeated lookups; each field is
 * set once in the constructor and never changes.
 */
public final class LayoutOperationAlignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAlignBottom;

  @NonNull
  public final LinearLayout layoutAlignLeft;

  @NonNull
  public final LinearLayout layoutAlignLeftCenterRight;

  @NonNull
  public final LinearLayout layoutAlignRight;

  @NonNull
  public final LinearLayout layoutAlignTop;

  @NonNull
  public final LinearLayout layoutAlignTopBottomCenter;

  @NonNull
  public final EventPointView moveBottom;

  @NonNull
  public final EventPointView moveLeft;

  @NonNull
  public final EventPointView moveRight;

  @NonNull
  public final EventPointView moveTop;

  /**
   * Private, so instances come only from bind, which calls this only after all ten lookups have
   * returned non-null views.
   */
  private LayoutOperationAlignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAlignBottom, @NonNull LinearLayout layoutAlignLeft,
      @NonNull LinearLayout layoutAlignLeftCenterRight, @NonNull LinearLayout layoutAlignRight,
      @NonNull LinearLayout layoutAlignTop, @NonNull LinearLayout layoutAlignTopBottomCenter,
      @NonNull EventPointView moveBottom, @NonNull EventPointView moveLeft,
      @NonNull EventPointView moveRight, @NonNull EventPointView moveTop) {
    this.rootView = rootView;
    this.layoutAlignBottom = layoutAlignBottom;
    this.layoutAlignLeft = layoutAlignLeft;
    this.layoutAlignLeftCenterRight = layoutAlignLeftCenterRight;
    this.layoutAlignRight = layoutAlignRight;
    this.layoutAlignTop = layoutAlignTop;
    this.layoutAlignTopBottomCenter = layoutAlignTopBottomCenter;
    this.moveBottom = moveBottom;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.moveTop = moveTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationAlignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always left false here and done by addView below, because an attached inflate would return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_operation_align, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationAlignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block to the exception below; only the return at its
    // end leaves the method normally.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID whose view was
      // missing; a layout lacking move_top, for example, leaves id equal to R.id.move_top.
      id = R.id.layout_align_bottom;
      LinearLayout layoutAlignBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlignBottom == null) {
        break missingId;
      }

      id = R.id.layout_align_left;
      LinearLayout layoutAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlignLeft == null) {
        break missingId;
      }

      id = R.id.layout_align_left_center_right;
      LinearLayout layoutAlignLeftCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlignLeftCenterRight == null) {
        break missingId;
      }

      id = R.id.layout_align_right;
      LinearLayout layoutAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlignRight == null) {
        break missingId;
      }

      id = R.id.layout_align_top;
      LinearLayout layoutAlignTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlignTop == null) {
        break missingId;
      }

      id = R.id.layout_align_top_bottom_center;
      LinearLayout layoutAlignTopBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlignTopBottomCenter == null) {
        break missingId;
      }

      id = R.id.move_bottom;
      EventPointView moveBottom = ViewBindings.findChildViewById(rootView, id);
      if (moveBottom == null) {
        break missingId;
      }

      id = R.id.move_left;
      EventPointView moveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moveLeft == null) {
        break missingId;
      }

      id = R.id.move_right;
      EventPointView moveRight = ViewBindings.findChildViewById(rootView, id);
      if (moveRight == null) {
        break missingId;
      }

      id = R.id.move_top;
      EventPointView moveTop = ViewBindings.findChildViewById(rootView, id);
      if (moveTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here even after every lookup has passed.
      return new LayoutOperationAlignBinding((LinearLayout) rootView, layoutAlignBottom,
          layoutAlignLeft, layoutAlignLeftCenterRight, layoutAlignRight, layoutAlignTop,
          layoutAlignTopBottomCenter, moveBottom, moveLeft, moveRight, moveTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
