/*
 * Wraps the inflated view_operation_stickers_edit layout, whose root is itself a FrameLayout. That
 * single view is returned both by getRoot() and as operationStickersEditContainer. Both inflate
 * overloads end in bind, which builds the holder around the root view.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvodor.house_print.R;

public final class ViewOperationStickersEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout operationStickersEditContainer;

  private ViewOperationStickersEditBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout operationStickersEditContainer) {
    this.rootView = rootView;
    this.operationStickersEditContainer = operationStickersEditContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperationStickersEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOperationStickersEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than the
    // parent, then attaches by hand. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_operation_stickers_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOperationStickersEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same object, so the cast fails with ClassCastException if
    // the passed view is not a FrameLayout.
    FrameLayout operationStickersEditContainer = (FrameLayout) rootView;

    return new ViewOperationStickersEditBinding((FrameLayout) rootView,
        operationStickersEditContainer);
  }
}
