/*
 * Serves as the abstract data-binding base for the tutorial-description layout. It exposes the
 * layoutRecyle LinearLayout and holds @Bindable adapter and tuModel values, while subclasses
 * supply the setters. The static inflate and bind methods fill in the default DataBindingComponent
 * and delegate to ViewDataBinding's inflateInternal or bind with R.layout.fragment_tutorial_des,
 * which build the concrete binding.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.tutorial.adapter.TutorialMachineDesAdapter;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesViewModel;

public abstract class FragmentTutorialDesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRecyle;

  @Bindable
  protected TutorialMachineDesAdapter mAdapter;

  @Bindable
  protected TutorialDesViewModel mTuModel;

  /**
   * _localFieldCount is the number of observables a subclass watches;
   * FragmentTutorialDesBindingImpl passes 0.
   */
  protected FragmentTutorialDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRecyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecyle = layoutRecyle;
  }

  /**
   * Returns whatever setAdapter last stored, or null before any call.
   */
  @Nullable
  public TutorialMachineDesAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public TutorialDesViewModel getTuModel() {
    return mTuModel;
  }

  /**
   * Each implementation decides whether a new value marks dirty bits and triggers a rebind.
   */
  public abstract void setAdapter(
      @Nullable TutorialMachineDesAdapter adapter);

  public abstract void setTuModel(@Nullable TutorialDesViewModel tuModel);

  @NonNull
  public static FragmentTutorialDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTutorialDesBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialDesBinding>inflateInternal(inflater, R.layout.fragment_tutorial_des, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialDesBinding>inflateInternal(inflater, R.layout.fragment_tutorial_des, null, false, component);
  }

  @Deprecated
  public static FragmentTutorialDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tutorial_des.
    return (FragmentTutorialDesBinding)bind(component, view, R.layout.fragment_tutorial_des);
  }
}
