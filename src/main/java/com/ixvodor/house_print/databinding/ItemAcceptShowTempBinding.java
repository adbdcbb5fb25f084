/*
 * Wraps the item_accept_show_temp layout, exposing its RelativeLayout root and its one required
 * ImageView, image_show. Both inflate overloads end in bind, so the child lookup and the
 * missing-view check happen in one place whether the view is freshly inflated or handed in by the
 * caller.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ItemAcceptShowTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageShow;

  private ItemAcceptShowTempBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageShow) {
    this.rootView = rootView;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptShowTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptShowTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind runs on the item's own root; attaching here
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_accept_show_temp, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptShowTempBinding bind(@NonNull View rootView) {
    // Fails with the resource name when the required child view is absent.
    int id;
    missingId: {
      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a RelativeLayout.
      return new ItemAcceptShowTempBinding((RelativeLayout) rootView, imageShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
