/*
 * Serves as the abstract data-binding base for the tutorial video-list layout. It exposes the
 * RecyclerView layoutRecyle and the empty-state RelativeLayout rlEmpty, and holds @Bindable
 * adapter and tuModel values whose setters subclasses implement.
 * FragmentTutorialVideoListBindingImpl watches three observables on tuModel, shows rlEmpty when
 * the list is empty and lays the list out in a two-column grid. The static inflate and bind
 * methods pass the default component to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_tutorial_video_list.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.tutorial.adapter.TutorialMachineAdapter;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesViewModel;

/**
 * 使用教程列表
 */
public abstract class FragmentTutorialVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layoutRecyle;

  @NonNull
  public final RelativeLayout rlEmpty;

  @Bindable
  protected TutorialMachineAdapter mAdapter;

  @Bindable
  protected TutorialDesViewModel mTuModel;

  /**
   * The subclass supplies both views from its bindings array: the RecyclerView from index 1 and
   * the RelativeLayout from index 2.
   */
  protected FragmentTutorialVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView layoutRecyle, RelativeLayout rlEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecyle = layoutRecyle;
    this.rlEmpty = rlEmpty;
  }

  /**
   * Null until setAdapter is called.
   */
  @Nullable
  public TutorialMachineAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public TutorialDesViewModel getTuModel() {
    return mTuModel;
  }

  /**
   * The subclass sets dirty bit 0x10 and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable TutorialMachineAdapter adapter);

  /**
   * The subclass sets dirty bit 0x8, which refreshes the list, the spacing and the empty view.
   */
  public abstract void setTuModel(@Nullable TutorialDesViewModel tuModel);

  @NonNull
  public static FragmentTutorialVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTutorialVideoListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialVideoListBinding>inflateInternal(inflater, R.layout.fragment_tutorial_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialVideoListBinding>inflateInternal(inflater, R.layout.fragment_tutorial_video_list, null, false, component);
  }

  @Deprecated
  public static FragmentTutorialVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_tutorial_video_list.
    return (FragmentTutorialVideoListBinding)bind(component, view, R.layout.fragment_tutorial_video_list);
  }
}
