/*
 * Binds a horizontally scrolling menu layout whose root is a HorizontalScrollView holding a
 * LinearLayout container. inflate defers to bind, which looks up the container by ID. bind reuses
 * the root itself for the scroll view field, so getRoot and freeMenuHorizontalScrollView return
 * the same object.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutFreeMenuBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout freeMenuHorizontalContainer;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final HorizontalScrollView freeMenuHorizontalScrollView;

  private LayoutFreeMenuBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout freeMenuHorizontalContainer,
      @NonNull HorizontalScrollView freeMenuHorizontalScrollView) {
    this.rootView = rootView;
    this.freeMenuHorizontalContainer = freeMenuHorizontalContainer;
    this.freeMenuHorizontalScrollView = freeMenuHorizontalScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the scroll view itself. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_free_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in `id` so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.free_menu_horizontal_container;
      LinearLayout freeMenuHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeMenuHorizontalContainer == null) {
        break missingId;
      }

      // The scroll view is taken from rootView directly, because findChildViewById searches only
      // descendants and would never match the root's own ID.
      HorizontalScrollView freeMenuHorizontalScrollView = (HorizontalScrollView) rootView;

      return new LayoutFreeMenuBinding((HorizontalScrollView) rootView,
          freeMenuHorizontalContainer, freeMenuHorizontalScrollView);
    }
    // Only the container lookup can fail, so a thrown message always names
    // free_menu_horizontal_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
