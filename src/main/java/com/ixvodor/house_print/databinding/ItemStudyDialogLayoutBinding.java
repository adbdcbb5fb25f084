package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * View binding for item_study_dialog_layout. The four child views are required, and binding fails
 * if any of them is missing.
 */
public final class ItemStudyDialogLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RelativeLayout layoutLeft;

@NonNull
public final RelativeLayout layoutRight;

@NonNull
public final TextView textLeft;

@NonNull
public final TextView textRight;

private ItemStudyDialogLayoutBinding(@NonNull LinearLayout rootView,
    @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
    @NonNull TextView textLeft, @NonNull TextView textRight) {
  this.rootView = rootView;
  this.layoutLeft = layoutLeft;
  this.layoutRight = layoutRight;
  this.textLeft = textLeft;
  this.textRight = textRight;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemStudyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
public static ItemStudyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent supplies layout params while attaching is done manually. A null parent with
  // attachToParent true throws at addView.
  View root = inflater.inflate(R.layout.item_study_dialog_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Bind an existing viewBinding instance to a {@link ItemStudyDialogLayoutBinding} instance.
 *
 * @param rootView Root viewBinding instance.
 */
@NonNull
public static ItemStudyDialogLayoutBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup stores its id first. A break then leaves the id of the view that was missing for
  // the error below.
  missingId: {
    id = R.id.layout_left;
    // Only descendants of rootView are searched, so views with these ids elsewhere are not found.
    RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
    if (layoutLeft == null) {
      break missingId;
    }

    id = R.id.layout_right;
    RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
    if (layoutRight == null) {
      break missingId;
    }

    id = R.id.text_left;
    TextView textLeft = ViewBindings.findChildViewById(rootView, id);
    if (textLeft == null) {
      break missingId;
    }

    id = R.id.text_right;
    TextView textRight = ViewBindings.findChildViewById(rootView, id);
    if (textRight == null) {
      break missingId;
    }

    // The root cast requires item_study_dialog_layout's root to stay a LinearLayout.
    return new ItemStudyDialogLayoutBinding((LinearLayout) rootView, layoutLeft, layoutRight,
        textLeft, textRight);
  }
  // The lookups run in order, so this names the first missing view. Later ids are never checked.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
