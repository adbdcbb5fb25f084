package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model;

/**
 * How a picked or taken picture is cropped before it is handed back.
 */
public class CropOptions {

    /** crop with the app's own crop screen rather than another app's */
    private boolean withOwnCrop;

    private CropOptions() {
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
