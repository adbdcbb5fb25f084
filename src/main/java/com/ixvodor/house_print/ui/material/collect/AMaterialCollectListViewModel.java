/*
 * Loads and pages the user's collected materials of one library type into a bindable list of
 * MaterialCollectItemModel rows. Subclasses supply the collect type, the item binding, the layout
 * and line managers, and the request for a given page and search key. onRefresh and onLoadMore set
 * the page and then call requestCollectList, which rebuilds the request from the page and
 * searchStr and fills observableList from the response. The rows keep a reference back to this
 * model: they read getCollectType and call removeCollect when a row is unfavourited.
 * updateCollectState and updateState let outside callers resync rows by material id.
 */
package com.ixvodor.house_print.ui.material.collect;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialCollectListRequest;
import com.ixvodor.house_print.ui.material.bean.MaterialDictBean;
import com.ixvodor.house_print.ui.material.bean.MaterialModelChildBean;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialHelper;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class AMaterialCollectListViewModel extends BaseRefreshModel<AppHttpRepository> {
    public ObservableField<MaterialCollectListRequest> request = new ObservableField<>();
    public ObservableList<MaterialCollectItemModel> observableList = new ObservableArrayList<>();
    //当前页
    private int page = 1;
    //暂无数据
    public ObservableField<Boolean> noDataShow = new ObservableField<>(false);
    public ObservableField<Boolean> allDataShow = new ObservableField<>(false);
    private String searchStr = "";
    public BindingCommand mRefreshCommand = new BindingCommand<>(this::onRefresh);
    public BindingCommand mLoadMoreCommand = new BindingCommand<>(this::onLoadMore);
    public SingleLiveEvent<Boolean> emptyShow = new SingleLiveEvent<>();

    private OnCollectItemClickCallback itemClickCallback;

    public AMaterialCollectListViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
        // Runs inside the base constructor chain, before any subclass constructor body, so a
        // subclass's itemBinding() must not depend on its own instance fields.
        itemBinding = itemBinding();
        // Fetches the material attribute dictionary into the shared MaterialHelper, which rows use
        // to turn an entity's attr into display text. Errors and failures are ignored, and rows
        // built before this response arrives use whatever dictionary MaterialHelper already holds.
        HttpCallRequest.getInstance().callRequest(repository.queryMaterialAttr(), new HttpCallBack<BaseResponse<ArrayList<MaterialDictBean>>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResponse<ArrayList<MaterialDictBean>> arrayListBaseResponse) {
                if (arrayListBaseResponse != null && arrayListBaseResponse.getResult() != null)
                    MaterialHelper.get().setDictBean(arrayListBaseResponse.getResult());
            }
        }, this);
    }

    public abstract int getCollectType();

    public ItemBinding<MaterialCollectItemModel> itemBinding;

    public abstract LayoutManagers.LayoutManagerFactory layoutManager();

    public abstract LineManagers.LineManagerFactory lineManager();

    public abstract ItemBinding<MaterialCollectItemModel> itemBinding();

    public abstract MaterialCollectListRequest requestModel(int page, String searchKey);

    public void setItemClickCallback(OnCollectItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    public interface OnCollectItemClickCallback {
        void onItem(ElementReqTypeEntity elementReqTypeEntity);
    }

    /**
     * Only the first page sets the empty flags, so an empty or failed load-more leaves the
     * existing rows and flags as they are.
     */
    private void showNoData() {
        if (page == 1) {
            noDataShow.set(true);
            emptyShow.setValue(true);
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request is made, and a failed request moves it back.
        page += 1;
        requestCollectList();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestCollectList();
    }

    /**
     * Scans the whole list, so with duplicate ids the last match is the one removed, and only one
     * row goes. Every row's field is assumed non-null. Emptying the list raises both empty
     * signals, whatever the current page.
     */
    public void removeCollect(int id) {
        if (observableList == null || observableList.isEmpty()) return;
        MaterialCollectItemModel tempModel = null;
        for (MaterialCollectItemModel model : this.observableList) {
            if (model.field.get().getId() == id) {
                tempModel = model;
            }
        }
        if (tempModel != null)
            this.observableList.remove(tempModel);
        if (this.observableList.isEmpty()) {
            noDataShow.set(true);
            emptyShow.setValue(true);
        }
    }

    public void requestCollectList() {

        // Publishing the request lets bound views read the current page and search key.
        MaterialCollectListRequest listRequest = requestModel(page, searchStr);
        request.set(listRequest);

        HttpCallRequest.getInstance().callRequest(model.queryCollectListByMaterialId(listRequest), new HttpCallBack<BaseResponse<MaterialModelChildBean>>() {
            @Override
            public void onError() {
                showNoData();
                // Rolls back the page advanced by onLoadMore. For example, a failed load of page 3
                // returns page to 2, so the next load-more asks for 3 again. The page never drops
                // below 1.
                if (page > 1) page -= 1;
                // Both stop events are posted whichever gesture started the request, so the
                // refresh and load-more indicators both end.
                postStopLoadMoreEvent();
                postStopRefreshEvent();
            }

            @Override
            public void onFailed() {
                showNoData();
                if (page > 1) page -= 1;
                postStopLoadMoreEvent();
                postStopRefreshEvent();
            }

            @Override
            public void onSuccess(BaseResponse<MaterialModelChildBean> materialModelChildBeanBaseResponse) {
                postStopLoadMoreEvent();
                postStopRefreshEvent();
                // Clearing happens only after a page-1 response arrives, so the old rows stay
                // visible while a refresh is in flight.
                if (page == 1) {
                    observableList.clear();
                }
                // An empty result on page 1 leaves the list cleared and raises the empty flags. On
                // a later page nothing is added and noDataShow keeps its value.
                if (materialModelChildBeanBaseResponse == null || materialModelChildBeanBaseResponse.getResult() == null
                        || materialModelChildBeanBaseResponse.getResult().getList() == null || materialModelChildBeanBaseResponse.getResult().getList().size() <= 0){
                    showNoData();
                    return;
                }
                // Only noDataShow is reset here; emptyShow is a one-shot event and gets no false
                // value.
                noDataShow.set(false);
                MaterialModelChildBean childBean = materialModelChildBeanBaseResponse.getResult();
                if (childBean != null) {
                    if (childBean.getList() == null || childBean.getList().isEmpty()) {
                        return;
                    }
                    for (ElementReqTypeEntity entity : childBean.getList()) {
                        // Each row's callback reads itemClickCallback when it is clicked, not when
                        // the row is built, so a callback set after loading still receives clicks.
                        observableList.add(new MaterialCollectItemModel(AMaterialCollectListViewModel.this, entity, elementReqTypeEntity -> {
                            if (itemClickCallback != null) {
                                itemClickCallback.onItem(elementReqTypeEntity);
                            }
                        }));
                    }
                }
            }
        }, this);
    }

    public void requestDetail(int materialType, int position, MaterialDownDialog dialog, ElementReqTypeEntity entity) {
    }

    /**
     * An empty key clears the list and shows the no-data state without any request, and emptyShow
     * is not fired. Any other key restarts from page 1 with that key.
     */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
        if (TextUtils.isEmpty(searchStr)) {
            noDataShow.set(true);
            observableList.clear();
        } else {
            onRefresh();
        }
    }

    /**
     * Applies the server favourite flag (1 means favourite) to every row with the same id. A row
     * changed to not-favourite stays in the list.
     */
    public void updateCollectState(ElementReqTypeEntity reqTypeEntity) {
        if (observableList == null || observableList.isEmpty()) return;
        for (MaterialCollectItemModel item : observableList) {
            if (item.field.get().getId() == reqTypeEntity.getId()) {
                item.updateCollectState(reqTypeEntity.getFavoriteFlag() == 1);
            }
        }
    }

    /**
     * Re-runs each matching row's local-database install check so its download and installed
     * display follow the current local data.
     */
    public void updateState(int id) {
        for (MaterialCollectItemModel item : observableList) {
            if (item.field.get().getId() == id) {
                item.updateLoadState();
            }
        }
    }

    @Override
    protected int getVerticalSpace() {
        return 15;
    }

    @Override
    protected int getHorizontalSpace() {
        return 15;
    }
}
