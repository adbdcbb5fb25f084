package com.ixvodor.house_print.lib.pickerview.listener;

import android.view.View;

/**
 * Gets the positions chosen on the three wheels of an options picker.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
