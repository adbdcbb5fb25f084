/*
 * Wraps the item_material_all_child_banner layout, whose root is itself the single ImageView, so
 * bind performs no child lookup and both fields refer to the same view.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvodor.house_print.R;

public final class ItemMaterialAllChildBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemChildMaterialBanner;

  private ItemMaterialAllChildBannerBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemChildMaterialBanner) {
    this.rootView = rootView;
    this.itemChildMaterialBanner = itemChildMaterialBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialAllChildBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root ImageView is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialAllChildBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_all_child_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialAllChildBannerBinding bind(@NonNull View rootView) {
    // The explicit check makes the NullPointerException message point at rootView, as there is no
    // id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The casts require the inflated root to be an ImageView; any other root type throws
    // ClassCastException here.
    ImageView itemChildMaterialBanner = (ImageView) rootView;

    return new ItemMaterialAllChildBannerBinding((ImageView) rootView, itemChildMaterialBanner);
  }
}
