/*
 * Exposes fifteen views of the activity_key_set_kitchen layout as public final fields. It also
 * declares two bindable variables, a KeySetBaseRecyclerViewAdapter and a KeySetKitchenViewModel,
 * whose setters a concrete subclass supplies. The inflate and bind factories pass the layout id to
 * ViewDataBinding and cast the result, so they rely on that layout producing a binding of this
 * type. Callers use the view fields directly, such as layoutView as a RecyclerView, and read the
 * variables back through getAdapter and getViewModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.common.KeySetBaseRecyclerViewAdapter;
import com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenViewModel;

public abstract class ActivityKeySetKitchenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView IcKeySetGeneralPrintDate;
    @NonNull
    public final ImageView IcKeySetGeneralPrintDateSingle;
    @NonNull
    public final FrameLayout KeySetGeneralBottom;
    @NonNull
    public final RelativeLayout KeySetGeneralContent;
    @NonNull
    public final RelativeLayout KeySetGeneralPrintDate;
    @NonNull
    public final RelativeLayout KeySetGeneralPrintDateSingle;
    @NonNull
    public final ImageView KeySetGeneralPrintDateSwitch;
    @NonNull
    public final ImageView KeySetGeneralPrintDateSwitchSingle;
    @NonNull
    public final LinearLayout KeySetGeneralTips;
    @NonNull
    public final LinearLayout KeySetGeneralUpdateBtn;
    @NonNull
    public final RelativeLayout KeySetTimeUnitContent;
    @NonNull
    public final RelativeLayout RlKeySetGeneralPrintDate;
    @NonNull
    public final RecyclerView layoutView;
    @NonNull
    public final RelativeLayout wordsLisDeleteAllContainer;
    @NonNull
    public final ImageView wordsListDeleteAll;
    /**
     * Both variables are null until their setters run. The getters return them with no checks.
     */
    @Bindable
    protected KeySetBaseRecyclerViewAdapter mAdapter;
    @Bindable
    protected KeySetKitchenViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * concrete subclass registers. The views arrive already found and are stored once.
     */
    protected ActivityKeySetKitchenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView IcKeySetGeneralPrintDate, ImageView IcKeySetGeneralPrintDateSingle,
        FrameLayout KeySetGeneralBottom, RelativeLayout KeySetGeneralContent,
        RelativeLayout KeySetGeneralPrintDate, RelativeLayout KeySetGeneralPrintDateSingle,
        ImageView KeySetGeneralPrintDateSwitch, ImageView KeySetGeneralPrintDateSwitchSingle,
        LinearLayout KeySetGeneralTips, LinearLayout KeySetGeneralUpdateBtn,
        RelativeLayout KeySetTimeUnitContent, RelativeLayout RlKeySetGeneralPrintDate,
        RecyclerView layoutView, RelativeLayout wordsLisDeleteAllContainer, ImageView wordsListDeleteAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IcKeySetGeneralPrintDate = IcKeySetGeneralPrintDate;
        this.IcKeySetGeneralPrintDateSingle = IcKeySetGeneralPrintDateSingle;
        this.KeySetGeneralBottom = KeySetGeneralBottom;
        this.KeySetGeneralContent = KeySetGeneralContent;
        this.KeySetGeneralPrintDate = KeySetGeneralPrintDate;
        this.KeySetGeneralPrintDateSingle = KeySetGeneralPrintDateSingle;
        this.KeySetGeneralPrintDateSwitch = KeySetGeneralPrintDateSwitch;
        this.KeySetGeneralPrintDateSwitchSingle = KeySetGeneralPrintDateSwitchSingle;
        this.KeySetGeneralTips = KeySetGeneralTips;
        this.KeySetGeneralUpdateBtn = KeySetGeneralUpdateBtn;
        this.KeySetTimeUnitContent = KeySetTimeUnitContent;
        this.RlKeySetGeneralPrintDate = RlKeySetGeneralPrintDate;
        this.layoutView = layoutView;
        this.wordsLisDeleteAllContainer = wordsLisDeleteAllContainer;
        this.wordsListDeleteAll = wordsListDeleteAll;
    }

    /**
     * The adapter and the view model are set by separate calls, so a caller that sets only one
     * leaves the other null.
     */
    public abstract void setAdapter(@Nullable KeySetBaseRecyclerViewAdapter adapter);

    @Nullable
    public KeySetBaseRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable KeySetKitchenViewModel viewModel);

    @Nullable
    public KeySetKitchenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component. attachToRoot only has an effect when root is non-null.
     */
    @NonNull
    public static ActivityKeySetKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKeySetKitchenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ActivityKeySetKitchenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_key_set_kitchen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against one. The
     * caller then places the binding's root view itself.
     */
    @NonNull
    public static ActivityKeySetKitchenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKeySetKitchenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityKeySetKitchenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_key_set_kitchen, null, false, component);
    }

    /**
     * Binds a view tree of activity_key_set_kitchen that is already inflated rather than inflating
     * a new one, using the default component.
     */
    public static ActivityKeySetKitchenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKeySetKitchenBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityKeySetKitchenBinding)ViewDataBinding.bind(component, view, R.layout.activity_key_set_kitchen);
    }
}
