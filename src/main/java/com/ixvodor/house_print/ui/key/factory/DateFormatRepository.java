/*
 * Gives access to the date-format list and the selected format, through a per-view-model instance
 * and through static helpers that need only a Context. The static helpers rebuild the same
 * preferences names and DataStorage parts that the instance uses: button type "100", the current
 * language and the device's machine code. So any repository in the same language reads and writes
 * the same local data. loadKeySetDateFormat fetches the list and on success stores it and the
 * default format; the static lookups then read what it stored.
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
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.List;

/**
 * 描述：日期格式数据仓库-同一语言环境, 不同仓库实例获取的本地数据一致
 */
public class DateFormatRepository {
    private BaseViewModel<HttpRepository> viewModel;
    private String language;
    private String buttonType;
    private int machineType;
    private String machineCode;
    private DataStorage<DateFormatBean> storage;

    private DateFormatRepository() {

    }

    private String createPrefsKey() {
        return "key_set_date_key_" + buttonType + "_" + language;
    }

    private String createPrefsName() {
        return "key_set_date_name_" + buttonType + "_" + language;
    }

    private DataStorage<DateFormatBean> createStorage() {
        return new DataStorage.Builder<>(viewModel.getApplication(), DateFormatBean.class)
                .setDirName("key_set_date")
                .setLanguage(language)
                .setButtonType(buttonType)
                .setMachineCode(machineCode)
                .build();
    }

    /**
     * A new repository is built on every call; the key parts are read from the device at this
     * moment.
     */
    public static DateFormatRepository get(BaseViewModel<HttpRepository> viewModel) {
        String buttonType = String.valueOf(100);
        String language = String.valueOf(MultiLanguageUtils.getInstance(viewModel.getApplication()).getCurrentLanguage());
        int machineType = DeviceUtils.getDeviceUploadType();
        String machineCode = DeviceUtils.getS2ShortDeviceName(viewModel.getApplication());
        return new DateFormatRepository(buttonType, language, machineCode, machineType, viewModel);

    }

    /**
     * 通过索引获取日期格式
     *
     * @param index 索引
     * @return 日期格式实体
     */
    public static DateFormatBean getDateFormat(Context context, int index) {
        List<DateFormatBean> dateFormatList = getDateFormatList(context);
        // Indices outside the cached list, including any index when the list is empty, give null.
        if (index >= 0 && index < dateFormatList.size()) {
            return dateFormatList.get(index);
        }
        return null;
    }

    /**
     * 获取选中的时间格式
     */
    public static DateFormatBean getDateFormatConfig(Context context) {
        String buttonType = String.valueOf(100);
        String language = String.valueOf(MultiLanguageUtils.getInstance(context).getCurrentLanguage());
        // Rebuilt by hand to match createPrefsName and createPrefsKey; if either pattern changes,
        // this one must change with it or the saved format will not be found.
        String prefsName = "key_set_date_name_" + buttonType + "_" + language;
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("key_set_date_key_" + buttonType + "_" + language, "");
        if (json.isEmpty()) {
            return null;
        }
        return GsonUtils.fromJson(json, DateFormatBean.class);
    }

    /**
     * 返回选中的日期格式在列表中的索引
     */
    public static int getDateFormatIndex(Context context) {
        DateFormatBean configDateFormat = getDateFormatConfig(context);
        List<DateFormatBean> dateFormatList = getDateFormatList(context);
        // 0 is returned when no format is saved, when there is no list, or when nothing matches
        // below, so the result cannot tell these cases apart from a match at index 0.
        if (null == configDateFormat || dateFormatList == null || dateFormatList.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < dateFormatList.size(); i++) {
            DateFormatBean dateFormatBean = dateFormatList.get(i);
            // Formats are compared by pattern text, since the saved bean and the list entries are
            // separate objects.
            if (dateFormatBean.getFormat().equals(configDateFormat.getFormat())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 使用SharedPreferences,读取数据(不存在,返回空列表)
     */
    public static List<DateFormatBean> getDateFormatList(Context context) {
        String buttonType = String.valueOf(100);
        String machineCode = DeviceUtils.getS2ShortDeviceName(context);
        String language = String.valueOf(MultiLanguageUtils.getInstance(context).getCurrentLanguage());
        // Built with the same four parts as createStorage, so it reads the file the instance saved
        // for the same device and language.
        DataStorage<DateFormatBean> storage = new DataStorage.Builder<>(context, DateFormatBean.class)
                .setDirName("key_set_date")
                .setLanguage(language)
                .setButtonType(buttonType)
                .setMachineCode(machineCode)
                .build();
        return storage.loadData();
    }

    /**
     * 通过选中的日期格式获取索引
     */
    public static int getDateFormat(Context context, String selectFormat) {
        // Same rule as getDateFormatIndex: no list or no matching pattern gives 0.
        List<DateFormatBean> list = getDateFormatList(context);
        if (list == null || list.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            DateFormatBean dateFormatBean = list.get(i);
            if (dateFormatBean.getFormat().equals(selectFormat)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The fallback bean is returned for a null or empty list; otherwise the first entry with
     * defaultFlag "1" is returned, or the first entry if none has it.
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

    public DateFormatBean getFormatDate() {
        SharedPreferences sharedPreferences = viewModel.getApplication().getSharedPreferences(createPrefsName(), Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(createPrefsKey(), "");
        if (json.isEmpty()) {
            return null;
        }
        return GsonUtils.fromJson(json, DateFormatBean.class);
    }

    /**
     * Errors, failures and unsuccessful responses leave the stored list and format unchanged. On
     * success the server's default is stored as the selected format, without setting formatStr.
     */
    public void loadKeySetDateFormat() {
        HttpCallRequest.getInstance().callRequest(viewModel.model.queryKeySetDateList(String.valueOf(machineType)), new HttpCallBack<BaseResponse<List<DateFormatBean>>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResponse<List<DateFormatBean>> data) {
                if (data != null && data.isSuccess() && data.getResult() != null) {
                    // The list is serialized before the default bean is marked selected, so the
                    // stored list holds the server's values.
                    storage.saveData(data.getResult());
                    // 查找默认日期格式
                    DateFormatBean format = getDefaultDateFormatByNetwork(data.getResult());
                    format.setSelect(true);
                    format.setDeleteTime(true);
                    saveFormatDate(format);
                }
            }
        }, viewModel);
    }

    public void saveFormatDate(DateFormatBean format) {
        SharedPreferences sharedPreferences = viewModel.getApplication().getSharedPreferences(createPrefsName(), Context.MODE_PRIVATE);
        String json = GsonUtils.toJson(format);
        sharedPreferences.edit().putString(createPrefsKey(), json).apply();
    }

    private DateFormatRepository(String buttonType,
                                 String language,
                                 String machineCode,
                                 int machineType,
                                 BaseViewModel<HttpRepository> viewModel) {
        this.viewModel = viewModel;
        this.language = language;
        this.buttonType = buttonType;
        this.machineType = machineType;
        this.machineCode = machineCode;
        this.storage = createStorage();
    }

}
