/*
 * Holds the root FrameLayout of the view_operation_date_font layout and provides static ways to
 * inflate that layout or bind an existing view to it. The shorter helpers add DataBindingUtil's
 * default component and forward to the deprecated overloads, which call inflateInternal or bind
 * with the layout id.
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

public abstract class ViewOperationDateFontBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout operationDateFont;

    /**
     * _localFieldCount is the number of observable fields that the implementing class tracks;
     * ViewOperationDateFontBindingImpl passes 0.
     */
    protected ViewOperationDateFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout operationDateFont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operationDateFont = operationDateFont;
    }

    @NonNull
    public static ViewOperationDateFontBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOperationDateFontBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the view gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOperationDateFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOperationDateFontBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOperationDateFontBinding>inflateInternal(inflater,
            R.layout.view_operation_date_font, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewOperationDateFontBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root and false leaves the new view detached, for callers that add it
        // themselves.
        return ViewDataBinding.<ViewOperationDateFontBinding>inflateInternal(inflater, R.layout.view_operation_date_font, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewOperationDateFontBinding bind(@NonNull View view, @Nullable Object I_BindingComponent) {
        // The cast relies on the view having been inflated from view_operation_date_font.
        return (ViewOperationDateFontBinding)bind(I_BindingComponent, view, R.layout.view_operation_date_font);
    }
}
