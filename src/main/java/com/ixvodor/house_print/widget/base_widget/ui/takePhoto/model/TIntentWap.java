package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model;

import android.content.Intent;

/**
 * An intent with the request code its result comes back under.
 */
public class TIntentWap {

    private final Intent intent;
    private final int requestCode;

    public TIntentWap(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
