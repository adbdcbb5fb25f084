/*
 * Saves a print or a draft record to the server after uploading its images. uploadDraft and
 * uploadPrint first upload any local element files, swapping each local path in the JSON for its
 * returned URL, then upload the preview PNG, Base64-encode the JSON and send a history or
 * draft-box request. saveHistory sends the request directly. Width, height and label name are
 * shared fields read when the request is built, so setLabelName and uploadPrint must set them
 * before the save runs.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.event.DraftOrHistorySaveEvent;
import com.ixvodor.house_print.widget.base_widget.event.UpdateHomeHistoryListEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.PrintDataRequest;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BasePreviewViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Only the public uploadPrint sets these. A later draft save reuses the last print's width and
     * height, and both stay null if no print has been uploaded.
     */
    private String width;
    private String height;
    private String labelName;

    public BasePreviewViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    public BindingCommand onPrint = new BindingCommand<>(() -> {
    });

    /**
     * The name is copied into every record saved afterwards, so call this before the upload or
     * save starts.
     */
    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void uploadPrintData(List<Bitmap> bitmapList, PrintDataRequest request) {
        UpLoadFile.uploadFileByPrintType(bitmapList, "print_images", request);
    }

    public void uploadDraft(List<String> uploadFile, String json, int printType, String pngFilePath) {
        uploadData(uploadFile, json, printType, pngFilePath, true);
    }

    public void uploadPrint(List<String> uploadFile, String json, int printType, String pngFilePath, String width, String height) {
        this.width = width;
        this.height = height;
        uploadData(uploadFile, json, printType, pngFilePath, false);
    }

    /**
     * @param uploadFile  需要上传的打印图片列表
     * @param json        打印的json数据
     * @param printType   打印类型
     * @param pngFilePath 预览图的地址
     * @param isDraft     是否是保存草稿的操作
     */
    private void uploadData(List<String> uploadFile, String json, int printType, String pngFilePath, boolean isDraft) {
        // A null or empty file list skips the element upload and goes straight to the preview
        // upload.
        if (uploadFile != null && !uploadFile.isEmpty()) {
            UpLoadFile.uploadElementToOss(uploadFile, "gallery", new UpLoadFile.UploadElementListener() {
                private int count = 0;
                private boolean error = false;
                String temp = json;

                @Override
                public void failed() {
                    count = count + 1;
                    error = true;
                    // A failure sets error, so this call never reaches the preview upload or the
                    // save, even when count later reaches the list size.
                    dismissDialog();
                }

                @Override
                public void success(String url, String localPath) {
                    if (!TextUtils.isEmpty(temp)) {
                        // Every occurrence of this local path in the JSON becomes the returned
                        // URL.
                        temp = temp.replace(localPath, url);
                    }
                    count = count + 1;
                    // The preview step runs once, on the callback that brings count up to the file
                    // count (for example the third success for three files), and only if no upload
                    // failed.
                    if (count == uploadFile.size() && !error) {
                        uploadPrint(temp, printType, pngFilePath, isDraft);
                    }
                }
            });
        } else {
            uploadPrint(json, printType, pngFilePath, isDraft);
        }
    }

    private void uploadPrint(String json, int printType, String pngFilePath, boolean isDraft) {
        List<String> uploadFile = new ArrayList<>();
        uploadFile.add(pngFilePath);

        UpLoadFile.uploadElementToOss(uploadFile, "previews", new UpLoadFile.UploadElementListener() {
            @Override
            public void failed() {
                Timber.e("----------failed---------");
                String temp;
                // A null or empty JSON is stored as an empty string. Otherwise its bytes in the
                // platform default charset are Base64-encoded on a single line, because of
                // NO_WRAP.
                if (TextUtils.isEmpty(json)) {
                    temp = "";
                } else {
                    temp = Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
                }

                // A failed preview upload still saves the record, but with the local preview path
                // instead of a URL.
                saveData(temp, printType, pngFilePath, isDraft);
            }

            //传入草稿路径、json数据、类型
            @Override
            public void success(String url, String localPath) {
                Timber.e("----------success---------");
                String temp;
                if (TextUtils.isEmpty(json)) {
                    temp = "";
                } else {
                    temp = Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
                }

                saveData(temp, printType, url, isDraft);
            }
        });
    }


    private void saveData(String json, int printType, String pngFilePath, boolean isDraft) {
        int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        HistoryAllBean.HistoryBean historyBean = new HistoryAllBean.HistoryBean(json, device, printType, pngFilePath);
        historyBean.setWidth(width);
        historyBean.setHeight(height);
        historyBean.setLabelName(labelName);
        // isDraft chooses between the draft-box request and the print-history request; both send
        // the same bean.
        HttpCallRequest.getInstance().callRequest(isDraft ? model.requestAddDraftBoxList(historyBean) :
                model.requestAddHistoryList(historyBean), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Events are posted only when the response reports success. The error and failure
                // callbacks post nothing.
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new DraftOrHistorySaveEvent(printType, isDraft));
                    if (!isDraft) {
                        EventBus.getDefault().post(new UpdateHomeHistoryListEvent());
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this, false);
    }

    /**
     * Saves straight to print history with no upload and no Base64 step, so json and pngFilePath
     * are stored exactly as passed.
     */
    public void saveHistory(String json, int printType, String pngFilePath) {
        saveData(json, printType, pngFilePath, false);
    }
}
