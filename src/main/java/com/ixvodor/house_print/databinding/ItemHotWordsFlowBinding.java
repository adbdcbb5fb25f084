/*
 * Holds the LinearLayout root of item_hot_words_flow and its one required TextView. Every inflate
 * overload ends in bind, which looks the text view up by id inside the root and builds the holder.
 * When that view is absent, bind throws rather than returning a holder with a null field.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * View binding for item_hot_words_flow, one chosen word in the flow of selected hot words.
 */
public final class ItemHotWordsFlowBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvItemHotWordsFlowName;

  private ItemHotWordsFlowBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tvItemHotWordsFlowName) {
    this.rootView = rootView;
    this.tvItemHotWordsFlowName = tvItemHotWordsFlowName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and it returns
    // the row itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_hot_words_flow, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWordsFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the shared error path while
    // id still holds the id that was not found.
    missingId: {
      id = R.id.tvItemHotWordsFlowName;
      android.widget.TextView tvItemHotWordsFlowName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHotWordsFlowName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHotWordsFlowBinding((android.widget.LinearLayout) rootView, tvItemHotWordsFlowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in the form package:id/name, so the message says exactly
    // which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
