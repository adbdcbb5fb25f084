/*
 * Wraps the pop index layout: inflate builds it from R.layout.layout_pop_index, and bind exposes
 * the root as layoutBase and finds the list_index ListView. A missing list ends bind with a
 * NullPointerException naming that ID.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutPopIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout layoutBase;

  @NonNull
  public final ListView listIndex;

  private LayoutPopIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBase,
      @NonNull ListView listIndex) {
    this.rootView = rootView;
    this.layoutBase = layoutBase;
    this.listIndex = listIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so bind gets the layout root; a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_pop_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup for layoutBase, so this step cannot break out; a non-LinearLayout root throws a
      // ClassCastException here.
      LinearLayout layoutBase = (LinearLayout) rootView;

      // list_index is the only looked-up view, so it is the only ID the exception below can name.
      id = R.id.list_index;
      ListView listIndex = ViewBindings.findChildViewById(rootView, id);
      if (listIndex == null) {
        break missingId;
      }

      return new LayoutPopIndexBinding((LinearLayout) rootView, layoutBase, listIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
