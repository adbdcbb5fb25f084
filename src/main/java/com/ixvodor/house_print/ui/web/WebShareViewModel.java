/*
 * Backs the web share screen with two network actions: toggling a favourite for an item and
 * signing in as a guest. Both calls go through HttpCallRequest with this view model passed as
 * owner. Their results reach the page through the collect event, toasts, an EventBus post, or a
 * restart into the data update screen.
 */
package com.ixvodor.house_print.ui.web;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.event.UpdateMainAcceptEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.StorageCollectRequest;
import com.ixvodor.house_print.jpush.JPushManager;
import com.ixvodor.house_print.ui.data.DataUpdateActivity;
import com.ixvodor.house_print.widget.base_widget.bean.StorageCollectResponseBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.CacheUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享
 */
public class WebShareViewModel extends BaseViewModel<AppHttpRepository> {
    /**
     * Carries the favourite state the server returned for the last toggle, for the page to
     * observe.
     */
    public SingleLiveEvent<Boolean> collect = new SingleLiveEvent<>();

    public WebShareViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    //通用收藏
    public void collect(int id) {
        // The client never sends the state it wants. The toast and event below both read the new
        // state from the server's favoriteFlag, so the same request serves to add and to remove.
        StorageCollectRequest request = new StorageCollectRequest(id, 2);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().storageCollectOrUn(request), new HttpCallBack<BaseResponse<StorageCollectResponseBean>>() {
            @Override
            public void onSuccess(BaseResponse<StorageCollectResponseBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    //收藏回调
                    collect.setValue(baseResponse.getResult().getFavoriteFlag() == 1);
                    // A flag of 1 gives collect=true and the success toast. Any other value gives
                    // false and the cancel toast.
                    ToastUtils.showShortSafe(baseResponse.getResult().getFavoriteFlag() == 1 ? R.string.material_collection_success : R.string.material_cancel_collection);
                    // Posts the item id and the raw flag so that subscribers to
                    // UpdateMainAcceptEvent can refresh the same item.
                    EventBus.getDefault().post(new UpdateMainAcceptEvent(id, baseResponse.getResult().getFavoriteFlag()));
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this);
    }

    public void guestLogin() {
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().guestLogin(), new HttpCallBack<BaseResponse<LoginInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<LoginInfoBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    LoginInfoBean loginInfoBean = baseResponse.getResult();
                    // The token is saved under the HTTP header cache key before any screen change
                    // happens.
                    CacheUtils.FLAG_HTTP_HEADER.putValue(loginInfoBean.getToken(), BaseApplication.get());
                    UserManager.instance().saveUserinfo(baseResponse.getResult().getUserInfo());
                    //绑定设备
                    JPushManager.bindAlias(BaseApplication.get(), loginInfoBean.getUserInfo().getJpushAlias());
                    // 跳转数据同步界面
                    AppManager.getAppManager().finishAllActivity();
                    // Every activity is finished first, so DataUpdateActivity becomes the only
                    // screen left and back cannot return to the earlier pages.
                    startActivity(DataUpdateActivity.class);
                } else {
                    // A reply that arrives but is not successful gets a login-failed toast.
                    Toast.makeText(BaseApplication.get(), R.string.custom_login_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this, true);
    }

}
