/*
 * Exposes the material-collection screen's RelativeLayout, GlueTabLayout and ViewPager, together
 * with a bindable MaterialCollectViewModel slot. Instances come from the static inflate overloads,
 * which inflate R.layout.activity_material_collect, or from bind on an already inflated root. Each
 * overload passes either the default component or a supplied one to the data binding runtime. A
 * subclass supplies the three views through the protected constructor and implements the model
 * setter.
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
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.collect.MaterialCollectViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class ActivityMaterialCollectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final GlueTabLayout materialCollectTabLayout;

  @NonNull
  public final ViewPager materialCollectViewPager;

  /**
   * The getter returns this field unchanged; it is null until setMaterialCollectViewModel assigns
   * it.
   */
  @Bindable
  protected MaterialCollectViewModel mMaterialCollectViewModel;

  /**
   * Assigns the views in parameter order. The fields are final, so they cannot be replaced after
   * construction, and the subclass must pass them in this order.
   */
  protected ActivityMaterialCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutCollect, GlueTabLayout materialCollectTabLayout,
      ViewPager materialCollectViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCollect = layoutCollect;
    this.materialCollectTabLayout = materialCollectTabLayout;
    this.materialCollectViewPager = materialCollectViewPager;
  }

  public abstract void setMaterialCollectViewModel(
      @Nullable MaterialCollectViewModel materialCollectViewModel);

  @Nullable
  public MaterialCollectViewModel getMaterialCollectViewModel() {
    return mMaterialCollectViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated views.
   */
  @NonNull
  public static ActivityMaterialCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root receives no parent layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityMaterialCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialCollectBinding>inflateInternal(inflater, R.layout.activity_material_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialCollectBinding>inflateInternal(inflater, R.layout.activity_material_collect, null, false, component);
  }

  public static ActivityMaterialCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id being activity_material_collect, which the runtime maps to
   * this binding type.
   */
  @Deprecated
  public static ActivityMaterialCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMaterialCollectBinding)bind(component, view, R.layout.activity_material_collect);
  }
}
