/*
 * Gives typed access to the activity_two_inch_editor layout and holds one bindable view model. The
 * layout parts include the bottom toolbar, a print area, a scrolling editor surface, six fields
 * typed as the editor's dialog classes and the nested binding of the included title bar. The
 * concrete binding passes every reference into the constructor, which fixes each in a final field.
 * That binding also implements setLableViewModel to store the model that getLableViewModel
 * returns. The inflate and bind methods create or attach the binding for the layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.ImageSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.LabelBorderSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.PasterShowDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.PopoSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.TempShowDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.TextSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.model.LabelEditorViewModel;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;

public abstract class ActivityTwoInchEditorBinding extends ViewDataBinding {
  /**
   * The six dialog fields are parts of the inflated layout and are reached through this binding
   * like the other views.
   */
  @NonNull
  public final LabelBorderSettingDialog dialogLabelBorderSet;

  @NonNull
  public final PasterShowDialog dialogPasterSettingText;

  @NonNull
  public final PopoSettingDialog dialogPopoSettingText;

  @NonNull
  public final ImageSettingDialog dialogSettingImage;

  @NonNull
  public final TextSettingDialog dialogSettingText;

  @NonNull
  public final TempShowDialog dialogTempSettingText;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomContent;

  @NonNull
  public final RecyclerView layoutBottomItem;

  @NonNull
  public final FrameLayout layoutButtonList;

  @NonNull
  public final RelativeLayout layoutPrint;

  /**
   * This is the binding of the included title layout, not a view. The title's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutLabelTopBinding layoutTitle;

  @NonNull
  public final ScrollEditorLayout scrollEditorLayout;

  /**
   * Returned by getLableViewModel; null until a model is stored.
   */
  @Bindable
  protected LabelEditorViewModel mLableViewModel;

  /**
   * Each reference is assigned once. _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected ActivityTwoInchEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelBorderSettingDialog dialogLabelBorderSet,
      PasterShowDialog dialogPasterSettingText, PopoSettingDialog dialogPopoSettingText,
      ImageSettingDialog dialogSettingImage, TextSettingDialog dialogSettingText,
      TempShowDialog dialogTempSettingText, ShadowLayout layoutBottom,
      LinearLayout layoutBottomContent, RecyclerView layoutBottomItem,
      FrameLayout layoutButtonList, RelativeLayout layoutPrint, LayoutLabelTopBinding layoutTitle,
      ScrollEditorLayout scrollEditorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLabelBorderSet = dialogLabelBorderSet;
    this.dialogPasterSettingText = dialogPasterSettingText;
    this.dialogPopoSettingText = dialogPopoSettingText;
    this.dialogSettingImage = dialogSettingImage;
    this.dialogSettingText = dialogSettingText;
    this.dialogTempSettingText = dialogTempSettingText;
    this.layoutBottom = layoutBottom;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutBottomItem = layoutBottomItem;
    this.layoutButtonList = layoutButtonList;
    this.layoutPrint = layoutPrint;
    this.layoutTitle = layoutTitle;
    this.scrollEditorLayout = scrollEditorLayout;
  }

  /**
   * Implemented by the concrete binding; getLableViewModel returns the field that implementation
   * stores.
   */
  public abstract void setLableViewModel(@Nullable LabelEditorViewModel lableViewModel);

  @Nullable
  public LabelEditorViewModel getLableViewModel() {
    return mLableViewModel;
  }

  @NonNull
  public static ActivityTwoInchEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTwoInchEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwoInchEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwoInchEditorBinding>inflateInternal(inflater, R.layout.activity_two_inch_editor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTwoInchEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityTwoInchEditorBinding>inflateInternal(inflater, R.layout.activity_two_inch_editor, null, false, component);
  }

  public static ActivityTwoInchEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoInchEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, looked up against this layout's id.
    return (ActivityTwoInchEditorBinding)bind(component, view, R.layout.activity_two_inch_editor);
  }
}
