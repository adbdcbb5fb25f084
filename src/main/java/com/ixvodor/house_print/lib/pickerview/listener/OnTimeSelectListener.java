package com.ixvodor.house_print.lib.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the date a time picker hands back (returnData).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
