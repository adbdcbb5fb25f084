/*
 * Wraps the layout_highlight_accept_goods_manage layout, whose root is a LinearLayout, and exposes
 * its text_confirm child. inflate passes the inflated root to bind, which either returns the
 * holder or throws naming text_confirm.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutHighlightAcceptGoodsManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root in bind; a layout without text_confirm cannot produce an instance.
   */
  @NonNull
  public final TextView textConfirm;

  private LayoutHighlightAcceptGoodsManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightAcceptGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightAcceptGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. The view is attached by addView below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_highlight_accept_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightAcceptGoodsManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of another type throws
      // ClassCastException only once text_confirm was found.
      return new LayoutHighlightAcceptGoodsManageBinding((LinearLayout) rootView, textConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
