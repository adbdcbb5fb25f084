/*
 * Declares the fields of the batch-list preview layout (an outer RelativeLayout, an exit
 * RelativeLayout, a TextView title and a LinearLayout) along with the static factories that
 * inflate or bind it. Each factory passes layout_batch_list_preview to ViewDataBinding and falls
 * back to the default binding component when none is given. The subclass in this package assigns
 * the views through the protected constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutBatchListPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout batchListPreviewExit;

  @NonNull
  public final LinearLayout batchListPreviewLayout;

  @NonNull
  public final TextView batchListPreviewTitle;

  @NonNull
  public final RelativeLayout layoutBatchListPreviewOut;

  /**
   * Only a subclass calls this, passing views in this parameter order. A mismatch would place the
   * wrong view in a field of the same type.
   */
  protected LayoutBatchListPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout batchListPreviewExit,
      LinearLayout batchListPreviewLayout, TextView batchListPreviewTitle,
      RelativeLayout layoutBatchListPreviewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchListPreviewExit = batchListPreviewExit;
    this.batchListPreviewLayout = batchListPreviewLayout;
    this.batchListPreviewTitle = batchListPreviewTitle;
    this.layoutBatchListPreviewOut = layoutBatchListPreviewOut;
  }

  @NonNull
  public static LayoutBatchListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout joins root; root may be null when it is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBatchListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBatchListPreviewBinding>inflateInternal(inflater, R.layout.layout_batch_list_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBatchListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBatchListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned layout is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutBatchListPreviewBinding>inflateInternal(inflater, R.layout.layout_batch_list_preview, null, false, component);
  }

  /**
   * For a view already inflated from layout_batch_list_preview. Resolving the binding is left to
   * the base class with the default component.
   */
  public static LayoutBatchListPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBatchListPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBatchListPreviewBinding)bind(component, view, R.layout.layout_batch_list_preview);
  }
}
