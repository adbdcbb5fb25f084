/*
 * Declares the data-binding contract for the item_gap_content_parent layout: a RecyclerView
 * reference plus two bindable variables, a GapChooseContentAdapter and a GapChooseItemModel, whose
 * setters a concrete subclass provides. The inflate overloads lead to inflateInternal with this
 * layout id, and the bind overloads lead to ViewDataBinding's bind with the same id. Overloads
 * without a component argument pass the default component from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseContentAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseItemModel;

public abstract class ItemGapContentParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutRecycler;

  @Bindable
  protected GapChooseContentAdapter mAdapter;

  @Bindable
  protected GapChooseItemModel mGapItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemGapContentParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView layoutRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecycler = layoutRecycler;
  }

  public abstract void setAdapter(@Nullable GapChooseContentAdapter adapter);

  /**
   * Returns whatever the subclass setter last stored, or null if nothing was set.
   */
  @Nullable
  public GapChooseContentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setGapItem(@Nullable GapChooseItemModel gapItem);

  @Nullable
  public GapChooseItemModel getGapItem() {
    return mGapItem;
  }

  @NonNull
  public static ItemGapContentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills in the argument, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGapContentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGapContentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which XML this binding is inflated from; attachToRoot and root behave as
    // in LayoutInflater.
    return ViewDataBinding.<ItemGapContentParentBinding>inflateInternal(inflater, R.layout.item_gap_content_parent, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGapContentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ItemGapContentParentBinding>inflateInternal(inflater, R.layout.item_gap_content_parent, null, false, bindingComponent);
  }

  public static ItemGapContentParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGapContentParentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_gap_content_parent, which is the layout id
    // passed along.
    return (ItemGapContentParentBinding)bind(bindingComponent, view, R.layout.item_gap_content_parent);
  }
}
