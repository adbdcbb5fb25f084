/*
 * Starts an intent for a result from the fragment when one is wrapped, otherwise from the
 * activity.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl;

import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TIntentWap;

/**
 * Starts take-photo intents from the wrapped fragment or activity.
 */
public class TUtils {

    public static void startActivityForResult(TContextWrap contextWrap, TIntentWap intentWap) {
        // Starting from the fragment makes the result come back to that fragment under the same
        // request code.
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().startActivityForResult(intentWap.getIntent(), intentWap.getRequestCode());
        } else {
            contextWrap.getActivity().startActivityForResult(intentWap.getIntent(), intentWap.getRequestCode());
        }
    }
}
