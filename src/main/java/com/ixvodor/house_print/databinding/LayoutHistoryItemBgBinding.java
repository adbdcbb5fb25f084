/*
 * Binds layout_history_item_bg, whose RelativeLayout root contains a nested RelativeLayout and a
 * TextView. inflate creates the tree and forwards it to bind. bind looks up layout_bg and then
 * text_content, and either returns a complete binding or throws, naming the absent view.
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

public final class LayoutHistoryItemBgBinding implements ViewBinding {
  /**
   * The outer root, distinct from layoutBg, which is a child found by its own ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nested RelativeLayout with ID layout_bg; it is looked up first, so it is the one named
   * when both views are absent.
   */
  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView textContent;

  private LayoutHistoryItemBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBg, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_history_item_bg, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryItemBgBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_bg;
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Both children were found; the cast of rootView throws ClassCastException if it is not a
      // RelativeLayout.
      return new LayoutHistoryItemBgBinding((RelativeLayout) rootView, layoutBg, textContent);
    }
    // For example, if only text_content is absent, id equals R.id.text_content and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
