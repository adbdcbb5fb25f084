/*
 * Holds typed references to the five views of the two-inch child-model item layout and to the
 * bindable MaterialItemModelChildModel. It also provides static factories that inflate that layout
 * or bind an existing view. The setter is abstract, so a subclass decides how a new model becomes
 * view updates, while the getter only returns the stored model. Each non-deprecated factory passes
 * DataBindingUtil's default component to the matching deprecated overload, and that overload calls
 * ViewDataBinding with this layout's resource id.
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
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialItemModelChildModel;

public abstract class ItemMaterialModelChildModelTwoInchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RelativeLayout itemModelChildModelCollectBtn;

  @NonNull
  public final ImageView itemModelChildModelIcon;

  @NonNull
  public final TextView itemModelChildModelInfo;

  @NonNull
  public final TextView itemModelChildModelName;

  /**
   * Holds the model last passed to setItemModelChildModel. It stays null until a model is set, and
   * the getter returns it unchanged.
   */
  @Bindable
  protected MaterialItemModelChildModel mItemModelChildModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views must
   * already be located in the inflated layout, because they are stored into final fields as given.
   */
  protected ItemMaterialModelChildModelTwoInchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelect, RelativeLayout itemModelChildModelCollectBtn,
      ImageView itemModelChildModelIcon, TextView itemModelChildModelInfo,
      TextView itemModelChildModelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.itemModelChildModelCollectBtn = itemModelChildModelCollectBtn;
    this.itemModelChildModelIcon = itemModelChildModelIcon;
    this.itemModelChildModelInfo = itemModelChildModelInfo;
    this.itemModelChildModelName = itemModelChildModelName;
  }

  public abstract void setItemModelChildModel(
      @Nullable MaterialItemModelChildModel itemModelChildModel);

  @Nullable
  public MaterialItemModelChildModel getItemModelChildModel() {
    return mItemModelChildModel;
  }

  @NonNull
  public static ItemMaterialModelChildModelTwoInchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialModelChildModelTwoInchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialModelChildModelTwoInchBinding bind(@NonNull View view) {
    // The view should be the root of item_material_model_child_model_two_inch, because the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialModelChildModelTwoInchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates. The type argument fixes
    // the return type.
    return ViewDataBinding.<ItemMaterialModelChildModelTwoInchBinding>inflateInternal(inflater, R.layout.item_material_model_child_model_two_inch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialModelChildModelTwoInchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMaterialModelChildModelTwoInchBinding>inflateInternal(inflater, R.layout.item_material_model_child_model_two_inch, null, false, component);
  }

  @Deprecated
  public static ItemMaterialModelChildModelTwoInchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id. The cast then narrows it to
    // this type.
    return (ItemMaterialModelChildModelTwoInchBinding)bind(component, view, R.layout.item_material_model_child_model_two_inch);
  }
}
