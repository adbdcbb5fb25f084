/*
 * Declares the binding for the image print edit screen: it holds final references to the layout's
 * top and bottom containers, the scroll editor, the bottom item list, the eraser list with its
 * close and ok images, a radio group, seven radio buttons and the paster dialog, plus one bindable
 * PasterFragmentModel. The protected constructor assigns every view field once, setPasterModel is
 * left to the subclass, and getPasterModel returns whatever the subclass last stored in
 * mPasterModel. All inflate and bind overloads resolve to activity_image_print_edit, defaulting
 * the DataBindingComponent when none is passed.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.PasterShowDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout;
import com.ixvodor.house_print.editor.sc.ui.image.model.PasterFragmentModel;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;

public abstract class ImagePrintEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final PasterShowDialog dialogPasterSettingText;

  @NonNull
  public final ImageView imageBackClear;

  @NonNull
  public final ImageView imageBackRedo;

  @NonNull
  public final ImageView imageEayserClose;

  @NonNull
  public final ImageView imageEayserOk;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final RecyclerView layoutBottomItem;

  @NonNull
  public final FrameLayout layoutButtonList;

  @NonNull
  public final RadioGroup layoutClearCircle;

  @NonNull
  public final ShadowLayout layoutEraserList;

  @NonNull
  public final RelativeLayout layoutPrint;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Constructor parameters follow this alphabetical field order rather than the layout slot order,
   * so each argument position must match its field exactly.
   */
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
  public final ScrollEditorLayout scrollEditorLayout;

  @Bindable
  protected PasterFragmentModel mPasterModel;

  protected ImagePrintEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, PasterShowDialog dialogPasterSettingText,
      ImageView imageBackClear, ImageView imageBackRedo, ImageView imageEayserClose,
      ImageView imageEayserOk, ShadowLayout layoutBottom, RecyclerView layoutBottomItem,
      FrameLayout layoutButtonList, RadioGroup layoutClearCircle, ShadowLayout layoutEraserList,
      RelativeLayout layoutPrint, RelativeLayout layoutTop, RadioButton radio12,
      RadioButton radio15, RadioButton radio20, RadioButton radio25, RadioButton radio4,
      RadioButton radio6, RadioButton radio8, ScrollEditorLayout scrollEditorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dialogPasterSettingText = dialogPasterSettingText;
    this.imageBackClear = imageBackClear;
    this.imageBackRedo = imageBackRedo;
    this.imageEayserClose = imageEayserClose;
    this.imageEayserOk = imageEayserOk;
    this.layoutBottom = layoutBottom;
    this.layoutBottomItem = layoutBottomItem;
    this.layoutButtonList = layoutButtonList;
    this.layoutClearCircle = layoutClearCircle;
    this.layoutEraserList = layoutEraserList;
    this.layoutPrint = layoutPrint;
    this.layoutTop = layoutTop;
    this.radio12 = radio12;
    this.radio15 = radio15;
    this.radio20 = radio20;
    this.radio25 = radio25;
    this.radio4 = radio4;
    this.radio6 = radio6;
    this.radio8 = radio8;
    this.scrollEditorLayout = scrollEditorLayout;
  }

  /**
   * The subclass must store into mPasterModel for getPasterModel to see the value.
   */
  public abstract void setPasterModel(@Nullable PasterFragmentModel pasterModel);

  @Nullable
  public PasterFragmentModel getPasterModel() {
    // Returns null until setPasterModel has been called with a model.
    return mPasterModel;
  }

  @NonNull
  public static ImagePrintEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePrintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads taking an explicit component are marked deprecated, so callers should use this
    // form or the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePrintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePrintEditBinding>inflateInternal(inflater, R.layout.activity_image_print_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImagePrintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagePrintEditBinding>inflateInternal(inflater, R.layout.activity_image_print_edit, null, false, component);
  }

  public static ImagePrintEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePrintEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID must match the view's layout so the library builds this binding type for it.
    return (ImagePrintEditBinding)bind(component, view, R.layout.activity_image_print_edit);
  }
}
