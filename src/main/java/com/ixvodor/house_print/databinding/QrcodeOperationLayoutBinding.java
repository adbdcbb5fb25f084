/*
 * Gives typed access to the qrcode_operation_layout layout, whose LinearLayout root holds seven
 * checked children: three RelativeLayouts, two TextViews, a CommonAlignOperationView and a
 * QrCodeInputLayout. inflate creates the view detached, attaches it by hand when asked, and passes
 * it to bind. bind resolves all seven children by id in one pass and throws naming the first one
 * missing. Because the fields are final and filled only after every check passes, code holding an
 * instance can use each reference without null checks.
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
import com.ixvodor.house_print.editor.label.view.CommonAlignOperationView;
import com.ixvodor.house_print.editor.label.view.qrcode.QrCodeInputLayout;

public final class QrcodeOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qrcodeOperationAlign;

  /**
   * Custom views are resolved through the same generic lookup. A view of another class at this id
   * fails with ClassCastException at the assignment in bind, not with the missing-id error.
   */
  @NonNull
  public final CommonAlignOperationView qrcodeOperationAlignLayout;

  @NonNull
  public final RelativeLayout qrcodeOperationExit;

  @NonNull
  public final RelativeLayout qrcodeOperationHead;

  @NonNull
  public final TextView qrcodeOperationInput;

  @NonNull
  public final QrCodeInputLayout qrcodeOperationInputLayout;

  @NonNull
  public final RelativeLayout qrcodeOperationOk;

  private QrcodeOperationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qrcodeOperationAlign,
      @NonNull CommonAlignOperationView qrcodeOperationAlignLayout,
      @NonNull RelativeLayout qrcodeOperationExit, @NonNull RelativeLayout qrcodeOperationHead,
      @NonNull TextView qrcodeOperationInput, @NonNull QrCodeInputLayout qrcodeOperationInputLayout,
      @NonNull RelativeLayout qrcodeOperationOk) {
    this.rootView = rootView;
    this.qrcodeOperationAlign = qrcodeOperationAlign;
    this.qrcodeOperationAlignLayout = qrcodeOperationAlignLayout;
    this.qrcodeOperationExit = qrcodeOperationExit;
    this.qrcodeOperationHead = qrcodeOperationHead;
    this.qrcodeOperationInput = qrcodeOperationInput;
    this.qrcodeOperationInputLayout = qrcodeOperationInputLayout;
    this.qrcodeOperationOk = qrcodeOperationOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root handed to bind is this layout's own LinearLayout. When
    // attachToParent is true, the parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qrcode_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrcodeOperationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical order. With qrcode_operation_exit and qrcode_operation_ok
    // both absent, the exit id is reported because it comes first.
    missingId: {
      id = R.id.qrcode_operation_align;
      TextView qrcodeOperationAlign = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOperationAlign == null) {
        break missingId;
      }

      id = R.id.qrcode_operation_align_layout;
      // The result is assigned to a CommonAlignOperationView variable, so the view at this id must
      // be that class or a subclass of it.
      CommonAlignOperationView qrcodeOperationAlignLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOperationAlignLayout == null) {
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

      id = R.id.qrcode_operation_input_layout;
      QrCodeInputLayout qrcodeOperationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOperationInputLayout == null) {
        break missingId;
      }

      id = R.id.qrcode_operation_ok;
      RelativeLayout qrcodeOperationOk = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeOperationOk == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Otherwise a
      // ClassCastException is thrown here after all seven lookups have succeeded.
      return new QrcodeOperationLayoutBinding((LinearLayout) rootView, qrcodeOperationAlign,
          qrcodeOperationAlignLayout, qrcodeOperationExit, qrcodeOperationHead, qrcodeOperationInput,
          qrcodeOperationInputLayout, qrcodeOperationOk);
    }
    // Uses the id of the failed check, which is still held in id, to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
