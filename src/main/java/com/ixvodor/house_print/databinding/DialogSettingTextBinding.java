/*
 * Binds the dialog_setting_text layout, the largest here: a LinearLayout root with eighteen
 * required descendants and one nested binding for the included item_paper_text_set section. The
 * inflate overloads build the tree and delegate to bind. bind looks up every id in a fixed order,
 * wraps the layout_set view in an ItemPaperTextSetBinding, and only then constructs this binding.
 * The first lookup that returns null ends binding with a NullPointerException naming that id, and
 * no partial binding is returned.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.AlignLayoutView;
import com.ixvodor.house_print.widget.base_widget.widget.DateTimeChooseView;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

/**
 * This layout shares several id names with the image settings layout, but here image_close and
 * image_ok are read as ImageView, not ImageButton. Each binding resolves ids only inside its own
 * root.
 */
public final class DialogSettingTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncreaseTouchImageView fontAdd;

  @NonNull
  public final IncreaseTouchImageView fontReduce;

  @NonNull
  public final ShowTipsSeekBar fontSeekBar;

  @NonNull
  public final RadioGroup groupChoose;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final AlignLayoutView layoutAlign;

  @NonNull
  public final FrameLayout layoutFont;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. Its own fields give
   * access to the views inside the included section, and its getRoot gives the included view.
   */
  @NonNull
  public final ItemPaperTextSetBinding layoutSet;

  @NonNull
  public final DateTimeChooseView layoutTextTime;

  @NonNull
  public final LinearLayout llFontsizeJust;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RadioButton radioAlign;

  @NonNull
  public final RadioButton radioFont;

  @NonNull
  public final RadioButton radioInput;

  @NonNull
  public final RadioButton radioStyle;

  @NonNull
  public final RadioButton radioTime;

  /**
   * Typed only as View, so just the base View API is available through this field without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final EditText viewTextEdit;

  /**
   * All parameters are required and are stored in the same order as they are looked up in bind.
   * Adding a view to the layout means adding it to this signature, the field list and bind
   * together.
   */
  private DialogSettingTextBinding(@NonNull LinearLayout rootView,
      @NonNull IncreaseTouchImageView fontAdd, @NonNull IncreaseTouchImageView fontReduce,
      @NonNull ShowTipsSeekBar fontSeekBar, @NonNull RadioGroup groupChoose,
      @NonNull ImageView imageClose, @NonNull ImageView imageOk,
      @NonNull AlignLayoutView layoutAlign, @NonNull FrameLayout layoutFont,
      @NonNull ItemPaperTextSetBinding layoutSet, @NonNull DateTimeChooseView layoutTextTime,
      @NonNull LinearLayout llFontsizeJust, @NonNull LinearLayout llInput,
      @NonNull RadioButton radioAlign, @NonNull RadioButton radioFont,
      @NonNull RadioButton radioInput, @NonNull RadioButton radioStyle,
      @NonNull RadioButton radioTime, @NonNull View viewLine, @NonNull EditText viewTextEdit) {
    this.rootView = rootView;
    this.fontAdd = fontAdd;
    this.fontReduce = fontReduce;
    this.fontSeekBar = fontSeekBar;
    this.groupChoose = groupChoose;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutAlign = layoutAlign;
    this.layoutFont = layoutFont;
    this.layoutSet = layoutSet;
    this.layoutTextTime = layoutTextTime;
    this.llFontsizeJust = llFontsizeJust;
    this.llInput = llInput;
    this.radioAlign = radioAlign;
    this.radioFont = radioFont;
    this.radioInput = radioInput;
    this.radioStyle = radioStyle;
    this.radioTime = radioTime;
    this.viewLine = viewLine;
    this.viewTextEdit = viewTextEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView call below does the attaching
    // and assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_setting_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eighteen lookups plus the nested bind run inside this labelled block; any null breaks
    // straight to the code after it, skipping the constructor call.
    missingId: {
      id = R.id.font_add;
      // font_add and font_reduce are both read as IncreaseTouchImageView. A plain ImageView at
      // either id would fail the cast instead of being reported as missing.
      IncreaseTouchImageView fontAdd = ViewBindings.findChildViewById(rootView, id);
      if (fontAdd == null) {
        break missingId;
      }

      id = R.id.font_reduce;
      IncreaseTouchImageView fontReduce = ViewBindings.findChildViewById(rootView, id);
      if (fontReduce == null) {
        break missingId;
      }

      id = R.id.font_seek_bar;
      ShowTipsSeekBar fontSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSeekBar == null) {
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

      id = R.id.image_ok;
      ImageView imageOk = ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.layout_align;
      AlignLayoutView layoutAlign = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlign == null) {
        break missingId;
      }

      id = R.id.layout_font;
      FrameLayout layoutFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.layout_set;
      // Found as a plain View first, because the field is built from it rather than stored
      // directly.
      View layoutSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSet == null) {
        break missingId;
      }
      // The view found above is handed to ItemPaperTextSetBinding.bind. Anything that call throws
      // leaves this method before layout_text_time and the later ids are looked up.
      ItemPaperTextSetBinding binding_layoutSet = ItemPaperTextSetBinding.bind(layoutSet);

      id = R.id.layout_text_time;
      DateTimeChooseView layoutTextTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextTime == null) {
        break missingId;
      }

      id = R.id.ll_fontsize_just;
      LinearLayout llFontsizeJust = ViewBindings.findChildViewById(rootView, id);
      if (llFontsizeJust == null) {
        break missingId;
      }

      // llInput and viewTextEdit are camelCase resource ids, unlike the snake_case ids around
      // them. The constant names must match the layout exactly, so renaming the id in the layout
      // also changes R.id here.
      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.radio_align;
      RadioButton radioAlign = ViewBindings.findChildViewById(rootView, id);
      if (radioAlign == null) {
        break missingId;
      }

      id = R.id.radio_font;
      RadioButton radioFont = ViewBindings.findChildViewById(rootView, id);
      if (radioFont == null) {
        break missingId;
      }

      id = R.id.radio_input;
      RadioButton radioInput = ViewBindings.findChildViewById(rootView, id);
      if (radioInput == null) {
        break missingId;
      }

      id = R.id.radio_style;
      RadioButton radioStyle = ViewBindings.findChildViewById(rootView, id);
      if (radioStyle == null) {
        break missingId;
      }

      id = R.id.radio_time;
      RadioButton radioTime = ViewBindings.findChildViewById(rootView, id);
      if (radioTime == null) {
        break missingId;
      }

      // view_line is looked up like every other id, so it is required too and its absence also
      // aborts binding.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTextEdit;
      EditText viewTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewTextEdit == null) {
        break missingId;
      }

      // binding_layoutSet is passed in place of the raw layout_set view. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogSettingTextBinding((LinearLayout) rootView, fontAdd, fontReduce, fontSeekBar,
          groupChoose, imageClose, imageOk, layoutAlign, layoutFont, binding_layoutSet, layoutTextTime,
          llFontsizeJust, llInput, radioAlign, radioFont, radioInput, radioStyle, radioTime, viewLine,
          viewTextEdit);
    }
    // Only reached after a break, so id holds the lookup that returned null, for example the id of
    // llInput when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
