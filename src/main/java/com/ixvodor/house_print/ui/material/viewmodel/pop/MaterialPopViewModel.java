/*
 * Fetches tabs for a type and machine given by the caller and builds one
 * MaterialBorderChildFragment per tab. Both lists go back through OnRequestCallback. Unlike the
 * template view model, it keeps no observable state.
 */
package com.ixvodor.house_print.ui.material.viewmodel.pop;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.fragment.border.MaterialBorderChildFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialPopViewModel extends BaseViewModel<AppHttpRepository> {


    public MaterialPopViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }


    /**
     * type and machine go straight to queryTab and into every fragment, so the fragments query the
     * same library and machine as the tab list.
     */
    public void request(int type , int machine , OnRequestCallback callback) {
        HttpCallRequest.getInstance().callRequest(model.queryTab(type,machine), new HttpCallBack<BaseResponse<List<MaterialTabBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MaterialTabBean>> listBaseResponse) {
                // A null reply, null result or empty list never calls the callback, so callers
                // only receive non-empty lists or the nulls sent on failure.
                if (null != listBaseResponse && listBaseResponse.getResult() != null && !listBaseResponse.getResult().isEmpty()) {
                    List<MaterialTabBean> list = listBaseResponse.getResult();
                    List<MaterialBorderChildFragment> fragments = new ArrayList<>();
                    for (MaterialTabBean bean : list) {
                        fragments.add(MaterialBorderChildFragment.get(machine,type,bean,list));
                    }
                    if (null != callback)
                        callback.onRequest(fragments, list);
                }
            }

            // Failure and error both call back with null, null.
            @Override
            public void onFailed() {
                if (null != callback)
                    callback.onRequest(null, null);
            }

            @Override
            public void onError() {
                if (null != callback)
                    callback.onRequest(null, null);
            }
        },this);

    }


    /**
     * fragments and beans have the same length and order whenever they are not null.
     */
    public interface OnRequestCallback {
        void onRequest(List<MaterialBorderChildFragment> fragments, List<MaterialTabBean> beans);
    }
}
