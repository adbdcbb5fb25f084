/*
 * Binds the dialog_setting_image layout by collecting nine required descendants of a LinearLayout
 * root into final fields. These include custom widgets from the app: a HorizontalListView, an
 * AlignLayoutView and a ShowTipsSeekBar. The inflate overloads create the tree and pass it to
 * bind. bind searches for each id in a fixed order, then either builds the binding through the
 * private constructor or throws for the first id not found.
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
import com.ixvodor.house_print.editor.sc.ui.editor.widget.AlignLayoutView;
import com.ixvodor.house_print.widget.base_widget.widget.HorizontalListView;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

/**
 * Some ids here, such as group_choose, image_close, image_ok, layout_align and radio_align, also
 * occur in the text settings layout. Each binding searches only its own root, so the shared names
 * do not collide, but the declared view types can differ between the two layouts.
 */
public final class DialogSettingImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupChoose;

  @NonNull
  public final HorizontalListView imageChooseList;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final AlignLayoutView layoutAlign;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RadioButton radioAlign;

  @NonNull
  public final RadioButton radioFilter;

  @NonNull
  public final ShowTipsSeekBar seekLight;

  private DialogSettingImageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupChoose, @NonNull HorizontalListView imageChooseList,
      @NonNull ImageButton imageClose, @NonNull ImageButton imageOk,
      @NonNull AlignLayoutView layoutAlign, @NonNull LinearLayout layoutFilter,
      @NonNull RadioButton radioAlign, @NonNull RadioButton radioFilter,
      @NonNull ShowTipsSeekBar seekLight) {
    // All nine views plus the root are stored unchanged; the constructor is private, so inflate
    // and bind are the only ways to get an instance.
    this.rootView = rootView;
    this.groupChoose = groupChoose;
    this.imageChooseList = imageChooseList;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutAlign = layoutAlign;
    this.layoutFilter = layoutFilter;
    this.radioAlign = radioAlign;
    this.radioFilter = radioFilter;
    this.seekLight = seekLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving an unattached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false here and attaching with addView
    // afterwards lets bind run on the same root in both cases.
    View root = inflater.inflate(R.layout.dialog_setting_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null result, control jumps past the return to the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.group_choose;
      RadioGroup groupChoose = ViewBindings.findChildViewById(rootView, id);
      if (groupChoose == null) {
        break missingId;
      }

      id = R.id.image_choose_list;
      // findChildViewById returns the found view typed to the variable, so an id that exists with
      // a different view class would fail with ClassCastException rather than the missing-id
      // error.
      HorizontalListView imageChooseList = ViewBindings.findChildViewById(rootView, id);
      if (imageChooseList == null) {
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

      id = R.id.layout_align;
      // The align panel and the filter layout are both required; a layout variant without either
      // one cannot be bound by this class.
      AlignLayoutView layoutAlign = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlign == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.radio_align;
      RadioButton radioAlign = ViewBindings.findChildViewById(rootView, id);
      if (radioAlign == null) {
        break missingId;
      }

      id = R.id.radio_filter;
      RadioButton radioFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioFilter == null) {
        break missingId;
      }

      // seek_light is the last lookup, so it is only reported missing when every earlier view was
      // found.
      id = R.id.seek_light;
      ShowTipsSeekBar seekLight = ViewBindings.findChildViewById(rootView, id);
      if (seekLight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the layout's top element is a different type, this
      // throws ClassCastException.
      return new DialogSettingImageBinding((LinearLayout) rootView, groupChoose, imageChooseList,
          imageClose, imageOk, layoutAlign, layoutFilter, radioAlign, radioFilter, seekLight);
    }
    // The id is turned into its resource name so the exception message reads as package:id/name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
