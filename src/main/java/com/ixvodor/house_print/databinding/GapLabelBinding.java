/*
 * Declares the data-binding type for the activity_gap_label layout. It holds typed final
 * references to the layout's views, two nested bindings for the included top and bottom layouts,
 * and two bindable variables: an adapter and a gap view model. GapLabelBindingImpl supplies the
 * view references through the protected constructor and implements the variable setters. Callers
 * get an instance from an inflate overload, which builds the view tree, or from bind, which
 * attaches to a tree that is already inflated. Every path ends in ViewDataBinding with the
 * activity_gap_label layout id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.model.GapLabelEditorViewModel;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorScrollView;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter;

public abstract class GapLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final ImageView imageTt;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRotation;

  @NonNull
  public final RelativeLayout layoutAddNew;

  /**
   * A nested binding for an included layout, not a plain view. GapLabelBindingImpl forwards
   * invalidation, pending-binding checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutLabelBottomBinding layoutBottom;

  @NonNull
  public final RelativeLayout layoutChoose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContentAll;

  @NonNull
  public final FrameLayout layoutGapChoose;

  @NonNull
  public final RelativeLayout layoutGapType;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutImages;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutScale;

  @NonNull
  public final EditorScrollView layoutScroll;

  /**
   * Also a nested binding, handled the same way as layoutBottom.
   */
  @NonNull
  public final LayoutLabelTopBinding layoutTop;

  @NonNull
  public final View layoutViewShow;

  @NonNull
  public final LinearLayout llFixBtn;

  @NonNull
  public final TextView textAddLabel;

  @NonNull
  public final TextView textLabelGapLength;

  @NonNull
  public final TextView textLabelGapName;

  @NonNull
  public final TextView textLabelGapWidth;

  @NonNull
  public final TextView textLabelTypeName;

  /**
   * Bindable variables, null until set. The subclass setters write them, and getAdapter and
   * getGapModel read them back.
   */
  @Bindable
  protected GapChooseAdapter mAdapter;

  @Bindable
  protected GapLabelEditorViewModel mGapModel;

  /**
   * Receives views the subclass has already located and stores each in its final field.
   * _localFieldCount tells ViewDataBinding how many observed slots to keep, and the subclass uses
   * them for its two nested bindings.
   */
  protected GapLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageClose, ImageButton imageOk, ImageView imageTt, ImageView ivDelete,
      ImageView ivRotation, RelativeLayout layoutAddNew, LayoutLabelBottomBinding layoutBottom,
      RelativeLayout layoutChoose, LinearLayout layoutContent, LinearLayout layoutContentAll,
      FrameLayout layoutGapChoose, RelativeLayout layoutGapType, RelativeLayout layoutHeader,
      RelativeLayout layoutImages, LinearLayout layoutRight, LinearLayout layoutScale,
      EditorScrollView layoutScroll, LayoutLabelTopBinding layoutTop, View layoutViewShow,
      LinearLayout llFixBtn, TextView textAddLabel, TextView textLabelGapLength,
      TextView textLabelGapName, TextView textLabelGapWidth, TextView textLabelTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.imageTt = imageTt;
    this.ivDelete = ivDelete;
    this.ivRotation = ivRotation;
    this.layoutAddNew = layoutAddNew;
    this.layoutBottom = layoutBottom;
    this.layoutChoose = layoutChoose;
    this.layoutContent = layoutContent;
    this.layoutContentAll = layoutContentAll;
    this.layoutGapChoose = layoutGapChoose;
    this.layoutGapType = layoutGapType;
    this.layoutHeader = layoutHeader;
    this.layoutImages = layoutImages;
    this.layoutRight = layoutRight;
    this.layoutScale = layoutScale;
    this.layoutScroll = layoutScroll;
    this.layoutTop = layoutTop;
    this.layoutViewShow = layoutViewShow;
    this.llFixBtn = llFixBtn;
    this.textAddLabel = textAddLabel;
    this.textLabelGapLength = textLabelGapLength;
    this.textLabelGapName = textLabelGapName;
    this.textLabelGapWidth = textLabelGapWidth;
    this.textLabelTypeName = textLabelTypeName;
  }

  @Nullable
  public GapChooseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Left abstract so the subclass decides what setting the variable does. setVariable dispatches
   * here by variable id.
   */
  public abstract void setAdapter(@Nullable GapChooseAdapter adapter);

  @Nullable
  public GapLabelEditorViewModel getGapModel() {
    return mGapModel;
  }

  public abstract void setGapModel(@Nullable GapLabelEditorViewModel gapModel);

  /**
   * Inflates activity_gap_label under root, attaching only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static GapLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The layout id fixed in this overload is what ties it to
   * activity_gap_label.
   */
  @Deprecated
  @NonNull
  public static GapLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GapLabelBinding>inflateInternal(inflater, R.layout.activity_gap_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static GapLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GapLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GapLabelBinding>inflateInternal(inflater, R.layout.activity_gap_label, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_gap_label instead of inflating a new one.
   */
  public static GapLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GapLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast holds because the layout id passed is
    // activity_gap_label.
    return (GapLabelBinding)bind(component, view, R.layout.activity_gap_label);
  }
}
