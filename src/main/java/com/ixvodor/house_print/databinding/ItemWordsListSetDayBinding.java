/*
 * Binds the item_words_list_set_day layout to an ItemWordsListSetViewModel through the Android
 * data binding library. A concrete subclass supplies the mapped views to the constructor, and this
 * class keeps six of them as public fields. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with the same layout id. The bind overloads wrap a view that has
 * already been inflated from that layout. The view model is held in mViewModel, and only the
 * subclass's setViewModel writes it.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel;

public abstract class ItemWordsListSetDayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemWordsListSetDateUnit;
    @NonNull
    public final TextView itemWordsListSetDateUnitTv;
    @NonNull
    public final ImageView itemWordsListSetTimeNameIv;
    @NonNull
    public final EditText itemWordsListSetUnitDayEt;
    @NonNull
    public final RelativeLayout itemWordsListTouchLayout;
    @NonNull
    public final ImageView ivDeleteModel;
    /**
     * Written only by the subclass's setViewModel and read back by getViewModel; stays null until
     * a model is set.
     */
    @Bindable
    protected ItemWordsListSetViewModel mViewModel;

    /**
     * The subclass picks which mapped views fill these six fields, and each reference is stored
     * unchanged. _localFieldCount is the number of observable slots the base class tracks for this
     * layout.
     */
    protected ItemWordsListSetDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemWordsListSetDateUnit, TextView itemWordsListSetDateUnitTv
        , ImageView itemWordsListSetTimeNameIv, EditText itemWordsListSetUnitDayEt
        , RelativeLayout itemWordsListTouchLayout, ImageView ivDeleteModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemWordsListSetDateUnit = itemWordsListSetDateUnit;
        this.itemWordsListSetDateUnitTv = itemWordsListSetDateUnitTv;
        this.itemWordsListSetTimeNameIv = itemWordsListSetTimeNameIv;
        this.itemWordsListSetUnitDayEt = itemWordsListSetUnitDayEt;
        this.itemWordsListTouchLayout = itemWordsListTouchLayout;
        this.ivDeleteModel = ivDeleteModel;
    }

    /**
     * The implementation must store the model, mark the bindings dirty and schedule a rebind;
     * storing the field alone would leave the views unchanged.
     */
    public abstract void setViewModel(@Nullable ItemWordsListSetViewModel viewModel);

    @Nullable
    public ItemWordsListSetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, so layouts with custom adapters registered on a
     * component get that component here as well.
     */
    @NonNull
    public static ItemWordsListSetDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWordsListSetDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWordsListSetDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWordsListSetDayBinding>inflateInternal(inflater, R.layout.item_words_list_set_day, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemWordsListSetDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWordsListSetDayBinding>inflateInternal(inflater, R.layout.item_words_list_set_day, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from item_words_list_set_day; it goes through the default
     * component like the inflate overloads.
     */
    public static ItemWordsListSetDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWordsListSetDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWordsListSetDayBinding)bind(component, view, R.layout.item_words_list_set_day);
    }
}
