package com.ixvodor.wewinprinter_api;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

import java.util.HashMap;

/**
 * Enums and listener interfaces of the operate helper that have no same-shaped twin in
 * IxvodorPrinterLibrary. The twins (BasicInfoMode, DateType, EntryMode, ExpireDateMode,
 * KeyCodeMode, LabelClearanceType, LanguageMode, PrinterDPI, JJPipeType, UpdateFirmwareStatus and
 * the entry, UID, pipe, expiration-days, firmware and buried-point listeners) are used from
 * EnumManageUtils and IxvodorPrinterLibrary.Interface directly.
 */
public class ixvodorPrinterOperateAPI {

    /**
     * Keys of a parsed status reply. The values match PrintService.AutoCheckStatus one for one.
     */
    public enum OperateCheckStatus {
        printerStatus(0),
        electricityPercent(1),
        printerBlackness(2),
        labelThickness(3),
        printerShearMode(4),
        isCharging(5),
        labelRemainingCount(6),
        labelTotalCount(7),
        labelRemainingLength(8),
        labelTotalLength(9),
        labelHeight(10),
        labelTypeNumber(11),
        ribbonNumber(12),
        printSpeed(13),
        hasCutter(14),
        hasBluetooth(15),
        hasWifi(16),
        hasRfid(17),
        hasM2M(18),
        printerHorizontalDpi(19),
        printerVerticalDpi(20),
        printerType(21);

        private final int value;

        OperateCheckStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Single commands sent by doOperatePrinterCommand.
     */
    public enum OperatePrinterType {
        operateCheck,
        operateShakeHand,
        operateIntoPaper,
        operateBackPaper,
        operateDarkness,
        operatePrinterName,
        operatePrinterCharge,
        operateSendModelId,
        operateTearPaper,
        operateManualCuttingPaper,
        operateAutoCuttingPaper,
        operateCheckCuttingPaperType,
        operatePrinterFirmware
    }

    /**
     * The value is what ixvodorPrinterOperateObject writes to and reads from a Parcel (0 to 5; usb
     * is not read back and comes back as none).
     */
    public enum ixvodorPrinterOperatePrinterType {
        none(0),
        bluetooth(1),
        bluetooth_ble(2),
        wifi(3),
        serialport(4),
        network(5),
        usb(6);

        private final int value;

        ixvodorPrinterOperatePrinterType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum PrinterCutterMethod {
        none,
        manual,
        electric
    }

    public enum PrinterCutterType {
        EventOverToTearPaper,
        EventOverToCutPaper,
        EventOverAutoCutPaper,
        PageOverAutoCutPaper
    }

    /**
     * The value goes into bits 3-4 of the label feature byte.
     */
    public enum SaveLabelType {
        none(0);

        private final int value;

        SaveLabelType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * RFID memory banks.
     */
    public enum RFIDStorageLocation {
        reserved,
        epc,
        tid,
        user
    }

    public enum RFIDStorageByteType {
        single_byte,
        double_byte
    }

    /**
     * Language of the SDK's own messages; Default follows the system locale.
     */
    public enum LanguageType {
        Default,
        English,
        Chinese_Simplified,
        Chinese_Traditional,
        Japanese,
        Korea,
        Fa,
        De,
        It,
        Es
    }

    public enum PrinterDisconnectReason {
        others,
        power_off,
        occupied
    }

    public interface IPrinterAutoCheckStatusInterface {
        void OnPrinterAutoCheckStatusEvent(HashMap<OperateCheckStatus, Object> hashMap);
    }

    public interface IPrinterCheckStatusInterface {
        void OnPrinterCheckStatusEvent(HashMap<OperateCheckStatus, Object> hashMap);
    }

    public interface IPrinterAutoPauseInterface {
        void OnPrinterPausedEvent(int index, int reason, String message);

        void OnPrinterRestoredEvent();
    }

    public interface IPrinterConnectionInterface {
        void OnPrinterConnectionChangeListener(boolean connected, ixvodorPrinterOperateObject printer);

        void OnPrinterDisconnectChangeListener(PrinterDisconnectReason reason);

        void OnPrinterGetDPIListener(byte[] dpi);
    }

    public interface IPrinterOperationInterface {
        void OnPrinterOperateSuccessEvent(int index);

        void OnPrinterOperateFailedEvent(int index, int reason, String message);

        void OnPrinterOperateOverEvent();
    }

    public interface IPrinterSetBasicInfoInterface {
        void OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode languageMode, int hardWareVersion, int softWareVersion,
                                               int year, int month, int day, EnumManageUtils.ExpireDateMode expireDateMode,
                                               int expireDate, int imageCodeDefaultMax);

        void OnPrinterSetBasicInfoFailedEvent();

        void OnPrinterVariousMode(int variousMode);
    }

    public interface IPrinterSetLabelParamInterface {
        void SetLabelParamThread(ixvodorPrinterLabelParamHelper labelParamHelper, int currentNum);
    }
}
