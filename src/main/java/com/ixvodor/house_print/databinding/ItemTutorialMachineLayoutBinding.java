/*
 * Abstract data-binding class for item_tutorial_machine_layout that exposes that layout's
 * ImageView and the bound TutorialMachineItemModel. All static inflate and bind overloads resolve
 * to inflateInternal or the base bind with R.layout.item_tutorial_machine_layout. setItemModel is
 * left to the concrete subclass.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.tutorial.model.TutorialMachineItemModel;

public abstract class ItemTutorialMachineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLayout;

  @Bindable
  protected TutorialMachineItemModel mItemModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers, which is 1 for the
   * implementation below.
   */
  protected ItemTutorialMachineLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
  }

  public abstract void setItemModel(@Nullable TutorialMachineItemModel itemModel);

  @Nullable
  public TutorialMachineItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemTutorialMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTutorialMachineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorialMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialMachineLayoutBinding>inflateInternal(inflater, R.layout.item_tutorial_machine_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTutorialMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached from any parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemTutorialMachineLayoutBinding>inflateInternal(inflater, R.layout.item_tutorial_machine_layout, null, false, component);
  }

  public static ItemTutorialMachineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialMachineLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built for the view, hence the cast to this type.
    return (ItemTutorialMachineLayoutBinding)bind(component, view, R.layout.item_tutorial_machine_layout);
  }
}
