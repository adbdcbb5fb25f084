/*
 * Declares the data-binding contract for the item_gap_back_child layout: two public views (an
 * image and a left-side LinearLayout) and one bindable GapBackChildItemModel variable. The setter
 * is abstract and is supplied by the implementing subclass, which owns change tracking. The static
 * inflate and bind overloads all route to ViewDataBinding's internal inflate or bind with this
 * layout's resource ID, using the default binding component when none is passed.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackChildItemModel;

public abstract class ItemGapBackChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Read through getGapItem. Only the subclass's setGapItem writes it, so a change also schedules
   * a rebind.
   */
  @Bindable
  protected GapBackChildItemModel mGapItem;

  protected ItemGapBackChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageShow, LinearLayout layoutLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShow = imageShow;
    this.layoutLeft = layoutLeft;
  }

  public abstract void setGapItem(@Nullable GapBackChildItemModel gapItem);

  @Nullable
  public GapBackChildItemModel getGapItem() {
    return mGapItem;
  }

  @NonNull
  public static ItemGapBackChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGapBackChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGapBackChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGapBackChildBinding>inflateInternal(inflater, R.layout.item_gap_back_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGapBackChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGapBackChildBinding>inflateInternal(inflater, R.layout.item_gap_back_child, null, false, component);
  }

  public static ItemGapBackChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGapBackChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_gap_back_child and casts it, so the view must come
    // from that layout.
    return (ItemGapBackChildBinding)bind(component, view, R.layout.item_gap_back_child);
  }
}
