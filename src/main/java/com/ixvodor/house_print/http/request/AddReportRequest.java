/*
 * Mutable holder for a report: its text content, an images string, and descriptive fields about
 * the app version, phone, machine, language and system version. Only content, images and phoneType
 * can be given at construction. Every other field is set one by one through its setter and stays
 * null or 0 until then.
 */
package com.ixvodor.house_print.http.request;

public class AddReportRequest {

    private String appVersionNum;
    private String content;
    /**
     * The images value is held as one String, and any format inside it is left to whoever builds
     * the request.
     */
    private String images;
    private String languageType;
    /**
     * machineType and phoneType are ints while the other descriptive fields are Strings, so an
     * unset machine or phone type reads as 0 rather than null.
     */
    private int machineType;
    private String phone;
    private String phoneModel;
    private int phoneType;

    /**
     * 机器序列号
     */
    private String sn;
    /**
     * 系统版本号
     */
    private String sysVersionNum;

    /**
     * Leaves every String field null and both int fields 0.
     */
    public AddReportRequest() {
    }

    /**
     * Sets only content, images and phoneType. The version, language, machine, phone, model and sn
     * fields must be set separately.
     */
    public AddReportRequest(String content, String images, int phoneType) {
        this.content = content;
        this.images = images;
        this.phoneType = phoneType;
    }

    public String getAppVersionNum() {
        return appVersionNum;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public String getLanguageType() {
        return languageType;
    }

    public int getMachineType() {
        return machineType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public int getPhoneType() {
        return phoneType;
    }

    public String getSn() {
        return sn;
    }

    public String getSysVersionNum() {
        return sysVersionNum;
    }

    public void setAppVersionNum(String appVersionNum) {
        this.appVersionNum = appVersionNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSysVersionNum(String sysVersionNum) {
        this.sysVersionNum = sysVersionNum;
    }
}
