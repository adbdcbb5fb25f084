/*
 * Drives the notification list screen: paged loading, a multi-select delete mode and marking
 * everything as read. loadData fetches 15 items per page, replacing the list on refresh and
 * appending on load-more, and builds one NotificationCenterItemModel per entry. Selection state is
 * shared with the rows: showChoose is copied into each row's isShowChoose, and deleteList holds
 * the checked rows. checkAll and hasDeleteData tell the view whether every row or any row is
 * checked. Deletion sends the checked ids, drops those rows locally, then reloads from page one.
 */
package com.ixvodor.house_print.ui.notification.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NotifyBean;
import com.ixvodor.house_print.event.UpdateNotifyEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.BaseListRequest;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteHistoryRequest;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class NotificationCenterViewModel extends BaseRefreshModel<AppHttpRepository> {
    /**
     * One-based page number. Load-more raises it before the request, and an error or failure
     * lowers it again.
     */
    private int currentIndex = 1;
    /**
     * Kept so rows created by later loads start out in the current mode.
     */
    private boolean showChoose;
    public ObservableList<NotificationCenterItemModel> observableList = new ObservableArrayList<>();
    // 46 is the generated data binding variable id for the item layout
    public ItemBinding<NotificationCenterItemModel> itemBinding = ItemBinding.of(BR.itemModel, R.layout.item_notification_center_layout);
    /**
     * Holds rows taken from observableList, so after a delete they can be removed from
     * observableList by reference.
     */
    public ObservableList<NotificationCenterItemModel> deleteList = new ObservableArrayList<>();
    public SingleLiveEvent<Boolean> checkAll = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasDeleteData = new SingleLiveEvent<>();
    public SingleLiveEvent deleteSuccess = new SingleLiveEvent<>();
    public ObservableField<Boolean> noDataShow = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> showRight = new SingleLiveEvent<>();

    public NotificationCenterViewModel(@NonNull Application application, AppHttpRepository repo) {
        super(application, repo);
    }

    @Override
    protected int getVerticalSpace() {
        return 15;
    }

    /**
     * Toggles one row. Unchecking always clears checkAll. Checking sets checkAll once deleteList
     * is at least as large as observableList: with three rows loaded, the third pick sends true.
     * hasDeleteData is sent after either branch.
     */
    public void addOrRemoveChooseItem(NotificationCenterItemModel model) {
        if (deleteList.contains(model)) {
            deleteList.remove(model);
            model.isCheck.set(false);
            checkAll.setValue(false);
        } else {
            deleteList.add(model);
            model.isCheck.set(true);
            checkAll.setValue(deleteList.size() >= observableList.size());
        }
        hasDeleteData.setValue(deleteList != null && !deleteList.isEmpty());
    }

    /**
     * Does nothing, and sends no events, when no rows are loaded. Checking clears deleteList
     * before adding every row, so no row appears twice. Unchecking only touches rows that were
     * selected.
     */
    public void chooseAllOrRemoveAll(boolean check) {
        if (observableList != null && !observableList.isEmpty()) {
            if (check) {
                deleteList.clear();
                for (NotificationCenterItemModel model : observableList) {
                    model.isCheck.set(true);
                }
                deleteList.addAll(observableList);
            } else {
                for (NotificationCenterItemModel model : deleteList) {
                    model.isCheck.set(false);
                }
                deleteList.clear();
            }
            hasDeleteData.setValue(deleteList != null && !deleteList.isEmpty());
            // After select-all the sizes match and true is sent. After clearing, 0 against a
            // non-empty list sends false.
            checkAll.setValue(deleteList.size() == observableList.size());
        }
    }

    public void deleteNotifyList() {
        if (deleteList == null || deleteList.isEmpty()) {
            return;
        }
        // Ids come from each bean's id field, the same field readOne sends.
        List<Integer> ids = new ArrayList<>();
        for (NotificationCenterItemModel model : deleteList) {
            ids.add(model.observableField.get().getId());
        }
        DeleteHistoryRequest deleteHistoryRequest = new DeleteHistoryRequest();
        deleteHistoryRequest.setIds(ids);
        // model here is the field inherited from the base class that issues the request calls, not
        // a row.
        HttpCallRequest.getInstance().callRequest(model.deleteNotifyList(deleteHistoryRequest), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.isSuccess()) {
                    // Rows are removed locally first so they disappear at once. loadData(false)
                    // then resets to page one and replaces the list, dropping any later pages that
                    // were loaded.
                    for (NotificationCenterItemModel itemModel : deleteList) {
                        observableList.remove(itemModel);
                    }
                    deleteList.clear();
                    loadData(false);
                    hasDeleteData.setValue(false);
                    checkAll.setValue(false);
                    deleteSuccess.call();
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

    /**
     * false refreshes from page one and true asks for the next page. For example, with two pages
     * shown currentIndex is 2; load-more sets it to 3, and an error puts it back to 2 so the same
     * page is requested next time.
     */
    public void loadData(boolean load) {
        if (!load) {
            currentIndex = 1;
        } else {
            currentIndex ++;
        }
        HttpCallRequest.getInstance().callRequest(model.queryNotifyList(new BaseListRequest("", currentIndex, 15)), new HttpCallBack<BaseResponse<NotifyBean>>() {
            @Override
            public void onSuccess(BaseResponse<NotifyBean> notifyBeanBaseResponse) {
                // Both indicators are stopped, whichever kind of load ran.
                postStopLoadMoreEvent();
                postStopRefreshEvent();
                if (notifyBeanBaseResponse.isSuccess()) {
                    List<NotifyBean.ListDTO> list = notifyBeanBaseResponse.getResult().getList();
                    if (list != null && !list.isEmpty()) {
                        // Clearing only once a non-empty page arrives keeps the old rows on screen
                        // until their replacement is ready.
                        if (!load) {
                            observableList.clear();
                        }
                        noDataShow.set(false);
                        showRight.setValue(true);
                        for (NotifyBean.ListDTO bean : list) {
                            NotificationCenterItemModel item = new NotificationCenterItemModel(NotificationCenterViewModel.this, bean);
                            item.isShowChoose.set(showChoose);
                            observableList.add(item);
                        }
                        return;
                    }
                    // An empty page during load-more leaves the list as it is. An empty refresh
                    // clears the list, shows the empty state and sends false on showRight.
                    if (!load) {
                        observableList.clear();
                        noDataShow.set(true);
                        showRight.setValue(false);
                    }
                }
            }

            @Override
            public void onError() {
                if (load) {
                    currentIndex--;
                }
                postStopLoadMoreEvent();
                postStopRefreshEvent();
            }

            @Override
            public void onFailed() {
                if (load) {
                    currentIndex--;
                }
                postStopLoadMoreEvent();
                postStopRefreshEvent();
            }
        }, this);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        loadData(true);
    }

    public void readAllData() {
        // Only rows already loaded are updated locally. Rows on later pages get their read state
        // from the server when they load.
        HttpCallRequest.getInstance().callRequest(model.doReadAllNotify(), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    EventBus.getDefault().post(new UpdateNotifyEvent());
                    for (NotificationCenterItemModel model : observableList) {
                        model.isUnread.set(false);
                        model.observableField.get().setIsRead(1);
                    }
                    ToastUtils.showShortSafe(R.string.mine_notify_read);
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

    public void showDelete(boolean isShow) {
        // Leaving choose mode clears the selection and sends false on both events, even when no
        // rows are loaded. The loop then sets every row's mode and unchecks any row still checked.
        showChoose = isShow;
        if (!isShow) {
            deleteList.clear();
            hasDeleteData.setValue(false);
            checkAll.setValue(false);
        }
        if (observableList == null || observableList.isEmpty()) {
            return;
        }
        for (NotificationCenterItemModel model : observableList) {
            model.isShowChoose.set(isShow);
            if (!isShow && model.isCheck.get()) {
                model.isCheck.set(isShow);
            }
        }
    }
}
