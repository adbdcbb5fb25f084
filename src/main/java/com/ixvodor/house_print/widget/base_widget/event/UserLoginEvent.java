/*
 * Has no fields, so only the arrival of an instance carries meaning.
 */
package com.ixvodor.house_print.widget.base_widget.event;

/**
 * 用户登录事件
 */
public class UserLoginEvent {
    public UserLoginEvent() {
    }
}
