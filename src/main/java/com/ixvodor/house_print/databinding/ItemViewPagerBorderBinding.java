/*
 * Abstract data-binding class for item_view_pager_border with two bound variables, a
 * StickerItemAdapter and a BorderEditorItemViewModel, and no view fields. The static inflate and
 * bind overloads resolve to inflateInternal or the base bind with R.layout.item_view_pager_border.
 * The concrete subclass implements both setters and decides what each one triggers.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter;

public abstract class ItemViewPagerBorderBinding extends ViewDataBinding {
  @Bindable
  protected StickerItemAdapter mAdapter;

  @Bindable
  protected BorderEditorItemViewModel mViewModel;

  /**
   * Only the component, the root and the observable slot count are passed, because this class
   * keeps no view references.
   */
  protected ItemViewPagerBorderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable StickerItemAdapter adapter);

  @Nullable
  public StickerItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BorderEditorItemViewModel viewModel);

  @Nullable
  public BorderEditorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewPagerBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewPagerBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPagerBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPagerBorderBinding>inflateInternal(inflater, R.layout.item_view_pager_border, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewPagerBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attach, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemViewPagerBorderBinding>inflateInternal(inflater, R.layout.item_view_pager_border, null, false, component);
  }

  public static ItemViewPagerBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPagerBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view, hence the cast.
    return (ItemViewPagerBorderBinding)bind(component, view, R.layout.item_view_pager_border);
  }
}
