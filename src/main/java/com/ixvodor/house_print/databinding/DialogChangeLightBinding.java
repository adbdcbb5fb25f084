/*
 * Typed view-binding handle for the dialog_change_light layout, holding its radio group, two image
 * buttons, two radio buttons and two ShowTipsSeekBar views. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each required view by id and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

public final class DialogChangeLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupChange;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final RadioButton radioDuibi;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final ShowTipsSeekBar seekDuibi;

  @NonNull
  public final ShowTipsSeekBar seekLight;

  /**
   * Private, so instances come only from bind, which passes every argument as a non-null view
   * found under the root.
   */
  private DialogChangeLightBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupChange, @NonNull ImageButton imageClose,
      @NonNull ImageButton imageOk, @NonNull RadioButton radioDuibi,
      @NonNull RadioButton radioLight, @NonNull ShowTipsSeekBar seekDuibi,
      @NonNull ShowTipsSeekBar seekLight) {
    this.rootView = rootView;
    this.groupChange = groupChange;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.radioDuibi = radioDuibi;
    this.radioLight = radioLight;
    this.seekDuibi = seekDuibi;
    this.seekLight = seekLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_change_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the missing view. For example, if group_change and image_close resolve but image_ok
    // does not, id is R.id.image_ok when the break happens.
    missingId: {
      id = R.id.group_change;
      RadioGroup groupChange = ViewBindings.findChildViewById(rootView, id);
      if (groupChange == null) {
        break missingId;
      }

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

      id = R.id.radio_duibi;
      RadioButton radioDuibi = ViewBindings.findChildViewById(rootView, id);
      if (radioDuibi == null) {
        break missingId;
      }

      id = R.id.radio_light;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.seek_duibi;
      ShowTipsSeekBar seekDuibi = ViewBindings.findChildViewById(rootView, id);
      if (seekDuibi == null) {
        break missingId;
      }

      id = R.id.seek_light;
      ShowTipsSeekBar seekLight = ViewBindings.findChildViewById(rootView, id);
      if (seekLight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogChangeLightBinding((LinearLayout) rootView, groupChange, imageClose,
          imageOk, radioDuibi, radioLight, seekDuibi, seekLight);
    }
    // Turns the id into its resource name, so the NullPointerException message shows the missing
    // view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
