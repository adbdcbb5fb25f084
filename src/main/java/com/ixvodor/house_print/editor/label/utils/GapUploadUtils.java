/*
 * Saves a GapTemplateInfo as a server draft or history record in stages. Local layer files are
 * uploaded, their local paths are swapped for the returned URLs inside the template JSON, and then
 * a preview PNG is uploaded. Finally a record is posted carrying the Base64 JSON, device, theme
 * code, preview URL and size. uploadPrintInfo gathers the paths and writes the preview; the longer
 * uploadPrint handles the layer files, and the shorter one handles the preview and the request.
 * The end is signalled through OnUploadCompleteCallBack and EventBus events.
 */
package com.ixvodor.house_print.editor.label.utils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.event.DraftOrHistorySaveEvent;
import com.ixvodor.house_print.widget.base_widget.event.UpdateHomeHistoryListEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * width and height are read later in an asynchronous callback; they are handed down with each
 * upload, so overlapping uploads keep their own.
 */
public class GapUploadUtils {

    /**
     * 不插图不排版 封装 保存
     * @param dialog                   弹出框
     * @param viewModel                viewModel
     * @param templateInfo             模板数据
     * @param bitmap                   保存缩略图
     * @param isDraftBox               是否草稿到保存
     * @param width                    宽
     * @param height                   高
     * @param onUploadCompleteCallBack 回调
     */
    public static void uploadPrintInfo(Dialog dialog, BaseViewModel<HttpRepository> viewModel, GapTemplateInfo templateInfo, Bitmap bitmap, boolean isDraftBox, String width, String height, OnUploadCompleteCallBack onUploadCompleteCallBack) {
        // Paths are gathered across all templates in layer order; duplicates are kept and each
        // counts toward the expected callbacks.
        List<String> urlList = new ArrayList<>();
        for (TemplateInfo info : templateInfo.getList()) {
            for (TemplateLayer layer : info.getLayers()) {
                // Only layers of type 0, 1 or 2 whose data lacks an "http" prefix count as local
                // files; that prefix test already covers https.
                if ((layer.getType() == 2 || layer.getType() == 0 || layer.getType() == 1) && (!layer.getData().startsWith("http") && !layer.getData().startsWith("https"))) {
                    urlList.add(layer.getData());
                }
            }
        }
        // If the preview cannot be written, nothing is uploaded, the dialog is dismissed and onComplete is called.
        String preUrl = com.ixvodor.utils_lib.FileUtils.createTempPngPath();
        if (com.ixvodor.utils_lib.FileUtils.writeImage(bitmap, preUrl, 100)) {
            uploadPrint(dialog, viewModel, urlList, GsonUtils.toJson(templateInfo), preUrl, isDraftBox, width, height, onUploadCompleteCallBack);
        } else {
            dialog.dismiss();
            onUploadCompleteCallBack.onComplete();
        }
    }
    private static void uploadPrint(Dialog dialog, BaseViewModel<HttpRepository> viewModel, List<String> urlList, String json, String preUrl, boolean isDraftBox, String width, String height, OnUploadCompleteCallBack onUploadCompleteCallBack) {
        // With no local files, the flow goes straight to the preview upload.
        if (urlList == null || urlList.isEmpty()) {
            uploadPrint(viewModel, json, preUrl, isDraftBox, width, height, onUploadCompleteCallBack);
            return;
        }
        UpLoadFile.uploadElementToOss(urlList, "gallery", new UpLoadFile.UploadElementListener() {

            // The state lives in this one listener: count tracks callbacks, noResult records any
            // failure, and temp starts as the full JSON and collects the replacements.
            private int count;
            private boolean noResult;
            private String temp = json;

            @Override
            public void success(String url, String localPath) {
                if (!TextUtils.isEmpty(temp)) {
                    // String.replace swaps every occurrence, so a path shared by several layers is
                    // rewritten by the first success for it.
                    temp = temp.replace(localPath, url);
                }
                count++;
                // The preview stage starts only when the callback count reaches the list size with
                // no failure seen; one failure blocks it even if the rest succeed.
                if (count == urlList.size() && !noResult) {
                    uploadPrint(viewModel, temp, preUrl, isDraftBox, width, height, onUploadCompleteCallBack);
                }
            }

            @Override
            public void failed() {
                count++;
                // On failure the dialog is dismissed here; onComplete is not called on this path.
                noResult = true;
                dialog.dismiss();
            }
        });
    }
    private static void uploadPrint(BaseViewModel<HttpRepository> viewModel, String json, String preUrl, boolean isDraftBox, String width, String height, OnUploadCompleteCallBack onUploadCompleteCallBack) {
        List<String> preList = new ArrayList<>();
        preList.add(preUrl);
        UpLoadFile.uploadElementToOss(preList, "previews", new UpLoadFile.UploadElementListener() {
            @Override
            public void success(String url, String localPath) {
                // NO_WRAP keeps the Base64 on one line, and empty JSON is sent as "".
                String base64 = TextUtils.isEmpty(json) ? "" : Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
                String flagTheme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
                // The theme code defaults to 4, which any theme not listed below keeps.
                int code = 4;
                switch (flagTheme){
                    case "THEME_S1P":
                        code = 10;
                        break;
                    case "THEME_S2":
                        code = 12;
                        break;
                    case "THEME_ICE":
                        code = 9;
                        break;
                    case "THEME_ART":
                        code = 8;
                        break;
                    case "THEME_SMALL_MINI":
                        code = 6;
                        break;
                    case "THEME_MINI":
                        code = 4;
                        break;
                }

                Observable remoteList;
                HistoryAllBean.HistoryBean historyBean = new HistoryAllBean.HistoryBean(
                        base64, DeviceUtils.getDeviceForTheme(BaseApplication.get()), code, url);
                historyBean.setWidth(width);historyBean.setHeight(height);
                // isDraftBox chooses between the draft-box and history endpoints for the same
                // record.
                if (isDraftBox) {
                    remoteList = viewModel.model.requestAddDraftBoxList(historyBean);
                } else {
                    remoteList = viewModel.model.requestAddHistoryList(historyBean);
                }
                HttpCallRequest.getInstance().callRequest(remoteList, new HttpCallBack<BaseResponse>() {
                    @Override
                    public void onError() {
                        onUploadCompleteCallBack.onComplete();
                    }

                    @Override
                    public void onFailed() {
                        onUploadCompleteCallBack.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResponse content) {
                        // DraftOrHistorySaveEvent depends on the response's success flag. The
                        // home-list refresh event below is posted for every non-draft response,
                        // successful or not, and onComplete always follows.
                        if (content.isSuccess()) {
                            EventBus.getDefault().post(new DraftOrHistorySaveEvent(4, isDraftBox));
                        }
                        //不是存入草稿箱的情况 才会通知刷新首页列表
                        if(!isDraftBox){
                            EventBus.getDefault().post(new UpdateHomeHistoryListEvent());
                        }
                        onUploadCompleteCallBack.onComplete();
                    }
                }, viewModel, false);
            }

            @Override
            public void failed() {
                // A preview upload failure ends the flow without posting the record.
                onUploadCompleteCallBack.onComplete();
            }
        });
    }
    public interface OnUploadCompleteCallBack {
        /**
         * 上传并保存完成后回调
         */
        void onComplete();
    }

}
