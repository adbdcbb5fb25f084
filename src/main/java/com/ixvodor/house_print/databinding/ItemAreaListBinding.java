/*
 * Declares the data-binding base for item_area_list, exposing its delete and left-bar images,
 * image container and area name text, plus the bindable AreaModel the row displays. The subclass
 * implements setAreaModel and fills the views, while the static inflate and bind overloads all
 * funnel through ViewDataBinding with this layout id, adding DataBindingUtil's default component
 * when none is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.model.AreaModel;

public abstract class ItemAreaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLeftbar;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvAreaName;

  /**
   * Read by the implementing subclass on each rebind; it is changed through setAreaModel so that
   * the change gets flagged.
   */
  @Bindable
  protected AreaModel mAreaModel;

  protected ItemAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivLeftbar, RelativeLayout rlImg, TextView tvAreaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivLeftbar = ivLeftbar;
    this.rlImg = rlImg;
    this.tvAreaName = tvAreaName;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next binding
   * pass rather than inside this call.
   */
  public abstract void setAreaModel(@Nullable AreaModel areaModel);

  @Nullable
  public AreaModel getAreaModel() {
    return mAreaModel;
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemAreaListBinding>inflateInternal(inflater, R.layout.item_area_list, null, false, component);
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAreaListBinding>inflateInternal(inflater, R.layout.item_area_list, parent, attachToParent, component);
  }

  public static ItemAreaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_area_list; the layout id selects the generated
    // implementation.
    return (ItemAreaListBinding)bind(component, view, R.layout.item_area_list);
  }
}
