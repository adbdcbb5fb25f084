/*
 * Wraps the adapter_item_type_list layout, a RelativeLayout root with one required TextView,
 * item_type_text. inflate always inflates without attaching, adds the view to the parent itself
 * when asked, and then passes the root to bind. bind looks up the child and throws a
 * NullPointerException naming its id if the child is absent.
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

public final class AdapterItemTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTypeText;

  private AdapterItemTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTypeText) {
    this.rootView = rootView;
    this.itemTypeText = itemTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout parameters from it;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTypeListBinding bind(@NonNull View rootView) {
    // A missing required child is reported by the resource name of its id.
    int id;
    missingId: {
      id = R.id.item_type_text;
      TextView itemTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AdapterItemTypeListBinding((RelativeLayout) rootView, itemTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
