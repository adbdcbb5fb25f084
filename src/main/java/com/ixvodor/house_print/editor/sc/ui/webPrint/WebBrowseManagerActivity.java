/*
 * Hosts an embedded browser that opens on the web-print home page and lets the user browse,
 * search, zoom text, bookmark pages into server-side groups and print what is shown. The
 * WebViewClient's page events keep mCurrentUrl, urlList and the toolbar buttons in step, and that
 * same mCurrentUrl decides whether the JBridge methods hand the stored header to the page.
 * Printing runs as a login check, then the settings dialog, then a status query on the
 * PrintService that is bound in onResume and unbound in onPause; the listener callbacks then draw
 * the page into a bitmap and send it on a worker thread. Text or files shared in through
 * ACTION_SEND are handled on resume.
 */
package com.ixvodor.house_print.editor.sc.ui.webPrint;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.AppManager;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.utils.RegexUtils;
import com.company.base_library.utils.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.WebManagerBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.docment.FileListActivity;
import com.ixvodor.house_print.editor.sc.ui.webPrint.adapter.WebGroupAdapter;
import com.ixvodor.house_print.editor.sc.ui.webPrint.model.WebManagerViewModel;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.WebGroupBean;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.SoftHideKeyBoardUtil;
import com.ixvodor.utils_lib.StringUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;

import timber.log.Timber;

public class WebBrowseManagerActivity extends BasePrintActivity<WebManagerBinding, WebManagerViewModel> implements SearchEditText.EditClickListener, PrintStatusListener,KeyboardListener {

    /**
     * Home page of the web-print site; its origin is the one that isWebPrintOrigin accepts, and
     * the page-start logic compares against it to disable the home button.
     */
    public final static String URL_WEB_PRINT_MAIN = RetrofitClient.serverBaseUrl("https://res.vendor.example/mark/cn/static/webPrint/index.html");
    /**
     * Prefix for keyword searches; searchData appends the URL-encoded query to it.
     */
    private final static String SEARCH_URL = "https://m.baidu.com/s?from=1000953c&word=";
    /**
     * Text zoom is a percentage, with 100 as normal size; the two buttons clamp to this range and
     * disable themselves at each end.
     */
    private final static int MIN_TEXT_ZOOM = 60;//最小放大倍数
    private final static int MAX_TEXT_ZOOM = 200;//最大放大倍数
    private AgentWeb agentWeb;
    private WebView webView;
    private EditText searchEditText; // 输入的关键字
    /**
     * Every URL seen in onPageStarted or onPageFinished, in first-seen order and without
     * duplicates, with the home page at index 0; the home button uses a URL's index here as the
     * number of steps to go back.
     */
    private List<String> urlList = new ArrayList<>();
    private AgentWebUIControllerImplBase defaultUIController;
    private CheckBox mRightCollect;
    private LinearLayout mRightLayout;
    /**
     * Copies kept between print dialogs, so the stepper reopens on the last chosen value.
     */
    private int mPrintCount = 1;
    private PrintService printService;
    /**
     * Set from the dialog just before the status query: true captures the whole document, false
     * only the visible area.
     */
    private boolean isAllPage = false;
    /**
     * Result of bindService in onResume, so onPause only unbinds a connection that was actually
     * made.
     */
    private boolean isBindService = false;
    /**
     * Group the next bookmark is saved into; the collect dialog sets it to the first group, and
     * the dropdown replaces it on each pick.
     */
    private WebGroupBean webGroupBean;
    private String mCurrentUrl = "";//可用于收藏的url
    private String mCurrentName = "";//可用于收藏的name
    /**
     * Link URLs that are already bookmarked, filled from the loaded groups and after each
     * successful save; onPageFinished ticks the collect box when the page URL is in here.
     */
    private Set<String> urlSet = new HashSet<>();
    private KeyboardManager keyboardManager = new KeyboardManager();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_browse_manager;
    }

    @Override
    public int initVariableId() {
        return 128;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        // The web view is created below, so whole-document drawing must be enabled before it;
        // without that, capturePicture only records the visible part, and the full-page print
        // needs the whole document.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//强制屏幕常亮
        SoftHideKeyBoardUtil.assistActivity(this);
        WebView.enableSlowWholeDocumentDraw();
        mRightLayout = findViewById(R.id.layout_web_right);
        mRightCollect = findViewById(R.id.check_collect);
        searchEditText = findViewById(R.id.input_search);
        keyboardManager.addKeyboardHeightListener(this, this);
        // The callback gathers every non-empty link URL from every group, skipping groups whose
        // page list is null or empty, so already-saved pages show as collected.
        viewModel.requestWebGroup(() -> {
            for (WebGroupBean bean : viewModel.getWebGroupBeanList()) {
                if (bean.getPageListEntityList() == null || bean.getPageListEntityList().isEmpty()) continue;
                for (WebGroupBean.PageListEntityListDTO dto : bean.getPageListEntityList()) {
                    if (!TextUtils.isEmpty(dto.getLinkUrl())) urlSet.add(dto.getLinkUrl());
                }
            }
        });
        // Builds the browser inside layoutWeb with the client and chrome client fields declared
        // below, then loads the home page right away; the JBridge object is added afterwards, on
        // the next line.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.layoutWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getColor(R.color.color_8e6be1))
                .setWebViewClient(client)
                .setWebChromeClient(chromeClient)
                .setWebLayout(null)
                .setAgentWebUIController(defaultUIController = new AgentWebUIControllerImplBase())
                .createAgentWeb()
                .ready()
                .go(URL_WEB_PRINT_MAIN);
        //注入代码 提供方法给web端调用
        agentWeb.getJsInterfaceHolder().addJavaObject("JBridge", object);
        webView = agentWeb.getWebCreator().getWebView();
        webView.setHorizontalScrollBarEnabled(false);//水平滚动条不显示
        webView.setVerticalScrollBarEnabled(false);
        // Stops the outer scroll container from taking the web view's gestures; returning false
        // lets the web view still handle the touch itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.layoutScroll.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        agentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true); // 启用H5本地存储
        agentWeb.getAgentWebSettings().getWebSettings().setDatabaseEnabled(true);
        // Seeds the history list so the home page sits at index 0, which the home button relies
        // on.
        urlList.add(URL_WEB_PRINT_MAIN);
        // Only the home page is open at this point, so back, forward and home all start disabled
        // until onPageStarted updates them.
        binding.imageBack.setEnabled(false);
        binding.imageNext.setEnabled(false);
        binding.imageHome.setEnabled(false);
    }

    @Override
    public void initViewObservable() {
        // Only the keyboard's search action with non-empty text is consumed; any other action
        // returns false so the default handling still runs.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(searchEditText.getText())) {
                        searchData(searchEditText.getText().toString());
                        ((InputMethodManager) WebBrowseManagerActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(textView.getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                        searchEditText.clearFocus();
                        KeyboardManager.hideSoftKeyBoard(WebBrowseManagerActivity.this);
                        return true;
                    }
                }
                return false;
            }
        });
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Focus alone does not raise the keyboard in every case, so it is shown here
                    // unless the keyboard manager already reports it as showing.
                    if (!keyboardManager.isShowKeyboard()) //弹起虚拟键盘
                        KeyboardManager.showSoftKeyBoard(WebBrowseManagerActivity.this, searchEditText);
                }
            }
        });
        // Bookmarking needs a logged-in user. A page already bookmarked (box ticked) does nothing.
        // Otherwise the groups are fetched again so the dialog lists current ones, and the dialog
        // is shown on the UI thread because the callback may come from elsewhere.
        mRightLayout.setOnClickListener(view -> {
            if (needLogin()) {
                showLogin();
                return;
            }
            if (mRightCollect.isChecked()) return;
            viewModel.requestWebGroup(() -> {
                runOnUiThread(() -> {
                    showCollectDialog(mCurrentUrl, mCurrentName);
                });
            });
        });
        binding.layoutHome.setOnClickListener(view -> {
            // Steps back by the current URL's position in urlList. For example, with urlList
            // [home, A, B] and B showing, index is 2, so the view goes back 2 entries; if that is
            // not possible, the home page is loaded fresh unless it is already showing.
            int index = urlList.indexOf(mCurrentUrl);
            if (webView.canGoBackOrForward(-index)) {// 获取在历史历史列表中后退到上一页需要的步数
                webView.goBackOrForward(-index);// 到达urlList.get(0)对应的页面
            } else if (!mCurrentUrl.equals(URL_WEB_PRINT_MAIN)) {
                webView.loadUrl(URL_WEB_PRINT_MAIN);
            }
            mRightLayout.setVisibility(View.GONE);
        });
        binding.layoutBack.setOnClickListener(view -> {
            // With no web history left, the back button falls back to loading the home page, and
            // the collect area is hidden because the home page is never bookmarked.
            if (!webView.canGoBack()) {
                mRightLayout.setVisibility(View.GONE);
                binding.imageBack.setEnabled(false);
                if (!mCurrentUrl.equals(URL_WEB_PRINT_MAIN))
                    agentWeb.getUrlLoader().loadUrl(URL_WEB_PRINT_MAIN);
            } else {
                webView.goBack();
            }
            if (webView.canGoForward()) {
                binding.imageNext.setEnabled(true);
            }
        });
        binding.layoutNext.setOnClickListener(view -> {
            // After moving forward there is always an entry behind, so back and collect are
            // re-enabled, and forward turns off at the end of the history.
            webView.goForward();
            if (webView.canGoBack()) {
                mRightLayout.setVisibility(View.VISIBLE);
                binding.imageBack.setEnabled(true);
            }
            if (!webView.canGoForward()) {
                binding.imageNext.setEnabled(false);
            }
        });
        binding.layoutCharReduce.setOnClickListener(view -> {
            // Steps are 20 above 100 and 10 at or below it. For example 120 goes to 100, 100 goes
            // to 90, and 70 goes to 60, which reaches MIN_TEXT_ZOOM and disables this button; the
            // zoom-up button is enabled again after any step down.
            int current = agentWeb.getAgentWebSettings().getWebSettings().getTextZoom();
            if (current > 100) {
                current = current - 20;
            } else {
                current = current - 10;
            }
            if (current <= MIN_TEXT_ZOOM) {
                binding.imageCharReduce.setEnabled(false);
                current = MIN_TEXT_ZOOM;
            }
            agentWeb.getAgentWebSettings().getWebSettings().setTextZoom(current);
            binding.imageCharUp.setEnabled(true);
        });
        binding.layoutCharUp.setOnClickListener(view -> {
            // Mirrors the zoom-down button: 90 goes to 100 and 100 goes to 120, and 180 goes to
            // 200, which hits MAX_TEXT_ZOOM and disables this button.
            int current = agentWeb.getAgentWebSettings().getWebSettings().getTextZoom();
            Timber.e("-------------->current = " + current);
            if (current >= 100) {
                current = current + 20;
            } else {
                current = current + 10;
            }
            if (current >= MAX_TEXT_ZOOM) {
                binding.imageCharUp.setEnabled(false);
                current = MAX_TEXT_ZOOM;
            }
            agentWeb.getAgentWebSettings().getWebSettings().setTextZoom(current);
            binding.imageCharReduce.setEnabled(true);
        });
        // Without a login the login route opens; with no connected device nothing happens here,
        // and only then does the print settings dialog show.
        binding.imagePrint.setOnClickListener(view -> {
            if (needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            if (isDeviceConnect()) {
                showPrintSetDialog();
            }
        });
        binding.layoutTitle.layoutBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one showLogin passes when opening the login route, so the page is
        // reloaded once a login comes back successful.
        if (resultCode == RESULT_OK && requestCode == 1) {
            agentWeb.getUrlLoader().reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the web history first; the button states are read after goBack so they
        // reflect the new position.
        if (webView.canGoBack()) {
            webView.goBack();
            if (!webView.canGoBack()) {
                binding.imageBack.setEnabled(false);
            }
            if (webView.canGoForward()) {
                binding.imageNext.setEnabled(true);
            }
        } else {
            // When the activity stack holds a single entry, the main route is opened before
            // finishing, so leaving the browser does not close the app.
            if (AppManager.getActivityStack().size() == 1) {
                ARouter.getInstance().build("/app/main").navigation();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        // Tears down the browser after the dialogs are dismissed, so none is left attached to a
        // destroyed window.
        agentWeb.destroy();
    }

    @Override
    public void finish() {
        super.finish();
        keyboardManager.removeKeyboardHeightListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.i("---onNewIntent---->");
        // Replacing the stored intent lets the share handling in onResume, which runs after this,
        // see the new ACTION_SEND data instead of the old intent.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The bound print service is released on every pause and bound again on every resume, so
        // printService only reports status while this screen is in front.
        agentWeb.getWebLifeCycle().onPause();
        KeyboardManager.hideSoftKeyBoard(this);
        try {
            if (isBindService && null != serviceConnection) {
                unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
        Intent intent = new Intent(this, PrintService.class);
        // Binding here creates the service if needed; printService is set only later, in
        // onServiceConnected.
        isBindService = bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        if (getIntent() != null && Intent.ACTION_SEND.equals(getIntent().getAction())) { //其他应用分享过来处理
            Intent mIntent = getIntent();
            // Clearing the action makes the share handling run once; without it, each later resume
            // would reload the shared content.
            mIntent.setAction(null);
            String share = mIntent.getStringExtra(Intent.EXTRA_TEXT);
            Timber.e("----------share = %s", share);
            // With no text, the first clip item's URI is handed to the file list as a VIEW intent
            // and this screen finishes.
            if (TextUtils.isEmpty(share)) {
                ClipData clipData = mIntent.getClipData();
                if (null != clipData) {
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item.getUri() != null) {
                        Intent fileListIntent = new Intent(this, FileListActivity.class);
                        fileListIntent.setAction(Intent.ACTION_VIEW);
                        fileListIntent.setData(item.getUri());
                        startActivity(fileListIntent);
                        finish();
                    }
                }
            } else {
                mRightLayout.setVisibility(View.VISIBLE);
                binding.imageBack.setEnabled(true);
                binding.imageHome.setEnabled(true);
                boolean isNet = false;
                String[] shares = share.split("\n");
                for (String s : shares) {
                    if (RegexUtils.isURL(s)) {
                        isNet = true;
                        agentWeb.getUrlLoader().loadUrl(s);
                        break;
                    }
                }
                searchEditText.setText(shares[0]);
                if (!isNet) {
                    // 分享的文本按纯文本显示，避免其中的脚本调用JBridge
                    agentWeb.getUrlLoader().loadData(Base64.encodeToString(TextUtils.htmlEncode(share).getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                }
            }
        }
    }

    /**
     * Page events drive the shared state: the current URL, the visited list, the collect tick and
     * which toolbar buttons are enabled.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            Timber.i("---------onPageFinished-------%s", s);
            // The finished URL can differ from the started one after redirects, so both events
            // record their URL.
            if (!urlList.contains(s)) urlList.add(s);
            if (!mCurrentUrl.equals(s)) mCurrentUrl = s;
            if (urlSet.contains(s)) {
                mRightCollect.setChecked(true);
            } else {
                mRightCollect.setChecked(false);
            }
            dismissDialog();
            defaultUIController.onShowMainFrame();
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            Timber.i("---------onPageStarted-------");
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.layoutWeb.setVisibility(View.VISIBLE);
            // The toolbar state is worked out again on every page start. The home-page test runs
            // second and overrides the collect area's visibility, so the collect area shows
            // exactly when the page is not the home page.
            if (!urlList.contains(s)) urlList.add(s);
            mCurrentUrl = s;
            if (WebBrowseManagerActivity.this.webView.canGoBack()) {
                binding.imageBack.setEnabled(true);
                mRightLayout.setVisibility(View.VISIBLE);
            } else {
                binding.imageBack.setEnabled(false);
                mRightLayout.setVisibility(View.GONE);
            }
            if (mCurrentUrl.equals(URL_WEB_PRINT_MAIN)) {
                binding.imageHome.setEnabled(false);
                mRightLayout.setVisibility(View.GONE);
            } else {
                binding.imageHome.setEnabled(true);
                mRightLayout.setVisibility(View.VISIBLE);
            }
            if (WebBrowseManagerActivity.this.webView.canGoForward()) {
                binding.imageNext.setEnabled(true);
            } else {
                binding.imageNext.setEnabled(false);
            }
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.i("---------onReceivedError-------=" + error.getErrorCode() + "----->" + request.getUrl());
            dismissDialog();
            // This newer callback only swaps in the empty view for timeouts on URLs that pass the
            // URL check; other errors leave the page as it is.
            if (error.getErrorCode() == android.webkit.WebViewClient.ERROR_TIMEOUT && RegexUtils.checkURL(request.getUrl().toString())) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.layoutWeb.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            dismissDialog();
            // The load stays paused until the handler is answered, so the dialog cannot be
            // dismissed by touching outside; a button or the back key always answers.
            AlertDialog.Builder builder = new AlertDialog.Builder(WebBrowseManagerActivity.this);
            builder.setMessage(getResources().getString(R.string.ssl_error));
            builder.setPositiveButton(getResources().getString(R.string.device_use_continue_toast), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The bridge hands the stored header to web print pages, so neither they nor
                    // anything they load go on past a certificate error.
                    if (isWebPrintOrigin(error.getUrl()) || isWebPrintOrigin(view.getUrl())) {
                        // Cancelling refuses the certificate and stops that load.
                        handler.cancel();
                    } else {
                        handler.proceed();
                    }
                }
            });
            // Cancel refuses the certificate, the same as back.
            builder.setNegativeButton(getResources().getString(R.string.mine_info_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The key is handled on release only, so back cancels the handler once per
                    // press.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Timber.i("---------onReceivedError-------");
            dismissDialog();
            // The older error callback shows the empty view for both DNS failures and timeouts.
            if (errorCode == android.webkit.WebViewClient.ERROR_HOST_LOOKUP || errorCode == android.webkit.WebViewClient.ERROR_TIMEOUT) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.layoutWeb.setVisibility(View.GONE);
            }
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
            // On the home page the search box is left empty, while the title is still kept as the
            // bookmark name; any other page shows its title in the box.
            if (URL_WEB_PRINT_MAIN.equals(mCurrentUrl)) {
                searchEditText.setText("");
                mCurrentName = title;
            } else {
                searchEditText.setText(title);
                mCurrentName = title;
            }
        }
    };

    /**
     * Exposed to page scripts as JBridge. Every method that reads or writes the stored header
     * first checks that the current page shares the home page's origin and does nothing, or
     * returns an empty string, when it does not.
     */
    private Object object = new Object() {
        @JavascriptInterface//与js交互（4.2以上必须加此修饰）
        public void login() {
            // A user who still needs to log in gets the dialog, built and shown on the UI thread;
            // otherwise every activity is finished before the login route opens.
            if (needLogin()) {
                runOnUiThread(() -> showLogin());
                return;
            }
            // Finishing every activity before opening login means the login screen starts with
            // nothing behind it.
            AppManager.getAppManager().finishAllActivity();
            ARouter.getInstance().build("/app/login").navigation();
        }

        @JavascriptInterface
        public void setToken(String data) {
            Timber.i("setToken-->");
            // Only pages from the web-print origin may overwrite the stored header.
            if (!isWebPrintOrigin(mCurrentUrl)) return;
            ToastUtils.showShortSafe("---setToken");
            try {
                // Failures while storing are logged and ignored, so a bad value never reaches the
                // page as an exception.
                CacheUtils.FLAG_HTTP_HEADER.putValue(data, baseApplication);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface//与js交互（4.2以上必须加此修饰）
        public String getToken() {
            Timber.i("getToken");
            // Pages from other origins get an empty string, never the header, and a missing value
            // is returned as an empty string rather than null.
            if (!isWebPrintOrigin(mCurrentUrl)) return "";
            String sp = CacheUtils.FLAG_HTTP_HEADER.getValue(baseApplication);
            ToastUtils.showShortSafe("---getToken");
            return TextUtils.isEmpty(sp) ? "" : sp;
        }

        @JavascriptInterface//与js交互（4.2以上必须加此修饰）
        public String getHeader() {
            // Same origin check and empty-string fallback as getToken, without the toast.
            if (!isWebPrintOrigin(mCurrentUrl)) return "";
            String sp = CacheUtils.FLAG_HTTP_HEADER.getValue(baseApplication);
            return TextUtils.isEmpty(sp) ? "" : sp;
        }
    };

    /**
     * 当前页面是否与网页打印主页同源
     */
    private static boolean isWebPrintOrigin(String url) {
        // Compares against the home page URL through the shared helper, so every JBridge method
        // uses one definition of the allowed origin.
        return StringUtils.isSameOrigin(url, URL_WEB_PRINT_MAIN);
    }

    /**
     * 截图
     */
    private Bitmap captureWebView(WebView webView) {
        // The bitmap is the full document size at 4 bytes per pixel; for example a 1080 by 10000
        // page needs about 43 MB.
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        Picture snapShot = webView.capturePicture();
        Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(), snapShot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        snapShot.draw(canvas);
        canvas.save();
        canvas.restore();
        return bmp;
    }

    /**
     * The first group is the default choice and the name is cut to 8 characters. Save needs both
     * fields filled, and it ticks the collect box and adds the URL to urlSet only after the view
     * model reports the save done.
     */
    private void showCollectDialog(String url, String name) {
        PopupDialog popupDialog = new PopupDialog(this, R.layout.dialog_web_collect_layout, true);
        TextView groupSpinner = popupDialog.findViewById(R.id.group_spinner);
        groupSpinner.setOnClickListener(view -> showPopDialog(groupSpinner));
        webGroupBean = viewModel.getWebGroupBeanList().get(0);
        groupSpinner.setText(webGroupBean.getGroupName());
        TextView url1 = popupDialog.findViewById(R.id.input_url);
        url1.setText(url);
        EditText name1 = popupDialog.findViewById(R.id.input_name);
        name1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        name1.setText(name);
        popupDialog.setViewClickListener(R.id.text_left, view -> {
            popupDialog.dismiss();
        });
        popupDialog.setViewClickListener(R.id.image_close, view -> {
            popupDialog.dismiss();
        });
        popupDialog.setViewClickListener(R.id.text_right, view -> {
            if (!TextUtils.isEmpty(url1.getText()) && !TextUtils.isEmpty(name1.getText())) {
                popupDialog.dismiss();
                viewModel.addurl(webGroupBean, name1.getText().toString(), url1.getText().toString(), () -> {
                    runOnUiThread(() -> {
                        mRightCollect.setChecked(true);
                        // The URL passed in is added, not the edited field text, so the page as
                        // loaded is the one that shows as collected.
                        urlSet.add(url);
                    });
                });
            }
        });
        popupDialog.show();
    }

    private void showLogin() {
        new AppDialogBuilder(this)
                .isShowTitle(false)
                .setRightString(R.string.custom_go_login)
                .setLeftString(R.string.mine_info_cancel)
                .setContent(R.string.custom_need_login)
                .setCancelOutOutSide(true)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // The dialog's clicks come on the UI thread (JBridge.login() posts
                        // showLogin there), so this runs at once.
                        runOnUiThread(()->{
                            webView.stopLoading();
                        });
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("goBack", true);
                        ARouter.getInstance().build("/app/login").with(bundle).navigation(WebBrowseManagerActivity.this, 1);
                    }
                }).build().show();
    }

    private void showPopDialog(TextView view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_index, null);
        PopupWindow popupWindow;
        // With more than four groups the list is capped at four times the anchor's height, for
        // example 160 px under a 40 px anchor; fewer groups wrap their content.
        if (viewModel.getWebGroupBeanList().size() > 4) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), view.getHeight() * 4);
        } else {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Giving the popup a background lets outside touches dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        LinearLayout layoutBase = contentView.findViewById(R.id.layout_base);
        layoutBase.setBackgroundResource(R.drawable.shape_solid_ececf2__white_bg);
        ListView listView = contentView.findViewById(R.id.list_index);
        WebGroupAdapter adapter = new WebGroupAdapter(this, viewModel.getWebGroupBeanList());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view1, i, l) -> {
            view.setText((webGroupBean = viewModel.getWebGroupBeanList().get(i)).getGroupName());
            popupWindow.dismiss();
        });
        popupWindow.showAsDropDown(view, 0, 0);
    }

    private void showPrintSetDialog() {
        BottomPopupDialog bottomPopupDialog = new BottomPopupDialog(WebBrowseManagerActivity.this, R.layout.layout_web_print_dialog, false);
        StepperView printCount = bottomPopupDialog.findViewById(R.id.text_num);
        printCount.setValue(mPrintCount);
        CheckBox checkAll = bottomPopupDialog.findViewById(R.id.check_all);
        CheckBox checkCurrent = bottomPopupDialog.findViewById(R.id.check_current);
        bottomPopupDialog.setViewClickListener(R.id.layout_current, view -> {
            if (checkCurrent.isChecked()) return;
            checkCurrent.setChecked(true);
            checkAll.setChecked(false);
        });
        bottomPopupDialog.setViewClickListener(R.id.layout_all, view -> {
            if (checkAll.isChecked()) return;
            checkCurrent.setChecked(false);
            checkAll.setChecked(true);
        });
        bottomPopupDialog.setViewClickListener(R.id.button_print, view -> {
            if (isDeviceConnect()) {
                bottomPopupDialog.dismiss();
                // The count and page choice are saved before the status query, because
                // receiveCanPrint reads them when the reply comes in.
                mPrintCount = printCount.getValue();
                isAllPage = checkAll.isChecked();
                // The printer's answer arrives through the listener callbacks below;
                // receiveCanPrint does the actual capture.
                printService.doQueryPrinterStatus();
            }
        });
        bottomPopupDialog.show();
    }

    @Override
    public void clearInput() {

    }

    @Override
    public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
        // Listener callbacks post their dialogs to the UI thread before showing them.
        runOnUiThread(() -> {
            showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId), iconResId, new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                }
            }, errorType);
        });
    }

    @Override
    public int resetBackgroundColor() {
        return getColor(R.color.white);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void receiveCanPrint() {
        // Capturing runs on the UI thread, since it draws the views; scaling, dithering, sending
        // and upload then run on a new thread. A failure while capturing closes the printing
        // dialog.
        try {
            showPrintingDialog();
            Bitmap bitmap;
            if (isAllPage) {
                bitmap = captureWebView(webView);
            } else {
                webView.setDrawingCacheEnabled(true);
                webView.buildDrawingCache();
                // For the current page only, the visible container is drawn, so only what is on
                // screen is printed.
                bitmap = BitmapUtils.viewConversionBitmap(binding.layoutWebBase);
                webView.setDrawingCacheEnabled(false);
            }
            new Thread(() -> {
                bitmap.copy(Bitmap.Config.RGB_565, true);
                int printerWidth = TwoInchUtils.getPrinterWidth();
                // Width is set to the printer's width and height keeps the aspect ratio. For
                // example a 1080 by 2400 capture at a 384 px printer gives a ratio of 0.45, so 384
                // / 0.45 = 853.3, truncated to 853.
                Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, printerWidth, (int) (printerWidth / ((float) bitmap.getWidth() / bitmap.getHeight())), true);
                Bitmap point = BitmapJNIUtils.createPointBitmap(resizeBitmap);
                PrintInfo.BitmapInfo bitmapInfo = new PrintInfo.BitmapInfo(1, point.copy(Bitmap.Config.RGB_565, true));
                List<PrintInfo.BitmapInfo> bitmapInfoList = new ArrayList<>();
                bitmapInfoList.add(bitmapInfo);
                // One bitmap entry, printed mPrintCount times.
                PrintInfo printInfo = new PrintInfo(mPrintCount, false, bitmapInfoList);
                printService.doPrintBitmap(printInfo);
                String thumbnail = FileUtils.createTempPath();
                // The same dot image is saved at quality 100 as a thumbnail and uploaded only if
                // the write succeeds.
                if (FileUtils.writeImage(point.copy(Bitmap.Config.RGB_565, true), thumbnail, 100)) {
                    List<String> fileList = new ArrayList<>();
                    fileList.add(thumbnail);
                    viewModel.uploadPrint(fileList, "", 10, thumbnail, "", "");
                }
                List<Bitmap> printBitmapList = new ArrayList<>();
                printBitmapList.add(point.copy(Bitmap.Config.RGB_565, true));
                // Both bitmaps are recycled only after every copy that is used has been made.
                bitmap.recycle();
                point.recycle();
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> dismissPrintingDialog());
        }
    }

    @Override
    public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
        runOnUiThread(() -> {
            // The right button retries the capture only when the error says printing may continue;
            // otherwise it just closes.
            showPrinterStatusDialog(message, 0, buttonText, "", iconResId, new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    if (canContinue) {
                        receiveCanPrint();
                    }
                }
            }, errorType);
        });
    }

    @Override
    public void receiveCancelPrint() {
        // Cancel and finish both end in the same state: the printing dialog is closed on the UI
        // thread.
        runOnUiThread(() -> {
            dismissPrintingDialog();
        });
    }

    @Override
    public void receivePrintOver(boolean success) {
        runOnUiThread(() -> {
            dismissPrintingDialog();
        });
    }

    /**
     * 服务连接
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            PrintService.PrintServiceBinder loadServiceBinder = (PrintService
                    .PrintServiceBinder) iBinder;
            // This is the point where printService becomes usable, and the activity registers
            // itself so the print callbacks reach it.
            printService = loadServiceBinder.getService();
            printService.addPrintStatusListener(WebBrowseManagerActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            printService.addPrintStatusListener(null);
        }
    };

    @Override
    public void searchData(String data) {
        try {
            // Anything the URL check accepts is opened as is; other text becomes a search, encoded
            // as UTF-8, so "a b" is sent as "a+b".
            if (RegexUtils.isURL(data)) {
                agentWeb.getUrlLoader().loadUrl(data);
            } else {
                agentWeb.getUrlLoader().loadUrl(SEARCH_URL + URLEncoder.encode(data, "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public WebManagerViewModel initViewModel() {
        // The view model comes from the shared factory and is scoped to this activity, so it stays
        // alive across configuration changes.
        return new ViewModelProvider(this, TwoInchViewFactory.get()).get(WebManagerViewModel.class);
    }

    @Override
    public void onShowKeyboard() {

    }

    @Override
    public void onHideKeyboard() {

    }
}
