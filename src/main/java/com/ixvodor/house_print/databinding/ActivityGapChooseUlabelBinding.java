/*
 * Typed holder for the activity_gap_choose_ulabel layout, exposing a FrameLayout and a TextView
 * and declaring no bindable variables. The static inflate overloads inflate that layout with the
 * default component or a given one and cast the result, and bind wraps a view that is already
 * inflated.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityGapChooseUlabelBinding extends ViewDataBinding {

    /**
     * Final fields assigned once in the constructor, so code holding the binding reaches these
     * views without looking them up by id.
     */
    @NonNull
    public final FrameLayout fragmentChooseLabel;
    @NonNull
    public final TextView tvDes;

    protected ActivityGapChooseUlabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout fragmentChooseLabel
            , TextView tvDes
    ) {
        // The base class uses the local field count to size its table of observed fields; the
        // subclass passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentChooseLabel = fragmentChooseLabel;
        this.tvDes = tvDes;
    }

    @NonNull
    public static ActivityGapChooseUlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies the layout parameters for the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGapChooseUlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGapChooseUlabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gap_choose_ulabel, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGapChooseUlabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGapChooseUlabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the base ViewDataBinding type.
        return (ActivityGapChooseUlabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gap_choose_ulabel, null, false, component);
    }

    public static ActivityGapChooseUlabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGapChooseUlabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGapChooseUlabelBinding)bind(component, view, R.layout.activity_gap_choose_ulabel);
    }
}
