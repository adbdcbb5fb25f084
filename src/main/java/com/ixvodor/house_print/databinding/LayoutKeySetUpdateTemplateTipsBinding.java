/*
 * Binds the sort-menu tip: a RelativeLayout root and three LinearLayout rows, named for A, custom
 * and Z order. inflate builds the tree and hands it to bind. bind resolves the three rows in a
 * fixed order and either returns a binding holding all of them or throws.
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
 * View binding for layout_key_set_update_template_tips: the choice between sorting A-Z, Z-A or
 * resetting the custom order.
 */
public final class LayoutKeySetUpdateTemplateTipsBinding implements ViewBinding {

  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.LinearLayout keySetTimeMenuCustomASort;

  @NonNull
  public final android.widget.LinearLayout keySetTimeMenuCustomSort;

  @NonNull
  public final android.widget.LinearLayout keySetTimeMenuCustomZSort;

  private LayoutKeySetUpdateTemplateTipsBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.LinearLayout keySetTimeMenuCustomASort,
      @NonNull android.widget.LinearLayout keySetTimeMenuCustomSort,
      @NonNull android.widget.LinearLayout keySetTimeMenuCustomZSort) {
    this.rootView = rootView;
    this.keySetTimeMenuCustomASort = keySetTimeMenuCustomASort;
    this.keySetTimeMenuCustomSort = keySetTimeMenuCustomSort;
    this.keySetTimeMenuCustomZSort = keySetTimeMenuCustomZSort;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeySetUpdateTemplateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeySetUpdateTemplateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_key_set_update_template_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeySetUpdateTemplateTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this labeled block leaves id set
    // to the first row not found. For example, if the A row exists but the custom row does not, id
    // is R.id.keySetTimeMenuCustomSort and the Z row is never searched.
    missingId: {
      id = R.id.keySetTimeMenuCustomASort;
      android.widget.LinearLayout keySetTimeMenuCustomASort = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomASort == null) {
        break missingId;
      }

      id = R.id.keySetTimeMenuCustomSort;
      android.widget.LinearLayout keySetTimeMenuCustomSort = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomSort == null) {
        break missingId;
      }

      id = R.id.keySetTimeMenuCustomZSort;
      android.widget.LinearLayout keySetTimeMenuCustomZSort = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomZSort == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is any other type throws
      // ClassCastException here.
      return new LayoutKeySetUpdateTemplateTipsBinding((android.widget.RelativeLayout) rootView, keySetTimeMenuCustomASort, keySetTimeMenuCustomSort, keySetTimeMenuCustomZSort);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
