/*
 * Binds the key settings sort/reset menu by direct view lookup, with no variables. inflate always
 * inflates layout_key_set_time_action_right_menu detached, adds the root to the parent only on
 * request, and calls bind. bind looks up seven child ids in a fixed order and builds the binding
 * once all are found. The first id not found ends the lookup with a NullPointerException that
 * names that resource, so a returned binding never holds a null view.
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
 * View binding for layout_key_set_time_action_right_menu, the sort/reset menu of the key settings
 * pages.
 */
public final class LayoutKeySetTimeActionRightMenuBinding implements ViewBinding {

  /**
   * The menu's root, typed LinearLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout keySetTimeMenuCustomASort;

  /**
   * The divider lines are typed as plain View, so any view class with that id satisfies the
   * lookup.
   */
  @NonNull
  public final android.view.View keySetTimeMenuCustomASortLine;

  @NonNull
  public final android.widget.LinearLayout keySetTimeMenuCustomReset;

  @NonNull
  public final android.view.View keySetTimeMenuCustomResetLine;

  @NonNull
  public final android.widget.LinearLayout keySetTimeMenuCustomSort;

  @NonNull
  public final android.widget.LinearLayout keySetTimeMenuCustomZSort;

  @NonNull
  public final android.view.View keySetTimeMenuCustomZSortLine;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutKeySetTimeActionRightMenuBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout keySetTimeMenuCustomASort,
      @NonNull android.view.View keySetTimeMenuCustomASortLine,
      @NonNull android.widget.LinearLayout keySetTimeMenuCustomReset,
      @NonNull android.view.View keySetTimeMenuCustomResetLine,
      @NonNull android.widget.LinearLayout keySetTimeMenuCustomSort,
      @NonNull android.widget.LinearLayout keySetTimeMenuCustomZSort,
      @NonNull android.view.View keySetTimeMenuCustomZSortLine) {
    this.rootView = rootView;
    this.keySetTimeMenuCustomASort = keySetTimeMenuCustomASort;
    this.keySetTimeMenuCustomASortLine = keySetTimeMenuCustomASortLine;
    this.keySetTimeMenuCustomReset = keySetTimeMenuCustomReset;
    this.keySetTimeMenuCustomResetLine = keySetTimeMenuCustomResetLine;
    this.keySetTimeMenuCustomSort = keySetTimeMenuCustomSort;
    this.keySetTimeMenuCustomZSort = keySetTimeMenuCustomZSort;
    this.keySetTimeMenuCustomZSortLine = keySetTimeMenuCustomZSortLine;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeySetTimeActionRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeySetTimeActionRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view the menu's own root, which
    // bind needs; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.layout_key_set_time_action_right_menu, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeySetTimeActionRightMenuBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the message below names the one that was missing.
    int id;
    // A failed lookup breaks out of this block to the throw; reaching the return means all seven
    // views exist.
    missingId: {
      id = R.id.keySetTimeMenuCustomASort;
      android.widget.LinearLayout keySetTimeMenuCustomASort = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomASort == null) {
        break missingId;
      }

      id = R.id.keySetTimeMenuCustomASortLine;
      android.view.View keySetTimeMenuCustomASortLine = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomASortLine == null) {
        break missingId;
      }

      id = R.id.keySetTimeMenuCustomReset;
      android.widget.LinearLayout keySetTimeMenuCustomReset = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomReset == null) {
        break missingId;
      }

      id = R.id.keySetTimeMenuCustomResetLine;
      android.view.View keySetTimeMenuCustomResetLine = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomResetLine == null) {
        break missingId;
      }

      id = R.id.keySetTimeMenuCustomSort;
      android.widget.LinearLayout keySetTimeMenuCustomSort = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomSort == null) {
        break missingId;
      }

      id = R.id.keySetTimeMenuCustomZSort;
      android.widget.LinearLayout keySetTimeMenuCustomZSort = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomZSort == null) {
        break missingId;
      }

      id = R.id.keySetTimeMenuCustomZSortLine;
      android.view.View keySetTimeMenuCustomZSortLine = ViewBindings.findChildViewById(rootView, id);
      if (keySetTimeMenuCustomZSortLine == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new LayoutKeySetTimeActionRightMenuBinding((android.widget.LinearLayout) rootView, keySetTimeMenuCustomASort, keySetTimeMenuCustomASortLine, keySetTimeMenuCustomReset, keySetTimeMenuCustomResetLine, keySetTimeMenuCustomSort, keySetTimeMenuCustomZSort, keySetTimeMenuCustomZSortLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only keySetTimeMenuCustomReset is missing, the first two lookups pass, the third
    // breaks out, and the message ends with the full resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
