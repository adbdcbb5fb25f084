/*
 * Provides a shared base for print screens: printer-connection checks, several reusable progress
 * and status popups, and a photo flow that ends with images handed back as a script-ready string.
 * Dialogs are held in fields and reused; most show methods return early when the screen is
 * finishing or is not the one the app manager reports as current. Images come from the gallery
 * picker or the camera (whose target Uri survives recreation through saved state). The chosen
 * files are then compressed, Base64-encoded and joined into one array literal for
 * OnBaseCodeCallback.
 */
package com.ixvodor.house_print.widget.base_widget.base;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ImageUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogDeviceErrorBinding;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TException;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TIntentWap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.IntentUtils;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUriParse;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUtils;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses supply the data-binding and view-model types; everything here works through the
 * inherited activity plus the application object cast in the constructor.
 */
public abstract class BasePrintActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingActivity<V, VM> {
    /**
     * Cast from the global application at construction, so the app's application class must be a
     * ConnectionApplication or the cast throws.
     */
    public ConnectionApplication connectionApplication;
    private PopupDialog noDeviceDialog;

    private PopupDialog loadGifDialog;
    private PopupDialog printingDialog;
    /**
     * Lazily created once in loadingFileDialog and then reused, with only its text changing
     * between calls.
     */
    private PopupDialog LoadingSearchDialog;

    public BasePrintActivity() {
        connectionApplication = (ConnectionApplication) BaseApplication.get();
    }

    /**
     * 显示打印中对话框
     */
    public void showPrintingDialog() {
        // The current-activity checks keep a background screen from popping a dialog over
        // whichever screen is really in front.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        if (!getClass().equals(AppManager.getAppManager().currentActivity().getClass())) {
            //如果界面不对,就不显示地
            return;
        }
        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // repeated calls while printing do not stack dialogs.
        if (printingDialog == null || !printingDialog.isShowing()) {
            printingDialog = new PopupDialog(this, R.layout.layout_printing_diallog_layout, true);
            ImageView icon = printingDialog.findViewById(R.id.image_mache);
            // The icon follows the device theme string; S1P, S2 and E1 share one image, and any
            // unmatched theme falls back to the mini icon.
            switch (DeviceUtils.getThemeForDevice(BaseApplication.get())) {
                case "THEME_YELLOW_CUTE":
                    icon.setBackgroundResource(R.mipmap.cute_printing_icon);
                    break;
                case "THEME_BLACK_AND_WHITE":
                    icon.setBackgroundResource(R.mipmap.classic_printing_icon);
                    break;
                case "THEME_TWO_INCH":
                    icon.setBackgroundResource(R.mipmap.ic_two_inch_pring);
                    break;
                case "THEME_ART":
                    icon.setBackgroundResource(R.mipmap.ic_art_printing);
                    break;
                case "THEME_ICE":
                    icon.setBackgroundResource(R.mipmap.ic_ice_print_dialog);
                    break;
                case "THEME_SMALL_MINI":
                    icon.setBackgroundResource(R.mipmap.small_mini_print_dialog);
                    break;
                case "THEME_S1P":
                    icon.setBackgroundResource(R.mipmap.ic_s1p_print_dialog);
                    break;
                case "THEME_S2":
                    icon.setBackgroundResource(R.mipmap.ic_s1p_print_dialog);
                    break;
                case "THEME_E1":
                    icon.setBackgroundResource(R.mipmap.ic_s1p_print_dialog);
                    break;
                default:
                    icon.setBackgroundResource(R.mipmap.mini_printing_icon);
                    break;
            }
            // Neither back nor an outside touch can close it; it goes away only through
            // dismissPrintingDialog.
            printingDialog.setCancelable(false);
            printingDialog.setCanceledOnTouchOutside(false);
            printingDialog.show();
        }
    }

    public PopupDialog getPrintingDialog() {
        return printingDialog;
    }

    public void dismissPrintingDialog() {
        dismissPopDialog(printingDialog);
    }

    /**
     * 判断设备是否连接
     */
    public boolean isDeviceConnect() {
        // Connected means both the connection flag is set and a Bluetooth device is held; either
        // one alone counts as not connected.
        boolean connecting = false;
        ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();
        if (connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() != null) {
            connecting = true;
        }
        // Side effect: a false result also shows the "go connect" prompt, so callers only need to
        // check the return value.
        if (!connecting) showNoConnectDialog(R.string.printer_error_no_conenct);
        return connecting;
    }

    /**
     * 显示没有设备连接对话框
     */
    public void showNoConnectDialog(int text) {
        if (AppManager.getAppManager().currentActivity() == null) {
            return;
        }
        if (!getClass().equals(AppManager.getAppManager().currentActivity().getClass())) {
            //如果界面不对,就不显示地
            return;
        }
        // Same reuse rule as the printing dialog: a second call while the prompt is visible does
        // nothing.
        if (noDeviceDialog == null || !noDeviceDialog.isShowing()) {
            noDeviceDialog = new AppDialogBuilder(this).setContent(getString(text))
                    .setTitle(R.string.custom_tips)
                    .setLeftString(getString(R.string.mine_info_cancel))
                    .setRightString(getString(R.string.main_go_connect)).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onRightClick() {
                            // The right button opens the device search screen with auto_search
                            // set, so searching can begin without another tap.
                            Intent intent = new Intent(BasePrintActivity.this, DeviceSearchActivity.class);
                            intent.putExtra("auto_search", true);
                            startActivity(intent);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).build();
            noDeviceDialog.show();
        }
    }

    /**
     * 是否连接设备，不显示对话框
     */
    public boolean isDeviceConnectNoShowDialog() {
        boolean connecting = false;
        ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();
        if (connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() != null) {
            connecting = true;
        }
        return connecting;
    }


    public boolean needLogin() {
        return UserManager.instance().needLogin();
    }

    /**
     * 加载圈圈
     */
    public void loadingGifDialog(String loadingString) {
        if (isFinishing()) {
            return;
        }
        // Built once; later calls only replace the text, so calling again while it shows just
        // updates the message.
        if (loadGifDialog == null) {
            loadGifDialog = new PopupDialog(this, R.layout.dialog_file_loading_layout, true);
            loadGifDialog.setCancelable(false);
            loadGifDialog.setCanceledOnTouchOutside(false);
        }
        loadGifDialog.setText(R.id.text_load, loadingString);
        // The cancel view is hidden on every call, even though its click listener would finish
        // this activity.
        loadGifDialog.setVisibility(R.id.image_cancel, View.GONE);
        if (!loadGifDialog.isShowing()) {
            loadGifDialog.setViewClickListener(R.id.image_cancel, view -> {
                finish();
            });
            loadGifDialog.show();
        }
    }

    /**
     * 关闭圈圈
     */
    public void dismissGifDialog() {
        dismissPopDialog(loadGifDialog);
    }

    /**
     * Shared by all the dismiss methods; it never dismisses while this activity is finishing, and
     * a null dialog is ignored.
     */
    private void dismissPopDialog(PopupDialog dialog) {
        try {
            if (isFinishing()) {
                return;
            }
            if (dialog == null) {
                return;
            }
            //这个Context有可能不是Activity
            Context context = dialog.getContext();
            // The dialog's context is unwrapped to reach the Activity behind it; a context that is
            // not a ContextWrapper makes the cast throw, which the catch below absorbs.
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                // A dialog whose owning activity is finishing or destroyed is left alone, since
                // dismissing a window of a dead activity can throw.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (dialog.isShowing()) dialog.dismiss();
                }
            } else {
                if (dialog.isShowing()) dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示设备错误对话框
     */
    public void showPrinterStatusDialog(String contentString, int backColor, String
            leftString, String rightString, int titlebackColoror, AppDialogBuilder.OnViewClickListener viewClickListener, String tag) {
        if (isFinishing()) {
            return;
        }
        // Deduplicates by tag: if any open status dialog was registered with the same tag, nothing
        // new is shown; different tags can be open at once.
        if (dialogMap.containsValue(tag)) {
            return;
        }
        DialogDeviceErrorBinding binding = DialogDeviceErrorBinding.inflate(LayoutInflater.from(this), null, false);
        PopupDialog statusDialog = new PopupDialog(this, binding.getRoot(), true);
        //如果按钮文字为空隐藏右键
        if (TextUtils.isEmpty(rightString)) {
            binding.textRight.setVisibility(View.GONE);
            binding.viewCenter.setVisibility(View.GONE);
        } else {
            binding.textRight.setText(rightString);
            binding.textRight.setVisibility(View.VISIBLE);
            binding.viewCenter.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(leftString)) binding.textLeft.setText(leftString);
        // Both colours are resource ids where 0 means keep the layout default; the title colour is
        // applied second, so when both are non-zero it wins.
        if (backColor != 0) binding.layoutBack.setBackgroundResource(backColor);
        if (titlebackColoror != 0) binding.layoutBack.setBackgroundResource(titlebackColoror);
        binding.textContent.setText(contentString);
        // Each button dismisses the dialog before calling the listener, so the listener may safely
        // open another status dialog.
        binding.textRight.setOnClickListener(view -> {
            statusDialog.dismiss();
            if (viewClickListener != null) viewClickListener.onRightClick();
        });
        binding.textLeft.setOnClickListener(view -> {
            statusDialog.dismiss();
            if (viewClickListener != null) viewClickListener.onLeftClick();
        });
        // Removing the entry on dismiss frees the tag, so the same tag can be shown again later.
        statusDialog.setOnDismissListener(dialog -> dialogMap.remove(statusDialog));
        // Registered before show so that a call made during showing already sees the tag as taken.
        dialogMap.put(statusDialog, tag);
        statusDialog.show();
    }

    /**
     * Maps each open tagged status dialog to its tag; entries live from show until that dialog's
     * dismiss listener runs.
     */
    private HashMap<PopupDialog, String> dialogMap = new HashMap<>();


    public void showPrintOverHotDialog(String contentString, int backColor, String
            leftString, String rightString, int titlebackColoror, AppDialogBuilder.OnViewClickListener viewClickListener, String tag) {
        if (isFinishing()) {
            return;
        }
        // Delegates to the tagged status dialog, so over-heat warnings share its per-tag
        // deduplication.
        showPrinterStatusDialog(contentString, backColor, leftString, rightString, titlebackColoror, viewClickListener, tag);
    }

    /**
     * Content of the last untagged status dialog shown; empty means none is tracked.
     */
    private String currentContent = "";

    /**
     * 显示设备错误对话框
     */
    public void showPrinterStatusDialog(String contentString, int backColor, String
            leftString, String rightString, int titlebackColoror, AppDialogBuilder.OnViewClickListener viewClickListener) {
        if (isFinishing()) {
            return;
        }
        // Deduplicates only against the last content shown: showing A, then B, then A again shows
        // A a second time, because currentContent now holds B.
        if (currentContent.equals(contentString)) {

            return;
        }
        currentContent = contentString;
        DialogDeviceErrorBinding binding = DialogDeviceErrorBinding.inflate(LayoutInflater.from(this), null, false);
        PopupDialog statusDialog = new PopupDialog(this, binding.getRoot(), true);
        //如果按钮文字为空隐藏右键
        if (TextUtils.isEmpty(rightString)) {
            binding.textRight.setVisibility(View.GONE);
            binding.viewCenter.setVisibility(View.GONE);
        } else {
            binding.textRight.setText(rightString);
            binding.textRight.setVisibility(View.VISIBLE);
            binding.viewCenter.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(leftString)) binding.textLeft.setText(leftString);
        if (backColor != 0) binding.layoutBack.setBackgroundResource(backColor);
        if (titlebackColoror != 0) binding.layoutBack.setBackgroundResource(titlebackColoror);
        binding.textContent.setText(contentString);
        binding.textRight.setOnClickListener(view -> {
            statusDialog.dismiss();
            if (viewClickListener != null) {
                viewClickListener.onRightClick();
            }
        });
        binding.textLeft.setOnClickListener(view -> {
            statusDialog.dismiss();
            if (viewClickListener != null) viewClickListener.onLeftClick();
        });
        // Any dismiss clears the tracked content, even when another untagged dialog is still open,
        // so its text could then be shown again.
        statusDialog.setOnDismissListener(dialog -> {
            currentContent = "";
        });
        statusDialog.show();
    }

    /**
     * 加载文件字符
     */
    public void loadingFileDialog(String loadingString) {
        if (isFinishing()) {
            return;
        }
        // Posting to the UI thread lets background work call this; the finishing check runs on the
        // calling thread before posting.
        runOnUiThread(() -> {
            if (LoadingSearchDialog == null) {
                LoadingSearchDialog = new PopupDialog(this, R.layout.dialog_ocr_loading, true);
                LoadingSearchDialog.setCancelable(false);
                LoadingSearchDialog.setCanceledOnTouchOutside(false);
            }
            LoadingSearchDialog.setText(R.id.text_load, loadingString);
            if (!LoadingSearchDialog.isShowing()) {
                LoadingSearchDialog.show();
            }
        });
    }

    /**
     * 关闭弹出框
     */
    public void dismissFileLoading() {
        dismissPopDialog(LoadingSearchDialog);
    }

    /**
     * 弹出底部对话框选择拍照还是相册
     */
    public void alterTakeAndPhoto(int maxPhoto, int code) {
        // The camera choice ignores maxPhoto and code; it always uses request code 1003, so
        // results arrive under different codes for the two sources.
        BottomPopupDialog bottomPopupDialog = new BottomPopupDialog(this, R.layout.layout_picture_choose, true);
        bottomPopupDialog.setViewClickListener(R.id.text_photo, v -> {
            //拍照获取图片
            jumpToTake();
            bottomPopupDialog.dismiss();
        });
        bottomPopupDialog.setViewClickListener(R.id.text_picture, v -> {
            //照片获取图片
            jumpToPhoto(maxPhoto, code);
            bottomPopupDialog.dismiss();
        });
        bottomPopupDialog.setViewClickListener(R.id.text_cancel, v -> bottomPopupDialog.dismiss());
        bottomPopupDialog.show();
    }

    /**
     * 照片获取图片
     */
    public void jumpToPhoto(int maxPhoto, int code) {
        // The picker starts only after the storage/camera permission callback reports agreement;
        // either refusal path just shows a toast.
        requestStorageCameraPermission(new PermissionCallBack() {
            @Override
            public void agreePermission(String permission) {
                Bundle bundle = new Bundle();
                // The result comes back in onActivityResult under code, and its "images" extra is
                // read by compressImageAndUploadToJavaScript(Intent).
                bundle.putSerializable("selectType", ImageSelectActivity.IntoImageSelectType.Common);
                bundle.putInt("limit", maxPhoto);
                bundle.putBoolean("isNeedTakePhoto", true);
                bundle.putBoolean("isEditImage", false);
                bundle.putBoolean("showall", true);
                Intent intent = new Intent(BasePrintActivity.this, ImageSelectActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, code);
            }

            @Override
            public void refusePermission(String permission) {
                Toast.makeText(getApplication(), R.string.printer_error_permission_close_gallery, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void shouldShowRequestPermission(String permission) {
                Toast.makeText(getApplication(), R.string.printer_error_permission_close, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Target of the most recent camera capture; read when the camera result arrives to find the
     * saved photo.
     */
    private Uri pictureUri;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that the capture target survives the activity being recreated while the camera
        // app is in front.
        outState.putParcelable("pictureUri", pictureUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        pictureUri = savedInstanceState.getParcelable("pictureUri");
    }

    //创建图片URI进行存储
    public Uri createImageUri() {
        Uri uriTarget = null;
        String stateString = Environment.getExternalStorageState();
        // Inserts an empty image row into MediaStore and returns its Uri, using internal storage
        // only when external storage is not mounted; the insert can return null.
        if (!stateString.equals(Environment.MEDIA_MOUNTED)) {
            //新建一张内部存储的Uri
            uriTarget = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                    new ContentValues());
        } else {
            //新建一张外部存储的Uri
            uriTarget = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new ContentValues());
        }
        return uriTarget;
    }

    /**
     * 拍照
     */
    public void jumpToTake() {
        requestStorageCameraPermission(new PermissionCallBack() {
            @Override
            public void agreePermission(String permission) {
                // Below Android 10 the photo goes to a timestamped jpg file in the temp path.
                Uri uri = Uri.fromFile(new File(FileUtils.createTempPath(), System.currentTimeMillis() + ".jpg"));
                // On Android 10 and later a MediaStore entry is used instead of a file path.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    //android 10 之后
                    uri = createImageUri();
                }
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    //android 10 之下
                    pictureUri = TUriParse.convertFileUriToFileProviderUri(BasePrintActivity.this, uri);
                } else {
                    pictureUri = uri;
                }
                Intent intent = IntentUtils.getCaptureIntent(pictureUri);
                // Fixed request code 1003 identifies the camera result for the subclass's
                // onActivityResult handling.
                TUtils.startActivityForResult(TContextWrap.of(BasePrintActivity.this), new TIntentWap(intent, 1003));
            }

            @Override
            public void refusePermission(String permission) {
                Toast.makeText(getApplication(), R.string.printer_error_permission_close_pic, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void shouldShowRequestPermission(String permission) {
                Toast.makeText(getApplication(), R.string.printer_error_permission_close, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Must run after the camera returns, since it reads pictureUri set by jumpToTake (or restored
     * from saved state).
     */
    public void compressTakePhotoAndUploadToJavaScript(OnBaseCodeCallback onBaseCallback) {
        compressTakePhotoAndUploadToJavaScript(pictureUri, onBaseCallback);
    }


    public void compressImageAndUploadToJavaScript(Intent data, OnBaseCodeCallback onBaseCallback) {
        if (data == null) {
            ToastUtils.showShortSafe(R.string.custom_choose_image_failed);
            return;
        }
        //获取路径
        ArrayList<Image> images = data.getParcelableArrayListExtra("images");
        if (images != null && !images.isEmpty()) {
            List<String> imgPaths = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                imgPaths.add(images.get(i).path);
            }
            compressImageAndUploadToJavaScript(imgPaths, onBaseCallback);
        } else {
            ToastUtils.showShortSafe(R.string.custom_choose_image_failed);
        }
    }


    public void compressTakePhotoAndUploadToJavaScript(Uri photoUri, OnBaseCodeCallback onBaseCallback) {
        try {
            //获取file路径
            String imgPath = TUriParse.getFilePathWithUri(photoUri, this);
            List<String> imgPaths = new ArrayList<>();
            imgPaths.add(imgPath);
            compressImageAndUploadToJavaScript(imgPaths, onBaseCallback);
        } catch (TException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty path list does nothing, so the callback is never invoked for it.
     */
    private void compressImageAndUploadToJavaScript(List<String> imgPaths, OnBaseCodeCallback onBaseCallback) {
        if (!imgPaths.isEmpty()) {
            List<String> lbPaths = new ArrayList<>();
            // Compressed files are collected in onNext, and missing files are skipped. onError
            // hands whatever was collected so far to onComplete.
            ImageUtils.compressWithRx(imgPaths, new Observer<File>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull File file) {
                    if (file != null && file.exists()) {
                        lbPaths.add(file.getAbsolutePath());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    e.printStackTrace();
                    onComplete();
                }

                @Override
                public void onComplete() {
                    // Each surviving path becomes a single-quoted data URI string ready for a
                    // script call.
                    List<String> list = new ArrayList<>();
                    for (String path : lbPaths) {
                        if (!TextUtils.isEmpty(path)) {
                            //转成Base64
                            String base = "data:image/png;base64," + ImageUtils.imageFileToBase64(path);
                            String s = "'" + base + "'";
                            if (!TextUtils.isEmpty(base)) {
                                list.add(s);
                            }
                        }
                    }
                    // Nothing is delivered when no file survived, so callers get no callback
                    // rather than an empty array.
                    if (!list.isEmpty()) {
                        // Two images yield
                        // "['data:image/png;base64,AAA','data:image/png;base64,BBB']" with commas
                        // only between items.
                        StringBuilder sb = new StringBuilder();
                        //拼接成数组字符串
                        sb.append("[");
                        for (int i = 0; i < list.size(); i++) {
                            String s = list.get(i);
                            sb.append(s);
                            if (i != list.size() - 1) {
                                sb.append(",");
                            }
                        }
                        sb.append("]");
                        String result = sb.toString();
                        onBaseCallback.onBase(result);
                    }
                }
            });

        }
    }


    /**
     * Receives the bracketed, comma-separated array of quoted data URIs built after compression.
     */
    public interface OnBaseCodeCallback {

        void onBase(String baseCode);

    }
}
