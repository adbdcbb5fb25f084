/*
 * Binds the layout_gap_editor_hight_one tree: a bottom LinearLayout and two TextViews,
 * text_one_jump and text_one_next. Both inflate overloads end in bind, which resolves the three
 * children in order and throws on the first that is absent. A successful call returns a holder
 * with fixed references, including the LinearLayout root.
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

public final class LayoutGapEditorHightOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textOneJump;

  @NonNull
  public final TextView textOneNext;

  private LayoutGapEditorHightOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull TextView textOneJump,
      @NonNull TextView textOneNext) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.textOneJump = textOneJump;
    this.textOneNext = textOneNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapEditorHightOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapEditorHightOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. addView below attaches the root, and a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_gap_editor_hight_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapEditorHightOneBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break carries it out to the message. A tree
    // lacking only text_one_next passes the first two checks and fails naming text_one_next.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.text_one_jump;
      TextView textOneJump = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOneJump == null) {
        break missingId;
      }

      id = R.id.text_one_next;
      TextView textOneNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOneNext == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new LayoutGapEditorHightOneBinding((LinearLayout) rootView, layoutBottom, textOneJump,
          textOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
