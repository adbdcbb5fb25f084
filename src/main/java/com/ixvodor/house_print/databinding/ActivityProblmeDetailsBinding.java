/*
 * Binds the single mapped view of the activity_problme_details layout, a RelativeLayout, and
 * offers static inflate and bind factories. Each factory passes R.layout.activity_problme_details
 * to ViewDataBinding, which builds the concrete subclass, and that subclass passes the view to the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityProblmeDetailsBinding extends ViewDataBinding{
    @NonNull
    public final RelativeLayout textContent;

    /**
     * The implementation calls this with 0 local fields and the view from binding slot 1.
     */
    protected ActivityProblmeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textContent = textContent;
    }

    @NonNull
    public static ActivityProblmeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProblmeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProblmeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProblmeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal; the two-argument overload passes a null root
        // and does not attach.
        return ViewDataBinding.<ActivityProblmeDetailsBinding>inflateInternal(inflater, R.layout.activity_problme_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProblmeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityProblmeDetailsBinding>inflateInternal(inflater, R.layout.activity_problme_details, null, false, component);
    }

    @Deprecated
    public static ActivityProblmeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for the view was created for this layout.
        return (ActivityProblmeDetailsBinding)bind(component, view, R.layout.activity_problme_details);
    }
}
