/*
 * gives typed access to the view_operation_text_font layout, whose single named view is a
 * FrameLayout, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads, which hand the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ViewOperationTextFontBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout operationTextFont;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields a
     * subclass can register
     */
    protected ViewOperationTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout operationTextFont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operationTextFont = operationTextFont;
    }

    /**
     * view must be the root of a view inflated from view_operation_text_font
     */
    public static ViewOperationTextFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOperationTextFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOperationTextFontBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewOperationTextFontBinding)bind(component, view, R.layout.view_operation_text_font);
    }

    @Deprecated
    @NonNull
    public static ViewOperationTextFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewOperationTextFontBinding)inflateInternal(inflater, R.layout.view_operation_text_font, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOperationTextFontBinding inflate(@NonNull LayoutInflater inflater) {
        // no parent and attachToRoot false, so the returned root is detached and the caller must
        // add it to a parent
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOperationTextFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewOperationTextFontBinding)inflateInternal(inflater, R.layout.view_operation_text_font, null, false, component);
    }
}
