/*
 * Looks up six id'd children of a layout whose root is a RelativeLayout and keeps them as typed
 * final fields, using plain view binding with no data binding. inflate builds the view tree and
 * hands it to bind. bind resolves each child by id in a fixed order and constructs the binding
 * only when every child is found. A missing child ends the lookup at the first failure and raises
 * a NullPointerException that names the resource of that view.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.common.MultiHighLightView;

public final class LayoutKeySetDateHighLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout KeySetHomeFour;

  @NonNull
  public final RelativeLayout KeySetHomeKnow;

  @NonNull
  public final MultiHighLightView KeySetHomeLight;

  @NonNull
  public final LinearLayout KeySetHomeOne;

  @NonNull
  public final LinearLayout KeySetHomeThree;

  @NonNull
  public final LinearLayout KeySetHomeTwo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LayoutKeySetDateHighLightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout KeySetHomeFour, @NonNull RelativeLayout KeySetHomeKnow,
      @NonNull MultiHighLightView KeySetHomeLight, @NonNull LinearLayout KeySetHomeOne,
      @NonNull LinearLayout KeySetHomeThree, @NonNull LinearLayout KeySetHomeTwo) {
    this.rootView = rootView;
    this.KeySetHomeFour = KeySetHomeFour;
    this.KeySetHomeKnow = KeySetHomeKnow;
    this.KeySetHomeLight = KeySetHomeLight;
    this.KeySetHomeOne = KeySetHomeOne;
    this.KeySetHomeThree = KeySetHomeThree;
    this.KeySetHomeTwo = KeySetHomeTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeySetDateHighLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeySetDateHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view itself, so one path serves both cases; when
    // attachToParent is true, parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.layout_key_set_date_high_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeySetDateHighLightBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a failure it identifies the view that was not
    // found.
    int id;
    // Each failed lookup breaks past the return to the error code below; success leaves through
    // the return at the end of the block.
    missingId: {
      id = R.id.KeySetHomeFour;
      LinearLayout KeySetHomeFour = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeFour == null) {
        break missingId;
      }

      id = R.id.KeySetHomeKnow;
      RelativeLayout KeySetHomeKnow = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeKnow == null) {
        break missingId;
      }

      id = R.id.KeySetHomeLight;
      MultiHighLightView KeySetHomeLight = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeLight == null) {
        break missingId;
      }

      id = R.id.KeySetHomeOne;
      LinearLayout KeySetHomeOne = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeOne == null) {
        break missingId;
      }

      id = R.id.KeySetHomeThree;
      LinearLayout KeySetHomeThree = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeThree == null) {
        break missingId;
      }

      id = R.id.KeySetHomeTwo;
      LinearLayout KeySetHomeTwo = ViewBindings.findChildViewById(rootView, id);
      if (KeySetHomeTwo == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutKeySetDateHighLightBinding((RelativeLayout) rootView, KeySetHomeFour,
          KeySetHomeKnow, KeySetHomeLight, KeySetHomeOne, KeySetHomeThree, KeySetHomeTwo);
    }
    // Turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
