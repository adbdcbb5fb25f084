/*
 * Declares the typed handle for the activity_key_set_general layout. It holds fifteen final,
 * non-null view references and two bindable variables, a recycler adapter and a
 * KeySetGeneralViewModel. Its view fields have the same names and types as those of the custom key
 * set binding, and only the view model type and the layout id differ. The getters read the
 * protected fields directly, while the abstract setters leave storage and refresh to the concrete
 * subclass. Instances come from the inflate overloads, which inflate this layout, or from bind,
 * which wraps a root that is already inflated, with DataBindingUtil's default component used when
 * none is given.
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
import com.ixvodor.house_print.ui.key.general.KeySetGeneralViewModel;

public abstract class ActivityKeySetGeneralBinding extends ViewDataBinding {

  @Bindable
  protected KeySetBaseRecyclerViewAdapter mAdapter;

  /**
   * Holds the view model in the same way as mAdapter; it is read by getViewModel and assigned by
   * the subclass's setViewModel.
   */
  @Bindable
  protected KeySetGeneralViewModel mViewModel;

  /**
   * A subclass must pass its views in exactly this order. Six of them are RelativeLayouts and five
   * are ImageViews, so a swapped argument compiles and stores the wrong view in a field.
   */
  protected ActivityKeySetGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IcKeySetGeneralPrintDate, ImageView IcKeySetGeneralPrintDateSingle,
      FrameLayout KeySetGeneralBottom, RelativeLayout KeySetGeneralContent,
      RelativeLayout KeySetGeneralPrintDate, RelativeLayout KeySetGeneralPrintDateSingle,
      ImageView KeySetGeneralPrintDateSwitch, ImageView KeySetGeneralPrintDateSwitchSingle,
      LinearLayout KeySetGeneralTips, LinearLayout KeySetGeneralUpdateBtn,
      RelativeLayout KeySetTimeUnitContent, RelativeLayout RlKeySetGeneralPrintDate,
      RecyclerView layoutView, RelativeLayout wordsLisDeleteAllContainer,
      ImageView wordsListDeleteAll) {
    // The local field count is handed to the superclass unchanged before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.IcKeySetGeneralPrintDate = IcKeySetGeneralPrintDate;
    this.IcKeySetGeneralPrintDateSingle = IcKeySetGeneralPrintDateSingle;
    this.KeySetGeneralBottom = KeySetGeneralBottom;
    this.KeySetGeneralContent = KeySetGeneralContent;
    this.KeySetGeneralPrintDate = KeySetGeneralPrintDate;
    this.KeySetGeneralPrintDateSingle = KeySetGeneralPrintDateSingle;
    this.KeySetGeneralPrintDateSwitch = KeySetGeneralPrintDateSwitch;
    this.KeySetGeneralPrintDateSwitchSingle = KeySetGeneralPrintDateSwitchSingle;
    this.KeySetGeneralTips = KeySetGeneralTips;
    this.KeySetGeneralUpdateBtn = KeySetGeneralUpdateBtn;
    this.KeySetTimeUnitContent = KeySetTimeUnitContent;
    this.RlKeySetGeneralPrintDate = RlKeySetGeneralPrintDate;
    this.layoutView = layoutView;
    this.wordsLisDeleteAllContainer = wordsLisDeleteAllContainer;
    this.wordsListDeleteAll = wordsListDeleteAll;
  }

  /**
   * Each view field is final and set only in the constructor, so it keeps pointing at the tree
   * this binding was built from.
   */
  @NonNull
  public final ImageView IcKeySetGeneralPrintDate;

  @NonNull
  public final ImageView IcKeySetGeneralPrintDateSingle;

  @NonNull
  public final FrameLayout KeySetGeneralBottom;

  @NonNull
  public final RelativeLayout KeySetGeneralContent;

  @NonNull
  public final RelativeLayout KeySetGeneralPrintDate;

  @NonNull
  public final RelativeLayout KeySetGeneralPrintDateSingle;

  @NonNull
  public final ImageView KeySetGeneralPrintDateSwitch;

  @NonNull
  public final ImageView KeySetGeneralPrintDateSwitchSingle;

  @NonNull
  public final LinearLayout KeySetGeneralTips;

  @NonNull
  public final LinearLayout KeySetGeneralUpdateBtn;

  @NonNull
  public final RelativeLayout KeySetTimeUnitContent;

  @NonNull
  public final RelativeLayout RlKeySetGeneralPrintDate;

  @NonNull
  public final RecyclerView layoutView;

  @NonNull
  public final RelativeLayout wordsLisDeleteAllContainer;

  @NonNull
  public final ImageView wordsListDeleteAll;

  /**
   * Returns whatever mAdapter holds, which is null until something assigns it.
   */
  @Nullable
  public KeySetBaseRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The concrete subclass stores the adapter and decides whether to mark the layout for rebinding.
   */
  public abstract void setAdapter(@Nullable KeySetBaseRecyclerViewAdapter adapter);

  @Nullable
  public KeySetGeneralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass stores the view model and decides whether to request a rebind.
   */
  public abstract void setViewModel(@Nullable KeySetGeneralViewModel viewModel);

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param container if not {@code null}, the parent view to attach the inflated layout to.
   * @param attachToParent whether the inflated layout should be attached to the
   * {@code container} View.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityKeySetGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Passing a container with attachToParent false lets the root's layout attributes be resolved
    // against that container without attaching the view.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeySetGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding inflateInternal returns.
    return ViewDataBinding.<ActivityKeySetGeneralBinding>inflateInternal(inflater, R.layout.activity_key_set_general, container, attachToParent, component);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ActivityKeySetGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeySetGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout_ attributes are not applied until it
    // is added to a parent.
    return ViewDataBinding.<ActivityKeySetGeneralBinding>inflateInternal(inflater, R.layout.activity_key_set_general, null, false, component);
  }

  /**
   * @param view View for which the binding will be created
   */
  public static ActivityKeySetGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeySetGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_key_set_general layout; the
    // binding found for it is cast to this type.
    return (ActivityKeySetGeneralBinding)bind(component, view, R.layout.activity_key_set_general);
  }
}
