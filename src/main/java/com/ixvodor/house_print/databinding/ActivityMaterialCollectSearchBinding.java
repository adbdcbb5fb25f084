/*
 * Abstract binding for the activity_material_collect_search layout. It exposes the one FrameLayout
 * found by id. The static inflate overloads pass the layout id to inflateInternal, and bind wraps
 * a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component. ActivityMaterialCollectSearchBindingImpl supplies the view
 * from its bindings array and handles the dirty flags.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityMaterialCollectSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutCollectSearch;

  protected ActivityMaterialCollectSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutCollectSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never replaced. The subclass passes the view it cast from its
    // bindings array.
    this.layoutCollectSearch = layoutCollectSearch;
  }

  @NonNull
  public static ActivityMaterialCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMaterialCollectSearchBinding>inflateInternal(inflater, R.layout.activity_material_collect_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to an unattached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityMaterialCollectSearchBinding>inflateInternal(inflater, R.layout.activity_material_collect_search, null, false, component);
  }

  public static ActivityMaterialCollectSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialCollectSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_material_collect_search, because that
    // layout id is what bind is asked to match.
    return (ActivityMaterialCollectSearchBinding)bind(component, view, R.layout.activity_material_collect_search);
  }
}
