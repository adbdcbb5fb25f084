/*
 * Request object holding one code, given at construction and read back by getCode.
 */
package com.ixvodor.house_print.http.request;

public class LoginWXRequest {

    private String code;

    public LoginWXRequest(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
