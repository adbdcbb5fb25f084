/*
 * Shows one page of a history list of custom entries. It fetches the whole list from the server,
 * wraps each returned bean in a child item model held in observableList, and keeps
 * deleteChooseList as the set of items picked for batch deletion. Selection, deletion and load
 * results are copied into the parent view model's chooseAll, hasChoose and showManager values so
 * the screen stays in step. Single and batch deletes send item ids to the server and change the
 * local lists only after a successful response. After the list changes, changeLastOneShow re-marks
 * which item shows the end marker.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history.model;

import androidx.annotation.NonNull;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteCustomRequest;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.entity.HistoryFromBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class CustomHistoryContentItemModel extends TwoInchHistoryContentItemModel {

    /**
     * Load-more and refresh are switched off before loadData(false) starts a full fetch. showIndex
     * is assigned only after that call, while the load callbacks read showIndex when passing it to
     * initShowManager.
     */
    public CustomHistoryContentItemModel(@NonNull TwoInchHistoryContentViewModel viewModel, HistoryFromBean history,int index) {
        super(viewModel, history, index);
        this.history = history;
        enableLoadMore.set(false);
        enableRefresh.set(false);
        loadFinish.set(false);
        noDataText.set(BaseApplication.getCurrentActivity().getString(R.string.history_modify_content_empty));
        noDataShow.set(false);
        loadData(false);
        showIndex = index;
    }

    /**
     * Both the refresh and load-more commands call loadData(false), so either gesture replaces the
     * list rather than appending to it.
     */
    public BindingCommand mRefreshCommand = new BindingCommand<>(()->{
        loadData(false);
    });

    public BindingCommand mLoadMoreCommand = new BindingCommand<>(()->{
        loadData(false);
    });

    @Override
    public void showOrHideChoose(boolean showChoose){
        this.showChoose = showChoose;
        for (TwoInchHistoryContentChildItemModel model : observableList){
            model.showCheck(showChoose);
        }
    }

    @Override
    public void addOrRemoveAll(boolean all){
        allChoose = all;
        if (all){
            deleteChooseList.clear();
            deleteChooseList.addAll(observableList);
        }
        for (TwoInchHistoryContentChildItemModel model : deleteChooseList){
            model.isCheck.set(all);
        }
        if (!all){
            deleteChooseList.clear();
        }
        ((TwoInchHistoryContentViewModel)viewModel).hasChoose.setValue(!deleteChooseList.isEmpty());
    }

    @Override
    public void addOrRemoveDelete(TwoInchHistoryContentChildItemModel model){
        if (deleteChooseList.contains(model)){
            deleteChooseList.remove(model);
        }else{
            deleteChooseList.add(model);
        }
        ((TwoInchHistoryContentViewModel)viewModel).chooseAll.setValue(deleteChooseList.size() == observableList.size());
        ((TwoInchHistoryContentViewModel)viewModel).hasChoose.setValue(!deleteChooseList.isEmpty());
    }

    @Override
    public void showDeleteDialog(TwoInchHistoryContentChildItemModel model){
        ((TwoInchHistoryContentViewModel) viewModel).deleteDialog.setValue(model);
    }

    @Override
    public void deleteItem(TwoInchHistoryContentChildItemModel itemModel){
        // A single-item delete still sends the server a list of ids, here with one element.
        List<Integer> ids = new ArrayList<>();
        ids.add(itemModel.observableField.get().getId());
        DeleteCustomRequest deleteTwoInchRequest  = new DeleteCustomRequest();
        deleteTwoInchRequest.setIds(ids);
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance()
                .requestDeleteCustom(deleteTwoInchRequest), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A response that is not successful leaves both lists and all flags unchanged.
                if (response.isSuccess()){
                    if (deleteChooseList.contains(itemModel)){
                        deleteChooseList.remove(itemModel);
                    }
                    if (observableList.contains(itemModel)){
                        observableList.remove(itemModel);
                    }
                    // chooseAll is recomputed only while items remain. Deleting the last item
                    // leaves its previous value in place.
                    if (!observableList.isEmpty()){
                        ((TwoInchHistoryContentViewModel)viewModel).chooseAll.setValue(deleteChooseList.size() == observableList.size());
                    }
                    changeLastOneShow();
                    ((TwoInchHistoryContentViewModel)viewModel).hasChoose.setValue(!deleteChooseList.isEmpty());
                    ((TwoInchHistoryContentViewModel)viewModel).showManager.setValue(!observableList.isEmpty());
                    noDataShow.set(observableList.isEmpty());
                    ((TwoInchHistoryContentViewModel)viewModel).hideAllView.call();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },viewModel);
    }

    @Override
    public void deleteData(int index){
        // When nothing is selected, no request is sent.
        if (deleteChooseList == null || deleteChooseList.isEmpty()){
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (TwoInchHistoryContentChildItemModel model : deleteChooseList){
            ids.add(model.observableField.get().getId());
        }
        DeleteCustomRequest deleteTwoInchRequest  = new DeleteCustomRequest();
        deleteTwoInchRequest.setIds(ids);
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance()
                .requestDeleteCustom(deleteTwoInchRequest), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()){
                    // Selected items are removed from the list while deleteChooseList is still
                    // filled, so the clear on the next step must stay after this loop.
                    for (TwoInchHistoryContentChildItemModel model : deleteChooseList){
                        if (observableList.contains(model)){
                            observableList.remove(model);
                        }
                    }
                    deleteChooseList.clear();
                    if (!observableList.isEmpty()){
                        ((TwoInchHistoryContentViewModel)viewModel).chooseAll.setValue(false);
                    }
                    changeLastOneShow();
                    ((TwoInchHistoryContentViewModel)viewModel).hasChoose.setValue(false);
                    ((TwoInchHistoryContentViewModel)viewModel).showManager.setValue(!observableList.isEmpty());
                    noDataShow.set(observableList.isEmpty());
                    ((TwoInchHistoryContentViewModel)viewModel).hideAllView.call();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },viewModel);
    }

    @Override
    public void loadData(boolean isMore){
        loadFinish.set(false);
        Observable observable = HttpRepository.getInstance().requestCustomList();
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<HistoryAllBean.HistoryBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<HistoryAllBean.HistoryBean>> response) {
                loadFinish.set(true);
                // A null or empty result takes the no-data branch, the same as a response that is
                // not ok.
                if (response.isOk() && response.getResult() != null && !response.getResult().isEmpty()){
                    noDataShow.set(false);
                    ((TwoInchHistoryContentViewModel)viewModel).initShowManager(true,showIndex);
                    if (!isMore){
                        observableList.clear();
                        deleteChooseList.clear();
                        ((TwoInchHistoryContentViewModel)viewModel).chooseAll.setValue(false);
                        ((TwoInchHistoryContentViewModel)viewModel).hasChoose.setValue(false);
                    }
                    for (HistoryAllBean.HistoryBean bean : response.getResult()){
                        final TwoInchHistoryContentChildItemModel model = new TwoInchHistoryContentChildItemModel((TwoInchHistoryContentViewModel) viewModel, CustomHistoryContentItemModel.this,bean);
                        // When allChoose is set, new items are shown checked, but they are not
                        // added to deleteChooseList here.
                        if (allChoose){
                            model.showCheck(true);
                            model.isCheck.set(true);
                        }
                        if (showChoose){
                            model.showCheck(true);
                        }
                        observableList.add(model);
                    }
                    // For an append, chooseAll is compared against the enlarged list. For example,
                    // 5 selected of 5 earlier items, plus 3 new ones, gives 5 against 8, which is
                    // false.
                    if (isMore){
                        if (!observableList.isEmpty()){
                            ((TwoInchHistoryContentViewModel)viewModel).chooseAll.setValue(deleteChooseList.size() == observableList.size());
                        }
                        ((TwoInchHistoryContentViewModel)viewModel).hasChoose.setValue(!deleteChooseList.isEmpty());
                    }
                    changeLastOneShow();
                }else{
                    // An empty result during an append keeps the existing items and changes no
                    // flags.
                    if (!isMore){
                        observableList.clear();
                        deleteChooseList.clear();
                        ((TwoInchHistoryContentViewModel)viewModel).chooseAll.setValue(false);
                        ((TwoInchHistoryContentViewModel)viewModel).hasChoose.setValue(false);
                        noDataShow.set(observableList.isEmpty());
                        ((TwoInchHistoryContentViewModel)viewModel).initShowManager(false,showIndex);
                    }
                }
            }

            @Override
            public void onError() {
                // On error or failure, noDataShow follows whatever list is already held. An
                // earlier list therefore stays visible, and the empty text appears only if the
                // list was already empty.
                loadFinish.set(true);
                if (!isMore){
                    noDataShow.set(observableList.isEmpty());
                    ((TwoInchHistoryContentViewModel)viewModel).initShowManager(false,showIndex);
                }
            }

            @Override
            public void onFailed() {
                loadFinish.set(true);
                if (!isMore){
                    noDataShow.set(observableList.isEmpty());
                    ((TwoInchHistoryContentViewModel)viewModel).initShowManager(false,showIndex);
                }
            }
        },viewModel);
    }

    // Only the last item shows the end marker, once the list holds 200 or more entries; every other item has it cleared.
    private void changeLastOneShow(){
        if (observableList == null || observableList.isEmpty()){
            return;
        }
        for (int i = 0; i < observableList.size(); i++) {
            TwoInchHistoryContentChildItemModel model = observableList.get(i);
            if (i == observableList.size() - 1) {
                // With 200 items, index 199 is passed true. With 150 items, the last one is passed
                // false, so no item shows the marker.
                model.showLastOne(observableList.size() >= 200);
            } else {
                model.showLastOne(false);
            }
        }
    }

    @Override
    public void changeItemClick(TwoInchHistoryContentChildItemModel model){
        for (TwoInchHistoryContentChildItemModel child : observableList){
            if (child.observableField.get().getId() == model.observableField.get().getId()){
                continue;
            }
            child.showBottom.set(false);
        }
    }

}
