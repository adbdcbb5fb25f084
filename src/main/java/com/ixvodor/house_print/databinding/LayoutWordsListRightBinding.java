/*
 * Declares the data-binding type for the right-hand part of the word list layout and exposes its
 * seven views as public final fields. The protected constructor receives the views already
 * resolved. The static inflate and bind methods give the layout id to the data binding library,
 * which returns the concrete subclass, such as LayoutWordsListRightBindingImpl. Overloads without
 * a component forward to those that take the library's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Instances come only through the library, never by constructing this abstract type directly.
 */
public abstract class LayoutWordsListRightBinding extends ViewDataBinding {
    @NonNull
    public final TextView navbarRightDeleteComplete;
    @NonNull
    public final TextView navbarRightEditComplete;
    @NonNull
    public final RelativeLayout rlChangeModel;
    @NonNull
    public final RelativeLayout wordsListRightDelete;
    @NonNull
    public final LinearLayout wordsListRightInit;
    @NonNull
    public final RelativeLayout wordsListRightMore;
    @NonNull
    public final RelativeLayout wordsListRightRestore;

    /**
     * This constructor is protected to prevent construction of the
     * generated class directly. Instead, you must get one from the
     * LayoutInflater.
     *
     * <p>Example:
     *
     * <pre>
     * MyLayoutBinding binding = DataBindingUtil.inflate(inflater,
     * R.layout.my_layout, container, false);
     * MyLayoutBinding binding = DataBindingUtil.bind(view);
     * </pre>
     */
    protected LayoutWordsListRightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView navbarRightDeleteComplete, TextView navbarRightEditComplete
            , RelativeLayout rlChangeModel, RelativeLayout wordsListRightDelete
            , LinearLayout wordsListRightInit, RelativeLayout wordsListRightMore
            , RelativeLayout wordsListRightRestore) {
        // _localFieldCount tells the superclass how many observable fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.navbarRightDeleteComplete = navbarRightDeleteComplete;
        this.navbarRightEditComplete = navbarRightEditComplete;
        this.rlChangeModel = rlChangeModel;
        this.wordsListRightDelete = wordsListRightDelete;
        this.wordsListRightInit = wordsListRightInit;
        this.wordsListRightMore = wordsListRightMore;
        this.wordsListRightRestore = wordsListRightRestore;
    }
    @NonNull
    public static LayoutWordsListRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static LayoutWordsListRightBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // A null parent with attach set to false returns the layout's root, which has no container
        // layout parameters yet.
        return ViewDataBinding.<LayoutWordsListRightBinding>inflateInternal(inflater, R.layout.layout_words_list_right, null, false, component);
    }
    @NonNull
    public static LayoutWordsListRightBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and fills in only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static LayoutWordsListRightBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root, while the binding still wraps the
        // layout's own views.
        return ViewDataBinding.<LayoutWordsListRightBinding>inflateInternal(inflater, R.layout.layout_words_list_right, root, attachToRoot, component);
    }
    public static LayoutWordsListRightBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWordsListRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class registered for this layout id; the cast fails if the
        // view came from another layout.
        return (LayoutWordsListRightBinding)bind(component, view, R.layout.layout_words_list_right);
    }

}
