/*
 * View-binding holder for the dialog_make_label_notify layout. It has the same LinearLayout-rooted
 * arrangement as the label choose binding, but adds a dialog_title TextView, has no radio_label or
 * radio_notify, and types radio_gap as a CheckBox. Ten children are required. inflate and bind
 * work as in the other bindings: the tree is inflated detached, attached if requested, and each id
 * is resolved in order. The first missing id raises NullPointerException naming its resource, so
 * no partially filled instance is ever returned.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogMakeLabelNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageView imageShowBg;

  @NonNull
  public final ImageView imageShowGapBg;

  @NonNull
  public final LinearLayout layoutGap;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutNotify;

  /**
   * A CheckBox here, while the choose dialog's radio_gap is a RadioButton; code shared by both
   * dialogs can only treat it through their common CompoundButton supertype.
   */
  @NonNull
  public final CheckBox radioGap;

  @NonNull
  public final TextView textDes;

  private DialogMakeLabelNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseOk,
      @NonNull TextView dialogTitle, @NonNull ImageButton imageClose, @NonNull ImageView imageShowBg,
      @NonNull ImageView imageShowGapBg, @NonNull LinearLayout layoutGap,
      @NonNull LinearLayout layoutLabel, @NonNull LinearLayout layoutNotify,
      @NonNull CheckBox radioGap, @NonNull TextView textDes) {
    this.rootView = rootView;
    this.chooseOk = chooseOk;
    this.dialogTitle = dialogTitle;
    this.imageClose = imageClose;
    this.imageShowBg = imageShowBg;
    this.imageShowGapBg = imageShowGapBg;
    this.layoutGap = layoutGap;
    this.layoutLabel = layoutLabel;
    this.layoutNotify = layoutNotify;
    this.radioGap = radioGap;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeLabelNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent. The returned root has to be added to a
    // window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeLabelNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_make_label_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeLabelNotifyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.choose_ok;
      TextView chooseOk = ViewBindings.findChildViewById(rootView, id);
      if (chooseOk == null) {
        break missingId;
      }

      // dialog_title is checked second, so a layout lacking it but holding choose_ok reports
      // dialog_title.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_show_bg;
      ImageView imageShowBg = ViewBindings.findChildViewById(rootView, id);
      if (imageShowBg == null) {
        break missingId;
      }

      id = R.id.image_show_gap_bg;
      ImageView imageShowGapBg = ViewBindings.findChildViewById(rootView, id);
      if (imageShowGapBg == null) {
        break missingId;
      }

      id = R.id.layout_gap;
      LinearLayout layoutGap = ViewBindings.findChildViewById(rootView, id);
      if (layoutGap == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_notify;
      LinearLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.radio_gap;
      // The lookup type must match the layout. Declaring RadioButton here while the XML holds a
      // CheckBox would fail with ClassCastException rather than return null.
      CheckBox radioGap = ViewBindings.findChildViewById(rootView, id);
      if (radioGap == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the positional arguments must follow the
      // constructor's order because many share the LinearLayout and ImageView types.
      return new DialogMakeLabelNotifyBinding((LinearLayout) rootView, chooseOk, dialogTitle,
          imageClose, imageShowBg, imageShowGapBg, layoutGap, layoutLabel, layoutNotify, radioGap,
          textDes);
    }
    // id is the first id whose lookup returned null. For instance, with every view present except
    // text_des, the message ends with the text_des resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
