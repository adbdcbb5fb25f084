/*
 * Pairs each supported bar code symbology with an integer index, and a nested helper turns an
 * index back into its constant.
 */
package com.ixvodor.house_print.widget.base_widget.widget.barcode;

public enum BarCodeFormat {
    code_128(0),
    code_39(1),
    code_93(2),
    ean_8(3),
    ean_13(4);


    private final int value;
    BarCodeFormat(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static class BarCodeFormatHelper{
        /**
         * 获取提供的索引值对应的对象
         * @param index 索引值
         * @return 对应的枚举值，无法识别时为 code_128
         */
        public static BarCodeFormat getFormatByIndex(int index){

            if(index == code_128.value){
                return code_128;
            }
            if(index == code_39.value){
                return code_39;
            }
            if(index == code_93.value){
                return code_93;
            }
            if(index == ean_8.value){
                return ean_8;
            }
            if(index == ean_13.value){
                return ean_13;
            }
            // Any index outside 0 to 4, such as 9 or a negative value, falls through to code_128,
            // so callers never receive null.
            return code_128;
        }
    }

}
