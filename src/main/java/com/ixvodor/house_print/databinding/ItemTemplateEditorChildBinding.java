/*
 * Declares the data-binding contract for the item_template_editor_child layout: it holds a
 * template item view model and exposes the ProgressBar mapped as loading. Every bind and inflate
 * overload resolves through that layout resource and casts the framework's result to this type.
 * The overloads without a component argument fill in DataBindingUtil's default component. The
 * model is set through the abstract setTempModel, which a subclass implements.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.template.TemplateEditorChildItemViewModel;

public abstract class ItemTemplateEditorChildBinding extends ViewDataBinding {

    /**
     * Looked up from the inflated views and handed to the constructor; being final, it is fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final ProgressBar loading;

    /**
     * Written by the subclass's setTempModel; getTempModel returns it, or null before any model is
     * set.
     */
    @Bindable
    protected TemplateEditorChildItemViewModel mTempModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemTemplateEditorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }

    public abstract void setTempModel(@Nullable TemplateEditorChildItemViewModel tempModel);

    @Nullable
    public TemplateEditorChildItemViewModel getTempModel() {
        return mTempModel;
    }

    public static ItemTemplateEditorChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTemplateEditorChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The framework picks the binding class by the layout id given here, so the cast holds
        // only for a view inflated from item_template_editor_child.
        return (ItemTemplateEditorChildBinding) bind(bindingComponent, view, R.layout.item_template_editor_child);
    }

    @NonNull
    public static ItemTemplateEditorChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateEditorChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return (ItemTemplateEditorChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_template_editor_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTemplateEditorChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateEditorChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller adds getRoot() to a hierarchy itself.
        return (ItemTemplateEditorChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_template_editor_child, null, false, bindingComponent);
    }
}
