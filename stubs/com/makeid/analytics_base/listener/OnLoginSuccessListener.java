/*
 * Stand-in for the unpublished sign-in module (com.makeid.analytics_base.listener): what a
 * sign-in service tells the app of a signed-in user, the account's token. With no service
 * registered it is never called.
 */
package com.makeid.analytics_base.listener;

public interface OnLoginSuccessListener {
    void onSuccess(String token);
}
