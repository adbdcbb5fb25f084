/*
 * Wraps the pictures from one request; the list is kept and returned as given, not copied, so
 * changes made through getImages show everywhere.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model;

import java.util.ArrayList;

/**
 * The pictures a take-photo request produced.
 */
public class TResult {

    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    @Override
    public String toString() {
        return "TResult{images=" + images + "}";
    }
}
