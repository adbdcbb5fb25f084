/*
 * Binds the fragment_material_font layout, exposing its tab layout, view pager and included
 * empty/refresh binding, and holding one bindable view model reference. The shorter static inflate
 * and bind methods pass DataBindingUtil's default component to the overloads that take a
 * component. Those overloads hand the layout resource to ViewDataBinding's inflateInternal or
 * bind. A concrete subclass supplies the view model setter and the logic that pushes model values
 * into the views.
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
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentMaterialFontBinding extends ViewDataBinding {
    @NonNull
    public final GlueTabLayout fragmentMaterialFontTabLayout;
    @NonNull
    public final ViewPager fragmentMaterialFontViewPager;
    @NonNull
    public final LayoutEmptyDataRefreshBinding layoutEmptyRefresh;
    /**
     * Written by the subclass's setter and returned as-is by the getter, so it stays null until a
     * model is set.
     */
    @Bindable
    protected MaterialFontViewModel mMaterialFontViewModel;

    /**
     * The view references arrive already resolved from the inflated layout. _localFieldCount is
     * the number of observable slots the base class should reserve for this binding.
     */
    protected FragmentMaterialFontBinding(Object _bindingComponent, View _root, int _localFieldCount, GlueTabLayout fragmentMaterialFontTabLayout, ViewPager fragmentMaterialFontViewPager, LayoutEmptyDataRefreshBinding layoutEmptyRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMaterialFontTabLayout = fragmentMaterialFontTabLayout;
        this.fragmentMaterialFontViewPager = fragmentMaterialFontViewPager;
        this.layoutEmptyRefresh = layoutEmptyRefresh;
    }

    /**
     * Implementations store the model and schedule a rebind. Passing null is allowed.
     */
    public abstract void setMaterialFontViewModel(@Nullable MaterialFontViewModel materialFontViewModel);

    @Nullable
    public MaterialFontViewModel getMaterialFontViewModel() {
        return mMaterialFontViewModel;
    }

    /**
     * Uses the default component. Pass attachToRoot false when the caller, such as a fragment,
     * adds the view itself.
     */
    @NonNull
    public static FragmentMaterialFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the returned root has no layout params
     * from a container.
     */
    @NonNull
    public static FragmentMaterialFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_material_font layout, because the result
     * is cast to this type.
     */
    public static FragmentMaterialFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaterialFontBinding>inflateInternal(inflater, R.layout.fragment_material_font, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMaterialFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentMaterialFontBinding>inflateInternal(inflater, R.layout.fragment_material_font, null, false, component);
    }

    @Deprecated
    public static FragmentMaterialFontBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMaterialFontBinding)bind(component, view, R.layout.fragment_material_font);
    }
}
