/*
 * Loads the font material tabs for the current theme device and turns each one into a
 * MaterialFontChildFragment, handing the fragments and tabs back through OnRequestCallback. The
 * tab whose description equals the literal below is dropped first, and noDataError marks an empty
 * result.
 */
package com.ixvodor.house_print.ui.material.viewmodel.font;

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
import com.ixvodor.house_print.ui.material.fragment.font.MaterialFontChildFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialFontViewModel extends BaseViewModel<AppHttpRepository> {

    public ObservableField<Boolean> noDataError = new ObservableField<>(false);

    public MaterialFontViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }


    /**
     * fragmentList and beanList line up by index, since each fragment is built from the tab at the
     * same position.
     */
    public interface OnRequestCallback {
        void onRequest(List<MaterialFontChildFragment> fragmentList, List<MaterialTabBean> beanList);
    }

    /**
     * Builds one child fragment per tab. On error or failure the callback gets two nulls, while an
     * empty result sets noDataError and gives it two empty lists.
     */
    public void request(OnRequestCallback callback) {
        // Tabs are requested for material type 4 and this device type.
        int machineType = DeviceUtils.getDeviceForTheme(getApplication());
        HttpCallRequest.getInstance().callRequest(model.queryTab(4, machineType), new HttpCallBack<BaseResponse<List<MaterialTabBean>>>() {
            @Override
            public void onError() {
                if (callback != null) {
                    callback.onRequest(null, null);
                }
            }

            @Override
            public void onFailed() {
                if (callback != null) {
                    callback.onRequest(null, null);
                }
            }

            @Override
            public void onSuccess(BaseResponse<List<MaterialTabBean>> listBaseResponse) {
                if (listBaseResponse != null && listBaseResponse.getResult() != null && !listBaseResponse.getResult().isEmpty()) {
                    List<MaterialTabBean> tabBeans = listBaseResponse.getResult();
                    List<MaterialFontChildFragment> fragments = new ArrayList<>();
                    // Removes only the first tab with that description; the break right after
                    // remove ends the loop before its iterator runs again, which avoids a
                    // ConcurrentModificationException.
                    for (MaterialTabBean bean : tabBeans) {
                        if ("全部".equals(bean.getDesc())) {
                            tabBeans.remove(bean);
                            break;
                        }
                    }
                    for (MaterialTabBean item : tabBeans) {
                        // Each fragment also receives the whole filtered tab list along with its
                        // own tab.
                        fragments.add(MaterialFontChildFragment.get(item, tabBeans));
                    }
                    if (callback != null) {
                        callback.onRequest(fragments, tabBeans);
                    }
                } else {
                    // This is the only place that sets noDataError; this view model never resets
                    // it to false.
                    noDataError.set(true);
                    if (callback != null) {
                        callback.onRequest(new ArrayList<>(), new ArrayList<>());
                    }
                }
            }
        }, MaterialFontViewModel.this);
    }
}
