/*
 * Maps wheel positions to consecutive integers starting at minValue, computing each value rather
 * than storing a list.
 */
package com.ixvodor.house_print.lib.pickerview.adapter;

import com.ixvodor.house_print.lib.wheelview.adapter.WheelAdapter;

/**
 * Wheel items minValue..maxValue (both included).
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Both ends count, so 1..12 gives 12 items. A maxValue below minValue makes this zero or
        // negative.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Integer o) {
        // This is the inverse of getItem with no range check: with minValue 1, the value 5 gives
        // index 4 and the value 0 gives -1.
        return o - minValue;
    }
}
