/*
 * A callback activity that WeChat opens with the result of a request the app sent, such as a login
 * or a share. initParam creates an IWXAPI and passes the launching intent to handleIntent, which
 * calls back onResp or onReq; onNewIntent does the same when the activity is reused. onResp logs
 * the result, forwards login and share responses to other screens as a WXEvent on the default
 * EventBus, and then closes the activity.
 */
package com.ixvodor.house_print.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityWxEntryBinding;
import com.ixvodor.house_print.event.WXEvent;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WXEntryActivity extends BaseBindingActivity<ActivityWxEntryBinding,BaseViewModel> implements IWXAPIEventHandler {

    private IWXAPI mApi;

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wx_entry;
    }

    public int initVariableId() {
        return 0;
    }



    public void initViewObservable() {

    }

    @Override
    public void initParam() {
        // The IWXAPI is created here instead of being taken from WXApiHelper, and any exception
        // from handleIntent is printed rather than ending the launch.
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        try {
            Intent intent = getIntent();
            mApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent; this path relies on initParam
        // having already assigned mApi.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }


    /**发送到微信请求的响应结果*/

    @Override
    public void onResp(BaseResp baseResp) {
        Timber.i("onResp=========   " + baseResp.errStr + "  " + baseResp.openId + "  " + baseResp.transaction + "   " + baseResp.errCode);
        // Only ERR_OK does anything in this switch, and only login responses log extra fields;
        // other codes fall through to the event and finish below.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if(baseResp instanceof SendAuth.Resp){
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    Timber.i("resp=========   " + resp.country +  " : " + resp.lang +  " : " + resp.state +  " : " + resp.url);
                }
                break;
        }
        int type = baseResp.getType();
        if(type == ConstantsAPI.COMMAND_SENDAUTH || type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            WXEvent wxEvent = new WXEvent(type,baseResp.errCode,baseResp);
            EventBus.getDefault().post(wxEvent);
        }
        // This toast shows only for a successful share response.
        if(type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && baseResp.errCode == BaseResp.ErrCode.ERR_OK){
            ToastUtils.showShortSafe(R.string.custom_share_success);
        }
        // Runs for every response type and error code, including cancelled or denied ones, so the
        // activity never stays on screen.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }


    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {

    }
}
