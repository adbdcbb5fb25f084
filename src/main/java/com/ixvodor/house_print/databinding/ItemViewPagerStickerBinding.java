/*
 * Declares the sticker page binding: it exposes the loading ProgressBar, holds the adapter and
 * StickerEditorItemViewModel that a subclass's setters store, and offers static factories that
 * inflate or bind R.layout.item_view_pager_sticker. Short factories forward to the longer ones
 * with DataBindingUtil's default component and cast the result to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter;

public abstract class ItemViewPagerStickerBinding extends ViewDataBinding {

    /**
     * The only view exposed publicly, assigned once by the constructor.
     */
    @NonNull
    public final ProgressBar loading;

    @Bindable
    protected StickerItemAdapter mAdapter;
    @Bindable
    protected StickerEditorItemViewModel mViewModel;

    /**
     * _localFieldCount passes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected ItemViewPagerStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }

    /**
     * Abstract; a subclass writes mAdapter, and getAdapter returns whatever was last stored, null
     * before any call.
     */
    public abstract void setAdapter(@Nullable StickerItemAdapter Adapter);

    @Nullable
    public StickerItemAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable StickerEditorItemViewModel ViewModel);

    @Nullable
    public StickerEditorItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemViewPagerStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned root
     * view.
     */
    @NonNull
    public static ItemViewPagerStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewPagerStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewPagerStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemViewPagerStickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pager_sticker, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemViewPagerStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemViewPagerStickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pager_sticker, null, false, component);
    }

    /**
     * Binds a view already inflated from item_view_pager_sticker instead of inflating a new one.
     */
    @Deprecated
    public static ItemViewPagerStickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewPagerStickerBinding)bind(component, view, R.layout.item_view_pager_sticker);
    }
}
