/*
 * Declares the typed binding for the fragment_gap_choose layout. It holds a left RecyclerView and
 * a NoScrollViewPager from that layout, plus three bindable variables: an adapter, a left adapter
 * and a view model. The static inflate and bind helpers create or attach the binding through
 * ViewDataBinding using that layout id. The abstract setters are implemented by
 * FragmentGapChooseBindingImpl, which marks the value dirty and rebinds, and the getters only
 * return the last stored value.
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
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollViewPager;

public abstract class FragmentGapChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutLeft;

  @NonNull
  public final NoScrollViewPager layoutPager;

  @Bindable
  protected GapChooseAdapter mAdapter;

  @Bindable
  protected GapChooseViewModel mGapViewModel;

  @Bindable
  protected GapChooseViewLeftAdapter mLeftAdapter;

  /**
   * The subclass passes the views in already resolved, and the local field count tells the base
   * class how many observables may be registered.
   */
  protected FragmentGapChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView layoutLeft, NoScrollViewPager layoutPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutPager = layoutPager;
  }

  /**
   * An implementation stores the value, marks it dirty and requests a rebind, while getAdapter
   * just reads the stored field without starting anything.
   */
  public abstract void setAdapter(@Nullable GapChooseAdapter adapter);

  @Nullable
  public GapChooseAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setGapViewModel(@Nullable GapChooseViewModel gapViewModel);

  @Nullable
  public GapChooseViewModel getGapViewModel() {
    return mGapViewModel;
  }

  public abstract void setLeftAdapter(@Nullable GapChooseViewLeftAdapter leftAdapter);

  @Nullable
  public GapChooseViewLeftAdapter getLeftAdapter() {
    return mLeftAdapter;
  }

  @NonNull
  public static FragmentGapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGapChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGapChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, always with the
    // fragment_gap_choose layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gap_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gap_choose, null, false, component);
  }

  @Deprecated
  public static FragmentGapChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_gap_choose, because bind looks up the
    // binding by that layout id.
    return (FragmentGapChooseBinding)bind(component, view, R.layout.fragment_gap_choose);
  }
}
