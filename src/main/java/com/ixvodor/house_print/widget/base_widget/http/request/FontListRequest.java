/*
 * Request body pairing a list of integer ids with a machine type. The list is kept as passed, not
 * copied.
 */
package com.ixvodor.house_print.widget.base_widget.http.request;

import java.util.List;

public class FontListRequest {

    private List<Integer> ids;
    private int machineType;

    public FontListRequest(List<Integer> ids, int machineType) {
        this.ids = ids;
        this.machineType = machineType;
    }
}
