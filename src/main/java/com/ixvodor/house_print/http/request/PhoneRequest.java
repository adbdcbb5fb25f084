/*
 * Request object holding a username, set through its one setter.
 */
package com.ixvodor.house_print.http.request;

public class PhoneRequest {

    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
