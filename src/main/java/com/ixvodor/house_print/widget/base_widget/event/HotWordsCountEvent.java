/*
 * Carries one count, set in the constructor and only read afterwards.
 */
package com.ixvodor.house_print.widget.base_widget.event;

public class HotWordsCountEvent {

    private int count;

    public HotWordsCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
