/*
 * Holds typed, final references to the views of layout_label_bottom: its container layouts, its
 * item list and the editor panels placed in it. The static bind and inflate overloads all pass
 * that layout id to ViewDataBinding.bind or inflateInternal. When a caller gives no component,
 * they use DataBindingUtil's default one. The concrete class built for the layout,
 * LayoutLabelBottomBindingImpl, fills every field through the protected constructor.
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
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.GapLabelBgChooseDialog;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout;
import com.ixvodor.house_print.widget.base_widget.widget.qrcode.QrCodeFactoryLayout;

public abstract class LayoutLabelBottomBinding extends ViewDataBinding {
  /**
   * Each field is non-null and assigned once, in the constructor. LayoutLabelBottomBindingImpl
   * takes this one from mapped slot 14.
   */
  @NonNull
  public final BarCodeLayout dialogBarcodeSet;

  @NonNull
  public final LabelBorderSettingDialog dialogBorderSet;

  @NonNull
  public final GapLabelBgChooseDialog dialogGapChoose;

  @NonNull
  public final LineEditLayout dialogLineSet;

  @NonNull
  public final PasterShowDialog dialogPasterSettingText;

  @NonNull
  public final PopoSettingDialog dialogPopoSettingText;

  @NonNull
  public final QrCodeFactoryLayout dialogQrcodeText;

  @NonNull
  public final ImageSettingDialog dialogSettingImage;

  @NonNull
  public final TextSettingDialog dialogSettingText;

  @NonNull
  public final TempShowDialog dialogTempSet;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomContent;

  @NonNull
  public final RecyclerView layoutBottomItem;

  @NonNull
  public final FrameLayout layoutButtonList;

  @NonNull
  public final RelativeLayout layoutPrint;

  /**
   * The parameters come in the same alphabetical order as the fields, and a subclass must cast
   * each mapped view to the right position. The two RelativeLayout parameters, layoutBottom and
   * layoutPrint, can be swapped without a compile error and would then bind the wrong views.
   */
  protected LayoutLabelBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarCodeLayout dialogBarcodeSet, LabelBorderSettingDialog dialogBorderSet,
      GapLabelBgChooseDialog dialogGapChoose, LineEditLayout dialogLineSet,
      PasterShowDialog dialogPasterSettingText, PopoSettingDialog dialogPopoSettingText,
      QrCodeFactoryLayout dialogQrcodeText, ImageSettingDialog dialogSettingImage,
      TextSettingDialog dialogSettingText, TempShowDialog dialogTempSet,
      RelativeLayout layoutBottom, LinearLayout layoutBottomContent, RecyclerView layoutBottomItem,
      FrameLayout layoutButtonList, RelativeLayout layoutPrint) {
    // ViewDataBinding keeps the component and root and sets up one observer slot per local field;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBarcodeSet = dialogBarcodeSet;
    this.dialogBorderSet = dialogBorderSet;
    this.dialogGapChoose = dialogGapChoose;
    this.dialogLineSet = dialogLineSet;
    this.dialogPasterSettingText = dialogPasterSettingText;
    this.dialogPopoSettingText = dialogPopoSettingText;
    this.dialogQrcodeText = dialogQrcodeText;
    this.dialogSettingImage = dialogSettingImage;
    this.dialogSettingText = dialogSettingText;
    this.dialogTempSet = dialogTempSet;
    this.layoutBottom = layoutBottom;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutBottomItem = layoutBottomItem;
    this.layoutButtonList = layoutButtonList;
    this.layoutPrint = layoutPrint;
  }

  public static LayoutLabelBottomBinding bind(@NonNull View rootView) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered app-wide, or
    // null if none was.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLabelBottomBinding bind(@NonNull View rootView, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for R.layout.layout_label_bottom and
    // builds it over rootView. The cast holds only if rootView was inflated from that layout.
    return (LayoutLabelBottomBinding)bind(component, rootView, R.layout.layout_label_bottom);
  }

  @NonNull
  public static LayoutLabelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The call chain is inflate(inflater), then inflate(inflater, component), then inflateInternal
    // with a null parent and attachToRoot false, so the new tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLabelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated root, and attachToRoot decides whether the
    // new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLabelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_label_bottom through DataBindingUtil and returns
    // the binding created for that layout, which is then cast to this type.
    return (LayoutLabelBottomBinding)inflateInternal(inflater, R.layout.layout_label_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLabelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against,
    // so the caller must set layout params when adding the root to a container.
    return (LayoutLabelBottomBinding)inflateInternal(inflater, R.layout.layout_label_bottom, null, false, component);
  }
}
