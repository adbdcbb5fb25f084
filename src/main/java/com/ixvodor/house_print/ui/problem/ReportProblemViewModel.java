/*
 * Loads the frequently asked question list and exposes it as ReportItemModel rows for the refresh
 * screen. Refresh and load-more both go through loadData, which fetches the whole list in one
 * request and replaces observableList when the result is non-empty. Every outcome stops both the
 * refresh and the load-more indicators. isShowNoData becomes false when data arrives and true only
 * when a fresh load, not a load-more, comes back empty.
 */
package com.ixvodor.house_print.ui.problem;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.ReportProblemBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReportProblemViewModel extends BaseRefreshModel<AppHttpRepository> {
    private int index = 1;
    public ReportProblemViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
        // Posts an auto-refresh event as soon as the model is built.
        postAutoRefreshEvent();
    }
    public SingleLiveEvent<Boolean> isShowNoData = new SingleLiveEvent<>();
    public ObservableList<ReportItemModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds to the reportItemModel variable of item_report_problem.
     */
    public ItemBinding<ReportItemModel> itemBinding = ItemBinding.of(BR.reportItemModel, R.layout.item_report_problem);
    public void loadData(boolean loadMore){

        // The request carries no page or offset, so load-more fetches the same list and, when it
        // is non-empty, replaces the rows instead of appending to them.
        HttpCallRequest.getInstance().callRequest(model.queryReportQuestionList(), new HttpCallBack<BaseResponse<List<ReportProblemBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ReportProblemBean>> response) {
                postStopRefreshEvent();
                postStopLoadMoreEvent();
                // A null or empty result leaves the existing rows untouched. Only a fresh load
                // then reports no data, so a load-more that returns nothing keeps the list on
                // screen.
                if(response.getResult() != null && response.getResult() != null && !response.getResult().isEmpty()){
                    observableList.clear();
                    for (ReportProblemBean bean: response.getResult()){
                        ReportItemModel itemModel = new ReportItemModel(ReportProblemViewModel.this, bean);
                        observableList.add(itemModel);
                    }
                    isShowNoData.setValue(false);
                }else {
                    if(!loadMore){
                        isShowNoData.setValue(true);

                    }
                }

            }

            @Override
            public void onError() {
                // Errors and failures only stop the indicators; the rows and the empty-view flag
                // keep their previous state.
                postStopRefreshEvent();
                postStopLoadMoreEvent();
            }

            @Override
            public void onFailed() {
                postStopRefreshEvent();
                postStopLoadMoreEvent();
            }
        }, this);
    }

    @Override
    public void onLoadMore() {
        loadData(true);
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }
}
