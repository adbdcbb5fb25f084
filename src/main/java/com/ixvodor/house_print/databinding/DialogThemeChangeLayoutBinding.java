/*
 * Wraps the dialog_theme_change_layout layout, rooted in a LinearLayout, in an object holding its
 * six required child views. These are a header RelativeLayout, an ImageButton, a ListView, an
 * XBanner from the base library and two TextViews. The static inflate methods create the view tree
 * and pass it to bind, which validates and collects the children. The constructor is private, so
 * these factory methods are the only way to obtain an instance.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.base_library.widget.banner.XBanner;
import com.ixvodor.house_print.R;

public final class DialogThemeChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseOk;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final ListView layoutList;

  @NonNull
  public final XBanner layoutViewpager;

  @NonNull
  public final TextView textSearch;

  private DialogThemeChangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseOk, @NonNull ImageButton imageClose,
      @NonNull RelativeLayout layoutHead, @NonNull ListView layoutList,
      @NonNull XBanner layoutViewpager, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.chooseOk = chooseOk;
    this.imageClose = imageClose;
    this.layoutHead = layoutHead;
    this.layoutList = layoutList;
    this.layoutViewpager = layoutViewpager;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root must be placed
    // in a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.dialog_theme_change_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeChangeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is choose_ok, image_close, layout_head, layout_list, layout_viewpager,
    // text_search. When several are missing, only the earliest in that order is reported.
    missingId: {
      id = R.id.choose_ok;
      TextView chooseOk = ViewBindings.findChildViewById(rootView, id);
      if (chooseOk == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_list;
      ListView layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_viewpager;
      // XBanner is a class from the base library, and the assignment narrows the generic lookup
      // result to it. A layout_viewpager of a different class fails with ClassCastException.
      XBanner layoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpager == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      return new DialogThemeChangeLayoutBinding((LinearLayout) rootView, chooseOk, imageClose,
          layoutHead, layoutList, layoutViewpager, textSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the id's resource name, not
    // as null returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
