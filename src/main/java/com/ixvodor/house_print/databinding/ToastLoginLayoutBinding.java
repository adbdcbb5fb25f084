/*
 * Wraps the toast_login_layout resource, whose root is a RelativeLayout, and exposes only that
 * root, with no references to child views. inflate inflates without attaching, adds the root to
 * the parent when asked, and passes it to bind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvodor.house_print.R;

public final class ToastLoginLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ToastLoginLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        @NonNull View root = inflater.inflate(R.layout.toast_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastLoginLayoutBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming the argument. A root that is
        // not a RelativeLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToastLoginLayoutBinding((RelativeLayout) rootView);
    }
}
