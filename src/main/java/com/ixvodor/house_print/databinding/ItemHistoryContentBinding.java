/*
 * Declares the data-binding type for item_history_content: a RecyclerView, two TextViews and an
 * ImageView found by id, plus two bindable variables, an adapter and an item model. The static
 * bind and inflate overloads forward to ViewDataBinding with this layout id and cast the result,
 * using DataBindingUtil's default component when none is given. Callers set the adapter and item
 * model after creation. Both setters are abstract, so a concrete subclass decides how each value
 * reaches the views.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryContentItemAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentItemModel;

public abstract class ItemHistoryContentBinding extends ViewDataBinding {
  /**
   * Read through getAdapter; it can only be changed through the abstract setAdapter.
   */
  @Bindable
  protected HistoryContentItemAdapter mAdapter;

  /**
   * Read through getItemModel; it can only be changed through the abstract setItemModel.
   */
  @Bindable
  protected TwoInchHistoryContentItemModel mItemModel;

  @NonNull
  public final RecyclerView layoutList;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final ImageView textEmpty;

  @NonNull
  public final TextView textLogin;

  /**
   * The four views are stored as public final fields in the order given. _localFieldCount goes to
   * ViewDataBinding for its observable registrations.
   */
  protected ItemHistoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView layoutList, TextView textDes, ImageView textEmpty, TextView textLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.textDes = textDes;
    this.textEmpty = textEmpty;
    this.textLogin = textLogin;
  }

  @Nullable
  public HistoryContentItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable HistoryContentItemAdapter adapter);

  @Nullable
  public TwoInchHistoryContentItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setItemModel(@Nullable TwoInchHistoryContentItemModel itemModel);

  public static ItemHistoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_history_content layout
    // or the cast throws.
    return (ItemHistoryContentBinding)bind(component, view, R.layout.item_history_content);
  }

  @NonNull
  public static ItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. The overload below always returns a
    // detached view.
    return (ItemHistoryContentBinding)inflateInternal(inflater, R.layout.item_history_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryContentBinding)inflateInternal(inflater, R.layout.item_history_content, null, false, component);
  }
}
