/*
 * Abstract binding for the activity_material_search_more layout. It exposes one FrameLayout and a
 * bindable MaterialSearchMoreViewModel. getMoreModel returns whatever the subclass's setMoreModel
 * stored. The inflate and bind overloads create or attach a binding for this layout id through the
 * superclass, and use the default component when none is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchMoreViewModel;

public abstract class ActivityMaterialSearchMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutSearchMore;

  @Bindable
  protected MaterialSearchMoreViewModel mMoreModel;

  protected ActivityMaterialSearchMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutSearchMore) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the subclass supplies the view from its bindings array.
    this.layoutSearchMore = layoutSearchMore;
  }

  /**
   * Left abstract so the implementation decides which dirty flags to set and whether to request a
   * rebind.
   */
  public abstract void setMoreModel(@Nullable MaterialSearchMoreViewModel moreModel);

  @Nullable
  public MaterialSearchMoreViewModel getMoreModel() {
    return mMoreModel;
  }

  @NonNull
  public static ActivityMaterialSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMaterialSearchMoreBinding>inflateInternal(inflater, R.layout.activity_material_search_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ActivityMaterialSearchMoreBinding>inflateInternal(inflater, R.layout.activity_material_search_more, null, false, component);
  }

  public static ActivityMaterialSearchMoreBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialSearchMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_material_search_more.
    return (ActivityMaterialSearchMoreBinding)bind(component, view, R.layout.activity_material_search_more);
  }
}
