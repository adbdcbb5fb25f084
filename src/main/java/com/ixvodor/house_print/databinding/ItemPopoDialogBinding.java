/*
 * Declares the single image view of the item_popo_dialog layout as a typed field, with inflate and
 * bind overloads that all end in ViewDataBinding's inflateInternal or bind using this layout id.
 * Overloads that take no component use DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ItemPopoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePopo;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding; imagePopo is the view found in
   * this layout.
   */
  protected ItemPopoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePopo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePopo = imagePopo;
  }

  @NonNull
  public static ItemPopoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPopoDialogBinding>inflateInternal(inflater, R.layout.item_popo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemPopoDialogBinding>inflateInternal(inflater, R.layout.item_popo_dialog, null, false, component);
  }

  public static ItemPopoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the base
    // result is cast to this type.
    return (ItemPopoDialogBinding)bind(component, view, R.layout.item_popo_dialog);
  }
}
