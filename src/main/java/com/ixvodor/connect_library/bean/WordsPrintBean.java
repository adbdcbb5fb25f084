/*
 * Holds a piece of text to print along with a date toggle, three bitmaps (for printing, for
 * original-proportion display and for preview), two int modes and a language mode. Both
 * constructors set the name and the date flag, and the four-argument one also sets the print and
 * display bitmaps. previewBitmap, variousMode, timeFlag and languageMode stay null or zero until
 * their setters run.
 */
package com.ixvodor.connect_library.bean;

import android.graphics.Bitmap;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

import java.io.Serializable;

/**
 * <p>Description : 打印文字总类</p>
 */
public class WordsPrintBean implements Serializable {

    /**
     * 打印内容
     */
    private String name ;

    /**
     * 是否使用日期
     */
    private boolean isOpenDate ;

    /**
     * 打印的bitmap
     */
    private Bitmap printBitmap ;

    /**
     * 原始比例图
     */
    private Bitmap displayBitmap ;

    /**
     * Set only through setPreviewBitmap; no constructor fills it.
     */
    private Bitmap previewBitmap ;

    /**
     * variousMode and timeFlag are plain ints with no range check here, and both start at 0.
     */
    private int variousMode ;

    private int timeFlag ;

    /**
     * Null until setLanguageMode is called, so callers of getLanguageMode must allow for null.
     */
    private EnumManageUtils.LanguageMode languageMode ;

    /**
     * @param name
     * @param isOpenDate
     * @param printBitmap
     * @param displayBitmap
     */
    public WordsPrintBean(String name, boolean isOpenDate, Bitmap printBitmap, Bitmap displayBitmap) {
        this.name = name;
        this.isOpenDate = isOpenDate;
        this.printBitmap = printBitmap;
        this.displayBitmap = displayBitmap;
    }

    /**
     * Leaves printBitmap and displayBitmap null, so they must be set before any code reads them.
     */
    public WordsPrintBean(String name, boolean isOpenDate) {
        this.name = name;
        this.isOpenDate = isOpenDate;
    }

    public Bitmap getDisplayBitmap() {
        return displayBitmap;
    }

    public EnumManageUtils.LanguageMode getLanguageMode() {
        return languageMode;
    }

    public String getName() {
        return name;
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public Bitmap getPrintBitmap() {
        return printBitmap;
    }

    public int getTimeFlag() {
        return timeFlag;
    }

    public int getVariousMode() {
        return variousMode;
    }

    public boolean isOpenDate() {
        return isOpenDate;
    }

    public void setDisplayBitmap(Bitmap displayBitmap) {
        this.displayBitmap = displayBitmap;
    }

    public void setLanguageMode(EnumManageUtils.LanguageMode languageMode) {
        this.languageMode = languageMode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenDate(boolean openDate) {
        isOpenDate = openDate;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }

    public void setPrintBitmap(Bitmap printBitmap) {
        this.printBitmap = printBitmap;
    }

    public void setTimeFlag(int timeFlag) {
        this.timeFlag = timeFlag;
    }

    public void setVariousMode(int variousMode) {
        this.variousMode = variousMode;
    }
}
