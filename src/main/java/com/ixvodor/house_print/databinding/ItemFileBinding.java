/*
 * Declares a data-binding class for item_file_list_layout. It holds fields for the empty-state
 * image, text and container and for the child RecyclerView, plus two bindable variables: a
 * FileChildAdapter and an ItemFileModel. The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views, while the getters just return the stored fields. Every
 * inflate and bind overload ends in the base class's inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileChildAdapter;
import com.ixvodor.house_print.editor.sc.ui.docment.model.ItemFileModel;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecyclerView layoutChildList;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TextView textEmpty;

  /**
   * Bindable variables, set through the abstract setters and read back by the getters; both may be
   * null.
   */
  @Bindable
  protected FileChildAdapter mAdapter;

  @Bindable
  protected ItemFileModel mItemtFileModel;

  /**
   * _localFieldCount is passed straight to the base class, and the four view arguments are stored
   * as they are in the public final fields.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmpty, RecyclerView layoutChildList, RelativeLayout layoutEmpty,
      TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.layoutChildList = layoutChildList;
    this.layoutEmpty = layoutEmpty;
    this.textEmpty = textEmpty;
  }

  public abstract void setAdapter(@Nullable FileChildAdapter adapter);

  @Nullable
  public FileChildAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemtFileModel(@Nullable ItemFileModel itemtFileModel);

  @Nullable
  public ItemFileModel getItemtFileModel() {
    return mItemtFileModel;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns its binding cast to this type.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file_list_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file_list_layout, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call takes the layout id so that the returned binding matches
    // item_file_list_layout, and the result is cast to this type.
    return (ItemFileBinding)bind(component, view, R.layout.item_file_list_layout);
  }
}
