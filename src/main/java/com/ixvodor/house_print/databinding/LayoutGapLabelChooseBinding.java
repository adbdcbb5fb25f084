/*
 * Binds the layout_gap_label_choose tree: close and ok images, a ViewPager for page content and a
 * GlueTabLayout for tabs. inflate builds the tree and calls bind. bind looks up each child under
 * the LinearLayout root in order. It returns a holder with fixed references, or throws naming the
 * first missing id. Callers wiring the pager and tabs together can rely on both being present once
 * bind returns.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public final class LayoutGapLabelChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final ViewPager layoutPagerContent;

  @NonNull
  public final GlueTabLayout layoutTab;

  private LayoutGapLabelChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageOk,
      @NonNull ViewPager layoutPagerContent, @NonNull GlueTabLayout layoutTab) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutPagerContent = layoutPagerContent;
    this.layoutTab = layoutTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapLabelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapLabelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. It is added to parent below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gap_label_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapLabelChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so after a break id names the failing view. With
    // image_ok and layout_tab both absent, the exception mentions only image_ok.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageView imageOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.layout_pager_content;
      ViewPager layoutPagerContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (layoutPagerContent == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      // Cast to the custom tab class; a different view type under layout_tab throws
      // ClassCastException here.
      GlueTabLayout layoutTab = (GlueTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new LayoutGapLabelChooseBinding((LinearLayout) rootView, imageClose, imageOk,
          layoutPagerContent, layoutTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
