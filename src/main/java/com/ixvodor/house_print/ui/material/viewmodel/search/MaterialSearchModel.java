/*
 * Backs the material search screen. At construction it reads the cached theme flag to decide
 * whether device-related views show. doSearch sends the keyword through the repository, publishes
 * the result once through onSearchResult and toggles noData. The text-change command only prints
 * its input and starts no search.
 */
package com.ixvodor.house_print.ui.material.viewmodel.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.bean.MaterialSearchBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.utils_lib.CacheUtils;

public class MaterialSearchModel extends BaseViewModel<AppHttpRepository> {

    public ObservableField<Boolean> noData = new ObservableField<>(false);
    // 输入内容变化时打印
    public BindingCommand<String> textChanged = new BindingCommand<>(s -> {
        System.out.println(s);
    });

    // 加载结果
    public SingleLiveEvent<MaterialSearchBean> onSearchResult = new SingleLiveEvent<>();

    /**
     * True for every cached theme other than THEME_TWO_INCH. It is set once in the constructor and
     * never changed again in this class.
     */
    public ObservableField<Boolean> visibleInDevice = new ObservableField<>(false);

    public MaterialSearchModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
        String value = CacheUtils.FLAG_THEME.getValue(application);
        if(value.equals("THEME_TWO_INCH")){
            visibleInDevice.set(false);
        }else
            visibleInDevice.set(true);
    }

    public void doSearch(final String keyword) {
        HttpCallRequest.getInstance().callRequest(model.queryMaterialBySearch(keyword), new HttpCallBack<BaseResponse<MaterialSearchBean>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResponse<MaterialSearchBean> data) {
                // A response that arrives but reports failure shows the empty state. onError and
                // onFailed change neither noData nor the result, so the previous state stays on
                // screen.
                if(data.isSuccess()){
                    noData.set(false);
                    onSearchResult.setValue(data.getResult());
                }else {
                    noData.set(true);
                }
            }
        }, MaterialSearchModel.this);
    }

}
