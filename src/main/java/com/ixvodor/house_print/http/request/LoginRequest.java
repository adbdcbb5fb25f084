/*
 * Holds three login strings, an auth type, credentials and a username, all given together in the
 * constructor.
 */
package com.ixvodor.house_print.http.request;

public class LoginRequest {

    /**
     * The field and accessor names keep the underscore, so anything reading them by name sees
     * auth_type, not authType.
     */
    private String auth_type;
    private String credentials;
    private String username;

    public LoginRequest(String auth_type, String credentials, String username) {
        this.auth_type = auth_type;
        this.credentials = credentials;
        this.username = username;
    }

    public String getAuth_type() {
        return auth_type;
    }

    public String getCredentials() {
        return credentials;
    }

    public String getUsername() {
        return username;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public void setUsername(String username) {
        this.username = username;
    }


}
