/*
 * Gives typed access to the views of the fragment_base_filefragment layout: a select-all check
 * box, a delete text view, bottom and check bars, a ViewPager and a GlueTabLayout. It also holds
 * one bindable BaseFileModel. The static inflate overloads inflate that layout, and bind attaches
 * to a view already built from it. In each pair, the overload without a component uses
 * DataBindingUtil's default and delegates. The views are fixed at construction, while the model
 * can be replaced through its setter.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.docment.model.BaseFileModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class BaseFileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final TextView imageDelete;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final ViewPager layoutChildViewPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  /**
   * Written by the subclass's setBaseFileModel and returned as-is by getBaseFileModel; it is null
   * until set.
   */
  @Bindable
  protected BaseFileModel mBaseFileModel;

  /**
   * The subclass must pass the views in this parameter order; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected BaseFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, TextView imageDelete, RelativeLayout layoutBottom,
      RelativeLayout layoutCheck, ViewPager layoutChildViewPager, GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.imageDelete = imageDelete;
    this.layoutBottom = layoutBottom;
    this.layoutCheck = layoutCheck;
    this.layoutChildViewPager = layoutChildViewPager;
    this.layoutTab = layoutTab;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and rebound; null is
   * allowed.
   */
  public abstract void setBaseFileModel(@Nullable BaseFileModel baseFileModel);

  @Nullable
  public BaseFileModel getBaseFileModel() {
    return mBaseFileModel;
  }

  @NonNull
  public static BaseFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fragment_base_filefragment, the same id that bind passes, so both
    // paths produce bindings for one layout.
    return ViewDataBinding.<BaseFileBinding>inflateInternal(inflater, R.layout.fragment_base_filefragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root is returned without parent layout parameters.
    return ViewDataBinding.<BaseFileBinding>inflateInternal(inflater, R.layout.fragment_base_filefragment, null, false, component);
  }

  public static BaseFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding looked up for this layout id to BaseFileBinding.
    return (BaseFileBinding)bind(component, view, R.layout.fragment_base_filefragment);
  }
}
