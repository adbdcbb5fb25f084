/*
 * Declares the view references for the item_file_index_layout layout, a root RelativeLayout and an
 * index TextView, together with the static factories that create a binding for it. The inflate and
 * bind overloads that take no component argument forward to their counterparts with
 * DataBindingUtil.getDefaultComponent(). Those counterparts either inflate the layout through
 * inflateInternal or bind an existing view against the layout id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ItemFileIndexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textIndex;

  /**
   * The subclass passes in the two views it located, and the base constructor records the local
   * observable slot count.
   */
  protected ItemFileIndexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutItem, TextView textIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.textIndex = textIndex;
  }

  @NonNull
  public static ItemFileIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemFileIndexLayoutBinding>inflateInternal(inflater, R.layout.item_file_index_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFileIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root, which then has to be non-null.
    return ViewDataBinding.<ItemFileIndexLayoutBinding>inflateInternal(inflater, R.layout.item_file_index_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemFileIndexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileIndexLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemFileIndexLayoutBinding)bind(bindingComponent, view, R.layout.item_file_index_layout);
  }
}
