/*
 * Binds layout_dialog_update_data_progress to a LinearLayout root, a nested LinearLayout
 * layout_bg, a ShowTipsProgressBar and two TextViews. Inflation leads into bind, which checks the
 * four children in declaration order. It stops at the first absent one with an exception carrying
 * its resource name, and builds the binding only when all are found. Unlike layoutBg, the root is
 * not looked up by ID but cast directly.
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
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsProgressBar;

public final class LayoutDialogUpdateDataProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final ShowTipsProgressBar progress;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textRight;

  private LayoutDialogUpdateDataProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBg, @NonNull ShowTipsProgressBar progress,
      @NonNull TextView textContent, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.progress = progress;
    this.textContent = textContent;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUpdateDataProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUpdateDataProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment follows separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_update_data_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUpdateDataProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_bg must be a descendant of the root, because the search skips the root itself, so
      // it is a separate view from getRoot.
      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.progress;
      ShowTipsProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The root cast fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new LayoutDialogUpdateDataProgressBinding((LinearLayout) rootView, layoutBg, progress,
          textContent, textRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
