/*
 * Shows the HTML content of one notification or message in a WebView managed by AgentWeb.
 * initParam reads the Serializable extra under BEAN, accepting either a MessageBean (content only)
 * or a NotifyBean.ListDTO (content, title and time). initData then puts a title and time header in
 * front of the content, uses Jsoup to add a viewport meta tag and a style block, and loads the
 * result as HTML. The web client dismisses the loading dialog when the page finishes or on the
 * request-based error. SSL errors are left to the user through a dialog. No view model is used.
 */
package com.ixvodor.house_print.ui.notification;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.MessageBean;
import com.ixvodor.house_print.bean.NotifyBean;
import com.ixvodor.house_print.databinding.ActivityNotificationDetailsBinding;

import java.io.Serializable;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import timber.log.Timber;

public class NotificationDetailsActivity extends BaseBindingActivity<ActivityNotificationDetailsBinding, BaseViewModel> {

    /**
     * Intent extra key under which the bean is passed.
     */
    public static final String BEAN = "bean";

    private AgentWeb agentWeb;

    private NotifyBean.ListDTO contentBean;

    private MessageBean messageBean;

    /**
     * Stays empty when the extra is neither accepted type, and initData then builds nothing.
     */
    String content = "";

    /**
     * Only the NotifyBean.ListDTO branch sets this and time. For a MessageBean the header divs
     * render empty.
     */
    String title = "";

    String time = "";

    private WebViewClient client = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.i("---------onPageFinished-------%s", url);
            // Closes the loading dialog and shows the main frame through the UI controller created
            // in initData.
            dismissDialog();
            defaultUIController.onShowMainFrame();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.i("---------onPageStarted-------");
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.i("---------onReceivedError-------=" + error.getErrorCode() + "----->" + request.getUrl());
            dismissDialog();
        }

        // This older overload only logs and leaves the dialog open.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Timber.i("---------onReceivedError-------");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler mHandler, SslError error) { // SSL 证书校验失败时由用户决定是否继续
            dismissDialog();
            // The positive button proceeds with the load and the negative button cancels it.
            // Releasing the back key also cancels and closes the dialog, and touching outside does
            // not close it.
            AlertDialog.Builder builder = new AlertDialog.Builder(NotificationDetailsActivity.this);
            builder.setMessage(getResources().getString(R.string.ssl_error));
            builder.setPositiveButton(getResources().getString(R.string.device_use_continue_toast), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mHandler.proceed();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.mine_info_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mHandler.cancel();
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        mHandler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    };

    /**
     * Only logs received icons; the title is handed to the default handling.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            Timber.e("------------>onReceivedIcon = " + icon);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    private WebView webView;

    /**
     * Assigned inside the AgentWeb builder chain in initData, so it stays null when content is
     * empty.
     */
    private AgentWebUIControllerImplBase defaultUIController;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notification_details;
    }

    @Override
    public int initVariableId() {
        // Returns 0 with a null view model because the screen binds no view model variable.
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_notify_details;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // A null intent finishes the activity. An extra of another type just leaves the fields
        // empty.
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra(BEAN);
            if (serializableExtra instanceof MessageBean) {
                messageBean = (MessageBean) serializableExtra;
                content = messageBean.getContent();
            }
            // Checked after MessageBean; the two types never match at once, so the branches do not
            // overwrite each other.
            if (serializableExtra instanceof NotifyBean.ListDTO) {
                contentBean = (NotifyBean.ListDTO) serializableExtra;
                content = contentBean.getContent();
                title = contentBean.getPushTitle();
                time = contentBean.getCreateTime();
            }
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        // With empty content no web view is created and the area stays blank.
        if (!TextUtils.isEmpty(content)) {

            // Title and time are concatenated as-is into the header markup placed ahead of the
            // content.
            String head = "<div class=\"title-box\" style=\" padding: 10px 0;\">\n" +
                    "    <div class=\"title-text\" style=\"font-size: 18px;color: #333333\">" + title + "</div>\n" +
                    "    <div class=\"title-time\" style=\"font-size:12px;padding-top:10px;text-align: right;color: #666666\">" + time + "</div>\n" +
                    "</div>";
            // go("") starts AgentWeb with an empty URL. The real page is loaded afterwards through
            // loadDataWithBaseURL.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.textContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) //传入AgentWeb的父控件。
                    .closeIndicator()
                    .setWebViewClient(client)
                    .setWebChromeClient(chromeClient)
                    .setWebLayout(null)
                    .setAgentWebUIController(defaultUIController = new AgentWebUIControllerImplBase())
                    .createAgentWeb()
                    .ready()
                    .go("");
            // Jsoup wraps the fragment in a full document with head and body, so the meta and
            // style elements can be appended to head.
            Document document = Jsoup.parse(head + content);
            // Fixes the layout width to the device width and turns off zooming.
            document.head().appendElement("meta").attr("name", "viewport").
                    attr("content", "width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no");
            // Wraps long words and scales images down to the page width, keeping their aspect
            // ratio.
            document.head().appendElement("style").attr("type", "text/css").text("body{word-wrap:break-word;font-family: \"微软雅黑\", Arial,\"宋体\";color:#666666;} img{max-width:100%;height:auto} ");
            // Loads the whole serialised document as UTF-8 HTML with an empty base URL.
            agentWeb.getUrlLoader().loadDataWithBaseURL("", document.outerHtml(), "text/html", "utf-8", null);
            webView = agentWeb.getWebCreator().getWebView();
            // Both scrollbars are hidden on the created WebView.
            webView.setHorizontalScrollBarEnabled(false); // 去掉WebView的水平滚动条
            webView.setVerticalScrollBarEnabled(false); //去掉WebView的垂直滚动条
        }
    }
}
