/*
 * Sends add-or-edit, delete and list requests for map points through the shared HttpCallRequest,
 * using the repository calls held in model. Add and delete report back through caller-supplied
 * callbacks, and a null response, an unsuccessful response, onError and onFailed all lead to the
 * same error callback. The list request instead publishes its outcome on netData, posting null for
 * transport failures. isShowData is a bound flag that the activity sets once the list request
 * completes.
 */
package com.ixvodor.house_print.ui.accept.goods.point;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.bean.DeletePointBean;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.bean.UpPointBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

import java.util.List;

public class AddPointViewModel extends BaseViewModel<AppHttpRepository> {
    /**
     * Starts false and is only switched on by the activity after the first list response,
     * successful or not.
     */
    public ObservableField<Boolean> isShowData = new ObservableField<>(false);
    /**
     * One-shot event carrying the list response, or null when the request failed at the transport
     * level.
     */
    public final SingleLiveEvent<BaseResponse<List<PointBean>>> netData = new SingleLiveEvent<>();

    public AddPointViewModel(@NonNull Application application, AppHttpRepository appHttpRepository) {
        super(application, appHttpRepository);
    }

    /**
     * On a successful response, the result string is handed to the callback as the new or existing
     * point id; every other outcome runs error and never the callback.
     */
    public void addPointBean(UpPointBean add, Runnable error, OnAddPointCallback addPointCallback) {
        HttpCallRequest.getInstance().callRequest(model.addOrEditPoint(add), new HttpCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response == null || !response.isSuccess()) {
                    error.run();
                    return;
                }
                addPointCallback.onAdd(response.getResult());
            }

            @Override
            public void onError() {
                error.run();
            }

            @Override
            public void onFailed() {
                error.run();
            }
        }, this);
    }

    /**
     * Runs success only for a non-null response whose isSuccess is true; null, unsuccessful, error
     * and failed outcomes all run error.
     */
    public void deletePointBean(DeletePointBean bean, Runnable success, Runnable error) {
        HttpCallRequest.getInstance().callRequest(model.deletePoint(bean), new HttpCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response == null || !response.isSuccess()) {
                    error.run();
                    return;
                }
                success.run();
            }

            @Override
            public void onError() {
                error.run();
            }

            @Override
            public void onFailed() {
                error.run();
            }
        }, this);
    }

    public void queryPointList(String spaceId) {
        HttpCallRequest.getInstance().callRequest(model.queryPointList(spaceId), new HttpCallBack<BaseResponse<List<PointBean>>>() {
            @Override
            public void onError() {
                netData.setValue(null);
            }

            @Override
            public void onFailed() {
                netData.setValue(null);
            }

            @Override
            public void onSuccess(BaseResponse<List<PointBean>> response) {
                // Passes any non-null response through without checking isSuccess, so the observer
                // receives unsuccessful responses as well.
                netData.setValue(response);
            }
        }, this);
    }

    /**
     * Receives the point id returned by the add-or-edit request.
     */
    public interface OnAddPointCallback {
        void onAdd(String id);
    }
}
