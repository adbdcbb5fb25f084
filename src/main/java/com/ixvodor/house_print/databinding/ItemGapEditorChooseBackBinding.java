/*
 * Gives typed access to the item_gap_editor_choose_back layout: a LinearLayout root containing a
 * background ImageView, an inner LinearLayout and a number TextView. inflate builds the view
 * without attaching it, adds it to the parent only on request, and passes it to bind. bind
 * resolves image_bg, layout_bg and text_num in that order, stopping at the first that is absent
 * and throwing a NullPointerException that names it.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ItemGapEditorChooseBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final TextView textNum;

  private ItemGapEditorChooseBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBg,
      @NonNull LinearLayout layoutBg, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.layoutBg = layoutBg;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGapEditorChooseBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGapEditorChooseBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflated root is always the layout's own top view.
    View root = inflater.inflate(R.layout.item_gap_editor_choose_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGapEditorChooseBackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemGapEditorChooseBackBinding((LinearLayout) rootView, imageBg, layoutBg,
          textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
