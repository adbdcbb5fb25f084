/*
 * Groups the printer library's enumerations as nested types of one holder class. Every enum except
 * PrinterStatus pairs each constant with a fixed integer that getValue returns. Three of them
 * (ExpireDateMode, LanguageMode, EntryMode) also turn an integer back into a constant, returning a
 * default constant for unknown input instead of null or an exception. PrinterStatus carries no
 * integer, so only its name or ordinal identifies a constant.
 */
package com.ixvodor.IxvodorPrinterLibrary.Enum;

public class EnumManageUtils {
    /**
     * These constants have no integer code, so adding or reordering them changes only their
     * ordinals.
     */
    public enum PrinterStatus {
        DisConnected,//连接断开
        OutPaper,//缺纸
        OpenCover,//开盖
        OverHeat,//过热
        LowPower,//电量低
        Others,//其他问题
        Success,//成功
        PrinterBusy,//正在打印
        UseUpPaper,//已用尽
        ChipException,//读取芯片故障
        ChipUnDetected,//芯片非耗材芯片
        LineFault,//耗材线路故障
        LabelException,//打印耗材故障
        PaperJam,//缺纸卡纸
    }

    /**
     * DPI_203_FontArea and DPI_300_FontArea return the same getValue as DPI_203 and DPI_300, so
     * the integer alone cannot tell a font-area variant from the plain resolution; compare the
     * constants themselves when that matters.
     */
    public enum PrinterDPI{
        DPI_300(300), //300DPI
        DPI_600(600),   //600DPI
        DPI_203(203),   //203DPI
        DPI_180(180),   //180DPI
        DPI_288(288),   //288DPI
        DPI_203_FontArea(203),
        DPI_300_FontArea(300);

        private final int value;

        PrinterDPI(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run 0 to 4 in declaration order, and none(4) is for labels with no positioning mark.
     */
    public enum LabelClearanceType{
        translucent(0),//标签半透明
        blackmark(1),//标签黑标定位
        ddf(2),//标签定缝定位
        transparent(3),//标签透明标
        none(4);//标签无定位

        private final int value;

        LabelClearanceType(int value) {
            this.value = value;
        }

        public int getValue() {
             return value;
        }
    }

    /**
     * bluetooth_self(2) and bluetooth_third(3) are both Bluetooth connections that differ only in
     * their code; none(0) means no connection.
     */
    public enum ConnectType{
        none(0),//未连接
        wifi_self(1),//WIFI
        bluetooth_self(2),//蓝牙
        bluetooth_third(3),//蓝牙
        usb_self(4);//USB
        private final int value;

        ConnectType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DateType {
        Hours_24(0),    // 24小时
        Hours_12(1);    // 12小时

        private final int value;

        DateType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    public enum ExpireDateMode{
        Day(0),
        NaturalMonth(1),
        Month(2),
        Week(3),
        Year(4),
        Hour(5);

        ExpireDateMode(int value) {
            this.value = value;
        }

        private final int value;

        /**
         * Maps 0 to 5 onto the constant with the same code; any other index, such as -1 or 6,
         * returns Day.
         */
        public static ExpireDateMode getExpireDateMode(int index){
            switch (index){
                case 0:
                    return Day;

                case 1:
                    return NaturalMonth;

                case 2:
                    return Month;

                case 3:
                    return Week;

                case 4:
                    return Year;

                case 5:
                    return Hour;

                    default:return Day;
            }
        }
        public int getValue() {
            return value;
        }
    }


    public enum LanguageMode {
        NoSet(-1),
        English(0),
        Japanese(1),
        French(2),
        Italian(3),
        German(4),
        Spanish(5),
        Korean(6),
        Chinese_Traditional(7),
        Chinese_Simplified(8);

        private final int value;

        LanguageMode(int value) {
            this.value = value;
        }

        /**
         * Maps 0 to 8 onto the matching language; every other index, including NoSet's own code
         * -1, takes the default branch and returns NoSet, so the result is never null.
         */
        public static LanguageMode getLanguageMode(int index){
            switch (index){
                case 0:
                    return English;

                case 1:
                    return Japanese;

                case 2:
                    return French;

                case 3:
                    return Italian;

                case 4:
                    return German;

                case 5:
                    return Spanish;

                case 6:
                    return Korean;

                case 7:
                    return Chinese_Traditional;

                case 8:
                    return Chinese_Simplified;

                    default:
                        return NoSet;
            }
        }

        public int getValue() {
            return value;
        }
    }

    public enum EntryMode{
        NoDate(0),
        WithStartDate(1),
        WithEndDate(2),
        WithStartEndDate(3),
        WithStartDateTime(4);

        private final int value;

        EntryMode(int value) {
            this.value = value;
        }

        /**
         * Searches values() by code instead of using a switch, so a newly added constant is found
         * without editing this method; an unmatched index, for example 5, returns NoDate.
         */
        public static EntryMode getEntryMode(int index) {
            for (EntryMode mode : values()) {
                if (mode.value == index) {
                    return mode;
                }
            }
            return NoDate;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Code 0 marks a press that is not a valid key, and 1 to 8 name the printer's buttons.
     */
    public enum KeyCodeMode{

        InvalidKey(0),//无效按键
        KitchenKey(1),//厨房图案按键
        CustomKey(2),//自定义按键
        DateKey(3),//日期按键
        ExpireKey(4),//保质期按键
        LeftKey(5),//左箭头键
        PrintKey(6),//打印按键
        RightKey(7),//右箭头键
        PowerKey(8);//电源按键

        private final int value;

        KeyCodeMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * AllMode(3) follows the three single modes with codes 0 to 2.
     */
    public enum BasicInfoMode {
        DateMode(0),
        LanguageMode(1),
        DateFormatMode(2),
        AllMode(3);

        private final int value;

        BasicInfoMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only two codes exist here: 0 for built-in words and 1 for external words.
     */
    public enum JJPipeType {
        BUILD_IN_WORDS(0),
        EXTERNAL_WORDS(1);
        private final int value;

        JJPipeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
