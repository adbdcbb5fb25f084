package com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.model;

import java.util.UUID;

/**
 * Random ids for locally created records.
 */
public class UUIDUtils {

    /**
     * @param length number of hex characters, at most 32
     * @return the first length characters of a random UUID without dashes
     */
    public static String getUuid(int length) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        return uuid.substring(0, Math.min(length, uuid.length()));
    }
}
