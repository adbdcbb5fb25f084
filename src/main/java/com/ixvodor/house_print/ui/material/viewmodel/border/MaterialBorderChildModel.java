/*
 * Drives a paged list of border materials, either by browsing one tab or by keyword search, and
 * turns each returned entity into a MaterialBorderChildItemModel. request and requestSearch
 * prepare the request object and the search flag. onRefresh and onLoadMore then move pageNum on
 * whichever request exists and call loadData, which clears the list for page one, appends
 * otherwise, and steps pageNum back when a load-more brings nothing. saveDetail stores a
 * downloaded border or popo border locally, downloads its cover, records the download on the
 * server, caches its type and posts refresh events. updateCollectState and updateState find rows
 * by id and refresh them.
 */
package com.ixvodor.house_print.ui.material.viewmodel.border;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.download.ProgressCallBack;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.EmptyHttpCallBack;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.PopoBorderTypeEntity;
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.BaseEditorItemFragment;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class MaterialBorderChildModel extends BaseRefreshModel<AppHttpRepository> {

    /**
     * Request for tab browsing. It is created on the first request call and reused after that.
     * onRefresh and onLoadMore use it whenever materialSearchRequest is null, so one of the two
     * must exist before paging starts.
     */
    private TabBodyBean headBean;
    /**
     * Once created by requestSearch, this stays non-null. From then on, paging always goes through
     * the search request.
     */
    private MaterialSearchRequest materialSearchRequest;
    /**
     * One-based page counter shared by both request kinds.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public ObservableList<MaterialBorderChildItemModel> observableList = new ObservableArrayList<>();
    // 41 is the generated binding variable id used by the item layout
    public ItemBinding<MaterialBorderChildItemModel> itemBinding = ItemBinding.of(41, R.layout.item_material_border_child_model);

    private MaterialBorderChildItemModel.OnBorderItemClickCallback onBorderItemClickCallback;

    private String searchKeyWord = "";
    /**
     * Chooses the endpoint in loadData. Only requestSearch sets it, and it sets it to true.
     */
    private boolean search = false;
    /**
     * True when the first page of a search comes back empty or the request fails.
     */
    public ObservableField<Boolean> noSearchData = new ObservableField<>(false);
    /**
     * Fired by a row's collect command when the user must log in first.
     */
    public SingleLiveEvent callLoginDialog = new SingleLiveEvent();
    /**
     * Set when a tab request errors or fails, and cleared when a tab page returns items.
     */
    public ObservableField<Boolean> noDataError = new ObservableField<>(false);

    public MaterialBorderChildModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    @Override
    protected int getHorizontalSpace() {
        return 12;
    }

    @Override
    protected int getVerticalSpace() {
        return 15;
    }

    @Override
    public void onRefresh() {
        // Example: after pages 1 to 3 were loaded, this resets to 1, and loadData(false) clears
        // the list before adding the new first page.
        pageNum = 1;
        if (materialSearchRequest != null) {
            materialSearchRequest.setPageNum(pageNum);
        } else {
            headBean.setPageNum(pageNum);
        }
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        // Example: going from 3 to 4. If page 4 is empty or fails, loadData steps back to 3, so
        // the next load-more asks for page 4 again.
        pageNum++;
        if (materialSearchRequest != null) {
            materialSearchRequest.setPageNum(pageNum);
        } else {
            headBean.setPageNum(pageNum);
        }
        loadData(true);
    }

    public void request(int machineType, int materialType, MaterialTabBean secondHead) {
        // The head bean is built only once. Later calls keep the first machine type, tab and tag,
        // and only reset the page number and page size.
        if (headBean == null) {
            headBean = new TabBodyBean();
            headBean.setMachine(machineType);
            headBean.setTab(materialType);
            headBean.setTag(secondHead);
            headBean.setVersion(342);
        }
        headBean.setPageNum(pageNum);
        headBean.setPageSize(15);
        System.out.println("边框初始化请求");
        loadData(false);
    }

    private void loadData(final boolean loadMore) {
        if (search) {
            HttpCallRequest.getInstance().callRequest(model.queryMaterialBySearchItem(materialSearchRequest), new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {
                @Override
                public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> response) {
                    // Both stop events are posted on every outcome, so the refresh and load-more
                    // indicators always end.
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if (response != null && response.getResult() != null && !response.getResult().isEmpty()) {
                        // Only a first-page load clears the list. A load-more appends to it.
                        if (!loadMore) observableList.clear();
                        noSearchData.set(false);
                        showSearchData(response.getResult(), search);
                    } else {
                        // search is always true in this branch, so an empty first page shows the
                        // no-search-data state.
                        if (search && !loadMore) noSearchData.set(true);
                        if (loadMore) pageNum--;
                    }
                }

                @Override
                public void onError() {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if (search && !loadMore) noSearchData.set(true);
                    if (loadMore) pageNum--;
                }

                @Override
                public void onFailed() {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if (search && !loadMore) noSearchData.set(true);
                    if (loadMore) pageNum--;
                }
            }, this);
            //比较特殊 相应体是一个数组
        } else {
            // Tab browsing gets its items from the list inside a MaterialModelChildBean.
            HttpCallRequest.getInstance().callRequest(model.queryTabList(headBean), new HttpCallBack<BaseResponse<MaterialModelChildBean>>() {
                @Override
                public void onSuccess(BaseResponse<MaterialModelChildBean> response) {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if (response != null && response.getResult() != null) {
                        MaterialModelChildBean bean = response.getResult();
                        if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                            noDataError.set(false);
                            if (!loadMore)
                                observableList.clear();
                            showSearchData(bean.getList(), search);
                            return;
                        }
                    }
                    // An empty or null tab result leaves the list and noDataError as they were.
                    // Only a load-more rolls back its page.
                    if (loadMore) pageNum--;
                }

                @Override
                public void onError() {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    noDataError.set(true);
                    if (loadMore) pageNum--;
                }

                @Override
                public void onFailed() {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    noDataError.set(true);
                    if (loadMore) pageNum--;
                }
            }, this);
        }
    }

    public void requestSearch(String keyword, List<MaterialTabBean> list) {
        // Switches the model into search mode and restarts at page 1. Example: searching a second
        // keyword reuses the existing request and only changes its keyword and page.
        this.searchKeyWord = keyword;
        search = true;
        // The request object is built once. Later searches change its keyword and start again
        // from the first page.
        pageNum = 1;
        if (materialSearchRequest == null) {
            // The machine type is read only when the request object is first built. The 2 matches
            // the border library type used elsewhere.
            int machineType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
            materialSearchRequest = new MaterialSearchRequest(keyword, 2, machineType, pageNum, 15);
        }
        materialSearchRequest.setKeyword(keyword);
        materialSearchRequest.setPageNum(pageNum);
        System.out.println("边框搜索请求");
        loadData(false);
    }

    /**
     * Builds one row per entity, with its attr turned into display text by MaterialHelper. A null
     * or empty list clears the list instead.
     */
    public void showSearchData(List<ElementReqTypeEntity> beanList, boolean isSearch) {
        if (beanList != null && !beanList.isEmpty()) {
            for (ElementReqTypeEntity bean : beanList) {
                    // Each row gets its own callback. That callback relays onBorder to this
                    // model's callback when one is set, and ignores onDetails.
                    observableList.add(new MaterialBorderChildItemModel(this, bean, MaterialHelper.get().covertAttrToDesc(bean.getAttr()), isSearch, new MaterialBorderChildItemModel.OnBorderItemClickCallback() {
                        @Override
                        public void onBorder(ElementReqTypeEntity entity) {
                            if (onBorderItemClickCallback != null) {
                                onBorderItemClickCallback.onBorder(entity);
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

    public TabBodyBean getHeadBean() {
        return headBean;
    }

    public void requestDetail(int machineType, ElementReqTypeEntity element) {
        // Fetches the full entity and passes it to onDetails of the callback given to
        // setOnBorderItemClickCallback. Errors and failures only show a toast.
        MaterialRequest request = new MaterialRequest();
        request.setMaterialId(element.getId());
        request.setMaterialType(2);
        request.setMachineType(machineType);
        HttpCallRequest.getInstance().callRequest(model.queryMaterialDetail(request), new HttpCallBack<BaseResponse<ElementReqEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ElementReqEntity> response) {
                if (response != null && response.getResult() != null) {
                    if (onBorderItemClickCallback != null)
                        onBorderItemClickCallback.onDetails(response.getResult());
                }
            }

            @Override
            public void onError() {
                ToastUtils.showShortSafe(R.string.material_border_load_failed);
            }

            @Override
            public void onFailed() {
                ToastUtils.showShortSafe(R.string.material_border_load_failed);
            }
        }, this);
    }

    public void saveDetail(int machineType, int materialType, final MaterialDownDialog dialog, final ElementReqTypeEntity entity) {
        long id;
        // Material type 2 is stored as a BorderEntity with editor type 2, and it also saves its
        // attr as element tags. Any other type is stored as a PopoBorderEntity with editor type 3.
        if (materialType == 2) {
            BorderEntity item = new BorderEntity();
            item.setId(entity.getId());
            item.setDevice(DeviceUtils.getDeviceForTheme(getApplication()));
            item.setName(entity.getName());
            item.setJson(entity.getJson());
            item.setParentId(entity.getTypeId());
            item.setEditorType(2);
            item.setType(-1);
            item.setPath(entity.getCoverUrl());
            item.setUserId(UserManager.instance().getUserId());
            item.setElementTags(entity.getAttr());
            // The insert returns the local row id. Storing it on the item lets the later update in
            // loadImage target the same row.
            id = LocalDB.instance().getBorderEntityDao().insertBorder(item);
            item.setLocalId(id);
            // The cover download starts here, before the id check below, and finishes
            // asynchronously.
            loadImage(item, entity.getCoverUrl(), FileUtils.createSaveElementPath("border"), materialType, dialog, entity);
        } else {
            PopoBorderEntity item = new PopoBorderEntity();
            item.setId(entity.getId());
            item.setDevice(DeviceUtils.getDeviceForTheme(getApplication()));
            item.setName(entity.getName());
            item.setJson(entity.getJson());
            item.setParentId(entity.getTypeId());
            item.setEditorType(3);
            item.setType(-1);
            item.setPath(entity.getCoverUrl());
            item.setUserId(UserManager.instance().getUserId());
            id = LocalDB.instance().getPopoBorderEntityDao().insertPopoBorder(item);
            item.setLocalId(id);
            loadImage(item, entity.getCoverUrl(), FileUtils.createSaveElementPath("popo"), materialType, dialog, entity);
        }

        // An id of -1 counts as a failed insert. In that case only the failure toast is shown: no
        // upload, no type cache and no events.
        if (id != -1) {
            MaterialRequest request = new MaterialRequest();
            request.setMaterialId(entity.getId());
            request.setMaterialType(materialType);
            request.setMachineType(machineType);
            uploadBorderData(request);
            int typeId = entity.getTypeId();
            //缓存标签
            if (materialType == 2) {
                // Border types are cached per type id and machine type. An existing type only gets
                // its bean name refreshed from the keywords before it is saved again.
                BorderTypeEntity borderTypeEntity = LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeByIdAndUser(entity.getTypeId(), machineType);
                if (borderTypeEntity == null) {
                    borderTypeEntity = new BorderTypeEntity();
                    borderTypeEntity.setName(entity.getTypeName());
                    borderTypeEntity.setId(entity.getTypeId());
                    borderTypeEntity.setIcon(entity.getCoverUrl());
                    borderTypeEntity.setVersion(entity.getVersion());
                    borderTypeEntity.setUserId(UserManager.instance().getUserId());
                    borderTypeEntity.setDevice(machineType);
                    borderTypeEntity.setBeanName(entity.getKeywords());
                    borderTypeEntity.setElementTags(entity.getAttr());
                    LocalDB.instance().getBorderTypeParamsDao().addBorderType(borderTypeEntity);
                } else {
                    borderTypeEntity.setBeanName(entity.getKeywords());
                    LocalDB.instance().getBorderTypeParamsDao().addBorderType(borderTypeEntity);
                }
            } else {
                // Popo border types are looked up by id alone. A new one takes its name from the
                // entity name rather than the type name.
                PopoBorderTypeEntity popoBorderTypeEntity = LocalDB.instance().getPopoBorderTypeParamsDao().queryPopoBorderTypeById(entity.getTypeId());
                if (popoBorderTypeEntity == null) {
                    popoBorderTypeEntity = new PopoBorderTypeEntity();
                    popoBorderTypeEntity.setName(entity.getName());
                    popoBorderTypeEntity.setId(entity.getTypeId());
                    popoBorderTypeEntity.setIcon(entity.getCoverUrl());
                    popoBorderTypeEntity.setVersion(entity.getVersion());
                    popoBorderTypeEntity.setUserId(UserManager.instance().getUserId());
                    popoBorderTypeEntity.setDevice(machineType);
                    LocalDB.instance().getPopoBorderTypeParamsDao().addPopoBorderType(popoBorderTypeEntity);
                } else {
                    LocalDB.instance().getPopoBorderTypeParamsDao().addPopoBorderType(popoBorderTypeEntity);
                }
            }
            // Stores the downloaded type id in a static field of BaseEditorItemFragment.
            BaseEditorItemFragment.intentTypeId = typeId;
            ToastUtils.showShortSafe(R.string.material_down_success);
            // Announces the download on the event bus: first a refresh event with 2, then a load
            // event carrying the material id and type.
            EventBus.getDefault().post(new MaterialRefreshEvent(2));
            EventBus.getDefault().post(new MaterialLoadEvent(entity.getId(), materialType));
        } else {
            ToastUtils.showShortSafe(R.string.custom_save_data_failed);
        }
    }

    private void loadImage(BaseEntity entity, String url, String path, int materialType, MaterialDownDialog dialog, ElementReqTypeEntity reqEntity) {
        // The file name is everything after the last slash. For example, a url ending in
        // /covers/a.png saves as a.png under path.
        int index = url.lastIndexOf("/");
        String fileName = url.substring(index + 1);
        DownLoadManager.getInstance().load(url, new ProgressCallBack(path, fileName) {
            @Override
            public void progress(long progress, long total) {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortSafe(R.string.custom_net_error);
            }

            @Override
            public void onSuccess(Object response) {
                // After a successful download, the local path is written back to whichever entity
                // type was saved, and then the dialog is updated. On error only a toast is shown,
                // and the local path stays unset.
                if (entity instanceof BorderEntity) {
                    BorderEntity item = (BorderEntity) entity;
                    item.setLocalPath(path + "/" + fileName);
                    LocalDB.instance().getBorderEntityDao().updateBorder(item);
                }

                if (entity instanceof PopoBorderEntity) {
                    PopoBorderEntity item = (PopoBorderEntity) entity;
                    item.setLocalPath(path + "/" + fileName);
                    LocalDB.instance().getPopoBorderEntityDao().updatePopoBorder(item);
                }

                dialog.showMessage(reqEntity, materialType, 6);
            }
        });
    }

    /**
     * Records the download on the server (api/lib/recordDownload), which a later sync reads back.
     */
    private void uploadBorderData(MaterialRequest request) {
        HttpCallRequest.getInstance().callRequest(model.uploadMaterialData(request), new EmptyHttpCallBack<>(), this);
    }

    public void setOnBorderItemClickCallback(MaterialBorderChildItemModel.OnBorderItemClickCallback onBorderItemClickCallback) {
        this.onBorderItemClickCallback = onBorderItemClickCallback;
    }

    public void updateCollectState(ElementReqTypeEntity entity) {
        // Updates every row whose id matches, so duplicates of one entity all change together.
        if (observableList != null && !observableList.isEmpty()) {
            for (MaterialBorderChildItemModel model : observableList) {
                if (model.field.get().getId() == entity.getId()) {
                    model.updateCollectState(entity.getFavoriteFlag() == 1);
                }
            }
        }
    }

    public boolean isSearch() {
        return search;
    }

    public void updateState(int materialId) {
        // Re-checks the local database for each matching row, so a row shows the installed label
        // once its download is saved.
        for (MaterialBorderChildItemModel model : observableList) {
            if (model.field.get().getId() == materialId) {
                model.updateLoadState();
            }
        }
    }
}
