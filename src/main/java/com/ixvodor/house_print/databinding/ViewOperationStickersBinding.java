/*
 * Declares the view fields and the nullable StickersOperationViewModel variable for the
 * stickers-operation layout, plus the static inflate and bind entry points that yield a concrete
 * binding. The constructor only stores the views handed to it; a subclass supplies the variable
 * setter and the update logic. Every inflate and bind overload resolves to the
 * view_operation_stickers layout and uses the default binding component when none is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.CommonAlignOperationView;
import com.ixvodor.house_print.editor.label.view.stickers.StickersEditOperationView;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationViewModel;

public abstract class ViewOperationStickersBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout stickersOperationOk;

    @NonNull
    public final RelativeLayout viewOperationStickersClose;

    @NonNull
    public final FrameLayout viewOperationStickersContent;

    @NonNull
    public final StickersEditOperationView viewOperationStickersEdit;

    @NonNull
    public final RelativeLayout viewOperationStickersHead;

    @NonNull
    public final CommonAlignOperationView viewOperationTextAlign;

    @NonNull
    public final TextView viewOperationTextAlignBtn;

    @NonNull
    public final TextView viewOperationTextStyleBtn;

    /**
     * Read by subclasses when updating views and handling clicks; null until a model is set.
     */
    @Bindable
    protected StickersOperationViewModel mStickersOperation;

    /**
     * _localFieldCount tells the base class how many observable sources a subclass will register;
     * the views are stored as given, so callers must pass them in exactly this order.
     */
    protected ViewOperationStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout stickersOperationOk, RelativeLayout viewOperationStickersClose,
        FrameLayout viewOperationStickersContent, StickersEditOperationView viewOperationStickersEdit,
        RelativeLayout viewOperationStickersHead, CommonAlignOperationView viewOperationTextAlign,
        TextView viewOperationTextAlignBtn, TextView viewOperationTextStyleBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickersOperationOk = stickersOperationOk;
        this.viewOperationStickersClose = viewOperationStickersClose;
        this.viewOperationStickersContent = viewOperationStickersContent;
        this.viewOperationStickersEdit = viewOperationStickersEdit;
        this.viewOperationStickersHead = viewOperationStickersHead;
        this.viewOperationTextAlign = viewOperationTextAlign;
        this.viewOperationTextAlignBtn = viewOperationTextAlignBtn;
        this.viewOperationTextStyleBtn = viewOperationTextStyleBtn;
    }

    /**
     * The implementation stores the model and schedules a rebind; null is accepted and makes every
     * bound value fall back to false.
     */
    public abstract void setStickersOperation(@Nullable StickersOperationViewModel stickersOperation);

    @Nullable
    public StickersOperationViewModel getStickersOperation() {
        return mStickersOperation;
    }

    /**
     * root and attachToRoot pass straight through; with attachToRoot true the inflated layout is
     * added to root.
     */
    @NonNull
    public static ViewOperationStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * result.
     */
    @NonNull
    public static ViewOperationStickersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOperationStickersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((ViewOperationStickersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_operation_stickers, null, false, component));
    }

    @Deprecated
    @NonNull
    public static ViewOperationStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ((ViewOperationStickersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_operation_stickers, root, attachToRoot, component));
    }

    /**
     * Builds the binding for a view that is already inflated, using the default component and the
     * view_operation_stickers layout id.
     */
    public static ViewOperationStickersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOperationStickersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOperationStickersBinding)ViewDataBinding.bind(component, view, R.layout.view_operation_stickers);
    }
}
