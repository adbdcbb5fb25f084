/*
 * Binds the dialog_key_guide layout: a RelativeLayout root holding nineteen required child views
 * of mixed types, namely one ImageButton, five ImageViews, ten TextViews, a nested RelativeLayout,
 * a ScrollView and a plain View. inflate builds the view tree detached, adds it to the parent only
 * on request, and passes it to bind. bind resolves the ids in alphabetical order of field name and
 * either returns a binding with all nineteen fields set or throws naming the first id it could not
 * find. Instances hold only final references and keep no other state.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogKeyGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already cast to RelativeLayout by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same R.id.image_close constant as DialogHomeNoticeBinding, but in this layout the
   * view must be an ImageButton. Ids share one namespace across layouts, so only the declared
   * class differs.
   */
  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageView ivStepDone;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final TextView keyGuideInfo;

  @NonNull
  public final TextView keyGuideInfoSub;

  /**
   * Typed RelativeLayout, so the view with id layout_header must be that class or a subclass.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Typed ScrollView; the implicit cast at lookup requires the view with id ll_setting to be a
   * ScrollView.
   */
  @NonNull
  public final ScrollView llSetting;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStepDone;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepOneStatus;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStepTwoStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToSet;

  /**
   * Typed as plain View, so a view of any class with id view_mask satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final ImageView viewStepOne;

  @NonNull
  public final ImageView viewStepTwo;

  /**
   * Private: instances come only from bind, which has already confirmed every argument is
   * non-null. Parameters are in alphabetical order of field name, matching the lookup order in
   * bind.
   */
  private DialogKeyGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageClose, @NonNull ImageView ivStepDone,
      @NonNull ImageView ivStepOne, @NonNull ImageView ivStepTwo,
      @NonNull TextView keyGuideInfo, @NonNull TextView keyGuideInfoSub,
      @NonNull RelativeLayout layoutHeader, @NonNull ScrollView llSetting,
      @NonNull TextView tvSkip, @NonNull TextView tvStepDone, @NonNull TextView tvStepOne,
      @NonNull TextView tvStepOneStatus, @NonNull TextView tvStepTwo,
      @NonNull TextView tvStepTwoStatus, @NonNull TextView tvTip, @NonNull TextView tvToSet,
      @NonNull View viewMask, @NonNull ImageView viewStepOne, @NonNull ImageView viewStepTwo) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.ivStepDone = ivStepDone;
    this.ivStepOne = ivStepOne;
    this.ivStepTwo = ivStepTwo;
    this.keyGuideInfo = keyGuideInfo;
    this.keyGuideInfoSub = keyGuideInfoSub;
    this.layoutHeader = layoutHeader;
    this.llSetting = llSetting;
    this.tvSkip = tvSkip;
    this.tvStepDone = tvStepDone;
    this.tvStepOne = tvStepOne;
    this.tvStepOneStatus = tvStepOneStatus;
    this.tvStepTwo = tvStepTwo;
    this.tvStepTwoStatus = tvStepTwoStatus;
    this.tvTip = tvTip;
    this.tvToSet = tvToSet;
    this.viewMask = viewMask;
    this.viewStepOne = viewStepOne;
    this.viewStepTwo = viewStepTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, with no further lookup.
    return rootView;
  }

  @NonNull
  public static DialogKeyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached tree with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own RelativeLayout rather
    // than the parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_key_guide, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each lookup first stores its id and then searches under rootView; on the first null, break
    // leaves the block with id still naming that view, and the lookups after it are skipped.
    missingId: {
      id = R.id.image_close;
      // ViewBindings.findChildViewById returns null instead of throwing when the id is absent,
      // which is what lets each step break out.
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.iv_step_done;
      ImageView ivStepDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDone == null) {
        break missingId;
      }

      id = R.id.iv_step_one;
      ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.iv_step_two;
      ImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.key_guide_info;
      TextView keyGuideInfo = ViewBindings.findChildViewById(rootView, id);
      if (keyGuideInfo == null) {
        break missingId;
      }

      id = R.id.key_guide_info_sub;
      TextView keyGuideInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (keyGuideInfoSub == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      ScrollView llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_step_done;
      TextView tvStepDone = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDone == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_one_status;
      TextView tvStepOneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneStatus == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_step_two_status;
      TextView tvStepTwoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_to_set;
      TextView tvToSet = ViewBindings.findChildViewById(rootView, id);
      if (tvToSet == null) {
        break missingId;
      }

      // Only View is required here, so this step fails only when no view with the id exists, never
      // because of its class.
      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_step_one;
      ImageView viewStepOne = ViewBindings.findChildViewById(rootView, id);
      if (viewStepOne == null) {
        break missingId;
      }

      id = R.id.view_step_two;
      ImageView viewStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewStepTwo == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. Because checks run alphabetically, when
      // both tv_tip and view_mask are missing the error names tv_tip, since it is checked first.
      // The cast requires the layout root to be a RelativeLayout.
      return new DialogKeyGuideBinding((RelativeLayout) rootView, imageClose, ivStepDone, ivStepOne,
          ivStepTwo, keyGuideInfo, keyGuideInfoSub, layoutHeader, llSetting, tvSkip, tvStepDone,
          tvStepOne, tvStepOneStatus, tvStepTwo, tvStepTwoStatus, tvTip, tvToSet, viewMask,
          viewStepOne, viewStepTwo);
    }
    // Converts the failed numeric id to its package-qualified resource name, for example one
    // ending in id/tv_skip, so the thrown NullPointerException names the view to restore in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
