package com.ixvodor.house_print.bean;

import com.ixvodor.base_http.interceptor.UserInfoBean;

/**
 * Result of every login call: the token to send as Authorization and the member.
 */
public class LoginInfoBean {

    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The member as a login returns it: the stored profile plus the alias push messages are bound to.
     */
    public static class UserInfo extends UserInfoBean {

        private String jpushAlias;

        public String getJpushAlias() {
            return jpushAlias;
        }

        public void setJpushAlias(String jpushAlias) {
            this.jpushAlias = jpushAlias;
        }
    }
}
