/*
 * Request body of an id plus height and width kept as strings. The constructor takes them in the
 * order height, id, width.
 */
package com.ixvodor.house_print.widget.base_widget.http.request;

public class SyncHistoryParamsRequest {

    private String height;
    private int id;
    private String width;

    public SyncHistoryParamsRequest(String height, int id, String width) {
        this.height = height;
        this.id = id;
        this.width = width;
    }
}
