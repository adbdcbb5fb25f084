/*
 * Declares the abstract binding for the item_material_all_child_sticker layout, holding a bindable
 * MaterialStickerItemModel that a subclass sets through setStickerChildItemModel. The static
 * inflate and bind factories that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads inflate the sticker layout, or bind an existing view
 * of it, through ViewDataBinding.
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

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialStickerItemModel;

public abstract class ItemMaterialAllChildStickerBinding extends ViewDataBinding {
    @Bindable
    protected MaterialStickerItemModel mStickerChildItemModel;

    protected ItemMaterialAllChildStickerBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStickerChildItemModel(
            @Nullable MaterialStickerItemModel stickerChildItemModel);

    @Nullable
    public MaterialStickerItemModel getStickerChildItemModel() {
        // Returns the held model as is, which is null until one is set.
        return mStickerChildItemModel;
    }

    @NonNull
    public static ItemMaterialAllChildStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaterialAllChildStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMaterialAllChildStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialAllChildStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the sticker layout with the given parent and component; when attachToRoot is
        // false, root is not given the new view as a child.
        return ViewDataBinding.<ItemMaterialAllChildStickerBinding>inflateInternal(inflater, R.layout.item_material_all_child_sticker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMaterialAllChildStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the view is created without a parent.
        return ViewDataBinding.<ItemMaterialAllChildStickerBinding>inflateInternal(inflater, R.layout.item_material_all_child_sticker, null, false, component);
    }

    @Deprecated
    public static ItemMaterialAllChildStickerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from the sticker layout, since the layout id
        // given to bind is that layout.
        return (ItemMaterialAllChildStickerBinding)bind(component, view, R.layout.item_material_all_child_sticker);
    }
}
