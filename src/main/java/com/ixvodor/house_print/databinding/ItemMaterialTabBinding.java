/*
 * Binds the material tab item layout without data binding. inflate builds the view tree, and bind
 * looks up the tab line and tab text views by id under the root and returns them with the root in
 * one holder. If either view is missing, bind throws a NullPointerException naming the missing
 * view's resource, and it checks the line view first.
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

public final class ItemMaterialTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemMaterialTabLine;

  @NonNull
  public final TextView itemMaterialTabText;

  private ItemMaterialTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemMaterialTabLine, @NonNull TextView itemMaterialTabText) {
    this.rootView = rootView;
    this.itemMaterialTabLine = itemMaterialTabLine;
    this.itemMaterialTabText = itemMaterialTabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off and adds the root afterwards, so passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early at the first missing view, leaving id holding that view's id
    // for the error message.
    missingId: {
      id = R.id.item_material_tab_line;
      RelativeLayout itemMaterialTabLine = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialTabLine == null) {
        break missingId;
      }

      id = R.id.item_material_tab_text;
      TextView itemMaterialTabText = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialTabText == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws.
      return new ItemMaterialTabBinding((RelativeLayout) rootView, itemMaterialTabLine,
          itemMaterialTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
