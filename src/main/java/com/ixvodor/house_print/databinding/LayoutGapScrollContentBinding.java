/*
 * Binds the layout_gap_scroll_content tree, a RelativeLayout root with one required LinearLayout,
 * gap_scroll_layout. inflate builds the tree and calls bind. bind returns a holder with both views
 * or throws naming gap_scroll_layout when it is absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutGapScrollContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gapScrollLayout;

  private LayoutGapScrollContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gapScrollLayout) {
    this.rootView = rootView;
    this.gapScrollLayout = gapScrollLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_gap_scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapScrollContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the only lookup, a failure can only name gap_scroll_layout in the exception.
      id = R.id.gap_scroll_layout;
      LinearLayout gapScrollLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gapScrollLayout == null) {
        break missingId;
      }

      // Unlike the child, the root is cast to RelativeLayout and throws ClassCastException if the
      // tree's top view has another type.
      return new LayoutGapScrollContentBinding((RelativeLayout) rootView, gapScrollLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
