/*
 * Backs a paged history screen in which each page is an item model built from one HistoryFromBean.
 * Selection, deletion, show-choose and no-data calls all go to the page at currentIndex, so
 * setCurrentIndex must track the visible page before those calls are made. The raw content type is
 * combined with the cached theme flag to produce the type number passed to deletion.
 * loadFontDetails fetches details for a list of font ids and downloads only the fonts not yet
 * stored for the current device. It records each completed download and its font type in Room,
 * then runs the caller's callback when the work finishes or the request fails.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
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
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryFontDetailsListRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.ui.history.entity.HistoryFromBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TwoInchHistoryContentViewModel extends BaseViewModel<HttpRepository> {

    public TwoInchHistoryContentViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * One page model per history bean, in bean order; the position of a page in this list is the
     * index that currentIndex refers to.
     */
    public ObservableList<TwoInchHistoryContentItemModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each page to item_history_content through the itemModel binding variable.
     */
    public ItemBinding<TwoInchHistoryContentItemModel> itemBinding = ItemBinding.of(BR.itemModel, R.layout.item_history_content);

    /**
     * Single-shot events the view observes, each delivered once per setValue.
     */
    public SingleLiveEvent<Boolean> chooseAll = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasChoose = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showManager = new SingleLiveEvent<>();
    public SingleLiveEvent<TwoInchHistoryContentChildItemModel> jumpPrint = new SingleLiveEvent<>();
    public SingleLiveEvent<TwoInchHistoryContentChildItemModel> deleteDialog = new SingleLiveEvent<>();
    public SingleLiveEvent hideAllView = new SingleLiveEvent();
    public SingleLiveEvent<TwoInchHistoryContentChildItemModel> showLoadingFontDialog = new SingleLiveEvent<>();

    /**
     * Raw content type as set by the screen; getContentType maps values 11 to 14 through the
     * theme, and the default of 1 passes through unchanged.
     */
    private int contentType = 1;
    /**
     * Index into observableList of the page that selection, delete and no-data calls act on; it
     * starts at the first page.
     */
    private int currentIndex = 0;


    /**
     * Appends one page per bean without clearing the list, so calling this twice doubles the
     * pages. Beans whose dataFrom is 2 get a CustomHistoryContentItemModel and all others the
     * two-inch model; each page receives its position i in the input list.
     */
    public void createShowItem(List<HistoryFromBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            HistoryFromBean rxTemplateBodyBean = datas.get(i);
            if (rxTemplateBodyBean.getDataFrom() == 2) {
                observableList.add(new CustomHistoryContentItemModel(this, rxTemplateBodyBean, i));
            } else {
                observableList.add(new TwoInchHistoryContentItemModel(this, rxTemplateBodyBean, i));
            }

        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }


    public SingleLiveEvent<TwoInchHistoryContentChildItemModel> judgeDeviceConnect = new SingleLiveEvent<>();


    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Resolves the stored type against the cached theme flag for 11, 12 and 13, while 14 always
     * gives 2 and any other value is returned as stored. For example, 12 with THEME_ICE gives 9,
     * 12 with an unlisted theme gives 4, and 11 with THEME_E1 gives 11.
     */
    public int getContentType() {
        if (contentType == 13) {
            // For 13, only the small-mini and art themes differ from the fallback of 3.
            String flagTheme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
            switch (flagTheme) {
                case "THEME_SMALL_MINI":
                    return 5;
                case "THEME_ART":
                    return 7;
                default:
                    return 3;
            }

        } else if (contentType == 14) {
            return 2;
        } else if (contentType == 11) {//如果是自制模板 则需要对应对应款式
            String flagTheme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
            switch (flagTheme) {
                case "THEME_SMALL_MINI":
                    return 5;
                case "THEME_ART":
                    return 7;
                case "THEME_MINI":
                    return 3;
                case "THEME_E1":
                    return 11;
                default:
                    return 1;
            }
        } else if (contentType == 12) {
            String flagTheme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
            switch (flagTheme) {
                case "THEME_SMALL_MINI":
                    return 6;
                case "THEME_ART":
                    return 8;
                case "THEME_S1P":
                    return 10;
                case "THEME_ICE":
                    return 9;
                case "THEME_S2":
                    return 12;
                default:
                    return 4;
            }
        } else {
            return contentType;
        }


    }

    /**
     * Returns the stored value with no theme mapping, so 12 stays 12 here even where
     * getContentType would return 9.
     */
    public int getNoChangeContentType() {
        return contentType;
    }

    /**
     * Deletes the chosen entries on the current page, passing the theme-resolved type;
     * currentIndex must lie inside observableList or get throws IndexOutOfBoundsException.
     */
    public void deleteChoose() {
        observableList.get(currentIndex).deleteData(getContentType());

    }

    /**
     * true selects every entry on the current page and false clears the selection.
     */
    public void chooseOrUnchoose(boolean allSelect) {
        observableList.get(currentIndex).addOrRemoveAll(allSelect);
    }


    /**
     * Only a call whose index matches currentIndex updates showManager, so pages that are not
     * current cannot toggle the manager UI.
     */
    public void initShowManager(boolean showManager, int index) {
        if (index == currentIndex) {
            this.showManager.setValue(showManager);
        }
    }

    public void showOrHideChoose(boolean isShow) {

        observableList.get(currentIndex).showOrHideChoose(isShow);
    }

    /**
     * Reads the current page's noDataShow flag; the same index precondition as deleteChoose
     * applies.
     */
    public boolean hasNoData() {
        return observableList.get(currentIndex).noDataShow.get();
    }

    /**
     * Downloads the missing fonts for idList and then calls runnable once on each completion path:
     * an empty or failed response, nothing to download, the download queue ending, or an HTTP
     * error or failure. The loading dialog is shown before the request and dismissed on those same
     * paths.
     */
    public void loadFontDetails(List<Integer> idList, Runnable runnable) {
        String savePath;

        // Two-inch theme devices save fonts under a separate two_font directory, so their files
        // stay apart from the other devices' fonts.
        if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            savePath = FileUtils.createSaveElementPath("two_font");
        } else {
            savePath = FileUtils.createSaveElementPath("font");
        }
        // All tasks share savePath as their parent directory, and progress callbacks are throttled
        // to one every 150 ms.
        DownloadContext.Builder contextBuilder = new DownloadContext.QueueSet().setParentPathFile(new File(savePath)).setMinIntervalMillisCallbackProcess(150).commit();
        showLoadingDialog();
        // Unboxes the ids into the int array the request takes; a null element would throw
        // NullPointerException during unboxing.
        int[] ints = new int[idList.size()];
        for (int i = 0; i < idList.size(); i++) {
            ints[i] = idList.get(i);
        }
        QueryFontDetailsListRequest queryFontDetailsListRequest = new QueryFontDetailsListRequest(ints, DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        HttpCallRequest.getInstance().callRequest(model.queryMaterialDetailFontList(queryFontDetailsListRequest), new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> rxTemplateBase) {
                // An unsuccessful, null or empty result skips all downloads and falls through to
                // the else branch.
                if (rxTemplateBase.isSuccess() && rxTemplateBase.getResult() != null && !rxTemplateBase.getResult().isEmpty()) {
                    // Becomes true once at least one download task is bound to the queue.
                    boolean hasTask = false;
                    for (ElementReqEntity materialReqEntity : rxTemplateBase.getResult()) {
                        TypefaceEntity typefaceEntity = new TypefaceEntity();
                        typefaceEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                        typefaceEntity.setName(materialReqEntity.getName());
                        typefaceEntity.setUserId(UserManager.instance().getUserId());
                        typefaceEntity.setParentId(materialReqEntity.getTypeId());
                        typefaceEntity.setId(materialReqEntity.getId());
                        typefaceEntity.setJson(materialReqEntity.getJson());
                        typefaceEntity.setBeanName(materialReqEntity.getKeywords());
                        String downloadUrl = "";
                        // Only fonts with no stored row for this device and id get a download URL;
                        // already stored fonts keep the empty URL and are skipped below.
                        if (LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), materialReqEntity.getId()) == null) {
                            downloadUrl = materialReqEntity.getResource();
                            typefaceEntity.setCoverPath(materialReqEntity.getDetailsUrl());
                            typefaceEntity.setPath(materialReqEntity.getResource());
                        }
                        if (TextUtils.isEmpty(downloadUrl)) {
                            continue;
                        }
                        // The file name is the last path segment of the URL; for example, a URL
                        // ending in /fonts/a.ttf gives a.ttf and a final path of savePath/a.ttf. A
                        // URL with no slash gives lastIndexOf -1, so the whole URL becomes the
                        // name.
                        String cacheFileSaveName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
                        String finalSavePath = savePath + "/" + cacheFileSaveName;
                        typefaceEntity.setLocalPath(finalSavePath);

                        // Tags 1 to 3 carry the full save path, the pending entity and the server
                        // record to taskEnd, because a single listener serves every task in the
                        // queue. Each task uses one connection and priority 10.
                        DownloadTask task = new DownloadTask.Builder(downloadUrl, new File(savePath))
                                .setFilename(cacheFileSaveName)
                                .setConnectionCount(1)
                                .setPriority(10)
                                .build()
                                .addTag(1, finalSavePath)
                                .addTag(2, typefaceEntity)
                                .addTag(3, materialReqEntity);
                        contextBuilder.bindSetTask(task);
                        hasTask = true;

                    }
                    // With nothing queued no queueEnd would ever fire, so the dialog is closed and
                    // the callback run here.
                    if (!hasTask) {
                        dismissLoadingDialog();
                        runnable.run();
                        return;
                    }
                    // The listener is attached to the builder before build so that the built
                    // context reports to it.
                    contextBuilder.setListener(new DownloadContextListener() {
                        @Override
                        public void queueEnd(@NonNull DownloadContext context) {
                            dismissLoadingDialog();
                            runnable.run();
                        }

                        @Override
                        public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                            // Only completed tasks are saved: the entity's local path is reset
                            // from tag 1, the insert time is stamped, and the row is inserted.
                            if (cause == EndCause.COMPLETED) {
                                String cacheFileSaveName = (String) task.getTag(1);
                                TypefaceEntity typefaceEntity = (TypefaceEntity) task.getTag(2);
                                typefaceEntity.setLocalPath(cacheFileSaveName);
                                typefaceEntity.setInsertTime(System.currentTimeMillis());
                                LocalDB.instance().getTypefaceEntityDao().insertTypeface(typefaceEntity);
                                ElementReqEntity materialReqEntity = (ElementReqEntity) task.getTag(3);
                                // A font type is recorded only when the server gives a non-zero
                                // type id and a non-empty type name. An existing type only has its
                                // beanName refreshed before being written back through
                                // addTypefaceType.
                                if (materialReqEntity.getTypeId() != 0 && !TextUtils.isEmpty(materialReqEntity.getTypeName())) {
                                    TypefaceTypeEntity typefaceTypeEntity = LocalDB.instance().getTypefaceTypeParamsDao().queryTypefaceTypeByIdAndUser(materialReqEntity.getTypeId(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                    if (typefaceTypeEntity == null) {
                                        typefaceTypeEntity = new TypefaceTypeEntity();
                                        typefaceTypeEntity.setName(materialReqEntity.getTypeName());
                                        typefaceTypeEntity.setId(materialReqEntity.getTypeId());
                                        typefaceTypeEntity.setIcon(materialReqEntity.getCoverUrl());
                                        typefaceTypeEntity.setVersion(materialReqEntity.getVersion());
                                        typefaceTypeEntity.setUserId(UserManager.instance().getUserId());
                                        typefaceTypeEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                        typefaceTypeEntity.setBeanName(materialReqEntity.getKeywords());
                                        typefaceTypeEntity.setElementTags(materialReqEntity.getAttr());
                                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typefaceTypeEntity);
                                    } else {
                                        typefaceTypeEntity.setBeanName(materialReqEntity.getKeywords());
                                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typefaceTypeEntity);
                                    }

                                }
                            } else {
                                // Any other end cause shows a toast, and the font is not saved.
                                ToastUtils.showShortSafe(R.string.material_load_font_failed);
                            }


                        }
                    });
                    // Starts all tasks in parallel; the per-task listener methods are empty, so
                    // saving and completion are handled only by the context listener above.
                    contextBuilder
                            .build()
                            .startOnParallel(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
                                @Override
                                public void progress(final int percent) {
                                }


                                @Override
                                public void success() {


                                }

                                @Override
                                public void error() {

                                }
                            }));
                } else {
                    // The response had no usable fonts, so the dialog is closed and the caller
                    // continued right away.
                    dismissLoadingDialog();
                    runnable.run();
                }


            }


            // Network errors and failures also close the dialog and run the callback, so the
            // caller is never left waiting.
            @Override
            public void onError() {
                dismissLoadingDialog();
                runnable.run();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
                runnable.run();
            }
        }, this, false);


    }


    /**
     * Calls loadData(false) on every page; an empty list does nothing.
     */
    public void updateData() {
        if (observableList != null && !observableList.isEmpty()) {
            for (TwoInchHistoryContentItemModel twoInchHistoryContentItemModel : observableList) {
                twoInchHistoryContentItemModel.loadData(false);
            }
        }
    }
}
