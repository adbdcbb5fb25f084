/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge, registered as JBridge, through
 * which the page can close the screen, open label editors, share or save images, read and write
 * the stored HTTP header, and send an image to a printer. Printing runs in stages: printWithImage
 * stores the page's JSON in imageData, printHtmlImage decodes, rotates and scales it into
 * printInfo and asks the bound PrintService for the printer status, and printStatusListener sends
 * the job when the service reports it can print. The service is bound in onResume and unbound in
 * onPause, and a pending imageData is retried on reconnect when a device is connected. urlList
 * keeps a small page history used by the back key and the refresh button.
 */
package com.ixvodor.house_print.ui.html;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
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
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.HtmlInteractive;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.http.request.PrintDataRequest;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.GapChooseULabelDialog;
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
 * The generic arguments tie this screen to the activity_web layout binding and WebShareViewModel;
 * binding, viewModel, the title bar builder and the printing and loading dialogs used below come
 * from the superclass chain.
 */
public class HitAndShakeActivity extends BasePrintActivity<ActivityWebBinding, WebShareViewModel> {

    /**
     * Result of the last bindService call in onResume; onPause unbinds only when it is true.
     */
    private boolean isBind;
    /**
     * Request code for the storage permission asked for by saveImgToAlbum;
     * onRequestPermissionsResult matches on it to finish the pending album save.
     */
    private int REQUEST_PERMISSION_CODE = 0x461;
    /**
     * File chooser callback handed over by onShowFileChooser and answered in onActivityResult with
     * the picked file URIs or with null.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private PopupDialog noDeviceDialog;
    private GapChooseULabelDialog chooseLabelDialog;
    private ImageView shareImageView;
    /**
     * Page history for back navigation and the refresh button: seeded with the start URL in
     * initWeb, extended in onPageFinished with URLs not already present, and trimmed from the end
     * in onBackPressed.
     */
    private List<String> urlList = new ArrayList<>();
    // the page now in the web view: JBridge's token methods answer only pages of the opened page's origin
    private volatile String currentUrl = "";
    /**
     * JSON from printWithImage waiting to be printed; an empty string means nothing is pending. It
     * is cleared when a print is sent or when a printer error cannot be continued, which keeps
     * onServiceConnected from printing it again.
     */
    private String imageData = "";

    /**
     * Share title, link and image read by the title bar share listeners; filled from the share
     * object in initData and left empty otherwise.
     */
    private String shareName = "";
    private String shareUrl = "";
    private String shareImageUrl = "";
    /**
     * Id sent to viewModel.collect when the collect icon is tapped; stays 0 when the share object
     * is not a ListDTO.
     */
    private int objectId = 0;
    /**
     * Bitmap decoded by saveImgToAlbum, kept so onRequestPermissionsResult can save it once the
     * permission dialog returns.
     */
    private Bitmap saveAlbumBitmap = null;

    public static final String TITLE = "title";
    public static final String SHARE_OBJECT = "share_object";
    public static final String URL = "url";
    private PrintService printService = null;
    /**
     * Single job shared by printHtmlImage, which fills it, and printStatusListener, which prints
     * and reports it.
     */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * Receives PrintService callbacks once onServiceConnected registers it; most paths end by
     * dismissing the printing dialog opened in printHtmlImage.
     */
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {

        // Reused buffer, rebuilt from printInfo before each upload.
        private List<Bitmap> bitmapList = new ArrayList<>();

        // Copies the bitmaps of printInfo into bitmapList in their order; leaves the list empty
        // when printInfo has no bitmaps.
        private void getBitmapList() {
            bitmapList.clear();
            if (printInfo != null && printInfo.getPrintBitmap() != null &&
                    !printInfo.getPrintBitmap().isEmpty()) {
                for (PrintInfo.BitmapInfo bitmapInfo : printInfo.getPrintBitmap()) {
                    bitmapList.add(bitmapInfo.getMap());
                }
            }
        }

        // Reports a print attempt with its status and failure reason, uploading the job's bitmaps
        // under the print_images type. Nothing is sent when the job has no bitmaps.
        // receiveCanPrint and the retry button report status 1 with an empty reason, and
        // receivePrinterError reports status 0 with the printer's message.
        private void uploadData(int printStatus, String printFailReason) {
            getBitmapList();
            if (bitmapList == null || bitmapList.isEmpty()) return;
            PrintDataRequest printDataRequest = new PrintDataRequest();
            printDataRequest.setPrintStatus(printStatus);
            printDataRequest.setFailReason(printFailReason);
            printDataRequest.setPrintContent("");
            printDataRequest.setMachineType(DeviceUtils.getDeviceUploadType());
            printDataRequest.setPrintSource(3);
            printDataRequest.setPhoneType(1);
            printDataRequest.setSn(DeviceUtils.getDeviceShowName(getApplication()));
            UpLoadFile.uploadFileByPrintType(bitmapList, "print_images", printDataRequest);
        }

        @Override
        public void receivePrinterError(String message, int iconResId,
                                        String buttonText, boolean canContinue,
                                        String errorType) {
            // An error with no job loaded is handled as a cancel, which only closes the printing
            // dialog.
            if (printInfo == null || printInfo.getPrintBitmap() == null ||
                    printInfo.getPrintBitmap().isEmpty()) {
                receiveCancelPrint();
                return;
            }
            // The error handling is posted to the main looper 200 ms later, so the dialogs are
            // touched on the main thread whichever thread delivered the callback.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                uploadData(0, message);
                dismissPrintingDialog();
                // When the error cannot be continued, the pending image is dropped so a later
                // service reconnect does not resubmit it.
                if (!canContinue) {
                    HitAndShakeActivity.this.imageData = "";
                }
                // Buttons depend on canContinue: when true the left button is cancel and the right
                // one carries buttonText to retry; when false buttonText goes on the left and the
                // right button text is empty.
                showPrinterStatusDialog(message, iconResId,
                        canContinue ? getString(R.string.mine_info_cancel) : buttonText,
                        canContinue ? buttonText : "", 0, new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {
                                dismissPrintingDialog();
                            }

                            @Override
                            public void onRightClick() {
                                // Retry resends the same printInfo and reports it as status 1;
                                // when canContinue is false it only reshows the printing dialog.
                                showPrintingDialog();
                                if (printService != null && canContinue) {
                                    printService.doPrintBitmap(printInfo);
                                    uploadData(1, "");
                                }
                            }
                        }, errorType);
            }, 200);
        }

        // Sends the queued job once the service reports the printer is ready, clearing imageData
        // first so the same page data is not printed again on reconnect; with no job loaded it
        // behaves as a cancel.
        @Override
        public void receiveCanPrint() {
            if (printInfo == null || printInfo.getPrintBitmap() == null ||
                    printInfo.getPrintBitmap().isEmpty()) {
                receiveCancelPrint();
            } else {
                if (printService != null) {
                    imageData = "";
                    printService.doPrintBitmap(printInfo);
                    uploadData(1, "");
                }
            }
        }

        // Success, overheating and cancel all just close the printing dialog; their arguments are
        // not used.
        @Override
        public void receivePrintOver(boolean success) {
            dismissPrintingDialog();
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            dismissPrintingDialog();
        }

        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }
    };

    /**
     * Rebinds to PrintService on every resume; BIND_AUTO_CREATE creates the service if needed, and
     * onServiceConnected then re-registers the listener and resumes a pending print.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //绑定服务
        isBind = bindService(new Intent(this, PrintService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isBind && connection != null) {
            // unbindService throws IllegalArgumentException for a connection that is not bound, so
            // the call is wrapped and the error only logged.
            try {
                unbindService(connection);
            } catch (Exception e) {
                e.printStackTrace();
            }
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

    @Override
    public int initVariableId() {
        return BR.webViewModel;
    }

    /**
     * Reads the launch extras, builds the title bar for one of two modes and then loads the page.
     * A missing extras bundle finishes the screen before initWeb runs, so JBridge, which reads
     * getIntent().getExtras(), is only registered once a bundle was found.
     */
    @Override
    public void initData() {
        // Without network the empty-state layout is shown up front; onPageFinished and
        // onReceivedError update it later.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();

        if (intent == null || intent.getExtras() == null) {
            finish();
            return;
        }
        String title = intent.getExtras().getString(TITLE);
        Serializable object = intent.getSerializableExtra(SHARE_OBJECT);
        // The back arrow routes through onBackPressed so it walks the page history before leaving
        // the screen.
        getSimpleTitleBarBuilder().setLeftClickAsBack()
                .setLeftClickListener(v -> onBackPressed())
                .setTitleText(title);
        // With a share object the title bar gets collect and share icons; without one it gets only
        // a share icon that links to a fixed page and logs share analytics.
        if (object != null) {
            getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_right_collect_new)
                    .setLeftDrawable(R.mipmap.ic_note_details_back);
            shareImageView = (ImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_collect);
            boolean collected = false;

            // Only a ListDTO fills the share fields; any other Serializable keeps empty strings,
            // id 0 and the uncollected icon. A favorite flag of 1 marks it collected, and an id of
            // 42 gives a share link ending in detail.html?id=42.
            if (object instanceof StoragesIndexContentsBean.ListDTO) {
                StoragesIndexContentsBean.ListDTO listDTO = (StoragesIndexContentsBean.ListDTO) object;
                collected = listDTO.getFavoriteFlag() == 1;
                shareName = listDTO.getName();
                shareUrl = "https://res.printer-app.example/app/cn/static/receive/detail.html?id=" + listDTO.getId();
                shareImageUrl = listDTO.getHeadUrl();
                objectId = listDTO.getId();
            }
            shareImageView.setImageResource(collected ? R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect);
            shareImageView.setOnClickListener(v -> {
                // Collecting needs a logged-in user; otherwise the login dialog is shown and
                // nothing is sent. The icon changes later through the collect observer in
                // initViewObservable.
                if (UserManager.instance().needLogin()) {
                    DialogUtils.showLoginDialog(this);
                    return;
                }
                viewModel.collect(objectId);
            });

            // This local ShareImageView shadows the shareImageView field, which keeps pointing at
            // the collect icon used by the observer.
            ShareImageView shareImageView = (ShareImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_share);
            shareImageView.setContext(this);
            shareImageView.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
                @Override
                public Bitmap getShareBitmap() {

                    return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app);
                }

                @Override
                public String getImageUrl() {
                    return shareImageUrl;
                }

                @Override
                public String getShareContent() {

                    return getString(R.string.custom_share_title);
                }

                @Override
                public String getShareUrl() {
                    return shareUrl;
                }

                @Override
                public String getShareTitle() {
                    return shareName;
                }
            });
        } else {
            getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_yyy_right_share);
            ShareImageView shareImageView = (ShareImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_share);
            shareImageView.setContext(this);
            shareImageView.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
                @Override
                public Bitmap getShareBitmap() {

                    return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app);
                }

                @Override
                public String getImageUrl() {
                    return shareImageUrl;
                }

                @Override
                public String getShareContent() {

                    return getString(R.string.custom_share_title);
                }

                @Override
                public String getShareUrl() {
                    return "https://res.printer-app.example/app/cn/static/shake/index.html#/";
                }

                @Override
                public String getShareTitle() {
                    return shareName;
                }
            });
            // These callbacks only log which share target was chosen, and they are set only in the
            // branch without a share object.
            shareImageView.setOnShareUmengListener(new ShareImageView.OnShareUmengListener() {
                @Override
                public void wx() {
                    AnalyticsUtils.onEvent("2.0_shake_share_click", "微信");
                }

                @Override
                public void friend() {
                    AnalyticsUtils.onEvent("2.0_shake_share_click", "朋友圈");
                }

                @Override
                public void link() {
                    AnalyticsUtils.onEvent("2.0_shake_share_click", "复制链接");
                }
            });
        }

        initWeb();
    }

    @Override
    public WebShareViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(WebShareViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Mirrors the collect result from the view model in the title bar icon: true shows the
        // collected image.
        viewModel.collect.observe(this, collected->{
            shareImageView.setImageResource(collected ? R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect);
        });
        // All four device connection events are no-ops on this screen.
        binding.deviceInfo.setiConnectListener(new DeviceConnectInfoTextView.IConnectListener() {
            @Override
            public void connected(BluetoothDevice device) {
            }

            @Override
            public void connecting() {
            }

            @Override
            public void disConnect() {
            }

            @Override
            public void clearDevice() {
            }
        });
        // Retry from the empty state reloads the newest URL in urlList and makes the WebView
        // visible again, undoing the hide done in onReceivedError.
        binding.textRefresh.setOnClickListener(v -> {
            if (urlList != null && !urlList.isEmpty()) {
                binding.layoutWeb.setVisibility(View.VISIBLE);
                binding.layoutWeb.loadUrl(urlList.get(urlList.size() - 1));
            }
        });
    }

    /**
     * Routes activity results by request code: 910 returns album picks to the page through
     * selectImageRes, 1003 returns a taken photo the same way, and any other code is treated as
     * the answer to a pending file chooser. The result code is not read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 910) {
            compressImageAndUploadToJavaScript(data, base -> baseImageToJavaScript(binding.layoutWeb, base));
            return;
        }
        if (requestCode == 1003) {
            compressTakePhotoAndUploadToJavaScript(base -> baseImageToJavaScript(binding.layoutWeb, base));
            return;
        }
        // Without a pending file chooser the result has nowhere to go.
        if (null == uploadMessageAboveL) {
            return;
        }
        // A result without data or without an images list is reported as a failed pick and the
        // chooser is answered with null.
        if (data == null) {
            ToastUtils.showShortSafe(R.string.custom_choose_image_failed);
            uploadMessageAboveL.onReceiveValue(null);
            return;
        }
        ArrayList<Image> imageList = data.getParcelableArrayListExtra("images");
        if (imageList == null || imageList.isEmpty()) {
            ToastUtils.showShortSafe(R.string.custom_choose_image_failed);
            uploadMessageAboveL.onReceiveValue(null);
            return;
        }
        if (uploadMessageAboveL != null) {
            // Each picked path becomes a file URI in the same order; two images give a Uri array
            // of length 2.
            Uri[] uris = new Uri[imageList.size()];
            for (int i = 0; i < imageList.size(); i++) {
                String path = imageList.get(i).path;
                uris[i] = Uri.fromFile(new File(path));
            }
            uploadMessageAboveL.onReceiveValue(uris);
        }
    }

    //base64传js
    private void baseImageToJavaScript(WebView webView, String base) {
        // base is spliced into the script text unchanged, so it reaches selectImageRes as whatever
        // JavaScript expression it spells out; the value the script returns is ignored.
        webView.evaluateJavascript("javascript:selectImageRes(" + base + ")", value -> {
            //此处为 js 返回的结果
        });
    }

    /**
     * Chrome client for file inputs and the video loading view, set on the WebView in initWeb.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {

        // Returning true tells the WebView the app owns filePathCallback; the album opens for one
        // image with request code 1649, which onActivityResult handles in its file chooser branch
        // because it is neither 910 nor 1003.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            jumpToPhoto(1, 1649);
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        // An empty full-size FrameLayout is shown while a video loads.
        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(HitAndShakeActivity.this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }
    };

    /**
     * Page client: tracks the current URL and the history list, toggles the empty state and
     * handles load errors.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Timber.e("-----shouldOverrideUrlLoading--%s", url);

            // Returning false lets the WebView load every link itself, so navigation stays inside
            // this screen and passes through onPageStarted.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.i("---------onPageFinished-------");
            // At the end of each load the empty state follows the network state and the loading
            // dialog is closed.
            if (!NetworkUtil.isNetworkAvailable(HitAndShakeActivity.this)) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmpty.setVisibility(View.GONE);
            }
            dismissDialog();
            // Only new URLs are appended, so returning to a page already in the list does not grow
            // it; after A then B the list is [A, B], and going back leaves [A] once onBackPressed
            // has removed B.
            if (!urlList.contains(url)) {
                urlList.add(url);
            }
            // Image loading is switched back on when a page finishes, in case something turned it
            // off.
            if (!binding.layoutWeb.getSettings().getLoadsImagesAutomatically()) {
                binding.layoutWeb.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.i("---------onPageStarted-------");
            // currentUrl is updated before super so the JBridge origin check already applies to
            // the page now loading.
            currentUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // JBridge hands the stored token and header to pages of the opened page's origin, so
            // no page goes on past a certificate error, whichever button is tapped.
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(HitAndShakeActivity.this);
            builder.setMessage(getResources().getString(R.string.ssl_error));
            builder.setPositiveButton(getResources().getString(R.string.device_use_continue_toast), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.mine_info_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            // Back closes the dialog on ACTION_UP only and cancels the handler itself, so one
            // press answers the SSL request once.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {//监听到返回键，关闭弹窗
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            AlertDialog dialog = builder.create();
            // Touches outside cannot close the dialog, so it is left through a button or Back,
            // each of which cancels the handler.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Timber.i("---------onReceivedError-------");
            dismissDialog();
            // -2, -6 and -8 are WebViewClient.ERROR_HOST_LOOKUP, ERROR_CONNECT and ERROR_TIMEOUT;
            // only these swap the WebView for the empty state, while other errors just close the
            // loading dialog.
            if (errorCode == -2 || errorCode == -6 || errorCode == -8) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.layoutWeb.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Loads the start URL from the extras, installs the clients and JBridge, and configures the
     * settings. currentUrl is set before loadUrl so JBridge's origin check matches the start page
     * even before onPageStarted fires.
     */
    private void initWeb() {
        String url = getIntent().getExtras().getString(URL);
        currentUrl = url;
        binding.layoutWeb.loadUrl(url);
        binding.layoutWeb.setWebViewClient(client);
        binding.layoutWeb.setWebChromeClient(webChromeClient);
        WebSettings settings = binding.layoutWeb.getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Only methods of object annotated with @JavascriptInterface are callable from page
        // scripts as JBridge.name(...), and they run on the WebView's bridge thread rather than
        // the main thread.
        binding.layoutWeb.addJavascriptInterface(object, "JBridge");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes the WebView skip its cache and load each page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);
        settings.setDefaultFontSize(15);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Seeds the history with the start URL so back and refresh work before the first page
        // finishes.
        urlList.add(url);
    }

    /**
     * Bridge object exposed as JBridge. Methods that change views or finish the activity post that
     * work to the main thread with runOnUiThread; the others run directly on the bridge thread.
     */
    private Object object = new Object() {

        //黄色萌趣与黑白主题下按比例缩小模板
        private void dpiScaleForTheme(Context context, TemplateInfo templateInfo) {
            // Shrinks the template and every layer's position and size by 0.875 on the two
            // small-label themes; other themes are left unchanged. A 400 by 240 template becomes
            // 350 by 210, and a layer at x 80 moves to x 70. Being private and unannotated, it
            // cannot be reached from JavaScript.
            String theme = DeviceUtils.getThemeForDevice(context);
            if ("THEME_YELLOW_CUTE".equals(theme) || "THEME_BLACK_AND_WHITE".equals(theme)) {
                templateInfo.setWidth(templateInfo.getWidth() * 0.875f);
                templateInfo.setHeight(templateInfo.getHeight() * 0.875f);
                for (TemplateLayer layer : templateInfo.getLayers()) {
                    layer.setX(layer.getX() * 0.875f);
                    layer.setY(layer.getY() * 0.875f);
                    layer.setWidth(layer.getWidth() * 0.875f);
                    layer.setHeight(layer.getHeight() * 0.875f);
                }
            }
        }

        // toString is not annotated, so the page cannot call it; it only names the object in logs.
        @Override
        @NonNull
        public String toString() {
            System.out.println("web -->toString()");
            return "scriptObj";
        }

        // share only logs; the same holds for callTaobao, callQQ, openTemplate,
        // setNavigationTitle, showNavigation, backToApp, shareCourse and attendanceRecord below,
        // and defaultPrint does nothing at all.
        @JavascriptInterface
        public void share(int i) {
            System.out.println("web -->share()");
        }

        // close, onFinish, backToHome and closePage each post finish to the main thread with
        // runOnUiThread and return at once.
        @JavascriptInterface
        public void close() {
            System.out.println("web -->close()");
            runOnUiThread(() -> finish());
        }

        // Opens the shop page in WebActivity with the mine_shop title, using the same TITLE and
        // URL keys this screen reads.
        @JavascriptInterface
        public void JINGJINGStore() {
            System.out.println("web -->JINGJINGStore()");
            Bundle bundle = new Bundle();
            bundle.putString(TITLE, getString(R.string.mine_shop));
            bundle.putString(URL, "https://shop.printer-app.example/index.htm");
            startActivity(WebActivity.class, bundle);
        }

        @JavascriptInterface
        public void callTaobao(String i) {
            System.out.println("web -->callTaobao()");
        }

        @JavascriptInterface
        public void callQQ(String i) {
            System.out.println("web -->callQQ()");
        }

        // Opens the login route through ARouter with jumpHome set to false.
        @JavascriptInterface
        public void login() {
            System.out.println("web -->login()");
            Bundle bundle = new Bundle();
            bundle.putBoolean("jumpHome", false);
            ARouter.getInstance().build("/app/login").with(bundle).navigation();
        }

        // Returns a fixed version string to the page rather than one read from the package.
        @JavascriptInterface
        public String getVersion() {
            return "3.4.2";
        }

        // WebView methods must be called on the thread that created the view, so reload is posted
        // to the main thread.
        @JavascriptInterface
        public void refresh() {
            runOnUiThread(() -> binding.layoutWeb.reload());
        }

        // Opens the gap label editor with the page's template. The two small-label themes return
        // early, so the later dpiScaleForTheme call never scales anything here. A missing
        // template, a label type of 0 or a device check of 0 stops with the put-label toast.
        @JavascriptInterface
        public void openGapLabel(String label) {
            String theme = DeviceUtils.getThemeForDevice(HitAndShakeActivity.this);
            if ("THEME_BLACK_AND_WHITE".equals(theme) || "THEME_YELLOW_CUTE".equals(theme)) {
                return;
            }
            System.out.println("跳转到编辑器 openLabel:" + label);
            HtmlInteractive interactive = GsonUtils.fromJson(label, HtmlInteractive.class);
            if (interactive.getTemplateJson() == null) {
                return;
            }
            GapChooseContentBean contentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(HitAndShakeActivity.this, true);
            if (contentBean.getLabelType() == 0
                    || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                ToastUtils.showShort(R.string.edit_put_label_first_toast);
                return;
            }

            // Background path is the label's own path if set, otherwise the first entry of the
            // comma-separated backgroundUrl, which is also written back to the bean; with no path
            // and a backgroundUrl of a.png,b.png it becomes a.png.
            String[] paths = contentBean.getBackgroundUrl().split(",");
            String backgroundPath = "";
            if (!TextUtils.isEmpty(contentBean.getPath())) {
                backgroundPath = contentBean.getPath();
            } else {
                backgroundPath = paths[0];
                contentBean.setPath(backgroundPath);
            }

            TemplateInfo templateInfo = interactive.getTemplateJson();
            dpiScaleForTheme(HitAndShakeActivity.this, templateInfo);
            String templateJson = GsonUtils.toJson(templateInfo);

            // The template travels as JSON under HTML_GAP_JSON, together with the label bean, its
            // background path, single-label mode and source 2.
            Bundle bundle = new Bundle();
            bundle.putString("HTML_GAP_JSON", templateJson);
            bundle.putSerializable("content", contentBean);
            bundle.putString("path", backgroundPath);
            bundle.putBoolean("EXTRA_SINGLE_LABEL", true);
            bundle.putInt(StringKeyConstants.EXTRA_FROM_SOURCE, 2);

            // The custom gap template state is cleared right before navigating to /markeditor/gap,
            // as in openLabel's gap branch.
            GapTemplateCustomManager.get().clear();
            ARouter.getInstance().build("/markeditor/gap").with(bundle).navigation();
        }

        // Chooses an editor by the template's miniLabelType: 0 leads to the free editor, or to
        // /markeditor/editor on the two small-label themes, 2 leads to the gap editor, and any
        // other value only logs. For both handled types the scaled template is handed over through
        // IntentDataUtils under key_entity_content rather than in the extras.
        @JavascriptInterface
        public void openLabel(String label) {
            if (TextUtils.isEmpty(label)) return;
            HtmlInteractive interactive = GsonUtils.fromJson(label, HtmlInteractive.class);
            if (interactive.getTemplateJson() == null) {
                return;
            }

            TemplateInfo templateInfo = interactive.getTemplateJson();
            dpiScaleForTheme(HitAndShakeActivity.this, templateInfo);

            if (interactive.getTemplateJson().getMiniLabelType() == 0) {

                // The theme here comes from CacheUtils.FLAG_THEME, whereas openGapLabel and
                // dpiScaleForTheme ask DeviceUtils for it.
                String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
                IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(templateInfo));

                if (theme.equals("THEME_YELLOW_CUTE") || theme.equals("THEME_BLACK_AND_WHITE")) {
                    ARouter.getInstance().build("/markeditor/editor").navigation();
                } else {
                    GapChooseContentBean contentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(HitAndShakeActivity.this, false);
                    // The free editor path rejects a label type of 1 or a device check of 1, the
                    // opposite values from the gap path; the chosen label is then saved as used,
                    // and its height and id go into the extras.
                    if (contentBean.getLabelType() == 1
                            || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                        return;
                    }
                    LabelUtils.getInstance().saveUsedLabel(HitAndShakeActivity.this, contentBean, false);

                    Intent intent = new Intent(HitAndShakeActivity.this, FreeEditorActivity.class);
                    intent.putExtra("content", contentBean);
                    intent.putExtra("EXTRA_SELECT_LABEL", contentBean.getHeight());
                    intent.putExtra("EXTRA_SELECT_LABEL_ID", contentBean.getId());
                    startActivity(intent);
                }
            } else if (interactive.getTemplateJson().getMiniLabelType() == 2) {
                // Same checks and background path as openGapLabel, except that the label is saved
                // as used and the template goes through IntentDataUtils instead of HTML_GAP_JSON.
                IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(templateInfo));

                GapChooseContentBean contentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(HitAndShakeActivity.this, true);

                if (contentBean.getLabelType() == 0
                        || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                    ToastUtils.showShort(R.string.edit_put_label_first_toast);
                    return;
                }

                LabelUtils.getInstance().saveUsedLabel(HitAndShakeActivity.this, contentBean, true);

                String[] paths = contentBean.getBackgroundUrl().split(",");
                String backgroundPath = "";
                if (!TextUtils.isEmpty(contentBean.getPath())) {
                    backgroundPath = contentBean.getPath();
                } else {
                    backgroundPath = paths[0];
                    contentBean.setPath(backgroundPath);
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("content", contentBean);
                bundle.putString("path", backgroundPath);
                bundle.putBoolean("EXTRA_SINGLE_LABEL", true);
                bundle.putInt(StringKeyConstants.EXTRA_FROM_SOURCE, 2);

                GapTemplateCustomManager.get().clear();
                ARouter.getInstance().build("/markeditor/gap").with(bundle).navigation();
            }
            System.out.println("web -->openLabel()");
        }

        @JavascriptInterface
        public void openTemplate(String template) {
            System.out.println("web -->openTemplate()");
        }

        // Returns the fixed code 1 as a string.
        @JavascriptInterface
        public String getLang() {
            return String.valueOf(1);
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

        // Maps the device theme to a number for the page, 1 to 10 in the order below; any unknown
        // theme gives 0.
        @JavascriptInterface
        public int getMachine() {
            switch (DeviceUtils.getThemeForDevice(BaseApplication.get())) {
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
        public void defaultPrint() {
        }

        @JavascriptInterface
        public void backToHome() {
            runOnUiThread(() -> finish());
        }

        // Opens device search; on return onResume rebinds the service, and a print left in
        // imageData resumes if a device is now connected.
        @JavascriptInterface
        public void searchDevice() {
            runOnUiThread(() -> startActivity(new Intent(HitAndShakeActivity.this, DeviceSearchActivity.class)));
        }

        @JavascriptInterface
        public void closePage() {
            System.out.println("web -->closePage()");
            runOnUiThread(() -> finish());
        }

        @JavascriptInterface
        public void setNavigationTitle(String title) {
            System.out.println("web -->setNavigationTitle()");
        }

        // Replaces the title bar text on the main thread.
        @JavascriptInterface
        public void setHeaderTitle(String title) {
            runOnUiThread(() -> getSimpleTitleBarBuilder().setTitleText(title));
        }

        @JavascriptInterface
        public void showNavigation() {
            System.out.println("web -->showNavigation()");
        }

        @JavascriptInterface
        public void backToApp() {
            System.out.println("web -->backToApp()");
        }

        // Decodes the page's base64 image, flattens it onto white and shares it;
        // shareWithWXTimeline and shareWithQQFriend below follow the same steps with another
        // target, and the last one also closes the loading dialog on a failed decode and logs no
        // event. The decoded bitmap is recycled right after coverToWhite, and the share uses the
        // bitmap coverToWhite returns. Any exception is only logged.
        @JavascriptInterface
        public void shareWithWXFriend(String image) {
            System.out.println("web -->shareWithWXFriend()");
            try {
                Bitmap decodedBitmap = BitmapUtils.base64code2Bitmap(image);
                if (decodedBitmap == null) {
                    return;
                }
                Bitmap shareBitmap = BitmapUtils.coverToWhite(decodedBitmap, true);
                decodedBitmap.recycle();
                ShareImageView shareImageView = new ShareImageView(HitAndShakeActivity.this);
                shareImageView.shareWxByBitmap(shareBitmap);
                AnalyticsUtils.onEvent("2.0_shakeresult_share_click", "微信");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void shareWithWXTimeline(String image) {
            System.out.println("web -->shareWithWXTimeline()");
            try {
                Bitmap decodedBitmap = BitmapUtils.base64code2Bitmap(image);
                if (decodedBitmap == null) {
                    return;
                }
                Bitmap shareBitmap = BitmapUtils.coverToWhite(decodedBitmap, true);
                decodedBitmap.recycle();
                ShareImageView shareImageView = new ShareImageView(HitAndShakeActivity.this);
                shareImageView.shareWxTimeLineByBitmap(shareBitmap);
                AnalyticsUtils.onEvent("2.0_shakeresult_share_click", "微信");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void shareCourse() {
            System.out.println("web -->shareCourse()");
        }

        @JavascriptInterface
        public void shareWithQQFriend(String image) {
            System.out.println("web -->shareWithQQFriend()");
            try {
                Bitmap decodedBitmap = BitmapUtils.base64code2Bitmap(image);
                if (decodedBitmap == null) {
                    dismissDialog();
                    return;
                }
                Bitmap shareBitmap = BitmapUtils.coverToWhite(decodedBitmap, true);
                decodedBitmap.recycle();
                ShareImageView shareImageView;
                shareImageView = new ShareImageView(HitAndShakeActivity.this);
                shareImageView.shareQQByBitmap(HitAndShakeActivity.this, shareBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void attendanceRecord(String i) {
            System.out.println("web -->attendanceRecord()");
        }

        // Stores the page's value in the app's HTTP header cache; ignored unless the current page
        // shares the opened page's origin, and write errors are only logged.
        @JavascriptInterface
        public void setToken(String token) {
            if (!isOpenedOrigin(currentUrl)) return;
            try {
                CacheUtils.FLAG_HTTP_HEADER.putValue(token, baseApplication);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public String getToken() {
            // Gives the stored header to same-origin pages, returning an empty string both for
            // other origins and when nothing is stored.
            if (!isOpenedOrigin(currentUrl)) return "";
            String value = CacheUtils.FLAG_HTTP_HEADER.getValue(baseApplication);
            return TextUtils.isEmpty(value) ? "" : value;
        }

        // Saves a base64 image to the gallery. Up to Android 10 (API 29) it inserts through
        // MediaStore directly; on newer versions it needs WRITE_EXTERNAL_STORAGE, and without it
        // the bitmap waits in saveAlbumBitmap while the permission is requested. Empty input or a
        // failed decode does nothing.
        @JavascriptInterface
        public void saveImgToAlbum(String base) {
            if (TextUtils.isEmpty(base)) return;
            Bitmap bitmap = BitmapUtils.base64code2Bitmap(base);
            if (bitmap == null) return;
            saveAlbumBitmap = bitmap;
            try {

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getString(R.string.text_yyy_save_image), getString(R.string.text_yyy_save_des));
                    if (!TextUtils.isEmpty(uri)) {
                        Toast.makeText(HitAndShakeActivity.this, R.string.custom_web_save_image, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    int permissionCheck = ContextCompat.checkSelfPermission(HitAndShakeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {//没有文件的读写权限
                        System.out.println("申请文件独写权限");
                        // The answer arrives in onRequestPermissionsResult with
                        // REQUEST_PERMISSION_CODE, which performs the save.
                        ActivityCompat.requestPermissions(HitAndShakeActivity.this, permissions, REQUEST_PERMISSION_CODE);
                    } else {//有取得读写权限
                        System.out.println("拥有文件独写权限");
                        if (FileUtils.saveBitmapToSystemAlbum(HitAndShakeActivity.this, saveAlbumBitmap)) {
                            Toast.makeText(HitAndShakeActivity.this, R.string.custom_web_save_image, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Stores the page's JSON first so a later reconnect can still print it; the print starts
        // only if the activity reports a connected device. Qualifying with
        // HitAndShakeActivity.this calls the activity's isDeviceConnect, not the JBridge method of
        // the same name that returns a string.
        @JavascriptInterface
        public void printWithImage(String data) {
            HitAndShakeActivity.this.imageData = data;
            System.out.println("web -->printWithImage()");
            if (HitAndShakeActivity.this.isDeviceConnect()) {
                HitAndShakeActivity.this.showChooseLabelDialog();
            }
        }

        // Parses an ImageByHtmlBean: type 1 opens the album with request code 910, type 2 opens
        // the camera, and any other type offers both; empty or unparsable data shows the data
        // error toast.
        @JavascriptInterface
        public void showSystemAlbum(String data) {
            if (TextUtils.isEmpty(data)) {
                Toast.makeText(HitAndShakeActivity.this, R.string.custom_web_data_error, Toast.LENGTH_SHORT).show();
                return;
            }
            ImageByHtmlBean imageBean = GsonUtils.fromJson(data, ImageByHtmlBean.class);
            if (imageBean == null) {
                Toast.makeText(HitAndShakeActivity.this, R.string.custom_web_data_error, Toast.LENGTH_SHORT).show();
                return;
            }
            if (imageBean.getType() == 1) {//相册
                jumpToPhoto(imageBean.getNumber(), 910);
            } else if (imageBean.getType() == 2) {//拍照
                jumpToTake();
            } else {//两者都有
                alterTakeAndPhoto(imageBean.getNumber(), 910);
            }
        }

        // Same origin rule as getToken, but the stored value is returned as read, without the
        // empty-string fallback.
        @JavascriptInterface
        public String getHeader() {
            if (!isOpenedOrigin(currentUrl)) return "";
            return CacheUtils.FLAG_HTTP_HEADER.getValue(HitAndShakeActivity.this);
        }

        // Reports the application's connection flag to the page as the string 1 or 0.
        @JavascriptInterface
        public String isDeviceConnect(){
            if (((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect()) {
                return "1";
            }
            return "0";
        }

        // Starts a guest login through the view model.
        @JavascriptInterface
        public void guestModel() {
            viewModel.guestLogin();
        }
    };

    /**
     * Whether url has the scheme, host and port of the page this screen was opened with.
     */
    private boolean isOpenedOrigin(String url) {
        // getExtras is not null here, since initData finishes before initWeb when it is and
        // JBridge is only registered in initWeb; an empty or missing URL extra is left to
        // StringUtils.isSameOrigin.
        return StringUtils.isSameOrigin(url, getIntent().getExtras().getString(URL));
    }

    /**
     * Picks the label height for printHtmlImage and prints directly rather than offering a choice.
     * The two small-label themes use a fixed 16; devices that need the label check stop when
     * checkS1SeriesLabelErrorWithDialog reports a problem; all others use the height of the label
     * from getNeedUseLabelInfo.
     */
    private void showChooseLabelDialog() {
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(this)) {
            printHtmlImage(imageData, 16);
            return;
        }
        //判断S1系列的标签是否存在
        if (DeviceUtils.needCheckLabelDevice(this) && LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(this, false)) {
            return;
        }
        GapChooseContentBean content = LabelSpecsUtils.get().getNeedUseLabelInfo(this, false);
        printHtmlImage(imageData, content.getHeight());
    }

    //HTML转换成图片再打印
    public void printHtmlImage(String image, float labelHeight) {
        // Builds a one-bitmap job in printInfo and asks the service for the printer status; the
        // print itself is sent from receiveCanPrint. image is JSON with a base64 image field and
        // an int type field; empty input returns before the printing dialog opens.
        if (image == null || image.isEmpty()) return;
        showPrintingDialog();
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        try {
            JSONObject json = new JSONObject(image);
            Bitmap tmpBitmap = BitmapUtils.coverToWhite(BitmapUtils.base64code2Bitmap(json.getString("image")), true);
            // Type 0 is rotated by 90 first; then any bitmap still wider than tall is rotated
            // again, so a 400 by 200 result, ratio 2, is turned to portrait before scaling.
            if (json.getInt("type") == 0) {
                tmpBitmap = BitmapUtils.rotateBitmap(tmpBitmap, 90);
            }
            if (tmpBitmap.getWidth() * 1f / tmpBitmap.getHeight() > 1f) {
                tmpBitmap = BitmapUtils.rotateBitmap(tmpBitmap, 90);
            }

            String mCurrentTheme = DeviceUtils.getThemeForDevice(this);
            // Mini, small mini and art themes scale by the label's real height; every other theme
            // takes the two-inch path below.
            if (mCurrentTheme.equals("THEME_MINI") ||
                    mCurrentTheme.equals("THEME_SMALL_MINI") ||
                    mCurrentTheme.equals("THEME_ART")) {

                // The target width in dots is realHeight times 12 on 300 dpi heads and times 8
                // otherwise, divided by the bitmap width for the scale rate; 12 mm at 200 dpi on a
                // 480 px wide bitmap gives 96 / 480 = 0.2.
                float realHeight = LabelUtils.getInstance().calcFreeRealHeightInMm(this, labelHeight);
                //1英寸是 25.4 mm。
                float scaRate = ((application.isMini300Dpi()) ? (realHeight * 12) : (realHeight * 8)) / tmpBitmap.getWidth() * 1.0f;
                tmpBitmap = BitmapUtils.scaleBitmapByMatrix(tmpBitmap, scaRate);

                //爱印200dpi特殊处理
                if (application.isAiYinDevice()) {
                    // When isAiYinDevice is true, the second scaling uses a label height of 12
                    // whatever label was chosen.
                    labelHeight = 12f;
                }
                tmpBitmap = BitmapUtils.scaleBitmapByMatrixIn90Rotate(
                        labelHeight, application.isMini300Dpi(), tmpBitmap);

            } else {
                //2寸
                float realHeight = LabelTypeUtils.getLabelHeight(application);
                // Two-inch path: the label height from LabelTypeUtils is converted by DeviceUtils
                // and multiplied by dpiConvertPx for the target width, then divided by the bitmap
                // width for the scale rate.
                float scaRate = DeviceUtils.calcFreeRealHeightInMm(realHeight) * PrintThemeChange.dpiConvertPx() / tmpBitmap.getWidth() * 1.0f;
                tmpBitmap = BitmapUtils.scaleBitmapByMatrix(tmpBitmap, scaRate);
                if ("THEME_BLACK_AND_WHITE".equals(mCurrentTheme)) {
                    // Black-and-white theme: the scaled image is drawn into a blank bitmap 18
                    // units of dpiConvertPx wide, shifted right by a margin that depends on the
                    // label height, 2.75, 1.25, 0.75 or 1.00 units for 24, 20, 16 or 12; any other
                    // height draws at 0.
                    Bitmap newBmp = ViewUtils.createBankBitmap((int) (18 * PrintThemeChange.dpiConvertPx()), tmpBitmap.getHeight(), false);
                    Canvas canvasNew = new Canvas(newBmp);
                    float left = 0;
                    if (realHeight == 24f) {
                        left = (float) (0f + PrintThemeChange.dpiConvertPx() * 2.75);
                    } else if (realHeight == 20f) {
                        left = (float) (0f + PrintThemeChange.dpiConvertPx() * 1.25);
                    } else if (realHeight == 16f) {
                        left = (float) (0f + PrintThemeChange.dpiConvertPx() * 0.75);
                    } else if (realHeight == 12f) {
                        left = (float) (0f + PrintThemeChange.dpiConvertPx() * 1.00f);
                    }
                    canvasNew.drawBitmap(tmpBitmap, left, 0f, null);
                    tmpBitmap = newBmp;
                }

            }
            // The final bitmap goes through coverToBmBy200 and replaces printInfo's bitmaps as the
            // only entry, with one copy and no cut.
            Bitmap newBmp = ImageFilterUtils.coverToBmBy200(tmpBitmap);
            List<PrintInfo.BitmapInfo> printBitmap = new ArrayList<>();
            printBitmap.add(new PrintInfo.BitmapInfo(1, newBmp));
            printInfo.setPrintBitmap(printBitmap);
            printInfo.setCutFlag(false);
            printInfo.setPrintCount(1);

            // Without a bound service nothing asks for the status; a JSONException from the image
            // or type field is logged and no new bitmap list is set.
            if (printService != null) {
                printService.doQueryPrinterStatus();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Connection to PrintService. On connect it keeps the service, registers printStatusListener
     * and, if a device is connected and imageData still holds a page image, restarts the print
     * through showChooseLabelDialog.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();
            printService.addPrintStatusListener(printStatusListener);
            if (((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect()) {
                if (!TextUtils.isEmpty(imageData)) {
                    showChooseLabelDialog();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The platform calls onServiceDisconnected only when the service connection is lost,
            // not as a result of unbindService in onPause.
            printService.addPrintStatusListener(null);
        }
    };


    /**
     * Completes the save started in saveImgToAlbum. grantResults is not read: the save is
     * attempted whenever the request code matches and a bitmap is waiting, and the toast appears
     * only when FileUtils reports success.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE && saveAlbumBitmap != null) {
            try {
                if (FileUtils.saveBitmapToSystemAlbum(HitAndShakeActivity.this, saveAlbumBitmap)) {
                    Toast.makeText(HitAndShakeActivity.this, R.string.custom_web_save_image, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int resetBackgroundColor() {
        return getColor(R.color.color_f6f7f9);
    }

    /**
     * Pops the newest URL from urlList and goes back in the WebView while history remains on both
     * sides; otherwise the default back closes the screen. With [A, B] the first press removes B
     * and shows A, and the second empties the list and closes.
     */
    @Override
    public void onBackPressed() {
        if (urlList != null && !urlList.isEmpty()) {
            String currUrl  = urlList.get(urlList.size() - 1);
            // remove(Object) drops the first equal entry, which is the newest one because
            // onPageFinished keeps the list free of duplicates.
            urlList.remove(currUrl);
            if(!urlList.isEmpty() && binding.layoutWeb.canGoBack()){
                binding.layoutWeb.goBack();
                return;
            }
        }
        super.onBackPressed();
    }
}
