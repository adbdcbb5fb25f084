/*
 * Declares the typed view handles and the nullable AboutViewModel variable for the about screen's
 * layout, and provides the static entry points that inflate or bind that layout. Every inflate and
 * bind overload ends in a ViewDataBinding helper call with R.layout.fragment_about. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setAboutModel and creates the object through this constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.setting.model.AboutViewModel;

/**
 * The view fields are final and set once in the constructor, so each one keeps pointing at the
 * view found when the layout was bound.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutIcp;
    @NonNull
    public final RelativeLayout aboutPermission;
    @NonNull
    public final RelativeLayout aboutPolicy;
    @NonNull
    public final TextView aboutPolicyText;
    @NonNull
    public final RelativeLayout aboutSdk;
    @NonNull
    public final RelativeLayout aboutVersion;
    @NonNull
    public final RelativeLayout aboutXy;
    @NonNull
    public final TextView aboutXyText;
    @NonNull
    public final LinearLayout layoutItemParent;
    @NonNull
    public final RelativeLayout layoutItemParentRelateive;
    @NonNull
    public final RelativeLayout layoutWebo;
    @NonNull
    public final RelativeLayout layoutWechat;
    @NonNull
    public final TextView textVersion;
    @NonNull
    public final TextView textWeb;
    @NonNull
    public final TextView textWechat;

    /**
     * Holds the last model passed to setAboutModel; it stays null until a model is set.
     */
    @Bindable
    protected AboutViewModel mAboutModel;

    /**
     * The subclass passes each view in after looking it up. _localFieldCount is the number of
     * observable slots the base class reserves.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutIcp, RelativeLayout aboutPermission, RelativeLayout aboutPolicy,
        TextView aboutPolicyText, RelativeLayout aboutSdk, RelativeLayout aboutVersion,
        RelativeLayout aboutXy, TextView aboutXyText, LinearLayout layoutItemParent,
        RelativeLayout layoutItemParentRelateive, RelativeLayout layoutWebo,
        RelativeLayout layoutWechat, TextView textVersion, TextView textWeb, TextView textWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutIcp = aboutIcp;
        this.aboutPermission = aboutPermission;
        this.aboutPolicy = aboutPolicy;
        this.aboutPolicyText = aboutPolicyText;
        this.aboutSdk = aboutSdk;
        this.aboutVersion = aboutVersion;
        this.aboutXy = aboutXy;
        this.aboutXyText = aboutXyText;
        this.layoutItemParent = layoutItemParent;
        this.layoutItemParentRelateive = layoutItemParentRelateive;
        this.layoutWebo = layoutWebo;
        this.layoutWechat = layoutWechat;
        this.textVersion = textVersion;
        this.textWeb = textWeb;
        this.textWechat = textWechat;
    }

    /**
     * Each concrete binding decides what storing a model triggers.
     */
    public abstract void setAboutModel(@Nullable AboutViewModel aboutModel);

    @Nullable
    public AboutViewModel getAboutModel() {
        return mAboutModel;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent; the null parent and false attach flag are
        // added by the overload it delegates to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.fragment_about and returns the binding created for it. With
        // attachToRoot true, the new views are added to root.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    /**
     * Expects a view from R.layout.fragment_about; the cast in the next overload fails for a
     * binding of any other layout.
     */
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
    }
}
