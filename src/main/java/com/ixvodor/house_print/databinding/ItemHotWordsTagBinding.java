/*
 * Wraps the inflated item_hot_words_tag view as a LinearLayout root plus its textName label. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only on request,
 * and then call bind. bind resolves text_name inside the root and fails loudly if it is absent.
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
 * View binding for item_hot_words_tag, the custom view of one hot-word category tab.
 */
public final class ItemHotWordsTagBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textName;

  private ItemHotWordsTagBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false sizes the row from the parent's layout params and returns the
    // row itself, so bind receives the tab rather than its container.
    View root = inflater.inflate(R.layout.item_hot_words_tag, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because addView is then called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWordsTagBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, so only a fully resolved tab reaches the
    // constructor.
    missingId: {
      id = R.id.text_name;
      android.widget.TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHotWordsTagBinding((android.widget.LinearLayout) rootView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name, in the form package:id/name, identifies the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
