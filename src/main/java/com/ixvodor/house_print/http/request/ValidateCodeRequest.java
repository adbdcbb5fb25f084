/*
 * Holds a mobile number, an Integer type, a uuid and a captcha code, all given together in the
 * constructor and changeable through setters.
 */
package com.ixvodor.house_print.http.request;

/**
 * @Description  验证码接口
 *
 */
public class ValidateCodeRequest {


    /**
     * Parameter order is mobile, type, uuid, captchaCode. This differs from the order the fields
     * are declared and assigned in, so callers must follow this signature rather than the field
     * list.
     */
    public ValidateCodeRequest(String mobile, Integer type, String uuid, String captchaCode) {
        this.uuid = uuid;
        this.type = type;
        this.mobile = mobile;
        this.captchaCode = captchaCode;
    }

    /**
     * uuid : a
     * type : 0
     * mobile : a
     * captchaCode : a
     */

    private String uuid;
    /**
     * type is a boxed Integer, so a null passed to the constructor is kept as null rather than
     * becoming 0.
     */
    private Integer type;
    private String mobile;
    private String captchaCode;


    public String getCaptchaCode() {
        return captchaCode;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
