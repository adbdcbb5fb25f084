/*
 * Declares the data update screen's binding contract: one progress view handed in by the
 * implementing subclass and one bindable dataModel variable. Callers create it through the inflate
 * overloads, which resolve R.layout.activity_data_update, or attach it to an already inflated view
 * with bind. The overloads without a component pass DataBindingUtil's default component. The
 * subclass supplies setDataModel, while getDataModel reads the stored field directly.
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

/**
 * Binding for activity_data_update, the progress screen shown while user data is synchronised.
 */
public abstract class ActivityDataUpdateBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps to R.id.progress.
   */
  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.ShowTipsProgressBar progress;

  @Bindable
  protected com.ixvodor.house_print.ui.data.model.DataUpdateViewModel mDataModel;

  protected ActivityDataUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixvodor.house_print.widget.base_widget.widget.ShowTipsProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  public abstract void setDataModel(@Nullable com.ixvodor.house_print.ui.data.model.DataUpdateViewModel dataModel);

  @Nullable
  public com.ixvodor.house_print.ui.data.model.DataUpdateViewModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static ActivityDataUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root to root, which still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDataUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataUpdateBinding>inflateInternal(inflater, R.layout.activity_data_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the layout detached, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDataUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataUpdateBinding>inflateInternal(inflater, R.layout.activity_data_update, null, false, component);
  }

  public static ActivityDataUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDataUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataUpdateBinding)bind(component, view, R.layout.activity_data_update);
  }
}
