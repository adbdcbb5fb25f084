/*
 * Makes sure every font used by a template's text layers exists locally before the template is
 * used. The template json, either plain or Base64, is parsed, and the ids of fonts missing from
 * the local database for the current device theme are sent to the server. The returned files are
 * downloaded in parallel with OkDownload into a folder chosen by theme, and each completed file is
 * recorded in the font tables. The callback runs once the queue ends, or at once when nothing
 * needs downloading or the request fails. After that, analysisDownFontToEdit marks the template's
 * fonts as recently used. A single shared instance is created when the class loads.
 */
package com.ixvodor.house_print.utils;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceRecentEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryFontDetailsListRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppFontDownHelper {
    /**
     * Created in the static block below before any call to get(), so get() never returns null.
     */
    private static AppFontDownHelper helper;

    /**
     * Holds the raw json from the latest analysisAndDownFont call, before decoding.
     */
    private String cacheJson;

    private AppFontDownHelper() {
    }

    static {
        helper = new AppFontDownHelper();
    }

    /**
     * Runs error only when the template has no layers. Every other path ends by dismissing the
     * loading dialog and calling run, which is not null-checked, so run must be non-null.
     */
    private void analysisAndDownFont(BaseViewModel<HttpRepository> viewModel, String json, Runnable error, Runnable run) {
        cacheJson = json;
        // cacheJson is set before decoding, so it keeps the Base64 form whenever one was given.
        json = checkDecodeJson(json);
        List<Integer> ids = new ArrayList<>();
        GapTemplateInfo gapTemplateInfo = GsonUtils.fromJson(json, GapTemplateInfo.class);
        List<TemplateLayer> layerList = new ArrayList<>();
        // Only the first template in the list is read. A null result, a null list or an empty list
        // leaves layerList empty.
        if (gapTemplateInfo != null && gapTemplateInfo.getList() != null && !gapTemplateInfo.getList().isEmpty()) {
            layerList = gapTemplateInfo.getList().get(0).getLayers();
        }
        if (layerList.isEmpty()) {
            if (error != null) {
                error.run();
            }
            return;
        }
        for (TemplateLayer layer : layerList) {
            // Only layers of type 3 or 4 are checked for fonts.
            if (layer.getType() != 3 && layer.getType() != 4) {
                continue;
            }
            TemplateAttribution attribution = layer.getTextAttribution();
            // A font is requested only when both its name and its url are set and no stored record
            // exists for this theme and font id. The font id is cast to int.
            if (attribution != null && !TextUtils.isEmpty(attribution.getFontName()) && !TextUtils.isEmpty(attribution.getFontUrl())) {
                TypefaceEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), (int) attribution.getFontId());
                if (typefaceEntity == null) {
                    ids.add((int) attribution.getFontId());
                }
            }
        }
        String path = DeviceUtils.getDeviceForTheme(BaseApplication.get()) == 2 ? FileUtils.createSaveElementPath("two_font") :
                FileUtils.createSaveElementPath("font");
        // Task files go under this folder, and progress callbacks arrive at most once every 150
        // ms.
        DownloadContext.Builder builder = new DownloadContext.QueueSet().setParentPathFile(new File(path)).setMinIntervalMillisCallbackProcess(150).commit();
        viewModel.showLoadingDialog();
        // The request takes a primitive int array. If every font is already stored, the array is
        // empty and the request is still sent.
        int[] intIds = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            intIds[i] = ids.get(i);  // auto-unboxing
        }
        QueryFontDetailsListRequest request = new QueryFontDetailsListRequest(intIds, DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        HttpCallRequest.getInstance().callRequest(viewModel.model.queryMaterialDetailFontList(request), new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> baseResponse) {
                // A reply that is unsuccessful or empty falls to the else branch, which continues
                // as if the downloads had finished.
                if (baseResponse.isSuccess() && baseResponse.getResult() != null && !baseResponse.getResult().isEmpty()) {
                    List<ElementReqEntity> list = baseResponse.getResult();
                    boolean hasTask = false;
                    for (ElementReqEntity typefaceBean : list) {
                        TypefaceEntity typefaceEntity = new TypefaceEntity();
                        typefaceEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                        typefaceEntity.setName(typefaceBean.getName());
                        typefaceEntity.setUserId(UserManager.instance().getUserId());
                        typefaceEntity.setParentId(typefaceBean.getTypeId());
                        typefaceEntity.setId(typefaceBean.getId());
                        typefaceEntity.setJson(typefaceBean.getJson());
                        typefaceEntity.setBeanName(typefaceBean.getKeywords());
                        TypefaceEntity entity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), typefaceBean.getId());
                        String url = "";
                        // A font already stored for this theme leaves url empty and its entry is
                        // skipped, so no file is fetched twice.
                        if (entity == null) {
                            url = typefaceBean.getResource();
                            typefaceEntity.setCoverPath(typefaceBean.getDetailsUrl());
                            typefaceEntity.setPath(typefaceBean.getResource());
                        }
                        if (TextUtils.isEmpty(url)) {
                            continue;
                        }
                        // The file name is the text after the url's last slash. For example,
                        // ".../fonts/abc.ttf" gives "abc.ttf" and the save path path + "/abc.ttf".
                        String fileName = url.substring(url.lastIndexOf("/") + 1);
                        String savePath = path + "/" + fileName;
                        typefaceEntity.setLocalPath(savePath);
                        // Tags 1, 2 and 3 carry the save path, the prepared entity and the server
                        // entry. taskEnd reads them back under the same keys and casts them.
                        DownloadTask downloadTask = new DownloadTask.Builder(url, new File(path)).setFilename(fileName).setConnectionCount(1)
                                .setPriority(10).build().addTag(1, savePath).addTag(2, typefaceEntity).addTag(3, typefaceBean);
                        builder.bindSetTask(downloadTask);
                        hasTask = true;
                    }
                    // With nothing to fetch the queue is never started and queueEnd cannot fire,
                    // so run is called here instead.
                    if (!hasTask) {
                        viewModel.dismissLoadingDialog();
                        run.run();
                        return;
                    }
                    builder.setListener(new DownloadContextListener() {
                        @Override
                        public void queueEnd(@NonNull DownloadContext context) {
                            viewModel.dismissLoadingDialog();
                            run.run();
                        }

                        @Override
                        public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                            // Only completed downloads are stored. Any other end cause shows a
                            // failure toast for that task, and the queue still ends and calls run.
                            if (cause == EndCause.COMPLETED) {
                                String localPath = (String) task.getTag(1);
                                TypefaceEntity typefaceEntity = (TypefaceEntity) task.getTag(2);
                                typefaceEntity.setLocalPath(localPath);
                                typefaceEntity.setInsertTime(System.currentTimeMillis());
                                LocalDB.instance().getTypefaceEntityDao().insertTypeface(typefaceEntity);
                                ElementReqTypeEntity typeface = (ElementReqEntity) task.getTag(3);
                                // A type id of 0 or an empty type name means there is no category
                                // to record. The font itself is already inserted by this point.
                                if (typeface.getTypeId() == 0 || TextUtils.isEmpty(typeface.getTypeName())) {
                                    return;
                                }
                                TypefaceTypeEntity typefaceTypeEntity = LocalDB.instance().getTypefaceTypeParamsDao().queryTypefaceTypeByIdAndUser(typeface.getTypeId(),
                                        DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                // A missing category record is built from the server entry. An
                                // existing one only has its keywords refreshed and is then written
                                // again.
                                if (typefaceTypeEntity == null) {
                                    typefaceTypeEntity = new TypefaceTypeEntity();
                                    typefaceTypeEntity.setName(typeface.getTypeName());
                                    typefaceTypeEntity.setId(typeface.getTypeId());
                                    typefaceTypeEntity.setIcon(typeface.getCoverUrl());
                                    typefaceTypeEntity.setVersion(typeface.getVersion());
                                    typefaceTypeEntity.setUserId(UserManager.instance().getUserId());
                                    typefaceTypeEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                    typefaceTypeEntity.setBeanName(typeface.getKeywords());
                                    typefaceTypeEntity.setElementTags(typeface.getAttr());
                                    LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typefaceTypeEntity);
                                } else {
                                    typefaceTypeEntity.setBeanName(typeface.getKeywords());
                                    LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typefaceTypeEntity);
                                }
                            } else {
                                ToastUtils.showShortSafe(R.string.material_load_font_failed);
                            }
                        }
                    });
                    // This listener does nothing on any event. Completion is handled by the
                    // context listener set above.
                    builder.build().startOnParallel(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
                        @Override
                        public void error() {
                        }

                        @Override
                        public void success() {
                        }

                        @Override
                        public void progress(int pro) {
                        }
                    }));
                } else {
                    viewModel.dismissLoadingDialog();
                    run.run();
                }
            }

            @Override
            public void onError() {
                // Network errors and failures also end by calling run, so the caller continues
                // without the missing fonts.
                viewModel.dismissLoadingDialog();
                run.run();
            }

            @Override
            public void onFailed() {
                viewModel.dismissLoadingDialog();
                run.run();
            }
        }, viewModel, false);
    }

    public static AppFontDownHelper get() {
        return helper;
    }

    /**
     * Marks each stored font used by the layers as recently used, with the current time as its
     * insert time.
     */
    private void updateRecentFont(List<TemplateLayer> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (TemplateLayer layer : list) {
            TemplateAttribution attribution = layer.getTextAttribution();
            if (attribution == null) {
                continue;
            }
            TypefaceEntity typefaceBean = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), (int) attribution.getFontId());
            // Layers whose font id is 0, or whose font is not stored for this theme, are skipped.
            if (typefaceBean == null || attribution.getFontId() == 0) {
                continue;
            }
            TypefaceRecentEntity recentEntity = LocalDB.instance().getTypefaceRecentEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()),
                    typefaceBean.getId());
            // The font record is copied into a recent entry by serialising it to json and parsing
            // that back, so fields with matching names carry over.
            String jsonString = JSON.toJSONString(typefaceBean);
            if (recentEntity == null) {
                recentEntity = JSON.parseObject(jsonString, TypefaceRecentEntity.class);
                // A new entry has its copied local id cleared to 0. An existing entry keeps its
                // own and only gets a fresh insert time.
                recentEntity.setLocalId(0);
                recentEntity.setInsertTime(System.currentTimeMillis());
            } else {
                recentEntity.setInsertTime(System.currentTimeMillis());
            }
            LocalDB.instance().getTypefaceRecentEntityDao().insertTypeface(recentEntity);
        }
    }

    /**
     * run is passed both as the error callback and as the final step, so the caller is notified
     * the same way whether the template had no layers or its fonts were handled. Both paths
     * null-check run.
     */
    public void analysisDownFontToEdit(BaseViewModel<HttpRepository> viewModel,
                                       String json, Runnable run) {
        analysisAndDownFont(viewModel, json, run, () -> {
            // The original argument is decoded and parsed again after the downloads, so fonts
            // stored by this call count as recent too.
            String decodeStr = checkDecodeJson(json);
            GapTemplateInfo mTemplate = JSON.parseObject(decodeStr, GapTemplateInfo.class);
            // Reading element 0 relies on the earlier check, which found layers in this same
            // template.
            updateRecentFont(mTemplate.getList().get(0).getLayers());
            if (run != null) {
                run.run();
            }
        });
    }

    /**
     * Any string not starting with '{' is treated as Base64 and decoded without line wrapping. A
     * string starting with '{', such as "{\"list\":[]}", or a null is returned unchanged.
     */
    public String checkDecodeJson(String json) {
        return (json != null && !json.startsWith("{")) ? new String(Base64.decode(json, Base64.NO_WRAP)) : json;
    }
}
