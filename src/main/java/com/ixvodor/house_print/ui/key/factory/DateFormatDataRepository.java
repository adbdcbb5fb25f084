/*
 * Provides the list of date formats and the selected format for one button type, machine and
 * language. loadData serves the list cached in DataStorage at once and then refreshes it from the
 * server in the background. With no cached list, it asks the server and falls back to a built-in
 * list of three formats. The selected format is stored apart from the list, as JSON in its own
 * preferences file. The update flags are stored through CacheUtils. Network results overwrite the
 * cached list, and a first fetch also resets the selected format and clears the update-tips flag.
 */
package com.ixvodor.house_print.ui.key.factory;

import android.content.Context;
import android.content.SharedPreferences;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：日期格式数据仓库
 * 网络数据-从服务器获取
 * 本地数据-本地缓存数据
 */
public class DateFormatDataRepository {
    private final Context context;
    private final BaseViewModel<HttpRepository> viewModel;
    private final String language;
    private final String buttonType;
    private final int machineType;
    private final String machineCode;
    private final DataStorage<DateFormatBean> storage;
    private final String prefsName;
    private final String prefsKey;

    /**
     * storage, prefsName and prefsKey are worked out from fields assigned above them, so these
     * three lines must come after those assignments.
     */
    private DateFormatDataRepository(Builder builder) {
        context = builder.context;
        viewModel = builder.viewModel;
        language = builder.language;
        buttonType = builder.buttonType;
        machineType = builder.machineType;
        machineCode = builder.machineCode;
        storage = createStorage();
        prefsName = createPrefsName();
        prefsKey = createPrefsKey();
    }

    private String createPrefsKey() {
        // For button type "100" and language L this gives "key_set_date_key_100_L". The name below
        // follows the same pattern, so the selected format depends on button type and language but
        // not on the machine.
        return "key_set_date_key_" + buttonType + "_" + language;
    }

    private String createPrefsName() {
        return "key_set_date_name_" + buttonType + "_" + language;
    }

    private DataStorage<DateFormatBean> createStorage() {
        return new DataStorage.Builder<>(context, DateFormatBean.class)
                .setDirName("key_set_date")
                .setButtonType(buttonType)
                .setMachineCode(machineCode)
                .setLanguage(language)
                .build();
    }

    /**
     * Picks the format to select: the fallback yyyy/MM/dd bean when the list is null or empty,
     * else the first entry with defaultFlag "1", else the first entry. For example, [dd/MM/yyyy
     * flag "0", MM/dd/yyyy flag "1"] gives MM/dd/yyyy. The returned bean is the list's own
     * element, not a copy.
     */
    private DateFormatBean getDefaultDateFormatByNetwork(List<DateFormatBean> list) {
        DateFormatBean format = new DateFormatBean("yyyy/MM/dd", true, true, buttonType, machineCode);
        if (list == null || list.isEmpty()) {
            return format;
        }
        // 网络查找默认日期格式
        for (DateFormatBean dateFormatBean : list) {
            if ("1".equals(dateFormatBean.getDefaultFlag())) {
                return dateFormatBean;
            }
        }
        return list.get(0);
    }

    /**
     * Each call builds a new repository, with button type fixed at "100" and the machine and
     * language read from the device at that moment.
     */
    public static DateFormatDataRepository getInstance(BaseViewModel<HttpRepository> viewModel) {
        String buttonType = String.valueOf(100);
        // machineType is sent as the query parameter, while machineCode goes into the storage file
        // name and the beans.
        int machineType = DeviceUtils.getDeviceUploadType();
        String language = String.valueOf(MultiLanguageUtils.getInstance(viewModel.getApplication()).getCurrentLanguage());
        String machineCode = DeviceUtils.getS2ShortDeviceName(viewModel.getApplication());
        return new DateFormatDataRepository.Builder()
                .setContext(viewModel.getApplication())
                .setViewModel(viewModel)
                .setButtonType(buttonType)
                .setLanguage(language)
                .setMachineType(machineType)
                .setMachineCode(machineCode)
                .build();
    }

    /**
     * Used only when nothing is cached, so a successful result replaces both the cached list and
     * the selected format.
     */
    private void requestData(OnDateFormatListener onDateFormatListener) {
        // onError and onFailed fall back to the built-in default list, like an unsuccessful response.
        HttpCallRequest.getInstance().callRequest(viewModel.model.queryKeySetDateList(String.valueOf(machineType)), new HttpCallBack<BaseResponse<List<DateFormatBean>>>() {
            @Override
            public void onError() {
                onSuccess(null);
            }

            @Override
            public void onFailed() {
                onSuccess(null);
            }

            @Override
            public void onSuccess(BaseResponse<List<DateFormatBean>> data) {
                if (data != null && data.isSuccess() && data.getResult() != null) {
                    // 更新数据
                    storage.saveData(data.getResult());
                    DateFormatBean format = getDefaultDateFormatByNetwork(data.getResult());
                    format.setSelect(true);
                    format.setDeleteTime(true);
                    // formatStr is filled from the pattern here; the bean saved just after
                    // includes it.
                    format.setFormatStr(format.formatDateStr(format.getFormat()));
                    saveFormatDate(format);
                    saveNeedUpdateTipsState(false);
                    if (onDateFormatListener != null) {
                        onDateFormatListener.onDateFormat(data.getResult(), format, true, false);
                    }
                } else {
                    // 数据失败返回默认本地数据
                    DateFormatBean formatBean = new DateFormatBean("yyyy/MM/dd", true, true, buttonType, machineCode);
                    formatBean.setSelect(true);
                    formatBean.setDeleteTime(true);
                    formatBean.setFormatStr(formatBean.formatDateStr(formatBean.getFormat()));
                    if (onDateFormatListener != null) {
                        onDateFormatListener.onDateFormat(createLocalDateFormatList(), formatBean, true, false);
                    }
                }
            }
        }, viewModel);
    }

    /**
     * The built-in choices, with yyyy/MM/dd first and marked as the default.
     */
    private List<DateFormatBean> createLocalDateFormatList() {
        List<DateFormatBean> list = new ArrayList<>();
        list.add(new DateFormatBean("yyyy/MM/dd", true, true, buttonType, machineCode));
        list.add(new DateFormatBean("dd/MM/yyyy", false, false, buttonType, machineCode));
        list.add(new DateFormatBean("MM/dd/yyyy", false, false, buttonType, machineCode));
        return list;
    }

    public DateFormatBean getFormatDate() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(prefsKey, "");
        // An empty string means no format has been saved yet, and the caller receives null.
        if (json.isEmpty()) {
            return null;
        }
        return GsonUtils.fromJson(json, DateFormatBean.class);
    }

    public boolean hasNeedUpdateTips() {
        return CacheUtils.KEY_SET_DATE_FORMAT_UPDATE_TIPS.getValue(context);
    }

    public boolean hasUpdateState() {
        return CacheUtils.KEY_SET_DATE_FORMAT_UPDATE_STATE.getValue(context);
    }

    /**
     * 优先使用本地缓存的列表并在后台刷新网络数据，无缓存时从网络请求
     */
    public void loadData(OnDateFormatListener onDateFormatListener) {
        List<DateFormatBean> list = storage.loadData();
        // With no cached list, the listener is called when the request finishes, with the built-in list if it fails.
        if (list == null || list.isEmpty()) {
            // 从网络请求
            requestData(onDateFormatListener);
        } else {
            // 缓存可提供数据-先使用后更新
            DateFormatBean format = getFormatDate();
            if (onDateFormatListener != null) {
                onDateFormatListener.onDateFormat(list, format, hasUpdateState(), hasNeedUpdateTips());
            }
            // The refresh only rewrites the cached list; the listener is not called again, and the
            // selected format and flags stay as they are.
            refreshNetworkData();
        }
    }

    public void refreshNetworkData() {
        // An anonymous HttpCallBack picks the overload below that takes a callback, not the
        // listener overload.
        requestData(new HttpCallBack<BaseResponse<List<DateFormatBean>>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResponse<List<DateFormatBean>> data) {
                // Errors, failures and unsuccessful responses are ignored here, so the existing
                // cache is kept.
                if (data != null && data.isSuccess() && data.getResult() != null) {
                    storage.saveData(data.getResult());
                }
            }
        });
    }

    public void saveFormatDate(DateFormatBean format) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String json = GsonUtils.toJson(format);
        // The same file and key that getFormatDate reads, and that
        // DateFormatRepository.getDateFormatConfig rebuilds for the same button type and language.
        sharedPreferences.edit().putString(prefsKey, json).apply();
    }

    public void saveNeedUpdateTipsState(boolean need) {
        CacheUtils.KEY_SET_DATE_FORMAT_UPDATE_TIPS.putValue(need, context);
    }

    public void saveUpdateState(boolean need) {
        CacheUtils.KEY_SET_DATE_FORMAT_UPDATE_STATE.putValue(need, context);
    }

    /**
     * Sends the date-format list query for this machine type and passes the reply straight to the
     * given callback.
     */
    private void requestData(HttpCallBack<BaseResponse<List<DateFormatBean>>> back) {
        HttpCallRequest.getInstance().callRequest(viewModel.model.queryKeySetDateList(String.valueOf(machineType)), back, viewModel);
    }

    public static class Builder {
        BaseViewModel<HttpRepository> viewModel;
        private Context context;
        private String language;
        private String buttonType;
        private int machineType;
        private String machineCode;

        public DateFormatDataRepository build() {
            return new DateFormatDataRepository(this);
        }

        public Builder setButtonType(String buttonType) {
            this.buttonType = buttonType;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setMachineCode(String machineCode) {
            this.machineCode = machineCode;
            return this;
        }

        public Builder setMachineType(int machineType) {
            this.machineType = machineType;
            return this;
        }

        public Builder setViewModel(BaseViewModel<HttpRepository> viewModel) {
            this.viewModel = viewModel;
            return this;
        }
    }

    /**
     * Receives the format list, the selected format and the two update flags; the network path
     * always passes true and false for the flags.
     */
    public interface OnDateFormatListener {
        void onDateFormat(List<DateFormatBean> list, DateFormatBean format, boolean hasUpdateState, boolean needUpdateTips);
    }

}
