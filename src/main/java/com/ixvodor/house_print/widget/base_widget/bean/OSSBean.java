/*
 * Holds storage access values as strings: access key id and secret, bucket name, expiration,
 * security token and endpoint. The single constructor sets all six, and the only annotation
 * renames the endpoint's JSON key.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OSSBean implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    /**
     * With no annotation, Gson uses the field name buketName itself as the JSON key, so renaming
     * this field changes the key it expects.
     */
    private String buketName;
    /**
     * Kept as a raw string; nothing here parses or checks it.
     */
    private String expiration;
    private String securityToken;
    /**
     * Gson maps this field to the JSON key enpoint. Changing the annotation breaks reading
     * existing JSON, while the Java field name can change freely.
     */
    @SerializedName("enpoint")
    private String endPoint;

    public OSSBean(String accessKeyId, String accessKeySecret, String buketName, String expiration, String securityToken, String endPoint) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.buketName = buketName;
        this.expiration = expiration;
        this.securityToken = securityToken;
        this.endPoint = endPoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBuketName() {
        return buketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setBuketName(String buketName) {
        this.buketName = buketName;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
