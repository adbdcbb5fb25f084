package com.ixvodor.house_print.lib.wheelview.listener;

/**
 * Listener on item selected
 */
public interface OnItemSelectedListener {
    /**
     * Invoke when item selected
     */
    void onItemSelected(int index);
}
