/*
 * Declares the typed binding for the item_material_model layout: three child views exposed as
 * final fields, plus two bindable variables, an adapter and a MaterialItemModel. The getters
 * return the stored fields, and the setters are left to a subclass. The static inflate and bind
 * helpers are how an instance is obtained. Each passes R.layout.item_material_model to
 * ViewDataBinding, and the overloads without a component supply DataBindingUtil's default
 * component.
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

public abstract class ItemMaterialModelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerViewAtRecyclerView itemMaterialModelList;

    @NonNull
    public final RelativeLayout itemMaterialModelMore;

    @NonNull
    public final TextView itemMaterialModelTitle;
    // variables
    @Bindable
    protected MaterialItemAdapter mAdapter;

    @Bindable
    protected MaterialItemModel mModelItemViewModel;

    /**
     * The subclass passes in views it has already located; _localFieldCount sizes the base class's
     * table of observable slots.
     */
    protected ItemMaterialModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerViewAtRecyclerView itemMaterialModelList
        , RelativeLayout itemMaterialModelMore
        , TextView itemMaterialModelTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMaterialModelList = itemMaterialModelList;
        this.itemMaterialModelMore = itemMaterialModelMore;
        this.itemMaterialModelTitle = itemMaterialModelTitle;
    }

    @Nullable
    public MaterialItemAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract, so storing the adapter and any refresh it causes are up to the concrete binding.
     */
    public abstract void setAdapter(@Nullable MaterialItemAdapter adapter);

    @Nullable
    public MaterialItemModel getModelItemViewModel() {
        return mModelItemViewModel;
    }

    public abstract void setModelItemViewModel(@Nullable MaterialItemModel modelItemViewModel);

    @NonNull
    public static ItemMaterialModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is returned unattached
        // and without layout params from a parent.
        return (ItemMaterialModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_model, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMaterialModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (ItemMaterialModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_material_model, root, attachToRoot, bindingComponent);
    }
    public static ItemMaterialModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMaterialModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_material_model, because the binding is
        // looked up for that layout id.
        return (ItemMaterialModelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_material_model);
    }
}
