/*
 * Declares the data-binding contract for the item_gap_back_parent layout: a public RecyclerView
 * and two bindable variables, a GapBackContentAdapter and a GapBackItemModel. Both setters are
 * abstract and are implemented by the subclass, which decides how each variable feeds into
 * binding. The static inflate and bind overloads route to ViewDataBinding's internal inflate or
 * bind with this layout's resource ID, using the default binding component when none is passed.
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
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapBackContentAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapBackItemModel;

public abstract class ItemGapBackParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutRecycler;

  /**
   * Held for getAdapter. Only the subclass's setAdapter writes it.
   */
  @Bindable
  protected GapBackContentAdapter mAdapter;

  /**
   * The model from which the subclass reads the spacing, the child list and the item binding for
   * layoutRecycler.
   */
  @Bindable
  protected GapBackItemModel mGapItem;

  protected ItemGapBackParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView layoutRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecycler = layoutRecycler;
  }

  public abstract void setAdapter(@Nullable GapBackContentAdapter adapter);

  @Nullable
  public GapBackContentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setGapItem(@Nullable GapBackItemModel gapItem);

  @Nullable
  public GapBackItemModel getGapItem() {
    return mGapItem;
  }

  @NonNull
  public static ItemGapBackParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGapBackParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGapBackParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGapBackParentBinding>inflateInternal(inflater, R.layout.item_gap_back_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGapBackParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<ItemGapBackParentBinding>inflateInternal(inflater, R.layout.item_gap_back_parent, null, false, component);
  }

  public static ItemGapBackParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGapBackParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for item_gap_back_parent. The view must have been inflated
    // from that layout for the cast to succeed.
    return (ItemGapBackParentBinding)bind(component, view, R.layout.item_gap_back_parent);
  }
}
