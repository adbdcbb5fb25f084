/*
 * Declares the binding for the item_key_set_qian layout. It holds the three views the layout
 * exposes by id, plus the KeySetQianItemViewModel the row shows. Its static methods either inflate
 * that layout or attach to a view that already exists, and each uses the default binding component
 * when the caller gives none. setViewModel is abstract; ItemKeySetQianBindingImpl implements it by
 * recording the model and scheduling a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.qian.KeySetQianItemViewModel;

public abstract class ItemKeySetQianBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemKeySetTimeUnitDeleteLayout;

  @NonNull
  public final FrameLayout itemKeySetTimeUnitLayout;

  @NonNull
  public final ImageView ivDeleteModel;

  @Bindable
  protected KeySetQianItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will track;
   * ItemKeySetQianBindingImpl passes 10, one per onFieldChange case.
   */
  protected ItemKeySetQianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemKeySetTimeUnitDeleteLayout, FrameLayout itemKeySetTimeUnitLayout,
      ImageView ivDeleteModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKeySetTimeUnitDeleteLayout = itemKeySetTimeUnitDeleteLayout;
    this.itemKeySetTimeUnitLayout = itemKeySetTimeUnitLayout;
    this.ivDeleteModel = ivDeleteModel;
  }

  public abstract void setViewModel(@Nullable KeySetQianItemViewModel viewModel);

  @Nullable
  public KeySetQianItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
   * the deprecated overloads, which do the actual inflation.
   */
  @NonNull
  public static ItemKeySetQianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKeySetQianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeySetQianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeySetQianBinding>inflateInternal(inflater, R.layout.item_key_set_qian, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKeySetQianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemKeySetQianBinding>inflateInternal(inflater, R.layout.item_key_set_qian, null, false, component);
  }

  public static ItemKeySetQianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeySetQianBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_key_set_qian; the layout id is passed so the base
    // class maps the view against that layout.
    return (ItemKeySetQianBinding)bind(component, view, R.layout.item_key_set_qian);
  }
}
