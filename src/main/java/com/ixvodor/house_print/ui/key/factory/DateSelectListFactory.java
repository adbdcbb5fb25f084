/*
 * Holds the choices for a date-format picker in one app-wide instance. It keeps the server's list
 * in memory once loadData has filled it, and otherwise builds three built-in formats. The selected
 * pattern is a string stored through CacheUtils by cacheUpdateDate. createData and loadData read
 * that string to mark the matching item selected. Each item's display name is the current date
 * written in that item's pattern.
 */
package com.ixvodor.house_print.ui.key.factory;

import android.content.Context;
import android.text.TextUtils;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.utils_lib.CacheUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateSelectListFactory {
    private final static DateSelectListFactory instance = new DateSelectListFactory();
    /**
     * Filled only by a successful loadData and held for the life of the process; while it is
     * empty, createData builds a new built-in list on each call.
     */
    private final List<DateSelectItem> networkData = new ArrayList<>();


    private DateSelectListFactory() {

    }

    public static DateSelectListFactory get() {
        return instance;
    }

    public void cacheUpdateDate(Context context, String date) {
        CacheUtils.FLAG_S1P_DATE_JSON.putValue(date, context);
    }

    public List<DateSelectItem> createData(Context context) {
        // The returned list is this shared field itself, so a caller that changes it changes what
        // every later caller receives.
        if (!networkData.isEmpty()) {
            return networkData;
        }
        List<DateSelectItem> list = new ArrayList<>();
        String date = getUpdateDate(context);
        // Each built-in item is marked selected only when its pattern equals the cached string
        // exactly; with nothing cached, none is selected.
        list.add(new DateSelectItem("yyyy/MM/dd", "yyyy/MM/dd".equals(date)));
        list.add(new DateSelectItem("MM/dd/yyyy", "MM/dd/yyyy".equals(date)));
        list.add(new DateSelectItem("dd/MM/yyyy", "dd/MM/yyyy".equals(date)));
        return list;
    }

    public String getUpdateDate(Context context) {
        return CacheUtils.FLAG_S1P_DATE_JSON.getValue(context);
    }

    public void loadData(BaseViewModel<HttpRepository> viewModel) {
        String deviceType = String.valueOf(DeviceUtils.getDeviceUploadType());
        boolean available = NetworkUtil.isNetworkAvailable(viewModel.getApplication());
        // Without a network connection no request is sent, and createData keeps serving whatever
        // it served before.
        if (available) {
            HttpCallRequest.getInstance().callRequest(viewModel.model.queryKeySetDateList(deviceType),
                    new HttpCallBack<BaseResponse<List<DateFormatBean>>>() {
                @Override
                public void onError() {

                }

                @Override
                public void onFailed() {

                }

                @Override
                public void onSuccess(BaseResponse<List<DateFormatBean>> data) {
                    // A rejected reply returns here, before the clear, so the last good list
                    // survives.
                    if (data == null || !data.isOk() || data.getResult() == null) {
                        return;
                    }
                    networkData.clear();
                    // Selection is worked out once, when the reply arrives, so a later
                    // cacheUpdateDate does not change the selected flags of these items.
                    String select = getUpdateDate(viewModel.getApplication());
                    List<DateFormatBean> results = data.getResult();
                    for (DateFormatBean bean : results) {
                        boolean isSelected = !TextUtils.isEmpty(select) && select.equals(bean.getFormat());
                        // This constructor formats the current date with the server's pattern, so
                        // a pattern SimpleDateFormat cannot parse throws IllegalArgumentException
                        // inside this callback.
                        networkData.add(new DateSelectItem(bean.getFormat(), isSelected));
                    }
                }
            }, viewModel);
        }
    }


    public static class DateSelectItem {
        private String name;
        private String format;
        private boolean selected;

        /**
         * Leaves selected false.
         */
        public DateSelectItem(String name, String format) {
            this.name = name;
            this.format = format;
        }

        public String getFormat() {
            return format;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public DateSelectItem(String format, boolean selected) {
            this.format = format;
            this.selected = selected;
            // 名称为当前日期按该格式的显示
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            // For example, the pattern "yyyy/MM/dd" gives a four-digit year, month and day
            // separated by slashes, with text formatted in the device's default locale.
            this.name = simpleDateFormat.format(new Date());
        }

        public DateSelectItem(String name, String format, boolean selected) {
            this.name = name;
            this.format = format;
            this.selected = selected;
        }
    }
}
