/*
 * Serializable holder of app setting strings plus an int id, with a getter and setter for each
 * field and no logic.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, so instances can go through Java object serialization as they
 * are.
 */
public class BaseAppSetBean implements Serializable {

    /**
     * No field has an initializer, so each string getter returns null until its setter is called
     * or the object is restored from serialized data.
     */
    private String androidPermi;
    private String guestDesc;
    /**
     * The only numeric field; it is 0 until set.
     */
    private int id;
    private String integralRules;
    private String jingjingMall;
    private String newVersion;
    private String redBook;
    private String redBookName;
    private String selfAgreement;
    private String service;
    private String thirdSdk;
    private String userAgreement;
    private String web;
    private String weboName;
    private String wechat;
    private String wechatName;

    public String getAndroidPermi() {
        return androidPermi;
    }

    public String getGuestDesc() {
        return guestDesc;
    }

    public int getId() {
        return id;
    }

    public String getIntegralRules() {
        return integralRules;
    }

    public String getJingjingMall() {
        return jingjingMall;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getRedBook() {
        return redBook;
    }

    public String getRedBookName() {
        return redBookName;
    }

    public String getSelfAgreement() {
        return selfAgreement;
    }

    public String getService() {
        return service;
    }

    public String getThirdSdk() {
        return thirdSdk;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public String getWeb() {
        return web;
    }

    public String getWeboName() {
        return weboName;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setAndroidPermi(String androidPermi) {
        this.androidPermi = androidPermi;
    }

    public void setGuestDesc(String guestDesc) {
        this.guestDesc = guestDesc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegralRules(String integralRules) {
        this.integralRules = integralRules;
    }

    public void setJingjingMall(String jingjingMall) {
        this.jingjingMall = jingjingMall;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setRedBook(String redBook) {
        this.redBook = redBook;
    }

    public void setRedBookName(String redBookName) {
        this.redBookName = redBookName;
    }

    public void setSelfAgreement(String selfAgreement) {
        this.selfAgreement = selfAgreement;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setThirdSdk(String thirdSdk) {
        this.thirdSdk = thirdSdk;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public void setWeboName(String weboName) {
        this.weboName = weboName;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }
}
