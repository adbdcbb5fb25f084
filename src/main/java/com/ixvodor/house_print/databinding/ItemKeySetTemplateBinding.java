/*
 * Declares the binding for the item_key_set_template layout. It exposes the layout's
 * itemKeySetTemplateChoose layout and ivDeleteModel image, along with the
 * KeySetTemplateItemViewModel the row shows. Its static inflate and bind methods load that layout
 * or attach to a view already inflated from it, using the default binding component unless one is
 * supplied. How a view model is applied to the views is left to the subclass through the abstract
 * setViewModel.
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
import com.ixvodor.house_print.ui.key.template.KeySetTemplateItemViewModel;

public abstract class ItemKeySetTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemKeySetTemplateChoose;

  @NonNull
  public final ImageView ivDeleteModel;

  @Bindable
  protected KeySetTemplateItemViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observable tracking
   * from it.
   */
  protected ItemKeySetTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemKeySetTemplateChoose, ImageView ivDeleteModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKeySetTemplateChoose = itemKeySetTemplateChoose;
    this.ivDeleteModel = ivDeleteModel;
  }

  /**
   * getViewModel returns mViewModel, so an implementation that does not store the model there
   * leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable KeySetTemplateItemViewModel viewModel);

  @Nullable
  public KeySetTemplateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKeySetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKeySetTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeySetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in this call; root and attachToRoot have the same
    // meaning as for LayoutInflater.inflate.
    return ViewDataBinding.<ItemKeySetTemplateBinding>inflateInternal(inflater, R.layout.item_key_set_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKeySetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemKeySetTemplateBinding>inflateInternal(inflater, R.layout.item_key_set_template, null, false, component);
  }

  public static ItemKeySetTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeySetTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from item_key_set_template onto this binding type; the cast
    // relies on the view coming from that layout.
    return (ItemKeySetTemplateBinding)bind(component, view, R.layout.item_key_set_template);
  }
}
