/*
 * Declares the base binding for the sticker section layout: final fields for the nested
 * RecyclerView, the "more" layout and the title, plus bindable slots for a MaterialItemModel and a
 * MaterialItemAdapter. Its static bind and inflate methods all resolve
 * R.layout.item_material_sticker and return an instance typed as this class. A concrete subclass
 * implements the abstract setters.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.adapter.MaterialItemAdapter;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel;
import com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView;

public abstract class ItemMaterialStickerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerViewAtRecyclerView itemMaterialStickerList;
    @NonNull
    public final RelativeLayout itemMaterialStickerMore;
    @NonNull
    public final TextView itemMaterialStickerTitle;
    /**
     * Written by the subclass setters and read back by the getters below; both start null.
     */
    @Bindable
    protected MaterialItemModel mStickerItemViewModel;
    @Bindable
    protected MaterialItemAdapter mAdapter;

    /**
     * The view arguments are assigned after super so they are set before any subclass code uses
     * them.
     */
    protected ItemMaterialStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerViewAtRecyclerView itemMaterialStickerList, RelativeLayout itemMaterialStickerMore, TextView itemMaterialStickerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMaterialStickerList = itemMaterialStickerList;
        this.itemMaterialStickerMore = itemMaterialStickerMore;
        this.itemMaterialStickerTitle = itemMaterialStickerTitle;
    }

    /**
     * Binds an already-inflated view using the default component set on DataBindingUtil.
     */
    public static ItemMaterialStickerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialStickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_material_sticker.
        return (ItemMaterialStickerBinding) bind(component, view, R.layout.item_material_sticker);
    }

    @NonNull
    public static ItemMaterialStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated with root as parent only when root is non-null; attachToRoot
        // decides whether it is added to it.
        return (ItemMaterialStickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_sticker, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaterialStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMaterialStickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_sticker, null, false, component);
    }

    /**
     * Implemented by the subclass, which also marks the view model dirty and requests a rebind.
     */
    public abstract void setStickerItemViewModel(@Nullable MaterialItemModel stickerItemViewModel);

    @Nullable
    public MaterialItemModel getStickerItemViewModel() {
        return mStickerItemViewModel;
    }

    /**
     * Implemented by the subclass, which marks only the adapter dirty.
     */
    public abstract void setAdapter(@Nullable MaterialItemAdapter adapter);

    @Nullable
    public MaterialItemAdapter getAdapter() {
        return mAdapter;
    }
}
