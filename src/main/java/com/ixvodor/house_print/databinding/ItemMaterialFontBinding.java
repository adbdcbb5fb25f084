/*
 * Declares the binding for a font material item, holding the list, the more button and the title
 * views, plus two bindable variables: an adapter and an item model. The setters for both variables
 * are abstract and left to a concrete subclass. The static inflate and bind methods create or
 * attach the binding for layout item_material_font, using the default binding component unless one
 * is given.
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

public abstract class ItemMaterialFontBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerViewAtRecyclerView itemMaterialFontList;

    @NonNull
    public final RelativeLayout itemMaterialFontMore;

    @NonNull
    public final TextView itemMaterialFontTitle;

    /**
     * Read through getAdapter and written by the subclass's setAdapter.
     */
    @Bindable
    protected MaterialItemAdapter mAdapter;

    /**
     * Read through getFontItemViewModel and written by the subclass's setFontItemViewModel.
     */
    @Bindable
    protected MaterialItemModel mFontItemViewModel;

    /**
     * Only subclasses construct this; _localFieldCount is the number of observable slots the
     * subclass tracks.
     */
    protected ItemMaterialFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerViewAtRecyclerView itemMaterialFontList, RelativeLayout itemMaterialFontMore,
        TextView itemMaterialFontTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMaterialFontList = itemMaterialFontList;
        this.itemMaterialFontMore = itemMaterialFontMore;
        this.itemMaterialFontTitle = itemMaterialFontTitle;
    }

    @Nullable
    public MaterialItemAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable MaterialItemAdapter adapter);

    @Nullable
    public MaterialItemModel getFontItemViewModel() {
        return mFontItemViewModel;
    }

    public abstract void setFontItemViewModel(@Nullable MaterialItemModel fontItemViewModel);

    @NonNull
    public static ItemMaterialFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemMaterialFontBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_font, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMaterialFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ItemMaterialFontBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_font, null, false, component);
    }

    public static ItemMaterialFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialFontBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an item_material_font layout for the cast to this type to
        // hold.
        return (ItemMaterialFontBinding)bind(component, view, R.layout.item_material_font);
    }
}
