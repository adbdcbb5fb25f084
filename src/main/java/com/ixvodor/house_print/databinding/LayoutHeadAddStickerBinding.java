/*
 * Binds the layout_head_add_sticker layout: inflate builds the view tree, and bind checks that
 * manger_sticker_manager exists under the root before building the holder. The root is reused as
 * managerStickerHead, so the holder's two RelativeLayout references point to one view.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutHeadAddStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by ID; bind fills it with the cast root, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout managerStickerHead;

  @NonNull
  public final TextView mangerStickerManager;

  private LayoutHeadAddStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout managerStickerHead, @NonNull TextView mangerStickerManager) {
    this.rootView = rootView;
    this.managerStickerHead = managerStickerHead;
    this.mangerStickerManager = mangerStickerManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadAddStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadAddStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_head_add_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadAddStickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from the single lookup breaks out of this block to the throw below, which reports
    // manger_sticker_manager. A root that is not a RelativeLayout fails earlier, on the cast, with
    // a ClassCastException instead.
    missingId: {
      RelativeLayout managerStickerHead = (RelativeLayout) rootView;

      id = R.id.manger_sticker_manager;
      TextView mangerStickerManager = ViewBindings.findChildViewById(rootView, id);
      if (mangerStickerManager == null) {
        break missingId;
      }

      return new LayoutHeadAddStickerBinding((RelativeLayout) rootView, managerStickerHead,
          mangerStickerManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
