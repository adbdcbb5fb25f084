/*
 * Abstract data-binding holder for layout_search_word_empty, exposing its image view and text view
 * as final fields filled through the protected constructor. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass this
 * layout's resource id to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutSearchWordEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageEmpty;

    @NonNull
    public final TextView textInfo;

    /**
     * Forwards the component, root and local field count to ViewDataBinding and stores the two
     * views as given.
     */
    protected LayoutSearchWordEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageEmpty, TextView textInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageEmpty = imageEmpty;
        this.textInfo = textInfo;
    }

    public static LayoutSearchWordEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchWordEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchWordEmptyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from layout_search_word_empty; the cast assumes
        // ViewDataBinding returns a binding for this layout.
        return (LayoutSearchWordEmptyBinding)bind(component, view, R.layout.layout_search_word_empty);
    }

    @Deprecated
    @NonNull
    public static LayoutSearchWordEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutSearchWordEmptyBinding)inflateInternal(inflater, R.layout.layout_search_word_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSearchWordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchWordEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root is detached.
        return (LayoutSearchWordEmptyBinding)inflateInternal(inflater, R.layout.layout_search_word_empty, null, false, component);
    }
}
