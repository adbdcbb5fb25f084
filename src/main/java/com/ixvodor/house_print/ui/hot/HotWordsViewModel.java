/*
 * Loads the hot-word tag categories from the server and publishes them through tags. When the
 * device check in the constructor is true, a custom "free modify" tag with the fixed id "-1000" is
 * placed first. That tag copies its styling from the first server tag, or stands alone with empty
 * styling when the request fails or returns nothing. Date format loading is handed to
 * DateFormatRepository.
 */
package com.ixvodor.house_print.ui.hot;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ResUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.ui.key.factory.DateFormatRepository;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

/**
 *  热词 viewModel
 */
public class HotWordsViewModel extends HotWordsBaseViewModel {

    /**
     * Set once in the constructor from the S2/S1p theme check on the application; it decides
     * whether the custom tag is added.
     */
    private boolean hasCustomTag = false;

    /**
     * Each list that loadTags produces is set here for observers of the hot-word tags.
     */
    public SingleLiveEvent<List<HotTypeBean>> tags = new SingleLiveEvent<>();

    /**
     * Starts as false; nothing in this class changes it.
     */
    public ObservableField<Boolean> showSelectState = new ObservableField<>(false);

    public HotWordsViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        hasCustomTag = DeviceUtils.checkS2OrS1pThemeForDevice(application);
    }

    public void loadKeySetDateFormat(){
        // Delegates to the DateFormatRepository that belongs to this view model.
        DateFormatRepository.get(this).loadKeySetDateFormat();
    }

    public void loadTags() {
        // Network errors, failures and empty results are all handled the same way. When
        // hasCustomTag is false, none of these cases sets tags, so observers receive no update at
        // all.
        HttpCallRequest.getInstance().callRequest(model.queryMoreHot(), new HttpCallBack<BaseResponse<List<HotTypeBean>>>() {
            @Override
            public void onError() {
                if (hasCustomTag) {
                    List<HotTypeBean> arrayList = new ArrayList<>();
                    arrayList.add(0, HotTypeBean.create("-1000", ResUtils.getString(R.string.custom_free_modify),
                            "", "", ""));
                    tags.setValue(arrayList);
                }
            }

            @Override
            public void onFailed() {
                if (hasCustomTag) {
                    List<HotTypeBean> arrayList = new ArrayList<>();
                    arrayList.add(0, HotTypeBean.create("-1000", ResUtils.getString(R.string.custom_free_modify),
                            "", "", ""));
                    tags.setValue(arrayList);
                }
            }

            @Override
            public void onSuccess(BaseResponse<List<HotTypeBean>> response) {
                // A response that is unsuccessful, has a null result or has an empty result is
                // treated like a failure.
                if (!response.isSuccess() || null == response.getResult() || response.getResult().isEmpty()) {
                    if (hasCustomTag) {
                        List<HotTypeBean> arrayList = new ArrayList<>();
                        arrayList.add(0, HotTypeBean.create("-1000", ResUtils.getString(R.string.custom_free_modify),
                                "", "", ""));
                        tags.setValue(arrayList);
                    }
                    return;
                }
                List<HotTypeBean> result = response.getResult();
                if (hasCustomTag) {
                    // get(0) cannot fail here because the empty case has already returned. The
                    // custom tag takes the first server tag's background URL, background color and
                    // border color, and is inserted into the server's own list, which is then
                    // published.
                    HotTypeBean hotTypeBean = result.get(0);
                    result.add(0, HotTypeBean.create("-1000", ResUtils.getString(R.string.custom_free_modify),
                            hotTypeBean.getBackgroundUrl(), hotTypeBean.getBackgroundColor(),
                            hotTypeBean.getBorderColor()));
                }
                tags.setValue(result);
            }

        }, this);
    }
}
