/*
 * Wraps the layout_multi_top_right layout. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up the single layoutPrint container by id and either returns a binding that
 * holds the RelativeLayout root and that child, or throws with the id's resource name.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutMultiTopRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutPrint;

  private LayoutMultiTopRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPrint) {
    this.rootView = rootView;
    this.layoutPrint = layoutPrint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiTopRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiTopRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the inflated view; the addView below
    // attaches it only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multi_top_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiTopRightBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view when leaving the block.
    int id;
    missingId: {
      id = R.id.layout_print;
      // The child found here is a RelativeLayout of its own, separate from the root, which is also
      // a RelativeLayout.
      RelativeLayout layoutPrint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutMultiTopRightBinding((RelativeLayout) rootView, layoutPrint);
    }
    // The id is always layout_print here, because it is the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
