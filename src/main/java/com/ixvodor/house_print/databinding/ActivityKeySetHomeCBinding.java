/*
 * Exposes seven views of the activity_key_set_home_c layout (five image views and two linear
 * layouts) as public fields, along with a bindable KeySetHomeCViewModel, for code that drives that
 * screen. The static inflate and bind factories create or attach the layout through
 * ViewDataBinding and cast the result to this type. Callers therefore get a concrete subclass
 * whose setViewModel does the actual wiring. The view fields are filled once by the constructor
 * and are never reassigned.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.home.KeySetHomeCViewModel;

public abstract class ActivityKeySetHomeCBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivKeySetDevice;
    @NonNull
    public final ImageView keySetCCustom;
    @NonNull
    public final ImageView keySetCDate;
    @NonNull
    public final ImageView keySetCGuan;
    @NonNull
    public final ImageView keySetCName;
    @NonNull
    public final LinearLayout llKeySetOne;
    @NonNull
    public final LinearLayout llKeySetTwo;
    /**
     * Holds the model last passed to setViewModel in the subclass. It is null until a model is
     * set, and getViewModel returns it as is.
     */
    @Bindable
    protected KeySetHomeCViewModel mViewModel;

    protected ActivityKeySetHomeCBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivKeySetDevice, ImageView keySetCCustom, ImageView keySetCDate, ImageView keySetCGuan,
        ImageView keySetCName, LinearLayout llKeySetOne, LinearLayout llKeySetTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKeySetDevice = ivKeySetDevice;
        this.keySetCCustom = keySetCCustom;
        this.keySetCDate = keySetCDate;
        this.keySetCGuan = keySetCGuan;
        this.keySetCName = keySetCName;
        this.llKeySetOne = llKeySetOne;
        this.llKeySetTwo = llKeySetTwo;
    }

    /**
     * The concrete binding implements this by storing the model, marking it dirty and scheduling a
     * rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable KeySetHomeCViewModel viewModel);

    @Nullable
    public KeySetHomeCViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component from DataBindingUtil. attachToRoot only has an effect when root
     * is non-null.
     */
    @NonNull
    public static ActivityKeySetHomeCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKeySetHomeCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ActivityKeySetHomeCBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_key_set_home_c, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ActivityKeySetHomeCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKeySetHomeCBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityKeySetHomeCBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_key_set_home_c, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that is already inflated instead of inflating a new one,
     * using the default component.
     */
    public static ActivityKeySetHomeCBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKeySetHomeCBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityKeySetHomeCBinding)ViewDataBinding.bind(component, view, R.layout.activity_key_set_home_c);
    }
}
