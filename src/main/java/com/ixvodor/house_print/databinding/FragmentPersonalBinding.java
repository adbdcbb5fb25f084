/*
 * Binds the fragment_personal layout to a PersonalModel. It holds four text views from the
 * inflated tree and a bindable model that a subclass applies through setPersonalModel. Every bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_personal. The short overloads fill in DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.personal.model.PersonalModel;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PersonalModel mPersonalModel;
    // views
    @NonNull
    public final TextView textNick;
    @NonNull
    public final TextView textNickTitle;
    @NonNull
    public final TextView textSign;
    @NonNull
    public final TextView textTag;

    /**
     * The first three arguments go to ViewDataBinding in the same order. The views are stored as
     * given: option01 becomes textNick, option02 textNickTitle, imgheadBtn textSign and
     * removeTitleImage textTag, so a subclass must pass them in exactly this order.
     */
    protected FragmentPersonalBinding(Object localFieldCount, View bodyMainLayout, int ignoredfieldId,
                                      TextView option01, TextView option02, TextView imgheadBtn, TextView removeTitleImage) {
        super(localFieldCount, bodyMainLayout, ignoredfieldId);
        this.textNick = option01;
        this.textNickTitle = option02;
        this.textSign = imgheadBtn;
        this.textTag = removeTitleImage;
    }

    /**
     * The view is bound as a fragment_personal layout, using the default component that
     * DataBindingUtil currently holds.
     */
    public static FragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean ignoredattach) {
        // root and ignoredattach pass through unchanged; when the flag is true, the inflated root
        // is also added to root.
        return inflate(inflater, root, ignoredattach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the viewModel.
     *
     * @return the viewModel.
     */
    @Nullable
    public PersonalModel getPersonalModel() {
        // Returns whatever the subclass last stored, and may be null.
        return mPersonalModel;
    }


    /**
     * Sets the viewModel.
     *
     * @param personalModel the viewModel.
     */
    public abstract void setPersonalModel(@Nullable PersonalModel personalModel);

    @Deprecated
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPersonalBinding) bind(component, view, R.layout.fragment_personal);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean ignoredattach,
                                                  @Nullable Object component) {
        return (FragmentPersonalBinding) inflateInternal(inflater, R.layout.fragment_personal, root, ignoredattach, component);
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the returned root belongs to no view group, so
        // the caller must add it to the hierarchy.
        return (FragmentPersonalBinding) inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
    }
}
