package com.ixvodor.house_print.ui.material.bean;

/**
 * Integer codes 0 to 5 that tell apart the kinds of item in the material lists.
 */
public class MaterialItemType {
    public final static int BANNER = 0;
    public final static int MODEL = 1;
    public final static int SICKER = 2;
    public final static int BORDER = 3;
    public final static int FONT = 4;
    public final static int MODEL_TWO_INCH = 5;
}
