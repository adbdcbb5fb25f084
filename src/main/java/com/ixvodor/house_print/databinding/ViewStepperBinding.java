/*
 * binds the view_stepper layout, a RelativeLayout root holding minus and plus ImageViews and a
 * content TextView. The inflater is never allowed to attach the view; inflate adds it to the
 * parent itself and then hands the root to bind, which looks the three children up by id in that
 * order and fails on the first one missing
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ViewStepperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStepperMinus;

  @NonNull
  public final ImageView ivStepperPlus;

  @NonNull
  public final TextView tvStepperContent;

  private ViewStepperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStepperMinus,
      @NonNull ImageView ivStepperPlus, @NonNull TextView tvStepperContent) {
    this.rootView = rootView;
    this.ivStepperMinus = ivStepperMinus;
    this.ivStepperPlus = ivStepperPlus;
    this.tvStepperContent = tvStepperContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // null parent and no attachment, so the caller places the returned root
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still given so the inflater builds layout params from it, while attaching is done
    // below
    View root = inflater.inflate(R.layout.view_stepper, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepperBinding bind(@NonNull View rootView) {
    // i holds the id of the child looked up last, reported if it is missing
    int i;
    // a null lookup breaks out of this block to the throw with i still naming that child; e.g. if
    // ivStepperPlus is absent, the message names R.id.ivStepperPlus
    unmatched: {
      i = R.id.ivStepperMinus;
      ImageView ivStepperMinus = ViewBindings.findChildViewById(rootView, i);
      if (ivStepperMinus == null) {
        break unmatched;
      }
      i = R.id.ivStepperPlus;
      ImageView ivStepperPlus = ViewBindings.findChildViewById(rootView, i);
      if (ivStepperPlus == null) {
        break unmatched;
      }
      i = R.id.tvStepperContent;
      TextView tvStepperContent = ViewBindings.findChildViewById(rootView, i);
      if (tvStepperContent == null) {
        break unmatched;
      }
      // rootView must be a RelativeLayout or this cast throws ClassCastException
      return new ViewStepperBinding((RelativeLayout) rootView, ivStepperMinus, ivStepperPlus,
          tvStepperContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
