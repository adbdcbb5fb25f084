/*
 * Declares the binding contract for the item_gap_choose_left layout: a single bindable
 * GapChooseViewLeftItemModel whose setter is left to the concrete subclass. The static inflate and
 * bind methods build or attach instances through ViewDataBinding, and the overloads without a
 * component fill in DataBindingUtil's default component.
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
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewLeftItemModel;

public abstract class ItemGapChooseLeftBinding extends ViewDataBinding {

    @Bindable
    protected GapChooseViewLeftItemModel mLeftModel;

    protected ItemGapChooseLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount sizes the set of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLeftModel(@Nullable GapChooseViewLeftItemModel leftModel);

    @Nullable
    public GapChooseViewLeftItemModel getLeftModel() {
        return mLeftModel;
    }

    @NonNull
    public static ItemGapChooseLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, so every overload
        // here routes to the four-argument form or to the parentless form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGapChooseLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGapChooseLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form inflates with no parent and never attaches, so the caller must add the root
        // view to a container itself.
        return ViewDataBinding.<ItemGapChooseLeftBinding>inflateInternal(inflater, R.layout.item_gap_choose_left, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemGapChooseLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is redundant with the generic argument but keeps the declared return type
        // explicit.
        return (ItemGapChooseLeftBinding)ViewDataBinding.<ItemGapChooseLeftBinding>inflateInternal(inflater, R.layout.item_gap_choose_left, root, attachToRoot, component);
    }

    public static ItemGapChooseLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGapChooseLeftBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view of the item_gap_choose_left layout instead of inflating a
        // new one.
        return (ItemGapChooseLeftBinding)bind(component, view, R.layout.item_gap_choose_left);
    }
}
