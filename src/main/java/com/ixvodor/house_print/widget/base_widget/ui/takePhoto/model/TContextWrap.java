/*
 * Pairs a host activity with an optional fragment; the fragment is null when built from an
 * activity alone, and callers test that null to decide which one starts intents.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The activity (or fragment) that starts take-photo intents and gets their results.
 */
public class TContextWrap {

    private final Activity activity;
    private final Fragment fragment;

    private TContextWrap(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity, null);
    }

    public static TContextWrap of(Fragment fragment) {
        // requireActivity throws if the fragment is not attached, so only an attached fragment can
        // be wrapped.
        return new TContextWrap(fragment.requireActivity(), fragment);
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
