package com.ixvodor.connect_library.constant;

/**
 * <p>Description : 打印机发送错误状态</p>
 */
public class PrinterErrorType {
        /**
         * 错误类型
         */

        /**
         * 缺纸
         */
        public static final String ERROR_USE_UP_PAPER ="ERROR_USE_UP_PAPER";
        /**
         * 纸张错位
         */
       public static final String ERROR_PAPER ="ERROR_PAPER";
        /**
         * 打印机忙
         */
       public static final String ERROR_BUSY ="ERROR_BUSY";
        /**
         * 开盖
         */
       public static final String ERROR_OPEN ="ERROR_OPEN";
        /**
         * 故障
         */
       public static final String ERROR_LINE_FAULT ="ERROR_LINE_FAULT";
        /**
         * 缺电
         */
       public static final String ERROR_POWER ="ERROR_POWER";
        /**
         * 过热
         */
       public static final String ERROR_HOT ="ERROR_HOT";
        /**
         * 其他
         */
       public static final String ERROR_OTHER ="ERROR_OTHER";

        /**
         * 纸张卡住了
         */
       public static final String ERROR_PAPER_JAM ="ERROR_PAPER_JAM";

        /**
         * ERROR_CHIP_UN_DETECTED
         */
       public static final String ERROR_CHIP_UN_DETECTED ="ERROR_CHIP_UN_DETECTED";

       /**
        * ERROR_CHIP_EXCEPTION
        */
       public static final String ERROR_CHIP_EXCEPTION ="ERROR_CHIP_EXCEPTION";

    /**
     * Label detection error
     */
       public static final String ERROR_LABEL_EXCEPTION ="ERROR_LABEL_EXCEPTION";

}
