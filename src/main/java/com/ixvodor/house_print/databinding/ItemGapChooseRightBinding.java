/*
 * Declares the binding contract for the item_gap_choose_right layout. It holds two bindable
 * variables, a GapChooseViewRightAdapter and a GapChooseViewRightItemModel, and exposes the
 * layout's RecyclerView as the public final field layoutLeft. The concrete subclass supplies both
 * setters and passes the RecyclerView into the constructor. The static inflate and bind overloads
 * create instances through ViewDataBinding, falling back to DataBindingUtil's default component.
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
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewRightAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightItemModel;

public abstract class ItemGapChooseRightBinding extends ViewDataBinding {

    @Bindable
    protected GapChooseViewRightAdapter mLeftAdapter;
    @Bindable
    protected GapChooseViewRightItemModel mRightModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView layoutLeft;

    protected ItemGapChooseRightBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView layoutLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after super returns; subclasses may use it only once this constructor has
        // finished.
        this.layoutLeft = layoutLeft;
    }

    public abstract void setLeftAdapter(@Nullable GapChooseViewRightAdapter leftAdapter);

    public abstract void setRightModel(@Nullable GapChooseViewRightItemModel rightModel);

    @Nullable
    public GapChooseViewRightAdapter getLeftAdapter() {
        return mLeftAdapter;
    }

    @Nullable
    public GapChooseViewRightItemModel getRightModel() {
        return mRightModel;
    }

    @NonNull
    public static ItemGapChooseRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGapChooseRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGapChooseRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller places the root view.
        return ViewDataBinding.<ItemGapChooseRightBinding>inflateInternal(inflater, R.layout.item_gap_choose_right, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemGapChooseRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflation, but it may attach to root when attachToRoot is true.
        return (ItemGapChooseRightBinding)ViewDataBinding.<ItemGapChooseRightBinding>inflateInternal(inflater, R.layout.item_gap_choose_right, root, attachToRoot, component);
    }

    public static ItemGapChooseRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGapChooseRightBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view of the item_gap_choose_right layout instead of inflating a new
        // one.
        return (ItemGapChooseRightBinding)bind(component, view, R.layout.item_gap_choose_right);
    }
}
