/*
 * Binds the qrcode_input_layout layout: an EditText for input and a RelativeLayout line, both
 * found inside a LinearLayout root. inflate creates the view and delegates to bind, which requires
 * both children and throws otherwise.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class QrcodeInputLayoutBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout must have a LinearLayout at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText qrcodeInputLayoutEt;

  @NonNull
  public final RelativeLayout qrcodeInputLayoutLine;

  private QrcodeInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText qrcodeInputLayoutEt, @NonNull RelativeLayout qrcodeInputLayoutLine) {
    this.rootView = rootView;
    this.qrcodeInputLayoutEt = qrcodeInputLayoutEt;
    this.qrcodeInputLayoutLine = qrcodeInputLayoutLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only when asked. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.qrcode_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The EditText is checked first. If both children are absent, the error names
    // qrcode_input_layout_et.
    missingId: {
      id = R.id.qrcode_input_layout_et;
      EditText qrcodeInputLayoutEt = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeInputLayoutEt == null) {
        break missingId;
      }

      id = R.id.qrcode_input_layout_line;
      RelativeLayout qrcodeInputLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeInputLayoutLine == null) {
        break missingId;
      }

      return new QrcodeInputLayoutBinding((LinearLayout) rootView, qrcodeInputLayoutEt,
          qrcodeInputLayoutLine);
    }
    // The message carries the resource name of the id that failed, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
