/*
 * Declares the abstract binding for the two-inch child item layout. It holds the five views the
 * layout exposes and the bound MaterialCollectItemModel, and offers static factories that inflate
 * item_material_collect_model_child_model_two_inch or bind an existing view. Each factory casts
 * the binding that ViewDataBinding returns to this type.
 * ItemMaterialCollectModelChildModelTwoInchBindingImpl supplies setItemModelChildModel and the
 * rebind logic.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMaterialCollectModelChildModelTwoInchBinding extends ViewDataBinding {

    /**
     * Views are public and final and are assigned once in the constructor, so callers can reach
     * them directly.
     */
    @NonNull
    public final android.widget.ImageView itemMaterialStickerChildCollect;
    @NonNull
    public final android.widget.RelativeLayout itemMaterialStickerChildContainer;
    @NonNull
    public final android.widget.ImageView itemMaterialStickerChildIcon;
    @NonNull
    public final android.widget.TextView itemMaterialStickerChildName;
    @NonNull
    public final android.widget.TextView itemModelChildModelInfo;
    /**
     * Protected so a subclass can assign it, with a change announced through the bindable
     * mechanism.
     */
    @Bindable
    protected com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel mItemModelChildModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
     * register. The views are stored exactly as passed.
     */
    protected ItemMaterialCollectModelChildModelTwoInchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemMaterialStickerChildCollect
        , android.widget.RelativeLayout itemMaterialStickerChildContainer
        , android.widget.ImageView itemMaterialStickerChildIcon
        , android.widget.TextView itemMaterialStickerChildName
        , android.widget.TextView itemModelChildModelInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMaterialStickerChildCollect = itemMaterialStickerChildCollect;
        this.itemMaterialStickerChildContainer = itemMaterialStickerChildContainer;
        this.itemMaterialStickerChildIcon = itemMaterialStickerChildIcon;
        this.itemMaterialStickerChildName = itemMaterialStickerChildName;
        this.itemModelChildModelInfo = itemModelChildModelInfo;
    }

    /**
     * ItemMaterialCollectModelChildModelTwoInchBindingImpl implements this by storing the model,
     * marking it dirty and requesting a rebind. Null is accepted.
     */
    public abstract void setItemModelChildModel(@Nullable com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel itemModelChildModel);
    @Nullable
    public com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel getItemModelChildModel() {
        // Returns the model last set, or null before any has been assigned.
        return mItemModelChildModel;
    }

    @NonNull
    public static ItemMaterialCollectModelChildModelTwoInchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialCollectModelChildModelTwoInchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding. attachToRoot decides whether the inflated
        // view is added to root.
        return (ItemMaterialCollectModelChildModelTwoInchBinding)ViewDataBinding.inflateInternal(inflater, com.ixvodor.house_print.R.layout.item_material_collect_model_child_model_two_inch, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMaterialCollectModelChildModelTwoInchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a parent are not applied to the root
        // view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialCollectModelChildModelTwoInchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemMaterialCollectModelChildModelTwoInchBinding)ViewDataBinding.inflateInternal(inflater, com.ixvodor.house_print.R.layout.item_material_collect_model_child_model_two_inch, null, false, component);
    }
    public static ItemMaterialCollectModelChildModelTwoInchBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMaterialCollectModelChildModelTwoInchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemMaterialCollectModelChildModelTwoInchBinding)bind(component, view, com.ixvodor.house_print.R.layout.item_material_collect_model_child_model_two_inch);
    }
}
