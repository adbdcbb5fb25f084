/*
 * Holds typed references to the views of the file dialog setting layout, whose root is a
 * ShadowLayout containing checkboxes, radio groups and radio buttons, image buttons, nested
 * layouts and several custom widgets. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind. bind resolves
 * every view by ID and then either builds the binding or throws. The constructor is private, so
 * bind is the only place an instance is created, and every reference stays fixed once set.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.docment.widget.TextSeekBar;
import com.ixvodor.house_print.editor.sc.ui.docment.widget.TextSpinnerView;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public fields are
 * filled once from bind and are never reassigned.
 */
public final class LayoutFileDialogSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a ShadowLayout so callers
   * need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox checkCurrent;

  @NonNull
  public final CheckBox checkLine;

  @NonNull
  public final CheckBox checkModify;

  /**
   * groupChoose and layoutChoose are both RadioGroups resolved under separate IDs, and bind
   * requires each of them to exist.
   */
  @NonNull
  public final RadioGroup groupChoose;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutChangeChar;

  @NonNull
  public final RadioGroup layoutChoose;

  @NonNull
  public final LinearLayout layoutCurrent;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final LinearLayout layoutModify;

  @NonNull
  public final LinearLayout layoutPageNum;

  @NonNull
  public final LinearLayout layoutPrintSet;

  @NonNull
  public final RadioButton radioChar;

  @NonNull
  public final RadioButton radioImage;

  @NonNull
  public final RadioButton radioPrint;

  @NonNull
  public final RadioButton radioText;

  @NonNull
  public final TextSeekBar seekChangeChar;

  @NonNull
  public final TextSpinnerView spinnerBegin;

  @NonNull
  public final TextSpinnerView spinnerEnd;

  @NonNull
  public final StepperView textNum;

  @NonNull
  public final TextView textSize;

  /**
   * Receives the views bind has already resolved and stores them without checking. The non-null
   * guarantee on every field therefore rests on bind having rejected any missing view first.
   */
  private LayoutFileDialogSettingBinding(@NonNull ShadowLayout rootView, @NonNull CheckBox checkAll,
      @NonNull CheckBox checkCurrent, @NonNull CheckBox checkLine, @NonNull CheckBox checkModify,
      @NonNull RadioGroup groupChoose, @NonNull ImageView imageClose,
      @NonNull ImageView imageLeft, @NonNull ImageView imageOk, @NonNull ImageView imageRight,
      @NonNull LinearLayout layoutAll, @NonNull RelativeLayout layoutChangeChar,
      @NonNull RadioGroup layoutChoose, @NonNull LinearLayout layoutCurrent,
      @NonNull LinearLayout layoutLine, @NonNull LinearLayout layoutModify,
      @NonNull LinearLayout layoutPageNum, @NonNull LinearLayout layoutPrintSet,
      @NonNull RadioButton radioChar, @NonNull RadioButton radioImage,
      @NonNull RadioButton radioPrint, @NonNull RadioButton radioText,
      @NonNull TextSeekBar seekChangeChar, @NonNull TextSpinnerView spinnerBegin,
      @NonNull TextSpinnerView spinnerEnd, @NonNull StepperView textNum, @NonNull TextView textSize) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.checkCurrent = checkCurrent;
    this.checkLine = checkLine;
    this.checkModify = checkModify;
    this.groupChoose = groupChoose;
    this.imageClose = imageClose;
    this.imageLeft = imageLeft;
    this.imageOk = imageOk;
    this.imageRight = imageRight;
    this.layoutAll = layoutAll;
    this.layoutChangeChar = layoutChangeChar;
    this.layoutChoose = layoutChoose;
    this.layoutCurrent = layoutCurrent;
    this.layoutLine = layoutLine;
    this.layoutModify = layoutModify;
    this.layoutPageNum = layoutPageNum;
    this.layoutPrintSet = layoutPrintSet;
    this.radioChar = radioChar;
    this.radioImage = radioImage;
    this.radioPrint = radioPrint;
    this.radioText = radioText;
    this.seekChangeChar = seekChangeChar;
    this.spinnerBegin = spinnerBegin;
    this.spinnerEnd = spinnerEnd;
    this.textNum = textNum;
    this.textSize = textSize;
  }

  /**
   * Returns the exact view given to bind. Through inflate, this is the layout's own top view and
   * not the parent container.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutFileDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is the target of addView.
   */
  @NonNull
  public static LayoutFileDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs for its root cast. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_file_dialog_setting, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same result as inflating with attach on, while
      // root still refers to the inflated view.
      parent.addView(root);
    }
    // bind throws if any required child is absent, so a layout change that drops one of these
    // views fails here instead of at first use.
    return bind(root);
  }

  /**
   * Accepts any inflated tree of this layout. rootView must be a ShadowLayout and must contain all
   * twenty-six listed children. A root of another type fails with ClassCastException at the
   * constructor call, which happens only after every lookup has succeeded.
   */
  @NonNull
  public static LayoutFileDialogSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in `id` so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and the block itself
    // can only end in its return. Lookups run in a fixed order and stop at the first miss. For
    // example, if check_all and check_current resolve but check_line does not, the error names
    // check_line and the later IDs are never searched.
    missingId: {
      id = R.id.check_all;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing carries that ID. The result is assigned to the declared type, so a view
      // of another class under this ID fails with ClassCastException rather than the missing-view
      // error.
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.check_current;
      CheckBox checkCurrent = ViewBindings.findChildViewById(rootView, id);
      if (checkCurrent == null) {
        break missingId;
      }

      id = R.id.check_line;
      CheckBox checkLine = ViewBindings.findChildViewById(rootView, id);
      if (checkLine == null) {
        break missingId;
      }

      id = R.id.check_modify;
      CheckBox checkModify = ViewBindings.findChildViewById(rootView, id);
      if (checkModify == null) {
        break missingId;
      }

      id = R.id.group_choose;
      RadioGroup groupChoose = ViewBindings.findChildViewById(rootView, id);
      if (groupChoose == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageView imageOk = ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_change_char;
      RelativeLayout layoutChangeChar = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeChar == null) {
        break missingId;
      }

      id = R.id.layout_choose;
      RadioGroup layoutChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.layout_current;
      LinearLayout layoutCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrent == null) {
        break missingId;
      }

      id = R.id.layout_line;
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_modify;
      LinearLayout layoutModify = ViewBindings.findChildViewById(rootView, id);
      if (layoutModify == null) {
        break missingId;
      }

      id = R.id.layout_page_num;
      LinearLayout layoutPageNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageNum == null) {
        break missingId;
      }

      id = R.id.layout_print_set;
      LinearLayout layoutPrintSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintSet == null) {
        break missingId;
      }

      id = R.id.radio_char;
      RadioButton radioChar = ViewBindings.findChildViewById(rootView, id);
      if (radioChar == null) {
        break missingId;
      }

      id = R.id.radio_image;
      RadioButton radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.radio_print;
      RadioButton radioPrint = ViewBindings.findChildViewById(rootView, id);
      if (radioPrint == null) {
        break missingId;
      }

      id = R.id.radio_text;
      RadioButton radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.seek_change_char;
      // TextSeekBar, TextSpinnerView and StepperView are the app's own widgets. The layout must
      // declare these exact classes, or subclasses of them, under these IDs for the assignments to
      // succeed.
      TextSeekBar seekChangeChar = ViewBindings.findChildViewById(rootView, id);
      if (seekChangeChar == null) {
        break missingId;
      }

      id = R.id.spinner_begin;
      TextSpinnerView spinnerBegin = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBegin == null) {
        break missingId;
      }

      id = R.id.spinner_end;
      TextSpinnerView spinnerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnd == null) {
        break missingId;
      }

      id = R.id.text_num;
      StepperView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so all arguments are non-null. The argument
      // order must match the constructor's parameter list, where a swap between neighbours of the
      // same type would still compile.
      return new LayoutFileDialogSettingBinding((ShadowLayout) rootView, checkAll, checkCurrent,
          checkLine, checkModify, groupChoose, imageClose, imageLeft, imageOk, imageRight, layoutAll,
          layoutChangeChar, layoutChoose, layoutCurrent, layoutLine, layoutModify, layoutPageNum,
          layoutPrintSet, radioChar, radioImage, radioPrint, radioText, seekChangeChar, spinnerBegin,
          spinnerEnd, textNum, textSize);
    }
    // Reached only through a break, when id still holds the ID of the first view not found.
    // getResourceName turns that ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown immediately, so a missing view surfaces at bind time rather than later, when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
