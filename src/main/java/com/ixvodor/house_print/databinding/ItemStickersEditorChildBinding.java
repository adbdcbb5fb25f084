/*
 * Declares the data-binding contract for the item_stickers_editor_child layout: it holds a sticker
 * item view model and exposes the RelativeLayout mapped as layoutImage. Every bind and inflate
 * overload resolves through that layout resource and casts the framework's result to this type.
 * The overloads without a component argument fill in DataBindingUtil's default component. The
 * model is set through the abstract setStickerModel, which a subclass implements to mark it dirty
 * and schedule a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorChildItemViewModel;

public abstract class ItemStickersEditorChildBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setStickerModel; assigning the field directly would skip the dirty
     * bit and the rebind request.
     */
    @Bindable
    protected StickerEditorChildItemViewModel mStickerModel;

    @NonNull
    public final RelativeLayout layoutImage;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and layoutImage
     * arrives already looked up from the inflated views.
     */
    protected ItemStickersEditorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutImage = layoutImage;
    }

    public abstract void setStickerModel(@Nullable StickerEditorChildItemViewModel stickerModel);

    @Nullable
    public StickerEditorChildItemViewModel getStickerModel() {
        return mStickerModel;
    }

    public static ItemStickersEditorChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStickersEditorChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The framework picks the binding class by the layout id given here, so the cast holds
        // only for a view inflated from item_stickers_editor_child.
        return (ItemStickersEditorChildBinding) bind(bindingComponent, view, R.layout.item_stickers_editor_child);
    }

    @NonNull
    public static ItemStickersEditorChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickersEditorChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return (ItemStickersEditorChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stickers_editor_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStickersEditorChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStickersEditorChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller adds getRoot() to a hierarchy itself.
        return (ItemStickersEditorChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stickers_editor_child, null, false, bindingComponent);
    }
}
