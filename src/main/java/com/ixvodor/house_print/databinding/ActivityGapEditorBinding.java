/*
 * Gives typed access to the many views of the activity_gap_editor layout, each kept as a final
 * field of its own widget type, plus two bindable variables: a GapChooseAdapter and a
 * GapEditorViewModel. Instances come from the static inflate overloads, which inflate that layout
 * and cast, or from bind, which wraps a view that is already inflated. The protected constructor
 * takes every view in one fixed order and stores each in its field. The variable setters are
 * abstract, while the getters just read the fields and return null until set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorViewModel;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapLengthLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapScrollLayout;
import com.ixvodor.house_print.ui.key.template.ItemTemplatePreview;
import com.ixvodor.house_print.widget.GapEditorBackChooseView;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;

public abstract class ActivityGapEditorBinding extends ViewDataBinding {
  /**
   * The view fields are non-null and final, assigned once in the constructor. Code holding the
   * binding can call their methods without looking them up by id.
   */
  @NonNull
  public final RelativeLayout containerOperate;

  @NonNull
  public final TextView gapEditBatchTipsCurrent;

  @NonNull
  public final LinearLayout gapEditBatchTipsLayout;

  @NonNull
  public final TextView gapEditBatchTipsSum;

  @NonNull
  public final TextView gapEditPrint;

  /**
   * Preview and show share the ItemTemplatePreview type but are separate view instances, so
   * changing one leaves the other untouched.
   */
  @NonNull
  public final ItemTemplatePreview gapEditTemplatePreview;

  @NonNull
  public final ItemTemplatePreview gapEditTemplateShow;

  @NonNull
  public final RelativeLayout gapEditorBack;

  @NonNull
  public final RelativeLayout gapEditorBottom;

  @NonNull
  public final RelativeLayout gapEditorBottomContainer;

  @NonNull
  public final LinearLayout gapEditorChange;

  @NonNull
  public final RelativeLayout gapEditorContent;

  /**
   * Each ImageView here is a field separate from the RelativeLayout with the similar name, so code
   * can act on an icon or on its container independently.
   */
  @NonNull
  public final ImageView gapEditorElementDelete;

  @NonNull
  public final ImageView gapEditorElementRedo;

  @NonNull
  public final RelativeLayout gapEditorElementRedoLayout;

  @NonNull
  public final ImageView gapEditorElementRotate;

  @NonNull
  public final ImageView gapEditorElementUndo;

  @NonNull
  public final RelativeLayout gapEditorElementUndoLayout;

  @NonNull
  public final RelativeLayout gapEditorHead;

  @NonNull
  public final TextView gapEditorHistory;

  @NonNull
  public final LinearLayout gapEditorLabelChoose;

  @NonNull
  public final TextView gapEditorLabelColorText;

  @NonNull
  public final RelativeLayout gapEditorLabelHeightLayout;

  @NonNull
  public final RelativeLayout gapEditorLayout;

  /**
   * Typed as RecyclerView, so calls such as setAdapter or setLayoutManager need no cast.
   */
  @NonNull
  public final RecyclerView gapEditorMenu;

  /**
   * Custom widgets such as this one, GapScrollLayout, GapElementLayout, FreeGestureLayout and
   * GapLengthLayout keep their own types, so their own methods are reachable directly.
   */
  @NonNull
  public final DeviceConnectInfoTextView gapEditorPrintState;

  @NonNull
  public final TextView gapEditorSave;

  @NonNull
  public final GapScrollLayout gapEditorScroll;

  @NonNull
  public final GapElementLayout gapEditorSingleElementLayout;

  @NonNull
  public final FreeGestureLayout gapEditorSingleGesture;

  @NonNull
  public final GapLengthLayout gapEditorSingleLengthLayout;

  @NonNull
  public final LinearLayout gapEditorTemplateSave;

  @NonNull
  public final LinearLayout gapEditorTemplateUpdate;

  @NonNull
  public final TextView gapEditorTitle;

  @NonNull
  public final LinearLayout gapLabelTipsLayout;

  @NonNull
  public final ImageView gapScrollAdd;

  @NonNull
  public final RelativeLayout gapScrollAddLayout;

  @NonNull
  public final RelativeLayout gapScrollAddLayoutContent;

  @NonNull
  public final RelativeLayout gapScrollDeleteLayout;

  @NonNull
  public final RelativeLayout gapScrollRotateLayout;

  @NonNull
  public final RelativeLayout gapTemplateAdd;

  /**
   * Holds a GapEditorBackChooseView widget itself, so its inner children are reached through that
   * widget rather than through this binding.
   */
  @NonNull
  public final GapEditorBackChooseView layoutBackChoose;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutBottomShow;

  /**
   * Written by the subclass setter and null until setAdapter runs; the getter below returns it as
   * is.
   */
  @Bindable
  protected GapChooseAdapter mAdapter;

  /**
   * Same lifecycle as mAdapter: it is null until setViewModel runs, and it is protected so the
   * subclass can assign it.
   */
  @Bindable
  protected GapEditorViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes the views. Many
   * parameters share a type, such as RelativeLayout or TextView, so a swapped pair would still
   * compile but wire the wrong views to the fields.
   */
  protected ActivityGapEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerOperate, TextView gapEditBatchTipsCurrent,
      LinearLayout gapEditBatchTipsLayout, TextView gapEditBatchTipsSum, TextView gapEditPrint,
      ItemTemplatePreview gapEditTemplatePreview, ItemTemplatePreview gapEditTemplateShow,
      RelativeLayout gapEditorBack, RelativeLayout gapEditorBottom,
      RelativeLayout gapEditorBottomContainer, LinearLayout gapEditorChange,
      RelativeLayout gapEditorContent, ImageView gapEditorElementDelete,
      ImageView gapEditorElementRedo, RelativeLayout gapEditorElementRedoLayout,
      ImageView gapEditorElementRotate, ImageView gapEditorElementUndo,
      RelativeLayout gapEditorElementUndoLayout, RelativeLayout gapEditorHead,
      TextView gapEditorHistory, LinearLayout gapEditorLabelChoose,
      TextView gapEditorLabelColorText, RelativeLayout gapEditorLabelHeightLayout,
      RelativeLayout gapEditorLayout, RecyclerView gapEditorMenu,
      DeviceConnectInfoTextView gapEditorPrintState, TextView gapEditorSave,
      GapScrollLayout gapEditorScroll, GapElementLayout gapEditorSingleElementLayout,
      FreeGestureLayout gapEditorSingleGesture, GapLengthLayout gapEditorSingleLengthLayout,
      LinearLayout gapEditorTemplateSave, LinearLayout gapEditorTemplateUpdate,
      TextView gapEditorTitle, LinearLayout gapLabelTipsLayout, ImageView gapScrollAdd,
      RelativeLayout gapScrollAddLayout, RelativeLayout gapScrollAddLayoutContent,
      RelativeLayout gapScrollDeleteLayout, RelativeLayout gapScrollRotateLayout,
      RelativeLayout gapTemplateAdd, GapEditorBackChooseView layoutBackChoose,
      View layoutBottomShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOperate = containerOperate;
    this.gapEditBatchTipsCurrent = gapEditBatchTipsCurrent;
    this.gapEditBatchTipsLayout = gapEditBatchTipsLayout;
    this.gapEditBatchTipsSum = gapEditBatchTipsSum;
    this.gapEditPrint = gapEditPrint;
    this.gapEditTemplatePreview = gapEditTemplatePreview;
    this.gapEditTemplateShow = gapEditTemplateShow;
    this.gapEditorBack = gapEditorBack;
    this.gapEditorBottom = gapEditorBottom;
    this.gapEditorBottomContainer = gapEditorBottomContainer;
    this.gapEditorChange = gapEditorChange;
    this.gapEditorContent = gapEditorContent;
    this.gapEditorElementDelete = gapEditorElementDelete;
    this.gapEditorElementRedo = gapEditorElementRedo;
    this.gapEditorElementRedoLayout = gapEditorElementRedoLayout;
    this.gapEditorElementRotate = gapEditorElementRotate;
    this.gapEditorElementUndo = gapEditorElementUndo;
    this.gapEditorElementUndoLayout = gapEditorElementUndoLayout;
    this.gapEditorHead = gapEditorHead;
    this.gapEditorHistory = gapEditorHistory;
    this.gapEditorLabelChoose = gapEditorLabelChoose;
    this.gapEditorLabelColorText = gapEditorLabelColorText;
    this.gapEditorLabelHeightLayout = gapEditorLabelHeightLayout;
    this.gapEditorLayout = gapEditorLayout;
    this.gapEditorMenu = gapEditorMenu;
    this.gapEditorPrintState = gapEditorPrintState;
    this.gapEditorSave = gapEditorSave;
    this.gapEditorScroll = gapEditorScroll;
    this.gapEditorSingleElementLayout = gapEditorSingleElementLayout;
    this.gapEditorSingleGesture = gapEditorSingleGesture;
    this.gapEditorSingleLengthLayout = gapEditorSingleLengthLayout;
    this.gapEditorTemplateSave = gapEditorTemplateSave;
    this.gapEditorTemplateUpdate = gapEditorTemplateUpdate;
    this.gapEditorTitle = gapEditorTitle;
    this.gapLabelTipsLayout = gapLabelTipsLayout;
    this.gapScrollAdd = gapScrollAdd;
    this.gapScrollAddLayout = gapScrollAddLayout;
    this.gapScrollAddLayoutContent = gapScrollAddLayoutContent;
    this.gapScrollDeleteLayout = gapScrollDeleteLayout;
    this.gapScrollRotateLayout = gapScrollRotateLayout;
    this.gapTemplateAdd = gapTemplateAdd;
    this.layoutBackChoose = layoutBackChoose;
    this.layoutBottomShow = layoutBottomShow;
  }

  /**
   * Abstract, so the concrete subclass decides what storing the adapter marks and rebinds.
   */
  public abstract void setAdapter(@Nullable GapChooseAdapter adapter);

  @Nullable
  public GapChooseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract like setAdapter; the concrete subclass decides what storing the view model updates.
   */
  public abstract void setViewModel(@Nullable GapEditorViewModel viewModel);

  @Nullable
  public GapEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGapEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Passing attachToRoot true adds the inflated tree to
    // root; false only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGapEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the base ViewDataBinding type.
    return (ActivityGapEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gap_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGapEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGapEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view has no parent and no parent-derived
    // layout parameters until it is added somewhere.
    return (ActivityGapEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gap_editor, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new tree.
   */
  public static ActivityGapEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGapEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same cast as in inflate, applied to the binding that the base bind returns for this
    // layout id.
    return (ActivityGapEditorBinding)bind(component, view, R.layout.activity_gap_editor);
  }
}
