/*
 * Drives one sticker tab list, or a keyword search list, page by page, turning server results into
 * MaterialStickerChildItemModel rows in observableList for the bound list view. request or
 * requestSearch loads the first page. After that, onRefresh and onLoadMore move pageNum, copy it
 * into whichever request object is active, and call loadData, which picks the tab or search
 * endpoint by the search flag. A failed load-more steps pageNum back so the same page is asked for
 * again. Separately, requestStickerDetail downloads a sticker pack into the local database and
 * announces the download over HTTP and EventBus.
 */
package com.ixvodor.house_print.ui.material.viewmodel.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.EmptyHttpCallBack;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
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
import com.ixvodor.house_print.widget.base_widget.bean.StickerReqEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class MaterialStickerChildModel extends BaseRefreshModel<AppHttpRepository> {
    /**
     * Current page, counted from 1 and shared by both modes; it is copied into headBean or
     * materialSearchRequest before each load.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public ObservableList<MaterialStickerChildItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MaterialStickerChildItemModel> itemBinding = ItemBinding.of(50, R.layout.item_material_sticker_child_model);

    public MaterialStickerChildItemModel.OnItemClickCallback clickCallback;

    /**
     * Tab-list request body, built once by the first request call and reused for every later page.
     */
    private TabBodyBean headBean;
    private String searchKeyWord = "";
    /**
     * Search request body; once built it is never cleared, so from then on onRefresh, onLoadMore
     * and rollbackPage write the page into it instead of headBean.
     */
    private MaterialSearchRequest materialSearchRequest;
    // true while showing keyword search results instead of a tab list
    private boolean search = false;
    /**
     * Set true when the first search page fails or comes back empty; later pages never set it.
     */
    public ObservableField<Boolean> noSearchData = new ObservableField<>(false);
    public SingleLiveEvent callLoginDialog = new SingleLiveEvent();
    /**
     * Set on any tab-list failure and cleared only when a tab page returns at least one item.
     */
    public ObservableField<Boolean> noDataError = new ObservableField<>(false);


    public MaterialStickerChildModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);

    }

    @Override
    protected int getHorizontalSpace() {
        return 15;
    }

    @Override
    protected int getVerticalSpace() {
        return 22;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1, and loadData(false) clears the old rows only once the new
        // page arrives with items. Either request or requestSearch must have run first, since one
        // of the two request objects is written here.
        pageNum = 1;
        if (materialSearchRequest != null)
            materialSearchRequest.setPageNum(pageNum);
        else
            headBean.setPageNum(pageNum);
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        // Example: after page 2 has loaded, this asks for page 3; if that call fails, rollbackPage
        // sets pageNum back to 2, so the next load-more asks for page 3 again.
        pageNum = pageNum + 1;
        if (materialSearchRequest != null)
            materialSearchRequest.setPageNum(pageNum);
        else
            headBean.setPageNum(pageNum);
        loadData(true);
    }

    public TabBodyBean getHeadBean() {
        return headBean;
    }


    public boolean isSearch() {
        return search;
    }

    public void request(MaterialTabBean materialTabBean) {
        // Only the first call builds headBean, so a different tab passed on a later call is not
        // applied; later calls resend the same tab with the current pageNum.
        if (headBean == null) {
            headBean = new TabBodyBean();
            headBean.setMachine(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            headBean.setTab(3);
            headBean.setTag(materialTabBean);
            headBean.setVersion(342);
        }
        headBean.setPageNum(pageNum);
        // Each tab page asks the server for 15 items.
        headBean.setPageSize(15);
        loadData(false);
    }

    /**
     * Search mode stays on after this call. The request is built once; later calls replace the
     * keyword and start again from the first page.
     */
    public void requestSearch(String keyWord, List<MaterialTabBean> tabBeanList) {
        searchKeyWord = keyWord;
        search = true;
        pageNum = 1;
        // On first creation the keyword and page already go into the constructor; the setters
        // below matter for later calls, which reuse the same object.
        if (materialSearchRequest == null) {
            int machine = DeviceUtils.getDeviceForTheme(BaseApplication.get());
            materialSearchRequest = new MaterialSearchRequest(keyWord, 3, machine, pageNum, 15);
        }
        materialSearchRequest.setKeyword(keyWord);
        materialSearchRequest.setPageNum(pageNum);
        loadData(false);
    }

    /**
     * Fetches the full details of one material and hands them to clickCallback.onDetails. A null
     * response or result is dropped silently, and failures only show a toast.
     */
    public void requestDetail(int device, int materialType, ElementReqTypeEntity elementReqTypeEntity) {
        MaterialRequest request = new MaterialRequest();
        request.setMaterialId(elementReqTypeEntity.getId());
        request.setMaterialType(materialType);
        request.setMachineType(device);
        HttpCallRequest.getInstance().callRequest(model.queryMaterialDetail(request), new HttpCallBack<BaseResponse<ElementReqEntity>>() {
            @Override
            public void onError() {
                ToastUtils.showShortSafe(R.string.material_load_sticker_fail);
            }

            @Override
            public void onFailed() {
                ToastUtils.showShortSafe(R.string.material_load_sticker_fail);
            }

            @Override
            public void onSuccess(BaseResponse<ElementReqEntity> response) {
                if (response != null && response.getResult() != null) {
                    if (clickCallback != null)
                        clickCallback.onDetails(response.getResult());
                }
            }
        }, this);
    }

    public void requestStickerDetail(int device, int materialType, MaterialDownDialog downDialog, ElementReqTypeEntity typeEntity, String parentName) {
        int machine = DeviceUtils.getDeviceForTheme(getApplication());
        Observable<BaseResponse<List<StickerReqEntity>>> observable;
        // The theme decides which of the two sticker endpoints is called; the same machine value
        // is stored on every saved row.
        if (machine == DeviceUtils.DEVICE_THEME_YUANQI) {
            observable = model.queryStickerDetail(typeEntity.getId());
        } else {
            observable = model.queryPrintStickerDetail(typeEntity.getId());
        }
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<StickerReqEntity>>>() {
            @Override
            public void onError() {
                ToastUtils.showShortSafe(R.string.material_load_sticker_fail);
            }

            @Override
            public void onFailed() {
                ToastUtils.showShortSafe(R.string.material_load_sticker_fail);
            }

            @Override
            public void onSuccess(BaseResponse<List<StickerReqEntity>> response) {
                // An empty sticker list counts as a failure: nothing is saved and the failure
                // toast is shown.
                if (response != null && response.isSuccess()
                        && response.getResult() != null && !response.getResult().isEmpty()) {
                    for (StickerReqEntity entity : response.getResult()) {
                        // Each sticker becomes a local row owned by the current user and linked to
                        // its pack through parentId, with type -1 and editor type 1.
                        StickerEntity stickerEntity = new StickerEntity();
                        stickerEntity.setId(entity.getId());
                        stickerEntity.setDevice(machine);
                        stickerEntity.setName(entity.getName());
                        stickerEntity.setType(-1);
                        stickerEntity.setPath(entity.getImageUrl());
                        stickerEntity.setUserId(UserManager.instance().getUserId());
                        stickerEntity.setParentId(typeEntity.getId());
                        stickerEntity.setEditorType(1);
                        stickerEntity.setOrderNo(entity.getOrderNo());
                        LocalDB.instance().getStickerEntityDao().insertSticker(stickerEntity);
                    }
                    // The server record is built from the caller's device and materialType, not
                    // from the theme-derived machine used for the local rows.
                    MaterialRequest request = new MaterialRequest();
                    request.setMaterialId(typeEntity.getId());
                    request.setMaterialType(materialType);
                    request.setMachineType(device);
                    uploadData(request);

                    // The pack itself is saved after its stickers, under the same id that the
                    // stickers use as parentId, with parentName stored as beanName.
                    StickerTypeEntity stickerTypeEntity = new StickerTypeEntity();
                    stickerTypeEntity.setName(typeEntity.getName());
                    stickerTypeEntity.setBeanName(parentName);
                    stickerTypeEntity.setIcon(typeEntity.getIcon());
                    stickerTypeEntity.setCoverUrl(typeEntity.getCoverUrl());
                    stickerTypeEntity.setVersion(typeEntity.getVersion());
                    stickerTypeEntity.setUserId(UserManager.instance().getUserId());
                    stickerTypeEntity.setDevice(machine);
                    stickerTypeEntity.setId(typeEntity.getId());
                    stickerTypeEntity.setElementTags(typeEntity.getAttr());
                    LocalDB.instance().getStickerTypeParamsDao().addPasterType(stickerTypeEntity);
                    ToastUtils.showShortSafe(R.string.material_down_success);
                    // Listeners are told to refresh first; then the dialog is updated, and a load
                    // event names the downloaded pack and its type.
                    EventBus.getDefault().post(new MaterialRefreshEvent(3));
                    downDialog.showMessage(typeEntity, materialType, 6);
                    EventBus.getDefault().post(new MaterialLoadEvent(typeEntity.getId(), materialType));
                } else {
                    ToastUtils.showShortSafe(R.string.material_load_sticker_fail);
                }
            }
        }, this);
    }

    public void setOnItemClickCallback(MaterialStickerChildItemModel.OnItemClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Appends one row per entity without clearing; loadData clears the list first when it loads
     * page 1. A null or empty list clears every row instead, though loadData only ever passes
     * non-empty lists.
     */
    public void showSearchData(List<ElementReqTypeEntity> searchResult, boolean isSearch) {
        if (searchResult == null || searchResult.isEmpty()) {
            observableList.clear();
            return;
        }
        for (ElementReqTypeEntity typeEntity : searchResult) {
            // Item clicks go through this wrapper, which reads clickCallback at click time, so a
            // callback set after the rows exist still receives them; detail callbacks from rows
            // are ignored here.
            MaterialStickerChildItemModel async = new MaterialStickerChildItemModel(this, typeEntity, MaterialHelper.get().covertAttrToDesc(typeEntity.getAttr()), isSearch, new MaterialStickerChildItemModel.OnItemClickCallback() {
                @Override
                public void onItemClick(ElementReqTypeEntity typeEntity) {
                    if (clickCallback != null)
                        clickCallback.onItemClick(typeEntity);
                }

                @Override
                public void onDetails(ElementReqTypeEntity reqTypeEntity) {

                }
            });
            observableList.add(async);
        }
    }

    /**
     * Every row whose entity id matches is updated, so rows with the same id on different pages
     * are all refreshed.
     */
    public void updateState(int id) {
        for (MaterialStickerChildItemModel itemModel : observableList) {
            if (itemModel.field.get().getId() == id) {
                itemModel.updateLoadState();
            }
        }
    }

    public void updateCollectState(ElementReqTypeEntity typeEntity) {
        if (observableList == null || observableList.isEmpty()) return;
        for (MaterialStickerChildItemModel itemModel : observableList) {
            if (itemModel.field.get().getId() == typeEntity.getId()) {
                // A favoriteFlag of 1 marks the row as collected; any other value marks it as not
                // collected.
                itemModel.updateCollectState(typeEntity.getFavoriteFlag() == 1);
            }
        }
    }


    private void loadData(boolean loadMore) {
        // The search flag, not which request object exists, picks the endpoint here.
        if (!search) {

            HttpCallRequest.getInstance().callRequest(model.queryTabList(headBean), new HttpCallBack<BaseResponse<MaterialModelChildBean>>() {
                @Override
                public void onError() {
                    // Each failure path stops both the refresh and the load-more indicators, so
                    // neither is left running.
                    noDataError.set(true);
                    if (loadMore) rollbackPage();
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                }

                @Override
                public void onFailed() {
                    noDataError.set(true);
                    if (loadMore) rollbackPage();
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                }

                @Override
                public void onSuccess(BaseResponse<MaterialModelChildBean> response) {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if (response != null && response.getResult() != null) {
                        MaterialModelChildBean modelChildBean = response.getResult();
                        // An empty tab page changes nothing: the rows and noDataError stay as they
                        // were, which on load-more just means there are no further items.
                        if (modelChildBean != null && modelChildBean.getList() != null && !modelChildBean.getList().isEmpty()) {
                            noDataError.set(false);
                            if (!loadMore) {
                                observableList.clear();
                            }
                            showSearchData(modelChildBean.getList(), search);
                        }
                    }
                }
            }, MaterialStickerChildModel.this);
        } else {
            HttpCallRequest.getInstance().callRequest(model.queryMaterialBySearchItem(materialSearchRequest), new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {
                @Override
                public void onError() {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if (loadMore) rollbackPage();
                    // Only a failed first page flags the empty-search state; a failed later page
                    // keeps the rows already shown.
                    if (search && !loadMore) {
                        noSearchData.set(true);
                    }
                }

                @Override
                public void onFailed() {
                    if (loadMore) rollbackPage();
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if (search && !loadMore) {
                        noSearchData.set(true);
                    }
                }

                @Override
                public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> response) {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if (response != null && response.getResult() != null && !response.getResult().isEmpty()) {
                        // The first page replaces the old results; later pages append to them.
                        if (!loadMore) {
                            observableList.clear();
                        }
                        noSearchData.set(false);
                        showSearchData(response.getResult(), search);
                    } else {
                        if (search && !loadMore) {
                            noSearchData.set(true);
                        }
                    }
                }
            }, MaterialStickerChildModel.this);
        }
    }


    /**
     * Records the download on the server (api/lib/recordDownload), which a later sync reads back.
     */
    private void uploadData(MaterialRequest request) {
        HttpCallRequest.getInstance().callRequest(model.uploadMaterialData(request), new EmptyHttpCallBack<>(), this);
    }

    /**
     * Undoes the increment from onLoadMore after a failed load, and keeps the active request
     * object in step with pageNum.
     */
    private void rollbackPage() {
        pageNum = pageNum - 1;
        if (materialSearchRequest != null)
            materialSearchRequest.setPageNum(pageNum);
        else
            headBean.setPageNum(pageNum);
    }


}
