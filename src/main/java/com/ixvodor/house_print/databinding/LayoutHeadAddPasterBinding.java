/*
 * Binds the layout_head_add_paster layout: inflate creates the tree and bind wraps it. bind
 * requires one child, paster_custom_title, and reuses the root as managerStickerHead. Only that
 * single lookup can fail, so it is the only ID the thrown message can name.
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

public final class LayoutHeadAddPasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here without any ID lookup.
   */
  @NonNull
  public final RelativeLayout managerStickerHead;

  @NonNull
  public final TextView pasterCustomTitle;

  private LayoutHeadAddPasterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout managerStickerHead, @NonNull TextView pasterCustomTitle) {
    this.rootView = rootView;
    this.managerStickerHead = managerStickerHead;
    this.pasterCustomTitle = pasterCustomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadAddPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadAddPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent itself. addView runs only when attachToParent is true, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_head_add_paster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadAddPasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before the lookup that may break out, so after a break it holds
    // R.id.paster_custom_title and the message ends in id/paster_custom_title.
    missingId: {
      RelativeLayout managerStickerHead = (RelativeLayout) rootView;

      id = R.id.paster_custom_title;
      TextView pasterCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (pasterCustomTitle == null) {
        break missingId;
      }

      return new LayoutHeadAddPasterBinding((RelativeLayout) rootView, managerStickerHead,
          pasterCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
