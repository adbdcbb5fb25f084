/*
 * Binds a QR code operation layout whose LinearLayout root holds three LinearLayouts, three
 * RelativeLayouts and a TextView, exposing each as a public final field. inflate builds the tree
 * from the layout resource and hands the root to bind. bind resolves all seven children in turn
 * and constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException that names the first absent id, so callers can read the fields directly
 * without null checks.
 */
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

public final class LayoutQrCodeFactoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyQrCodeLayout;

  @NonNull
  public final LinearLayout inputQrCodeLayout;

  /**
   * Typed as RelativeLayout, so only ViewGroup and View members such as setOnClickListener are
   * reachable without a cast.
   */
  @NonNull
  public final RelativeLayout qrcodeOperationExit;

  @NonNull
  public final RelativeLayout qrcodeOperationHead;

  /**
   * Declared as TextView, so an EditText in the layout also matches, since EditText extends
   * TextView, but only TextView members are visible through this field.
   */
  @NonNull
  public final TextView qrcodeOperationInput;

  @NonNull
  public final RelativeLayout qrcodeOperationOk;

  @NonNull
  public final LinearLayout scanQrCodeLayout;

  private LayoutQrCodeFactoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyQrCodeLayout, @NonNull LinearLayout inputQrCodeLayout,
      @NonNull RelativeLayout qrcodeOperationExit, @NonNull RelativeLayout qrcodeOperationHead,
      @NonNull TextView qrcodeOperationInput, @NonNull RelativeLayout qrcodeOperationOk,
      @NonNull LinearLayout scanQrCodeLayout) {
    this.rootView = rootView;
    this.copyQrCodeLayout = copyQrCodeLayout;
    this.inputQrCodeLayout = inputQrCodeLayout;
    this.qrcodeOperationExit = qrcodeOperationExit;
    this.qrcodeOperationHead = qrcodeOperationHead;
    this.qrcodeOperationInput = qrcodeOperationInput;
    this.qrcodeOperationOk = qrcodeOperationOk;
    this.scanQrCodeLayout = scanQrCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCodeFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCodeFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of the parent; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.layout_qr_code_factory, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCodeFactoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // copy_qr_code_layout is checked first, so if both it and scan_qr_code_layout are missing,
      // the message names copy_qr_code_layout.
      id = R.id.copy_qr_code_layout;
      LinearLayout copyQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.input_qr_code_layout;
      LinearLayout inputQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.qrcode_operation_exit;
      RelativeLayout qrcodeOperationExit = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOperationExit == null) {
        break missingId;
      }

      id = R.id.qrcode_operation_head;
      RelativeLayout qrcodeOperationHead = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOperationHead == null) {
        break missingId;
      }

      id = R.id.qrcode_operation_input;
      TextView qrcodeOperationInput = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOperationInput == null) {
        break missingId;
      }

      id = R.id.qrcode_operation_ok;
      RelativeLayout qrcodeOperationOk = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOperationOk == null) {
        break missingId;
      }

      id = R.id.scan_qr_code_layout;
      LinearLayout scanQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutQrCodeFactoryBinding((LinearLayout) rootView, copyQrCodeLayout,
          inputQrCodeLayout, qrcodeOperationExit, qrcodeOperationHead, qrcodeOperationInput,
          qrcodeOperationOk, scanQrCodeLayout);
    }
    // If only the scan row is missing, for example, this yields
    // "com.ixvodor.house_print:id/scan_qr_code_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
