/*
 * Request body of an int array of ids and a machine type. The array is stored as passed, not
 * copied.
 */
package com.ixvodor.house_print.widget.base_widget.http.request;

public class QueryFontDetailsListRequest {

    private int[] ids;
    private int machineType;

    public QueryFontDetailsListRequest(int[] ids, int machineType) {
        this.ids = ids;
        this.machineType = machineType;
    }
}
