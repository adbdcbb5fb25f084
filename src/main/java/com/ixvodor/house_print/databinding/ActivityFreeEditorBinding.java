/*
 * Holds public, final references to the 42 views of activity_free_editor, including the app's own
 * view types for gestures, elements, length, and device-connection info. Static factories inflate
 * that layout or bind an existing view. Each non-deprecated overload adds DataBindingUtil's
 * default component and forwards to a deprecated overload, which calls ViewDataBinding with the
 * layout id. ActivityFreeEditorBindingImpl resolves every view from the inflated tree and passes
 * them all to the one protected constructor. Callers then reach views through these fields instead
 * of looking them up by id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;

public abstract class ActivityFreeEditorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerOperate;

  @NonNull
  public final TextView freeCustomHistory;

  @NonNull
  public final TextView freeEditCustomPrint;

  @NonNull
  public final TextView freeEditPrint;

  @NonNull
  public final TextView freeEditShare;

  @NonNull
  public final RelativeLayout freeEditorBack;

  @NonNull
  public final RelativeLayout freeEditorBottom;

  @NonNull
  public final RelativeLayout freeEditorBottomContainer;

  @NonNull
  public final LinearLayout freeEditorChange;

  @NonNull
  public final ImageView freeEditorChangeIcon;

  /**
   * Typed as the app's FreeGestureLayout, so the cast in the Impl constructor throws
   * ClassCastException if the layout element with this id is any other class.
   */
  @NonNull
  public final FreeGestureLayout freeEditorContainer;

  @NonNull
  public final FreeElementLayout freeEditorElement;

  @NonNull
  public final ImageView freeEditorElementDelete;

  @NonNull
  public final RelativeLayout freeEditorElementOperation;

  @NonNull
  public final ImageView freeEditorElementRestore;

  @NonNull
  public final ImageView freeEditorElementRevoke;

  @NonNull
  public final ImageView freeEditorElementRotate;

  @NonNull
  public final RelativeLayout freeEditorHead;

  @NonNull
  public final TextView freeEditorHistory;

  /**
   * The Impl supplies the layout's root view, slot 0 of its bindings array, for this field, so
   * this reference is also the binding's root.
   */
  @NonNull
  public final RelativeLayout freeEditorLayout;

  @NonNull
  public final FreeLengthLayout freeEditorLength;

  @NonNull
  public final RecyclerView freeEditorMenu;

  @NonNull
  public final ImageView freeEditorMinScale;

  /**
   * An app-specific TextView subclass, so code using this field can call that class's own methods
   * without a further cast.
   */
  @NonNull
  public final DeviceConnectInfoTextView freeEditorPrintState;

  @NonNull
  public final TextView freeEditorSave;

  @NonNull
  public final TextView freeEditorTitle;

  @NonNull
  public final TextView freeLabelHeight;

  @NonNull
  public final ImageView freeLabelHeightIcon;

  @NonNull
  public final RelativeLayout freeLabelHeightLayout;

  @NonNull
  public final TextView freeLabelLength;

  @NonNull
  public final ImageView freeLabelLengthIcon;

  @NonNull
  public final RelativeLayout freeLabelLengthLayout;

  @NonNull
  public final TextView freeLabelLengthText;

  @NonNull
  public final TextView freeLabelTextHeight;

  @NonNull
  public final ImageView freeLabelTextHeightIcon;

  @NonNull
  public final RelativeLayout freeLabelTextHeightLayout;

  @NonNull
  public final TextView freeLabelTextHeightText;

  @NonNull
  public final RelativeLayout freeLabelTipsContainer;

  @NonNull
  public final LinearLayout freeLabelTipsLayout;

  @NonNull
  public final RelativeLayout freeScrollLayout;

  @NonNull
  public final RelativeLayout layotTop;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast it themselves.
   */
  @NonNull
  public final View layoutBottomShow;

  /**
   * Arguments are matched by position, and many neighbours share a type (TextView, ImageView,
   * RelativeLayout). Reordering or inserting a parameter without the same change in the Impl's
   * argument list can therefore still compile and silently assign the wrong view to a field.
   */
  protected ActivityFreeEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerOperate, TextView freeCustomHistory, TextView freeEditCustomPrint,
      TextView freeEditPrint, TextView freeEditShare, RelativeLayout freeEditorBack,
      RelativeLayout freeEditorBottom, RelativeLayout freeEditorBottomContainer,
      LinearLayout freeEditorChange, ImageView freeEditorChangeIcon,
      FreeGestureLayout freeEditorContainer, FreeElementLayout freeEditorElement,
      ImageView freeEditorElementDelete, RelativeLayout freeEditorElementOperation,
      ImageView freeEditorElementRestore, ImageView freeEditorElementRevoke,
      ImageView freeEditorElementRotate, RelativeLayout freeEditorHead, TextView freeEditorHistory,
      RelativeLayout freeEditorLayout, FreeLengthLayout freeEditorLength,
      RecyclerView freeEditorMenu, ImageView freeEditorMinScale,
      DeviceConnectInfoTextView freeEditorPrintState, TextView freeEditorSave,
      TextView freeEditorTitle, TextView freeLabelHeight, ImageView freeLabelHeightIcon,
      RelativeLayout freeLabelHeightLayout, TextView freeLabelLength, ImageView freeLabelLengthIcon,
      RelativeLayout freeLabelLengthLayout, TextView freeLabelLengthText,
      TextView freeLabelTextHeight, ImageView freeLabelTextHeightIcon,
      RelativeLayout freeLabelTextHeightLayout, TextView freeLabelTextHeightText,
      RelativeLayout freeLabelTipsContainer, LinearLayout freeLabelTipsLayout,
      RelativeLayout freeScrollLayout, RelativeLayout layotTop, View layoutBottomShow) {
    // The count tells ViewDataBinding how many observable fields to listen to, and the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOperate = containerOperate;
    this.freeCustomHistory = freeCustomHistory;
    this.freeEditCustomPrint = freeEditCustomPrint;
    this.freeEditPrint = freeEditPrint;
    this.freeEditShare = freeEditShare;
    this.freeEditorBack = freeEditorBack;
    this.freeEditorBottom = freeEditorBottom;
    this.freeEditorBottomContainer = freeEditorBottomContainer;
    this.freeEditorChange = freeEditorChange;
    this.freeEditorChangeIcon = freeEditorChangeIcon;
    this.freeEditorContainer = freeEditorContainer;
    this.freeEditorElement = freeEditorElement;
    this.freeEditorElementDelete = freeEditorElementDelete;
    this.freeEditorElementOperation = freeEditorElementOperation;
    this.freeEditorElementRestore = freeEditorElementRestore;
    this.freeEditorElementRevoke = freeEditorElementRevoke;
    this.freeEditorElementRotate = freeEditorElementRotate;
    this.freeEditorHead = freeEditorHead;
    this.freeEditorHistory = freeEditorHistory;
    this.freeEditorLayout = freeEditorLayout;
    this.freeEditorLength = freeEditorLength;
    this.freeEditorMenu = freeEditorMenu;
    this.freeEditorMinScale = freeEditorMinScale;
    this.freeEditorPrintState = freeEditorPrintState;
    this.freeEditorSave = freeEditorSave;
    this.freeEditorTitle = freeEditorTitle;
    this.freeLabelHeight = freeLabelHeight;
    this.freeLabelHeightIcon = freeLabelHeightIcon;
    this.freeLabelHeightLayout = freeLabelHeightLayout;
    this.freeLabelLength = freeLabelLength;
    this.freeLabelLengthIcon = freeLabelLengthIcon;
    this.freeLabelLengthLayout = freeLabelLengthLayout;
    this.freeLabelLengthText = freeLabelLengthText;
    this.freeLabelTextHeight = freeLabelTextHeight;
    this.freeLabelTextHeightIcon = freeLabelTextHeightIcon;
    this.freeLabelTextHeightLayout = freeLabelTextHeightLayout;
    this.freeLabelTextHeightText = freeLabelTextHeightText;
    this.freeLabelTipsContainer = freeLabelTipsContainer;
    this.freeLabelTipsLayout = freeLabelTipsLayout;
    this.freeScrollLayout = freeScrollLayout;
    this.layotTop = layotTop;
    this.layoutBottomShow = layoutBottomShow;
  }

  @NonNull
  public static ActivityFreeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, which inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater leaves the root's layout_ attributes unapplied, so the
    // caller sets layout params when adding the root elsewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_editor, null, false, component);
  }

  @NonNull
  public static ActivityFreeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the parent shapes the root's layout params, and attachToRoot true also
    // adds the inflated tree to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_editor, root, attachToRoot, component);
  }

  public static ActivityFreeEditorBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, and so needs the root
    // of an activity_free_editor layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id passed alongside the view resolves to this binding
    // class.
    return (ActivityFreeEditorBinding) ViewDataBinding.bind(component, view, R.layout.activity_free_editor);
  }
}
