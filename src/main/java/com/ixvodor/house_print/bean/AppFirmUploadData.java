/*
 * Turns print records into one upload payload: serial number, machine type code and system type 1.
 * Each kept record becomes an item with a millisecond create time, label model, source code,
 * optional mode id and a content string. createData chooses among the static mappers by is_s2,
 * DeviceUtils variant checks and the language flag. The mappers turn KeyCodeMode values into fixed
 * code strings, returning "未知" for modes they do not cover.
 */
package com.ixvodor.house_print.bean;

import android.content.Context;
import android.text.TextUtils;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrintRecordsObject;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.utils_lib.CacheUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AppFirmUploadData {
    /**
     * Stays null when createData gets a null or empty record list; otherwise it holds the built
     * items, possibly none.
     */
    private List<AppFirmUploadDataItem> firmUploadPrintDataRoList;
    private String machineType;
    private String sn;
    private int systemType;

    /**
     * Maps four modes to paired codes, the first of each pair for isEnglish; KitchenKey gives "17"
     * in English and "13" otherwise. Any other mode, null included, gives "未知".
     */
    private static String covertDataSources(EnumManageUtils.KeyCodeMode mode, boolean isEnglish) {
        if (EnumManageUtils.KeyCodeMode.KitchenKey == mode) {
            return isEnglish ? "17" : "13";
        } else if (EnumManageUtils.KeyCodeMode.CustomKey == mode) {
            return isEnglish ? "18" : "14";
        } else if (EnumManageUtils.KeyCodeMode.DateKey == mode) {
            return isEnglish ? "19" : "15";
        } else if (EnumManageUtils.KeyCodeMode.ExpireKey == mode) {
            return isEnglish ? "20" : "16";
        }
        return "未知";
    }

    /**
     * S1P codes ignore the language flag.
     */
    private static String covertDataSourcesS1P(EnumManageUtils.KeyCodeMode mode) {
        if (EnumManageUtils.KeyCodeMode.KitchenKey == mode) {
            return "25";
        } else if (EnumManageUtils.KeyCodeMode.CustomKey == mode) {
            return "26";
        } else if (EnumManageUtils.KeyCodeMode.DateKey == mode) {
            return "27";
        } else if (EnumManageUtils.KeyCodeMode.ExpireKey == mode) {
            return "28";
        }
        return "未知";
    }

    /**
     * Covers only three modes, so ExpireKey, like any unmatched mode, gives "未知".
     */
    private static String covertDataSourcesS2(EnumManageUtils.KeyCodeMode mode) {
        if (EnumManageUtils.KeyCodeMode.DateKey == mode) {
            return "23";
        } else if (EnumManageUtils.KeyCodeMode.CustomKey == mode) {
            return "22";
        } else if (EnumManageUtils.KeyCodeMode.KitchenKey == mode) {
            return "21";
        }
        return "未知";
    }

    /**
     * Formats in GMT rather than the device zone; a null or empty pattern returns "". Time 0 with
     * "yyyy/MM/dd" gives "1970/01/01".
     */
    private static String covertDateFormat(long time, String format) {
        if (TextUtils.isEmpty(format)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(new Date(time));
    }

    /**
     * NoDate returns the text unchanged for every mode. Kitchen and custom entries get "/" plus
     * the GMT date, with the time when the mode is WithStartDateTime, and an English-only prefix.
     * KitchenKey, "Milk", time 0, WithStartDateTime and English give "Kitchen/Milk/1970/01/01
     * 00:00". Expire and date entries get only a prefix; other modes give "".
     */
    private static String covertPrintContent(EnumManageUtils.KeyCodeMode mode, String entryContent, long timeStamp, EnumManageUtils.EntryMode entryMode, boolean isEnglish) {
        if (EnumManageUtils.EntryMode.NoDate == entryMode) {
            return entryContent;
        }
        boolean isKitchen = EnumManageUtils.KeyCodeMode.KitchenKey == mode;
        boolean isCustom = EnumManageUtils.KeyCodeMode.CustomKey == mode;
        if (isKitchen || isCustom) {
            String formatDate;
            if (entryMode == EnumManageUtils.EntryMode.WithStartDateTime) {
                formatDate = covertDateFormat(timeStamp, "yyyy/MM/dd HH:mm");
            } else {
                formatDate = covertDateFormat(timeStamp, "yyyy/MM/dd");
            }
            if (isKitchen) {
                return (isEnglish ? "Kitchen/" : "") + entryContent + "/" + formatDate;
            } else {
                return (isEnglish ? "Custom/" : "") + entryContent + "/" + formatDate;
            }
        } else if (EnumManageUtils.KeyCodeMode.ExpireKey == mode) {
            return (isEnglish ? "EXP/" : "保质日期/") + entryContent;
        } else if (EnumManageUtils.KeyCodeMode.DateKey == mode) {
            return (isEnglish ? "Date/" : "开封日期/") + entryContent;
        } else {
            return "";
        }
    }

    /**
     * Only custom entries honour NoDate and get a date appended, never with a prefix. Kitchen
     * entries ignore entryMode and time, taking "保质日期/" when the flag is true and "开封日期/" when
     * false. Other modes return the text as is.
     */
    private static String covertPrintContentS2AAndS2B(EnumManageUtils.KeyCodeMode mode, String entryContent, long timeStamp, EnumManageUtils.EntryMode entryMode, boolean isEnglish) {
        boolean isCustom = EnumManageUtils.KeyCodeMode.CustomKey == mode;
        boolean isKitchen = EnumManageUtils.KeyCodeMode.KitchenKey == mode;

        if (isCustom) {
            if (EnumManageUtils.EntryMode.NoDate == entryMode) {
                return entryContent;
            }
            String formatDate;
            if (entryMode == EnumManageUtils.EntryMode.WithStartDateTime) {
                formatDate = covertDateFormat(timeStamp, "yyyy/MM/dd HH:mm");
            } else {
                formatDate = covertDateFormat(timeStamp, "yyyy/MM/dd");
            }
            return entryContent + "/" + formatDate;
        } else if (isKitchen) {
            return isEnglish ? "保质日期/" + entryContent : "开封日期/" + entryContent;
        } else {
            return entryContent;
        }
    }

    /**
     * Custom entries append both lengths, each read as 0 when it equals 0xFFFF; text "A", internal
     * 0xFFFF and external 30 give "A/内0/外30". No date is formatted here.
     */
    private static String covertPrintContentS2C(EnumManageUtils.KeyCodeMode mode, ixvodorPrintRecordsObject record) {
        boolean isCustom = EnumManageUtils.KeyCodeMode.CustomKey == mode;
        boolean isKitchen = EnumManageUtils.KeyCodeMode.KitchenKey == mode;

        if (isCustom) {
            int internalLength = record.getInternalLength();
            if (internalLength == 0xFF_FF) {
                internalLength = 0;
            }
            int externalLength = record.getExternalLength();
            if (externalLength == 0xFF_FF) {
                externalLength = 0;
            }
            return record.getEntryContent() + "/内" + internalLength + "/外" + externalLength;
        } else if (isKitchen) {
            return "保质日期/" + record.getEntryContent();
        } else {
            return record.getEntryContent();
        }
    }


    public static AppFirmUploadData createData(Context context, ArrayList<ixvodorPrintRecordsObject> recordList, boolean isEnglish, boolean is_s2) {
        AppFirmUploadData result = new AppFirmUploadData();
        // 基本信息
        result.setSn(((ConnectionApplication) BaseApplication.get()).getDeviceSN());

        // Starts at 11, becomes 12 for S2B and 13 for S2C; the S2C check runs last, so it wins if
        // both report true.
        if (is_s2) {
            int model = 11;
            if (DeviceUtils.isS2BDevice(context)) {
                model = 12;
            }
            if (DeviceUtils.isS2CDevice(context)) {
                model = 13;
            }
            result.setMachineType(String.valueOf(model));
        } else {
            result.setMachineType(String.valueOf(DeviceUtils.getDeviceUploadType()));
        }

        result.setSystemType(1);

        // 生成数据部分
        int defaultModelId = CacheUtils.FLAG_S1_KEY_SET_MODEL.getValue(context);
        // Starts from the S1 cached value, replaced by the S1P value and then the S2 value when
        // each theme check passes, so S2 takes precedence.
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            defaultModelId = CacheUtils.FLAG_S1P_KEY_SET_MODEL.getValue(context);
        }
        if (DeviceUtils.checkS2ThemeForDevice(context)) {
            defaultModelId = CacheUtils.FLAG_S2_KEY_SET_MODEL.getValue(context);
        }
        if (recordList != null && !recordList.isEmpty()) {
            List<AppFirmUploadDataItem> items = new ArrayList<>();

            for (ixvodorPrintRecordsObject record : recordList) {
                EnumManageUtils.KeyCodeMode mode = record.getKeyCodeMode();
                // DateKey records are dropped on S2, so the item list can be shorter than
                // recordList or empty.
                if (is_s2 && mode == EnumManageUtils.KeyCodeMode.DateKey) {
                    continue; // S2设备跳过开封日期记录
                }
                AppFirmUploadDataItem item = new AppFirmUploadDataItem();

                // The long literal keeps the product in long arithmetic: 1700000000 becomes
                // "1700000000000". The same scaled value feeds the content dates below.
                item.setCreateTime(String.valueOf(record.getTimeStamp() * 1000L));
                item.setLabelModel(record.getLabelType());
                if (is_s2) {
                    item.setPrintSource(covertDataSourcesS2(mode));
                } else {
                    if (DeviceUtils.checkS1PThemeForDevice(context)) { //S1P区分标签打印类型
                        item.setPrintSource(covertDataSourcesS1P(mode));
                    } else {
                        item.setPrintSource(covertDataSources(mode, isEnglish));
                    }
                }

                // Only KitchenKey items get a mode id, and only in English or on S2; others keep a
                // null modeId.
                if (isEnglish || is_s2) {
                    if (EnumManageUtils.KeyCodeMode.KitchenKey == mode) {
                        item.setModeId(defaultModelId);
                    }
                }

                String entryContent = record.getEntryContent();
                long timeStamp = record.getTimeStamp() * 1000L;
                if (is_s2) {
                    // S2A and S2B pass whether the expire date is positive in the language
                    // parameter's place; other devices pass isEnglish as given.
                    if (DeviceUtils.isS2CDevice(context)) {
                        item.setPrintContent(covertPrintContentS2C(mode, record));
                    } else {
                        item.setPrintContent(covertPrintContentS2AAndS2B(mode, entryContent, timeStamp, record.getEntryMode(), record.getExpireDate() > 0));
                    }
                } else {
                    item.setPrintContent(covertPrintContent(mode, entryContent, timeStamp, record.getEntryMode(), isEnglish));
                }

                items.add(item);
            }

            result.setFirmUploadPrintDataRoList(items);
        }

        return result;
    }

    public List<AppFirmUploadDataItem> getFirmUploadPrintDataRoList() {
        return firmUploadPrintDataRoList;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getSn() {
        return sn;
    }

    public int getSystemType() {
        return systemType;
    }

    public void setFirmUploadPrintDataRoList(List<AppFirmUploadDataItem> firmUploadPrintDataRoList) {
        this.firmUploadPrintDataRoList = firmUploadPrintDataRoList;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    /**
     * One uploaded record; every field is a String except modeId, which createData sets only for
     * some items.
     */
    public static class AppFirmUploadDataItem {
        private String createTime;
        private String labelModel;
        private Integer modeId;            //标签的主题id, 可空
        private String printContent;
        private String printSource;

        public String getCreateTime() {
            return createTime;
        }

        public String getLabelModel() {
            return labelModel;
        }

        public Integer getModeId() {
            return modeId;
        }

        public String getPrintContent() {
            return printContent;
        }

        public String getPrintSource() {
            return printSource;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLabelModel(String labelModel) {
            this.labelModel = labelModel;
        }

        public void setModeId(Integer modeId) {
            this.modeId = modeId;
        }

        public void setPrintContent(String printContent) {
            this.printContent = printContent;
        }

        public void setPrintSource(String printSource) {
            this.printSource = printSource;
        }
    }
}
