/*
 * Describes one date-format choice: a SimpleDateFormat pattern, a delete-time flag, a selection
 * flag, a machine code and a button type that Gson reads and writes under the JSON key "ignore".
 * The constructor sets five fields and leaves formatStr and defaultFlag null until their setters
 * run. hasSame compares two instances by pattern and delete-time flag only. formatDateStr renders
 * the current time with whatever pattern is passed to it.
 */
package com.ixvodor.connect_library.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Description : 时间格式化对象
 */
public class DateFormatBean implements Serializable {

    /**
     * 日期格式
     */
    private String format;

    /**
     * 按钮类型
     *
     * （对应JSON字段：ignore）
     */
    @SerializedName(value = "ignore")
    private String buttonType;

    /**
     * 是否删除时间
     */
    private boolean isDeleteTime;

    /**
     * 是否选中
     */
    private boolean isSelect;

    /**
     * Set by the constructor and its setter; hasSame does not compare it.
     */
    private String machineCode;

    /**
     * 格式化日期文件表达形式
     */
    private String formatStr;

    /**
     * 是否是默认参数
     */
    private String defaultFlag;

    public DateFormatBean(String format, boolean isSelect, boolean isDeleteTime, String buttonType, String machineCode) {
        this.format = format;
        this.isDeleteTime = isDeleteTime;
        this.buttonType = buttonType;
        this.machineCode = machineCode;
        this.isSelect = isSelect;
    }

    /**
     * Returns false when either argument is null. Otherwise it returns true only when the format
     * strings are equal and both delete-time flags agree. isSelect, buttonType, machineCode,
     * formatStr and defaultFlag play no part, so two beans that differ only in selection count as
     * the same.
     */
    public static boolean hasSame(DateFormatBean oneBean, DateFormatBean twoBean) {
        if (oneBean==null){
            return false;
        }
        if (twoBean==null){
            return false;
        }
        if (oneBean.getFormat().equals(twoBean.getFormat())
                && oneBean.isDeleteTime() == twoBean.isDeleteTime()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Formats the current time with the pattern argument, not the format field. Locale.US keeps
     * month and weekday names in English whatever the device locale is. A fresh SimpleDateFormat
     * on each call means no formatter instance is shared between threads.
     */
    public String formatDateStr(String format){
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.US);
        return df.format(System.currentTimeMillis());
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getFormat() {
        return format;
    }

    public String getFormatStr() {
        return formatStr;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public boolean isDeleteTime() {
        return isDeleteTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDeleteTime(boolean deleteTime) {
        isDeleteTime = deleteTime;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFormatStr(String formatStr) {
        this.formatStr = formatStr;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
