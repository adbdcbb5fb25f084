/*
 * Declares the view handles and bindable variables for the font group layout, and the static ways
 * to obtain an instance. The inflate methods inflate R.layout.layout_manager_font_item, and bind
 * wraps a view already inflated from it, each using the data binding component given or the
 * default one. The setters are abstract, so dirty tracking and view updates belong to the
 * subclass.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderItemAdapter;

public abstract class LayoutManagerFontItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TempAndBorderItemAdapter mAdapter;
    /**
     * The model's observable fields fill the list and the empty-state views, and mAdapter is
     * handed to the list together with the model's items.
     */
    @Bindable
    protected FontManagerItemModel mTempItemModel;
    /**
     * textDes and textEmpty carry ids but no bound expressions, and are exposed so code can reach
     * them directly.
     */
    @NonNull public final TextView textDes;
    @NonNull public final ImageView textEmpty;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected LayoutManagerFontItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textDes, ImageView textEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDes = textDes;
        this.textEmpty = textEmpty;
    }

    public abstract void setAdapter(@Nullable TempAndBorderItemAdapter Adapter);


    @Nullable
    public TempAndBorderItemAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setTempItemModel(@Nullable FontManagerItemModel TempItemModel);


    @Nullable
    public FontManagerItemModel getTempItemModel() {
        return mTempItemModel;
    }


    @NonNull
    public static LayoutManagerFontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return LayoutManagerFontItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutManagerFontItemBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutManagerFontItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutManagerFontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (LayoutManagerFontItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_manager_font_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutManagerFontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (LayoutManagerFontItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_manager_font_item, null, false, component);
    }

    /**
     * Builds the binding from an existing view of this layout instead of inflating a new one.
     */
    public static LayoutManagerFontItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutManagerFontItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutManagerFontItemBinding)bind(component, view, R.layout.layout_manager_font_item);
    }
}
