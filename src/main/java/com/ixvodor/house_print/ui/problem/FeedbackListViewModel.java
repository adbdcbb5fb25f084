/*
 * Holds the feedback rows and the multi-select state behind FeedbackListActivity. observableList
 * holds the rows shown through itemBinding, and selectList is the subset chosen for deletion.
 * onChooseClick, addOrRemove, showChoose, delete and loadData keep isAllChoose, isEnable and
 * isShowChoose in step with selectList. Every load, refresh or load more, fetches the whole list
 * again and rebuilds all rows, then posts hideRight so the activity can show or hide its manage
 * button. delete sends the ids in selectList and reloads on success.
 */
package com.ixvodor.house_print.ui.problem;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.binding.command.BindingAction;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.FeedbackListBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteHistoryRequest;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FeedbackListViewModel extends BaseRefreshModel<AppHttpRepository> {
    private int index;
    public ObservableList<FeedbackListItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<FeedbackListItemModel> itemBinding = ItemBinding.of(BR.feedItemModel, R.layout.item_feed_back_layout);
    /**
     * Set to true after a load that returns no rows and to false after one that returns rows.
     */
    public SingleLiveEvent<Boolean> hideRight = new SingleLiveEvent<>();
    public ObservableField<Boolean> isShowChoose = new ObservableField<>(false);
    public ObservableField<Boolean> isAllChoose = new ObservableField<>();
    public ObservableList<FeedbackListItemModel> selectList = new ObservableArrayList<>();
    public SingleLiveEvent showDeleteDialog = new SingleLiveEvent();
    /**
     * Each writer sets this to whether selectList is non-empty, or to false right after clearing
     * it.
     */
    public ObservableField<Boolean> isEnable = new ObservableField<>();
    public ObservableField<Boolean> showEmptyPage = new ObservableField<>();
    public FeedbackListViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
        isShowChoose.set(false);
        isAllChoose.set(false);
        isEnable.set(false);
        // Requests a refresh as soon as the model exists, in addition to the activity's own call
        // in initData.
        postAutoRefreshEvent();
    }

    @Override
    protected int getVerticalSpace() {
        return 15;
    }

    /**
     * Uses request code 1; the activity reloads in onActivityResult whatever the result.
     */
    public BindingCommand onReport = new BindingCommand<>(() -> startActivityForResult(FillReportProblmeActivity.class, 1));

    public BindingCommand onChooseClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Toggles select-all. With 3 rows, going from off to on checks all three, fills
            // selectList with them and makes isEnable true; going from on to off unchecks all
            // three and leaves selectList empty.
            isAllChoose.set(!isAllChoose.get());
            for (FeedbackListItemModel item : observableList) {
                item.isChecked.set(isAllChoose.get());
            }
            selectList.clear();
            if (isAllChoose.get()) {
                selectList.addAll(observableList);
            }
            isEnable.set(!selectList.isEmpty());
        }
    });

    public void addOrRemove(FeedbackListItemModel item) {
        // Example: with 2 of 3 rows selected, tapping the third makes selectList hold 3 items,
        // equal to the row count, so isAllChoose becomes true; tapping any row again drops it back
        // to false.
        if (selectList.contains(item)) {
            item.isChecked.set(false);
            selectList.remove(item);
        } else {
            item.isChecked.set(true);
            selectList.add(item);
        }
        if (selectList.size() == observableList.size()) {
            isAllChoose.set(true);
        } else {
            isAllChoose.set(false);
        }
        isEnable.set(!selectList.isEmpty());
    }


    public BindingCommand onDelete = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showDeleteDialog.call();
        }
    });

    /**
     * Ids are collected in selection order. onError and onFailed do nothing, so after a failed
     * call the selection and the mode stay as they were.
     */
    public void delete() {
        List<Integer> ids = new ArrayList<>();
        for (FeedbackListItemModel item : selectList) {
            ids.add(item.observableField.get().getId());
        }
        DeleteHistoryRequest deleteHistoryRequest = new DeleteHistoryRequest();
        deleteHistoryRequest.setIds(ids);
        HttpCallRequest.getInstance().callRequest(model.deleteReportList(deleteHistoryRequest), new HttpCallBack<BaseResponse>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Leaves selection mode before reloading. loadData builds the new rows from
                // isShowChoose and isAllChoose, so with both reset the rows come back without
                // checkboxes, and hideRight(false) with the mode off makes the activity restore
                // its manage label.
                if (response.isOk()) {
                    selectList.clear();
                    isEnable.set(!selectList.isEmpty());
                    isAllChoose.set(false);
                    isShowChoose.set(false);
                    loadData(false);
                }
            }
        }, this);
    }

    @Override
    public void onLoadMore() {
        // loadData fetches the full list either way, so the result replaces the rows rather than
        // adding to them.
        loadData(true);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    public void loadData(boolean isLoadMore) {
        HttpCallRequest.getInstance().callRequest(model.queryReportList(), new HttpCallBack<BaseResponse<List<FeedbackListBean>>>() {
            @Override
            public void onError() {
                // Both stop events are posted whichever gesture started the load, so no spinner is
                // left running.
                postStopLoadMoreEvent();
                postStopRefreshEvent();
            }

            @Override
            public void onFailed() {
                postStopLoadMoreEvent();
                postStopRefreshEvent();
            }

            @Override
            public void onSuccess(BaseResponse<List<FeedbackListBean>> response) {
                postStopLoadMoreEvent();
                postStopRefreshEvent();
                // The rows are rebuilt, so the old selectList entries would point at discarded
                // models; clearing both lists keeps them consistent.
                observableList.clear();
                selectList.clear();
                isEnable.set(false);
                if (response.getResult() != null && response.getResult() != null && !response.getResult().isEmpty()) {
                    for (FeedbackListBean item : response.getResult()) {
                        // New rows take the current mode flags. During select-all every row comes
                        // back checked and is added to selectList, so a refresh keeps everything
                        // selected.
                        FeedbackListItemModel model = new FeedbackListItemModel(FeedbackListViewModel.this, item, isShowChoose.get(), isAllChoose.get());
                        observableList.add(model);
                        if (isAllChoose.get())
                            selectList.add(model);
                    }
                    isEnable.set(!selectList.isEmpty());
                    hideRight.setValue(false);
                    showEmptyPage.set(false);
                } else {
                    // An empty or null result forces selection mode off and shows the empty page;
                    // the activity hides its manage button when it receives true.
                    hideRight.setValue(true);
                    isShowChoose.set(false);
                    isAllChoose.set(false);
                    showEmptyPage.set(true);
                }
            }
        }, this);
    }

    /**
     * Called by the activity right after it flips isShowChoose. Every row's checkbox visibility
     * follows the new mode, and all checks and the selection are cleared, so entering or leaving
     * the mode starts with nothing selected.
     */
    public void showChoose() {
        selectList.clear();
        isEnable.set(false);
        for (FeedbackListItemModel item : observableList) {
            item.isChooseVisivle.set(isShowChoose.get());
            item.isChecked.set(false);
        }
    }

}
