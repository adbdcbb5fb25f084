/*
 * Connects a web-link screen to the HTTP repository inherited from the preview base view model.
 * One call posts a new named URL into a chosen group, and the other loads the group list. Both go
 * through the shared HttpCallRequest helper. Each reports completion only by running the caller's
 * Runnable, which is skipped on error, on failure and on a response that is not ok, so callers
 * hear nothing in those cases.
 */
package com.ixvodor.house_print.editor.sc.ui.webPrint.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.WebAddRequest;
import com.ixvodor.house_print.widget.base_widget.bean.WebGroupBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;

import java.util.ArrayList;
import java.util.List;

public class WebManagerViewModel extends BasePreviewViewModel {

    /**
     * Starts empty and is replaced, never appended to, by requestWebGroup, so a reference fetched
     * earlier keeps pointing at the old list.
     */
    private List<WebGroupBean> webGroupBeanList = new ArrayList<>();


    public WebManagerViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    public void addurl(WebGroupBean webGroupBean, String name, String url, Runnable runnable){
        // The request carries only the group's id, so the group bean must be non-null and must
        // already hold its id.
        WebAddRequest webAddRequest = new WebAddRequest(webGroupBean.getId(), url, name);
        HttpCallRequest.getInstance().callRequest(model.requestAddWebUrl(webAddRequest), new HttpCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if(data.isOk()){
                    ToastUtils.showShortSafe(R.string.custom_save_success);
                    runnable.run();
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        },WebManagerViewModel.this,false);
    }

    public List<WebGroupBean> getWebGroupBeanList() {
        return webGroupBeanList;
    }

    public void requestWebGroup(Runnable runnable){
        HttpCallRequest.getInstance().callRequest(model.requestWebGroup(), new HttpCallBack<BaseResponse<List<WebGroupBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<WebGroupBean>> data) {
                // A missing or empty result keeps the previous list and does not run the callback.
                if(data.isOk() && data.getResult()!=null && !data.getResult().isEmpty()){
                    webGroupBeanList = data.getResult();
                    runnable.run();
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        },this,false);
    }

}
