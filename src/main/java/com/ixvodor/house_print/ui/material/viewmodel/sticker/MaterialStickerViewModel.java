/*
 * Loads the sticker tab list for the device theme and builds one MaterialStickerChildFragment per
 * tab, then hands both lists to the caller through OnRequestCallback. Each fragment is created
 * with its own tab plus the full tab list. noDataError is the only state kept here, and it is only
 * ever set to true.
 */
package com.ixvodor.house_print.ui.material.viewmodel.sticker;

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
import com.ixvodor.house_print.ui.material.fragment.sticker.MaterialStickerChildFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialStickerViewModel extends BaseViewModel<AppHttpRepository> {
    public ObservableField<Boolean> noDataError = new ObservableField<>(false);

    public MaterialStickerViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }

    /**
     * On error or failure the callback receives two nulls. On success with a null or empty tab
     * list, noDataError is set and the callback receives two empty lists.
     */
    public void request(OnRequestCallback callback) {
        // The tab query sends the fixed value 3 together with the device theme.
        int machineType = DeviceUtils.getDeviceForTheme(getApplication());
        HttpCallRequest.getInstance().callRequest(model.queryTab(3, machineType), new HttpCallBack<BaseResponse<List<MaterialTabBean>>>() {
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
            public void onSuccess(BaseResponse<List<MaterialTabBean>> baseResponse) {
                // A null response reaches neither branch, so the callback is not called at all.
                if (baseResponse != null) {
                    List<MaterialTabBean> tabBeanList = baseResponse.getResult();
                    if (tabBeanList == null || tabBeanList.isEmpty()) {
                        noDataError.set(true);
                        if (callback != null) {
                            callback.onRequest(new ArrayList<>(), new ArrayList<>());
                        }
                        return;
                    }
                    // Fragments are built in tab order, so index i of fragmentList belongs to
                    // index i of tabBeanList.
                    List<MaterialStickerChildFragment> fragmentList = new ArrayList<>();
                    for (MaterialTabBean child : tabBeanList) {
                        fragmentList.add(MaterialStickerChildFragment.get(child, tabBeanList));
                    }
                    if (callback != null) {
                        callback.onRequest(fragmentList, tabBeanList);
                    }
                }
            }
        }, MaterialStickerViewModel.this);
    }

    /**
     * Implemented by whatever hosts the tab pages; when the two lists are not null, they always
     * have the same length.
     */
    public interface OnRequestCallback {
        void onRequest(List<MaterialStickerChildFragment> fragmentList, List<MaterialTabBean> tabBeanList);

    }
}
