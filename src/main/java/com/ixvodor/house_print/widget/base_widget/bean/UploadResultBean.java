/*
 * Pairs a path string with the PutObjectResult type of the Alibaba Cloud OSS Android SDK. Both are
 * set together in the constructor and read back through plain getters.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class UploadResultBean {
    private String path;
    private PutObjectResult putObjectResult;

    public UploadResultBean(String path, PutObjectResult putObjectResult) {
        this.path = path;
        this.putObjectResult = putObjectResult;
    }

    public String getPath() {
        return path;
    }

    public PutObjectResult getPutObjectResult() {
        return putObjectResult;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPutObjectResult(PutObjectResult putObjectResult) {
        this.putObjectResult = putObjectResult;
    }
}
