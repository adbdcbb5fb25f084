/*
 * Declares the typed binding for the item_tuto_des_video layout, which exposes no views and only a
 * bindable TutorialDesItemModel. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those let ViewDataBinding build
 * the concrete binding for this layout id. Setting the model is abstract and left to the concrete
 * subclass, and the getter returns null until a model is set.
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
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesItemModel;

public abstract class ItemTutoDesVideoBinding extends ViewDataBinding {
  /**
   * Holds the model for the concrete subclass; getItemModel reads it back.
   */
  @Bindable
  protected TutorialDesItemModel mItemModel;

  /**
   * Only the root and the observable slot count are passed up, since this binding exposes no named
   * views.
   */
  protected ItemTutoDesVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable TutorialDesItemModel itemModel);

  @Nullable
  public TutorialDesItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemTutoDesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutoDesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTutoDesVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutoDesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutoDesVideoBinding>inflateInternal(inflater, R.layout.item_tuto_des_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTutoDesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutoDesVideoBinding>inflateInternal(inflater, R.layout.item_tuto_des_video, null, false, component);
  }

  @Deprecated
  public static ItemTutoDesVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_tuto_des_video.
    return (ItemTutoDesVideoBinding)bind(component, view, R.layout.item_tuto_des_video);
  }
}
