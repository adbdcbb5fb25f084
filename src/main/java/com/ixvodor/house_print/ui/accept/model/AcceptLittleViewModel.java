/*
 * Backs a paged list of storage content rows, each wrapped in an AcceptLittleItemModel, and serves
 * three modes from the same state: the plain index feed, a tag or search query, and the collected
 * list. loadData picks the request from the tag and isCollect, while setSearch always uses the
 * tag/search request. Both share the page index, page size and stored search text, so later pages
 * repeat the same query. Collect changes come in from rows through updateCollect and as events
 * through removeCollect and updateMainAcceptCollectState.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.event.UpdateMainAcceptEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.AcceptThingsTagsContentRequest;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptThingsTagsBean;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AcceptLittleViewModel extends BaseRefreshModel<AppHttpRepository> {
    public ObservableList<AcceptLittleItemModel> observableList=new ObservableArrayList<>();
    public ItemBinding<AcceptLittleItemModel> itemBinding= ItemBinding.of(63, R.layout.item_accept_little_layout);
    /**
     * Page number sent with every request, counting from 1. Only loadData, setSearch and the
     * failure callbacks change it.
     */
    private int currentIndex=1;
    /**
     * Rows per page; with 20, the second load-more after a refresh asks for page 3, rows 41 to 60.
     */
    private int size=20;

    public SingleLiveEvent<StoragesIndexContentsBean.ListDTO> onJump=new SingleLiveEvent<>();
    public ObservableField<AcceptThingsTagsBean> tagsBeanObservableField=new ObservableField<>();
    /**
     * Last text passed to setSearch. loadData reuses it whenever it takes the tag or collect path,
     * so refreshes and later pages keep the same filter.
     */
    private String search="";
    public ObservableField<Boolean> noDataShow=new ObservableField<>(false);
    /**
     * Turned on once the rows held equal the size value in the latest non-empty response; for
     * example, two pages of 20 against a size of 40 set it true.
     */
    public ObservableField<Boolean> allDataShow=new ObservableField<>(false);

    /**
     * Selects collected-list mode: the collect endpoint is used, empty results raise noCollectShow
     * instead of noDataShow, and uncollected rows are removed rather than updated.
     */
    private boolean isCollect=false;
    public ObservableField<Boolean> noCollectShow=new ObservableField<>(false);
    public SingleLiveEvent login=new SingleLiveEvent();

    /**
     * Each AcceptLittleItemModel reads this once when it is built, so it must be set before rows
     * load; changing it later leaves existing rows as they are.
     */
    public ObservableField<Boolean> isHome=new ObservableField<>(false);
    public SingleLiveEvent<Boolean> showSearch=new SingleLiveEvent<>();

    public AcceptLittleViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * A refresh resets to page 1. A load-more advances the page before the request is sent, and
     * this index is moved back when the request fails.
     */
    public void loadData(boolean loadMore){
        if(!loadMore){
            currentIndex=1;
        }else{
            currentIndex++;
        }
        // A chosen tag or collect mode routes to the request that carries the tag, search text and
        // paging; only when neither applies is the plain index feed used.
        if(tagsBeanObservableField.get()!=null||isCollect){
            loadListByTagOrSearch(search,loadMore);
        }else{
            HttpCallRequest.getInstance().callRequest(model.queryStorageIndexContents(currentIndex,size), new HttpCallBack<BaseResponse<StoragesIndexContentsBean>>() {
                @Override
                public void onSuccess(BaseResponse<StoragesIndexContentsBean> httpResult) {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if(httpResult.isSuccess()&&httpResult.getResult()!=null){
                        if(httpResult.getResult().getList()!=null&&!httpResult.getResult().getList().isEmpty()){
                            if(!loadMore){
                                noDataShow.set(false);
                                noCollectShow.set(false);
                                // Old rows are cleared when a non-empty first page arrives.
                                // An empty refresh clears them before the empty state is raised.
                                observableList.clear();
                            }
                            for(StoragesIndexContentsBean.ListDTO listDTO:httpResult.getResult().getList()){
                                observableList.add(new AcceptLittleItemModel(AcceptLittleViewModel.this,listDTO));
                            }
                            // Compares all rows held with the response's size value, not with the
                            // page length: 20 rows held and a size of 20 sets the flag, while 20
                            // rows against 35 leaves it false.
                            if(observableList.size()==httpResult.getResult().getSize()){
                                allDataShow.set(true);
                            }else{
                                allDataShow.set(false);
                                noCollectShow.set(false);
                            }
                        }else if(!loadMore){
                            // Only an empty first page clears the list and shows an empty state;
                            // an empty load-more page leaves the rows and flags as they are.
                            observableList.clear();
                            allDataShow.set(false);
                            if (isCollect){
                                noCollectShow.set(true);
                                showSearch.setValue(true);
                            }else{
                                noDataShow.set(true);
                            }
                        }
                    }else if(isCollect){
                        // A failed result or a null body raises the empty state but, unlike the
                        // branch above, keeps the current rows in the list.
                        noCollectShow.set(true);
                        showSearch.setValue(true);
                    }else{
                        noDataShow.set(true);
                    }
                }

                @Override
                public void onError() {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if(loadMore){
                        currentIndex--;
                    }
                }

                @Override
                public void onFailed() {
                    postStopLoadMoreEvent();
                    postStopRefreshEvent();
                    if(loadMore){
                        currentIndex--;
                    }
                }
            },this);
        }
    }

    /**
     * Builds one paged request from the current page, the size, the given text and, when set, the
     * tag id. It sends the request to the collect-list endpoint in collect mode and to the tag
     * endpoint otherwise. A refresh clears the rows and allDataShow as soon as any response
     * arrives, so an unsuccessful refresh ends with an empty list and an empty state.
     */
    private void loadListByTagOrSearch(String str, boolean loadMore) {
        AcceptThingsTagsContentRequest request=new AcceptThingsTagsContentRequest();
        request.setPageNum(currentIndex);
        request.setSearchValue(str);
        request.setPageSize(size);
        // Without a tag, the tag id is left unset, so the text and paging are the only filters.
        if(tagsBeanObservableField.get()!=null){
            request.setTagId(tagsBeanObservableField.get().getId());
        }

        HttpCallRequest.getInstance().callRequest(isCollect ? model.queryStorageCollectList(request): model.queryStorageThingsListByTag(request), new HttpCallBack<BaseResponse<StoragesIndexContentsBean>>() {
            @Override
            public void onSuccess(BaseResponse<StoragesIndexContentsBean> httpResult) {
                postStopLoadMoreEvent();
                postStopRefreshEvent();
                if(!loadMore){
                    observableList.clear();
                    allDataShow.set(false);
                }
                if(httpResult.isSuccess()&&httpResult.getResult()!=null){
                    if(httpResult.getResult().getList()!=null&&!httpResult.getResult().getList().isEmpty()){
                        if(!loadMore){
                            observableList.clear();
                            noDataShow.set(false);
                            noCollectShow.set(false);
                        }
                        for(StoragesIndexContentsBean.ListDTO listDTO:httpResult.getResult().getList()){
                            observableList.add(new AcceptLittleItemModel(AcceptLittleViewModel.this,listDTO));
                        }
                        if(observableList.size()==httpResult.getResult().getSize()){
                            allDataShow.set(true);
                        }else{
                            allDataShow.set(false);
                        }
                    }else if(!loadMore){
                        // As in loadData, an empty first page chooses the collect or the general
                        // empty state, and showSearch fires only in collect mode.
                        if (isCollect){
                            noCollectShow.set(true);
                            showSearch.setValue(true);
                        }else{
                            noDataShow.set(true);
                        }
                    }
                }else if(isCollect){
                    noCollectShow.set(true);
                    showSearch.setValue(true);
                }else{
                    noDataShow.set(true);
                }
            }

            @Override
            public void onError() {
                postStopLoadMoreEvent();
                postStopRefreshEvent();
                if(loadMore){
                    currentIndex--;
                }
            }

            @Override
            public void onFailed() {
                postStopLoadMoreEvent();
                postStopRefreshEvent();
                if(loadMore){
                    currentIndex--;
                }
            }
        },this);
    }


    @Override
    protected int getVerticalSpace() {
        return 10;
    }

    /**
     * The text is stored for later pages. This load resets the page index to the first page.
     */
    public void setSearch(String str){
        search=str;
        currentIndex=1;
        // Because this calls the tag/search request directly, a search goes to the tag or collect
        // endpoint even when loadData would use the index feed.
        loadListByTagOrSearch(str,false);
    }

    /**
     * A row calls this after the server reports it as uncollected. Outside collect mode the row
     * stays and only its own select flag has changed; removing the last row turns on the collect
     * empty state.
     */
    public void updateCollect(AcceptLittleItemModel acceptLittleItemModel){
        if(!isCollect){
            return;
        }
        observableList.remove(acceptLittleItemModel);
        if(observableList.isEmpty()){
            allDataShow.set(false);
            noCollectShow.set(true);
        }
    }

    /**
     * In collect mode the first row whose id matches the event is dropped, whatever flag the event
     * carries, and an emptied list shows the collect empty state. In any other mode the matching
     * row is updated in place.
     */
    public void removeCollect(UpdateMainAcceptEvent event){
        if(observableList==null||observableList.isEmpty()){
            return;
        }
        AcceptLittleItemModel targetItem=null;
        if(isCollect){
            for(AcceptLittleItemModel litemodel:observableList){
                if(event.getId()==litemodel.dtoObservableField.get().getId()){
                    targetItem=litemodel;
                    break;
                }
            }
            if(targetItem!=null){
                observableList.remove(targetItem);
                if(observableList.isEmpty()){
                    allDataShow.set(false);
                    noCollectShow.set(true);
                }
            }
        }else{
            updateMainAcceptCollectState(event);
        }
    }

    /**
     * Finds the first row with the event's id and copies the flag into both its bean and its
     * select field, so the bound state and the bean agree; an id with no row is ignored.
     */
    public void updateMainAcceptCollectState(UpdateMainAcceptEvent event){
        if(observableList==null||observableList.isEmpty()){
            return;
        }
        AcceptLittleItemModel targetItem=null;
        for(AcceptLittleItemModel litemodel:observableList){
            if(event.getId()==litemodel.dtoObservableField.get().getId()){
                targetItem=litemodel;
                break;
            }
        }
        if(targetItem!=null){
            targetItem.dtoObservableField.get().setFavoriteFlag(event.getCollectFlag());
            targetItem.select.set(event.getCollectFlag()==1);
        }
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        loadData(true);
    }
}
