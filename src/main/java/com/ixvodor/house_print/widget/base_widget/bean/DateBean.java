/*
 * Holds a date together with date and time format strings and two int indexes, which default to
 * empty formats, a null date and indexes 0 and 3. copy builds a new bean field by field through
 * the setters. The three-argument constructor sets only the formats and the date, so the indexes
 * keep their defaults.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;
import java.util.Date;

public class DateBean implements Serializable {

    private String dateFormat = "";
    private String timeFormat = "";
    private Date date;
    private int dateIndex = 0;
    private int timeIndex = 3;

    public DateBean(){

    }

    public DateBean(String dateFormat, String timeFormat, Date date) {
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.date = date;
    }

    /**
     * The new bean shares the source's Date instance, so mutating that Date through either bean
     * shows in both; a null argument throws NullPointerException.
     */
    public static DateBean copy(DateBean dateBean){
        DateBean newBean = new DateBean();
        newBean.setDate(dateBean.getDate());
        newBean.setDateFormat(dateBean.getDateFormat());
        newBean.setTimeFormat(dateBean.getTimeFormat());
        newBean.setDateIndex(dateBean.getDateIndex());
        newBean.setTimeIndex(dateBean.getTimeIndex());
        return newBean;
    }

    public Date getDate() {
        return date;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public int getDateIndex() {
        return dateIndex;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public int getTimeIndex() {
        return timeIndex;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDateIndex(int dateIndex) {
        this.dateIndex = dateIndex;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTimeIndex(int timeIndex) {
        this.timeIndex = timeIndex;
    }
}
