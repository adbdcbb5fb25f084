/*
 * A clickable text span that opens an agreement or permission page in WebActivity, chosen by a
 * short code passed as url. It draws its text without an underline, using the given text and
 * background colour resources.
 */
package com.ixvodor.house_print.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.RetrofitClient;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.BaseAppSetBean;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

/**
 * @desc: 显示超链接的Span类
 */

public class CommonClickSpan extends ClickableSpan {

    @ColorRes
    private int colorRes;
    @ColorRes
    private int backColor;
    private Context context;
    private String mUrl;
    /**
     * Filled from the stored app settings on each click. If a later lookup finds nothing, the
     * value from an earlier click is kept.
     */
    private BaseAppSetBean mBaseAppSetBean;

    public CommonClickSpan(Context context, String url, @ColorRes int color, @ColorRes int backColor) {
        this.context = context;
        this.mUrl = url;
        this.colorRes = color;
        this.backColor = backColor;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Settings are read from the database on every click, so changes saved after the span was
        // built are used.
        AppStateEntity entity = LocalDB.instance().getAppStateDao().queryStateByKey(CacheUtils.FLAG_APP_BASE_SET.getKey(context));

        if (entity != null && !TextUtils.isEmpty(entity.getContent())) {
            mBaseAppSetBean = JSON.parseObject(entity.getContent(), BaseAppSetBean.class);
        }

        Bundle bundle = new Bundle();
        // mUrl must be non-null. Codes 1, 2 and 3 put the current language string into the %s and
        // pass the result through RetrofitClient.serverBaseUrl. Any other code leaves the bundle
        // empty, and WebActivity opens with no url or title.
        if (mUrl.equals("1")) {
            bundle.putString("url", RetrofitClient.serverBaseUrl(String.format("https://api.label-app.example:50443/api/agreement/%s/user/view.html", MultiLanguageUtils.getInstance(context).getCurrentLanguageString())));
            bundle.putString("title", context.getString(R.string.title_activity_web_fuwu));
        } else if (mUrl.equals("2")) {
            bundle.putString("url", RetrofitClient.serverBaseUrl(String.format("https://api.label-app.example:50443/api/agreement/%s/privacy/view.html", MultiLanguageUtils.getInstance(context).getCurrentLanguageString())));
            bundle.putString("title", context.getString(R.string.title_activity_web_private));
        } else if (mUrl.equals("3")) {
            bundle.putString("url", RetrofitClient.serverBaseUrl(String.format("https://api.label-app.example:50443/api/agreement/%s/sdk/view.html", MultiLanguageUtils.getInstance(context).getCurrentLanguageString())));
            bundle.putString("title", context.getString(R.string.custom_login_other_sdk));
        } else if (mUrl.equals("4")) {
            // Code 4 prefers the permission page url from the stored settings. The fixed page is
            // used only when no settings were parsed.
            bundle.putString("url", mBaseAppSetBean != null ? mBaseAppSetBean.getAndroidPermi() : RetrofitClient.serverBaseUrl("https://res.label-app.example/app/cn/static/print-agreement/jurisdiction.html"));
            bundle.putString("title", context.getString(R.string.custom_login_details));
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        //去掉下划线
        ds.setUnderlineText(false);
        // Both colours are resolved through the application context, so colorRes and backColor
        // must be colour resource ids, not colour values.
        ds.bgColor = BaseApplication.get().getColor(backColor);
        ds.setColor(BaseApplication.get().getColor(colorRes));
    }
}
