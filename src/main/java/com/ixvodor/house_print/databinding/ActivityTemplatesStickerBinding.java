/*
 * Declares the sticker template screen's binding: one final field per view of
 * activity_templates_sticker, plus the bindable sticker model. Callers get an instance through the
 * static inflate or bind methods, which all end in ViewDataBinding's inflateInternal or bind with
 * that layout id; the overloads without a component pass DataBindingUtil's default component. A
 * subclass fills the view fields through the protected constructor and implements setStickerModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesStickerViewModel;

public abstract class ActivityTemplatesStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final EditText intputText;
    @NonNull
    public final RelativeLayout layoutBack;
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final RelativeLayout layoutPrint;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final ImageView textSave;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected TemplatesStickerViewModel mStickerModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
     * views are stored in argument order, so a subclass must pass them in exactly this order.
     */
    protected ActivityTemplatesStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLeft
        , EditText intputText
        , RelativeLayout layoutBack
        , RelativeLayout layoutContent
        , RelativeLayout layoutPrint
        , RelativeLayout layoutTop
        , ImageView textSave
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.intputText = intputText;
        this.layoutBack = layoutBack;
        this.layoutContent = layoutContent;
        this.layoutPrint = layoutPrint;
        this.layoutTop = layoutTop;
        this.textSave = textSave;
        this.textTitle = textTitle;
    }

    /**
     * Implementations decide whether storing a model also schedules a rebind.
     */
    public abstract void setStickerModel(@Nullable TemplatesStickerViewModel StickerModel);

    @Nullable
    public TemplatesStickerViewModel getStickerModel() {
        return mStickerModel;
    }

    /**
     * With attachToRoot true the inflated views are added to root; otherwise root only supplies
     * layout parameters.
     */
    public static ActivityTemplatesStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTemplatesStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTemplatesStickerBinding>inflateInternal(inflater, R.layout.activity_templates_sticker, root, attachToRoot, component);
    }
    public static ActivityTemplatesStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemplatesStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root has no parent layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<ActivityTemplatesStickerBinding>inflateInternal(inflater, R.layout.activity_templates_sticker, null, false, component);
    }
    public static ActivityTemplatesStickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTemplatesStickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout; the cast assumes the view comes from
        // activity_templates_sticker.
        return (ActivityTemplatesStickerBinding)bind(component, view, R.layout.activity_templates_sticker);
    }
}
