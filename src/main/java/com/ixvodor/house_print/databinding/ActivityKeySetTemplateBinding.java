/*
 * Declares the binding for the key-set template layout. It exposes the layout's views as final
 * fields and holds the adapter and view model variables behind @Bindable fields, leaving both
 * setters abstract so a subclass decides how setting them refreshes the views. Every inflate and
 * bind path ends in the library's inflateInternal or bind with R.layout.activity_key_set_template,
 * using the default binding component when none is passed.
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
import com.ixvodor.house_print.ui.key.template.KeySetTemplateViewModel;

public abstract class ActivityKeySetTemplateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout KeySetGeneralUpdateBtn;
    @NonNull
    public final FrameLayout KeySetTemplateBottom;
    @NonNull
    public final RelativeLayout KeySetTemplateContent;
    @NonNull
    public final RelativeLayout KeySetTemplateParent;
    @NonNull
    public final RecyclerView layoutView;
    @NonNull
    public final RelativeLayout wordsLisDeleteAllContainer;
    @NonNull
    public final ImageView wordsListDeleteAll;
    @Bindable
    protected KeySetBaseRecyclerViewAdapter mAdapter;
    @Bindable
    protected KeySetTemplateViewModel mViewModel;

    /**
     * The views arrive in the order the subclass takes them from its mapped view array and are
     * each stored once, so callers reach them without findViewById.
     */
    protected ActivityKeySetTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout KeySetGeneralUpdateBtn, FrameLayout KeySetTemplateBottom,
        RelativeLayout KeySetTemplateContent, RelativeLayout KeySetTemplateParent,
        RecyclerView layoutView, RelativeLayout wordsLisDeleteAllContainer,
        ImageView wordsListDeleteAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.KeySetGeneralUpdateBtn = KeySetGeneralUpdateBtn;
        this.KeySetTemplateBottom = KeySetTemplateBottom;
        this.KeySetTemplateContent = KeySetTemplateContent;
        this.KeySetTemplateParent = KeySetTemplateParent;
        this.layoutView = layoutView;
        this.wordsLisDeleteAllContainer = wordsLisDeleteAllContainer;
        this.wordsListDeleteAll = wordsListDeleteAll;
    }

    @NonNull
    public static ActivityKeySetTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component; with attachToRoot false the returned tree is not
        // added to root, and the caller must add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKeySetTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public KeySetBaseRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract so the concrete binding can mark its dirty flag and schedule a rebind instead of
     * only storing the value.
     */
    public abstract void setAdapter(@Nullable KeySetBaseRecyclerViewAdapter adapter);

    @Nullable
    public KeySetTemplateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable KeySetTemplateViewModel viewModel);

    @Deprecated
    @NonNull
    public static ActivityKeySetTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and builds the binding for it; the explicit
        // type argument types the returned binding.
        return ViewDataBinding.<ActivityKeySetTemplateBinding>inflateInternal(inflater, R.layout.activity_key_set_template, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityKeySetTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the root view
        // themselves.
        return ViewDataBinding.<ActivityKeySetTemplateBinding>inflateInternal(inflater, R.layout.activity_key_set_template, null, false, component);
    }

    public static ActivityKeySetTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKeySetTemplateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view tree came from activity_key_set_template, the layout id passed
        // here for the library to match.
        return (ActivityKeySetTemplateBinding)bind(component, view, R.layout.activity_key_set_template);
    }
}
