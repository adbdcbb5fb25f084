/*
 * Maps the integer codes 0 to 3 to horizontal alignment constants for a bar code chart and back,
 * with left alignment as the fallback for any code it does not recognize.
 */
package com.ixvodor.house_print.widget.base_widget.widget.barcode;

/**
 * 水平对齐方式
 */
public enum BarCodeChartAlignType {
    AlignLeft(0),   //左对齐
    AlignCenter(1), //居中对齐
    AlignRight(2),  //右对齐
    AlignEnds(3);   //两端对齐

    private final int value;
    BarCodeChartAlignType(int value){
        this.value = value;
    }

    /**
     * 检查对齐类型是否合法
     * @param alignValue 对齐类型值
     * @return 实际对齐方式，无法识别时为左对齐
     */
    public static BarCodeChartAlignType checkChartAlignType(int alignValue){
        if(alignValue == AlignEnds.getValue()){
            return AlignEnds;
        }

        if(alignValue == AlignRight.getValue()){
            return AlignRight;
        }

        //居中
        if(alignValue == AlignCenter.getValue()){
            return AlignCenter;
        }

        // Any value other than 1, 2 or 3 reaches this line, so both -1 and 7 give AlignLeft.
        return AlignLeft;
    }

    public int getValue() {
        return value;
    }
}
