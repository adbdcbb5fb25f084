/*
 * Inflates dialog_web_collect_layout and holds typed references to eight child views under a
 * LinearLayout root: an EditText, an ImageView, two RelativeLayouts and four TextViews. inflate
 * builds the view tree without attaching it, optionally adds it to the given parent, then
 * delegates to bind. bind looks the children up in a fixed order and either constructs the binding
 * with every reference non-null or throws a NullPointerException naming the first ID it did not
 * find.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogWebCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView; a view with R.id.group_spinner whose class is not a
   * TextView fails the cast in bind.
   */
  @NonNull
  public final TextView groupSpinner;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final EditText inputName;

  /**
   * Unlike inputName, this is typed as TextView, so the binding offers no EditText-specific
   * methods for it.
   */
  @NonNull
  public final TextView inputUrl;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private DialogWebCollectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupSpinner, @NonNull ImageView imageClose, @NonNull EditText inputName,
      @NonNull TextView inputUrl, @NonNull RelativeLayout layoutLeft,
      @NonNull RelativeLayout layoutRight, @NonNull TextView textLeft,
      @NonNull TextView textRight) {
    this.rootView = rootView;
    this.groupSpinner = groupSpinner;
    this.imageClose = imageClose;
    this.inputName = inputName;
    this.inputUrl = inputUrl;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_web_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebCollectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each failure breaks out with id set; e.g. if text_left is
    // missing, the first six succeed, the seventh breaks, and the message names text_left.
    missingId: {
      id = R.id.group_spinner;
      TextView groupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (groupSpinner == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_url;
      TextView inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a LinearLayout.
      return new DialogWebCollectLayoutBinding((LinearLayout) rootView, groupSpinner, imageClose,
          inputName, inputUrl, layoutLeft, layoutRight, textLeft, textRight);
    }
    // getResourceName yields a name in the package:type/entry form, which makes the message more
    // useful than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
