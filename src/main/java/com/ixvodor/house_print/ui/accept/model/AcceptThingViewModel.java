/*
 * Fetches the tag list each time `loadTags` is called and hands it to the view through the `tags`
 * event. Unsuccessful responses, errors and failures emit nothing.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptThingsTagsBean;

import java.util.List;

public class AcceptThingViewModel extends BaseViewModel<AppHttpRepository> {
    /**
     * A SingleLiveEvent delivers each value to its observer once, so a configuration change does
     * not replay old tags.
     */
    public SingleLiveEvent<List<AcceptThingsTagsBean>> tags = new SingleLiveEvent<>();

    public AcceptThingViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    public void loadTags() {
        HttpCallRequest.getInstance().callRequest(model.queryAcceptThingsTagList(), new HttpCallBack<BaseResponse<List<AcceptThingsTagsBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<AcceptThingsTagsBean>> response) {
                if (response.isSuccess()) {
                    // A null or empty result is not emitted, so the observer never receives an
                    // empty list and keeps whatever it last showed.
                    if (response.getResult() != null && !response.getResult().isEmpty()) {
                        tags.setValue(response.getResult());
                    }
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
}
