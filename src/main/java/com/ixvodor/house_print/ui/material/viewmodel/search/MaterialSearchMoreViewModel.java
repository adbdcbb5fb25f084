/*
 * Loads one page of material tags through the repository and hands a non-empty list to observers
 * through the single-shot onTag event. Errors and failures are dropped without any change.
 */
package com.ixvodor.house_print.ui.material.viewmodel.search;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;

import java.util.List;

public class MaterialSearchMoreViewModel extends BaseViewModel<AppHttpRepository> {

    public SingleLiveEvent<List<MaterialTabBean>> onTag = new SingleLiveEvent<>();

    public MaterialSearchMoreViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    public void loadTag(int pageNum, int pageSize) {
        HttpCallRequest.getInstance().callRequest(model.queryTab(pageNum, pageSize), new HttpCallBack<BaseResponse<List<MaterialTabBean>>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResponse<List<MaterialTabBean>> list) {
                // A null response, null result or empty list returns early. Observers therefore
                // only receive a list with at least one tag, and otherwise keep whatever they
                // showed before.
                if (list == null || list.getResult() == null || list.getResult().isEmpty()){
                    return;
                }
                onTag.setValue(list.getResult());
            }
        }, MaterialSearchMoreViewModel.this);
    }
}
