/*
 * Asks the server about the connected device's firmware and hands the answer to the view through
 * observable fields. loadVersion reads the firmware and hardware versions and a display name from
 * the application object, wraps them in a request and sends it through HttpCallRequest. A
 * successful response with a non-null result fires needShowNew with true and stores the bean in
 * observableField. Any other successful response fires false, and the error and failure callbacks
 * change nothing.
 */
package com.ixvodor.house_print.widget.base_widget.ui.devie.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.bean.DeviceFirmVersionBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.DeviceFirmVersionRequest;

public class DeviceInfoViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<Boolean> needShowNew;
    public ObservableField<DeviceFirmVersionBean> observableField;
    public ObservableField<Integer> mtuProgressField;
    private ConnectionApplication connectionApplication;

    public DeviceInfoViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
        needShowNew = new SingleLiveEvent<>();
        observableField = new ObservableField<>();
        mtuProgressField = new ObservableField<>();
        // The cast needs the Application passed in to be a ConnectionApplication; any other type
        // throws ClassCastException here, at construction.
        connectionApplication = (ConnectionApplication) application;
    }


    public void loadVersion() {
        // The versions are read from the application object each time loadVersion is called.
        String firmwareVersion = connectionApplication.getFirmware();
        String hardwareVersion = connectionApplication.getHardware();
        String showDeviceModel = DeviceUtils.getDeviceShowName(connectionApplication);
        DeviceFirmVersionRequest mRequest = new DeviceFirmVersionRequest(firmwareVersion,hardwareVersion,showDeviceModel);

        HttpCallRequest.getInstance().callRequest(model.queryDeviceVersion(mRequest), new HttpCallBack<BaseResponse<DeviceFirmVersionBean>>() {
            @Override
            public void onSuccess(BaseResponse<DeviceFirmVersionBean> response) {
                // Both checks are needed: a response can report success yet carry no result, and
                // that case falls to the false branch.
                if (response.isSuccess() && response.getResult() != null) {
                    DeviceFirmVersionBean firmBean = response.getResult();
                    needShowNew.setValue(true);
                    observableField.set(firmBean);
                } else {
                    needShowNew.setValue(false);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }

        }, this, false);
    }
}
