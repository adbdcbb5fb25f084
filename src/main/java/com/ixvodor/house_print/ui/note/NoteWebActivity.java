/*
 * Shows a note's article in a WebView, starting from the note's jump URL, with collect and share
 * actions in the title bar. Every link is intercepted and loaded again in the same WebView while
 * the activity keeps its own stack of visited URLs in urlList, so the back key walks that stack
 * and closes the page only when it is empty. HTML5 full-screen video is shown by placing the
 * player view in a black holder added to the window's decor view, and it is removed again on hide
 * or on back. Pages can close the activity through the "JBridge" JavaScript object. The collect
 * icon starts from the note's flag and then follows the view model's collect result.
 */
package com.ixvodor.house_print.ui.note;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NotesBean;
import com.ixvodor.house_print.databinding.ActivityNoteWebBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.note.model.NoteContentDetailsViewModel;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 笔记正文页面
 */
public class NoteWebActivity extends BaseBindingActivity<ActivityNoteWebBinding, NoteContentDetailsViewModel> {

    /**
     * Collect icon in the title bar, found in initData and updated by the collect observer.
     */
    private ImageView imageView;
    /**
     * History stack with the current page last; a URL equal to the current top is not pushed
     * again.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Shared by the full-screen holder and its child so both fill the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Non-null only while full-screen video is showing; showCustomView and onBackPressed test it
     * to tell whether full screen is active.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Black container for full-screen video; returning true from onTouchEvent consumes any touch
     * that reaches it so it does not fall through to the page beneath in the decor view.
     */
    static class FullscreenHolder extends FrameLayout
    {
        public FullscreenHolder(Context ctx)
        {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt)
        {
            return true;
        }
    }

    /**
     * Exposed to page scripts as "JBridge"; WebView calls JavascriptInterface methods on a
     * background thread, so finish is posted to the UI thread.
     */
    private Object object = new Object() {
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
    };

    private WebViewClient client = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            Timber.i("---------onPageFinished-------");
            // Closes the loading dialog shown before the first load.
            dismissDialog();
            if (binding.layoutWeb == null) {
                return;
            }
            // Only switches automatic image loading on when it is found off, leaving the setting
            // enabled once a page has finished.
            if (!binding.layoutWeb.getSettings().getLoadsImagesAutomatically()) {
                binding.layoutWeb.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Timber.i("---------onPageStarted-------");
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Timber.i("---------onReceivedError-------");
            dismissDialog();
            // These codes match WebViewClient's ERROR_HOST_LOOKUP, ERROR_CONNECT and
            // ERROR_TIMEOUT; for them the WebView is replaced by the empty layout, while other
            // errors leave the page as is.
            if (errorCode == -2 || errorCode == -6 || errorCode == -8) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.layoutWeb.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(NoteWebActivity.this);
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
                    // Reacting only on ACTION_UP handles one back press once instead of on both
                    // key down and key up.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            AlertDialog dialog = builder.create();
            // The dialog cannot be dismissed by tapping outside it, so the handler always gets
            // either proceed or cancel.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Timber.e("-----shouldOverrideUrlLoading--%s",url);
            // Pushes the new URL unless it is already on top, for example [A] becomes [A, B] after
            // a link to B, and a second request for B leaves it as is.
            if (urlList.isEmpty() || !url.equals(urlList.get(urlList.size() - 1))) {
                urlList.add(url);
            }
            binding.layoutWeb.loadUrl(url);
            // Returning true after loading the URL in this WebView keeps every navigation here and
            // in the history stack.
            return true;
        }
    };
    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }
        @Override
        public void onHideCustomView() {
            hideCustomView();
        }
        @Override
        public View getVideoLoadingProgressView() {//视频加载时进程loading
            FrameLayout frameLayout = new FrameLayout(NoteWebActivity.this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }
    };

    /**
     * Undoes showCustomView: back to portrait, status bar visible, holder removed from the decor
     * view and references cleared, then the WebView is told the custom view is gone.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        binding.layoutWeb.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is the mask, so passing 0 clears the flag and shows the status bar,
        // while passing the flag sets it and hides the status bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Turns to landscape and puts the player inside a FullscreenHolder added to the decor
        // view, so it covers the whole window including the title bar.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        FrameLayout decor = (FrameLayout)getWindow().getDecorView();
        fullscreenContainer = new NoteWebActivity.FullscreenHolder(NoteWebActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    @Override
    public int getTitleRes() {
        return R.string.custom_login_welcome;
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void initData() {
        Intent intent = getIntent();
        // Without extras there is no note to show, so the activity closes straight away.
        if (intent != null && intent.getExtras() != null) {
            final NotesBean.ListDTO listDTO = (NotesBean.ListDTO) intent.getSerializableExtra("key_entity_content");
            viewModel.loadContent(listDTO.getId());
            getSimpleTitleBarBuilder().setLeftClickAsBack()
                    .setLeftClickListener(v -> NoteWebActivity.this.finish())
                    .setTitleText(listDTO.getTitle())
                    .inflateLeftView(R.layout.layout_left_colelct_back)
                    .inflateRightView(R.layout.layout_right_collect_new)
                    .setRightClickListener(v -> {
                        // Collecting needs a signed-in user; otherwise the login dialog is shown
                        // and no request is made.
                        if (UserManager.instance().needLogin()) {
                            DialogUtils.showLoginDialog(NoteWebActivity.this);
                        } else {
                            viewModel.collect();
                            return;
                        }
                    });
            imageView = (ImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_collect);
            // A favoriteFlag of 1 shows the collected icon; any other value shows the uncollected
            // one.
            imageView.setImageResource(listDTO.getFavoriteFlag() == 1 ? R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect);
            ShareImageView shareImageView = (ShareImageView) getSimpleTitleBarBuilder().findViewById(R.id.image_share);
            shareImageView.setContext(NoteWebActivity.this);
            // Share data comes from the note passed in the intent rather than from the loaded
            // content.
            shareImageView.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
                @Override
                public String getImageUrl() {
                    return listDTO.getHeadUrl();
                }

                @Override
                public Bitmap getShareBitmap() {
                    return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app);
                }

                @Override
                public String getShareContent() {
                    return getString(R.string.custom_share_title);
                }

                @Override
                public String getShareTitle() {
                    return listDTO.getTitle();
                }

                @Override
                public String getShareUrl() {
                    return "https://share.example/static/note/detail.html?id=" + listDTO.getId();
                }
            });

            binding.layoutWeb.setWebViewClient(client);
            binding.layoutWeb.setWebChromeClient(webChromeClient);
            // The page reaches the object above as window.JBridge, for example JBridge.onFinish()
            // closes this activity.
            binding.layoutWeb.addJavascriptInterface(object, "JBridge");
            WebSettings settings = binding.layoutWeb.getSettings();
            // 5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            settings.setJavaScriptEnabled(true); // 启用js交互
            settings.setJavaScriptCanOpenWindowsAutomatically(true); // 脚本自动打开窗口
            // LOAD_NO_CACHE loads each page from the network and does not use the cache.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setSupportZoom(true);// 启用缩放功能
            settings.setUseWideViewPort(true);  // 适应分辨率
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setDisplayZoomControls(true);  // 显示WebView缩放按钮
            settings.setDefaultFontSize(15); // 设置字体大小
            settings.setDomStorageEnabled(true); // 启用DomStorage缓存，支持小型数据存储
            // Seeds the history with the start page, so back from that page empties the stack and
            // closes the activity.
            urlList.add(listDTO.getJumpUrl());
            // The dialog is closed in onPageFinished, onReceivedError or onReceivedSslError.
            showDialog("");
            binding.layoutWeb.loadUrl(listDTO.getJumpUrl());
        } else {
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Keeps the collect icon in step with the result published by viewModel.collect.
        viewModel.collect.observe(this, aBoolean -> imageView.setImageResource(aBoolean ? R.mipmap.ic_note_details_collect : R.mipmap.ic_note_details_uncollect));
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_note_web;
    }

    @Override
    public int initVariableId() {
        return BR.showModel;
    }

    @Override
    public int resetBackgroundColor() {
        return getColor(R.color.color_f6f7f9);
    }


    @Override
    public NoteContentDetailsViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(NoteContentDetailsViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Back leaves full-screen video first and does not touch the history stack.
        if (customView != null) {
            hideCustomView();
            return;
        }
        // Pops the current page and reloads the one below, for example [A, B] becomes [A] and
        // reloads A, while [A] becomes empty and the activity closes.
        urlList.remove(urlList.size() - 1);
        if (!urlList.isEmpty()) {
            binding.layoutWeb.loadUrl(urlList.get(urlList.size() - 1));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the WebView together with the activity.
        binding.layoutWeb.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.layoutWeb.onResume();
    }
}
