/*
 * Backs an expiry-setting input. getData picks an entry to show from saved or fetched data.
 * showExpData copies that entry's text and unit into the bound fields. The save and upload methods
 * package the current text and unit back up. getData should run first because it stores btnIndex,
 * which every later read, save and upload uses as the list key. The unit field and the
 * dateUnitField/dateLengthField pair are kept in step by both showExpData and setUnit.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.exp_set;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.ui.words.DATE_UNIT;
import com.ixvodor.house_print.widget.base_widget.ui.words.MultiSceneWordsListBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsDataHelper;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsUpdateBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：有效期设置填写框
 */
public class ExpSetViewModel extends BaseViewModel<HttpRepository> {
    //有效期单位
    private DATE_UNIT unit;
    //有效期单位展示文字
    public ObservableField<String> dateUnitField = new ObservableField<>(DATE_UNIT.DAY.getValue());
    //有效期文字
    public ObservableField<String> itemNameField = new ObservableField<>("");
    public ObservableField<Boolean> isEditField = new ObservableField<>(false);
    //有效期长度
    public ObservableField<Integer> dateLengthField = new ObservableField<>(3);
    //数据未更新提醒
    public SingleLiveEvent<WordsListBean> showNoUpdateTips = new SingleLiveEvent<>();
    //可操作editText
    public SingleLiveEvent<Boolean> canUpdateExpEvent = new SingleLiveEvent<>();
    //接口数据的列表标识
    private String btnIndex = BTN_INDEX.DATE.getValue();

    /**
     * Starts in day units, matching the initial dateUnitField text and the length of 3 that the
     * DAY branches of showExpData and setUnit also use.
     */
    public ExpSetViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        unit = DATE_UNIT.DAY;
    }

    /**
     * 处理网络数据
     */
    private void dealNetworkData(WordsListBean bean) {
        //下载网络list列表保存到本地做初始化使用
        List<ItemWordsListSetBean> list = WordsDataHelper.get().getInitList(getApplication(), btnIndex);
        // Seeds the init list for this btnIndex only when none is stored yet, so later fetches
        // never replace an existing init list.
        if (list == null || list.isEmpty())
            WordsDataHelper.get().saveInitList(getApplication(), btnIndex, bean.getList());

        //获取本地数据
        WordsListBean localData = WordsDataHelper.get().getUserList(getApplication(), btnIndex);
        // A cached id of -1 is treated as no previous user.
        int lastLoginId = CacheUtils.FLAG_LAST_USER_ID.getValue(getApplication());
        // When needLogin() is true and a previous user id exists, that user's saved list wins over
        // both local and fetched data. If the lookup returns null, control falls through to the
        // timestamp comparison below.
        if (UserManager.instance().needLogin() && lastLoginId != -1) { //有用户，用用户上次登录的ID
            WordsListBean userLocalData = WordsDataHelper.get().getUserListByUserId(getApplication(), btnIndex, lastLoginId);
            if (userLocalData != null) {
                if (userLocalData.getList() != null && !userLocalData.getList().isEmpty()) {//用户列表不为空
                    showExpData(userLocalData.getList().get(0));
                } else {
                    // The fallback entry is rebuilt from the current text and unit key, so the
                    // shown values stay as they were. For example, with unit MONTH the key is not
                    // DAY's, so the month branch is taken again.
                    showExpData(new ItemWordsListSetBean(BTN_INDEX.DATE.getValue(), itemNameField.get(), "1", "0", unit.getKey()));
                }
                return;
            }
        }
        // The local copy wins only when its timestamp is strictly greater. For example, local 200
        // against fetched 100 shows local data and fires showNoUpdateTips. Equal timestamps use
        // the fetched list.
        if (localData != null && localData.getTimestamp() > bean.getTimestamp()) {//数据不是最新
            //数据列表不为空，取第一个展示
            if (localData.getList() != null && !localData.getList().isEmpty()) {
                // After the local entry is shown, showNoUpdateTips carries the whole local bean so
                // the view can offer the newer data.
                showExpData(localData.getList().get(0));

                //查看是否有新数据更新，提供给用户操作
                showNoUpdateTips.setValue(localData);
            } else {
                showExpData(new ItemWordsListSetBean(BTN_INDEX.DATE.getValue(), itemNameField.get(), "1", "0", unit.getKey()));
            }
        } else {//使用最新数据
            if (bean.getList() != null && !bean.getList().isEmpty()) {//数据列表不为空，取第一个展示
                showExpData(bean.getList().get(0));
            } else {
                showExpData(new ItemWordsListSetBean(BTN_INDEX.DATE.getValue(), itemNameField.get(), "1", "0", unit.getKey()));
            }

        }
    }

    /**
     * 展示数据
     */
    private void showExpData(ItemWordsListSetBean bean) {
        //日期展示
        itemNameField.set(bean.getName());

        //非日单位一律按月展示
        if (!DATE_UNIT.DAY.getKey().equals(bean.getUnit())) {
            // Any unit value other than DAY's key maps to months with an input length of 2; only
            // the DAY key gives days with a length of 3.
            dateUnitField.set(DATE_UNIT.MONTH.getValue());
            dateLengthField.set(2);
            unit = DATE_UNIT.MONTH;
        } else {
            dateUnitField.set(DATE_UNIT.DAY.getValue());
            dateLengthField.set(3);
            unit = DATE_UNIT.DAY;
        }

        //设置有效期按钮的默认状态
        if (TextUtils.isEmpty(itemNameField.get())) {
            // Editing is only disabled here when the text is empty; a non-empty text posts
            // nothing, so the view keeps its previous enabled state.
            canUpdateExpEvent.setValue(false);
        }
    }

    /**
     * 拉取数据
     *
     * @param btnIndex 模块标识
     */
    public void getData(String btnIndex) {
        // Stored before any branch, so dealNetworkData, saveCacheJsonByUser and the uploads all
        // use the same key.
        this.btnIndex = btnIndex;

        //网络不可用
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            // The offline path reads only the general user list, skips the per-user list and the
            // init list, and returns without sending any request.
            WordsListBean localData = WordsDataHelper.get().getUserList(getApplication(), btnIndex);
            if (localData != null && localData.getList() != null && !localData.getList().isEmpty()) {//有用户数据
                showExpData(localData.getList().get(0));
            } else {
                showExpData(new ItemWordsListSetBean(BTN_INDEX.DATE.getValue(), itemNameField.get(), "1", "0", unit.getKey()));
            }
            return;
        }

        //打印机类型标识
        int machineType = DeviceUtils.getDeviceUploadType();

        boolean nowIsSillPlus = DeviceUtils.isS1DDevice(getApplication());
        boolean nowIsExP = DeviceUtils.checkS1PThemeForDevice(getApplication());
        // Devices passing either check query the multi-scene endpoint with a null third argument;
        // all other devices query queryWordsPackage.
        if (nowIsExP || nowIsSillPlus) {
            //多场景
            HttpCallRequest.getInstance().callRequest(model.queryMultiSceneWordsList(btnIndex, machineType, null), new HttpCallBack<BaseResponse<MultiSceneWordsListBean>>() {
                @Override
                public void onSuccess(BaseResponse<MultiSceneWordsListBean> response) {
                    // A non-success response or a null result shows nothing and gives no toast, so
                    // the fields keep their current values.
                    if (response.isSuccess() && response.getResult() != null) {
                        dealNetworkData(response.getResult());
                    }
                }

                @Override
                public void onError() {
                    ToastUtils.showShortSafe(R.string.custom_net_error);
                    // On error or failure, a toast is shown and the display is rebuilt from the
                    // current text and unit key.
                    showExpData(new ItemWordsListSetBean(BTN_INDEX.EXP.getValue(), itemNameField.get(), "1", "0", unit.getKey()));

                }

                @Override
                public void onFailed() {
                    ToastUtils.showShortSafe(R.string.custom_net_error);
                    showExpData(new ItemWordsListSetBean(BTN_INDEX.EXP.getValue(), itemNameField.get(), "1", "0", unit.getKey()));

                }
            }, this);
        } else {
            HttpCallRequest.getInstance().callRequest(model.queryWordsPackage(btnIndex, machineType), new HttpCallBack<BaseResponse<WordsListBean>>() {
                @Override
                public void onSuccess(BaseResponse<WordsListBean> response) {
                    if (response.isSuccess() && response.getResult() != null) {
                        // Both endpoints end in the same dealNetworkData selection.
                        dealNetworkData(response.getResult());
                    }
                }

                @Override
                public void onError() {
                    ToastUtils.showShortSafe(R.string.custom_net_error);
                    // Same fallback as the multi-scene branch, keeping the shown text and unit
                    // after a failed request.
                    showExpData(new ItemWordsListSetBean(BTN_INDEX.DATE.getValue(), itemNameField.get(), "1", "0", unit.getKey()));
                }

                @Override
                public void onFailed() {
                    ToastUtils.showShortSafe(R.string.custom_net_error);
                    showExpData(new ItemWordsListSetBean(BTN_INDEX.DATE.getValue(), itemNameField.get(), "1", "0", unit.getKey()));
                }

            }, this);
        }

    }

    public DATE_UNIT getUnit() {
        return unit;
    }

    public String getUnitKey() {
        return unit.getKey();
    }

    public boolean isDay() {
        return unit.equals(DATE_UNIT.DAY);
    }

    /**
     * 判断输入是否是空
     */
    public boolean isEmptyExp() {
        // Whitespace-only text counts as empty. Calling trim requires itemNameField to hold a
        // non-null string.
        return TextUtils.isEmpty(itemNameField.get().trim());
    }

    /**
     * 生产数据保存到本地，在打印完成后作为用户接口数据使用
     */
    public void saveCacheJsonByUser(Context context) {
        //群数据
        List<ItemWordsListSetBean> jsonList = new ArrayList<>();
        // Unlike the fallbacks in the fetch paths, this entry uses the stored btnIndex as its
        // first value.
        jsonList.add(new ItemWordsListSetBean(btnIndex, itemNameField.get(), "1", "0", unit.getKey()));

        //更新时间
        int timestamp = (int) (System.currentTimeMillis() / 1000L);

        //包装数据
        WordsListBean wrapList = new WordsListBean();
        wrapList.setList(jsonList);
        // The timestamp is epoch seconds, narrowed to int.
        wrapList.setTimestamp(timestamp);

        //保存到本地文件准备被用户接口覆盖
        WordsDataHelper.get().saveJsonWillBeUser(context, btnIndex, wrapList);
    }


    /**
     * 设置单位
     *
     * @param unit 单位
     */
    public void setUnit(DATE_UNIT unit) {
        // Keeps the unit, its display text and the input length in step, as showExpData does, but
        // leaves canUpdateExpEvent untouched.
        this.unit = unit;
        dateUnitField.set(unit.getValue());
        boolean isDate = unit.equals(DATE_UNIT.DAY);
        dateLengthField.set(isDate ? 3 : 2);
    }

    /**
     * 上传单独的有效期设置上传
     *
     * @param qTime qTime
     */
    public void uploadDateBeUse(int qTime) {
        // Nothing is uploaded when the text is empty. There is no trim here, so whitespace-only
        // text is still sent, unlike the check in isEmptyExp.
        if (TextUtils.isEmpty(itemNameField.get())) return;

        List<ItemWordsListSetBean> list = new ArrayList<>();
        list.add(new ItemWordsListSetBean(btnIndex, itemNameField.get(), "1", "0", unit.getKey()));
        uploadDateBeUse(list, qTime);
    }

    /**
     * 上传接口
     *
     * @param jsonList jsonList
     * @param qTime    qTime
     */
    private void uploadDateBeUse(List<ItemWordsListSetBean> jsonList, int qTime) {
        // The request carries qTime as a string, the stored btnIndex as the button type, and the
        // device's upload type and show name.
        WordsUpdateBean bean = new WordsUpdateBean();
        bean.setQtime(String.valueOf(qTime));
        bean.setPacList(jsonList);
        bean.setButtonType(btnIndex);
        bean.setMachineType(DeviceUtils.getDeviceUploadType());
        bean.setMachineSn(DeviceUtils.getDeviceShowName(getApplication()));

        // All three callbacks are empty, so the upload's outcome never reaches the fields or the
        // view.
        HttpCallRequest.getInstance().callRequest(model.uploadMultiSceneWords(bean), new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, this, false);
    }
}
