/*
 * Declares the typed binding for the activity_key_set_qian layout. It holds final references to
 * seven of that layout's views and two bindable variables: a list adapter and a
 * KeySetQianViewModel. The static inflate overloads build the binding by inflating the layout, and
 * the bind overloads wrap a view that has already been inflated; both hand off to ViewDataBinding
 * and cast its result to this type. A subclass stores the two variables and turns them into view
 * state, so the getters here only return the last value stored.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter;
import com.ixvodor.house_print.ui.key.qian.KeySetQianViewModel;

/**
 * Each view field is assigned once in the constructor and is never null; only the two protected
 * variables change after construction, through setAdapter and setViewModel.
 */
public abstract class ActivityKeySetQianBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout KeySetGeneralBottom;

  @NonNull
  public final RelativeLayout KeySetGeneralContent;

  @NonNull
  public final LinearLayout KeySetGeneralUpdateBtn;

  @NonNull
  public final RelativeLayout KeySetTimeUnitContent;

  @NonNull
  public final RecyclerView layoutView;

  @NonNull
  public final RelativeLayout wordsLisDeleteAllContainer;

  @NonNull
  public final ImageView wordsListDeleteAll;

  @Bindable
  protected KeySetBaseRecyclerViewAdapter mAdapter;

  @Bindable
  protected KeySetQianViewModel mViewModel;

  /**
   * The view arguments arrive in the order the subclass takes them from its bindings array, and
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected ActivityKeySetQianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout KeySetGeneralBottom, RelativeLayout KeySetGeneralContent,
      LinearLayout KeySetGeneralUpdateBtn, RelativeLayout KeySetTimeUnitContent,
      RecyclerView layoutView, RelativeLayout wordsLisDeleteAllContainer,
      ImageView wordsListDeleteAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KeySetGeneralBottom = KeySetGeneralBottom;
    this.KeySetGeneralContent = KeySetGeneralContent;
    this.KeySetGeneralUpdateBtn = KeySetGeneralUpdateBtn;
    this.KeySetTimeUnitContent = KeySetTimeUnitContent;
    this.layoutView = layoutView;
    this.wordsLisDeleteAllContainer = wordsLisDeleteAllContainer;
    this.wordsListDeleteAll = wordsListDeleteAll;
  }

  public abstract void setAdapter(@Nullable KeySetBaseRecyclerViewAdapter adapter);

  @Nullable
  public KeySetBaseRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable KeySetQianViewModel viewModel);

  @Nullable
  public KeySetQianViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKeySetQianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot true the inflated layout
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeySetQianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityKeySetQianBinding>inflateInternal(inflater, R.layout.activity_key_set_qian, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityKeySetQianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeySetQianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityKeySetQianBinding>inflateInternal(inflater, R.layout.activity_key_set_qian, null, false, bindingComponent);
  }

  public static ActivityKeySetQianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeySetQianBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of an activity_key_set_qian layout, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (ActivityKeySetQianBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_key_set_qian);
  }
}
