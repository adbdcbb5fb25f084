/*
 * Binds the fragment_material_font_child layout. It exposes two included bindings, a
 * TwinklingRefreshLayout and a RecyclerViewAtRecyclerView, and holds two bindable variables, an
 * adapter and a child model, whose setters a subclass implements. The short static inflate and
 * bind methods supply DataBindingUtil's default component. The overloads that take a component
 * call ViewDataBinding's inflateInternal or bind with this layout resource.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.adapter.MaterialModelAdapter;
import com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildModel;
import com.ixvodor.house_print.widget.base_widget.widget.RecyclerViewAtRecyclerView;

public abstract class FragmentMaterialFontChildBinding extends ViewDataBinding {
    @NonNull
    public final LayoutCollectEmptyBinding layoutEmpty;
    @NonNull
    public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;
    @NonNull
    public final TwinklingRefreshLayout layoutRefresh;
    @NonNull
    public final RecyclerViewAtRecyclerView materialModelChildRecyclerView;
    /**
     * Set only through the subclass's setAdapter. It stays null until then.
     */
    @Bindable
    protected MaterialModelAdapter mAdapter;
    /**
     * Set only through setMaterialFontChildModel. The getter returns whatever was last stored,
     * including null.
     */
    @Bindable
    protected MaterialFontChildModel mMaterialFontChildModel;

    /**
     * The included bindings and views come already resolved from the inflated layout.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected FragmentMaterialFontChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCollectEmptyBinding layoutEmpty, LayoutEmptyDataRefreshBinding layoutEmptyRefresh, TwinklingRefreshLayout layoutRefresh, RecyclerViewAtRecyclerView materialModelChildRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutEmptyRefresh = layoutEmptyRefresh;
        this.layoutRefresh = layoutRefresh;
        this.materialModelChildRecyclerView = materialModelChildRecyclerView;
    }

    /**
     * Implementations store the adapter and schedule a rebind. Null is accepted.
     */
    public abstract void setAdapter(@Nullable MaterialModelAdapter adapter);

    @Nullable
    public MaterialModelAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted.
     */
    public abstract void setMaterialFontChildModel(@Nullable MaterialFontChildModel materialFontChildModel);

    @Nullable
    public MaterialFontChildModel getMaterialFontChildModel() {
        return mMaterialFontChildModel;
    }

    @NonNull
    public static FragmentMaterialFontChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMaterialFontChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_material_font_child layout, because the result is
     * cast to this type.
     */
    public static FragmentMaterialFontChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialFontChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaterialFontChildBinding>inflateInternal(inflater, R.layout.fragment_material_font_child, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialFontChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, the same as passing a null root and
        // false.
        return ViewDataBinding.<FragmentMaterialFontChildBinding>inflateInternal(inflater, R.layout.fragment_material_font_child, null, false, component);
    }

    @Deprecated
    public static FragmentMaterialFontChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this view and layout resource, and this overload
        // casts the result.
        return (FragmentMaterialFontChildBinding)bind(component, view, R.layout.fragment_material_font_child);
    }
}
