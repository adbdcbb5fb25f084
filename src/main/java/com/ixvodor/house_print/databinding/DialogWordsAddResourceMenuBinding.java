/*
 * Inflates dialog_words_add_resource_menu and keeps typed references to its two LinearLayout and
 * two TextView children under a LinearLayout root. inflate creates the view detached, attaches it
 * to the parent only when asked, then calls bind. bind resolves the four children by ID in order
 * and returns the binding only if all are found; otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class DialogWordsAddResourceMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found inside the root by ID, separate from rootView.
   */
  @NonNull
  public final LinearLayout llGotoChoose;

  @NonNull
  public final LinearLayout llQuickInput;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvQuickInput;

  private DialogWordsAddResourceMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGotoChoose, @NonNull LinearLayout llQuickInput,
      @NonNull TextView tvChoose, @NonNull TextView tvQuickInput) {
    this.rootView = rootView;
    this.llGotoChoose = llGotoChoose;
    this.llQuickInput = llQuickInput;
    this.tvChoose = tvChoose;
    this.tvQuickInput = tvQuickInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordsAddResourceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordsAddResourceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so it happens once; a null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_words_add_resource_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordsAddResourceMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check exits with id naming the missing view; e.g. if tv_choose is absent, the
    // two layout lookups pass and the block exits with id equal to R.id.tv_choose.
    missingId: {
      id = R.id.ll_goto_choose;
      LinearLayout llGotoChoose = ViewBindings.findChildViewById(rootView, id);
      if (llGotoChoose == null) {
        break missingId;
      }

      id = R.id.ll_quick_input;
      LinearLayout llQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (llQuickInput == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_quick_input;
      TextView tvQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInput == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a LinearLayout for this
      // cast.
      return new DialogWordsAddResourceMenuBinding((LinearLayout) rootView, llGotoChoose,
          llQuickInput, tvChoose, tvQuickInput);
    }
    // The numeric ID is converted to its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
