/*
 * A plain holder with no checks: each setter stores its argument as given, null included. A new
 * instance has no bitmap, no block, width and height 0, and DPI_203 on both axes, so a caller that
 * sets only content and size keeps that dpi.
 */
package com.ixvodor.IxvodorPrinterLibrary.Params;

import android.graphics.Bitmap;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper;

/**
 * What the caller fills in for one label: either a block (which wins) or a bitmap, plus the label
 * size and the dpi of both axes.
 */
public class LabelParams {
    private Bitmap bitmap = null;
    private ixvodorPrinterBlockParamHelper blockParamHelper = null;
    /**
     * This is 0 until set, and nothing here rejects a zero or negative width or height.
     */
    private int labelWidth = 0;
    private int labelHeight = 0;
    /**
     * The two axes are separate fields with the same default. Setting one leaves the other at
     * DPI_203, so a printer whose axes differ needs both setters called.
     */
    private EnumManageUtils.PrinterDPI horizontalDPI = EnumManageUtils.PrinterDPI.DPI_203;
    private EnumManageUtils.PrinterDPI verticalDPI = EnumManageUtils.PrinterDPI.DPI_203;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ixvodorPrinterBlockParamHelper getBlockParamHelper() {
        return blockParamHelper;
    }

    public void setBlockParamHelper(ixvodorPrinterBlockParamHelper blockParamHelper) {
        this.blockParamHelper = blockParamHelper;
    }

    public int getLabelWidth() {
        return labelWidth;
    }

    public void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
    }

    public int getLabelHeight() {
        return labelHeight;
    }

    public void setLabelHeight(int labelHeight) {
        this.labelHeight = labelHeight;
    }

    public EnumManageUtils.PrinterDPI getHorizontalDPI() {
        return horizontalDPI;
    }

    public void setHorizontalDPI(EnumManageUtils.PrinterDPI horizontalDPI) {
        this.horizontalDPI = horizontalDPI;
    }

    public EnumManageUtils.PrinterDPI getVerticalDPI() {
        return verticalDPI;
    }

    public void setVerticalDPI(EnumManageUtils.PrinterDPI verticalDPI) {
        this.verticalDPI = verticalDPI;
    }
}
