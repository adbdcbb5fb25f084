/*
 * Binds the item_stickers_edit_type layout without data binding: inflate produces the root view,
 * and bind looks up its one required ImageView by id and throws if it is absent. The view is
 * exposed as a final field; there is no model or rebinding.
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

public final class ItemStickersEditTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemStickersEditTypeText;

  private ItemStickersEditTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemStickersEditTypeText) {
    this.rootView = rootView;
    this.itemStickersEditTypeText = itemStickersEditTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickersEditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickersEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself afterwards. When
    // attachToParent is true, parent must be non-null because parent.addView is called on it.
    View root = inflater.inflate(R.layout.item_stickers_edit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickersEditTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump to the shared error path; reaching the return
    // means the lookup succeeded.
    missingId: {
      id = R.id.item_stickers_edit_type_text;
      ImageView itemStickersEditTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemStickersEditTypeText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts a root of that type.
      return new ItemStickersEditTypeBinding((RelativeLayout) rootView, itemStickersEditTypeText);
    }
    // The exception message carries the missing id's resource name, so the failing layout can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
