/*
 * Binds the layout_gap_editor_choose_back tree: a background image, a ListView, a LinearLayout and
 * a number text, each reachable as a typed field. inflate creates the tree and delegates to bind.
 * bind looks up the four children in a fixed order and stops at the first absent one, throwing an
 * exception that names it. A successful call yields a holder whose references never change.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutGapEditorChooseBackBinding implements ViewBinding {
  /**
   * The tree passed to bind, cast to LinearLayout; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ListView layoutList;

  @NonNull
  public final LinearLayout layoutShow;

  @NonNull
  public final TextView textNum;

  private LayoutGapEditorChooseBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBg, @NonNull ListView layoutList, @NonNull LinearLayout layoutShow,
      @NonNull TextView textNum) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.layoutList = layoutList;
    this.layoutShow = layoutShow;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapEditorChooseBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapEditorChooseBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is attached separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gap_editor_choose_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapEditorChooseBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_bg, layout_list, layout_show, text_num. If layout_list and text_num are
    // both absent, the exception names only layout_list, since id still holds the value from the
    // failed step.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.layout_list;
      ListView layoutList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_show;
      LinearLayout layoutShow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShow == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the tree's top view is not a LinearLayout.
      return new LayoutGapEditorChooseBackBinding((LinearLayout) rootView, imageBg, layoutList,
          layoutShow, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
