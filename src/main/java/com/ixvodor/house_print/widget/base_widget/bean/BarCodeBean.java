/*
 * Holds the settings of a barcode element: alignment, type, data and whether the text is shown.
 * One constructor copies these from a CreateCodeHelper, and the other keeps the field defaults.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import com.ixvodor.house_print.widget.base_widget.utils.CreateCodeHelper;

public class BarCodeBean {
    private int align =0;
    private int type = 0;
    private String barCode = "";
    private boolean isShowText= true;

    /**
     * Neither constructor sets this field, so it stays 0 until setMiniCodeWidth is called.
     */
    private int miniCodeWidth;

    public int getAlign() {
        return align;
    }

    public String getBarCode() {
        return barCode;
    }

    public int getMiniCodeWidth() {
        return miniCodeWidth;
    }

    public int getType() {
        return type;
    }

    public boolean isShowText() {
        return isShowText;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setMiniCodeWidth(int miniCodeWidth) {
        this.miniCodeWidth = miniCodeWidth;
    }

    public void setShowText(boolean showText) {
        isShowText = showText;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Copies four settings from the helper; miniCodeWidth is left at 0.
     */
    public BarCodeBean(CreateCodeHelper codeHelper){
        this.align = codeHelper.getAlign();
        this.type = codeHelper.getType();
        this.barCode=codeHelper.getBarCode();
        this.isShowText=codeHelper.isShowText();
    }
    /**
     * Keeps the defaults: align 0, type 0, and text shown.
     */
    public BarCodeBean(){

    }
}
