/*
 * gives typed access to the view_operation_text_style layout: a font size seek bar with add and
 * reduce buttons, bold, italic and underline containers, character and line spacing steppers and
 * three LinearLayout groups, plus a TextStyleViewModel variable. Storing the model is left to a
 * subclass through the abstract setTextStyleData, while getTextStyleData only reads the protected
 * field. The static factories inflate the layout or bind an existing view, each ending in
 * ViewDataBinding's bind or inflateInternal with this layout id
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView;
import com.ixvodor.house_print.editor.label.view.text.TextStyleViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;

public abstract class ViewOperationTextStyleBinding extends ViewDataBinding {
    @NonNull
    public final IncreaseTouchImageView fontFreeAdd;
    @NonNull
    public final IncreaseTouchImageView fontFreeReduce;
    @NonNull
    public final ShowTipsSeekBar fontFreeSeekBar;
    @NonNull
    public final RelativeLayout layoutBold;
    @NonNull
    public final RelativeLayout layoutItalic;
    @NonNull
    public final RelativeLayout layoutUnder;
    @NonNull
    public final StepperView textCharSpace;
    @NonNull
    public final StepperView textLineSpace;
    @NonNull
    public final LinearLayout textStyleFontDirectAlign;
    @NonNull
    public final LinearLayout textStyleFontSizeContent;
    @NonNull
    public final LinearLayout textStyleFontStyle;
    @Bindable
    protected TextStyleViewModel mTextStyleData;

    /**
     * views arrive by position, so a subclass must keep this order; swapping two arguments of the
     * same type, such as layoutBold and layoutItalic, still compiles but binds the wrong view
     */
    protected ViewOperationTextStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncreaseTouchImageView fontFreeAdd, IncreaseTouchImageView fontFreeReduce,
            ShowTipsSeekBar fontFreeSeekBar, RelativeLayout layoutBold, RelativeLayout layoutItalic,
            RelativeLayout layoutUnder, StepperView textCharSpace, StepperView textLineSpace,
            LinearLayout textStyleFontDirectAlign, LinearLayout textStyleFontSizeContent,
            LinearLayout textStyleFontStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontFreeAdd = fontFreeAdd;
        this.fontFreeReduce = fontFreeReduce;
        this.fontFreeSeekBar = fontFreeSeekBar;
        this.layoutBold = layoutBold;
        this.layoutItalic = layoutItalic;
        this.layoutUnder = layoutUnder;
        this.textCharSpace = textCharSpace;
        this.textLineSpace = textLineSpace;
        this.textStyleFontDirectAlign = textStyleFontDirectAlign;
        this.textStyleFontSizeContent = textStyleFontSizeContent;
        this.textStyleFontStyle = textStyleFontStyle;
    }

    /**
     * implementations decide how the model is stored and whether a rebind follows
     */
    public abstract void setTextStyleData(@Nullable TextStyleViewModel textStyleData);

    @Nullable
    public TextStyleViewModel getTextStyleData() {
        return mTextStyleData;
    }

    /**
     * view must be the root of an inflated view_operation_text_style layout
     */
    public static ViewOperationTextStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOperationTextStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // passes DataBindingUtil's default component to the four-argument overload
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOperationTextStyleBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewOperationTextStyleBinding)bind(component, view, R.layout.view_operation_text_style);
    }

    @Deprecated
    @NonNull
    public static ViewOperationTextStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // with a non-null root and attachToRoot true the inflated view is added to root
        return (ViewOperationTextStyleBinding)inflateInternal(inflater, R.layout.view_operation_text_style, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOperationTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOperationTextStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null root and attachToRoot false: the returned root is not attached and gets no layout
        // params from a parent
        return (ViewOperationTextStyleBinding)inflateInternal(inflater, R.layout.view_operation_text_style, null, false, component);
    }
}
