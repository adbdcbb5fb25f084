/*
 * Binds layout_popo_child_item by exposing its CheckBox and one bindable variable that holds a
 * PopoManagerChildItemModel. Subclasses implement setPopoChildModel to store the model in
 * mPopoChildModel, which getPopoChildModel reads back. The static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given and pass
 * R.layout.layout_popo_child_item to ViewDataBinding.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerChildItemModel;

public abstract class LayoutPopoChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkChoose;

  @Bindable
  protected PopoManagerChildItemModel mPopoChildModel;

  /**
   * The local field count comes from the subclass, which passes one slot per observable field it
   * watches on the model.
   */
  protected LayoutPopoChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views follow a
   * newly set model on the next pass.
   */
  public abstract void setPopoChildModel(@Nullable PopoManagerChildItemModel popoChildModel);

  @Nullable
  public PopoManagerChildItemModel getPopoChildModel() {
    // Stays null until setPopoChildModel is called; executeBindings copes with null by binding
    // unchecked, null visibility and no image path.
    return mPopoChildModel;
  }

  @NonNull
  public static LayoutPopoChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopoChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent straight through together with this layout's id.
    return ViewDataBinding.<LayoutPopoChildItemBinding>inflateInternal(inflater, R.layout.layout_popo_child_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPopoChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopoChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<LayoutPopoChildItemBinding>inflateInternal(inflater, R.layout.layout_popo_child_item, null, false, component);
  }

  public static LayoutPopoChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopoChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.layout_popo_child_item is a
    // LayoutPopoChildItemBinding.
    return (LayoutPopoChildItemBinding)bind(component, view, R.layout.layout_popo_child_item);
  }
}
