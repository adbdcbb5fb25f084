/*
 * Wraps the paper print settings layout: inflate builds the tree from
 * R.layout.layout_paper_print_set, and bind collects the print button, the group container, two
 * radio images, two description texts and the StepperView count control. Callers use the public
 * final fields and getRoot. Lookups run in a fixed order, and the first absent ID ends bind with a
 * NullPointerException naming it.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;

/**
 * Each field is assigned once in the constructor and is guaranteed non-null because bind builds
 * the object only after all lookups succeed.
 */
public final class LayoutPaperPrintSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPrint;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final ImageView radioImage;

  @NonNull
  public final ImageView radioText;

  @NonNull
  public final TextView textDesPic;

  @NonNull
  public final TextView textDesWord;

  @NonNull
  public final StepperView textNum;

  /**
   * Private so that bind is the only place instances are created.
   */
  private LayoutPaperPrintSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPrint, @NonNull LinearLayout layoutGroup,
      @NonNull ImageView radioImage, @NonNull ImageView radioText, @NonNull TextView textDesPic,
      @NonNull TextView textDesWord, @NonNull StepperView textNum) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.layoutGroup = layoutGroup;
    this.radioImage = radioImage;
    this.radioText = radioText;
    this.textDesPic = textDesPic;
    this.textDesWord = textDesWord;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaperPrintSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaperPrintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching is done
    // separately below so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_paper_print_set, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaperPrintSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block to the exception after it; the return at the
    // block's end is the only normal exit.
    missingId: {
      // id is set before each lookup so that after a break it holds the missing view's ID; a
      // layout lacking text_num, for example, leaves id equal to R.id.text_num.
      id = R.id.button_print;
      TextView buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.radio_image;
      ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.radio_text;
      ImageView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      id = R.id.text_des_pic;
      TextView textDesPic = ViewBindings.findChildViewById(rootView, id);
      if (textDesPic == null) {
        break missingId;
      }

      id = R.id.text_des_word;
      TextView textDesWord = ViewBindings.findChildViewById(rootView, id);
      if (textDesWord == null) {
        break missingId;
      }

      id = R.id.text_num;
      StepperView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here.
      return new LayoutPaperPrintSetBinding((LinearLayout) rootView, buttonPrint, layoutGroup,
          radioImage, radioText, textDesPic, textDesWord, textNum);
    }
    // getResourceName turns the numeric ID into its resource name so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
