/*
 * Connects the views of the item_key_set_guan_length layout to typed fields and holds the
 * GuanLengthItemViewModel the layout reads from. Callers get an instance either by inflating the
 * layout through an inflate overload or by attaching to an already inflated view through bind.
 * Both paths end in ViewDataBinding helpers called with this layout id. A subclass implements
 * setViewModel, and getViewModel returns whatever is currently in mViewModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.guan.GuanLengthItemViewModel;

public abstract class ItemKeySetGuanLengthBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemKeySetGuanLengthRightLayout;

    @NonNull
    public final RelativeLayout itemKeySetGuanLengthTypeLayout;

    @NonNull
    public final RelativeLayout itemKeySetTimeUnitDeleteLayout;

    @NonNull
    public final RelativeLayout itemKeySetTimeUnitEditLayout;

    @NonNull
    public final EditText itemWordsListSetNameEt;

    @NonNull
    public final RelativeLayout itemWordsListTouchLayout;

    @NonNull
    public final ImageView ivDeleteModel;

    @Bindable
    protected GuanLengthItemViewModel mViewModel;

    protected ItemKeySetGuanLengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout itemKeySetGuanLengthRightLayout, RelativeLayout itemKeySetGuanLengthTypeLayout,
                                          RelativeLayout itemKeySetTimeUnitDeleteLayout, RelativeLayout itemKeySetTimeUnitEditLayout,
                                          EditText itemWordsListSetNameEt, RelativeLayout itemWordsListTouchLayout, ImageView ivDeleteModel) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemKeySetGuanLengthRightLayout = itemKeySetGuanLengthRightLayout;
        this.itemKeySetGuanLengthTypeLayout = itemKeySetGuanLengthTypeLayout;
        this.itemKeySetTimeUnitDeleteLayout = itemKeySetTimeUnitDeleteLayout;
        this.itemKeySetTimeUnitEditLayout = itemKeySetTimeUnitEditLayout;
        this.itemWordsListSetNameEt = itemWordsListSetNameEt;
        this.itemWordsListTouchLayout = itemWordsListTouchLayout;
        this.ivDeleteModel = ivDeleteModel;
    }

    /**
     * Abstract, so the subclass decides how the model is stored and what rebinding follows; null
     * is accepted, which clears the model.
     */
    public abstract void setViewModel(@Nullable GuanLengthItemViewModel viewModel);

    @Nullable
    public GuanLengthItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemKeySetGuanLengthBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes root and attachToRoot through unchanged, so a list
        // adapter can pass its parent with false to get layout params without attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKeySetGuanLengthBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding typed to this class.
        return ViewDataBinding.<ItemKeySetGuanLengthBinding>inflateInternal(inflater, R.layout.item_key_set_guan_length, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKeySetGuanLengthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKeySetGuanLengthBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null root with false means the inflated view has no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ItemKeySetGuanLengthBinding>inflateInternal(inflater, R.layout.item_key_set_guan_length, null, false, component);
    }

    public static ItemKeySetGuanLengthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKeySetGuanLengthBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast assumes the view was inflated from item_key_set_guan_length, since that layout
        // id is the one passed to the base bind.
        return (ItemKeySetGuanLengthBinding)bind(component, view, R.layout.item_key_set_guan_length);
    }
}
