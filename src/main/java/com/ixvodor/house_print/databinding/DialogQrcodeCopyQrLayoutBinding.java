/*
 * Inflates or wraps the dialog_qrcode_copy_qr_layout view tree and exposes its five required child
 * views as typed final fields, with getRoot returning the LinearLayout root. Both inflate
 * overloads end in bind, which does every lookup and the root cast, so a binding only exists when
 * all five views were found. Callers then read the fields instead of repeating findViewById calls.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogQrcodeCopyQrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pastCancel;

  @NonNull
  public final TextView pastUrl;

  @NonNull
  public final TextView qrCodeEditorNum;

  @NonNull
  public final EditText qrcodeEditorUrl;

  @NonNull
  public final TextView textInput;

  private DialogQrcodeCopyQrLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pastCancel, @NonNull TextView pastUrl, @NonNull TextView qrCodeEditorNum,
      @NonNull EditText qrcodeEditorUrl, @NonNull TextView textInput) {
    // Each field is final and assigned once here, so the binding keeps pointing at the views found
    // when bind ran.
    this.rootView = rootView;
    this.pastCancel = pastCancel;
    this.pastUrl = pastUrl;
    this.qrCodeEditorNum = qrCodeEditorNum;
    this.qrcodeEditorUrl = qrcodeEditorUrl;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeCopyQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeCopyQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is always
    // left to addView below, so a true attachToParent with a null parent ends in a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_qrcode_copy_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeCopyQrLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a null check breaks out it still holds the id that
    // failed. The first missing view, in this order, is the one reported.
    missingId: {
      id = R.id.past_cancel;
      TextView pastCancel = ViewBindings.findChildViewById(rootView, id);
      if (pastCancel == null) {
        break missingId;
      }

      id = R.id.past_url;
      TextView pastUrl = ViewBindings.findChildViewById(rootView, id);
      if (pastUrl == null) {
        break missingId;
      }

      id = R.id.qr_code_editor_num;
      TextView qrCodeEditorNum = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeEditorNum == null) {
        break missingId;
      }

      id = R.id.qrcode_editor_url;
      EditText qrcodeEditorUrl = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeEditorUrl == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogQrcodeCopyQrLayoutBinding((LinearLayout) rootView, pastCancel, pastUrl,
          qrCodeEditorNum, qrcodeEditorUrl, textInput);
    }
    // getResourceName gives the package:type/entry form, so a failed past_url lookup produces a
    // name ending in id/past_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
