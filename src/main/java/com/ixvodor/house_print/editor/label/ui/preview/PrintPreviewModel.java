/*
 * Uploads a label template's local image assets and a rendered preview to object storage, then
 * saves the record through HttpRepository as a history entry, a draft or a custom entry. The print
 * and custom pipelines have the same three stages. A public entry point collects local layer paths
 * and writes the rotated preview to a temp PNG. A middle stage uploads those paths to "gallery"
 * and swaps each local path for its URL inside the template JSON. A private stage uploads the
 * preview to "previews", Base64-encodes the JSON and posts the request. The width and height
 * fields carry the label size from uploadPrintInfo into the history request.
 */
package com.ixvodor.house_print.editor.label.ui.preview;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryCustomBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.event.DraftOrHistorySaveEvent;
import com.ixvodor.house_print.widget.base_widget.event.UpdateHomeHistoryListEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrintPreviewModel extends BaseViewModel<HttpRepository> {


    /**
     * Label size set by uploadPrintInfo and read when the history bean is built. A call that
     * enters through the public uploadPrint directly sends whatever the last uploadPrintInfo left
     * here, or null if it never ran.
     */
    private String width, height;

    public PrintPreviewModel(@NonNull Application application) {
        super(application);
    }

    public PrintPreviewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * Entry point of the custom pipeline. It does the same layer scan and preview write as
     * uploadPrintInfo, but sends no label size or print type. If the preview PNG cannot be
     * written, nothing is uploaded and the callback is not invoked.
     */
    public void uploadCustom(TemplateInfo info, Bitmap bitmap, OnUploadCompleteCallBack backCallBack) {
        List<String> needList = new ArrayList<>();
        List<TemplateLayer> layers = info.getLayers();
        for (TemplateLayer data : layers) {
            // 只有本地的图片、条码、二维码图层需要上传
            if (data.getType() == 2 || data.getType() == 0 || data.getType() == 1) {
                // Any data not starting with "http" is treated as a local path and queued for
                // upload; a URL beginning with http is left in the JSON as is.
                if (!data.getData().startsWith("http") && !data.getData().startsWith("https")) {
                    needList.add(data.getData());
                }
            }
        }
        String imgPath = FileUtils.createTempPngPath();

        // The bitmap is rotated by -90 degrees, then written at quality 100 to a fresh temp PNG;
        // that file becomes the preview uploaded in the last stage.
        boolean success = FileUtils.writeImage(BitmapUtils.rotateBitmap(bitmap, -90), imgPath, 100);
        if (success) {
            uploadCustom(needList, GsonUtils.toJson(info), imgPath, backCallBack);
        }
    }

    /**
     * Middle stage of the print pipeline. It uploads each local path to "gallery" and moves on to
     * the preview stage only once every upload has succeeded. A null or empty list goes straight
     * to the preview stage with the JSON unchanged.
     */
    public void uploadPrint(List<String> nameArray, String json, int printType, String previewPath, boolean isDraft, OnUploadCompleteCallBack onUploadCompleteCallBack) {
        if (nameArray != null && !nameArray.isEmpty()) {
            UpLoadFile.uploadElementToOss(nameArray, "gallery", new UpLoadFile.UploadElementListener() {
                // Per-batch state: count counts both successes and failures, error latches on the
                // first failure, and temp accumulates the JSON with each path replaced.
                private int count = 0;
                private boolean error = false;


                String temp = json;

                @Override
                public void failed() {
                    count++;
                    // A failure latches error, so this batch never reaches the preview stage, and
                    // the loading dialog is dismissed.
                    error = true;
                    dismissDialog();
                }

                @Override
                public void success(String url, String localPath) {
                    // String.replace swaps every occurrence, so a path used by two layers is
                    // rewritten in both places in the JSON.
                    if (!TextUtils.isEmpty(temp))
                        temp = temp.replace(localPath, url);
                    count++;
                    // The next stage runs only on the last callback of the batch. With three paths
                    // it runs when count reaches 3, and not at all if any of the three failed.
                    if (count == nameArray.size() && !error) {
                        uploadPrint(temp, printType, previewPath, isDraft, onUploadCompleteCallBack);
                    }
                }
            });
        } else {
            uploadPrint(json, printType, previewPath, isDraft, onUploadCompleteCallBack);


        }
    }

    //通过参数组装
    public void uploadPrintInfo(TemplateInfo info, Bitmap bitmap, boolean isDraft, String width, String height, OnUploadCompleteCallBack backCallBack) {
        this.width = width;
        this.height = height;
        List<String> needList = new ArrayList<>();
        List<TemplateLayer> layers = info.getLayers();
        for (TemplateLayer data : layers) {
            if (data.getType() == 2 || data.getType() == 0 || data.getType() == 1) {
                if (!data.getData().startsWith("http") && !data.getData().startsWith("https")) {
                    needList.add(data.getData());
                }
            }
        }
        String imgPath = FileUtils.createTempPngPath();

        boolean success = FileUtils.writeImage(BitmapUtils.rotateBitmap(bitmap, -90), imgPath, 100);
        if (success) {
            // Print type defaults to 1 and is picked from the device theme. For the three paired
            // themes, editorType "1" selects the first value: THEME_ART with "1" gives 7, with any
            // other value 8. An unlisted theme keeps 1.
            int type = 1;
            String device = DeviceUtils.getThemeForDevice(BaseApplication.get());
            if ("THEME_MINI".equals(device)) {
                if ("1".equals(info.getEditorType())) {
                    type = 3;
                } else {
                    type = 4;
                }
            } else if ("THEME_ART".equals(device)) {
                if ("1".equals(info.getEditorType())) {
                    type = 7;
                } else {
                    type = 8;
                }
            } else if ("THEME_SMALL_MINI".equals(device)) {
                if ("1".equals(info.getEditorType())) {
                    type = 5;
                } else {
                    type = 6;
                }
            } else if ("THEME_ICE".equals(device)) {
                type = 9;
            } else if ("THEME_S1P".equals(device)) {
                type = 10;
            }else if ("THEME_S2".equals(device)) {
                type = 12;
            } else if ("THEME_E1".equals(device)) {
                type = 11;
            }else if ("THEME_BLACK_AND_WHITE".equals(device)) {
                type = 2;
            }
            uploadPrint(needList, GsonUtils.toJson(info), type, imgPath, isDraft, backCallBack);
        }
    }


    /**
     * Final stage. It uploads the single preview file to "previews" and builds the history bean
     * from the returned URL. Every outcome from here on ends in onComplete, including a failed
     * preview upload and a request error.
     */
    private void uploadPrint(String json, int printType, String previewPath, boolean isDraft, OnUploadCompleteCallBack onUploadCompleteCallBack) {
        List<String> nameArray = new ArrayList<>();
        nameArray.add(previewPath);
        UpLoadFile.uploadElementToOss(nameArray, "previews", new UpLoadFile.UploadElementListener() {
            @Override
            public void success(String url, String localPath) {
                // The JSON is sent Base64-encoded without line breaks; a null or empty JSON
                // becomes an empty string.
                String data = TextUtils.isEmpty(json) ? "" : Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
                HistoryAllBean.HistoryBean bean = new HistoryAllBean.HistoryBean(data, DeviceUtils.getDeviceForTheme(BaseApplication.get()), printType, url);
                bean.setWidth(width);
                bean.setHeight(height);

                Observable<BaseResponse> observable = null;
                // isDraft selects the draft-box endpoint instead of the history endpoint; the same
                // bean goes to either.
                if (isDraft) {
                    observable = model.requestAddDraftBoxList(bean);
                } else {
                    observable = model.requestAddHistoryList(bean);
                }

                HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse>() {
                    @Override
                    public void onError() {
                        onUploadCompleteCallBack.onComplete();
                    }

                    @Override
                    public void onFailed() {
                        onUploadCompleteCallBack.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Events are posted only when the server reports success. Every save
                        // announces the print type and draft flag, and a non-draft save also
                        // triggers a refresh of the home history list. onComplete runs afterwards
                        // in both cases.
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(new DraftOrHistorySaveEvent(printType, isDraft));
                            if (!isDraft) {
                                EventBus.getDefault().post(new UpdateHomeHistoryListEvent());
                            }
                        }
                        onUploadCompleteCallBack.onComplete();
                    }
                }, PrintPreviewModel.this, false);

            }

            @Override
            public void failed() {
                onUploadCompleteCallBack.onComplete();
            }
        });
    }

    /**
     * Middle stage of the custom pipeline, with the same counting and path-replacement rules as
     * the public uploadPrint; it ends in the private uploadCustom.
     */
    public void uploadCustom(List<String> nameArray, String json, String previewPath, OnUploadCompleteCallBack onUploadCompleteCallBack) {
        if (nameArray != null && !nameArray.isEmpty()) {
            UpLoadFile.uploadElementToOss(nameArray, "gallery", new UpLoadFile.UploadElementListener() {
                private int count = 0;
                private boolean error = false;


                String temp = json;

                @Override
                public void failed() {
                    count++;
                    error = true;
                    dismissDialog();
                }

                @Override
                public void success(String url, String localPath) {
                    if (!TextUtils.isEmpty(temp))
                        temp = temp.replace(localPath, url);
                    count++;
                    if (count == nameArray.size() && !error) {
                        uploadCustom(temp, previewPath, onUploadCompleteCallBack);
                    }
                }
            });
        } else {
            uploadCustom(json, previewPath, onUploadCompleteCallBack);

        }
    }

    /**
     * Uploads the preview, then posts a custom bean that holds only the Base64 JSON and the
     * preview URL.
     */
    private void uploadCustom(String json, String previewPath, OnUploadCompleteCallBack onUploadCompleteCallBack) {
        List<String> nameArray = new ArrayList<>();
        nameArray.add(previewPath);
        UpLoadFile.uploadElementToOss(nameArray, "previews", new UpLoadFile.UploadElementListener() {
            @Override
            public void success(String url, String localPath) {
                String data = TextUtils.isEmpty(json) ? "" : Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
                HistoryCustomBean bean = new HistoryCustomBean(data, url);


                Observable<BaseResponse> observable = model.requestAddCustom(bean);

                HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse>() {
                    @Override
                    public void onError() {
                        onUploadCompleteCallBack.onComplete();
                    }

                    @Override
                    public void onFailed() {
                        onUploadCompleteCallBack.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On server success, the plain JSON, with local paths already replaced
                            // by URLs, is cached under FLAG_LAST_ART_MODIFY.
                            CacheUtils.FLAG_LAST_ART_MODIFY.putValue(json, BaseApplication.get());
                        }
                        onUploadCompleteCallBack.onComplete();
                    }
                }, PrintPreviewModel.this, false);
            }

            @Override
            public void failed() {
                onUploadCompleteCallBack.onComplete();
            }
        });
    }


    /**
     * Completion signal for both pipelines, fired after the final request or after a failed
     * preview upload; it carries no result.
     */
    public interface OnUploadCompleteCallBack {
        void onComplete();
    }
}
