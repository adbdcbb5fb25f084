/*
 * Declares the typed handle for the item_accept_program_layout views: three public views, the
 * bindable itemModel and static factories. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component. setItemModel is abstract;
 * ItemAcceptProgramLayoutBindingImpl stores the model and schedules the rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.model.AcceptProgramItemModel;

public abstract class ItemAcceptProgramLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final RelativeLayout layoutSelect;

  /**
   * Holds the model last passed to setItemModel. getItemModel returns it, and it is null until one
   * is set.
   */
  @Bindable
  protected AcceptProgramItemModel mItemModel;

  protected ItemAcceptProgramLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelect, ImageView imageShow,
      RelativeLayout layoutSelect) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.imageShow = imageShow;
    this.layoutSelect = layoutSelect;
  }

  public abstract void setItemModel(@Nullable AcceptProgramItemModel itemModel);

  @Nullable
  public AcceptProgramItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAcceptProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so it behaves like the four-argument form
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcceptProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcceptProgramLayoutBinding>inflateInternal(inflater, R.layout.item_accept_program_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcceptProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcceptProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ItemAcceptProgramLayoutBinding>inflateInternal(inflater, R.layout.item_accept_program_layout, null, false, component);
  }

  public static ItemAcceptProgramLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcceptProgramLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the view, which must be inflated
    // from item_accept_program_layout.
    return (ItemAcceptProgramLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_accept_program_layout);
  }
}
