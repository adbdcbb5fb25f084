/*
 * Typed view-binding handle for the dialog_change_text_light layout, holding two image buttons and
 * one SeekBar. inflate builds the view tree, and bind finds the three views by id and returns the
 * binding, or throws with the name of the absent view.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogChangeTextLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final SeekBar seekTextLight;

  private DialogChangeTextLightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageClose, @NonNull ImageButton imageOk,
      @NonNull SeekBar seekTextLight) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.seekTextLight = seekTextLight;
  }

  /**
   * Returns the same LinearLayout instance that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTextLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTextLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to it afterwards, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_change_text_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTextLightBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that view's id, skipping the constructor.
    // For instance, a layout lacking seek_text_light fails on the third lookup with id equal to
    // R.id.seek_text_light.
    missingId: {
      id = R.id.image_close;
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageButton imageOk = ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.seek_text_light;
      SeekBar seekTextLight = ViewBindings.findChildViewById(rootView, id);
      if (seekTextLight == null) {
        break missingId;
      }

      return new DialogChangeTextLightBinding((LinearLayout) rootView, imageClose, imageOk,
          seekTextLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
