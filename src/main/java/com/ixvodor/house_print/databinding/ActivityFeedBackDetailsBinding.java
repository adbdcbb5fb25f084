/*
 * Holds the single ListView of the activity_feed_back_details layout and provides static factories
 * to inflate that layout or to attach to a view inflated from it, with no variables or observables
 * of its own. The public overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with that layout id and
 * cast the result.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityFeedBackDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ListView contentList;

    protected ActivityFeedBackDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView contentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list is set once here and never replaced; nothing in this type sets its adapter.
        this.contentList = contentList;
    }

    @NonNull
    public static ActivityFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return (ActivityFeedBackDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back_details, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFeedBackDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedBackDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedBackDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from activity_feed_back_details.
        return (ActivityFeedBackDetailsBinding)bind(bindingComponent, view, R.layout.activity_feed_back_details);
    }
}
