/*
 * View binding for the doc insert paper dialog layout, with a LinearLayout root and five child
 * views, among them a CheckBox inside a notify row. inflate always inflates without attaching,
 * adds the view to the parent itself when asked, and then calls bind. bind resolves each id in
 * turn and constructs the binding only after all five are found, so a returned instance never
 * holds a null view.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogDocInsertPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final CheckBox checkNotify;

  @NonNull
  public final LinearLayout layoutNotify;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textContent;

  private DialogDocInsertPaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContent, @NonNull CheckBox checkNotify,
      @NonNull LinearLayout layoutNotify, @NonNull TextView textBottom,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.checkNotify = checkNotify;
    this.layoutNotify = layoutNotify;
    this.textBottom = textBottom;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocInsertPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocInsertPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only contributes layout params, and the returned
    // binding's root is the inflated view. Requesting attachment with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_doc_insert_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocInsertPaperBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call; the last id assigned before the break
    // is the one reported as missing.
    missingId: {
      id = R.id.bottom_content;
      LinearLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      // check_notify must resolve to a CheckBox. The generic findChildViewById infers that type,
      // so a different widget with this id would fail with ClassCastException at the assignment.
      id = R.id.check_notify;
      CheckBox checkNotify = ViewBindings.findChildViewById(rootView, id);
      if (checkNotify == null) {
        break missingId;
      }

      id = R.id.layout_notify;
      LinearLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new DialogDocInsertPaperBinding((LinearLayout) rootView, bottomContent, checkNotify,
          layoutNotify, textBottom, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
