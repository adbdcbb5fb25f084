package com.ixvodor.house_print.lib.pickerview.listener;

import android.view.View;

/**
 * Lets the caller wire up the views of its own picker layout.
 */
public interface CustomListener {
    void customLayout(View v);
}
