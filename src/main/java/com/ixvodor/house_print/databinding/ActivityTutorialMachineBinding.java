/*
 * Gives typed access to the activity_tutorial_machine layout: one RecyclerView plus two bindable
 * variables, an adapter and a view model. Callers supply the variables through the abstract
 * setters, which the concrete binding implements. The getters return whatever is held in mAdapter
 * and mTuModel. The inflate and bind methods create or attach the binding for this layout, using
 * DataBindingUtil's default component when none is given.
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
import com.ixvodor.house_print.ui.tutorial.adapter.TutorialMachineAdapter;
import com.ixvodor.house_print.ui.tutorial.model.TutorialMachineViewModel;

public abstract class ActivityTutorialMachineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutRecyle;

  /**
   * Returned by getAdapter; null until a value is stored.
   */
  @Bindable
  protected TutorialMachineAdapter mAdapter;

  /**
   * Returned by getTuModel; the concrete binding reads this model's fields when it binds the list.
   */
  @Bindable
  protected TutorialMachineViewModel mTuModel;

  protected ActivityTutorialMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView layoutRecyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecyle = layoutRecyle;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mAdapter for getAdapter to
   * return.
   */
  public abstract void setAdapter(@Nullable TutorialMachineAdapter adapter);

  @Nullable
  public TutorialMachineAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mTuModel for getTuModel to
   * return.
   */
  public abstract void setTuModel(@Nullable TutorialMachineViewModel tuModel);

  @Nullable
  public TutorialMachineViewModel getTuModel() {
    return mTuModel;
  }

  @NonNull
  public static ActivityTutorialMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorialMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialMachineBinding>inflateInternal(inflater, R.layout.activity_tutorial_machine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityTutorialMachineBinding>inflateInternal(inflater, R.layout.activity_tutorial_machine, null, false, component);
  }

  public static ActivityTutorialMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result; the view is looked up against this layout's id.
    return (ActivityTutorialMachineBinding)bind(component, view, R.layout.activity_tutorial_machine);
  }
}
