/*
 * Full-screen agreement page: on start it fetches the app's base settings and stores them as JSON
 * in the local database. It rewrites the links in two protocol texts as colored click spans, then
 * closes with a result code that tells the caller whether the user chose continue or go back.
 */
package com.ixvodor.house_print.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.BaseAppSetBean;
import com.ixvodor.house_print.databinding.ActivityAgreementBinding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.utils.CommonClickSpan;
import com.ixvodor.utils_lib.CacheUtils;

public class AgreementActivity extends BaseBindingActivity<ActivityAgreementBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpImmersiveFullScreenWithCutout();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 获取一些基础信息
     */
    private void loadCommonBean() {
        // Results only reach storage on success; the error and failure callbacks do nothing, so a
        // failed request leaves any copy stored earlier in place.
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().getBaseAppSetData(), new HttpCallBack<BaseResponse<BaseAppSetBean>>() {
            @Override
            public void onSuccess(BaseResponse<BaseAppSetBean> request) {
                if (request.isSuccess()) {
                    BaseAppSetBean data = request.getResult();
                    if (data != null) {
                        // The same key is used to look up and to tag the row, so an existing entry
                        // is refilled and written back instead of a new one being built.
                        AppStateEntity state = LocalDB.instance().getAppStateDao().queryStateByKey(CacheUtils.FLAG_APP_BASE_SET.getKey(getApplicationContext()));
                        if (state == null) state = new AppStateEntity();
                        state.setKeyWords(CacheUtils.FLAG_APP_BASE_SET.getKey(getApplicationContext()));
                        state.setContent(JSON.toJSONString(data));
                        LocalDB.instance().getAppStateDao().addState(state);
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },new BaseViewModel(getApplication()),false);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        loadCommonBean();
        // Setting the movement method before setText makes TextView keep the text as a Spannable,
        // which the instanceof check relies on, and lets the click spans react to taps.
        binding.textAgree.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textAgree.setText(R.string.custom_login_protocol_des);
        CharSequence text = binding.textAgree.getText();
        if (text instanceof SpannableString) {
            int end = text.length();
            SpannableString spanText = (SpannableString) binding.textAgree.getText();
            URLSpan[] urlSpans = spanText.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            // clearSpans drops the original URLSpans and any other styling, so only the click
            // spans added below remain on the text that is displayed.
            ssb.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                // Each click span carries the link's URL and the exact start and end of the
                // URLSpan it replaces, read from spanText, which still holds the original spans.
                ssb.setSpan(new CommonClickSpan(this, urlSpan.getURL(), R.color.color_8e6be1, R.color.white), spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new ForegroundColorSpan(Color.RED), spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.textAgree.setText(ssb);
            // A transparent highlight hides the selection color that shows while a link is
            // pressed.
            binding.textAgree.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }

        // The same link rewrite as above, done for the second protocol text.
        binding.textAgreeOne.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textAgreeOne.setText(R.string.dialog_protocol_content_3);
        CharSequence textOne = binding.textAgreeOne.getText();
        if (textOne instanceof SpannableString) {
            int end = textOne.length();
            SpannableString spanText = (SpannableString) binding.textAgreeOne.getText();
            URLSpan[] urlSpans = spanText.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(textOne);
            ssb.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                ssb.setSpan(new CommonClickSpan(this, urlSpan.getURL(), R.color.color_8e6be1, R.color.white), spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new ForegroundColorSpan(Color.RED), spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.textAgreeOne.setText(ssb);
            binding.textAgreeOne.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }


        binding.textGoOn.setOnClickListener(v -> {
            // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; the caller tells continue from
            // back by this code.
            setResult(-1);
            finish();
        });

        binding.textGoBack.setOnClickListener(v -> {
            setResult(0);
            finish();
        });
    }
}
