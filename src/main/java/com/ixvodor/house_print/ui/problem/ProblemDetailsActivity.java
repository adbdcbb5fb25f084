/*
 * Shows one frequently asked question from a ReportProblemBean passed in the launching intent.
 * initData depends on bean having been read in initParam. Only when the bean has a solution does
 * it build an HTML page from a heading block (question and update time) plus the solution HTML,
 * add a viewport meta tag and a stylesheet with Jsoup, and load the page into an AgentWeb view
 * placed inside binding.textContent. The WebViewClient hides the loading dialog when the page
 * finishes or fails and asks the user before continuing past an SSL error. Pause, resume and
 * destroy are forwarded to AgentWeb's lifecycle.
 */
package com.ixvodor.house_print.ui.problem;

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
import com.ixvodor.house_print.bean.ReportProblemBean;
import com.ixvodor.house_print.databinding.ActivityProblmeDetailsBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import timber.log.Timber;

public class ProblemDetailsActivity extends BaseBindingActivity<ActivityProblmeDetailsBinding, BaseViewModel> {
    /**
     * Intent extra key under which the Serializable ReportProblemBean is passed; ReportItemModel
     * puts it and initParam reads it.
     */
    public final static String BEAN = "bean";
    private ReportProblemBean bean;
    private AgentWeb agentWeb;
    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.i("---------onPageFinished-------%s", url);
            dismissDialog();
            // defaultUIController is assigned inside the builder chain in initData, before
            // createAgentWeb, so it is set before any page callback can arrive.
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
            // On a resource error only the loading dialog is closed; the page stays as the WebView
            // rendered it.
            dismissDialog();
        }

        /**
         * 支持ssl证书
         *
         * @param view
         * @param handler
         * @param error
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The load waits on the user: the positive button calls proceed, and the negative
            // button or Back calls cancel. Touching outside is disabled, so the dialog closes only
            // through one of those paths.
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(ProblemDetailsActivity.this);
            builder.setMessage(getResources().getString(R.string.ssl_error));
            builder.setPositiveButton(getResources().getString(R.string.device_use_continue_toast), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.mine_info_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back is handled on ACTION_UP only, so a single press cancels once instead of
                    // acting on both the down and up events.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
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

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This two-argument overload only logs and leaves the loading dialog as it is.
            Timber.i("---------onReceivedError-------");
        }
    };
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

    private AgentWebUIControllerImplBase defaultUIController;

    /**
     * No data-binding variable and no view model; the page is driven directly by the bean from the
     * intent.
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_feedback_pro;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_problme_details;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        // Without a solution nothing is built, so agentWeb and webView stay null, which is why the
        // lifecycle methods check agentWeb.
        String name = bean.getQuestion();
        if (!TextUtils.isEmpty(bean.getSolution())) {
            // The question and update time are inserted as raw strings into this header markup,
            // and the solution HTML is appended after it before parsing.
            String htmlStr = "<div class=\"title-box\" style=\" padding: 10px 0;\">\n" +
                    "    <div class=\"title-text\" style=\"font-size: 18px;color: #323150\">" + name + "</div>\n" +
                    "    <div class=\"title-time\" style=\"font-size:12px;padding-top:10px;text-align: right;color: #666666\">" + bean.getUpdateTime() + "</div>\n" +
                    "</div>";
            // go("") creates the web view with an empty address; the actual content is loaded from
            // memory by loadDataWithBaseURL below.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(binding.textContent, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .closeIndicator()
                    .setWebViewClient(client)
                    .setWebChromeClient(chromeClient)
                    .setWebLayout(null)
                    .setAgentWebUIController(defaultUIController = new AgentWebUIControllerImplBase())
                    .createAgentWeb()
                    .ready()
                    .go("");

            // Jsoup wraps the fragment in a full document with head and body, so meta and style
            // elements can be appended to the head.
            Document document = Jsoup.parse(htmlStr + bean.getSolution());
            // The viewport fixes the page to the device width with zoom disabled, and the
            // stylesheet wraps long words and limits images to the view width.
            document.head().appendElement("meta").attr("name", "viewport")
                    .attr("content", "width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no");
            document.head().appendElement("style").attr("type","text/css").text("body{word-wrap:break-word;font-family: \"微软雅黑\", Arial,\"宋体\";color:#666666;} img{max-width:100%;height:auto} ");

            // The built HTML is loaded as an in-memory UTF-8 string rather than fetched from a
            // URL.
            agentWeb.getUrlLoader().loadDataWithBaseURL("", document.outerHtml(), "text/html", "utf-8", null);
            webView = agentWeb.getWebCreator().getWebView();
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
        }
    }

    private WebView webView;

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // A missing intent closes the activity; otherwise the extra is cast straight to
        // ReportProblemBean.
        if (intent != null) {
            bean = (ReportProblemBean) intent.getSerializableExtra(BEAN);

        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause and destroyed before
        // super.onDestroy, while resume runs after super.onResume.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
