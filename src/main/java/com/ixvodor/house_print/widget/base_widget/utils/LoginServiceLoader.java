/*
 * Forwards Google sign-in setup, sign-out and activity results to every GoogleLoginService
 * implementation that java.util.ServiceLoader finds at run time. Each method builds a fresh
 * loader, so providers are found and instantiated again on every call, and the call does nothing
 * when none is registered. The singleton itself holds no state.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.makeid.analytics_base.GoogleLoginService;
import com.makeid.analytics_base.listener.OnLoginSuccessListener;

import java.util.ServiceLoader;

public class LoginServiceLoader {

    private LoginServiceLoader() {
    }

    /**
     * INSTANCE is created when getInstance first touches this holder class, and the JVM runs that
     * class initialization once.
     */
    private static class SingletonHolder {
        private static final LoginServiceLoader INSTANCE = new LoginServiceLoader();
    }

    public static LoginServiceLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void initGoogle(Activity activity,String client_id, int RC_SIGN_IN){
        ServiceLoader<GoogleLoginService> load = ServiceLoader.load(GoogleLoginService.class);
        if (load != null) {
            for (GoogleLoginService netWorkClient : load) {
                netWorkClient.initGoogle(activity,client_id,RC_SIGN_IN);
            }
        }
    }

    public void GoogleSingOut(Context context,String client_id){
        ServiceLoader<GoogleLoginService> load = ServiceLoader.load(GoogleLoginService.class);
        if (load != null) {
            for (GoogleLoginService netWorkClient : load) {
                netWorkClient.GoogleSingOut(context,client_id);
            }
        }
    }

    public void onActivityResult(int requestCode, Intent data,int RC_SIGN_IN,OnLoginSuccessListener listener)  {
        ServiceLoader<GoogleLoginService> load = ServiceLoader.load(GoogleLoginService.class);
        if (load != null) {
            for (GoogleLoginService netWorkClient : load) {
                // requestCode and RC_SIGN_IN are both handed on, so each provider compares them
                // itself; nothing is filtered here.
                netWorkClient.onActivityResult(requestCode, data,RC_SIGN_IN,listener);
            }
        }
    }
}
