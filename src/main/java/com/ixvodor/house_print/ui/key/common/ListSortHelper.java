/*
 * Tracks one manual reordering session over a list. The first swap snapshots the list's contents,
 * later swaps only reorder, and restoreOriginalOrder writes the snapshot back into the same list
 * and ends the session.
 */
package com.ixvodor.house_print.ui.key.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListSortHelper<T> {
    private boolean isSorted = false;
    private List<T> originalList;
    private List<Integer> originalPositions;

    public boolean isSorted() {
        return isSorted;
    }

    /**
     * Does nothing and returns the list unchanged unless a swap has happened since the last
     * restore.
     */
    public List<T> restoreOriginalOrder(List<T> list) {
        if (isSorted && originalList != null) {
            list.clear();
            list.addAll(originalList);
            isSorted = false;
            originalList = null;
            originalPositions = null;
        }
        return list;
    }

    public void swap(List<T> list, int fromPosition, int toPosition) {
        if (!isSorted) {
            originalList = new ArrayList<>(list);
            originalPositions = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                originalPositions.add(i);
            }
            isSorted = true;
        }

        Collections.swap(list, fromPosition, toPosition);
    }

}
