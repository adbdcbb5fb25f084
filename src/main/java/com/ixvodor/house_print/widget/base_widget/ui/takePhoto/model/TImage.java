package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model;

/**
 * One picture of a {@link TResult}: the file it was taken from (after cropping: the cropped file).
 */
public class TImage {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    @Override
    public String toString() {
        return "TImage{originalPath='" + originalPath + "'}";
    }
}
