/*
 * A process-wide wrapper around the WeChat OpenSDK IWXAPI that starts login, shares media or a
 * text file, and opens a mini program. getInstance keeps one helper that holds the application
 * context. register must run first to create and register the IWXAPI, because every sender checks
 * that it is non-null and that WeChat is installed before building a request. When either check
 * fails, login and both share methods show a not-installed toast and return false, while
 * jumpGongZong returns false silently; otherwise each returns the result of sendReq.
 */
package com.ixvodor.house_print.wxapi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.company.base_library.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvodor.house_print.R;

import java.io.File;

public final class WXApiHelper {
    /**
     * Created lazily on the first getInstance call; the context passed on later calls is ignored.
     */
    private static WXApiHelper API_HELPER;
    private final Context context;
    private IWXAPI iwxapi;

    private WXApiHelper(@NonNull Context context) {
        this.context = context.getApplicationContext();// 防止内存泄漏
    }

    public static WXApiHelper getInstance(Context context) {
        if (API_HELPER == null) {
            API_HELPER = new WXApiHelper(context);
        }
        return API_HELPER;
    }

    /**
     * 跳转公众号
     */
    public boolean jumpGongZong() {
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            return iwxapi.sendReq(req);

        } else {
            return false;
        }
    }

    public boolean login() {
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "暂时未添加";
            return iwxapi.sendReq(req);
        } else {
            ToastUtils.showShortSafe(R.string.setting_no_wechat_des);
            return false;
        }
    }

    /**
     * Each call replaces the held IWXAPI, so the last appId registered is the one all later
     * requests use.
     */
    public void register(String appId) {
        iwxapi = WXAPIFactory.createWXAPI(context, appId, true);
        //将该app注册到微信
        iwxapi.registerApp(appId);
    }

    public boolean share(int flag, WXMediaMessage msg) {
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            //唯一标识
            req.transaction = "img" + System.currentTimeMillis();
            req.message = msg;
            // flag goes straight through as the SDK scene, for example
            // SendMessageToWX.Req.WXSceneSession, the scene shareTextFile uses.
            req.scene = flag;
            return iwxapi.sendReq(req);
        } else {
            ToastUtils.showShortSafe(R.string.setting_no_wechat_des);
            return false;
        }
    }

    public boolean shareTextFile(String fileContent, File file) {
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            WXFileObject textFile = new WXFileObject();
            // The content is encoded with the platform default charset and sent as inline file
            // data together with the file's absolute path; the title is always json.txt and the
            // target is always a chat session.
            textFile.fileData = fileContent.getBytes();
            textFile.filePath = file.getAbsolutePath();
            WXMediaMessage msg = new WXMediaMessage(textFile);
            msg.title = "json.txt";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            return iwxapi.sendReq(req);
        } else {
            ToastUtils.showShortSafe(R.string.setting_no_wechat_des);
            return false;
        }
    }
}
