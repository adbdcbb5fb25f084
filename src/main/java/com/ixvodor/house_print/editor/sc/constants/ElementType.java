/*
 * Integer codes for each kind of editor element; no constant here uses 7 or 8, so the values are
 * not a contiguous range.
 */
package com.ixvodor.house_print.editor.sc.constants;

public final class ElementType {
    public static final int ELEMENT_IMAGE = 0;
    public static final int ELEMENT_DOODLE = 1;
    public static final int ELEMENT_PASTER = 2;
    public static final int ELEMENT_TIME = 3;
    public static final int ELEMENT_TEXT = 4;
    public static final int ELEMENT_QRCODE = 5;
    public static final int ELEMENT_POPO = 6;
    public static final int ELEMENT_BARCODE = 9;//条形
    public static final int ELEMENT_LINE = 10;//线
}
