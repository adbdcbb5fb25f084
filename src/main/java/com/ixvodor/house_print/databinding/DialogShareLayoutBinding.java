/*
 * Binds the dialog_share_layout view tree by locating four required descendants of a LinearLayout
 * root, three LinearLayout rows and a TextView, and storing them in final fields. inflate creates
 * the tree and defers to bind, which performs each lookup in order. bind returns a full binding
 * only when all four are present, and otherwise throws naming the first id it could not find.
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

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final LinearLayout layoutLink;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final TextView textCancel;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFriend, @NonNull LinearLayout layoutLink,
      @NonNull LinearLayout layoutWechat, @NonNull TextView textCancel) {
    // The references are fixed at construction, so later changes to the tree are not reflected in
    // these fields.
    this.rootView = rootView;
    this.layoutFriend = layoutFriend;
    this.layoutLink = layoutLink;
    this.layoutWechat = layoutWechat;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a root that is not attached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done separately, so passing true with a
    // null parent leads to a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: layout_friend, layout_link, layout_wechat, text_cancel. The error names the
    // first one that is absent, even if later ones are missing too.
    missingId: {
      id = R.id.layout_friend;
      LinearLayout layoutFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriend == null) {
        break missingId;
      }

      id = R.id.layout_link;
      LinearLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // every lookup has succeeded.
      return new DialogShareLayoutBinding((LinearLayout) rootView, layoutFriend, layoutLink,
          layoutWechat, textCancel);
    }
    // Converts the failing id to its package:id/name form for the exception message, e.g. a name
    // ending in id/text_cancel when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
