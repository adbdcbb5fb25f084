/*
 * Declares the data-binding holder for dialog_gap_tips_layout, with seven final view fields: the
 * content text, the cancel and ok texts, the select-never row and its icon, the bottom container
 * and a plain line View. The class is abstract. Its static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete binding for this layout id, and the result is
 * returned as this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the overloads that take one.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class DialogGapTipsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView gapTipsCancel;
    @NonNull
    public final TextView gapTipsContent;
    @NonNull
    public final TextView gapTipsOk;
    @NonNull
    public final LinearLayout gapTipsSelectNever;
    @NonNull
    public final ImageView gapTipsSelectNeverIcon;
    @NonNull
    public final LinearLayout viewBottomContainer;
    @NonNull
    public final View viewLine;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already resolved from the root.
     */
    protected DialogGapTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView gapTipsCancel, TextView gapTipsContent, TextView gapTipsOk,
                                         LinearLayout gapTipsSelectNever, ImageView gapTipsSelectNeverIcon,
                                         LinearLayout viewBottomContainer, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gapTipsCancel = gapTipsCancel;
        this.gapTipsContent = gapTipsContent;
        this.gapTipsOk = gapTipsOk;
        this.gapTipsSelectNever = gapTipsSelectNever;
        this.gapTipsSelectNeverIcon = gapTipsSelectNeverIcon;
        this.viewBottomContainer = viewBottomContainer;
        this.viewLine = viewLine;
    }

    @NonNull
    public static DialogGapTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGapTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding library, so the returned
        // object is the binding it creates for this layout id, typed as this class.
        return ViewDataBinding.<DialogGapTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_gap_tips_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGapTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGapTipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path with no parent and no attachment, so the inflated root is returned unattached.
        return ViewDataBinding.<DialogGapTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_gap_tips_layout, null, false, component);
    }

    /**
     * Binds an already inflated view as dialog_gap_tips_layout, using the default component.
     */
    public static DialogGapTipsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGapTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGapTipsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_gap_tips_layout);
    }
}
