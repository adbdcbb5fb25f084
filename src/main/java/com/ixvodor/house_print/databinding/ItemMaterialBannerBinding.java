/*
 * Exposes the views and the single model variable of the item_material_banner layout as one typed
 * binding object. Callers create it with an inflate overload or attach it to an existing view with
 * bind. Every path ends in the data binding library's inflateInternal or bind with
 * R.layout.item_material_banner, so the object returned is always tied to that layout. A concrete
 * subclass supplies setMaterialBannerModel, and the getter here only reads the protected field
 * that subclass writes.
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

import com.company.base_library.widget.banner.XBanner;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel;

public abstract class ItemMaterialBannerBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so code holding the binding reaches the banner
   * without a view lookup.
   */
  @NonNull
  public final XBanner itemMaterialBannerBanner;

  @Bindable
  protected MaterialItemModel mMaterialBannerModel;

  protected ItemMaterialBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner itemMaterialBannerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMaterialBannerBanner = itemMaterialBannerBanner;
  }

  public abstract void setMaterialBannerModel(@Nullable MaterialItemModel materialBannerModel);

  @Nullable
  public MaterialItemModel getMaterialBannerModel() {
    return mMaterialBannerModel;
  }

  @NonNull
  public static ItemMaterialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root; with false, root only
    // supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialBannerBinding>inflateInternal(inflater, R.layout.item_material_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root view detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemMaterialBannerBinding>inflateInternal(inflater, R.layout.item_material_banner, null, false, component);
  }

  public static ItemMaterialBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the banner layout id, which is why the result can be cast to this
    // type.
    return (ItemMaterialBannerBinding)bind(component, view, R.layout.item_material_banner);
  }
}
