/*
 * Request object holding one int id, set in the constructor.
 */
package com.ixvodor.house_print.http.request;

public class ReadNotifyOneRequest {

    private int id;

    public ReadNotifyOneRequest(int id) {
        this.id = id;
    }
}
