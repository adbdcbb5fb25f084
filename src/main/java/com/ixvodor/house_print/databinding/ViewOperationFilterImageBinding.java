/*
 * Exposes the filter image panel's views, which are seven button rows with their icons, a
 * RelativeLayout, a horizontal scroll container and a ShowTipsSeekBar, together with a bindable
 * ImageOperationFilterViewModel. The constructor stores each view it is given in a public final
 * field. getFilterImageModel reads mFilterImageModel, which the implementing class fills through
 * the abstract setFilterImageModel. The static inflate and bind helpers fall back to
 * DataBindingUtil's default component and resolve the layout through
 * R.layout.view_operation_filter_image.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationFilterViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

public abstract class ViewOperationFilterImageBinding extends ViewDataBinding {

    /**
     * Each btn...Layout field matches, by name, one icon...Bitmap ImageView below, giving seven
     * pairs in all.
     */
    @NonNull
    public final LinearLayout btnBlackLayout;
    @NonNull
    public final LinearLayout btnDeepLayout;
    @NonNull
    public final LinearLayout btnEnhanceLayout;
    @NonNull
    public final LinearLayout btnLineLayout;
    @NonNull
    public final LinearLayout btnOilsLayout;
    @NonNull
    public final LinearLayout btnSketchLayout;
    @NonNull
    public final LinearLayout btnSrcLayout;
    @NonNull
    public final RelativeLayout filterImageOperationLayout;
    @NonNull
    public final ImageView iconBlackBitmap;
    @NonNull
    public final ImageView iconDeepBitmap;
    @NonNull
    public final ImageView iconEnhanceBitmap;
    @NonNull
    public final ImageView iconLineBitmap;
    @NonNull
    public final ImageView iconOilsBitmap;
    @NonNull
    public final ImageView iconSketchBitmap;
    @NonNull
    public final ImageView iconSrcBitmap;
    @NonNull
    public final HorizontalScrollView viewOperationFilterScroll;
    /**
     * The ShowTipsSeekBar type comes from the app's own widget package, not from the platform.
     */
    @NonNull
    public final ShowTipsSeekBar viewOperationFilterSeekLight;
    @Bindable
    protected ImageOperationFilterViewModel mFilterImageModel;

    /**
     * The implementing class must pass the mapped views in exactly this parameter order, because
     * swapping two views of the same type still compiles but wires the wrong view to a field.
     */
    protected ViewOperationFilterImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout btnBlackLayout, LinearLayout btnDeepLayout,
        LinearLayout btnEnhanceLayout, LinearLayout btnLineLayout, LinearLayout btnOilsLayout,
        LinearLayout btnSketchLayout, LinearLayout btnSrcLayout,
        RelativeLayout filterImageOperationLayout, ImageView iconBlackBitmap,
        ImageView iconDeepBitmap, ImageView iconEnhanceBitmap, ImageView iconLineBitmap,
        ImageView iconOilsBitmap, ImageView iconSketchBitmap, ImageView iconSrcBitmap,
        HorizontalScrollView viewOperationFilterScroll,
        ShowTipsSeekBar viewOperationFilterSeekLight) {
        // The count of observable local fields goes straight to ViewDataBinding; every other
        // argument is a view stored below.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlackLayout = btnBlackLayout;
        this.btnDeepLayout = btnDeepLayout;
        this.btnEnhanceLayout = btnEnhanceLayout;
        this.btnLineLayout = btnLineLayout;
        this.btnOilsLayout = btnOilsLayout;
        this.btnSketchLayout = btnSketchLayout;
        this.btnSrcLayout = btnSrcLayout;
        this.filterImageOperationLayout = filterImageOperationLayout;
        this.iconBlackBitmap = iconBlackBitmap;
        this.iconDeepBitmap = iconDeepBitmap;
        this.iconEnhanceBitmap = iconEnhanceBitmap;
        this.iconLineBitmap = iconLineBitmap;
        this.iconOilsBitmap = iconOilsBitmap;
        this.iconSketchBitmap = iconSketchBitmap;
        this.iconSrcBitmap = iconSrcBitmap;
        this.viewOperationFilterScroll = viewOperationFilterScroll;
        this.viewOperationFilterSeekLight = viewOperationFilterSeekLight;
    }

    @Nullable
    public ImageOperationFilterViewModel getFilterImageModel() {
        // Returns the field as last set, or null before any set.
        return mFilterImageModel;
    }

    /**
     * Left abstract, and the getter above only reads the field, so storing the model and
     * requesting a rebind fall to the implementing class.
     */
    public abstract void setFilterImageModel(@Nullable ImageOperationFilterViewModel filterImageModel);

    @NonNull
    public static ViewOperationFilterImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOperationFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOperationFilterImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOperationFilterImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the filter image layout under root, and attachToRoot decides
        // whether the new view is added to it.
        return ViewDataBinding.<ViewOperationFilterImageBinding>inflateInternal(inflater,
            R.layout.view_operation_filter_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewOperationFilterImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false leave the inflated view detached, for callers that add it
        // themselves.
        return ViewDataBinding.<ViewOperationFilterImageBinding>inflateInternal(inflater, R.layout.view_operation_filter_image, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewOperationFilterImageBinding bind(@NonNull View view,
        @Nullable Object I_BindingComponent) {
        // The cast relies on the view having been inflated from view_operation_filter_image.
        return (ViewOperationFilterImageBinding)bind(I_BindingComponent, view, R.layout.view_operation_filter_image);
    }
}
