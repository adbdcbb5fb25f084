/*
 * Declares the typed binding for the fragment_gap_choose_u_label layout. It exposes two
 * RecyclerViews from that layout and three bindable variables: a view model, a left adapter and a
 * right adapter. The static inflate and bind helpers create or attach the binding through
 * ViewDataBinding using that layout id, with DataBindingUtil's default component when none is
 * given. The setters are abstract, so a subclass decides how a new value leads to a rebind, and
 * the getters only return the stored field.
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
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewRightAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelViewModel;

public abstract class FragmentGapChooseULabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerLeftLabelType;

  @NonNull
  public final RecyclerView recyclerRightLabelContent;

  @Bindable
  protected GapChooseULabelViewModel mChooseLabelviewModel;

  @Bindable
  protected GapChooseViewLeftAdapter mLeftAdapter;

  @Bindable
  protected GapChooseViewRightAdapter mRightAdapter;

  /**
   * The subclass passes the views in already resolved, and _localFieldCount is the number of
   * observables it may register.
   */
  protected FragmentGapChooseULabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerLeftLabelType, RecyclerView recyclerRightLabelContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLeftLabelType = recyclerLeftLabelType;
    this.recyclerRightLabelContent = recyclerRightLabelContent;
  }

  /**
   * An implementation is expected to store the value in mChooseLabelviewModel, since the getter
   * below only returns that field.
   */
  public abstract void setChooseLabelviewModel(
      @Nullable GapChooseULabelViewModel chooseLabelviewModel);

  @Nullable
  public GapChooseULabelViewModel getChooseLabelviewModel() {
    return mChooseLabelviewModel;
  }

  public abstract void setLeftAdapter(@Nullable GapChooseViewLeftAdapter leftAdapter);

  @Nullable
  public GapChooseViewLeftAdapter getLeftAdapter() {
    return mLeftAdapter;
  }

  public abstract void setRightAdapter(@Nullable GapChooseViewRightAdapter rightAdapter);

  @Nullable
  public GapChooseViewRightAdapter getRightAdapter() {
    return mRightAdapter;
  }

  @NonNull
  public static FragmentGapChooseULabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGapChooseULabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGapChooseULabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGapChooseULabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, with the
    // fragment_gap_choose_u_label layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gap_choose_u_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGapChooseULabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gap_choose_u_label, null, false, component);
  }

  @Deprecated
  public static FragmentGapChooseULabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_gap_choose_u_label.
    return (FragmentGapChooseULabelBinding)bind(component, view, R.layout.fragment_gap_choose_u_label);
  }
}
