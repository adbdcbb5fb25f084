/*
 * Holds typed references to the views of the item_paper_text_set layout under a LinearLayout root:
 * three CheckBoxes, two RadioGroups, five RadioButtons, five RelativeLayouts, two StepperViews, a
 * ShowTipsSeekBar and a TextView. inflate builds the layout and hands its root to bind. bind looks
 * up each child by id in a fixed order and creates the holder only when all nineteen are found. A
 * missing id ends the lookup at that view and raises a NullPointerException naming its resource.
 * The holder only stores references; it adds no listeners and sets no values.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;

/**
 * The fields are public and final, so callers reach each view directly with no further lookups
 * after bind.
 */
public final class ItemPaperTextSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkFontBold;

  @NonNull
  public final CheckBox checkFontItalic;

  @NonNull
  public final CheckBox checkFontUnderline;

  @NonNull
  public final RadioGroup groupChangeAlign;

  @NonNull
  public final RadioGroup groupCharVector;

  @NonNull
  public final RelativeLayout layoutBold;

  @NonNull
  public final RelativeLayout layoutItalic;

  @NonNull
  public final RelativeLayout layoutUnder;

  @NonNull
  public final RadioButton radioAlignCenter;

  @NonNull
  public final RadioButton radioAlignLeft;

  @NonNull
  public final RadioButton radioAlignRight;

  @NonNull
  public final RadioButton radioHeng;

  @NonNull
  public final RadioButton radioVertical;

  @NonNull
  public final StepperView textCharSpace;

  @NonNull
  public final ShowTipsSeekBar textFontSize;

  @NonNull
  public final StepperView textLineSpace;

  @NonNull
  public final RelativeLayout textParamsFontMax;

  @NonNull
  public final RelativeLayout textParamsFontMin;

  @NonNull
  public final TextView textSize;

  /**
   * The constructor is private, so instances come only from bind, which passes a constructor
   * argument only after its lookup has returned a view.
   */
  private ItemPaperTextSetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkFontBold, @NonNull CheckBox checkFontItalic,
      @NonNull CheckBox checkFontUnderline, @NonNull RadioGroup groupChangeAlign,
      @NonNull RadioGroup groupCharVector, @NonNull RelativeLayout layoutBold,
      @NonNull RelativeLayout layoutItalic, @NonNull RelativeLayout layoutUnder,
      @NonNull RadioButton radioAlignCenter, @NonNull RadioButton radioAlignLeft,
      @NonNull RadioButton radioAlignRight, @NonNull RadioButton radioHeng,
      @NonNull RadioButton radioVertical, @NonNull StepperView textCharSpace,
      @NonNull ShowTipsSeekBar textFontSize, @NonNull StepperView textLineSpace,
      @NonNull RelativeLayout textParamsFontMax, @NonNull RelativeLayout textParamsFontMin,
      @NonNull TextView textSize) {
    this.rootView = rootView;
    this.checkFontBold = checkFontBold;
    this.checkFontItalic = checkFontItalic;
    this.checkFontUnderline = checkFontUnderline;
    this.groupChangeAlign = groupChangeAlign;
    this.groupCharVector = groupCharVector;
    this.layoutBold = layoutBold;
    this.layoutItalic = layoutItalic;
    this.layoutUnder = layoutUnder;
    this.radioAlignCenter = radioAlignCenter;
    this.radioAlignLeft = radioAlignLeft;
    this.radioAlignRight = radioAlignRight;
    this.radioHeng = radioHeng;
    this.radioVertical = radioVertical;
    this.textCharSpace = textCharSpace;
    this.textFontSize = textFontSize;
    this.textLineSpace = textLineSpace;
    this.textParamsFontMax = textParamsFontMax;
    this.textParamsFontMin = textParamsFontMin;
    this.textSize = textSize;
  }

  /**
   * Returns the same LinearLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is inflated detached and never added to any container.
   */
  @NonNull
  public static ItemPaperTextSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperTextSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing the parent still lets it build layout
    // params for the root, and the code adds the view itself below.
    View root = inflater.inflate(R.layout.item_paper_text_set, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperTextSetBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the id of the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; reaching the end of
    // the block means all nineteen views were found.
    missingId: {
      // Lookups run in field order, so the first missing id is the one reported; for example, if
      // both text_font_size and text_size were absent, the error would name text_font_size.
      id = R.id.check_font_bold;
      CheckBox checkFontBold = ViewBindings.findChildViewById(rootView, id);
      if (checkFontBold == null) {
        break missingId;
      }

      id = R.id.check_font_italic;
      CheckBox checkFontItalic = ViewBindings.findChildViewById(rootView, id);
      if (checkFontItalic == null) {
        break missingId;
      }

      id = R.id.check_font_underline;
      CheckBox checkFontUnderline = ViewBindings.findChildViewById(rootView, id);
      if (checkFontUnderline == null) {
        break missingId;
      }

      id = R.id.group_change_align;
      RadioGroup groupChangeAlign = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeAlign == null) {
        break missingId;
      }

      id = R.id.group_char_vector;
      RadioGroup groupCharVector = ViewBindings.findChildViewById(rootView, id);
      if (groupCharVector == null) {
        break missingId;
      }

      id = R.id.layout_bold;
      RelativeLayout layoutBold = ViewBindings.findChildViewById(rootView, id);
      if (layoutBold == null) {
        break missingId;
      }

      id = R.id.layout_italic;
      RelativeLayout layoutItalic = ViewBindings.findChildViewById(rootView, id);
      if (layoutItalic == null) {
        break missingId;
      }

      id = R.id.layout_under;
      RelativeLayout layoutUnder = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnder == null) {
        break missingId;
      }

      id = R.id.radio_align_center;
      RadioButton radioAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (radioAlignCenter == null) {
        break missingId;
      }

      id = R.id.radio_align_left;
      RadioButton radioAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioAlignLeft == null) {
        break missingId;
      }

      id = R.id.radio_align_right;
      RadioButton radioAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (radioAlignRight == null) {
        break missingId;
      }

      id = R.id.radio_heng;
      RadioButton radioHeng = ViewBindings.findChildViewById(rootView, id);
      if (radioHeng == null) {
        break missingId;
      }

      id = R.id.radio_vertical;
      RadioButton radioVertical = ViewBindings.findChildViewById(rootView, id);
      if (radioVertical == null) {
        break missingId;
      }

      id = R.id.text_char_space;
      StepperView textCharSpace = ViewBindings.findChildViewById(rootView, id);
      if (textCharSpace == null) {
        break missingId;
      }

      id = R.id.text_font_size;
      ShowTipsSeekBar textFontSize = ViewBindings.findChildViewById(rootView, id);
      if (textFontSize == null) {
        break missingId;
      }

      id = R.id.text_line_space;
      StepperView textLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (textLineSpace == null) {
        break missingId;
      }

      id = R.id.text_params_font_max;
      RelativeLayout textParamsFontMax = ViewBindings.findChildViewById(rootView, id);
      if (textParamsFontMax == null) {
        break missingId;
      }

      id = R.id.text_params_font_min;
      RelativeLayout textParamsFontMin = ViewBindings.findChildViewById(rootView, id);
      if (textParamsFontMin == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; any other type makes this cast throw a
      // ClassCastException.
      return new ItemPaperTextSetBinding((LinearLayout) rootView, checkFontBold, checkFontItalic,
          checkFontUnderline, groupChangeAlign, groupCharVector, layoutBold, layoutItalic,
          layoutUnder, radioAlignCenter, radioAlignLeft, radioAlignRight, radioHeng, radioVertical,
          textCharSpace, textFontSize, textLineSpace, textParamsFontMax, textParamsFontMin,
          textSize);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
