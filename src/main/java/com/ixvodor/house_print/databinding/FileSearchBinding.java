/*
 * Declares the views and two bindable variables, a FileChildAdapter and a FileSearchModel, for the
 * activity_file_search layout, and leaves both setters to the implementing subclass. Every inflate
 * overload ends in inflateInternal with that layout, while bind wraps a view that is already
 * inflated. Overloads without a component fill in DataBindingUtil's default component.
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
import com.ixvodor.house_print.editor.sc.ui.docment.model.FileSearchModel;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;

public abstract class FileSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText editSearch;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecyclerView layoutChildList;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TextView textEmpty;

  /**
   * Written by the subclass's setAdapter, which also schedules a rebind; getAdapter only reads the
   * field.
   */
  @Bindable
  protected FileChildAdapter mAdapter;

  @Bindable
  protected FileSearchModel mFileSearchModel;

  /**
   * The local field count tells the base class how many observables the subclass may register
   * listeners on; the view arguments are stored as final and stay fixed for the life of the
   * binding.
   */
  protected FileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText editSearch, ImageView imageEmpty, RecyclerView layoutChildList,
      RelativeLayout layoutEmpty, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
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

  public abstract void setFileSearchModel(@Nullable FileSearchModel fileSearchModel);

  @Nullable
  public FileSearchModel getFileSearchModel() {
    return mFileSearchModel;
  }

  @NonNull
  public static FileSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FileSearchBinding>inflateInternal(inflater, R.layout.activity_file_search, root, attachToRoot, component);
  }

  @NonNull
  public static FileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the layout is inflated without a parent and the caller must add
    // the root view to a hierarchy itself.
    return ViewDataBinding.<FileSearchBinding>inflateInternal(inflater, R.layout.activity_file_search, null, false, component);
  }

  public static FileSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_file_search.
    return (FileSearchBinding)bind(component, view, R.layout.activity_file_search);
  }
}
