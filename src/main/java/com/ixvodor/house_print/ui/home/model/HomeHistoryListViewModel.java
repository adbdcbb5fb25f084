/*
 * Backs the home screen's history list and the font download it may need. loadHistoryList asks the
 * repository for the latest history records, filtered by device upload type and theme. It rebuilds
 * historyList with one item model per record and raises emptyHistoryData when nothing usable comes
 * back. loadFontDetails fetches details for a list of font ids and queues downloads only for fonts
 * not yet stored for the current device theme. It saves each completed download and its font type
 * in the local database, then runs the caller's callback once the queue ends or as soon as the
 * request fails or yields nothing to download.
 */
package com.ixvodor.house_print.ui.home.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.model.BaseRefreshModel;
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
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.LastHistoryRequest;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryFontDetailsListRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

public class HomeHistoryListViewModel extends BaseRefreshModel<AppHttpRepository> {

    /**
     * Read once at construction to choose the row layout for historyItemBinding: the two-inch
     * theme gets the two-inch item layout, every other theme the label layout, and a later theme
     * change does not switch it.
     */
    int currentDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());

    //数据列表
    public ObservableList<HomeHistoryListItemModel> historyList = new ObservableArrayList<>();

    //列表绑定
    public ItemBinding<HomeHistoryListItemModel> historyItemBinding = ItemBinding.of(BR.itemModel, currentDevice == DeviceUtils.DEVICE_THEME_TWO_INCH?R.layout.item_home_history_two_inch: R.layout.item_home_history_label);

    //数据为空
    public ObservableField<Boolean> emptyHistoryData = new ObservableField<>(false);

    //显示下载字体弹框
    public SingleLiveEvent<HomeHistoryListItemModel> showLoadingFontDialog = new SingleLiveEvent<>();
    //跳转到打印
    public SingleLiveEvent<HomeHistoryListItemModel> jumpPrint = new SingleLiveEvent<>();
    public SingleLiveEvent<HomeHistoryListItemModel> judgeDeviceConnect = new SingleLiveEvent<>();

    public ObservableField<Boolean> isU1Theme = new ObservableField<>(false);

    public HomeHistoryListViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }

    /**
     * Deliberately empty, so paging does nothing; the list is only filled by loadHistoryList.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * Also empty; pull-to-refresh does not reload the history, so callers must call
     * loadHistoryList themselves.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * 下载字体
     */
    public void loadFontDetails(List<Integer> localFontList, Runnable runnable) {
        // The two-inch theme stores fonts under "two_font", other themes under "font"; the same
        // directory is the queue's parent, each task's target and the prefix of every stored local
        // path.
        String savePath = FileUtils.createSaveElementPath(DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH?"two_font":"font");
        DownloadContext.QueueSet set = new DownloadContext.QueueSet();
        // Progress callbacks for queued tasks are throttled to one per 150 ms.
        DownloadContext.Builder builder = set.setParentPathFile(new File(savePath))
                .setMinIntervalMillisCallbackProcess(150)
                .commit();

        // Shown before the request; each exit path below dismisses it before running the callback,
        // so the dialog and the callback stay paired.
        showLoadingDialog();

        // The request takes a primitive array, so the boxed ids are copied one by one; an empty
        // list still sends a request with an empty array.
        int[] fontList = new int[localFontList.size()];
        for (int i = 0; i < localFontList.size(); i++) {
            fontList[i] = localFontList.get(i);
        }

        QueryFontDetailsListRequest fontDetailsListRequest = new QueryFontDetailsListRequest(fontList, DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().queryMaterialDetailFontList(fontDetailsListRequest), new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> entity) {
                // Only a successful, non-empty result goes on to build downloads; anything else
                // falls to the else branch, which just continues.
                if (entity.isSuccess() && entity.getResult() != null && !entity.getResult().isEmpty()) {
                    boolean hasTask = false;
                    for (ElementReqEntity elementEntity : entity.getResult()) {
                        TypefaceEntity typefaceEntity = new TypefaceEntity();
                        String path = "";
                        typefaceEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                        typefaceEntity.setName(elementEntity.getName());
                        typefaceEntity.setUserId(UserManager.instance().getUserId());
                        typefaceEntity.setParentId(elementEntity.getTypeId());
                        typefaceEntity.setId(elementEntity.getId());
                        typefaceEntity.setJson(elementEntity.getJson());
                        typefaceEntity.setBeanName(elementEntity.getKeywords());

                        // Only fonts with no stored row for this theme and id get a download path;
                        // already stored ones keep path empty and are skipped. For ids 3 and 7
                        // with 3 already stored, only 7 is queued.
                        if (LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), elementEntity.getId()) == null) {
                            path = elementEntity.getResource();
                            typefaceEntity.setCoverPath(elementEntity.getDetailsUrl());
                            typefaceEntity.setPath(elementEntity.getResource());
                        }
                        if (!TextUtils.isEmpty(path)) {
                            // Takes the text after the last slash, so a resource ending in
                            // "/fonts/a.ttf" is saved as "a.ttf"; with no slash, lastIndexOf gives
                            // -1 and the whole path becomes the name.
                            String fileName = path.substring(path.lastIndexOf("/") + 1);
                            String localPath = savePath + "/" + fileName;
                            typefaceEntity.setLocalPath(localPath);
                            // Tags 1 to 3 carry the local path, the prepared entity and the source
                            // element so taskEnd can persist the result without another lookup;
                            // each task uses one connection.
                            DownloadTask task = new DownloadTask.Builder(path, new File(savePath)).setFilename(fileName).setConnectionCount(1).setPriority(10).build().addTag(1, localPath).addTag(2, typefaceEntity).addTag(3, elementEntity);
                            builder.bindSetTask(task);
                            hasTask = true;
                        }
                    }
                    // When every font was already stored, nothing is queued, the listener is never
                    // attached and the callback runs at once.
                    if (!hasTask) {
                        dismissLoadingDialog();
                        runnable.run();
                        return;
                    }
                    // Set on the builder before build() so the built context reports to it.
                    builder.setListener(new DownloadContextListener() {
                        @Override
                        public void queueEnd(@NonNull DownloadContext context) {
                            // Reached once the whole queue has finished, so the callback runs only
                            // after every task has ended, including failed ones.
                            dismissLoadingDialog();
                            runnable.run();
                        }

                        @Override
                        public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
                            Timber.e("----------status font load = " + cause);
                            // Only completed tasks are written to the database; any other end
                            // cause shows one failure toast per task and stores nothing.
                            if (cause == EndCause.COMPLETED) {
                                String localPath = (String) task.getTag(1);
                                TypefaceEntity typefaceEntity = (TypefaceEntity) task.getTag(2);
                                ElementReqEntity elementEntity = (ElementReqEntity) task.getTag(3);
                                typefaceEntity.setLocalPath(localPath);
                                // The insert time is stamped at completion rather than when the
                                // request returned.
                                typefaceEntity.setInsertTime(System.currentTimeMillis());
                                LocalDB.instance().getTypefaceEntityDao().insertTypeface(typefaceEntity);
                                // A font type row is kept only when the element names a non-zero
                                // type id and a non-empty type name.
                                if(elementEntity.getTypeId() != 0 && !TextUtils.isEmpty(elementEntity.getTypeName())) {
                                    // Looked up by type id and device theme: a missing type gets a
                                    // full new row, while an existing one only has its bean name
                                    // refreshed from the element's keywords and is written back
                                    // through the same add call.
                                    TypefaceTypeEntity unique = LocalDB.instance().getTypefaceTypeParamsDao().queryTypefaceTypeByIdAndUser(elementEntity.getTypeId(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                    if(unique == null) {
                                        unique = new TypefaceTypeEntity();
                                        unique.setName(elementEntity.getTypeName());
                                        unique.setId(elementEntity.getTypeId());
                                        unique.setIcon(elementEntity.getCoverUrl());
                                        unique.setVersion(elementEntity.getVersion());
                                        unique.setUserId(UserManager.instance().getUserId());
                                        unique.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                                        unique.setBeanName(elementEntity.getKeywords());
                                        unique.setElementTags(elementEntity.getAttr());
                                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(unique);
                                    }else{
                                        unique.setBeanName(elementEntity.getKeywords());
                                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(unique);
                                    }
                                }
                            } else {
                                ToastUtils.showShortSafe(R.string.material_load_font_failed);
                            }
                        }
                    });
                    // Tasks start in parallel; the per-task listener's callbacks are empty, so
                    // results and the final callback arrive only through the context listener set
                    // above.
                    builder.build().startOnParallel(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
                        @Override
                        public void success() {

                        }

                        @Override
                        public void error() {

                        }

                        @Override
                        public void progress(int currentOffset) {

                        }
                    }));
                } else {
                    // Unsuccessful or empty result: nothing to download, so close the dialog and
                    // let the caller continue.
                    dismissLoadingDialog();
                    runnable.run();
                }
            }

            @Override
            public void onError() {
                // Network error: close the dialog and continue without fonts, the same as the
                // failure path below.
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
     * 历史记录
     */
    public void loadHistoryList() {
        // Logged-out users see the empty state without a request, and any rows already in
        // historyList stay in place.
        if (UserManager.instance().needLogin()) {
            emptyHistoryData.set(true);
            return;
        }
        // Theme overrides are checked in order and a later match wins: S1S and E1 send 9, S1P
        // sends 10, S2 sends 12; with no match the request keeps its default theme type.
        LastHistoryRequest request = new LastHistoryRequest(DeviceUtils.getDeviceUploadType());
        if(DeviceUtils.checkS1SThemeForDevice(getApplication())) {
            request.setThemeType(9);
        }
        if(DeviceUtils.checkS1PThemeForDevice(getApplication())) {
            request.setThemeType(10);
        }
        if(DeviceUtils.checkE1ThemeForDevice(getApplication())) {
            request.setThemeType(9);
        }
        if(DeviceUtils.checkS2ThemeForDevice(getApplication())) {
            request.setThemeType(12);
        }
        HttpCallRequest.getInstance().callRequest(model.getHomeLastHistory(request), new HttpCallBack<BaseResponse<List<HistoryAllBean.HistoryBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<HistoryAllBean.HistoryBean>> responseVO) {
                // Cleared first so rows never pile up across calls; the error and failure paths
                // below do not clear it.
                historyList.clear();
                if (responseVO.isSuccess() && responseVO.getResult() != null) {
                    List<HistoryAllBean.HistoryBean> result = responseVO.getResult();
                    // An empty list shows the empty state; otherwise each record becomes one item
                    // model in response order, each given this view model as its owner.
                    if (result == null || result.isEmpty()) {
                        emptyHistoryData.set(true);
                    } else {
                        emptyHistoryData.set(false);
                        for (HistoryAllBean.HistoryBean historyBean : result) {
                            historyList.add(new HomeHistoryListItemModel(HomeHistoryListViewModel.this, historyBean));
                        }
                    }
                } else {
                    // An unsuccessful response or null result also counts as empty after the clear
                    // above.
                    emptyHistoryData.set(true);
                }
            }

            @Override
            public void onError() {
                // Only the flag changes here, so rows from an earlier successful load remain in
                // historyList.
                emptyHistoryData.set(true);
            }

            @Override
            public void onFailed() {
                // Same as onError: the empty flag is set and the list is left untouched.
                emptyHistoryData.set(true);
            }
        }, this, false);
    }
}
