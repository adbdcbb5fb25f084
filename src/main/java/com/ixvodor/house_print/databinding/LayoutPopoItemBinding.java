/*
 * Binds layout_popo_item through two bindable variables, a PopoManagerItemAdapter and a
 * PopoManagerItemModel, and exposes no views of its own. Subclasses implement the two setters to
 * store into the protected fields that the getters return and to schedule a rebind. The static
 * inflate and bind overloads fill in DataBindingUtil's default component and pass
 * R.layout.layout_popo_item to ViewDataBinding.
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
import com.ixvodor.house_print.editor.sc.ui.editor.adapter.PopoManagerItemAdapter;
import com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerItemModel;

public abstract class LayoutPopoItemBinding extends ViewDataBinding {
  /**
   * Null until setAdapter is called, and it may stay null; the subclass forwards whatever is held
   * here when it binds the list.
   */
  @Bindable
  protected PopoManagerItemAdapter mAdapter;

  /**
   * Supplies the list and item binding for the RecyclerView; with no model set, both are passed to
   * the list binding as null.
   */
  @Bindable
  protected PopoManagerItemModel mPopItemModel;

  /**
   * Takes no view arguments because this layout exposes no views; the subclass keeps its own
   * private references.
   */
  protected LayoutPopoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the adapter and requests a rebind, which re-applies the list binding
   * without touching the layout manager.
   */
  public abstract void setAdapter(@Nullable PopoManagerItemAdapter adapter);

  @Nullable
  public PopoManagerItemAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind so the new list and
   * item binding reach the RecyclerView.
   */
  public abstract void setPopItemModel(@Nullable PopoManagerItemModel popItemModel);

  @Nullable
  public PopoManagerItemModel getPopItemModel() {
    return mPopItemModel;
  }

  @NonNull
  public static LayoutPopoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent straight through with this layout's id.
    return ViewDataBinding.<LayoutPopoItemBinding>inflateInternal(inflater, R.layout.layout_popo_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPopoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the returned root.
    return ViewDataBinding.<LayoutPopoItemBinding>inflateInternal(inflater, R.layout.layout_popo_item, null, false, component);
  }

  public static LayoutPopoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.layout_popo_item is a
    // LayoutPopoItemBinding.
    return (LayoutPopoItemBinding)bind(component, view, R.layout.layout_popo_item);
  }
}
