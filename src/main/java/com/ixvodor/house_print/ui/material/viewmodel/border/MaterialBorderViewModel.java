/*
 * Fetches the material tabs for a device type and machine through the repository, builds one
 * MaterialBorderChildFragment per returned tab, and hands both lists to the caller's
 * OnRequestCallback. An empty or missing tab list sets noDataError and delivers two empty lists.
 * An error or failed call delivers nulls instead, so callers can tell a failed request from an
 * empty result.
 */
package com.ixvodor.house_print.ui.material.viewmodel.border;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.fragment.border.MaterialBorderChildFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialBorderViewModel extends BaseViewModel<AppHttpRepository> {

    /**
     * Starts false, and request sets it true when the server returns no tabs.
     */
    public ObservableField<Boolean> noDataError = new ObservableField<>(false);

    public MaterialBorderViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);

    }

    /**
     * 素材库
     */
    public void request(int deviceType, int machine, OnRequestCallback callback) {
        HttpCallRequest.getInstance().callRequest(model.queryTab(deviceType, machine), new HttpCallBack<BaseResponse<List<MaterialTabBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MaterialTabBean>> response) {
                // A missing or empty tab list sets noDataError and reports empty lists to the callback.
                if (response == null || response.getResult() == null || response.getResult().isEmpty()) {
                    noDataError.set(true);
                    if (callback != null) {
                        callback.onRequest(new ArrayList<>(), new ArrayList<>());
                    }
                    return;
                }
                // Fragments are added in tab order, so fragments.get(i) belongs to tabList.get(i);
                // a response with three tabs yields three fragments at the same positions.
                List<MaterialTabBean> tabList = response.getResult();
                List<MaterialBorderChildFragment> fragments = new ArrayList<>();
                for (MaterialTabBean tabBean : tabList) {
                    // Each fragment receives its own tab together with the whole tab list.
                    fragments.add(MaterialBorderChildFragment.get(machine, deviceType, tabBean, tabList));
                }
                if (callback != null) {
                    callback.onRequest(fragments, tabList);
                }
            }

            @Override
            public void onError() {
                // A null callback is tolerated on every path, so a caller may ignore the result.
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
        }, this);
    }

    public interface OnRequestCallback {
        void onRequest(List<MaterialBorderChildFragment> fragments, List<MaterialTabBean> tabList);
    }

}
