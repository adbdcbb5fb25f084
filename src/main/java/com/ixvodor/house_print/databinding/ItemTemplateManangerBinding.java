/*
 * Declares the typed binding for the item_template_mananger layout. It holds two ImageViews and a
 * bindable TemplateManagerItemViewModel, and offers static inflate and bind entry points. The
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding, which builds the concrete
 * binding. Setting the model is abstract, so the concrete subclass decides how a new model marks
 * the binding dirty and schedules a rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerItemViewModel;

public abstract class ItemTemplateManangerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemTempManagerIcon;

    @NonNull
    public final ImageView itemTempManagerState;

    /**
     * Written only through setItemTemplateManagerModel in the subclass.
     * getItemTemplateManagerModel returns null until a model has been set.
     */
    @Bindable
    protected TemplateManagerItemViewModel mItemTemplateManagerModel;

    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount is the number
     * of observable slots the subclass will register listeners in.
     */
    protected ItemTemplateManangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView itemTempManagerIcon, ImageView itemTempManagerState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTempManagerIcon = itemTempManagerIcon;
        this.itemTempManagerState = itemTempManagerState;
    }

    public abstract void setItemTemplateManagerModel(@Nullable TemplateManagerItemViewModel itemTemplateManagerModel);

    @Nullable
    public TemplateManagerItemViewModel getItemTemplateManagerModel() {
        return mItemTemplateManagerModel;
    }

    @NonNull
    public static ItemTemplateManangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTemplateManangerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTemplateManangerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateManangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding picks the concrete binding from the layout id alone. The constructor
        // does not set the model, so the returned binding starts with it unset.
        return ViewDataBinding.<ItemTemplateManangerBinding>inflateInternal(inflater, R.layout.item_template_mananger, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTemplateManangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateManangerBinding>inflateInternal(inflater, R.layout.item_template_mananger, null, false, component);
    }

    @Deprecated
    public static ItemTemplateManangerBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that has already been inflated. The cast holds only if that view was
        // built from item_template_mananger.
        return (ItemTemplateManangerBinding)bind(component, view, R.layout.item_template_mananger);
    }
}
