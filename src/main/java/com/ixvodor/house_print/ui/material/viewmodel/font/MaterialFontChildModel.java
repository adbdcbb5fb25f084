/*
 * Backs a paged font-material list: it loads either a tab's fonts or keyword search results into
 * observableList, wraps each entity in a MaterialFontChildItemModel, and downloads a chosen font
 * into local storage. request and requestSearch set up the paging body, then onRefresh and
 * onLoadMore adjust the shared pageNum and call loadData, which picks the endpoint from the search
 * flag. Results replace the list on a first page and append on later pages, and failed load-mores
 * roll pageNum back. Item taps reach the screen through itemClickCallback, and the update methods
 * patch items in place by material id after collect, delete or download changes.
 */
package com.ixvodor.house_print.ui.material.viewmodel.font;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.ixvodor.base_http.EmptyHttpCallBack;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialSearchRequest;
import com.ixvodor.house_print.ui.material.bean.MaterialModelChildBean;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.bean.TabBodyBean;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialHelper;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.io.File;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class MaterialFontChildModel extends BaseRefreshModel<AppHttpRepository> {

    /**
     * Tab query body, created on the first request call and then reused for every tab load, with
     * only its page number and page size changed afterwards.
     */
    private TabBodyBean headBean;
    /**
     * Items shown by the list binding; a first-page result clears it and a load-more result
     * appends to it.
     */
    public ObservableList<MaterialFontChildItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MaterialFontChildItemModel> itemBinding = ItemBinding.of(44, R.layout.item_material_font_child_model);
    @Override
    protected int getHorizontalSpace() {
        return 13;
    }

    @Override
    protected int getVerticalSpace() {
        return 15;
    }

    public TabBodyBean getHeadBean() {
        return headBean;
    }

    /**
     * Page counter shared by tab and search loads; it starts at 1, is reset to 1 by onRefresh and
     * requestSearch, and is decremented again when a load-more request fails.
     */
    private int pageNum = 1;
    private MaterialFontChildItemModel.OnFontItemClickCallback itemClickCallback;
    private String searchKeyWord = "";
    /**
     * Set by requestSearch and never cleared in this class, so once a search has run every later
     * refresh and load-more goes to the search endpoint.
     */
    private boolean search = false;
    private MaterialSearchRequest materialSearchRequest;


    public boolean isSearch() {
        return search;
    }

    /**
     * True when a first-page search fails or returns nothing; misses while loading more leave it
     * unchanged, so existing results stay visible.
     */
    public ObservableField<Boolean> noSearchData = new ObservableField<>(false);
    public SingleLiveEvent callLoginDialog = new SingleLiveEvent();
    public SingleLiveEvent callFontLoadingDialog = new SingleLiveEvent();
    public SingleLiveEvent<Integer> callDialogProgress = new SingleLiveEvent<>();
    /**
     * Set when a tab load errors or fails, and cleared only by a non-empty tab result; an empty
     * result leaves it as it was.
     */
    public ObservableField<Boolean> noDataError = new ObservableField<>(false);

    public MaterialFontChildModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    @Override
    public void onRefresh() {
        // Writes page 1 into whichever request body exists, preferring the search body once it has
        // been created.
        pageNum = 1;
        if (materialSearchRequest != null){
            materialSearchRequest.setPageNum(pageNum);
        }else {
            if (headBean != null) {
                headBean.setPageNum(pageNum);
            }
        }
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the call and loadData's failure paths undo it, e.g. a
        // failing request for page 3 leaves pageNum at 2, so the next load-more asks for page 3
        // again.
        pageNum++;
        if (materialSearchRequest != null){
            materialSearchRequest.setPageNum(pageNum);
        }else {
            // Relies on request having run first, since headBean is only created there.
            headBean.setPageNum(pageNum);
        }
        loadData(true);
    }

    public void request(MaterialTabBean tab) {
        // Only the first call builds the body, so the tab passed on later calls is not applied;
        // page number and page size 15 are still set on every call.
        if (headBean == null) {
            headBean = new TabBodyBean();
            headBean.setMachine(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            headBean.setTab(4);
            headBean.setTag(tab);
            headBean.setVersion(342);
        }
        headBean.setPageNum(pageNum);
        headBean.setPageSize(15);
        loadData(false);
    }

    /**
     * Fetches one font's details as material type 4 and hands the result to
     * itemClickCallback.onDetails; a null response or result is dropped without notice, and errors
     * or failures only show a toast.
     */
    public void requestDetail(int machineType, ElementReqTypeEntity entity) {
        MaterialRequest materialRequest = new MaterialRequest();
        materialRequest.setMaterialId(entity.getId());
        materialRequest.setMaterialType(4);
        materialRequest.setMachineType(machineType);
        HttpCallRequest.getInstance().callRequest(model.queryMaterialDetail(materialRequest), new HttpCallBack<BaseResponse<ElementReqEntity>>() {
            @Override
            public void onError() {
                ToastUtils.showShortSafe(R.string.material_load_font_fail);
            }

            @Override
            public void onFailed() {
                ToastUtils.showShortSafe(R.string.material_load_font_fail);
            }

            @Override
            public void onSuccess(BaseResponse<ElementReqEntity> response) {
                if (response != null && response.getResult() != null) {
                    if (itemClickCallback != null) {
                        itemClickCallback.onDetails(response.getResult());
                    }
                }
            }
        },this);
    }



    /**
     * Starts a keyword search from page 1; the current items are replaced once a non-empty first
     * page arrives.
     */
    public void requestSearch(String text, List<MaterialTabBean> tabList) {
        searchKeyWord = text;
        search = true;
        pageNum = 1;
        // The search request is built once. Later searches swap the keyword and start again from
        // page 1.
        if (materialSearchRequest == null){
            materialSearchRequest = new MaterialSearchRequest(searchKeyWord, 4,
                    DeviceUtils.getDeviceForTheme(BaseApplication.get()), pageNum, 15);
        }
        materialSearchRequest.setKeyword(searchKeyWord);
        materialSearchRequest.setPageNum(pageNum);
        loadData(false);
    }

    public void setItemClickCallback(MaterialFontChildItemModel.OnFontItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    /**
     * loadMore decides whether a result replaces or extends observableList and whether a failure
     * rolls pageNum back.
     */
    private void loadData(boolean loadMore) {
        if (search) {//搜索
            HttpCallRequest.getInstance().callRequest(model.queryMaterialBySearchItem(materialSearchRequest),
                    new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {
                        @Override
                        public void onError() {
                            // Undoes the increment from onLoadMore so a retry asks for the same
                            // page.
                            if (loadMore) pageNum--;
                            // Both stop events are posted on every outcome, so neither the refresh
                            // indicator nor the load-more indicator keeps running.
                            postStopLoadMoreEvent();
                            postStopRefreshEvent();
                            if (search) {
                                if (!loadMore) {
                                    noSearchData.set(true);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            if (loadMore) pageNum--;
                            postStopLoadMoreEvent();
                            postStopRefreshEvent();
                            if (search) {
                                if (!loadMore) {
                                    noSearchData.set(true);
                                }
                            }
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> listBaseResponse) {
                            postStopLoadMoreEvent();
                            postStopRefreshEvent();
                            // Only a non-empty page touches the list: page 1 replaces it and later
                            // pages append to it.
                            if (listBaseResponse != null && listBaseResponse.getResult() != null && !listBaseResponse.getResult().isEmpty()) {
                                if (!loadMore) {
                                    observableList.clear();
                                }
                                noSearchData.set(false);
                                showSearchData(listBaseResponse.getResult(), search);
                                return;
                            }
                            // An empty page while loading more leaves both the list and
                            // noSearchData unchanged.
                            if (search) {
                                if (!loadMore) {
                                    noSearchData.set(true);
                                }
                            }
                        }
                    }, MaterialFontChildModel.this);
            return;
        }
        HttpCallRequest.getInstance().callRequest(model.queryTabList(headBean), new HttpCallBack<BaseResponse<MaterialModelChildBean>>() {
            @Override
            public void onError() {
                if (loadMore) pageNum--;
                noDataError.set(true);
                postStopLoadMoreEvent();
                postStopRefreshEvent();
            }

            @Override
            public void onFailed() {
                if (loadMore) pageNum--;
                noDataError.set(true);
                postStopLoadMoreEvent();
                postStopRefreshEvent();
            }

            @Override
            public void onSuccess(BaseResponse<MaterialModelChildBean> response) {
                postStopLoadMoreEvent();
                postStopRefreshEvent();
                // A null or empty tab result changes neither the list nor noDataError.
                if (response != null && response.getResult() != null) {
                    MaterialModelChildBean bean = response.getResult();
                    if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                        noDataError.set(false);
                        if (!loadMore) {
                            observableList.clear();
                        }
                        showSearchData(bean.getList(), search);
                    }
                }
            }
        }, MaterialFontChildModel.this);
    }

    /**
     * Each entity gets an item model that carries its attributes turned into a description by
     * MaterialHelper; a null or empty list clears observableList instead of adding to it.
     */
    public void showSearchData(List<ElementReqTypeEntity> list, boolean search) {
        if (list != null && !list.isEmpty()) {
            for (ElementReqTypeEntity item : list) {
                observableList.add(new MaterialFontChildItemModel(MaterialFontChildModel.this, item,
                        MaterialHelper.get().covertAttrToDesc(item.getAttr()), search, new MaterialFontChildItemModel.OnFontItemClickCallback() {
                    @Override
                    public void onFont(ElementReqTypeEntity entity) {
                        if (itemClickCallback != null) {
                            itemClickCallback.onFont(entity);
                        }
                    }

                    @Override
                    public void onDetails(ElementReqTypeEntity entity) {

                    }
                }));
            }
        } else {
            observableList.clear();
        }
    }


    /**
     * Every item with a matching id is updated, not just the first; favoriteFlag 1 means collected
     * and any other value means not collected.
     */
    public void updateCollectState(ElementReqTypeEntity entity) {
        if (observableList != null && !observableList.isEmpty()) {
            for (MaterialFontChildItemModel model : observableList) {
                if (model.field.get().getId() == entity.getId()) {
                    boolean isCollect = entity.getFavoriteFlag() == 1;
                    model.updateCollectState(isCollect);
                }
            }
        }
    }

    /**
     * Matches by id across all items, so duplicate entries all change.
     */
    public void updateDeleteFontState(int materialId) {
        for (MaterialFontChildItemModel model : observableList) {
            if (model.field.get().getId() == materialId) {
                model.updateDeleteFontState();
            }
        }
    }

    public void updateFontState(int materialId) {
        for (MaterialFontChildItemModel model : observableList) {
            if (model.field.get().getId() == materialId) {
                model.updateLoadState();
            }
        }
    }

    /**
     * Downloads the font file, saves a TypefaceEntity row plus its parent type row, then notifies
     * the dialog, the server, other listeners and the list items. The loading dialog opens only
     * after the URL check, so an early return leaves nothing to dismiss, and both the success and
     * error paths dismiss it.
     */
    public void requestDetail(int deviceType, int materialType, MaterialDownDialog dialog, ElementReqTypeEntity reqEntity) {
        String fileUrl = reqEntity.getResource();
        // The URL must contain a slash because the file name is the text after the last one, e.g.
        // a/b/sans.ttf is saved as sans.ttf.
        if (TextUtils.isEmpty(fileUrl) || !fileUrl.contains("/")) return;
        TypefaceEntity entity = new TypefaceEntity();
        entity.setId(reqEntity.getId());
        // device is the theme device read from DeviceUtils, while the caller's deviceType is
        // stored as the editor type and keys the type row.
        int device = DeviceUtils.getDeviceForTheme(getApplication());
        entity.setDevice(device);
        entity.setName(reqEntity.getName());
        entity.setJson(reqEntity.getJson());
        entity.setEditorType(deviceType);
        entity.setType(-1);
        entity.setPath(reqEntity.getResource());
        entity.setCoverPath(reqEntity.getCoverUrl());
        entity.setUserId(UserManager.instance().getUserId());
        entity.setParentId(reqEntity.getTypeId());

        // Two-inch theme devices keep their fonts in a separate folder from all other devices.
        String dir = device == DeviceUtils.DEVICE_THEME_TWO_INCH ? "two_font" : "font";
        String saveDir = FileUtils.createSaveElementPath(dir);
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        showLoadingDialog();

        // Uses one connection and reports progress at most every 30 ms;
        // setPassIfAlreadyCompleted(false) makes a file that was already downloaded be fetched
        // again rather than skipped.
        new DownloadTask.Builder(fileUrl, new File(saveDir))
                .setFilename(fileName)
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .setPriority(10)
                .build().enqueue(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
            @Override
            public void success() {
                String localPath = saveDir + "/" + fileName;
                entity.setLocalPath(localPath);
                entity.setInsertTime(System.currentTimeMillis());
                // A returned id of 0 is treated below as a failed insert.
                long id = LocalDB.instance().getTypefaceEntityDao().insertTypeface(entity);
                int parentId = reqEntity.getTypeId();
                String parentName = reqEntity.getTypeName();
                // The parent type row is written only when both a non-zero type id and a non-empty
                // name are present, and this happens before the insert id is checked.
                if (parentId != 0 && !TextUtils.isEmpty(parentName)) {
                    TypefaceTypeEntity entityType = LocalDB.instance().getTypefaceTypeParamsDao().queryTypefaceTypeByIdAndUser(parentId, deviceType);
                    // A missing type row is built from this font's fields; an existing one only
                    // gets its keywords refreshed and is saved back through the same add call.
                    if (entityType == null) {
                        TypefaceTypeEntity typeEntity = new TypefaceTypeEntity();
                        typeEntity.setName(parentName);
                        typeEntity.setId(parentId);
                        typeEntity.setIcon(reqEntity.getCoverUrl());
                        typeEntity.setVersion(reqEntity.getVersion());
                        typeEntity.setUserId(UserManager.instance().getUserId());
                        typeEntity.setDevice(deviceType);
                        typeEntity.setBeanName(reqEntity.getKeywords());
                        typeEntity.setElementTags(reqEntity.getAttr());
                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(typeEntity);
                    } else {
                        entityType.setBeanName(reqEntity.getKeywords());
                        LocalDB.instance().getTypefaceTypeParamsDao().addTypefaceType(entityType);
                    }
                }

                if (id != 0) {
                    dialog.showMessage(reqEntity, materialType, 6);

                    MaterialRequest mMaterialRequest = new MaterialRequest();
                    mMaterialRequest.setMaterialId(reqEntity.getId());
                    mMaterialRequest.setMaterialType(materialType);
                    mMaterialRequest.setMachineType(deviceType);
                    uploadBorderData(mMaterialRequest);

                    ToastUtils.showShortSafe(R.string.material_down_success);
                    // The saved entity is also stored as JSON under key_entity_content, and then
                    // the load and refresh events are posted.
                    IntentDataUtils.getInstance().putData("key_entity_content", JSON.toJSONString(entity));
                    EventBus.getDefault().post(new MaterialLoadEvent(reqEntity.getId(), materialType));
                    EventBus.getDefault().post(new MaterialRefreshEvent(4));
                    // Marks every list item for this material as downloaded.
                    for (MaterialFontChildItemModel model : observableList) {
                        if (model.field.get().getId() == reqEntity.getId()) {
                            model.updateLoadState();
                        }
                    }
                } else {
                    ToastUtils.showShortSafe(R.string.custom_save_data_failed);
                }
                dismissLoadingDialog();
            }

            @Override
            public void progress(int progress) {

            }

            @Override
            public void error() {
                // On a download error nothing is written to the database.
                dismissLoadingDialog();
                ToastUtils.showShortSafe(R.string.custom_net_error);
            }
        }));
    }

    /**
     * Records the download on the server (api/lib/recordDownload), which a later sync reads back.
     */
    private void uploadBorderData(MaterialRequest mMaterialRequest) {
        HttpCallRequest.getInstance().callRequest(model.uploadMaterialData(mMaterialRequest), new EmptyHttpCallBack<>(), this);
    }


}
