/*
 * Declares the binding contract for the item_gap_choose_right_child layout: a single bindable
 * GapChooseViewRightChildItemModel and no public view fields. The setter is abstract, so a
 * concrete subclass decides which views the model feeds and when they refresh. The static inflate
 * and bind overloads build or attach instances through ViewDataBinding, and those without a
 * component use DataBindingUtil's default one.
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
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightChildItemModel;

public abstract class ItemGapChooseRightChildBinding extends ViewDataBinding {

    @Bindable
    protected GapChooseViewRightChildItemModel mRightModel;

    protected ItemGapChooseRightChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRightModel(@Nullable GapChooseViewRightChildItemModel rightModel);

    @Nullable
    public GapChooseViewRightChildItemModel getRightModel() {
        return mRightModel;
    }

    @NonNull
    public static ItemGapChooseRightChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the current default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGapChooseRightChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; the resulting root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGapChooseRightChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root has no layout parameters from a
        // container.
        return ViewDataBinding.<ItemGapChooseRightChildBinding>inflateInternal(inflater, R.layout.item_gap_choose_right_child, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemGapChooseRightChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; the cast matches the
        // generic argument.
        return (ItemGapChooseRightChildBinding)ViewDataBinding.<ItemGapChooseRightChildBinding>inflateInternal(inflater, R.layout.item_gap_choose_right_child, root, attachToRoot, component);
    }

    public static ItemGapChooseRightChildBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGapChooseRightChildBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Ties the given view to the item_gap_choose_right_child layout id rather than inflating a
        // new tree.
        return (ItemGapChooseRightChildBinding)bind(component, view, R.layout.item_gap_choose_right_child);
    }
}
