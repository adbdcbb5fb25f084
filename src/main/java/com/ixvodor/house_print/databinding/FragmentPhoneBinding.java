/*
 * Binds the fragment_phone layout to a PhoneViewModel. Nine views from the inflated tree are
 * exposed as public final fields: an image, three linear layouts, three text views, an EditText
 * and a PinEntryEditText. The bindable model is applied through setPhoneModel, which a subclass
 * supplies. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_phone. The short overloads fill in DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.setting.model.PhoneViewModel;
import com.ixvodor.house_print.widget.PinEntryEditText;

public abstract class FragmentPhoneBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final LinearLayout layoutLogin;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final LinearLayout layoutValidate;
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView textDes;
    @NonNull
    public final TextView textLogin;
    @NonNull
    public final EditText textPhone;
    @NonNull
    public final PinEntryEditText validateCode;
    // variables
    @Bindable
    protected PhoneViewModel mPhoneModel;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The nine views are stored under
     * the field of the same name, so a subclass must pass them in this order.
     */
    protected FragmentPhoneBinding(Object localFieldCount, View bodyMainLayout, int ignoredfieldId,
                                   ImageView imageDelete, LinearLayout layoutLogin, LinearLayout layoutTime,
                                   LinearLayout layoutValidate, TextView left, TextView textDes, TextView textLogin, EditText textPhone, PinEntryEditText validateCode) {
        super(localFieldCount, bodyMainLayout, ignoredfieldId);
        this.imageDelete = imageDelete;
        this.layoutLogin = layoutLogin;
        this.layoutTime = layoutTime;
        this.layoutValidate = layoutValidate;
        this.left = left;
        this.textDes = textDes;
        this.textLogin = textLogin;
        this.textPhone = textPhone;
        this.validateCode = validateCode;
    }

    public static FragmentPhoneBinding bind(@NonNull View view) {
        // The view is bound as a fragment_phone layout, using the default component that
        // DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean ignoredattach) {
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
    public PhoneViewModel getPhoneModel() {
        // Returns the model field as it stands, which may be null.
        return mPhoneModel;
    }


    /**
     * Sets the viewModel.
     *
     * @param phoneModel the viewModel.
     */
    public abstract void setPhoneModel(@Nullable PhoneViewModel phoneModel);

    @Deprecated
    public static FragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPhoneBinding) bind(component, view, R.layout.fragment_phone);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean ignoredattach,
                                               @Nullable Object component) {
        // The result of inflateInternal is cast to this type, since inflating fragment_phone
        // yields a binding for that layout.
        return (FragmentPhoneBinding) inflateInternal(inflater, R.layout.fragment_phone, root, ignoredattach, component);
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's current default component, which the overload below receives
        // typed as Object.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the returned root belongs to no view group, so
        // the caller must add it to the hierarchy.
        return (FragmentPhoneBinding) inflateInternal(inflater, R.layout.fragment_phone, null, false, component);
    }
}
