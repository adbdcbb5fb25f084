/*
 * Binds the layout_head_accept_manage layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds iv_search and tv_accept_manager by ID and throws if either
 * is absent. The root itself serves as both rootView and managerStickerHead, so those two fields
 * always refer to one RelativeLayout.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutHeadAcceptManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout managerStickerHead;

  @NonNull
  public final TextView tvAcceptManager;

  private LayoutHeadAcceptManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout managerStickerHead,
      @NonNull TextView tvAcceptManager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.managerStickerHead = managerStickerHead;
    this.tvAcceptManager = tvAcceptManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadAcceptManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadAcceptManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true the root is added with addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_head_accept_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadAcceptManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so this field can never be missing
      // and is the same object as rootView.
      RelativeLayout managerStickerHead = (RelativeLayout) rootView;

      id = R.id.tv_accept_manager;
      TextView tvAcceptManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptManager == null) {
        break missingId;
      }

      return new LayoutHeadAcceptManageBinding((RelativeLayout) rootView, ivSearch,
          managerStickerHead, tvAcceptManager);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null, so the
    // message names iv_search if both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
