/*
 * View-binding holder for the dialog_make_label_choose layout. It wraps a LinearLayout root and
 * eleven required children: two RadioButtons, a CheckBox, two ImageViews, an ImageButton, three
 * LinearLayouts and two TextViews. All instances come from one path: inflate detached, optionally
 * attach to the parent, then bind. bind resolves each id in turn and throws NullPointerException
 * with the first absent id's resource name. The constructor is private, so bind is the only way an
 * instance is made, and every field is non-null once it exists.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogMakeLabelChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseOk;

  /**
   * An ImageButton here, whereas the language dialog's view with the same image_close id is a
   * RelativeLayout; each binding types the id by its own layout.
   */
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

  @NonNull
  public final RadioButton radioGap;

  @NonNull
  public final RadioButton radioLabel;

  /**
   * Its type is CheckBox, not RadioButton, despite the radio prefix, and the lookup in bind uses
   * the same type.
   */
  @NonNull
  public final CheckBox radioNotify;

  @NonNull
  public final TextView textDes;

  private DialogMakeLabelChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseOk,
      @NonNull ImageButton imageClose, @NonNull ImageView imageShowBg,
      @NonNull ImageView imageShowGapBg, @NonNull LinearLayout layoutGap,
      @NonNull LinearLayout layoutLabel, @NonNull LinearLayout layoutNotify,
      @NonNull RadioButton radioGap, @NonNull RadioButton radioLabel,
      @NonNull CheckBox radioNotify, @NonNull TextView textDes) {
    this.rootView = rootView;
    this.chooseOk = chooseOk;
    this.imageClose = imageClose;
    this.imageShowBg = imageShowBg;
    this.imageShowGapBg = imageShowGapBg;
    this.layoutGap = layoutGap;
    this.layoutLabel = layoutLabel;
    this.layoutNotify = layoutNotify;
    this.radioGap = radioGap;
    this.radioLabel = radioLabel;
    this.radioNotify = radioNotify;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeLabelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeLabelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only. The parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_make_label_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeLabelChooseBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.choose_ok;
      TextView chooseOk = ViewBindings.findChildViewById(rootView, id);
      if (chooseOk == null) {
        break missingId;
      }

      id = R.id.image_close;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. That null sends control to the error path below.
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
      RadioButton radioGap = ViewBindings.findChildViewById(rootView, id);
      if (radioGap == null) {
        break missingId;
      }

      id = R.id.radio_label;
      RadioButton radioLabel = ViewBindings.findChildViewById(rootView, id);
      if (radioLabel == null) {
        break missingId;
      }

      id = R.id.radio_notify;
      CheckBox radioNotify = ViewBindings.findChildViewById(rootView, id);
      if (radioNotify == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; the argument order must match the private
      // constructor's parameter order, since several parameters share a type.
      return new DialogMakeLabelChooseBinding((LinearLayout) rootView, chooseOk, imageClose,
          imageShowBg, imageShowGapBg, layoutGap, layoutLabel, layoutNotify, radioGap, radioLabel,
          radioNotify, textDes);
    }
    // For example, if radio_gap is found but radio_label is not, id equals R.id.radio_label here
    // and the message carries that resource name; later ids such as text_des are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
