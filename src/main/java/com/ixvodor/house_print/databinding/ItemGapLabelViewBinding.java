/*
 * Declares the typed view fields of the item_gap_label_view data-binding layout and the static
 * entry points that create it. Every bind and inflate overload forwards to ViewDataBinding's bind
 * or inflateInternal with this layout id and a binding component, then casts the result. The
 * overloads without a component use DataBindingUtil's default one. ItemGapLabelViewBindingImpl
 * passes the views found in the inflated tree to the protected constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.GapLabelEditorLayout;

public abstract class ItemGapLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final RelativeLayout layoutBaseAll;

  @NonNull
  public final GapLabelEditorLayout layoutEdittext;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageView textImage;

  /**
   * _localFieldCount is handed to ViewDataBinding for its observable registrations. The eight view
   * arguments are stored unchanged as public final fields.
   */
  protected ItemGapLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCopy, ImageView imageDelete, RelativeLayout layoutBase,
      RelativeLayout layoutBaseAll, GapLabelEditorLayout layoutEdittext,
      RelativeLayout layoutParent, RelativeLayout layoutTop, ImageView textImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCopy = imageCopy;
    this.imageDelete = imageDelete;
    this.layoutBase = layoutBase;
    this.layoutBaseAll = layoutBaseAll;
    this.layoutEdittext = layoutEdittext;
    this.layoutParent = layoutParent;
    this.layoutTop = layoutTop;
    this.textImage = textImage;
  }

  public static ItemGapLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGapLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from the
    // item_gap_label_view layout or the cast throws.
    return (ItemGapLabelViewBinding)bind(component, view, R.layout.item_gap_label_view);
  }

  @NonNull
  public static ItemGapLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGapLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGapLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. The overload below always
    // inflates detached, with no parent.
    return (ItemGapLabelViewBinding)inflateInternal(inflater, R.layout.item_gap_label_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemGapLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGapLabelViewBinding)inflateInternal(inflater, R.layout.item_gap_label_view, null, false, component);
  }
}
