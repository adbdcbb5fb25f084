/*
 * Holds the layout_gap_label_page tree, a LinearLayout root with one required ListView,
 * layout_page. inflate creates the tree and delegates to bind. bind returns the holder or throws
 * naming layout_page if that list is absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutGapLabelPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView layoutPage;

  private LayoutGapLabelPageBinding(@NonNull LinearLayout rootView,
      @NonNull ListView layoutPage) {
    this.rootView = rootView;
    this.layoutPage = layoutPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapLabelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapLabelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A true attachToParent adds the root below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gap_label_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapLabelPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the only lookup, a failure here always produces a message naming layout_page.
      id = R.id.layout_page;
      ListView layoutPage = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (layoutPage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of the tree is not a LinearLayout.
      return new LayoutGapLabelPageBinding((LinearLayout) rootView, layoutPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
