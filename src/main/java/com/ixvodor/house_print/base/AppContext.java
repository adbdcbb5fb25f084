/*
 * Application subclass whose init override does one-time setup. In the process named after the
 * package it registers the share and push helpers, sets the refresh footer style, and starts
 * analytics and crash capture. In every process it registers on the EventBus, installs an
 * OkDownload singleton, replaces the HttpsURLConnection TLS defaults and routes Glide URL loads
 * through an OkHttp client. hasInit limits that work to the first init call, while the app
 * language is reapplied on every init and on each configuration change.
 */
package com.ixvodor.house_print.base;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.company.base_library.crash.CaocConfig;
import com.company.base_library.utils.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.file.CustomProcessFileStrategy;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.jpush.JPushManager;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.WelcomeActivity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.refreshFooter.CustomFooter;
import com.ixvodor.house_print.wxapi.WXApiHelper;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.i18.I18NUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppContext extends ConnectionApplication {

    /**
     * Set at the end of every init call, so only the first call runs the setup block.
     */
    private boolean hasInit = false;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 处理https请求
     */
    public static void handleSSLHandshake() {
        // Installs a socket factory as the process-wide HttpsURLConnection default. It comes from
        // a TLS context whose null key and trust managers make it fall back to the installed
        // defaults. Any exception is dropped, leaving whatever was set before the failing step.
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            // Captured before replacement: calling getDefaultHostnameVerifier inside verify would
            // return this wrapper and recurse without end.
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return defaultVerifier.verify(hostname, session);
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Restart goes to WelcomeActivity and the error screen is MainActivity, with at least 2000 ms
     * between crashes; apply commits the settings.
     */
    private void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_launcher)
                .restartActivity(WelcomeActivity.class)
                .errorActivity(MainActivity.class)
                .apply();
    }

    private void startUMConfigure() {
        AnalyticsUtils.init();
    }

    @Override
    public int getCurrentLanguage() {
        return MultiLanguageUtils.getInstance(this).getCurrentLanguage();
    }

    /**
     * Builds a new client on every call that trusts the system CA store. The factory initialised
     * with a null KeyStore yields the default anchors, and its first manager is cast to
     * X509TrustManager and given to both the SSL context and OkHttp. Timeouts are 20 seconds, and
     * any failure is rethrown inside a RuntimeException.
     */
    public OkHttpClient getOkHttpClient() {
        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            //初始化SSLContext
            sslContext.init(null, new TrustManager[]{trustManager}, new java.security.SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //创建OkHttpClient并且使用系统验证
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession sslSession) {
                    // Looked up on each check, so after init has run handleSSLHandshake, host
                    // names go through that wrapper to the verifier it captured.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
                }
            });
            //设置请求时间
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void init() {
        if (!hasInit) {
            super.init();
            // 仅在主进程中初始化
            if ("com.ixvodor.house_print".equals(getProcessName(this))) {
                // The process name must equal the package name; other processes of the app skip
                // share and push registration, the footer style, analytics and crash capture.
                WXApiHelper.getInstance(this).register("YOUR_WECHAT_APP_ID");
                JPushManager.initialize(this);
                // 设置下拉刷新Footer统一样式
                TwinklingRefreshLayout.setDefaultFooter(CustomFooter.class.getName());

                startUMConfigure();     // 初始化统计
                initCrash();            //初始化程序奔溃捕获
            }

            //注册EventBus
            if (!EventBus.getDefault().isRegistered(this)) {
                // EventBus throws if a subscriber registers twice, hence the check; registering is
                // what routes posted String events to shareJson.
                EventBus.getDefault().register(this);
            }

            try {
                // A failure is only printed, so the HTTPS and Glide steps below still run.
                OkDownload.setSingletonInstance(new OkDownload.Builder(this)
                        .processFileStrategy(new CustomProcessFileStrategy()).build());
            } catch (Exception e) {
                e.printStackTrace();
            }

            //初始化https握手
            handleSSLHandshake();

            //glide支持https
            Glide.get(this)
                    .getRegistry()
                    .replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getOkHttpClient()));
        }
        // Outside the guard: later init calls skip all setup but still reapply the language.
        hasInit = true;
        I18NUtils.setApplicationLanguage(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Utils is re-initialised with the context returned by the locale update, so it sees the
        // new language before the app language is reapplied.
        super.onConfigurationChanged(newConfig);
        //获取系统语言来判断现在语言
        Locale systemLocal = I18NUtils.getSystemLocal(newConfig);
        //更新语言
        Context context = I18NUtils.updateLocaleLanguage(getApplicationContext(), systemLocal);
        Utils.init(context);
        I18NUtils.setApplicationLanguage(this);
    }

    @Subscribe
    public void shareJson(String json) {
        // Receives every String posted on the default EventBus. It writes the bytes in the default
        // charset at the current end of the temp file, so any existing content is kept, and mode
        // "rwd" writes content through synchronously. It then passes text and file to
        // shareTextFile. On an IOException the error is printed and nothing is shared.
        File file = FileUtils.createTempTextFilePath();
        try {
            RandomAccessFile randomFile = new RandomAccessFile(file, "rwd");
            randomFile.seek(file.length());
            randomFile.write(json.getBytes());
            randomFile.close();
            WXApiHelper.getInstance(this).shareTextFile(json, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
