/*
 * Binds layout_device_info_nick, a LinearLayout with two ImageButtons and an EditText, to final
 * fields that callers use directly. bind checks image_close, image_ok and input_nick in turn and
 * throws naming the first absent one. Otherwise it wraps all three, together with the root, in one
 * binding.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutDeviceInfoNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final EditText inputNick;

  private LayoutDeviceInfoNickBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageClose, @NonNull ImageButton imageOk, @NonNull EditText inputNick) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.inputNick = inputNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceInfoNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached with no parent, leaving layout params and attachment
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceInfoNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_device_info_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceInfoNickBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found. For example, a layout lacking image_ok reports that name even though image_close was
    // found.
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

      id = R.id.input_nick;
      EditText inputNick = ViewBindings.findChildViewById(rootView, id);
      if (inputNick == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and the root must be a LinearLayout for the
      // cast to hold.
      return new LayoutDeviceInfoNickBinding((LinearLayout) rootView, imageClose, imageOk,
          inputNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
