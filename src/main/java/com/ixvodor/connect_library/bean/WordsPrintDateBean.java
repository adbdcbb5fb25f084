/*
 * Holds a date amount and its unit as two ints for serialization. The no-argument constructor
 * leaves both at 0, the two-argument one sets both, and no range check is applied.
 */
package com.ixvodor.connect_library.bean;

import java.io.Serializable;

/**
 * 打印日期时间参数
 */
public class WordsPrintDateBean implements Serializable {

    private int dateValue;

    private int dateUnit;

    public int getDateUnit() {
        return dateUnit;
    }

    public int getDateValue() {
        return dateValue;
    }

    public void setDateUnit(int dateUnit) {
        this.dateUnit = dateUnit;
    }

    public void setDateValue(int dateValue) {
        this.dateValue = dateValue;
    }

    public WordsPrintDateBean(int dateValue, int dateUnit) {
        this.dateValue = dateValue;
        this.dateUnit = dateUnit;
    }

    public WordsPrintDateBean(){

    }
}
