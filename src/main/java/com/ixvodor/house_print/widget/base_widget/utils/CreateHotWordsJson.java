/*
 * Turns hot-word entries into TemplateInfo label items placed inside the label described by a
 * GapChooseContentBean. The bean's JSON field is Base64 text that decodes to a GapLabelInfo. Its
 * total length, height and four margins are multiplied by PrintThemeChange.dpiConvertPx, and these
 * values plus one shared Paint go to LabelUtils.createInfo for each entry. The two list builders
 * wrap their results in a GapTemplateInfo that carries the source bean and is flagged with
 * setBeginFrom240(true). The createDateBean helpers build a Date from 1-based DateUtils pattern
 * indices.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.ui.key.factory.DateFormatRepository;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapLabelInfo;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateHotWordsJson {

    /**
     * 使用Format的索引代替的Date,我们可根据Date生成模板的json数据
     *
     * @param dateIndex Format的Index
     * @param timeIndex Index一般是0,后续选了日期后会改变
     * @return 返回一个带有Formart的Date
     */
    public static Date createDateBean(String dateIndex, String timeIndex) {
        // Integer.parseInt throws on index strings that are not numbers. The pattern is the date
        // pattern, a space, then the time pattern. With time index "0" the time pattern is empty,
        // so only the date part and a trailing space remain.
        String date = DateUtils.getDateStringFromIndex(Integer.parseInt(dateIndex));
        String time = DateUtils.getTimeStringFromIndex(Integer.parseInt(timeIndex));
        String format = date + " " + time;
        // Passing the current millisecond time makes stringToDate return the current moment cut to
        // the pattern's fields. For example, a date-only pattern gives midnight of the current
        // day.
        return DateUtils.stringToDate(String.valueOf(System.currentTimeMillis()), format);
    }

    /**
     * 使用Format的索引代替的Date,我们可根据Date生成模板的json数据
     *
     * @param dateIndex Format的Index
     * @return 返回一个带有Formart的Date
     */
    public static Date createDateBean(String dateIndex) {
        String date = DateUtils.getDateStringFromIndex(Integer.parseInt(dateIndex));
        return DateUtils.stringToDate(String.valueOf(System.currentTimeMillis()), date);
    }

    /**
     * 使用多个热更新生成一个TemplateBean
     *
     * @param bean     选中的模板数据
     * @param hotBeans 多个热更新数组
     * @return
     */
    public static GapTemplateInfo createGapInfoByHotWords(Context context, GapChooseContentBean bean, List<HotListBean> hotBeans) {
        GapTemplateInfo gapTemplateInfo = new GapTemplateInfo();
        gapTemplateInfo.setBeginFrom240(true);
        gapTemplateInfo.setBean(bean);
        ArrayList<TemplateInfo> hotList = new ArrayList<>();
        // Every dimension below is taken from this decoded object and multiplied by dpiConvertPx
        // to get pixel values.
        GapLabelInfo gapLabelInfo = JSON.parseObject(Base64.decode(bean.getJson(), Base64.NO_WRAP), GapLabelInfo.class);
        float totalLength = gapLabelInfo.getTotalLength() * PrintThemeChange.dpiConvertPx();
        float height = gapLabelInfo.getHeight() * PrintThemeChange.dpiConvertPx();
        float left = gapLabelInfo.getLeft() * PrintThemeChange.dpiConvertPx();
        float top = gapLabelInfo.getTop() * PrintThemeChange.dpiConvertPx();
        float right = gapLabelInfo.getRight() * PrintThemeChange.dpiConvertPx();
        float bottom = gapLabelInfo.getBottom() * PrintThemeChange.dpiConvertPx();
        // One Paint object is reused for every entry, so the createInfo calls share its state one
        // after another.
        Paint paint = new Paint();
        int dateFormat = DateFormatRepository.getDateFormatIndex(context);
        DateFormatBean dateFormatConfig = DateFormatRepository.getDateFormatConfig(context);
        // Each HotListBean is changed in place before conversion, so the caller's list keeps the
        // new formatter and date values afterwards.
        for (HotListBean b : hotBeans) {
            // When a stored date-format config exists and the device check passes, the entry takes
            // the stored format index and the current time cut to that config's pattern. Otherwise
            // it gets the fixed formatter "3" and a date from createDateBean("3", "0").
            if (dateFormatConfig != null && DeviceUtils.checkS2OrS1pThemeForDevice(context)) {
                b.setFormatter(String.valueOf(dateFormat));
                b.setFormatterTime("0");
                b.setDate(DateUtils.stringToDate(String.valueOf(System.currentTimeMillis()), dateFormatConfig.getFormat()));
            } else {
                b.setFormatter("3");
                b.setFormatterTime("0");
                b.setDate(CreateHotWordsJson.createDateBean(b.getFormatter(), b.getFormatterTime()));
            }
            TemplateInfo info;
            // No DateBean is passed here, unlike the other two builders.
            info = LabelUtils.createInfo(context, paint, totalLength, height, left, top, right, bottom, b, null);
            hotList.add(info);
        }
        gapTemplateInfo.setList(hotList);
        return gapTemplateInfo;
    }

    public static GapTemplateInfo switchChangeAllHotListBean(Context context, GapChooseContentBean bean, List<HotListBean> hotBeans, boolean date, DateBean dateBean) {
        GapTemplateInfo gapTemplateInfo = new GapTemplateInfo();
        gapTemplateInfo.setBeginFrom240(true);
        gapTemplateInfo.setBean(bean);
        ArrayList<TemplateInfo> hotList = new ArrayList<>();
        GapLabelInfo gapLabelInfo = JSON.parseObject(Base64.decode(bean.getJson(), Base64.NO_WRAP), GapLabelInfo.class);
        float totalLength = gapLabelInfo.getTotalLength() * PrintThemeChange.dpiConvertPx();
        float height = gapLabelInfo.getHeight() * PrintThemeChange.dpiConvertPx();
        float left = gapLabelInfo.getLeft() * PrintThemeChange.dpiConvertPx();
        float top = gapLabelInfo.getTop() * PrintThemeChange.dpiConvertPx();
        float right = gapLabelInfo.getRight() * PrintThemeChange.dpiConvertPx();
        float bottom = gapLabelInfo.getBottom() * PrintThemeChange.dpiConvertPx();
        Paint paint = new Paint();
        for (HotListBean b : hotBeans) {
            // Copies the flag onto each entry through the boolean setDate overload, not the Date
            // overload used in createGapInfoByHotWords.
            if (date) {
                b.setDate(true);
            } else {
                b.setDate(false);
            }
            TemplateInfo info;
            // The same dateBean object is handed to every entry.
            info = LabelUtils.createInfo(context, paint, totalLength, height, left, top, right, bottom, b, dateBean);
            hotList.add(info);
        }
        gapTemplateInfo.setList(hotList);
        return gapTemplateInfo;
    }

    /**
     * 使用一个热更新生成一个TemplateBean
     *
     * @param bean    选中的模板数据
     * @param hotBean 热更新数据
     * @return
     */
    public static TemplateInfo createTemplateInfoByHotWord(Context context, GapChooseContentBean bean, HotListBean hotBean, DateBean addDate) {
        // Uses the same decoding and scaling as the list builders, but for one entry and without a
        // GapTemplateInfo wrapper. The hotBean is passed on without being changed.
        GapLabelInfo gapLabelInfo = JSON.parseObject(Base64.decode(bean.getJson(), Base64.NO_WRAP), GapLabelInfo.class);
        float totalLength = gapLabelInfo.getTotalLength() * PrintThemeChange.dpiConvertPx();
        float height = gapLabelInfo.getHeight() * PrintThemeChange.dpiConvertPx();
        float left = gapLabelInfo.getLeft() * PrintThemeChange.dpiConvertPx();
        float top = gapLabelInfo.getTop() * PrintThemeChange.dpiConvertPx();
        float right = gapLabelInfo.getRight() * PrintThemeChange.dpiConvertPx();
        float bottom = gapLabelInfo.getBottom() * PrintThemeChange.dpiConvertPx();
        Paint paint = new Paint();
        return LabelUtils.createInfo(context, paint, totalLength, height, left, top, right, bottom, hotBean, addDate);
    }
}
