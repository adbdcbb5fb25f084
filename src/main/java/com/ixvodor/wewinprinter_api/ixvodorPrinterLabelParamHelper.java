/*
 * Holds the settings of one label as plain mutable state: size, horizontal and vertical DPI (both
 * 203 by default), an optional background bitmap, an ordered list of blocks, and the RFID content
 * with its memory bank and byte width. Callers fill it through setters and append blocks one by
 * one with setBlockParam. The RFID fields have getters but no setters, so they keep their
 * defaults: an empty string, the EPC bank and single-byte storage.
 */
package com.ixvodor.wewinprinter_api;

import android.graphics.Bitmap;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

import java.util.ArrayList;

/**
 * Parameters of one label: size, resolution, background image, blocks and RFID content.
 */
public class ixvodorPrinterLabelParamHelper {
    /**
     * Width and height start at 0 and are stored exactly as given, with no range check.
     */
    private int labelWidth = 0;
    private int labelHeight = 0;
    private EnumManageUtils.PrinterDPI horizontalDPI = EnumManageUtils.PrinterDPI.DPI_203;
    private EnumManageUtils.PrinterDPI verticalDPI = EnumManageUtils.PrinterDPI.DPI_203;
    private Bitmap background = null;
    /**
     * Blocks keep the order in which they were added. The field is final, so the list object
     * itself is never replaced, only appended to.
     */
    private final ArrayList<ixvodorPrinterBlockParamHelper> blockParamList = new ArrayList<>();
    private String rfidString = "";
    private ixvodorPrinterOperateAPI.RFIDStorageLocation rfidStorageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
    private ixvodorPrinterOperateAPI.RFIDStorageByteType rfidStorageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;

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

    public Bitmap getBackground() {
        return background;
    }

    public void setBackground(Bitmap background) {
        this.background = background;
    }

    /**
     * Returns the live list rather than a copy, so anything a caller adds or removes here changes
     * the label itself.
     */
    public ArrayList<ixvodorPrinterBlockParamHelper> getBlockParamList() {
        return blockParamList;
    }

    /**
     * Adds one block; a null block is ignored.
     */
    public void setBlockParam(ixvodorPrinterBlockParamHelper blockParam) {
        // Only null is filtered out. Adding the same block twice puts it in the list twice.
        if (blockParam != null) {
            blockParamList.add(blockParam);
        }
    }

    public String getRfidString() {
        return rfidString;
    }

    public ixvodorPrinterOperateAPI.RFIDStorageLocation getRFIDStorageLocation() {
        return rfidStorageLocation;
    }

    public ixvodorPrinterOperateAPI.RFIDStorageByteType getRFIDStorageByteType() {
        return rfidStorageByteType;
    }
}
