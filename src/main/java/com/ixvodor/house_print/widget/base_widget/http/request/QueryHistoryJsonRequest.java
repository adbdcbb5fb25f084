/*
 * Request body wrapping one int array of ids, stored as passed.
 */
package com.ixvodor.house_print.widget.base_widget.http.request;

public class QueryHistoryJsonRequest {

    private int[] ids;

    public QueryHistoryJsonRequest(int[] ids) {
        this.ids = ids;
    }
}
