/*
 * Stores the signed-in user's profile as a JSON string in the CacheUtils user-info slot and reads
 * it back on each call. No copy is kept in memory, so every query reads the cache again and parses
 * the text again. The single instance keeps the application object taken at construction and
 * passes it to every CacheUtils read and write. Readers fall back to a default value when the slot
 * is empty or cannot be parsed. Clearing blanks the user slot and the HTTP header slot together.
 */
package com.ixvodor.house_print.widget.base_widget.user;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.utils_lib.CacheUtils;

/**
 * 用户信息管理类
 */

public final class UserManager {
    private static volatile UserManager instance;
    private ConnectionApplication connectionApplication;

    public static synchronized UserManager instance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private UserManager() {
        // The application object must be a ConnectionApplication, or this cast throws when the
        // singleton is first created.
        connectionApplication = (ConnectionApplication) BaseApplication.get();
    }

    //保存用户信息
    public void saveUserinfo(UserInfoBean userInfo) {
        // A null argument leaves any previously saved profile in place rather than clearing it.
        if (userInfo != null) {
            CacheUtils.FLAG_USER_INFO.putValue(JSON.toJSONString(userInfo), connectionApplication);
        }
    }

    //清除用户信息
    public void clearUserInfo() {
        // Writes empty strings instead of removing the keys, and the readers treat an empty value
        // as no user.
        CacheUtils.FLAG_USER_INFO.putValue("", connectionApplication);
        CacheUtils.FLAG_HTTP_HEADER.putValue("", connectionApplication);
    }

    //判断是否需要登录
    public boolean needLogin() {
        // Returns false only when the cached text parses to a non-null object. Empty text, a null
        // parse result or any parse exception all mean login is needed.
        String userInfoJson = CacheUtils.FLAG_USER_INFO.getValue(connectionApplication);
        try {
            if (TextUtils.isEmpty(userInfoJson)) {
                return true;
            } else {
                UserInfoBean userInfo = JSON.parseObject(userInfoJson, UserInfoBean.class);
                if (userInfo == null) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public UserInfoBean getUserInfoBean() {
        String userInfo = CacheUtils.FLAG_USER_INFO.getValue(connectionApplication);
        try {
            if (!TextUtils.isEmpty(userInfo)) {
                return JSON.parseObject(userInfo, UserInfoBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isGuestUser() {
        return false;
    }

    public int getUserId() {
        // Returns 0 both when no user is cached and when the JSON cannot be parsed, so callers
        // cannot tell these cases from a stored id of 0.
        String userInfo = CacheUtils.FLAG_USER_INFO.getValue(connectionApplication);
        try {
            if (!TextUtils.isEmpty(userInfo)) {
                UserInfoBean bean = JSON.parseObject(userInfo, UserInfoBean.class);
                if (null != bean) {
                    return bean.getId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
