/*
 * Abstract binding for the fragment_paster_custom layout, exposing a progress bar and a recycler
 * view as public final fields plus one bindable FragmentPasterCustomViewModel. The view model sits
 * in a protected field read by getPasterCustomModel, while the abstract setter leaves the rebind
 * work to a concrete subclass. Instances come from the static inflate and bind factories, all of
 * which resolve to ViewDataBinding with the fragment_paster_custom layout id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.FragmentPasterCustomViewModel;

public abstract class FragmentPasterCustomBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar stickersCustomBar;

  @NonNull
  public final RecyclerView stickersCustomList;

  /**
   * Null until setPasterCustomModel stores a model through the subclass's setter.
   */
  @Bindable
  protected FragmentPasterCustomViewModel mPasterCustomModel;

  protected FragmentPasterCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar stickersCustomBar, RecyclerView stickersCustomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickersCustomBar = stickersCustomBar;
    this.stickersCustomList = stickersCustomList;
  }

  public abstract void setPasterCustomModel(@Nullable FragmentPasterCustomViewModel pasterCustomModel);

  @Nullable
  public FragmentPasterCustomViewModel getPasterCustomModel() {
    return mPasterCustomModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root view is not added to
   * root.
   */
  @NonNull
  public static FragmentPasterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasterCustomBinding>inflateInternal(inflater, R.layout.fragment_paster_custom, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentPasterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasterCustomBinding>inflateInternal(inflater, R.layout.fragment_paster_custom, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_paster_custom; the cast assumes that layout.
   */
  public static FragmentPasterCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasterCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPasterCustomBinding)bind(component, view, R.layout.fragment_paster_custom);
  }
}
