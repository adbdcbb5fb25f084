/*
 * Declares the typed holder for the activity_doodle_image layout, even though the class name
 * differs from that layout name. It exposes twenty-one final view fields: text views, layout
 * containers, a RadioGroup and eleven RadioButtons. Instances are created only through
 * ViewDataBinding, which resolves the concrete binding class for that layout id in inflateInternal
 * and bind. The non-deprecated overloads forward with DataBindingUtil.getDefaultComponent(). No
 * binding variables are declared, so the fields are the holder's whole public surface.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class DoodleImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSave;

  @NonNull
  public final RelativeLayout groupWriteClear;

  @NonNull
  public final TextView imageBackClear;

  @NonNull
  public final TextView imageBackRedo;

  @NonNull
  public final ImageView imageFinish;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutChange;

  /**
   * Typed as a RadioGroup, so checking one of its RadioButton children unchecks the others in that
   * group.
   */
  @NonNull
  public final RadioGroup layoutClearCircle;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutEraserList;

  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final RadioButton radio15;

  @NonNull
  public final RadioButton radio20;

  @NonNull
  public final RadioButton radio25;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio8;

  @NonNull
  public final RadioButton radioClear;

  @NonNull
  public final RadioButton radioWrite;

  /**
   * Parameter order must match the order the concrete subclass passes its mapped views; swapping
   * two views of the same type would compile but bind the wrong view to a field.
   */
  protected DoodleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomSave, RelativeLayout groupWriteClear, TextView imageBackClear,
      TextView imageBackRedo, ImageView imageFinish, LinearLayout layoutBottom,
      LinearLayout layoutChange, RadioGroup layoutClearCircle, RelativeLayout layoutContent,
      RelativeLayout layoutEraserList, FrameLayout layoutParent, RelativeLayout layoutTop,
      RadioButton radio12, RadioButton radio15, RadioButton radio20, RadioButton radio25,
      RadioButton radio4, RadioButton radio6, RadioButton radio8, RadioButton radioClear,
      RadioButton radioWrite) {
    // The base class keeps the root and the component, and allocates listeners for
    // _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSave = bottomSave;
    this.groupWriteClear = groupWriteClear;
    this.imageBackClear = imageBackClear;
    this.imageBackRedo = imageBackRedo;
    this.imageFinish = imageFinish;
    this.layoutBottom = layoutBottom;
    this.layoutChange = layoutChange;
    this.layoutClearCircle = layoutClearCircle;
    this.layoutContent = layoutContent;
    this.layoutEraserList = layoutEraserList;
    this.layoutParent = layoutParent;
    this.layoutTop = layoutTop;
    this.radio12 = radio12;
    this.radio15 = radio15;
    this.radio20 = radio20;
    this.radio25 = radio25;
    this.radio4 = radio4;
    this.radio6 = radio6;
    this.radio8 = radio8;
    this.radioClear = radioClear;
    this.radioWrite = radioWrite;
  }

  @NonNull
  public static DoodleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoodleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component; whether attaching happens depends on attachToParent and a
    // non-null parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoodleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses R.layout.activity_doodle_image; ViewDataBinding inflates it and returns the binding
    // registered for that id.
    return ViewDataBinding.<DoodleImageBinding>inflateInternal(inflater, R.layout.activity_doodle_image, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DoodleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach.
    return ViewDataBinding.<DoodleImageBinding>inflateInternal(inflater, R.layout.activity_doodle_image, null, false, component);
  }

  public static DoodleImageBinding bind(@NonNull View view) {
    // Binds an already inflated activity_doodle_image tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoodleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_doodle_image, since the lookup uses
    // that layout id.
    return (DoodleImageBinding)bind(component, view, R.layout.activity_doodle_image);
  }
}
