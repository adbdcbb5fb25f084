/*
 * Wraps a layout_editor_max_high_three view tree and exposes its LinearLayout root and one
 * TextView. inflate creates the tree and defers to bind, which does the single ID lookup and
 * either builds the holder or throws if that view is absent.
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

public final class LayoutEditorMaxHighThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOneJump;

  private LayoutEditorMaxHighThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textOneJump) {
    this.rootView = rootView;
    this.textOneJump = textOneJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorMaxHighThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditorMaxHighThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view; the optional attach follows as a
    // separate step.
    View root = inflater.inflate(R.layout.layout_editor_max_high_three, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditorMaxHighThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_one_jump;
      TextView textOneJump = ViewBindings.findChildViewById(rootView, id);
      if (textOneJump == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is handed a root that is not a
      // LinearLayout.
      return new LayoutEditorMaxHighThreeBinding((LinearLayout) rootView, textOneJump);
    }
    // getResourceName turns the failed id into a package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
