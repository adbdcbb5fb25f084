package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvodor.house_print.R;

/**
 * View binding for item_stickers_lately. It exposes only the root, because no child has an id that
 * is used here.
 */
public final class ItemStickersLatelyBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

private ItemStickersLatelyBinding(@NonNull ConstraintLayout rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemStickersLatelyBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflate and bind a new viewBinding instance.
 *
 * @param inflater {@link LayoutInflater} with which to inflate the viewBinding
 * @param parent ViewParent into which the viewBinding is attached after being inflated
 * @param attachToParent if true, the inflated viewBinding is attached to the supplied
 *     ViewParent
 */
@NonNull
public static ItemStickersLatelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is inflated with attachToRoot false so the parent supplies layout params, and it is
  // added separately. If attachToParent is true while parent is null, addView throws.
  View root = inflater.inflate(R.layout.item_stickers_lately, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Bind an existing viewBinding instance to a {@link ItemStickersLatelyBinding} instance.
 *
 * @param rootView Root viewBinding instance.
 */
@NonNull
public static ItemStickersLatelyBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // Throws ClassCastException if the root is not a ConstraintLayout.
  return new ItemStickersLatelyBinding((ConstraintLayout) rootView);
}
}
