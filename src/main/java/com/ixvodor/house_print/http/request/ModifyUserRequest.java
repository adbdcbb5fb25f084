/*
 * Request object for changing a user's profile: avatar, birthday, city, an int gender, nickname
 * and signature. All are set once in the constructor, and there are no getters or setters.
 */
package com.ixvodor.house_print.http.request;

public class ModifyUserRequest {

    private String avatar;
    private String birthday;
    private String city;
    private int gender;
    private String nickname;
    private String personalizedSignature;

    public ModifyUserRequest(String avatar, String birthday, String city, int gender, String nickname, String personalizedSignature) {
        this.avatar = avatar;
        this.birthday = birthday;
        this.city = city;
        this.gender = gender;
        this.nickname = nickname;
        this.personalizedSignature = personalizedSignature;
    }
}
