/*
 * Wraps the accept-search layout as a view binding, exposing its RelativeLayout root, the
 * SearchEditText input, the left FrameLayout and the cancel TextView. inflate builds the layout
 * without attaching it, adds it to the parent only on request, and passes it to bind. bind looks
 * up the three children in a fixed order and builds the binding only when all of them are found.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;

public final class LayoutAcceptSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchEditText inputSearch;

  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final TextView textCancel;

  private LayoutAcceptSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEditText inputSearch, @NonNull FrameLayout layoutLeft,
      @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.layoutLeft = layoutLeft;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcceptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcceptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true, the addView call below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_accept_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcceptSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so at a break it holds the first id not found, and the
    // views after it are not searched.
    missingId: {
      id = R.id.input_search;
      SearchEditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layout_left;
      FrameLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a RelativeLayout.
      return new LayoutAcceptSearchBinding((RelativeLayout) rootView, inputSearch, layoutLeft,
          textCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
