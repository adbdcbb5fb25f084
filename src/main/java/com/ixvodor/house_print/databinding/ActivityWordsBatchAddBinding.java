/*
 * Typed access to the views and variables of R.layout.activity_words_batch_add. The seven views
 * that have ids are held as final fields. The adapter and view-model variables sit in protected
 * fields that the subclass's setters fill. The static inflate and bind factories resolve the
 * layout through ViewDataBinding, so callers inflate or bind first and then set the variables.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;

public abstract class ActivityWordsBatchAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deleteBottomList;

  @NonNull
  public final SearchEditText inputSearch;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Written only by the subclass's setters; the getters return whatever was last set, which may be
   * null.
   */
  @Bindable
  protected WordsBatchAddAdapter mAdapter;

  @Bindable
  protected WordsBatchAddViewModel mViewModel;

  protected ActivityWordsBatchAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deleteBottomList, SearchEditText inputSearch, ImageView ivCart,
      LinearLayout llList, RecyclerView recyclerLeft, RecyclerView recyclerRight,
      RelativeLayout rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBottomList = deleteBottomList;
    this.inputSearch = inputSearch;
    this.ivCart = ivCart;
    this.llList = llList;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.rlBottom = rlBottom;
  }

  public abstract void setAdapter(@Nullable WordsBatchAddAdapter adapter);

  @Nullable
  public WordsBatchAddAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable WordsBatchAddViewModel viewModel);

  @Nullable
  public WordsBatchAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWordsBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil's default component. So
    // inflate(inflater) ends up as inflate(inflater, null, false, default).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordsBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordsBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true, the new views are
    // added to root.
    return ViewDataBinding.<ActivityWordsBatchAddBinding>inflateInternal(inflater, R.layout.activity_words_batch_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWordsBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityWordsBatchAddBinding>inflateInternal(inflater, R.layout.activity_words_batch_add, null, false, component);
  }

  public static ActivityWordsBatchAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordsBatchAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityWordsBatchAddBinding)bind(component, view, R.layout.activity_words_batch_add);
  }
}
