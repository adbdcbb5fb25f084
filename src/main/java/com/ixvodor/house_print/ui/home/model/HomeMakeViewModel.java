/*
 * Backs a home screen through data binding: click commands either fire one-shot events for the
 * screen to handle or open device screens, and each load method sends one request through
 * HttpCallRequest using the inherited model repository. Results go into observable fields,
 * single-fire events, CacheUtils entries or label and template helper singletons. The load methods
 * do not depend on each other, and none of them runs on its own here, so the caller decides when
 * and in what order they run. The hot list is filled from the network, from its last cached JSON
 * when offline, or with five placeholders when the request fails. Open-screen ad images are
 * downloaded to local files first, and the count field tracks how many downloads are still pending
 * before the list is cached.
 */
package com.ixvodor.house_print.ui.home.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.http.download.ProgressCallBack;
import com.google.common.reflect.TypeToken;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AppVersionBean;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.bean.NoteTagBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.hot.HomeHotItemViewModel;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.ui.material.bean.MaterialDictBean;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialTemplatesHelper;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean;
import com.ixvodor.house_print.widget.base_widget.bean.HomeIconBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsPackageActivity;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeMakeViewModel extends HomeHistoryListViewModel {

    /**
     * Each icon URL field is paired with a badge drawable id; loadHomeIcon fills both, and a badge
     * stays 0 until a response carries corner 1 or 2 for that entry.
     */
    public ObservableField<String> urlTemp = new ObservableField<>();
    public ObservableField<Integer> urlTempHot = new ObservableField<>(0);

    public ObservableField<String> urlSticker = new ObservableField<>();
    public ObservableField<Integer> urlStickerHot = new ObservableField<>(0);

    public ObservableField<String> urlBorder = new ObservableField<>();
    public ObservableField<Integer> urlBorderHot = new ObservableField<>(0);

    //点击新建显示选择弹框
    public SingleLiveEvent<Object> showChooseDialog = new SingleLiveEvent<>();

    //顶部流行标签
    public SingleLiveEvent<List<NoteTagBean>> noteTag = new SingleLiveEvent<>();

    //顶部瀑布流ad
    public SingleLiveEvent<ArrayList<MaterialItemBannerBean>> headerBanner = new SingleLiveEvent<>();

    //更新弹框
    public SingleLiveEvent<AppVersionBean> update = new SingleLiveEvent<>();

    public SingleLiveEvent<Object> hostroyMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> hotMoreEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Object> loadMore = new SingleLiveEvent<>();

    public ObservableField<Boolean> isShowL1 = new ObservableField<>(false);
    public ObservableField<Boolean> isShowD7OrT7 = new ObservableField<>(false);
    public ObservableField<Boolean> isShowU1 = new ObservableField<>(false);

    public ObservableField<Integer> hSpace = new ObservableField<>();

    //标签
    public ObservableList<HomeHotItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each HomeHotItemViewModel in observableList is bound to the layout_home_hot_item row through
     * the BR.model variable.
     */
    public ItemBinding<HomeHotItemViewModel> itemBinding = ItemBinding.of(BR.model,
            R.layout.layout_home_hot_item);

    public SingleLiveEvent<HotTypeBean> onItemEvent = new SingleLiveEvent<>();
    /**
     * Carries 1, 2 or 3 from the left, center and right click commands below, so the observer can
     * tell which button was pressed.
     */
    public SingleLiveEvent<Integer> wordsSetEvent = new SingleLiveEvent<>();

    //当前套字没有设置
    public ObservableField<Boolean> isCustomNoSet = new ObservableField<>(false);

    public HomeMakeViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
        // hSpace starts at 5 here, and nothing in this class changes it afterwards.
        hSpace.set(5);
    }

    /**
     * GapTemplateCustomManager is cleared before the dialog event fires, so the observer of
     * showChooseDialog starts with no leftover custom template data.
     */
    public BindingCommand onNewLabel = new BindingCommand(() -> {
    //清除所有缓存
                GapTemplateCustomManager.get().clear();
                showChooseDialog.call();
            });

    public BindingCommand onTest = new BindingCommand(() -> {
        startActivity(WordsPackageActivity.class);
    });

    public BindingCommand onSearch = new BindingCommand(() -> {

        ConnectionApplication connectionApplication = (ConnectionApplication)BaseApplication.get();
                // The search screen opens only when the device is not connected and no Bluetooth
                // device is recorded; if either is present, the device info screen opens instead.
                if (!connectionApplication.isDeviceIsConnect() &&
                        connectionApplication.getBluetoothDevice() == null) {
                    //access search device ui
                    startActivity(DeviceSearchActivity.class);

                } else {
                    //access device info
                    startActivity(DeviceInfoActivity.class);

                }
    });

    public BindingCommand onHistoryMoreClick = new BindingCommand(() -> {
        hostroyMoreEvent.call();
    });
    public BindingCommand onHotMoreClick = new BindingCommand(() -> {
        hotMoreEvent.call();
    });

    public BindingCommand onWordsSetLeftClick = new BindingCommand(() -> {
        wordsSetEvent.setValue(1);
    });
    public BindingCommand onWordsSetCenterClick = new BindingCommand(() -> {
        wordsSetEvent.setValue(2);
    });
    public BindingCommand onWordsSetRightClick = new BindingCommand(() -> {
        wordsSetEvent.setValue(3);
    });

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Load-more is not handled here; it is only forwarded to the loadMore event for the screen
        // to act on.
        loadMore.call();
    }

    /**
     * Returns true only when versionName is newer than versionTag, comparing dot-separated
     * segments as integers from the left. An empty versionName is never newer, and an empty
     * versionTag makes any non-empty versionName newer. Example: tag "3.4.2" and name "3.5.0"
     * agree on 3, then 5 > 4 returns true; tag "3.4.2" and name "3.4.2" match on every segment and
     * return false.
     */
    private boolean compareVersion(String versionTag, String versionName) {
        if (TextUtils.isEmpty(versionName)) {
            return false;
        }
        if (TextUtils.isEmpty(versionTag)) {
            return true;
        }
        String[] tagArr = versionTag.split("\\.");
        String[] nameArr = versionName.split("\\.");
        int size = Math.min(tagArr.length, nameArr.length);
        for (int i = 0; i < size; i++) {
            // Empty segments, such as those produced by "3..4", are skipped instead of being
            // compared.
            if (tagArr[i] == null || tagArr[i].isEmpty()) {
                continue;
            }
            if (nameArr[i] == null || nameArr[i].isEmpty()) {
                continue;
            }
            int tagTmp = -1;
            int nameTmp = -1;
            // If either segment is not a number, the catch leaves both values at -1, so that pair
            // counts as equal and the loop moves on to the next segment.
            try {
                tagTmp = Integer.parseInt(tagArr[i]);
                nameTmp = Integer.parseInt(nameArr[i]);
            } catch (Exception e) {
                //解析失败时两段都按-1比较
                tagTmp = -1;
            }
            if (nameTmp > tagTmp) {
                return true;
            } else if (nameTmp < tagTmp) {
                return false;
            }
        }
        // When all shared segments are equal, a name with more segments wins. Tag "3.4" and name
        // "3.4.1" return true, while tag "3.4.2" and name "3.4" return false.
        return nameArr.length > size;
    }


    /**
     * Number of ad downloads still pending for the latest open-ad response. Every download
     * callback lowers it by one, whether it succeeds or fails, and the list is cached once it
     * reaches zero.
     */
    private int count = 0;
    private void saveAd(ArrayList<MaterialItemBannerBean> list) {
        String json = JSON.toJSONString(list);
        // fastjson serializes the whole list, including any localPath set by a finished download,
        // into the open-ad cache entry.
        CacheUtils.FLAG_APP_OPEN_AD.putValue(json, BaseApplication.get());
    }

    public void loadOpenAdBanner() {

        // Ad type 1 is used for the open-screen ad. Each image is downloaded into the "ad" element
        // folder, and the list is written to cache only after every download has reported back.
        HttpCallRequest.getInstance().callRequest(model.queryMaterialAd(1),
                new HttpCallBack<BaseResponse<ArrayList<MaterialItemBannerBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<MaterialItemBannerBean>> result) {
                        // A non-success response falls into the else branch too, so it also resets
                        // the cached open-ad entry.
                        if (result.isSuccess() && result.getResult() != null && !result.getResult().isEmpty()) {
                            count = result.getResult().size();
                            for (MaterialItemBannerBean item : result.getResult()) {
                                String savePath = FileUtils.createSaveElementPath("ad");
                                // The file name is the text after the last slash of the image URL;
                                // for ".../ad/banner1.png" it is "banner1.png".
                                String fileName = item.getImage().substring(item.getImage().lastIndexOf("/") + 1);
                                DownLoadManager.getInstance().load(item.getImage(), new ProgressCallBack<MaterialItemBannerBean>(savePath, fileName, item) {

                                    @Override
                                    public void onSuccess(MaterialItemBannerBean path) {
                                        // localPath is set only after a successful download, so a
                                        // failed item is cached without a local file path.
                                        item.setLocalPath(savePath + "/" + fileName);
                                        --count;
                                        if (count <= 0) {
                                            saveAd(result.getResult());
                                        }
                                    }

                                    @Override
                                    public void progress(long progress, long total) {

                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        // A failed download still lowers the counter. Without
                                        // this, a single error would keep the list from ever being
                                        // cached.
                                        --count;
                                        if (count <= 0) {
                                            saveAd(result.getResult());
                                        }
                                    }
                                });
                            }
                        } else {
                            //空数据，缓存置空
                            CacheUtils.FLAG_APP_OPEN_AD.putValue("", BaseApplication.get());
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
     * Builds a one-item list whose image is set to an empty string, so the header banner observer
     * still gets a value when the request fails.
     */
    private ArrayList<MaterialItemBannerBean> getTempBanner() {
        ArrayList<MaterialItemBannerBean> arrayList = new ArrayList<>(1);
        MaterialItemBannerBean tmp = new MaterialItemBannerBean();
        tmp.setImage("");
        arrayList.add(tmp);
        return arrayList;
    }

    public void loadHeadBanner() {
        // Ad type 2 is used for the header banner. A success response with a null result leaves
        // headerBanner unchanged, while an empty list is passed on as it is.
        HttpCallRequest.getInstance().callRequest(model.queryMaterialAd(2),
                new HttpCallBack<BaseResponse<ArrayList<MaterialItemBannerBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<MaterialItemBannerBean>> result) {
                        if (result.isSuccess() && result.getResult() != null) {
                            headerBanner.setValue(result.getResult());
                        }
                    }

                    @Override
                    public void onError() {
                        headerBanner.setValue(getTempBanner());
                    }

                    @Override
                    public void onFailed() {
                        headerBanner.setValue(getTempBanner());
                    }
                }, this, false);
    }

    public void queryLabels() {
        // The device upload type chooses which label set the server returns.
        int GAP = DeviceUtils.getDeviceUploadType();
        HttpCallRequest.getInstance().callRequest(model.queryU1GapLabels(GAP),
                new HttpCallBack<BaseResponse<List<GapULabelBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<GapULabelBean>> result) {
                        if (result != null && result.isSuccess()
                                && result.getResult() != null) {

                               //更新缓存
                            LabelSpecsUtils.get().clearCacheLabel();
                            List<GapULabelBean> newData = result.getResult();
                            for (GapULabelBean data: newData) {
                                // Copies each group's label size onto its content entries, so
                                // every entry in the serialized JSON carries its own size.
                                for (GapChooseContentBean content: data.getGapLabelListEntityList()) {
                                    content.setSize(data.getLabelSize());
                                }
                            }
                            String json = GsonUtils.toJson(newData);
                            // The theme checks run in order S1P, S1S, S2, and the first match
                            // saves to its own store and returns. saveLabelInfo and initMapData
                            // run only when none of the three themes matches.
                            if (DeviceUtils.checkS1PThemeForDevice(getApplication())) {
                                LabelUtils.getInstance().saveS1PGapLabel(getApplication(), json);
                                return;
                            } else if (DeviceUtils.checkS1SThemeForDevice(getApplication())) {
                                LabelUtils.getInstance().saveU1GapLabel(getApplication(), json);
                                return;
                            } else if (DeviceUtils.checkS2ThemeForDevice(getApplication())) {
                                LabelUtils.getInstance().saveS2GapLabel(getApplication(), json);
                                return;
                            }

                            LabelUtils.getInstance().saveLabelInfo(getApplication(), json);
                            // initMapData runs after saveLabelInfo so that it can build its map
                            // from the JSON that was just saved.
                            LabelUtils.getInstance().initMapData(getApplication());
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

    //查询自由贴纸
    public void queryFreeLabelsByTheme() {
        int GAP = DeviceUtils.getDeviceUploadType();
        HttpCallRequest.getInstance().callRequest(model.queryFreeLabelsByTheme(GAP),
                new HttpCallBack<BaseResponse<List<FreeLabelBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FreeLabelBean>> result) {
                        if (result != null && result.isSuccess()
                                && result.getResult() != null) {
                            String json = GsonUtils.toJson(result.getResult());
                            // Free labels are saved through the same saveLabelInfo and initMapData
                            // pair used by the fallback branch of queryLabels.
                            LabelUtils.getInstance().saveLabelInfo(getApplication(), json);
                            LabelUtils.getInstance().initMapData(getApplication());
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
    //更新
    public void loadVersion() {
        HttpCallRequest.getInstance().callRequest(model.queryAppVersion(),
                new HttpCallBack<BaseResponse<AppVersionBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppVersionBean> result) {
                        if (result.isSuccess() && result.getResult() != null) {
                            // The version compared last time is read from cache. When none is
                            // cached, the hard-coded current version below is used as the
                            // baseline.
                            String versionTag = CacheUtils.FLAG_APP_VERSION_FROM_NET.getValue(BaseApplication.get());
                            if (TextUtils.isEmpty(versionTag)) {
                                //当前版本
                                if (compareVersion("3.4.2",
                                        result.getResult().getVersion())) {
                                    update.setValue(result.getResult());
                                }

                            } else {
                                if (compareVersion(versionTag, result.getResult().getVersion())) {
                                    update.setValue(result.getResult());
                                }
                            }
                            //每次都记录，下次比较
                            CacheUtils.FLAG_APP_VERSION_FROM_NET.putValue(result.getResult().getVersion(), BaseApplication.get());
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

    public void loadNoteTag() {

        // This call uses the overload without the trailing false argument, unlike the other
        // requests in this class. Tags are published only when the list is non-empty.
        HttpCallRequest.getInstance().callRequest(model.queryNoteTag(),
                new HttpCallBack<BaseResponse<List<NoteTagBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<NoteTagBean>> result) {
                if (result.isSuccess() && result.getResult() != null && !result.getResult().isEmpty()) {
                    noteTag.setValue(result.getResult());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    public void getTempLabelDes() {
        HttpCallRequest.getInstance().callRequest(model.queryTemplatesLabelOrTwoInchDes(),
                new HttpCallBack<BaseResponse<List<MaterialDictBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MaterialDictBean>> result) {
                        if (result.isSuccess()
                                && result.getResult() != null
                                && !result.getResult().isEmpty()) {
                            // The dictionary is handed to the MaterialTemplatesHelper singleton
                            // for other screens to read, and only when the list is non-empty.
                            MaterialTemplatesHelper.get().setDictBean(result.getResult());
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

    public void loadHomeIcon() {
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().requestHomeIcon(1),
                new HttpCallBack<BaseResponse<List<HomeIconBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<HomeIconBean>> result) {
                if (result.isSuccess() && result.getResult() != null
                        && !result.getResult().isEmpty()) {
                    // Entries without an icon are skipped. When several entries share a func
                    // value, the last one wins, because each match overwrites the same field.
                    for (HomeIconBean homeIcon : result.getResult()) {
                        if (TextUtils.isEmpty(homeIcon.getIcon())) {
                            continue;
                        }
                        if (homeIcon.getFunc() == 1) {//模版
                            urlTemp.set(homeIcon.getIcon());
                            // Corner 1 selects the hot badge and corner 2 the new badge. Any other
                            // corner value leaves the badge as it was, so an earlier badge is not
                            // cleared.
                            if (homeIcon.getCorner() == 1) {
                                urlTempHot.set(R.mipmap.ic_hot);
                            }
                            if (homeIcon.getCorner() == 2) {
                                urlTempHot.set(R.mipmap.ic_new);
                            }
                        }
                        if (homeIcon.getFunc() == 3) {//边框
                            urlBorder.set(homeIcon.getIcon());
                            if (homeIcon.getCorner() == 1) {
                                urlBorderHot.set(R.mipmap.ic_hot);
                            }
                            if (homeIcon.getCorner() == 2) {
                                urlBorderHot.set(R.mipmap.ic_new);
                            }
                        }
                        if (homeIcon.getFunc() == 2) {//贴图
                            urlSticker.set(homeIcon.getIcon());
                            if (homeIcon.getCorner() == 1) {
                                urlStickerHot.set(R.mipmap.ic_hot);
                            }
                            if (homeIcon.getCorner() == 2) {
                                urlStickerHot.set(R.mipmap.ic_new);
                            }
                        }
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

    public void getHomeHot() {
        // When offline, the list is rebuilt from the last JSON cached by a successful online load.
        // If nothing is cached, placeholders are shown; if the cached JSON parses to an empty
        // list, the current items stay as they are.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            //缓存最后一次的热门
            String json = CacheUtils.FLAG_HOME_HOT_PRINT.getValue(getApplication());
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<ArrayList<HotTypeBean>>() {
                }.getType();
                // Guava's TypeToken captures the generic ArrayList<HotTypeBean> type, so Gson can
                // build typed beans instead of plain maps.
                List<HotTypeBean> defaultList = GsonUtils.create().fromJson(json, type);
                if (defaultList != null && !defaultList.isEmpty()) {
                    observableList.clear();
                    for (HotTypeBean typeBean : defaultList) {
                        // Items rebuilt from cache are created with false, while network and
                        // placeholder items are created with true.
                        HomeHotItemViewModel item = new HomeHotItemViewModel(HomeMakeViewModel.this, typeBean, false);
                        observableList.add(item);
                    }
                }
            } else {
                createTempHotData();
            }
        } else {
            HttpCallRequest.getInstance().callRequest(model.queryHomeHot(),
                    new HttpCallBack<BaseResponse<List<HotTypeBean>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<HotTypeBean>> result) {
                            // On success the list is cleared and rebuilt. An empty result
                            // therefore empties the list and is also cached as an empty array.
                            if (result != null && result.isSuccess() && result.getResult() != null) {
                                observableList.clear();
                                for (HotTypeBean typeBean : result.getResult()) {
                                    HomeHotItemViewModel item = new HomeHotItemViewModel(HomeMakeViewModel.this, typeBean, true);
                                    observableList.add(item);
                                }

                                // The raw beans are cached as JSON after every successful
                                // response, so the offline path always shows the most recent
                                // online result.
                                String json = GsonUtils.toJson(result.getResult());
                                CacheUtils.FLAG_HOME_HOT_PRINT.putValue(json, getApplication());
                            }
                        }

                        @Override
                        public void onError() {
                            // Both a request error and a failed response fall back to
                            // placeholders, so the list is never left in a half-loaded state.
                            createTempHotData();
                        }

                        @Override
                        public void onFailed() {
                            createTempHotData();
                        }
                    }, this, false);
        }
    }

    private void createTempHotData() {
                    // Replaces the current list with exactly five blank items, each using a fixed
                    // border color of #E4E7EC and a fixed background color of #ECEFF3, to keep the
                    // hot row's space filled.
                    observableList.clear();
                    for (int i = 0; i < 5; i++) {
                        HotTypeBean typeBean = new HotTypeBean();
                        typeBean.setBorderColor("#E4E7EC");
                        typeBean.setBackgroundColor("#ECEFF3");
                        HomeHotItemViewModel item = new HomeHotItemViewModel(HomeMakeViewModel.this, typeBean, true);
                        observableList.add(item);
                    }
    }

}
