/*
 * Abstract binding for the item_date_select_list layout, exposing the RelativeLayout
 * rlSelectItemOne and a bindable DateSelectItemViewModel. All static inflate and bind helpers end
 * in the base class with that layout resource; the short overloads pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The concrete subclass supplies setModel,
 * which stores the model and schedules a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.date.DateSelectItemViewModel;

public abstract class ItemDateSelectListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSelectItemOne;

  @Bindable
  protected DateSelectItemViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers
   * listeners on.
   */
  protected ItemDateSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSelectItemOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelectItemOne = rlSelectItemOne;
  }

  public abstract void setModel(@Nullable DateSelectItemViewModel model);

  @Nullable
  public DateSelectItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDateSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDateSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated item_date_select_list layout.
   */
  public static ItemDateSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding typed
    // as this class.
    return ViewDataBinding.<ItemDateSelectListBinding>inflateInternal(inflater, R.layout.item_date_select_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDateSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateSelectListBinding>inflateInternal(inflater, R.layout.item_date_select_list, null, false, component);
  }

  @Deprecated
  public static ItemDateSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_date_select_list.
    return (ItemDateSelectListBinding)bind(component, view, R.layout.item_date_select_list);
  }
}
