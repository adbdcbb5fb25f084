/*
 * Drives a content detail screen for one item whose id is held in observableField. loadContent
 * fetches the item and publishes it twice, once as a one-shot event and once as a bound field.
 * collect sends a collect request for the same id and reports the server's answer through an
 * event, a toast and an UpdateMainAcceptEvent. The id must be set before either call, since both
 * read it when building the request.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.event.UpdateMainAcceptEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.StorageCollectRequest;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelChildModel;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptContentShowBean;
import com.ixvodor.house_print.widget.base_widget.bean.StorageCollectResponseBean;

import org.greenrobot.eventbus.EventBus;

public class AcceptContentsShowViewModel extends MaterialModelChildModel {
    /**
     * Item id, passed to the detail query and the collect request and carried in the posted event.
     */
    public ObservableField<Integer> observableField=new ObservableField<>();
    public SingleLiveEvent<Boolean> collect=new SingleLiveEvent<>();
    public SingleLiveEvent<AcceptContentShowBean> loadOver=new SingleLiveEvent<>();
    public ObservableField<AcceptContentShowBean> beanObservableField=new ObservableField<>();

    public AcceptContentsShowViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    public void collect(){
        StorageCollectRequest request=new StorageCollectRequest(observableField.get(),2);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().storageCollectOrUn(request), new HttpCallBack<BaseResponse<StorageCollectResponseBean>>() {
            @Override
            public void onSuccess(BaseResponse<StorageCollectResponseBean> httpResult) {
                if(httpResult.isSuccess()){
                    // The flag in the response decides the new state, not a local toggle: 1 means
                    // collected and anything else means uncollected. The toast text is then chosen
                    // from this value.
                    collect.setValue(httpResult.getResult().getFavoriteFlag()==1);
                    ToastUtils.showShortSafe(collect.getValue()?R.string.material_collection_success: R.string.material_cancel_collection);
                    // The event carries the id and the returned flag, the same event type that
                    // AcceptLittleViewModel.removeCollect and updateMainAcceptCollectState take.
                    EventBus.getDefault().post(new UpdateMainAcceptEvent(observableField.get(),httpResult.getResult().getFavoriteFlag()));
                }
            }

            // Errors and failures change nothing, so collect keeps its last value and no toast
            // appears.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },this);
    }

    public void loadContent(){
        HttpCallRequest.getInstance().callRequest(model.queryAcceptContentShow(observableField.get()), new HttpCallBack<BaseResponse<AcceptContentShowBean>>() {
            @Override
            public void onSuccess(BaseResponse<AcceptContentShowBean> httpResult) {
                // A response that is not successful leaves both loadOver and the bound bean
                // unchanged.
                if(httpResult.isSuccess()){
                    // loadOver fires once for observers that need the loaded bean, while
                    // beanObservableField keeps the bean for data binding.
                    loadOver.setValue(httpResult.getResult());
                    beanObservableField.set(httpResult.getResult());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },this);
    }
}
