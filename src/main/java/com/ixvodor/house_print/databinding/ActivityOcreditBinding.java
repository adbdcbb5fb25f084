/*
 * Declares the typed view holder for the activity_ocredit layout: one public final reference per
 * view with an id, including custom types such as NoScrollEditText, ShadowLayout, SawtoothView and
 * DeviceConnectInfoTextView. The references are set once in the protected constructor, which
 * ActivityOcreditBindingImpl calls with views taken from its slot array. Callers get an instance
 * through inflate, which inflates the layout, or through bind, which wraps an already inflated
 * root. Each path uses the default binding component unless one is passed.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.widget.NoScrollEditText;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.SawtoothView;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;

public abstract class ActivityOcreditBinding extends ViewDataBinding {
  /**
   * Each field is public and final, so callers reach the views directly and cannot replace them.
   */
  @NonNull
  public final RelativeLayout buttonPrint;

  @NonNull
  public final CheckBox checkChar;

  @NonNull
  public final NoScrollEditText editContent;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView imageLeft;

  /**
   * Holds the layout's root view, because ActivityOcreditBindingImpl passes slot 0 here.
   */
  @NonNull
  public final LinearLayout layoutBaseScroll;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final FrameLayout layoutEditParent;

  @NonNull
  public final RelativeLayout layoutImageContent;

  @NonNull
  public final LinearLayout layoutInsert;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutKeyboard;

  @NonNull
  public final SawtoothView layoutSawtooth;

  @NonNull
  public final FrameLayout layoutTopFrame;

  @NonNull
  public final LinearLayout layoutTopParent;

  @NonNull
  public final ScrollView layoutTopScroll;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textPrintImage;

  @NonNull
  public final DeviceConnectInfoTextView textRight;

  @NonNull
  public final TextView textRotation;

  @NonNull
  public final TextView textTitle;

  /**
   * The arguments come in field order, which is alphabetical, not slot order; the subclass maps
   * each slot number to its parameter.
   */
  protected ActivityOcreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonPrint, CheckBox checkChar, NoScrollEditText editContent,
      ImageView editImage, ImageView imageLeft, LinearLayout layoutBaseScroll,
      ShadowLayout layoutBottom, LinearLayout layoutCheck, LinearLayout layoutCopy,
      FrameLayout layoutEditParent, RelativeLayout layoutImageContent,
      LinearLayout layoutInsert, View layoutKeyboard, SawtoothView layoutSawtooth,
      FrameLayout layoutTopFrame, LinearLayout layoutTopParent, ScrollView layoutTopScroll,
      TextView textClose, TextView textPrintImage, DeviceConnectInfoTextView textRight,
      TextView textRotation, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrint = buttonPrint;
    this.checkChar = checkChar;
    this.editContent = editContent;
    this.editImage = editImage;
    this.imageLeft = imageLeft;
    this.layoutBaseScroll = layoutBaseScroll;
    this.layoutBottom = layoutBottom;
    this.layoutCheck = layoutCheck;
    this.layoutCopy = layoutCopy;
    this.layoutEditParent = layoutEditParent;
    this.layoutImageContent = layoutImageContent;
    this.layoutInsert = layoutInsert;
    this.layoutKeyboard = layoutKeyboard;
    this.layoutSawtooth = layoutSawtooth;
    this.layoutTopFrame = layoutTopFrame;
    this.layoutTopParent = layoutTopParent;
    this.layoutTopScroll = layoutTopScroll;
    this.textClose = textClose;
    this.textPrintImage = textPrintImage;
    this.textRight = textRight;
    this.textRotation = textRotation;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityOcreditBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOcreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOcreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ocredit and returns the binding created for it;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityOcreditBinding>inflateInternal(inflater, R.layout.activity_ocredit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOcreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOcreditBinding>inflateInternal(inflater, R.layout.activity_ocredit, null, false, component);
  }

  public static ActivityOcreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOcreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view; the result is cast to this
    // type.
    return (ActivityOcreditBinding)bind(component, view, R.layout.activity_ocredit);
  }
}
