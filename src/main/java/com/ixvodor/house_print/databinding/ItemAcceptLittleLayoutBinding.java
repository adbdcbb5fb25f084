/*
 * Declares the view handles and the AcceptLittleItemModel slot for the item_accept_little_layout
 * row, plus static factories that inflate or bind it. Overloads without a component forward to the
 * matching overload with DataBindingUtil's default component. Those overloads call inflateInternal
 * or bind with the layout id. The concrete subclass passes the views in through the constructor
 * and implements setLittleModel.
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
import com.ixvodor.house_print.ui.accept.model.AcceptLittleItemModel;

public abstract class ItemAcceptLittleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RelativeLayout layoutSelect;

  /**
   * Holds the model last given to setLittleModel; getLittleModel returns null until one is set.
   */
  @Bindable
  protected AcceptLittleItemModel mLittleModel;

  protected ItemAcceptLittleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHead, ImageView imageLeft, ImageView imageSelect,
      RelativeLayout layoutSelect) {
    // _localFieldCount is how many observable slots the subclass registers; the subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.imageLeft = imageLeft;
    this.imageSelect = imageSelect;
    this.layoutSelect = layoutSelect;
  }

  public abstract void setLittleModel(@Nullable AcceptLittleItemModel littleModel);

  @Nullable
  public AcceptLittleItemModel getLittleModel() {
    return mLittleModel;
  }

  @NonNull
  public static ItemAcceptLittleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAcceptLittleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcceptLittleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAcceptLittleLayoutBinding>inflateInternal(inflater, R.layout.item_accept_little_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAcceptLittleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned view is not attached; the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemAcceptLittleLayoutBinding>inflateInternal(inflater, R.layout.item_accept_little_layout, null, false, bindingComponent);
  }

  public static ItemAcceptLittleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcceptLittleLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only succeeds if the view was inflated from item_accept_little_layout; any other
    // layout yields a different binding type and a ClassCastException.
    return (ItemAcceptLittleLayoutBinding)bind(bindingComponent, view, R.layout.item_accept_little_layout);
  }
}
