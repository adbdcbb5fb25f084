/*
 * Abstract data-binding holder for the layout_s2_key_print_set layout. It exposes two image views,
 * two text views, two relative-layout buttons and one linear layout as final fields, set once
 * through the protected constructor. The bind and inflate overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * hand this layout's resource id to ViewDataBinding and cast the returned binding to this type. A
 * subclass such as LayoutS2KeyPrintSetBindingImpl supplies the actual views.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutS2KeyPrintSetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivS2KeySetLeft;

    @NonNull
    public final ImageView ivS2KeySetRight;

    @NonNull
    public final RelativeLayout s2HotSetBtn;

    @NonNull
    public final LinearLayout s2KeyHotSetLayout;

    @NonNull
    public final RelativeLayout s2KeySetBtn;

    @NonNull
    public final TextView tvS2KeySetLeft;

    @NonNull
    public final TextView tvS2KeySetRight;

    /**
     * The local field count goes straight to ViewDataBinding, which uses it to size its tracking
     * of observable fields. The view arguments are stored unchanged, so callers must pass them in
     * the order of the parameter list.
     */
    protected LayoutS2KeyPrintSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivS2KeySetLeft, ImageView ivS2KeySetRight, RelativeLayout s2HotSetBtn,
        LinearLayout s2KeyHotSetLayout, RelativeLayout s2KeySetBtn, TextView tvS2KeySetLeft,
        TextView tvS2KeySetRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivS2KeySetLeft = ivS2KeySetLeft;
        this.ivS2KeySetRight = ivS2KeySetRight;
        this.s2HotSetBtn = s2HotSetBtn;
        this.s2KeyHotSetLayout = s2KeyHotSetLayout;
        this.s2KeySetBtn = s2KeySetBtn;
        this.tvS2KeySetLeft = tvS2KeySetLeft;
        this.tvS2KeySetRight = tvS2KeySetRight;
    }

    public static LayoutS2KeyPrintSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutS2KeyPrintSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null; attachToRoot decides whether the inflated root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutS2KeyPrintSetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from layout_s2_key_print_set; the cast assumes
        // ViewDataBinding returns a binding for this layout.
        return (LayoutS2KeyPrintSetBinding)bind(component, view, R.layout.layout_s2_key_print_set);
    }

    @Deprecated
    @NonNull
    public static LayoutS2KeyPrintSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutS2KeyPrintSetBinding)inflateInternal(inflater, R.layout.layout_s2_key_print_set, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutS2KeyPrintSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutS2KeyPrintSetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, so layout
        // parameters on its root element are not resolved against any parent.
        return (LayoutS2KeyPrintSetBinding)inflateInternal(inflater, R.layout.layout_s2_key_print_set, null, false, component);
    }
}
