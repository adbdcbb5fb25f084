/*
 * Routes every public printer operation to the right transport helper: in-house Wi-Fi, classic or
 * BLE Bluetooth, USB, or the third-party Alison SDK. All methods are static and reach one lazily
 * built instance through SingletonHolder, whose getters create the Wi-Fi, Bluetooth, USB and DPI
 * helpers on first use. The static connectType records which transport the last connect call
 * chose, and most operations use it to send work to just that helper. The Alison helper is built
 * only by doConnectAiYinBluetooth, so Alison-only calls do nothing until that has run. Bluetooth
 * searches use two static flags so that a BLE search and a classic search can run together and
 * report once.
 */
package com.ixvodor.IxvodorPrinterLibrary;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterAutoStatusInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterCallbackBuriedPointsInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterConnectionInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterEntryParamInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterGetUIDInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterOperationInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterS2CSetPipeInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetExpirationDaysInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterUpdateFirmwareInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISearchBluetoothInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISearchWifiInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISetLabelParamsInterface;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterExpireDateObject;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Bluetooth.BluetoothUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.BitmapJNIUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.PrinterDpiUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.PrinterInfoUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.PrinterStatusUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Usb.UsbUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Wifi.WifiUtils;
import com.ixvodor.IxvodorPrinterLibrary.ThirdSDK.AlisonPrinter.AlisonPrinterSDKUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ManagePrinterUtils {
    /**
     * Wi-Fi helper, created on first getWifiUtils call and kept for the life of the singleton.
     */
    private WifiUtils wifiUtils;
    /**
     * Bluetooth helper used for both classic and BLE connections, created on first
     * getBluetoothUtils call.
     */
    private BluetoothUtils bluetoothUtils;
    /**
     * Third-party SDK helper; stays null until doConnectAiYinBluetooth calls the Context overload
     * of getAlisonPrinterSDKUtils, and may be replaced when a different Context is passed there.
     */
    private AlisonPrinterSDKUtils alisonPrinterSDKUtils;
    /**
     * DPI helper read by getIxvodorPrinterDPI; created lazily by getPrinterDPI.
     */
    private PrinterDpiUtils printerDpiUtils;
    /**
     * USB helper, created lazily by getUsbUtils.
     */
    private UsbUtils usbUtils;

    /**
     * Holds the single instance; the nested class is loaded only when getInstance is first
     * reached, so the instance is not built at class load of the outer type.
     */
    private static class SingletonHolder {
        /**
         * volatile is needed by the double-checked locking below: without it another thread could
         * see a non-null reference before construction has finished.
         */
        private static volatile ManagePrinterUtils instance = null;

        /**
         * Double-checked locking: the unlocked null test keeps the common path lock-free, and the
         * second test inside the lock stops two threads that both saw null from each building an
         * instance.
         */
        private static ManagePrinterUtils getInstance() {
            if (instance == null) {
                synchronized (ManagePrinterUtils.class) {
                    if (instance == null) {
                        instance = new ManagePrinterUtils();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Shared routing state for all static methods; starts as none, is set by the connect methods
     * and by setConnectTypeByBle, and is reset to none only by doDisConnected. It changes as soon
     * as a connect call is made, before the connection result is reported.
     */
    private static EnumManageUtils.ConnectType connectType = EnumManageUtils.ConnectType.none;

    /**
     * 初始化
     */
    public static void init(Context context) {
        // Hands the Context to the Wi-Fi and Bluetooth helpers only; the USB and Alison helpers
        // are not initialised here. Because both getters create their helper on demand, these null
        // checks always pass.
        if (SingletonHolder.getInstance().getWifiUtils() != null) {
            SingletonHolder.getInstance().getWifiUtils().init(context);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null) {
            SingletonHolder.getInstance().getBluetoothUtils().init(context);
        }
    }

    /**
     * Applies the debug flag only to the helper matching the current connectType, so calling it
     * before connecting (connectType none) or with USB or Alison has no effect; call it again
     * after switching transports.
     */
    public static void openOutputDebugMessage(boolean IsDebug) {
        if (SingletonHolder.getInstance().getBluetoothUtils() != null &&
                connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().openOutputDebugMessage(IsDebug);
        }
        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().openOutputDebugMessage(IsDebug);
        }
    }

    /**
     * Goes straight to the Wi-Fi helper with no connectType check, so it can run before any
     * connection is made.
     */
    public static void doSearchWIFI(Context context, ISearchWifiInterface iSearchWifiInterface) {
        SingletonHolder.getInstance().getWifiUtils().doSearchWifi(context, iSearchWifiInterface);
    }

    /**
     * A null deviceObject is reported through the connection callback as a disconnect with reason
     * others and leaves connectType unchanged; otherwise the Wi-Fi helper connects and routing
     * switches to wifi_self.
     */
    public static void doConnectWifi(Context context, Object deviceObject, int connectIndex, IPrinterConnectionInterface iPrinterConnectionInterface, IPrinterAutoStatusInterface iPrinterAutoStatusInterface) {
        if (deviceObject == null) {
            if (iPrinterConnectionInterface != null) {
                iPrinterConnectionInterface.OnPrinterDisconnectChangeListener(IPrinterConnectionInterface.PrinterDisconnectReason.others);
            }
        } else {
            SingletonHolder.getInstance().getWifiUtils().doConnectWifi(context, deviceObject, connectIndex, iPrinterConnectionInterface, iPrinterAutoStatusInterface);
            connectType = EnumManageUtils.ConnectType.wifi_self;
        }
    }

    /**
     * Unlike the Wi-Fi and Bluetooth variants there is no device argument and no null guard;
     * routing switches to usb_self right after the helper is asked to connect.
     */
    public static void doConnectUSB(Context context, int connectIndex, IPrinterConnectionInterface iPrinterConnectionInterface, IPrinterAutoStatusInterface iPrinterAutoStatusInterface) {
        SingletonHolder.getInstance().getUsbUtils().doConnectUSB(context, connectIndex, iPrinterConnectionInterface, iPrinterAutoStatusInterface);
        connectType = EnumManageUtils.ConnectType.usb_self;
    }

    /**
     * Searches classic Bluetooth always and BLE too when isBLE is set, wrapping the caller's
     * callback so that Failed and Over are reported only once both searches are done, while each
     * Success batch is forwarded at once.
     */
    public static void doSearchBluetooth(Context context, boolean isBLE, ISearchBluetoothInterface iSearchBluetoothInterface) {
        // A call while either search is still running returns with no callback at all; the flags
        // clear only when a search reports Failed or Over, and doStopSearch does not clear them.
        if (bleSearching || classicSearching) {
            return;
        }
        // With BLE requested, a BLE search runs alongside the classic one; results are reported once both are done
        if (isBLE) {
            // Set before the BLE search starts so a classic search finishing first sees BLE still
            // running and holds back its final report.
            bleSearching = true;
            ISearchBluetoothInterface bluetoothInterface = iSearchBluetoothInterface;
            // Example with isBLE true: classic ends first, clears classicSearching and stays quiet
            // because bleSearching is still true; BLE then ends, clears its flag, sees classic
            // done and forwards Over with the BLE device list only.
            SingletonHolder.getInstance().getBluetoothUtils().doSearchBluetoothBLE(context, new ISearchBluetoothInterface() {
                @Override
                public void onSearchBluetoothFailed(BluetoothErrorType bluetoothErrorType) {
                    // Clearing the flag before the test matters: the classic callback checks
                    // bleSearching, and whichever search ends last must see the other's flag
                    // already cleared.
                    bleSearching = false;
                    if (!classicSearching) {
                        if (bluetoothInterface != null) {
                            bluetoothInterface.onSearchBluetoothFailed(bluetoothErrorType);
                        }
                    }
                }

                @Override
                public void onSearchBluetoothOver(List<BluetoothDevice> devices) {
                    bleSearching = false;
                    if (!classicSearching) {
                        if (bluetoothInterface != null) {
                            bluetoothInterface.onSearchBluetoothOver(devices);
                        }
                    }
                }

                // Intermediate results are not gated by the flags, so the caller can receive
                // Success from both searches interleaved.
                @Override
                public void onSearchBluetoothSuccess(List<BluetoothDevice> devices) {
                    if (bluetoothInterface != null) {
                        bluetoothInterface.onSearchBluetoothSuccess(devices);
                    }
                }
            });
        }
        // Set in both modes; with isBLE false bleSearching stays false, so the classic callbacks
        // below report directly to the caller.
        classicSearching = true;
        ISearchBluetoothInterface bluetoothInterface = iSearchBluetoothInterface;
        // The final Failed or Over reaching the caller carries only the argument of whichever
        // search finished last, not a merge of both device lists.
        SingletonHolder.getInstance().getBluetoothUtils().doSearchBluetooth(context, new ISearchBluetoothInterface() {
            @Override
            public void onSearchBluetoothFailed(BluetoothErrorType bluetoothErrorType) {
                // The caller hears about a classic failure only if BLE is not running; with BLE
                // still active the failure is dropped and the BLE outcome is reported instead.
                classicSearching = false;
                if (!bleSearching) {
                    if (bluetoothInterface != null) {
                        bluetoothInterface.onSearchBluetoothFailed(bluetoothErrorType);
                    }
                }
            }

            @Override
            public void onSearchBluetoothOver(List<BluetoothDevice> devices) {
                classicSearching = false;
                if (!bleSearching) {
                    if (bluetoothInterface != null) {
                        bluetoothInterface.onSearchBluetoothOver(devices);
                    }
                }
            }

            @Override
            public void onSearchBluetoothSuccess(List<BluetoothDevice> devices) {
                if (bluetoothInterface != null) {
                    bluetoothInterface.onSearchBluetoothSuccess(devices);
                }
            }
        });
    }

    /**
     * A null deviceObject gets a disconnect with reason others and no routing change; otherwise
     * isBLE picks the BLE or classic path of the same Bluetooth helper, and both set connectType
     * to bluetooth_self.
     */
    public static void doConnectBluetooth(Context context, Object deviceObject, boolean isBLE, int connectIndex, boolean isEncrypt, IPrinterConnectionInterface iPrinterConnectionInterface, IPrinterAutoStatusInterface iPrinterAutoStatusInterface) {
        if (deviceObject == null) {
            if (iPrinterConnectionInterface != null) {
                iPrinterConnectionInterface.OnPrinterDisconnectChangeListener(IPrinterConnectionInterface.PrinterDisconnectReason.others);
            }
        } else {
            // isEncrypt is passed only on the BLE path; the classic connect ignores it.
            if (isBLE) {
                SingletonHolder.getInstance().getBluetoothUtils().doConnectBluetoothBLE(context, deviceObject, connectIndex, isEncrypt, iPrinterConnectionInterface, iPrinterAutoStatusInterface);
                connectType = EnumManageUtils.ConnectType.bluetooth_self;
            } else {
                SingletonHolder.getInstance().getBluetoothUtils().doConnectBluetooth(context, deviceObject, connectIndex, iPrinterConnectionInterface, iPrinterAutoStatusInterface);
                connectType = EnumManageUtils.ConnectType.bluetooth_self;
            }
        }
    }


    /**
     * Connects through the third-party SDK, building or refreshing its helper from the given
     * Context. No callback fires when deviceObject is not a BluetoothDevice or the device has no
     * name; the call simply returns and connectType is left as it was.
     */
    public static void doConnectAiYinBluetooth(Context context, Object deviceObject, IPrinterConnectionInterface iPrinterConnectionInterface, IPrinterOperationInterface iPrinterOperationInterface) {
        // instanceof also rejects null, so no separate null check is needed here.
        if (deviceObject instanceof BluetoothDevice) {
            BluetoothDevice device = (BluetoothDevice) deviceObject;
            if (device.getName() != null) {
                SingletonHolder.getInstance().getAlisonPrinterSDKUtils(context).doConnectBluetooth(device, iPrinterConnectionInterface, iPrinterOperationInterface);
                connectType = EnumManageUtils.ConnectType.bluetooth_third;
            }
        }
    }

    /**
     * Search-in-progress flags shared by doSearchBluetooth and its callbacks; see that method for
     * how they gate the final report.
     */
    private static boolean classicSearching = false;
    private static boolean bleSearching = false;

    /**
     * Stops searches on both the Wi-Fi and Bluetooth helpers regardless of connectType; the
     * Bluetooth search flags stay set until the helpers report the end of each search.
     */
    public static void doStopSearch() {
        if (SingletonHolder.getInstance().getWifiUtils() != null) {
            SingletonHolder.getInstance().getWifiUtils().doStopSearch();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null) {
            SingletonHolder.getInstance().getBluetoothUtils().doStopSearch();
        }
    }

    /**
     * Disconnects every transport helper, not only the one in connectType, then resets routing to
     * none. The whole call is skipped while either in-house helper reports a firmware update.
     */
    public static void doDisConnected() {
        // Checked before anything is torn down, so an update in progress on Wi-Fi or Bluetooth
        // makes this call a no-op and connectType keeps its value.
        if (SingletonHolder.getInstance().getWifiUtils().isUpdatingFirmware()) {
            return;
        }
        if (SingletonHolder.getInstance().getBluetoothUtils().isUpdatingFirmware()) {
            return;
        }
        // The Wi-Fi and Bluetooth checks always pass because their getters create the helper; only
        // the Alison check can be false, before any third-party connect.
        if (SingletonHolder.getInstance().getWifiUtils() != null) {
            SingletonHolder.getInstance().getWifiUtils().doDisConnected();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null) {
            SingletonHolder.getInstance().getBluetoothUtils().doDisConnected();
        }
        // The Alison helper is disconnected but not cleared, so the Alison-only setters below
        // still reach it afterwards.
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().doDisConnected();
        }
        if (SingletonHolder.getInstance().getUsbUtils() != null) {
            SingletonHolder.getInstance().getUsbUtils().doDisConnected();
        }
        // Reached only after every present helper has been told to disconnect; from here on routed
        // calls fall through to their default (false, null or no action) until a new connect.
        connectType = EnumManageUtils.ConnectType.none;
    }

    /**
     * Reads the status held statically in PrinterStatusUtils; it does not query the printer or use
     * connectType.
     */
    public static EnumManageUtils.PrinterStatus doCheckPrinterStatus() {
        return PrinterStatusUtils.getPrinterStatus();
    }

    /**
     * Always goes to the Bluetooth helper, whatever connectType says.
     */
    public static void doCheckPrinterStatus(IPrinterOperationInterface iPrinterOperationInterface) {
        SingletonHolder.getInstance().getBluetoothUtils().doCheckPrinterStatus(iPrinterOperationInterface);
    }

    /**
     * A null label-parameter source is reported as a failure followed by the over event, so a
     * caller waiting for the over event still gets it; the same text is logged under tag
     * printerSDKError. Printing goes to the Wi-Fi helper without checking connectType.
     */
    public static void doStartWifiPrint(int printCopies, ISetLabelParamsInterface iSetLabelParamsInterface, IPrinterOperationInterface iPrinterOperationInterface) {
        if (iSetLabelParamsInterface == null) {
            if (iPrinterOperationInterface != null) {
                iPrinterOperationInterface.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取标签生成接口失败！", 0);
                iPrinterOperationInterface.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "获取标签生成接口失败！");
        } else {
            // Copies below one are raised to one: 0 or -3 both print a single copy.
            if (printCopies < 1) {
                printCopies = 1;
            }
            SingletonHolder.getInstance().getWifiUtils().doStartPrint(printCopies, iSetLabelParamsInterface, iPrinterOperationInterface);
        }
    }

    /**
     * Same null handling and copy clamp as the Wi-Fi variant; the job goes to the Alison helper
     * when the current connection is third-party, and to the in-house Bluetooth helper otherwise.
     */
    public static void doStartBluetoothPrint(int printCopies, int side, ISetLabelParamsInterface iSetLabelParamsInterface, IPrinterOperationInterface iPrinterOperationInterface) {
        if (iSetLabelParamsInterface == null) {
            if (iPrinterOperationInterface != null) {
                iPrinterOperationInterface.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取标签生成接口失败！", 0);
                iPrinterOperationInterface.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "获取标签生成接口失败！");
        } else {
            if (printCopies < 1) {
                printCopies = 1;
            }
            // The Alison branch has no side argument, so side is only used by the in-house
            // Bluetooth path.
            if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null &&
                    connectType == EnumManageUtils.ConnectType.bluetooth_third) {
                SingletonHolder.getInstance().getAlisonPrinterSDKUtils().doStartPrint(printCopies, iSetLabelParamsInterface, iPrinterOperationInterface);
            } else {
                SingletonHolder.getInstance().getBluetoothUtils().doStartPrint(printCopies, side, iSetLabelParamsInterface, iPrinterOperationInterface);
            }
        }
    }

    /**
     * Differs from doStartBluetoothPrint only on the third-party branch, which uses the Alison
     * helper's old-version label print; in-house Bluetooth printing is the same call in both
     * methods.
     */
    public static void doStartBluetoothPrintLabelOldVersion(int printCopies, int side, ISetLabelParamsInterface iSetLabelParamsInterface, IPrinterOperationInterface iPrinterOperationInterface) {
        if (iSetLabelParamsInterface == null) {
            if (iPrinterOperationInterface != null) {
                iPrinterOperationInterface.OnPrinterOperateFailedEvent(1, IPrinterOperationInterface.PrintErrorEnum.other_error, "获取标签生成接口失败！", 0);
                iPrinterOperationInterface.OnPrinterOperateOverEvent();
            }
            Log.d("printerSDKError", "获取标签生成接口失败！");
        } else {
            if (printCopies < 1) {
                printCopies = 1;
            }
            if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null &&
                    connectType == EnumManageUtils.ConnectType.bluetooth_third) {
                // side is again unused on this branch.
                SingletonHolder.getInstance().getAlisonPrinterSDKUtils().doStartPrintLabelOldVersion(printCopies, iSetLabelParamsInterface, iPrinterOperationInterface);
            } else {
                SingletonHolder.getInstance().getBluetoothUtils().doStartPrint(printCopies, side, iSetLabelParamsInterface, iPrinterOperationInterface);
            }
        }
    }

    /**
     * Pause and restore act only for wifi_self and bluetooth_self; with USB, Alison or no
     * connection both calls do nothing.
     */
    public static void doPausePrinting() {
        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().doPausePrinting();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().doPausePrinting();
        }
    }

    public static void doRestorePrinting() {
        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().doRestorePrinting();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().doRestorePrinting();
        }
    }

    /**
     * Sends stop to the Wi-Fi, Bluetooth and, if built, Alison helpers regardless of connectType;
     * the USB helper is not told to stop here.
     */
    public static void doStopPrint() {
        if (SingletonHolder.getInstance().getWifiUtils() != null) {
            SingletonHolder.getInstance().getWifiUtils().doStopPrint();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null) {
            SingletonHolder.getInstance().getBluetoothUtils().doStopPrint();
        }
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().doStopPrint();
        }
    }

    /**
     * Status queries such as this one, isPausingThread and isUpdatingFirmware answer only for
     * wifi_self and bluetooth_self and return false for every other connectType.
     */
    public static boolean isPrinting() {
        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            return SingletonHolder.getInstance().getWifiUtils().isPrinting();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            return SingletonHolder.getInstance().getBluetoothUtils().isPrinting();
        }
        return false;
    }

    public static boolean isPausingThread() {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            return SingletonHolder.getInstance().getWifiUtils().isPausingThread();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            return SingletonHolder.getInstance().getBluetoothUtils().isPausingThread();
        }
        return false;
    }

    public static boolean isUpdatingFirmware() {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            return SingletonHolder.getInstance().getWifiUtils().isUpdatingFirmware();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            return SingletonHolder.getInstance().getBluetoothUtils().isUpdatingFirmware();
        }
        return false;
    }

    /**
     * connectType holds a single value, so at most one branch matches; this is the one status
     * query that also covers the Alison and USB transports.
     */
    public static boolean isConnected() {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            return SingletonHolder.getInstance().getWifiUtils().isConnected();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            return SingletonHolder.getInstance().getBluetoothUtils().isConnected();
        }
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_third) {
            return SingletonHolder.getInstance().getAlisonPrinterSDKUtils().isConnected();
        }
        if (SingletonHolder.getInstance().getUsbUtils() != null
                && connectType == EnumManageUtils.ConnectType.usb_self) {
            return SingletonHolder.getInstance().getUsbUtils().isConnected();
        }
        return false;
    }

    /**
     * Returns false for USB and Alison connections even while they are still connecting, since
     * only the in-house Wi-Fi and Bluetooth helpers are asked.
     */
    public static boolean isConnecting() {
        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            return SingletonHolder.getInstance().getWifiUtils().isConnecting();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            return SingletonHolder.getInstance().getBluetoothUtils().isConnecting();
        }
        return false;
    }

    /**
     * Returns the in-house helper's firmware list for Wi-Fi or Bluetooth connections.
     */
    public static List<String> doOperateCheckPrinterFirmware() {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            return SingletonHolder.getInstance().getWifiUtils().doOperateCheckPrinterFirmware();
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            return SingletonHolder.getInstance().getBluetoothUtils().doOperateCheckPrinterFirmware();
        }
        // Callers must handle null: this is the result with no connection, a USB connection or a
        // third-party connection.
        return null;
    }

    /**
     * This and the setters that follow pass their arguments unchanged to the helper for the
     * current in-house transport; when connectType is none, USB or third-party nothing is sent and
     * no callback is invoked.
     */
    public static void doUpdateEntryToPrinter(int value, IPrinterEntryParamInterface iPrinterEntryParamInterface) {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().doUpdateEntryToPrinter(value, iPrinterEntryParamInterface);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().doUpdateEntryToPrinter(value, iPrinterEntryParamInterface);
        }
    }

    public static void doOperatePrinterSetExpirationDays(ArrayList<ixvodorPrinterExpireDateObject> expireDateObjectList, IPrinterSetExpirationDaysInterface iPrinterSetExpirationDaysInterface) {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().doOperatePrinterSetExpirationDays(expireDateObjectList, iPrinterSetExpirationDaysInterface);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().doOperatePrinterSetExpirationDays(expireDateObjectList, iPrinterSetExpirationDaysInterface);
        }
    }

    /**
     * value is passed through unchecked; its meaning and allowed range are set by the helpers.
     */
    public static void setLabelCutType(int value) {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().setLabelCutType(value);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().setLabelCutType(value);
        }
    }

    /**
     * Firmware updates are sent only over in-house Bluetooth; for any other connectType the call
     * does nothing and the callback is never invoked.
     */
    public static void doUpdatePrinterFirmware(String selectFilePath, byte[] fileBytes, IPrinterUpdateFirmwareInterface iPrinterUpdateFirmwareInterface) {
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().doUpdatePrinterFirmware(selectFilePath, fileBytes, iPrinterUpdateFirmwareInterface);
        }
    }

    public static void doOperatePrinterGetUIDInterface(IPrinterGetUIDInterface iPrinterGetUIDInterface) {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().doOperatePrinterGetUIDInterface(iPrinterGetUIDInterface);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().doOperatePrinterGetUIDInterface(iPrinterGetUIDInterface);
        }
    }

    public static void doOperatePrinterSetDate(Date setDate, EnumManageUtils.DateType dateType, boolean isSend, IPrinterSetBasicInfoInterface iPrinterSetBasicInfoInterface) {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().doOperatePrinterSetDate(setDate, dateType, isSend, iPrinterSetBasicInfoInterface);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().doOperatePrinterSetDate(setDate, dateType, isSend, iPrinterSetBasicInfoInterface);
        }
    }

    public static void doOperatePrinterSetBasicInfo(Date setDate, EnumManageUtils.DateType dateType, EnumManageUtils.LanguageMode languageMode, int volume, boolean is24Hours, EnumManageUtils.BasicInfoMode infoMode, IPrinterSetBasicInfoInterface iPrinterSetBasicInfoInterface) {

        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().doOperatePrinterSetBasicInfo(setDate, dateType, languageMode, volume, is24Hours, infoMode, iPrinterSetBasicInfoInterface);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().doOperatePrinterSetBasicInfo(setDate, dateType, languageMode, volume, is24Hours, infoMode, iPrinterSetBasicInfoInterface);
        }
    }

    /**
     * Sent to every built helper regardless of connectType, so the value also applies to whichever
     * transport is connected next.
     */
    public static void setPrinterDarkness(int value) {
        if (SingletonHolder.getInstance().getWifiUtils() != null) {
            SingletonHolder.getInstance().getWifiUtils().setPrinterDarkness(value);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null) {
            SingletonHolder.getInstance().getBluetoothUtils().setPrinterDarkness(value);
        }
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().setPrinterDarkness(value);
        }
    }

    /**
     * Only the Alison helper takes a DPI setting; before a third-party connect this does nothing.
     */
    public static void setPrinterDPI(int value) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().setPrinterDPI(value);
        }
    }

    /**
     * Applies to the current in-house Bluetooth connection; to set the MTU before connecting use
     * setBleMtuValueBeforeConnect.
     */
    public static void setBluetoothBleMtu(int value){
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().setBluetoothBleMtu(value);
        }
    }

    public static void setPrintDirect(int value) {
        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().setPrintDirect(value);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().setPrintDirect(value);
        }
    }

    public static void setLabelClearanceType(EnumManageUtils.LabelClearanceType value) {
        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().setLabelClearanceType(value);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().setLabelClearanceType(value);
        }
    }

    /**
     * Changes routing without connecting anything, so later calls go to the Bluetooth helper
     * whatever state it is in.
     */
    public static void setConnectTypeByBle(){
        connectType = EnumManageUtils.ConnectType.bluetooth_self;
    }

    /**
     * A new PrinterInfoUtils is built for each call and not kept here.
     */
    public static void setShowToast(boolean show) {
        PrinterInfoUtils printerInfoUtils = new PrinterInfoUtils();
        printerInfoUtils.setToastShow(show);
    }

    /**
     * Goes to the Bluetooth helper with no connectType check, so it can be called before
     * doConnectBluetooth.
     */
    public static void setBleMtuValueBeforeConnect(int mtuValue){
        SingletonHolder.getInstance().getBluetoothUtils().setBleMtuValueBeforeConnect(mtuValue);
    }

    /**
     * Pipe settings go only to an in-house Wi-Fi or Bluetooth connection.
     */
    public static void configureS2CPipeLength(EnumManageUtils.JJPipeType pipeType, List<Integer> pipeList, IPrinterS2CSetPipeInterface iPrinterS2CSetPipeInterface) {
        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().configureS2CPipeLength(pipeType, pipeList, iPrinterS2CSetPipeInterface);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().configureS2CPipeLength(pipeType, pipeList, iPrinterS2CSetPipeInterface);
        }
    }

    /**
     * Stateless pass-through to the native bitmap routine; it needs no connection and ignores
     * connectType.
     */
    public static Bitmap doProcessBitmap(Bitmap bitmap) {
        return BitmapJNIUtils.createPointBitmap(bitmap);
    }

    /**
     * Reads the DPI held by the lazily created PrinterDpiUtils; no printer is queried here.
     */
    public static EnumManageUtils.PrinterDPI getIxvodorPrinterDPI() {
        return SingletonHolder.getInstance().getPrinterDPI().getPrinterDPI();
    }

    /**
     * Registers the records callback only on the helper for the current in-house transport, so it
     * must be called again after switching between Wi-Fi and Bluetooth.
     */
    public static void doSetPrinterRecordsInterface(IPrinterCallbackBuriedPointsInterface iWarehousePushServinceInterface) {
        if (SingletonHolder.getInstance().getWifiUtils() != null
                && connectType == EnumManageUtils.ConnectType.wifi_self) {
            SingletonHolder.getInstance().getWifiUtils().doSetIPrinterCallbackBuriedPointsInterface(iWarehousePushServinceInterface);
        }
        if (SingletonHolder.getInstance().getBluetoothUtils() != null
                && connectType == EnumManageUtils.ConnectType.bluetooth_self) {
            SingletonHolder.getInstance().getBluetoothUtils().doSetIPrinterCallbackBuriedPointsInterface(iWarehousePushServinceInterface);
        }
    }

    /**
     * Lazy creation without locking; calls from several threads at first use could each build a
     * helper.
     */
    private WifiUtils getWifiUtils() {
        if (wifiUtils == null) {
            wifiUtils = new WifiUtils();
        }
        return wifiUtils;
    }

    private BluetoothUtils getBluetoothUtils() {
        if (bluetoothUtils == null) {
            bluetoothUtils = new BluetoothUtils();
        }
        return bluetoothUtils;
    }

    /**
     * Unlike the other getters this never creates the helper, so callers test for null before use.
     */
    private AlisonPrinterSDKUtils getAlisonPrinterSDKUtils() {
        return alisonPrinterSDKUtils;
    }

    /**
     * Builds the Alison helper on first use and rebuilds it whenever a non-null Context differs by
     * reference from the one it holds. Example: call with activity A creates a helper, A again
     * reuses it, activity B replaces it; null keeps the current helper.
     */
    private AlisonPrinterSDKUtils getAlisonPrinterSDKUtils(Context context) {
        if (alisonPrinterSDKUtils == null) {
            alisonPrinterSDKUtils = new AlisonPrinterSDKUtils(context);
        }
        // The replacement drops the previous helper without disconnecting it.
        if (context != null && context != alisonPrinterSDKUtils.getContext()) {
            alisonPrinterSDKUtils = new AlisonPrinterSDKUtils(context);
        }
        return alisonPrinterSDKUtils;
    }

    /**
     * Lazily creates and keeps one DPI helper for the singleton.
     */
    public PrinterDpiUtils getPrinterDPI() {
        if (printerDpiUtils == null) {
            printerDpiUtils = new PrinterDpiUtils();
        }
        return printerDpiUtils;
    }

    /**
     * Lazily creates and keeps one USB helper for the singleton.
     */
    public UsbUtils getUsbUtils() {
        if (usbUtils == null) {
            usbUtils = new UsbUtils();
        }
        return usbUtils;
    }

    /**
     * These Alison queries need only that the helper exists, not that connectType is
     * bluetooth_third, so they still reach it after doDisConnected.
     */
    public static void PrinterSN() {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().PrinterSN();
        }
    }

    public static void PrinterModel() {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().PrintModel();
        }
    }

    public static void setPrinterType(String printerType) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().setPrinterType(printerType);
        }
    }

    /**
     * Date and time fields are passed unchanged to the Alison helper with no range checks here.
     */
    public static void setCurrentTime(int year, int month, int day, int hour, int minute, int second, int weekId) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().setCurrentTime(year, month, day, hour, minute, second, weekId);
        }
    }


    public static void queryPrinterVersion() {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().queryPrinterVersion();
        }
    }

    public static void printerBatteryVol() {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().printerBatteryVol();
        }
    }

    /**
     * Bitmap printing here and in the label-print methods below runs only while connectType is
     * bluetooth_third; otherwise the call returns without invoking the callback.
     */
    public static void startPrintJing(Bitmap bitmap, IPrinterOperationInterface iPrinterOperationInterface,
                                      boolean isPrinterGetDPI,boolean isShanping) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null &&
                connectType == EnumManageUtils.ConnectType.bluetooth_third) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().startPrintJing(bitmap, iPrinterOperationInterface,
                    isPrinterGetDPI,isShanping);
        }
    }

    /**
     * Like the other Alison queries it needs only that the helper has been built.
     */
    public static void queryPrinterStatus() {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().queryPrinterStatus();
        }
    }


    /**
     * Uses the Alison helper's label-gap printing.
     */
    public static void startJingLabelPrint(Bitmap bitmap, IPrinterOperationInterface iPrinterOperationInterface) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null &&
                connectType == EnumManageUtils.ConnectType.bluetooth_third) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().startJingLabelGap(bitmap, iPrinterOperationInterface);
        }
    }

    public static void startJingLabelPrintV2(Bitmap bitmap, IPrinterOperationInterface iPrinterOperationInterface,
                                             boolean isShanping) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null &&
                connectType == EnumManageUtils.ConnectType.bluetooth_third) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().startJingLabelGapV2(bitmap, iPrinterOperationInterface,isShanping);
        }
    }

    public static void startLabelPrint(Bitmap bitmap, IPrinterOperationInterface iPrinterOperationInterface) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null &&
                connectType == EnumManageUtils.ConnectType.bluetooth_third) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().startPrintLabel(bitmap, iPrinterOperationInterface);
        }
    }

    /**
     * These Alison bitmap, date-model and print-mode settings are stored on the Alison helper
     * whenever it exists, independent of connectType.
     */
    public static void doCheckAiyinArtBitmap() {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().doCheckAiyinArtBitmap();
        }
    }

    /**
     * An IOException from the Alison helper is not caught here and goes to the caller.
     */
    public static void doSetAiyinArtBitmap(Bitmap aiyinArtBitmap) throws IOException {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().doSetAiyinArtBitmap(aiyinArtBitmap);
        }
    }

    public static void doSetAiyinArtDateModelType(int dateType) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().doSetAiyinArtDateModelType(dateType);
        }
    }

    /**
     * Flags set here persist on the current Alison helper but are lost if a different Context
     * rebuilds it.
     */
    public static void setNeedMorePoint(boolean needMorePoint) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().setNeedMorePoint(needMorePoint);
        }
    }

    public static void setLabelPrint(boolean labelPrint) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().setLabelPrint(labelPrint);
        }
    }

    /**
     * Forwards to the Alison helper's doStartPrintStatus.
     */
    public static void doStartPrintInTwoLabelStatus() {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().doStartPrintStatus();
        }
    }

    /**
     * Reads firmware text through a fresh PrinterInfoUtils; no connection or connectType check is
     * involved.
     */
    public static String querySelfPrintFirmware() {
        PrinterInfoUtils printerInfoUtils = new PrinterInfoUtils();
        return printerInfoUtils.getFirmware();
    }

    public static void setKeepMovePaper(boolean keepMovePaper) {
        if (SingletonHolder.getInstance().getAlisonPrinterSDKUtils() != null) {
            SingletonHolder.getInstance().getAlisonPrinterSDKUtils().setKeepMovePaper(keepMovePaper);
        }
    }

    /**
     * Returns the power value held statically in PrinterStatusUtils without querying the printer.
     */
    public static int querySelfPrinterPower() {
        return PrinterStatusUtils.getmPower();
    }
}
