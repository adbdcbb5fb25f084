/*
 * A mutable bean with one getter and one setter per field and no logic of its own. JSON mapping by
 * field name, as Gson does, ties each field name to a key, so renaming a field drops that value
 * from copies already stored or sent under the old name.
 */
package com.ixvodor.base_http.interceptor;

import java.io.Serializable;

/**
 * The signed-in user as the server returns it. It is also kept as JSON in
 * CacheUtils.FLAG_USER_INFO, so the setters are what restores it from there.
 */
public class UserInfoBean implements Serializable {
    /**
     * Like every int field here, this is 0 until set, and the String fields stay null until set.
     */
    private int id;
    /**
     * 0 is a guest account.
     */
    private int userType;
    private String phone;
    private String email;
    private String nickname;
    private String avatar;
    /**
     * 0 male, 1 female, 2 unknown.
     */
    private int gender;
    /**
     * Kept as text in whatever form it arrives, and nothing here parses or checks it. createTime
     * is handled the same way.
     */
    private String birthday;
    private String city;
    private String personalizedSignature;
    private String wxOpenId;
    private String googleSubId;
    private String createTime;

    /**
     * The getters return the stored values directly and fill in no defaults, so callers see 0 or
     * null for anything the source left out.
     */
    public int getId() {
        return id;
    }

    /**
     * Setters overwrite without checks, so a negative id or an out-of-range gender is stored as
     * given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getGoogleSubId() {
        return googleSubId;
    }

    public void setGoogleSubId(String googleSubId) {
        this.googleSubId = googleSubId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
