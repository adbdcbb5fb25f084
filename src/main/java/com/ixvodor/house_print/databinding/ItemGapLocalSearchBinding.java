/*
 * Declares the data-binding type for item_gap_local_search, which exposes no view fields and one
 * bindable variable, rightModel. Callers create it through the bind or inflate overloads, which
 * delegate to ViewDataBinding with this layout id and cast the result. They then hand it a model
 * through setRightModel, whose concrete implementation decides how the model reaches the views.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchItemModel;

public abstract class ItemGapLocalSearchBinding extends ViewDataBinding {
  /**
   * Read through getRightModel and written through setRightModel in ItemGapLocalSearchBindingImpl,
   * which also schedules the rebind.
   */
  @Bindable
  protected GapLocalSearchItemModel mRightModel;

  protected ItemGapLocalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public GapLocalSearchItemModel getRightModel() {
    return mRightModel;
  }

  public abstract void setRightModel(@Nullable GapLocalSearchItemModel rightModel);

  public static ItemGapLocalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGapLocalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is accepted here. The single-argument overload passes DataBindingUtil's
    // default component instead.
    return (ItemGapLocalSearchBinding)bind(component, view, R.layout.item_gap_local_search);
  }

  @NonNull
  public static ItemGapLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGapLocalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGapLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. The overload below always returns a
    // detached view.
    return (ItemGapLocalSearchBinding)inflateInternal(inflater, R.layout.item_gap_local_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGapLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGapLocalSearchBinding)inflateInternal(inflater, R.layout.item_gap_local_search, null, false, component);
  }
}
