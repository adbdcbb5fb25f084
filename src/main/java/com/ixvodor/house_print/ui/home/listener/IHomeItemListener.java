/*
 * Callback for home item clicks, keyed by an int type.
 */
package com.ixvodor.house_print.ui.home.listener;

public interface IHomeItemListener {
    void onItemClick(int type);
}
