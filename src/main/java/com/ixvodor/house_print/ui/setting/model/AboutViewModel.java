/*
 * Holds the data for the About settings screen, exposing an app-version event that observers
 * receive once per posted value.
 */
package com.ixvodor.house_print.ui.setting.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.house_print.bean.AppVersionBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

public class AboutViewModel extends BaseViewModel<AppHttpRepository> {
    /**
     * Carries app-version data to the screen; as a SingleLiveEvent, each posted value is handled
     * once rather than replayed.
     */
    public SingleLiveEvent<AppVersionBean> update = new SingleLiveEvent<>();

    public AboutViewModel(@NonNull Application application, AppHttpRepository appViewModel) {
        super(application, appViewModel);
    }


}
