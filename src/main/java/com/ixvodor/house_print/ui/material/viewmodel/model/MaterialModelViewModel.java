/*
 * Loads the material template tabs for the current device theme and turns each tab into a
 * MaterialModelChildFragment. The fragments and tabs go back through OnRequestCallback.
 * noDataError is the only state it keeps: request sets it true when the server returns nothing,
 * and this class never sets it back to false.
 */
package com.ixvodor.house_print.ui.material.viewmodel.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.fragment.model.MaterialModelChildFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialModelViewModel extends BaseViewModel<AppHttpRepository> {


    public ObservableField<Boolean> noDataError = new ObservableField<>(false);


    public MaterialModelViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }


    /**
     * The callback gets null, null on error or failure. When the response or its tab list is null
     * or empty, noDataError is set and the callback gets two empty lists.
     */
    public void request(OnRequestCallback callback) {
        // Library type 1 and the device theme select which tabs the server returns.
        int deviceType = DeviceUtils.getDeviceForTheme(getApplication());
        HttpCallRequest.getInstance().callRequest(model.queryTab(1, deviceType), new HttpCallBack<BaseResponse<List<MaterialTabBean>>>() {
            @Override
            public void onError() {
                if (null != callback)
                    callback.onRequest(null, null);
            }

            @Override
            public void onFailed() {
                if (null != callback)
                    callback.onRequest(null, null);
            }

            @Override
            public void onSuccess(BaseResponse<List<MaterialTabBean>> listBaseResponse) {

                if (null != listBaseResponse && listBaseResponse.getResult() != null && !listBaseResponse.getResult().isEmpty()) {
                    List<MaterialTabBean> list = listBaseResponse.getResult();
                    List<MaterialModelChildFragment> fragments = new ArrayList<>();
                    // Builds one fragment per tab in server order, so fragments.get(i) belongs to
                    // list.get(i). Each fragment gets its own tab plus the full list.
                    for (MaterialTabBean bean : list) {
                        fragments.add(MaterialModelChildFragment.get(bean, list));
                    }
                    if (null != callback)
                        callback.onRequest(fragments, list);
                } else {
                    noDataError.set(true);
                    if (null != callback)
                        callback.onRequest(new ArrayList<>(), new ArrayList<>());
                }
            }
        }, this);
    }


    /**
     * Callers can tell failure from emptiness: failure and error give null for both lists, while
     * an empty reply gives two empty lists.
     */
    public interface OnRequestCallback {
        void onRequest(List<MaterialModelChildFragment> fragments, List<MaterialTabBean> beans);
    }
}
