/*
 * Abstract binding for item_child_file_layout that exposes its CheckBox, ImageView and
 * LinearLayout, holds the ItemChildFileModel variable, and leaves setItemChild to a subclass.
 * Every static inflate and bind overload ends in inflateInternal or the base bind with this layout
 * id, which returns the concrete binding.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel;

public abstract class ItemChildFileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkChoose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutBase;

  /**
   * getItemChild returns this field. The implementation's setItemChild stores the model here
   * before it schedules a rebind.
   */
  @Bindable
  protected ItemChildFileModel mItemChild;

  protected ItemChildFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkChoose, ImageView imageView, LinearLayout layoutBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
    this.imageView = imageView;
    this.layoutBase = layoutBase;
  }

  public abstract void setItemChild(@Nullable ItemChildFileModel itemChild);

  @Nullable
  public ItemChildFileModel getItemChild() {
    return mItemChild;
  }

  @NonNull
  public static ItemChildFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemChildFileBinding>inflateInternal(inflater, R.layout.item_child_file_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChildFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildFileBinding>inflateInternal(inflater, R.layout.item_child_file_layout, root, attachToRoot, component);
  }

  public static ItemChildFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The one-argument bind delegates here with the default component, and the base result is cast
    // to this type.
    return (ItemChildFileBinding)bind(component, view, R.layout.item_child_file_layout);
  }
}
