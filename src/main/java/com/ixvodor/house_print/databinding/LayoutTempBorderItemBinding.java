/*
 * Declares the binding for layout_temp_border_item. It exposes the textDes and textEmpty views and
 * holds two bindable variables, a TempAndBorderItemAdapter and a TempAndBorderItemModel. Its
 * static factories inflate the layout or bind an existing view through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component. Both setters are
 * abstract, so the subclass stores each variable and schedules a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderItemAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderItemModel;

public abstract class LayoutTempBorderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDes;

  /**
   * Typed as ImageView, so callers must not treat it as a text view.
   */
  @NonNull
  public final ImageView textEmpty;

  /**
   * Both variables start null and stay so until their setters run; each getter returns whatever
   * was last set.
   */
  @Bindable
  protected TempAndBorderItemAdapter mAdapter;

  @Bindable
  protected TempAndBorderItemModel mTempItemModel;

  protected LayoutTempBorderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textDes, ImageView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDes = textDes;
    this.textEmpty = textEmpty;
  }

  @Nullable
  public TempAndBorderItemAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The adapter and the model are set independently, so either may be null while the other is
   * present; implementations must store the value and schedule a rebind.
   */
  public abstract void setAdapter(@Nullable TempAndBorderItemAdapter adapter);

  @Nullable
  public TempAndBorderItemModel getTempItemModel() {
    return mTempItemModel;
  }

  public abstract void setTempItemModel(@Nullable TempAndBorderItemModel tempItemModel);

  @NonNull
  public static LayoutTempBorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTempBorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_temp_border_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTempBorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTempBorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_temp_border_item, null, false, component);
  }

  public static LayoutTempBorderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTempBorderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from layout_temp_border_item, narrowing
    // ViewDataBinding's result to this type.
    return (LayoutTempBorderItemBinding)bind(component, view, R.layout.layout_temp_border_item);
  }
}
