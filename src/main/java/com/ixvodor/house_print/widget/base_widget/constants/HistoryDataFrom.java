/*
 * Integer codes, one per continuous or gap label source, that record where a history record was
 * added.
 */
package com.ixvodor.house_print.widget.base_widget.constants;

public class HistoryDataFrom {
    /**
     * 历史记录是哪里添加
     * 连续纸连续标签
     */
    public static final int LABEL_CONTINUOUS_C18 = 1;
    public static final int LABEL_CONTINUOUS_CS18 = 2;
    public static final int LABEL_CONTINUOUS_M1 = 3;

    /**
     * 连续纸定位标签
     */
    public static final int LABEL_GAP_M1 = 4;

    public static final int LABEL_CONTINUOUS_L1 = 5;
    public static final int LABEL_GAP_L1 = 6;
    public static final int LABEL_CONTINUOUS_Q1 = 7;
    public static final int LABEL_GAP_Q1 = 8;
    public static final int LABEL_GAP_U1 = 9;
    /**
     * E1 takes 11 while S1P below takes 10, so codes 1 to 12 stay unique and the next unused one
     * is 13.
     */
    public static final int LABEL_CONTINUOUS_E1 = 11;


    /**S1P**/
    public static final int LABEL_GAP_S1P = 10;

    public static final int LABEL_GAP_S2 = 12;

}
