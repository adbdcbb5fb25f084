/*
 * Declares the font page binding: it exposes two public views, holds the adapter and view model
 * fields a subclass writes, and offers static factories that inflate or bind
 * R.layout.item_view_pager_font and cast the result to this type. Each short factory forwards to a
 * longer one with DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter;

public abstract class ItemViewPagerFontBinding extends ViewDataBinding {

    /**
     * Public final views, each assigned once by the constructor from the subclass's lookup array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fontEditorRecycler;
    @NonNull
    public final LinearLayout viewOperationTextFontMore;

    @Bindable
    protected StickerItemAdapter mAdapter;
    @Bindable
    protected FontEditorItemViewModel mViewModel;

    /**
     * _localFieldCount passes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected ItemViewPagerFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView fontEditorRecycler, LinearLayout viewOperationTextFontMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontEditorRecycler = fontEditorRecycler;
        this.viewOperationTextFontMore = viewOperationTextFontMore;
    }

    /**
     * The implementation stores the value in mAdapter, marks a dirty bit and requests a rebind.
     */
    public abstract void setAdapter(@Nullable StickerItemAdapter Adapter);

    @Nullable
    public StickerItemAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable FontEditorItemViewModel ViewModel);

    @Nullable
    public FontEditorItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemViewPagerFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned root
     * view.
     */
    @NonNull
    public static ItemViewPagerFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewPagerFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewPagerFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemViewPagerFontBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pager_font, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemViewPagerFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemViewPagerFontBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pager_font, null, false, component);
    }

    /**
     * Binds a view already inflated from item_view_pager_font rather than inflating a new one.
     */
    @Deprecated
    public static ItemViewPagerFontBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewPagerFontBinding)bind(component, view, R.layout.item_view_pager_font);
    }
}
