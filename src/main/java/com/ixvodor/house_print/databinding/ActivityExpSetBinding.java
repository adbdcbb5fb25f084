/*
 * Holds typed references to the views of the activity_exp_set layout and to the ExpSetViewModel
 * bound to it, and supplies static factories that either inflate that layout or attach to a view
 * already inflated from it. The public inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_exp_set and cast the result to
 * this type, and the concrete subclass supplies setViewModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.exp_set.ExpSetViewModel;

public abstract class ActivityExpSetBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding never changes which
     * view it points to.
     */
    @NonNull
    public final TextView btnUpdate;
    @NonNull
    public final EditText etSetUnit;
    @NonNull
    public final android.widget.LinearLayout expSetUnit;
    @NonNull
    public final TextView itemWordsListSetDateUnitTv;
    @NonNull
    public final ImageView itemWordsListSetTimeNameIv;
    @NonNull
    public final android.widget.RelativeLayout itemWordsListTouchLayout;
    @NonNull
    public final android.widget.ImageView ivCloseNotice;
    @NonNull
    public final android.widget.LinearLayout llExpEdit;
    @NonNull
    public final android.widget.LinearLayout llNotice;
    @NonNull
    public final TextView tvExpSetDesc;
    @NonNull
    public final TextView tvTip;
    @Bindable
    protected ExpSetViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already found and cast by the subclass.
     */
    protected ActivityExpSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnUpdate
        , EditText etSetUnit
        , android.widget.LinearLayout expSetUnit
        , TextView itemWordsListSetDateUnitTv
        , ImageView itemWordsListSetTimeNameIv
        , android.widget.RelativeLayout itemWordsListTouchLayout
        , android.widget.ImageView ivCloseNotice
        , android.widget.LinearLayout llExpEdit
        , android.widget.LinearLayout llNotice
        , TextView tvExpSetDesc
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.etSetUnit = etSetUnit;
        this.expSetUnit = expSetUnit;
        this.itemWordsListSetDateUnitTv = itemWordsListSetDateUnitTv;
        this.itemWordsListSetTimeNameIv = itemWordsListSetTimeNameIv;
        this.itemWordsListTouchLayout = itemWordsListTouchLayout;
        this.ivCloseNotice = ivCloseNotice;
        this.llExpEdit = llExpEdit;
        this.llNotice = llNotice;
        this.tvExpSetDesc = tvExpSetDesc;
        this.tvTip = tvTip;
    }

    public abstract void setViewModel(@Nullable ExpSetViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a non-null model.
     */
    @Nullable
    public ExpSetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityExpSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExpSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the layout is inflated detached and its root layout params are
        // not resolved against a parent.
        return (ActivityExpSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exp_set, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityExpSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityExpSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exp_set, root, attachToRoot, bindingComponent);
    }
    public static ActivityExpSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_exp_set, the layout id that bind is
        // given.
        return (ActivityExpSetBinding)bind(bindingComponent, view, R.layout.activity_exp_set);
    }
}
