package com.ixvodor.house_print.widget.base_widget.widget.bigImage.decoder;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances of image decoders (including region decoders).
 */
public interface DecoderFactory<T> {

    /**
     * May throw reflection exceptions, and callers must handle them when creating a decoder.
     */
    @NonNull
    T make() throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException;

}
