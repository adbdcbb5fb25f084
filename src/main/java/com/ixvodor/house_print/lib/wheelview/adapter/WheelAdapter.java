package com.ixvodor.house_print.lib.wheelview.adapter;

/**
 * {@link WheelView} adapter interface
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    T getItem(int index);

    /**
     * get index
     * @param object The object to find
     * @return index if there is, or -1
     */
    int indexOf(T object);
}
