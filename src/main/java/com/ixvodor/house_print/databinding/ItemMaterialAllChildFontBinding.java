/*
 * Declares the abstract binding for the item_material_all_child_font layout, holding a
 * MaterialFontItemModel that a subclass applies to the views. The static inflate overloads that
 * take no component fill in DataBindingUtil's default component and delegate to the overloads that
 * inflate R.layout.item_material_all_child_font. bind does the same for a view that has already
 * been inflated, and casts the result to this type.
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
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialFontItemModel;

public abstract class ItemMaterialAllChildFontBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MaterialFontItemModel mFontChildItemModel;

    /**
     * _localFieldCount is the number of observable registration slots the subclass needs.
     */
    protected ItemMaterialAllChildFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFontChildItemModel(@Nullable MaterialFontItemModel FontChildItemModel);

    @Nullable
    public MaterialFontItemModel getFontChildItemModel() {
        return mFontChildItemModel;
    }

    @NonNull
    public static ItemMaterialAllChildFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaterialAllChildFontBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is never attached to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialAllChildFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the new view unattached.
        return (ItemMaterialAllChildFontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_material_all_child_font, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMaterialAllChildFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMaterialAllChildFontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_material_all_child_font, root, attachToRoot, bindingComponent);
    }
    public static ItemMaterialAllChildFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMaterialAllChildFontBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_material_all_child_font layout, since the
        // layout id is passed to ViewDataBinding.bind.
        return (ItemMaterialAllChildFontBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_material_all_child_font);
    }
}
