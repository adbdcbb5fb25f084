/*
 * Hosts a web page in an AgentWeb-managed WebView and exposes a JavaScript object named JBridge.
 * Through JBridge the page can query device state, open label editors, share or save images, read
 * or write the cached HTTP header token, and send an image to the printer. initData reads the
 * title, URL and optional share object from the intent, builds the title bar and calls initWeb,
 * which creates the web view and puts the first URL into urlList. The WebViewClient then keeps
 * urlList, currentUrl and the empty-state layout in step with page loads, and onBackPressed pops
 * urlList. Printing goes through printHtmlImage, which builds a PrintInfo and asks the
 * PrintService (bound in onResume, unbound in onPause) for printer status; the service's listener
 * then starts the print.
 */
package com.ixvodor.house_print.ui.web;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.ImageByHtmlBean;
import com.ixvodor.house_print.databinding.ActivityWebBinding;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.HtmlInteractive;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.label.LabelTypeUtils;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.ImageFilterUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.StringUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Screen binding ActivityWebBinding and WebShareViewModel through BasePrintActivity; the base
 * class supplies binding, viewModel, the title bar builder and the printing dialogs used here.
 */
public class WebActivity extends BasePrintActivity<ActivityWebBinding, WebShareViewModel> {

    /**
     * The same static params instance is passed to both addView calls in showCustomView, so both
     * the fullscreen holder and the video view fill their parents.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * TITLE and URL are also the bundle keys JINGJINGStore uses to open a second WebActivity, and
     * isOpenedOrigin reads URL back from the intent on every token call, so these extras must stay
     * in the intent.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String SHARE_OBJECT = "share_object";
    /**
     * Request code for the storage permission asked in saveImgToAlbum; onRequestPermissionsResult
     * only saves the pending bitmap when the result carries this same code.
     */
    private int REQUEST_PERMISSION_CODE = 1121;
    /**
     * History of finished page URLs without duplicates, oldest first; the refresh button reloads
     * the last entry, and onBackPressed removes the last entry and finishes the screen once the
     * list is empty.
     */
    private List<String> urlList = new ArrayList<>();
    // the page now in the web view: JBridge's token methods answer only pages of the opened page's origin
    private volatile String currentUrl = "";

    /**
     * JSON print request from the page; it stays non-empty while a print is pending, so a device
     * connecting later can still print it, and receiveCanPrint clears it.
     */
    private String imageData = "";
    private AgentWeb agentWeb;
    private ImageView shareImageView;
    private PopupDialog dialog;
    private PopupDialog noDeviceDialog;
    private PopupDialog popupDialog;
    private boolean show_share = false;
    /**
     * Share title, link and image link read by the share listener only when the user shares, so
     * they can be filled after the listener is set.
     */
    private String shareName = "";
    private String shareUrl = "";
    private String shareImageUrl = "";
    /**
     * Id sent to viewModel.collect; it stays 0 unless the share object is a
     * StoragesIndexContentsBean.ListDTO.
     */
    private int objectId = 0;
    /**
     * Holds the decoded image across the runtime permission request so onRequestPermissionsResult
     * can save it after the user grants access.
     */
    private Bitmap saveAlbumBitmap = null;
    /**
     * customView being non-null is the only marker that a web video is shown fullscreen;
     * onBackPressed and showCustomView both check it.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private android.webkit.WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The object is cast to Serializable before being put in the intent, so any non-null value
     * that does not implement Serializable throws ClassCastException here; null passes through and
     * leaves the screen without collect and share buttons.
     */
    public static void startWebShareActivity(Context context, String title, String url, Object object) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        intent.putExtra(SHARE_OBJECT, (Serializable) object);
        context.startActivity(intent);
    }


    /**
     * Black fullscreen backdrop for web video; onTouchEvent returns true so touches landing on it
     * are consumed and never reach the web view underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }


    @Override
    public int getTitleRes() {
        return R.string.app_name;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    /**
     * Shows the empty-state layout at once when there is no network; when the intent has no extras
     * the screen finishes without building the web view.
     */
    @Override
    public void initData() {
        if(!NetworkUtil.isNetworkAvailable(this)){
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            String title = intent.getExtras().getString(TITLE);
            final Serializable shareObject = intent.getSerializableExtra(SHARE_OBJECT);
            getSimpleTitleBarBuilder().setLeftClickAsBack().setLeftClickListener(v -> onBackPressed())
                    .setTitleText(title);
            // Only a screen opened with a share object gets the collect and share buttons in the
            // title bar; other callers get a plain back button and title.
            if (shareObject != null) {
                getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_right_collect_new)
                        .inflateLeftView(R.layout.layout_left_colelct_back);
                shareImageView = (ImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_collect);
                boolean isCollect = false;
                // Only a ListDTO fills the share fields and collect flag; any other Serializable
                // leaves the icon uncollected, the share fields empty and objectId at 0.
                if (shareObject instanceof StoragesIndexContentsBean.ListDTO) {
                    StoragesIndexContentsBean.ListDTO object = (StoragesIndexContentsBean.ListDTO) shareObject;
                    // A favorite flag of exactly 1 means collected; every other value shows the
                    // uncollected icon.
                    isCollect = (object.getFavoriteFlag() == 1);
                    shareName = object.getName();
                    shareUrl = object.getJumpUrl();
                    objectId = object.getId();
                }
                shareImageView.setImageResource(isCollect ? R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect);
                shareImageView.setOnClickListener(v -> {
                    // A user who must log in gets the login dialog instead, and no collect request
                    // is sent.
                    if (UserManager.instance().needLogin()) {
                        DialogUtils.showLoginDialog(this);
                        return;
                    }
                    viewModel.collect(objectId);
                });
                ShareImageView shareView = (ShareImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_share);
                shareView.setContext(this);
                shareView.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
                    @Override
                    public String getShareTitle() {
                        return shareName;
                    }

                    @Override
                    public String getShareContent() {
                        return getString(R.string.custom_share_title);
                    }

                    @Override
                    public String getImageUrl() {
                        return shareImageUrl;
                    }

                    @Override
                    public Bitmap getShareBitmap() {
                        // The shared thumbnail is always the app's own icon resource, decoded anew
                        // on each share.
                        return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app);
                    }

                    @Override
                    public String getShareUrl() {
                        return shareUrl;
                    }
                });
            }


            // initWeb reads URL from the extras, which this branch has already checked are
            // present.
            initWeb();
        } else {
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The collect LiveData from the view model drives the icon after each collect request, so
        // the title bar reflects the server's answer rather than the tap.
        viewModel.collect.observe(this, aBoolean -> {
            shareImageView.setImageResource(aBoolean ? R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect);
        });
        binding.deviceInfo.setiConnectListener(new DeviceConnectInfoTextView.IConnectListener() {
            @Override
            public void disConnect() {
            }

            @Override
            public void connecting() {

            }

            // Resumes a print the page asked for while no printer was connected; imageData is
            // non-empty only until receiveCanPrint clears it, so a print already sent is not
            // repeated.
            @Override
            public void connected(BluetoothDevice device) {
                if (printService != null && !TextUtils.isEmpty(imageData)) {
                    printHtmlImage(imageData);

                }
            }

            @Override
            public void clearDevice() {
            }
        });
        // Reloads the last URL kept in urlList rather than asking the web view for its current
        // page; with an empty list the tap does nothing.
        binding.textRefresh.setOnClickListener(v -> {
            if (urlList == null || urlList.isEmpty()) {
                return;
            }
            agentWeb.getUrlLoader().loadUrl(urlList.get(urlList.size() - 1));
        });

    }

    /**
     * Calls the page's JavaScript function selectImageRes with the base64 text; onActivityResult
     * passes this method as the callback once a picked or captured image is compressed.
     */
    private void base64ImageToJavaScript(String base64) {
        // 将 base64 字符串发送给web
        agentWeb.getJsAccessEntrace().quickCallJs("selectImageRes", base64);
    }

    /**
     * Builds the AgentWeb instance inside layoutWeb, registers the client, chrome client and
     * JBridge, starts loading the URL and then adjusts the WebSettings of that same instance.
     */
    private void initWeb() {
        String url = getIntent().getExtras().getString(URL);
        // Set before loading starts, so bridge calls made before onPageStarted fires are checked
        // against the opened URL itself.
        currentUrl = url;
        WebSettings settings = (agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.layoutWeb, new LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebViewClient(client)
                .setWebChromeClient(webChromeClient)
                .setWebLayout(null)
                .addJavascriptInterface("JBridge", object)
                .setAgentWebUIController(new AgentWebUIControllerImplBase())
                .createAgentWeb().ready().go(url)).getAgentWebSettings().getWebSettings();
        // Compatibility mode lets an HTTPS page load some HTTP subresources, as the platform
        // decides, instead of blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 在js中调用本地java方法
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With LOAD_NO_CACHE every load goes to the network, which is why the missing-network case
        // is shown through the empty-state layout.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true); // 支持缩放
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);
        settings.setDefaultFontSize(15);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // The opened URL is the first history entry; onPageFinished will not add it again because
        // of its contains check.
        urlList.add(url);
    }

    /**
     * 跳转到选择图片界面
     */
    private void jumpToPhoto() {
        // Asks the picker for a single image with the camera allowed and no editing; the request
        // code matches no explicit branch in onActivityResult, so the result is handed to the
        // pending file chooser callback.
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectType", ImageSelectActivity.IntoImageSelectType.Common);
        bundle.putInt("limit", 1);
        bundle.putBoolean("isNeedTakePhoto", true);
        bundle.putBoolean("isEditImage", false);
        bundle.putBoolean("showall", true);
        Intent intent = new Intent(this, ImageSelectActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1649);
    }

    /**
     * Tracks page loads: shows or hides the empty state, records history, keeps currentUrl current
     * and handles certificate errors.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.i("---------onPageFinished-------");
            //系统判断:客户端无网络,无论WebView是否加载成功，均认为失败
            if(!NetworkUtil.isNetworkAvailable(WebActivity.this)) {
                // The empty state depends only on network availability at finish time, not on
                // whether this page actually loaded.
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmpty.setVisibility(View.GONE);
            }
            dismissDialog();
            // A URL already in the list keeps its first position; for example loading A, then B,
            // then A again leaves [A, B].
            if (!urlList.contains(url)) {
                urlList.add(url);
            }
            if (agentWeb == null) {
                return;
            }
            // If automatic image loading is off when a page finishes, it is switched back on so
            // the images of that page can load.
            boolean  isLoadImage = agentWeb.getAgentWebSettings().getWebSettings().getLoadsImagesAutomatically();
           if (!isLoadImage){
               agentWeb.getAgentWebSettings().getWebSettings().setLoadsImagesAutomatically(true);
           }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.i("---------onPageStarted-------");
            // Updated at the start of every navigation so bridge calls from the new page are
            // checked against its own URL; the field is volatile because JavascriptInterface
            // methods run on a thread other than the one calling these client callbacks.
            currentUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Timber.i("---------onReceivedError-------");
            dismissDialog();
            // These codes are WebViewClient.ERROR_HOST_LOOKUP, ERROR_CONNECT and ERROR_TIMEOUT;
            // only they swap the web layout for the empty state, and other errors leave the page
            // area visible.
            if (errorCode == -2 || errorCode == -6 || errorCode == -8) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.layoutWeb.setVisibility(View.GONE);
            }
        }

        // Each certificate error shows a dialog whose buttons and back key all call
        // handler.cancel, so the failing load stops whichever way the user leaves the dialog.
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
            builder.setMessage(getResources().getString(R.string.ssl_error));
            builder.setPositiveButton(getResources().getString(R.string.device_use_continue_toast), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // JBridge hands the stored token to pages of the opened page's origin, so no
                    // page goes on past a certificate error.
                    handler.cancel();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.mine_info_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            // Answers the back key on key-up with cancel and dismiss itself; without this the
            // default back handling would close the dialog and never answer the handler.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            final AlertDialog dialog = builder.create();
            // Touching outside cannot close the dialog, so the handler is always answered through
            // a button or the back key.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every URL itself; no scheme or host is
            // intercepted.
            Timber.e("-----shouldOverrideUrlLoading--%s", url);
            return false;
        }


    };
    public WebChromeClient webChromeClient = new WebChromeClient() {

        // An empty full-size frame is used as the video loading view, so nothing is drawn while
        // video buffers.
        @Override
        public View getVideoLoadingProgressView() {// 缺省loading界面
            FrameLayout frameLayout = new FrameLayout(WebActivity.this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            return frameLayout;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Timber.e("---------onReceivedTitle-------" + title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            //把这个 view 全屏显示到 DecorView 上
            showCustomView(view, callback);
        }
        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        // Returning true tells the WebView the app will answer filePath later; the callback is
        // kept in uploadMessageAboveL and answered in onActivityResult, and the chooser parameters
        // from the page are not used.
        @Override
        public boolean onShowFileChooser(WebView view,
                                         ValueCallback<Uri[]> filePath,
                                         FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePath;
            jumpToPhoto();
            return true;
        }

        // A 1x1 ARGB bitmap serves as the poster before a video starts; if creating it throws, the
        // default poster from the super class is used.
        @Override
        public Bitmap getDefaultVideoPoster() {// 默认视频封面使用 1x1 空白图
            Bitmap bm = null;
            try {
                bm = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } catch (Exception e) {
                e.printStackTrace();
                bm = super.getDefaultVideoPoster();
            }
            return bm;
        }
    };

    /**
     * Undoes showCustomView in reverse order: portrait orientation, status bar, removal of the
     * holder, then clearing the fields before telling the WebView the view is hidden; it does
     * nothing when no video is fullscreen.
     */
    private void hideCustomView() {
        if(customView == null) {
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //显示 status bar
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout)getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Makes the web layout visible again as the last step when the fullscreen video is closed.
        binding.layoutWeb.setVisibility(View.VISIBLE);
    }

    /**
     * 横屏全屏显示网页中的视频等自定义 View
     */
    private void showCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback customViewCallback) {
        // Only one fullscreen view is allowed; a second request is refused by calling its own
        // callback at once.
        if(customView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        FrameLayout decor = (FrameLayout)getWindow().getDecorView();
        // The holder is added directly to the window's DecorView, so it covers the title bar and
        // web layout without changing the activity layout.
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // Kept so hideCustomView can tell the WebView when the fullscreen view is dismissed.
        this.customViewCallback = customViewCallback;
    }

    /**
     * 全屏切换StatusBar显示隐藏
     */
    private void setStatusBarVisibility(boolean show) {
        // setFlags uses FLAG_FULLSCREEN as the mask, so show passes 0 and clears the flag while
        // hide sets it.
        int flag = show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Pending file chooser callback from onShowFileChooser; onActivityResult answers it with URIs,
     * or with null on failure.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Requests with code 910 send a compressed picked image to the page, code 1003 sends a
     * compressed captured photo, and any other result answers the pending file chooser; missing
     * data or an empty images list shows a toast and answers null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 910) {
            compressImageAndUploadToJavaScript(data, this::base64ImageToJavaScript);
            return;
        }
        if (requestCode == 1003) {
            compressTakePhotoAndUploadToJavaScript(this::base64ImageToJavaScript);
            return;
        }
        if (uploadMessageAboveL == null) {
            return;
        }
        if (data == null) {
            Toast.makeText(getApplication(), R.string.custom_choose_image_failed,
                    Toast.LENGTH_SHORT).show();
            // 上传失败处理
            uploadMessageAboveL.onReceiveValue(null);
            return;
        }
        List<Image> images = data.getParcelableArrayListExtra("images");
        if (images == null || images.isEmpty()) {
            Toast.makeText(getApplication(), R.string.custom_choose_image_failed,
                    Toast.LENGTH_SHORT).show();
            // 上传失败处理
            uploadMessageAboveL.onReceiveValue(null);
            return;
        }
        if (uploadMessageAboveL != null) {
            // Turns each selected image path into a file URI in the order the picker returned
            // them; jumpToPhoto asks for a limit of 1.
            Uri[] array = new Uri[images.size()];
            for (int i = 0; i < images.size(); i++) {
                String path = images.get(i).path;
                array[i] = Uri.fromFile(new File(path));
            }
            uploadMessageAboveL.onReceiveValue(array);
        }
    }

    /**
     * Closes a fullscreen video first; otherwise pops the last history entry. For example [A, B]
     * becomes [A] and the web view goes back, while [A] becomes empty and the activity handles
     * back itself.
     */
    @Override
    public void onBackPressed() {
        if(customView != null) {
            hideCustomView();
            return;
        }
        if (urlList == null || urlList.isEmpty()) {
            super.onBackPressed();
            return;
        }
        String url = urlList.get(urlList.size() - 1);
        urlList.remove(url);
        if (urlList.isEmpty()) {
            super.onBackPressed();
            return;
        }
        agentWeb.back();
    }


    // Use JavaScriptInterface
    private Object object = new Object() {
        // 部分机型按 0.875 缩放模板及各图层尺寸
        private void dpiScaleForTheme(Context context, TemplateInfo info) {
            String theme = DeviceUtils.getThemeForDevice(context);
            if ("THEME_YELLOW_CUTE".equals(theme) || "THEME_BLACK_AND_WHITE".equals(theme)) {
                info.setWidth(info.getWidth() * 0.875f);
                info.setHeight(info.getHeight() * 0.875f);
                for (TemplateLayer layer : info.getLayers()) {
                    layer.setX(layer.getX() * 0.875f);
                    layer.setY(layer.getY() * 0.875f);
                    layer.setWidth(layer.getWidth() * 0.875f);
                    layer.setHeight(layer.getHeight() * 0.875f);
                }
            }
        }

        @Override
        @NonNull
        public String toString() {
            System.out.println("web -->toString()");
            return "scriptObj";
        }

        //验证当前设备是否连接成功 0：否 1：是
        @JavascriptInterface
        public String isDeviceConnect() {
            return ((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect() ? "1" : "0";
        }

        @JavascriptInterface
        public void share(int content_type) {
            System.out.println("web -->share()");
        }

        // 在自定义导航条中返回到首页
        @JavascriptInterface
        public void backToHome() {
            runOnUiThread(() -> {
                finish();
            });
        }

        //获取当前APP语言环境
        @JavascriptInterface
        public String getLang() {
            int lang = 1;
            System.out.println("HTML调用返回的语言:" + lang);
            return String.valueOf(lang);
        }

        //页面跳转到商城
        @JavascriptInterface
        public void JINGJINGStore() {
            System.out.println("web -->JINGJINGStore()");
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.mine_shop));
            bundle.putString("url", "https://store.example/index.htm");
            startActivity(WebActivity.class, bundle);
        }

        //分享图片给QQ好友
        @JavascriptInterface
        public void shareWithQQFriend(String data) {
            System.out.println("web -->shareWithQQFriend()");
            try {
                Bitmap bitmap = BitmapUtils.base64code2Bitmap(data);
                if (bitmap == null) {
                    dismissDialog();
                    return;
                }
                Bitmap bmp = BitmapUtils.coverToWhite(bitmap, true);
                bitmap.recycle();
                new ShareImageView(WebActivity.this).shareQQByBitmap(WebActivity.this, bmp);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //分享图片给微信好友
        @JavascriptInterface
        public void shareWithWXFriend(String data) {
            System.out.println("web -->shareWithWXFriend()");
            try {
                Bitmap bitmap = BitmapUtils.base64code2Bitmap(data);
                if (bitmap == null) {
                    return;
                }
                Bitmap bmp = BitmapUtils.coverToWhite(bitmap, true);
                bitmap.recycle();
                new ShareImageView(WebActivity.this).shareWxByBitmap(bmp);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //分享图片给朋友圈
        @JavascriptInterface
        public void shareWithWXTimeline(String data) {
            System.out.println("web -->shareWithWXTimeline()");
            try {
                Bitmap bitmap = BitmapUtils.base64code2Bitmap(data);
                if (bitmap == null) {
                    return;
                }
                Bitmap bmp = BitmapUtils.coverToWhite(bitmap, true);
                bitmap.recycle();
                new ShareImageView(WebActivity.this).shareWxTimeLineByBitmap(bmp);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //使用打印机当前的模式进行打印
        @JavascriptInterface
        public void printWithImage(String data) {
            System.out.println("web -->printWithImage()");
            imageData = data;
            if (WebActivity.this.isDeviceConnect()) {
                printHtmlImage(imageData);
            }
        }


        @JavascriptInterface
        public void openLabel(String json) {
            System.out.println("跳转到编辑器 openLabel:"+json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            HtmlInteractive htmlBean = GsonUtils.fromJson(json, HtmlInteractive.class);
            if (htmlBean.getTemplateJson() == null) {
                //编辑器不可进入
                return;
            }
            TemplateInfo info = htmlBean.getTemplateJson();
            dpiScaleForTheme(WebActivity.this, info);
            if(htmlBean.getTemplateJson().getMiniLabelType() == 0){
                IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(info));
                ARouter.getInstance().build("/markeditor/editor").navigation();
            }else if(htmlBean.getTemplateJson().getMiniLabelType() == 2) {
                //gap标签编辑器
                IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(info));
                GapTemplateCustomManager.get().clear();
                ARouter.getInstance().build("/markeditor/gap").navigation();
            }
            System.out.println("web -->openLabel()");
        }

        @JavascriptInterface
        public void closePage() {
            System.out.println("web -->closePage()");
            runOnUiThread(() -> {
                finish();
            });
        }

        @JavascriptInterface
        public void callQQ(String data) {
            System.out.println("web -->callQQ()");
        }

        @JavascriptInterface
        public void openGapLabel(String json) {
            String theme = DeviceUtils.getThemeForDevice(WebActivity.this);
            if ("THEME_BLACK_AND_WHITE".equals(theme) || "THEME_YELLOW_CUTE".equals(theme)) {
                return;
            }
            System.out.println("跳转到编辑器 openLabel:" + json);
            HtmlInteractive htmlBean = GsonUtils.fromJson(json, HtmlInteractive.class);
            if (htmlBean.getTemplateJson() == null) {
                //编辑器不可进入
                return;
            }
            TemplateInfo info = htmlBean.getTemplateJson();
            dpiScaleForTheme(WebActivity.this, info);
            GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(getApplication(), true);
            if (bean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                ToastUtils.showShort(R.string.edit_put_label_first_toast);
                return;
            }
            // Background URLs come comma-separated and the first one is the editor path, unless
            // the bean already has a path, which then replaces that first URL; for example
            // "a.png,b.png" with no path gives "a.png" and writes it back into the bean.
            String[] urls = bean.getBackgroundUrl().split(",");
            if (!TextUtils.isEmpty(bean.getPath())) {
                urls[0] = bean.getPath();
            } else {
                bean.setPath(urls[0]);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_SINGLE_LABEL", true);
            bundle.putInt(StringKeyConstants.EXTRA_FROM_SOURCE, 2);
            bundle.putSerializable("content", bean);
            bundle.putString("path", urls[0]);
            bundle.putBoolean("EXTRA_SINGLE_LABEL", true);
            // Closes any open GapEditorActivity before routing, so the gap editor opened next
            // receives this template and label, and saves the label as recently used.
            AppManager.getAppManager().finishActivity(GapEditorActivity.class);
            GapTemplateCustomManager.get().clear();
            LabelUtils.getInstance().saveUsedLabel(BaseApplication.get(), bean, true);//这里保存最近使用的标签
            IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(info));
            GapTemplateCustomManager.get().clear();
            ARouter.getInstance().build("/markeditor/gap").with(bundle).navigation();
        }

        @JavascriptInterface
        public void openTemplate(String data) {
            System.out.println("web -->openTemplate()");
        }

        @JavascriptInterface
        public void defaultPrint() {
            System.out.println("web -->defaultPrint()");
        }

        @JavascriptInterface
        public void showNavigation() {
            System.out.println("web -->showNavigation()");

        }

        @JavascriptInterface
        public void setNavigationTitle(String title) {
            System.out.println("web -->setNavigationTitle()");
        }

        @JavascriptInterface
        public void shareCourse() {
            System.out.println("web -->shareCourse()");
        }

        @JavascriptInterface
        public void callTaobao(String data) {
            System.out.println("web -->callTaobao()");
        }

        @JavascriptInterface
        public void attendanceRecord(String data) {
            System.out.println("web -->attendanceRecord()");
        }

        @JavascriptInterface
        public void login() {
            System.out.println("web -->login()");
            Bundle bundle = new Bundle();
            bundle.putBoolean("jumpHome", false);
            ARouter.getInstance().build("/app/login").with(bundle).navigation();
        }

        @JavascriptInterface
        public void backToApp() {
            System.out.println("web -->backToApp()");
        }

        @JavascriptInterface
        public void close() {
            System.out.println("web -->close()");
            runOnUiThread(() -> {
                finish();
            });
        }

        //获取token
        @JavascriptInterface
        public String getToken() {
            Timber.i("getToken");
            if (!isOpenedOrigin(currentUrl)) return "";
            String token = CacheUtils.FLAG_HTTP_HEADER.getValue(baseApplication);
            ToastUtils.showShortSafe("---getToken");
            return TextUtils.isEmpty(token) ? "" : token;
        }

        //打开系统相册选择图片或拍照
        @JavascriptInterface
        public void showSystemAlbum(String json) {
            if (TextUtils.isEmpty(json)) {
                Toast.makeText(WebActivity.this, R.string.custom_web_data_error, Toast.LENGTH_SHORT).show();
                return;
            }
            ImageByHtmlBean imageByHtmlBean = GsonUtils.fromJson(json, ImageByHtmlBean.class);
            if (imageByHtmlBean == null) {
                Toast.makeText(WebActivity.this, R.string.custom_web_data_error, Toast.LENGTH_SHORT).show();
                return;
            }
            if (imageByHtmlBean.getType() == 1) {
                jumpToPhoto(imageByHtmlBean.getNumber(), 910);
            } else if (imageByHtmlBean.getType() == 2) {
                jumpToTake();
            } else {
                alterTakeAndPhoto(imageByHtmlBean.getNumber(), 910);
            }
        }

        @JavascriptInterface
        public void setToken(String token) {
            Timber.i("setToken");
            if (!isOpenedOrigin(currentUrl)) return;
            ToastUtils.showShortSafe("---setToken");
            try {
                CacheUtils.FLAG_HTTP_HEADER.putValue(token, baseApplication);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //返回当前连接机型对应的编号
        @JavascriptInterface
        public int getMachine() {
            String theme = DeviceUtils.getThemeForDevice(BaseApplication.get());
            switch (theme) {
                case "THEME_MINI":
                    return 1;
                case "THEME_SMALL_MINI":
                    return 2;
                case "THEME_BLACK_AND_WHITE":
                    return 3;
                case "THEME_YELLOW_CUTE":
                    return 4;
                case "THEME_TWO_INCH":
                    return 5;
                case "THEME_ART":
                    return 6;
                case "THEME_ICE":
                    return 7;
                case "THEME_S1P":
                    return 8;
                case "THEME_E1":
                    return 9;
                case "THEME_S2":
                    return 10;
                default:
                    return 0;
            }
        }

        @JavascriptInterface
        public String getHeader() {
            System.out.println("web -->getHeader()");
            if (!isOpenedOrigin(currentUrl)) return "";
            return CacheUtils.FLAG_HTTP_HEADER.getValue(WebActivity.this);
        }

        // Hands the guest login to the view model; nothing is returned to the page.
        @JavascriptInterface
        public void guestModel() {
            viewModel.guestLogin();
        }

        @JavascriptInterface
        public void searchDevice() {
            runOnUiThread(() -> {
                Intent intent = new Intent(WebActivity.this, DeviceSearchActivity.class);
                startActivity(intent);
            });

        }

        @JavascriptInterface
        public String getVersion() {
            System.out.println("web -->getVersion()");
            return "3.4.2";
        }

        // The title bar can only be changed on the main thread, so the new title is posted there.
        @JavascriptInterface
        public void setHeaderTitle(String title) {
            runOnUiThread(() -> {
                getSimpleTitleBarBuilder().setTitleText(title);
            });
        }

        @JavascriptInterface
        public void onFinish() {
            Timber.i("onFinish");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void refresh() {
            agentWeb.getUrlLoader().reload();
        }

        // Decodes the image and keeps it in saveAlbumBitmap. Up to Android Q it is inserted
        // through MediaStore; above Q it is saved at once if write permission is granted,
        // otherwise permission is requested and onRequestPermissionsResult saves the kept bitmap.
        @JavascriptInterface
        public void saveImgToAlbum(String data) {
            if (TextUtils.isEmpty(data)) return;
            Bitmap bitmap = BitmapUtils.base64code2Bitmap(data);
            if (bitmap == null) return;
            saveAlbumBitmap = bitmap;
            try {
                // The comparison is inclusive, so Android Q itself still takes the
                // MediaStore.insertImage path.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    String savedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap
                            , getString(R.string.text_yyy_save_image), getString(R.string.text_yyy_save_des));
                    // insertImage returns the new item's URI string, and the toast appears only
                    // when one came back.
                    if (!TextUtils.isEmpty(savedUri)) {
                        Toast.makeText(WebActivity.this, R.string.custom_web_save_image, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String[] all_permissions = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,

                    };
                    if (ContextCompat.checkSelfPermission(WebActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        System.out.println("申请文件独写权限");
                        // 没有申请读写权限的话，申请权限。
                        ActivityCompat.requestPermissions(WebActivity.this,
                                all_permissions,
                                REQUEST_PERMISSION_CODE);
                    } else {
                        System.out.println("拥有文件独写权限");
                        boolean saved = FileUtils.saveBitmapToSystemAlbum(WebActivity.this, saveAlbumBitmap);
                        if (saved) {
                            Toast.makeText(WebActivity.this, R.string.custom_web_save_image, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Whether url has the scheme, host and port of the page this screen was opened with.
     */
    private boolean isOpenedOrigin(String url) {
        return StringUtils.isSameOrigin(url, getIntent().getExtras().getString(URL));
    }

    /**
     * Saves the pending bitmap only when the request code matches, a bitmap is waiting and write
     * permission is granted now; a denial leaves nothing saved and shows no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE && saveAlbumBitmap != null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (FileUtils.saveBitmapToSystemAlbum(this, saveAlbumBitmap)) {
                Toast.makeText(this, R.string.custom_web_save_image, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int resetBackgroundColor() {
        // Background color used by the base class for this screen.
        return getColor(R.color.color_f6f7f9);
    }

    //打印机连接类
    private PrintService printService = null;

    //待打印的图像信息
    private PrintInfo printInfo = null;

    /**
     * Takes the PrintService from its binder and registers the status listener; on disconnect the
     * listener is set to null.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        //活动与服务成功绑定时调用
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();
            printService.addPrintStatusListener(printStatusListener);
        }

        //活动与服务断开连接时调用
        @Override
        public void onServiceDisconnected(ComponentName name) {
            printService.addPrintStatusListener(null);
        }
    };

    /**
     * Result of the last bindService call; onPause only unbinds when binding succeeded.
     */
    private boolean isBind;

    /**
     * Unbinds on every pause and rebinds on every resume, so print status is only received while
     * this screen is in the foreground; exceptions from unbinding are only printed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (isBind && connection != null) {
                unbindService(connection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isBind = bindService(new Intent(this, PrintService.class), connection, BIND_AUTO_CREATE);
    }

    /**
     * Drives the print after printHtmlImage's status query: a ready printer prints printInfo, and
     * errors, completion or cancel close the printing dialog.
     */
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {

        @Override
        public void receiveCanPrint() {
            if (printService != null) {
                // Clearing imageData before printing keeps the connected callback from printing
                // the same request again.
                imageData = "";
                printService.doPrintBitmap(printInfo);
            }
        }

        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // Runs on the main thread after 200 ms. When the error cannot be continued, the
            // printing dialog closes and the left button gets buttonText with an empty right
            // button; otherwise the left button cancels and the right one reprints printInfo.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!canContinue) {
                    dismissPrintingDialog();
                }
                showPrinterStatusDialog(message, iconResId, canContinue ? getString(R.string.mine_info_cancel) : buttonText, !canContinue ? "" : buttonText, 0, new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                        dismissPrintingDialog();
                    }

                    @Override
                    public void onRightClick() {
                        if (printService != null && canContinue) {
                            printService.doPrintBitmap(printInfo);
                        }
                    }
                }, errorType);
            }, 200);
        }

        @Override
        public void receivePrintOver(boolean success) {
            dismissPrintingDialog();
        }

        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            dismissPrintingDialog();
        }
    };


    /**
     * Expects JSON with an "image" base64 field and an int "type"; empty input returns before the
     * printing dialog opens. The bitmap is whitened, rotated, scaled, filtered and wrapped in a
     * PrintInfo with cutting off; printing itself starts only when the status query reaches
     * receiveCanPrint.
     */
    public void printHtmlImage(String data) {

        if(data == null || data.isEmpty()) {
            return;
        }
        showPrintingDialog();
        ConnectionApplication baseApplication = (ConnectionApplication) BaseApplication.get();
        try {
            JSONObject jsonObject = new JSONObject(data);
            Bitmap bitmap = BitmapUtils.base64code2Bitmap(jsonObject.getString("image"));
            bitmap = BitmapUtils.coverToWhite(bitmap, true);
            if (jsonObject.getInt("type") == 0) {//横向
                bitmap = BitmapUtils.rotateBitmap(bitmap, 90);
            }
            //如果图片宽大于高，旋转图片
            if (bitmap.getWidth() * 1f / bitmap.getHeight() > 1) {
                bitmap = BitmapUtils.rotateBitmap(bitmap, 90);
            }
            String theme = DeviceUtils.getThemeForDevice(this);
            if (theme.equals("THEME_MINI") || theme.equals("THEME_SMALL_MINI") || theme.equals("THEME_ART")) {
                // These themes scale to a fixed width of 144 px on a 300 dpi mini and 96 px
                // otherwise; for example a 384 px wide image scales by 96/384 = 0.25.
                float scale = baseApplication.isMini300Dpi() ? 144f : 96f;
                bitmap = BitmapUtils.scaleBitmapByMatrix(bitmap, scale / bitmap.getWidth() * 1f);
            } else {
                float lrHeightMm = DeviceUtils.calcFreeRealHeightInMm(LabelTypeUtils.getLabelHeight(baseApplication));
                // Target width is the free label height in millimetres times
                // PrintThemeChange.dpiConvertPx(); for example 30 mm with a factor of 8 gives 240
                // px, so a 480 px wide image scales by 0.5.
                float px = (lrHeightMm * PrintThemeChange.dpiConvertPx()) / bitmap.getWidth() * 1f;
                bitmap = BitmapUtils.scaleBitmapByMatrix(bitmap, px);
            }
            bitmap = ImageFilterUtils.coverToBmBy200(bitmap);
            List<PrintInfo.BitmapInfo> bitmapInfoList = new ArrayList<>();
            bitmapInfoList.add(new PrintInfo.BitmapInfo(1, bitmap));
            printInfo = new PrintInfo(1, bitmapInfoList);
            printInfo.setCutFlag(false);
            // Only asks for printer status; without a bound service the PrintInfo is built but
            // nothing is sent.
            if (printService != null) {
                printService.doQueryPrinterStatus();
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Creates the view model through the app's factory so the ViewModelProvider cache returns the
     * same instance for this activity.
     */
    @Override
    public WebShareViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(WebShareViewModel.class);
    }

    @Override
    public int initVariableId() {
        // Data binding variable id under which the base class binds the view model into the
        // layout.
        return BR.webViewModel;
    }
}
