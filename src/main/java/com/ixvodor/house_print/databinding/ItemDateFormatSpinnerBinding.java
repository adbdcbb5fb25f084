/*
 * Binds the item_date_format_spinner layout and exposes its image, container and text views as
 * public fields. It declares no model variable, so callers fill these views directly, for example
 * in a spinner adapter. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap a view that was already inflated.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ItemDateFormatSpinnerBinding extends ViewDataBinding {
  /**
   * The layout's image view. Nothing in this binding sets it, so any content or visibility comes
   * from the caller.
   */
  @NonNull
  public final ImageView ivItemDateFormat;

  /**
   * The row container. It gets no click or background from this binding, and callers attach either
   * themselves.
   */
  @NonNull
  public final RelativeLayout rlItemDateFormat;

  /**
   * The text view where the caller writes the format label, since no binding expression fills it.
   */
  @NonNull
  public final TextView tvItemDateFormat;

  /**
   * Receives the three views as the concrete binding maps them from the layout and keeps them for
   * the caller.
   */
  protected ItemDateFormatSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemDateFormat, RelativeLayout rlItemDateFormat,
      TextView tvItemDateFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemDateFormat = ivItemDateFormat;
    this.rlItemDateFormat = rlItemDateFormat;
    this.tvItemDateFormat = tvItemDateFormat;
  }

  @NonNull
  public static ItemDateFormatSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDateFormatSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving it to the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateFormatSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id. A renamed layout must be updated here and
    // in bind.
    return ViewDataBinding.<ItemDateFormatSpinnerBinding>inflateInternal(inflater, R.layout.item_date_format_spinner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDateFormatSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateFormatSpinnerBinding>inflateInternal(inflater, R.layout.item_date_format_spinner, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, which suits views that a spinner adapter
   * recycles.
   */
  public static ItemDateFormatSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateFormatSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, using the same layout id as inflate.
    return (ItemDateFormatSpinnerBinding)bind(component, view, R.layout.item_date_format_spinner);
  }
}
