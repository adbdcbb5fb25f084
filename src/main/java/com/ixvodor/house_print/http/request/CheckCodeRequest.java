/*
 * Request object holding a username and credentials, filled through setters. It has no getters.
 */
package com.ixvodor.house_print.http.request;

public class CheckCodeRequest {

    private String username;
    private String credentials;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }
}
