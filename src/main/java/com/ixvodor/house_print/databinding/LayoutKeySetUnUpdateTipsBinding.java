/*
 * Wraps the inflated key-set tip, a RelativeLayout root holding one close ImageView, and gives
 * callers typed access to both. The inflate overloads build the view tree and pass it to bind,
 * which looks up the close icon and throws a NullPointerException naming the id if it is absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * View binding for layout_key_set_un_update_tips, the small tip that a setting is not yet sent to
 * the printer.
 */
public final class LayoutKeySetUnUpdateTipsBinding implements ViewBinding {

  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView KeySetUnUpdateTipsClose;

  /**
   * Private, so instances come only from bind, which has already checked that the close icon
   * exists.
   */
  private LayoutKeySetUnUpdateTipsBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.ImageView KeySetUnUpdateTipsClose) {
    this.rootView = rootView;
    this.KeySetUnUpdateTipsClose = KeySetUnUpdateTipsClose;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeySetUnUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeySetUnUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the binding is built before the view joins the parent.
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.layout_key_set_un_update_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeySetUnUpdateTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.KeySetUnUpdateTipsClose;
      android.widget.ImageView KeySetUnUpdateTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (KeySetUnUpdateTipsClose == null) {
        break missingId;
      }

      return new LayoutKeySetUnUpdateTipsBinding((android.widget.RelativeLayout) rootView, KeySetUnUpdateTipsClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
