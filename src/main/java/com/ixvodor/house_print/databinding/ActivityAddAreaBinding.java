/*
 * Declares the binding for the activity_add_area layout: an EditText for the area name, a clear
 * ImageView, a TextView for the input count and a save TextView, plus a bindable area add-or-edit
 * view model. The static inflate and bind overloads all pass that layout id to
 * ViewDataBinding.inflateInternal or bind, and the shorter overloads fill in the default binding
 * component. A concrete subclass supplies setModel and the view lookup.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.model.AreaAddOrEditViewModel;

public abstract class ActivityAddAreaBinding extends ViewDataBinding {
  /**
   * Name input, taken from the inflated layout once in the constructor.
   */
  @NonNull
  public final EditText etAreaName;

  /**
   * Clear icon view, fixed at construction like the other views.
   */
  @NonNull
  public final ImageView ivClear;

  /**
   * Text view named for the input count; its content is set outside this class.
   */
  @NonNull
  public final TextView tvInputNum;

  /**
   * Save view; any click handling is attached elsewhere.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Last model stored by the subclass setter; null until set.
   */
  @Bindable
  protected AreaAddOrEditViewModel mModel;

  /**
   * The four views must be passed in the order name, clear, count, save to land in the matching
   * fields.
   */
  protected ActivityAddAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAreaName, ImageView ivClear, TextView tvInputNum, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAreaName = etAreaName;
    this.ivClear = ivClear;
    this.tvInputNum = tvInputNum;
    this.tvSave = tvSave;
  }

  /**
   * Each concrete binding defines what storing the model triggers.
   */
  public abstract void setModel(@Nullable AreaAddOrEditViewModel model);

  @Nullable
  public AreaAddOrEditViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_area and returns its binding, attaching it to root only when asked.
    return ViewDataBinding.<ActivityAddAreaBinding>inflateInternal(inflater, R.layout.activity_add_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add the root view.
    return ViewDataBinding.<ActivityAddAreaBinding>inflateInternal(inflater, R.layout.activity_add_area, null, false, component);
  }

  public static ActivityAddAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_add_area.
    return (ActivityAddAreaBinding)bind(component, view, R.layout.activity_add_area);
  }
}
