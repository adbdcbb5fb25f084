/*
 * Declares the abstract binding for the template preview capture item layout. It holds seven view
 * references, each assigned once by the constructor, and offers inflate and bind factories for
 * that layout. Every inflate overload ends in inflateInternal with
 * R.layout.item_key_template_preview_caputre. Overloads without a component use DataBindingUtil's
 * default component, and bind casts the binding attached to an existing view of this layout.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.template.ItemTemplatePreview;

public abstract class ItemKeyTemplatePreviewCaputreBinding extends ViewDataBinding {
    @NonNull
    public final ItemTemplatePreview itemKeyTemplatePreviewContainer;
    @NonNull
    public final FrameLayout itemKeyTemplatePreviewFl;
    @NonNull
    public final ImageView itemKeyTemplatePreviewIv;
    @NonNull
    public final ItemTemplatePreview itemKeyTemplateShowContainer;
    @NonNull
    public final RelativeLayout keyTemplatePreviewDelete;
    @NonNull
    public final RelativeLayout rlKeyTemplatePreview;
    @NonNull
    public final RelativeLayout vItemKeyTemplatePreview;
    /**
     * Protected so that only a subclass builds it. It passes _localFieldCount, the number of
     * observed local fields, to ViewDataBinding and stores each view exactly as given.
     */
    protected ItemKeyTemplatePreviewCaputreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemTemplatePreview itemKeyTemplatePreviewContainer
        , FrameLayout itemKeyTemplatePreviewFl
        , ImageView itemKeyTemplatePreviewIv
        , ItemTemplatePreview itemKeyTemplateShowContainer
        , RelativeLayout keyTemplatePreviewDelete
        , RelativeLayout rlKeyTemplatePreview
        , RelativeLayout vItemKeyTemplatePreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemKeyTemplatePreviewContainer = itemKeyTemplatePreviewContainer;
        this.itemKeyTemplatePreviewFl = itemKeyTemplatePreviewFl;
        this.itemKeyTemplatePreviewIv = itemKeyTemplatePreviewIv;
        this.itemKeyTemplateShowContainer = itemKeyTemplateShowContainer;
        this.keyTemplatePreviewDelete = keyTemplatePreviewDelete;
        this.rlKeyTemplatePreview = rlKeyTemplatePreview;
        this.vItemKeyTemplatePreview = vItemKeyTemplatePreview;
    }
    @NonNull
    public static ItemKeyTemplatePreviewCaputreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the component overload it calls
        // passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKeyTemplatePreviewCaputreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout parameters; attachToRoot decides whether the inflated root
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemKeyTemplatePreviewCaputreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemKeyTemplatePreviewCaputreBinding>inflateInternal(inflater, R.layout.item_key_template_preview_caputre, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemKeyTemplatePreviewCaputreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here or in the overload above, with the layout id fixed, so a binding
        // of this type is always built from the same layout.
        return ViewDataBinding.<ItemKeyTemplatePreviewCaputreBinding>inflateInternal(inflater, R.layout.item_key_template_preview_caputre, root, attachToRoot, component);
    }
    public static ItemKeyTemplatePreviewCaputreBinding bind(@NonNull View view) {
        // bind expects the root view of this layout; the cast in the component overload assumes
        // the binding found for that view is of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemKeyTemplatePreviewCaputreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemKeyTemplatePreviewCaputreBinding)bind(component, view, R.layout.item_key_template_preview_caputre);
    }
}
