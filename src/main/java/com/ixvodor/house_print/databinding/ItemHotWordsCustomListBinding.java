/*
 * Declares the binding for the hot-words custom list item layout. It exposes the two views other
 * code reaches by name, a select layout and a name EditText, and holds the bound
 * ItemHotWordsCustomListSetViewModel that a concrete subclass sets. Static inflate and bind
 * methods create a binding for that layout or attach one to it. The short forms fill in
 * DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel;

public abstract class ItemHotWordsCustomListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout hotWordsCustomListSelect;
    @NonNull
    public final EditText itemWordsListSetNameEt;
    /**
     * The subclass passes in the two views it found in the inflated layout; _localFieldCount sizes
     * its table of observed slots.
     */
    protected ItemHotWordsCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout hotWordsCustomListSelect, EditText itemWordsListSetNameEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotWordsCustomListSelect = hotWordsCustomListSelect;
        this.itemWordsListSetNameEt = itemWordsListSetNameEt;
    }
    /**
     * Implemented by the subclass, which stores the model in mModel and schedules a rebind.
     */
    public abstract void setModel(@Nullable ItemHotWordsCustomListSetViewModel model);

    @Nullable
    public ItemHotWordsCustomListSetViewModel getModel() {
        return mModel;
    }

    /**
     * Marked Bindable so that notifying this property reaches listeners; stays null until setModel
     * runs.
     */
    @Bindable
    protected ItemHotWordsCustomListSetViewModel mModel;

    @NonNull
    public static ItemHotWordsCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotWordsCustomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemHotWordsCustomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHotWordsCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_hot_words_custom_list and returns the binding created for it.
        return ViewDataBinding.<ItemHotWordsCustomListBinding>inflateInternal(inflater, R.layout.item_hot_words_custom_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemHotWordsCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHotWordsCustomListBinding>inflateInternal(inflater, R.layout.item_hot_words_custom_list, null, false, component);
    }
    @Deprecated
    public static ItemHotWordsCustomListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for R.layout.item_hot_words_custom_list on the given view and casts
        // it to this type.
        return (ItemHotWordsCustomListBinding)bind(component, view, R.layout.item_hot_words_custom_list);
    }
}
