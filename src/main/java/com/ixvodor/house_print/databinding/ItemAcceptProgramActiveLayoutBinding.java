/*
 * Holds the view handles and the AcceptProgramItemModel slot for the
 * item_accept_program_active_layout row and offers static factories to inflate or bind it.
 * Overloads without a component forward to the overload taking DataBindingUtil's default
 * component. Those overloads call inflateInternal or bind with this layout id. A concrete subclass
 * passes the four views in through the constructor and implements setItemModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.model.AcceptProgramItemModel;

public abstract class ItemAcceptProgramActiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final RelativeLayout layoutSelect;

  @NonNull
  public final TextView tvContentThumbnail;

  /**
   * Holds the model last given to setItemModel; getItemModel returns null until one is set.
   */
  @Bindable
  protected AcceptProgramItemModel mItemModel;

  protected ItemAcceptProgramActiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelect, ImageView imageShow,
      RelativeLayout layoutSelect, TextView tvContentThumbnail) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.imageShow = imageShow;
    this.layoutSelect = layoutSelect;
    this.tvContentThumbnail = tvContentThumbnail;
  }

  public abstract void setItemModel(@Nullable AcceptProgramItemModel itemModel);

  @Nullable
  public AcceptProgramItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemAcceptProgramActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can inflate with only a parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAcceptProgramActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcceptProgramActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAcceptProgramActiveLayoutBinding>inflateInternal(inflater, R.layout.item_accept_program_active_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAcceptProgramActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must attach the returned view itself.
    return ViewDataBinding.<ItemAcceptProgramActiveLayoutBinding>inflateInternal(inflater, R.layout.item_accept_program_active_layout, null, false, bindingComponent);
  }

  public static ItemAcceptProgramActiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcceptProgramActiveLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if the view came from item_accept_program_active_layout; a view from
    // another layout gives a different binding type and a ClassCastException.
    return (ItemAcceptProgramActiveLayoutBinding)bind(bindingComponent, view, R.layout.item_accept_program_active_layout);
  }
}
