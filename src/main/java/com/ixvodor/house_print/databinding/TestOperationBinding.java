/*
 * Wraps the test_operation layout: a RelativeLayout root holding four Buttons and a FrameLayout.
 * Both inflate overloads produce a root view and pass it to bind. bind looks up each child by
 * resource id in a fixed order and builds the holder only if all five are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The instance only stores references
 * and returns the root.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class TestOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button borderOperation;

  @NonNull
  public final Button fontOperation;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final Button templateOperation;

  @NonNull
  public final Button textOperation;

  /**
   * Private, so instances come only from bind, after all five children were found.
   */
  private TestOperationBinding(@NonNull RelativeLayout rootView, @NonNull Button borderOperation,
      @NonNull Button fontOperation, @NonNull FrameLayout fragmentLayout,
      @NonNull Button templateOperation, @NonNull Button textOperation) {
    this.rootView = rootView;
    this.borderOperation = borderOperation;
    this.fontOperation = fontOperation;
    this.fragmentLayout = fragmentLayout;
    this.templateOperation = templateOperation;
    this.textOperation = textOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater returns the layout's own root instead of
    // parent. Attaching is done manually afterwards, so with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.test_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestOperationBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each check breaks out of this block on the first miss, leaving id set to that view's
    // resource id. The later lookups are skipped.
    missingId: {
      id = R.id.border_operation;
      Button borderOperation = ViewBindings.findChildViewById(rootView, id);
      if (borderOperation == null) {
        break missingId;
      }

      id = R.id.font_operation;
      Button fontOperation = ViewBindings.findChildViewById(rootView, id);
      if (fontOperation == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.template_operation;
      Button templateOperation = ViewBindings.findChildViewById(rootView, id);
      if (templateOperation == null) {
        break missingId;
      }

      id = R.id.text_operation;
      Button textOperation = ViewBindings.findChildViewById(rootView, id);
      if (textOperation == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout. A different root type throws
      // ClassCastException here.
      return new TestOperationBinding((RelativeLayout) rootView, borderOperation, fontOperation,
          fragmentLayout, templateOperation, textOperation);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
