/*
 * An image view that opens a bottom share sheet when tapped and offers three options: share a
 * webpage to WeChat chat, share it to the WeChat timeline, or copy its link. The share content is
 * read from OnShareContentListener at the moment an option is picked. The optional
 * OnShareUmengListener is told which option was chosen before the share runs. Both WeChat options
 * build their message on a background thread and then hide the loading dialog and the sheet in
 * doCallBack. Public helpers also share a ready bitmap, either to QQ through a temporary PNG file
 * or to WeChat as an image object.
 */
package com.ixvodor.house_print.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.company.base_library.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.utils.Util;
import com.ixvodor.house_print.wxapi.WXApiHelper;
import com.ixvodor.utils_lib.FileUtils;

/**
 * 分享的统一处理View
 */
public class ShareImageView extends AppCompatImageView {

    /**
     * Created once in init and used only by shareQQByBitmap.
     */
    private Tencent tencentShare;
    /**
     * Starts as the constructor's context and can be replaced by setContext; the sheet and the
     * loading dialog use this field, but link copying uses getContext().
     */
    private Context context;
    private OnShareContentListener onShareContentListener;

    public ShareImageView(@NonNull Context context) {
        this(context, null);
    }

    public ShareImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Optional; each share option checks it for null before calling it.
     */
    private OnShareUmengListener onShareUmengListener;

    private void init() {
        tencentShare = Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.get(), "com.ixvodor.house_print.fileprovider");
        // 点击分享
        setOnClickListener(v -> showShareDialog());
    }

    /**
     * Needed when the view's own context is not the hosting BaseBindingActivity; otherwise
     * showLoading and dismissLoading do nothing.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Width and height of the WeChat thumbnail regardless of aspect ratio, so a 600x300 bitmap
     * becomes a stretched 150x150 thumbnail.
     */
    private static final int THUMB_SIZE = 150;

    public void setOnShareContentListener(OnShareContentListener onShareContentListener) {
        this.onShareContentListener = onShareContentListener;
    }

    public void setOnShareUmengListener(OnShareUmengListener onShareUmengListener) {
        this.onShareUmengListener = onShareUmengListener;
    }

    /**
     * 根据一个Bitmap分享到QQ
     */
    public void shareQQByBitmap(BaseBindingActivity activity, Bitmap bitmap) {
        // The bitmap is written at quality 100 to a temporary PNG, and that path is passed to QQ
        // as the local image; every listener callback deletes the file afterwards.
        String path = FileUtils.createTempPngPath();
        if (FileUtils.writeImage(bitmap, path, 100)) {
            Bundle params = new Bundle();
            params.putString("imageLocalUrl", path);
            params.putInt("req_type", 5);
            // All four callbacks do the same three steps, so whatever the outcome the caller's
            // loading dialog is closed and the temp file is removed.
            tencentShare.shareToQQ(activity, params, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    ToastUtils.showShortSafe(R.string.custom_share_success);
                    activity.dismissDialog();
                    FileUtils.deleteFile(path);
                }

                @Override
                public void onError(UiError uiError) {
                    ToastUtils.showShortSafe(R.string.custom_share_success);
                    activity.dismissDialog();
                    FileUtils.deleteFile(path);
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShortSafe(R.string.custom_share_success);
                    activity.dismissDialog();
                    FileUtils.deleteFile(path);
                }

                @Override
                public void onWarning(int i) {
                    ToastUtils.showShortSafe(R.string.custom_share_success);
                    activity.dismissDialog();
                    FileUtils.deleteFile(path);
                }
            });
        } else {
            // Writing failed, so nothing is shared; only the caller's dialog is closed.
            activity.dismissDialog();
        }
    }

    /**
     * 根据Bitmap分享图片到微信
     */
    public void shareWxByBitmap(Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);
        // Matches the chat option in the sheet, which also passes 0; the boolean result of share
        // is not checked here.
        WXApiHelper.getInstance(BaseApplication.get()).share(0, msg);
    }

    /**
     * 根据Bitmap分享图片到朋友圈
     */
    public void shareWxTimeLineByBitmap(Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);
        // Differs from shareWxByBitmap only by passing 1, as the timeline option in the sheet
        // does.
        WXApiHelper.getInstance(BaseApplication.get()).share(1, msg);
    }

    /**
     * 显示分享dialog
     */
    public void showShareDialog() {
        BottomPopupDialog dialog = new BottomPopupDialog(context, R.layout.dialog_share_layout, true);
        dialog.setViewClickListener(R.id.text_cancel, v -> dialog.dismiss());
        // Chat option; onShareContentListener must be set before this runs, because its getters
        // are called without a null check.
        dialog.setViewClickListener(R.id.layout_wechat, v -> {
            showLoading();
            // doInThread runs off the main thread and doCallBack runs after it, so the sheet stays
            // open behind the loading dialog until the message has been built and sent.
            RxUtils.createUseTimeThread(new RxListener() {
                @Override
                public void doInThread() {
                    if (onShareUmengListener != null) {
                        onShareUmengListener.wx();
                    }
                    //创建WXWebpageObject对象
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    //给webpageUrl字段赋值url
                    webpageObject.webpageUrl = onShareContentListener.getShareUrl();
                    WXMediaMessage media = new WXMediaMessage(webpageObject);
                    media.description = onShareContentListener.getShareContent();
                    media.title = onShareContentListener.getShareTitle();
                    // getShareBitmap is called twice, so the listener should return the same
                    // bitmap both times; it is scaled to THUMB_SIZE square before conversion to
                    // bytes.
                    if (onShareContentListener.getShareBitmap() != null) {
                        Bitmap bmp = onShareContentListener.getShareBitmap();
                        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                        media.thumbData = Util.bmpToByteArray(thumb, true);
                    }
                    // A false return only shows a toast; doCallBack still closes the loading
                    // dialog and the sheet.
                    if (!WXApiHelper.getInstance(BaseApplication.get()).share(0, media)) {
                        ToastUtils.showShortSafe(R.string.custom_share_wechat_failed);
                    }
                }

                @Override
                public void doCallBack() {
                    dismissLoading();
                    dialog.dismiss();
                }
            });
        });
        // Same flow as the chat option, except that friend() is notified and share receives 1.
        dialog.setViewClickListener(R.id.layout_friend, v -> {
            showLoading();
            RxUtils.createUseTimeThread(new RxListener() {
                @Override
                public void doInThread() {
                    if (onShareUmengListener != null) {
                        onShareUmengListener.friend();
                    }
                    //创建WXWebpageObject对象
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    //给webpageUrl字段赋值url
                    webpageObject.webpageUrl = onShareContentListener.getShareUrl();
                    WXMediaMessage media = new WXMediaMessage(webpageObject);
                    media.description = onShareContentListener.getShareContent();
                    media.title = onShareContentListener.getShareTitle();
                    if (onShareContentListener.getShareBitmap() != null) {
                        Bitmap bmp = onShareContentListener.getShareBitmap();
                        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                        media.thumbData = Util.bmpToByteArray(thumb, true);
                    }
                    if (!WXApiHelper.getInstance(BaseApplication.get()).share(1, media)) {
                        ToastUtils.showShortSafe(R.string.custom_share_wechat_failed);
                    }
                }

                @Override
                public void doCallBack() {
                    dismissLoading();
                    dialog.dismiss();
                }


            });
        });
        // Runs on the main thread with no loading dialog, and copies only the URL.
        dialog.setViewClickListener(R.id.layout_link, v -> {
            if (onShareUmengListener != null) {
                onShareUmengListener.link();
            }
            // Uses the view's own context rather than the context field set by setContext.
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(onShareContentListener.getShareUrl());
            ToastUtils.showShortSafe(R.string.edit_file_copy_success);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows an empty-message loading dialog only when the context is a BaseBindingActivity.
     */
    private void showLoading() {
        if (context != null && context instanceof BaseBindingActivity) {
            ((BaseBindingActivity) context).showDialog("");
        }
    }

    private void dismissLoading() {
        // Mirrors showLoading, so both skip the same contexts.
        if (context != null && context instanceof BaseBindingActivity) {
            ((BaseBindingActivity) context).dismissDialog();
        }
    }

    /**
     * 分享内容回调
     */
    public interface OnShareContentListener {

        String getShareTitle();

        String getShareUrl();

        String getShareContent();

        Bitmap getShareBitmap();

        String getImageUrl();
    }

    /**
     * 友盟数据回调
     */
    public interface OnShareUmengListener {

        void link();

        void friend();

        void wx();
    }
}
