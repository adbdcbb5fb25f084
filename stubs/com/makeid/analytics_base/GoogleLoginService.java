/*
 * Stand-in for the unpublished sign-in module (com.makeid.analytics_base): the Google sign-in
 * service the app finds through ServiceLoader. No implementation is registered, so nobody is
 * signed in.
 */
package com.makeid.analytics_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.makeid.analytics_base.listener.OnLoginSuccessListener;

public interface GoogleLoginService {
    void initGoogle(Activity activity, String clientId, int requestCode);

    void GoogleSingOut(Context context, String clientId);

    void onActivityResult(int requestCode, Intent data, int signInRequestCode, OnLoginSuccessListener listener);
}
