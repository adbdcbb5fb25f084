/*
 * Serializable, data-binding observable item carrying a date toggle, a Date, format codes, flag
 * strings, an id and a name. createItemBean builds a default item, and equals and hashCode use
 * only id and name. Of the setters, only setName notifies bound views.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class HotListBean extends BaseObservable implements Serializable {
    /**
     * setDate is overloaded: the boolean form sets this flag and the Date form sets date, so
     * setDate(true) leaves date null.
     */
    private boolean isDate;
    /**
     * These defaults hold until the setters replace them; nothing here checks the codes.
     */
    private String formatter = "3";
    private String formatterTime = "0";
    private String id;
    private String name;
    private Date date;
    //0自动时间 1时间
    private String dateShowFlag;
    //020240719 1 2024/7/19  2 7/19/2024 3 19/7/2024 4   240719 5 20240719
    private String printDateFlag;
    //类别 -1000 收藏 1001 语音 1002 OCR 1003 最近使用 1004序列号 1005流水号
    private String typeIds;

    public static HotListBean createItemBean() {
        HotListBean hotListBean = new HotListBean();
        hotListBean.setDate(true);
        hotListBean.setPrintDateFlag("1");
        hotListBean.setTypeIds("-1000");
        hotListBean.setName("");
        // Uses the first 8 characters of a random UUID string, which are the hex digits before its
        // first hyphen.
        hotListBean.setId(UUID.randomUUID().toString().substring(0, 8));
        return hotListBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HotListBean hotListBean = (HotListBean) o;
        // This object's id and name must both be non-null or this throws NullPointerException; a
        // null in the other object just gives false.
        return id.equals(hotListBean.id) && name.equals(hotListBean.name);
    }

    public Date getDate() {
        return date;
    }

    public String getDateShowFlag() {
        return dateShowFlag;
    }

    public String getFormatter() {
        return formatter;
    }

    public String getFormatterTime() {
        return formatterTime;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getPrintDateFlag() {
        return printDateFlag;
    }

    public String getTypeIds() {
        return typeIds;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so changing id or name while the bean is in a
        // hash set or used as a map key loses it.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    public boolean isDate() {
        return isDate;
    }

    public void setDate(boolean date) {
        isDate = date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateShowFlag(String dateShowFlag) {
        this.dateShowFlag = dateShowFlag;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }

    public void setFormatterTime(String formatterTime) {
        this.formatterTime = formatterTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        // generated data binding id of the "name" property
        notifyPropertyChanged(88);
    }

    public void setPrintDateFlag(String printDateFlag) {
        this.printDateFlag = printDateFlag;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }
}
