package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model;

/**
 * A picture could not be taken, picked or resolved to a file.
 */
public class TException extends Exception {

    public TException(String detailMessage) {
        super(detailMessage);
    }
}
