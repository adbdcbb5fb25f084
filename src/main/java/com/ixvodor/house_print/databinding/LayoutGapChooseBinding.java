/*
 * Wraps the view tree of the layout_gap_choose layout so callers reach its bottom image, content
 * container and tab-name text through typed fields. Both inflate overloads build the tree and pass
 * it to bind, so every path runs the same lookups. bind either returns a holder whose fields never
 * change or throws, naming the first id it could not find. The root RelativeLayout also serves as
 * layoutBase, so those two references are one object.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutGapChooseBinding implements ViewBinding {
  /**
   * Same object as layoutBase, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textTabName;

  private LayoutGapChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBottom,
      @NonNull RelativeLayout layoutBase, @NonNull RelativeLayout layoutContent,
      @NonNull TextView textTabName) {
    this.rootView = rootView;
    this.imageBottom = imageBottom;
    this.layoutBase = layoutBase;
    this.layoutContent = layoutContent;
    this.textTabName = textTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params. Attaching is done by
    // hand below, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_gap_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the missing view and the
    // message below names it. If both layout_content and text_tab_name are absent, only
    // layout_content is reported.
    missingId: {
      id = R.id.image_bottom;
      ImageView imageBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      // No lookup is done here. The root itself becomes layoutBase, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutBase = (RelativeLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_tab_name;
      TextView textTabName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTabName == null) {
        break missingId;
      }

      return new LayoutGapChooseBinding((RelativeLayout) rootView, imageBottom, layoutBase,
          layoutContent, textTabName);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception shows
    // a name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
