/*
 * Requests home-screen icon entries over HTTP and hands a successful, non-empty result to
 * observers through the icon event; all other outcomes leave it untouched.
 */
package com.ixvodor.house_print.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.bean.HomeIconBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.List;

public class MainViewModel extends BaseViewModel<AppHttpRepository> {

    /**
     * Written only from the success callback below, so it keeps whatever value it last held when a
     * request fails, errors or returns an empty list.
     */
    public SingleLiveEvent<List<HomeIconBean>> icon = new SingleLiveEvent<>();

    public MainViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }

    public void loadHomeIcon() {
        // The request goes through the shared call helper, with this view model and false passed
        // alongside the callback.
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().requestHomeIcon(2),
            new HttpCallBack<BaseResponse<List<HomeIconBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<HomeIconBean>> response) {
                    // All three checks must pass, so a successful response carrying an empty list
                    // still publishes nothing.
                    if (response.isSuccess() && response.getResult() != null && !response.getResult().isEmpty()) {
                        icon.setValue(response.getResult());
                    }
                }

                // Failure and error are both ignored, so observers get no signal when loading does
                // not succeed.
                @Override
                public void onFailed() {

                }

                @Override
                public void onError() {

                }
            }, this, false);
    }

}
