/*
 * Fetches reference template lists from HttpRepository by query name and publishes each successful
 * result on onLoadData for the screen to consume. Failed, errored or unsuccessful responses
 * publish nothing, so observers simply see no update.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.List;

/**
 * 基础模板onfragment展示数据model 用于参考数据等获取
 */
public class BaseTemplatesShowViewModel extends BaseViewModel<HttpRepository> {

    /**
     * A SingleLiveEvent, so each loaded list is handled once rather than replayed to an observer
     * that attaches later.
     */
    public SingleLiveEvent<List<TwoInchTemplatesBean>> onLoadData = new SingleLiveEvent<>();

    public BaseTemplatesShowViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * 根据不同queryName 获取不同列表模板数据（参考数据）
     * @param queryName
     */
    public void requestTemplatesData(String queryName){
        HttpCallRequest.getInstance().callRequest(model.queryMoreTemplates(queryName), new HttpCallBack<BaseResponse<List<TwoInchTemplatesBean>>>(){
            @Override
            public void onSuccess(BaseResponse<List<TwoInchTemplatesBean>> response) {
                // Only responses flagged as successful pass their result on.
                if(response.isSuccess()){
                    onLoadData.setValue(response.getResult());
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onError() {

            }
        },this);
    }
}
