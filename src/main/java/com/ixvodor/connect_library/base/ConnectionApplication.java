/*
 * Holds the printer connection state shared across the app: the connection flag, firmware and
 * hardware strings, serial number, BLE MTU, the last printer status map and the printer DPI. In
 * the main process, init starts a thread that polls every 2 seconds. When the activity count
 * changes between zero and non-zero it posts a PrintEvent of type 20 or 21. After 10 minutes with
 * no activity and a device still connected, it posts type 27 and calls ConnectService.onDestroy.
 * The status map is supplied through setPrinterCheckInfo, and every reader of it checks for null
 * first. The model checks compare prefixes of the device show name in lower case, and the DPI is
 * kept both in a field and in shared preferences keyed by that show name.
 */
package com.ixvodor.connect_library.base;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.base_room.entity.LabelInfoEntity;
import com.ixvodor.connect_library.ConnectService;
import com.ixvodor.connect_library.PrintManagerOperation;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.label.LabelInfoUtils;
import com.ixvodor.label.LabelTypeUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.cache.SharedPrefsUtils;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ConnectionApplication extends BaseApplication {
    private String hardware;
    public String firmware;
    private boolean deviceIsConnect = false;
    private boolean isServiceRunnig = false;
    private boolean firstPowerLow = true;
    private String deviceSN = "";
    private boolean isFirmwareUpdating = false;
    private boolean appBackgroundRunning;
    /**
     * Starts at 23 until setBleMtu replaces it; isMtuSet is a separate flag that the shown code
     * never links to this value.
     */
    private int bleMtu = 23; // 默认23
    private boolean isMtuSet;
    /**
     * Null until setPrinterCheckInfo is called; every getter below returns null, -1 or an empty
     * map in that case.
     */
    private HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> printerCheckInfo;
    /**
     * Null until set or until getHorizontalPrinterDPI fills in a default.
     */
    private EnumManageUtils.PrinterDPI horizontalPrinterDPI;//底座设备dpi信息

    @Override
    public void init() {
        //初始化打印机的一些配置
        super.init();
        // Label generation, debug logging and the polling thread run only in the process with this
        // exact name, so any other process of the app skips them.
        String processName = getProcessName(this);
        if ("com.ixvodor.house_print".equals(processName)) {
            LabelInfoUtils.generateLabelInfo(this);
            Timber.plant(new Timber.DebugTree());
            // The null check keeps a second call to init in the same process from starting a
            // second polling thread.
            if (currentRunningThread == null) {
                currentRunningThread = new Thread(mThreadRunning);
                currentRunningThread.start();
            }
        }

    }

    private Thread currentRunningThread;

    /**
     * The shown code never sets this to false, so the loop runs for the life of the process.
     */
    private boolean running = true;
    /**
     * This one instance is reused for every post, and its event type stores the last state sent,
     * so a state is posted only when it changes.
     */
    private PrintEvent printEvent = new PrintEvent();
    /**
     * Zero means no background timer is running.
     */
    long startBackground = 0;
    private Runnable mThreadRunning = () -> {

        while (running) {
            try {
                // The 2-second sleep sets the timing resolution, so the 10-minute disconnect fires
                // up to about 2 seconds late.
                Thread.sleep(2 * 1000);
                int state;
                // A count of zero is treated as the app being in the background.
                if (mActivityCount == 0) {
                    state = 20;
                    setAppBackgroundRunning(true);
                    if (isDeviceIsConnect()) {
                        // The background start time is taken only while a device is connected and
                        // no timer is already running. An earlier start time is kept while the
                        // device stays connected, and the timer is cleared once it disconnects.
                        if (startBackground == 0) {
                            //记录处于后台的时间
                            startBackground = System.currentTimeMillis();
                        }
                    } else {
                        startBackground = 0;
                    }

                    long tiem = System.currentTimeMillis();
                    // The limit is 600,000 ms. For example, a start time of 1,000,000 triggers at
                    // the first poll where the current time is 1,600,000 or later.
                    if (startBackground > 0 && tiem - startBackground >= 10 * 60 * 1000) {
                        // Connection is checked again because it may have dropped since the timer
                        // was taken.
                        if (isDeviceIsConnect()) {
                            PrintEvent eventBackground = new PrintEvent();
                            eventBackground.setEventType(27);
                            EventBus.getDefault().post(eventBackground);
                            // Resetting the timer here keeps the next poll from posting 27 and
                            // calling onDestroy again.
                            startBackground = 0;
                            Timber.e("处在后台10分钟，断开连接--");
                            //如果处在后台10分钟，断开连接
                            ConnectService.getInstance().onDestroy();
                        }
                    }


                } else {
                    state = 21;

                    setAppBackgroundRunning(false);
                    // Returning to the foreground always clears the timer, so a later background
                    // period starts counting from zero.
                    startBackground = 0;
                }
                // Subscribers receive the same mutable object on each post, not a snapshot.
                if (state != printEvent.getEventType()) {
                    printEvent.setEventType(state);
                    EventBus.getDefault().post(printEvent);
                }
            } catch (InterruptedException e) {
                // An interrupt is only printed; running is still true, so polling continues.
                e.printStackTrace();
            }
        }

    };

    public Object charging() {
        return getPrinterCheckInfo() == null ? null : getPrinterCheckInfo().get(ixvodorPrinterOperateAPI.OperateCheckStatus.isCharging);
    }

    public boolean isFirmwareUpdating() {
        return isFirmwareUpdating;
    }

    public void setFirmwareUpdating(boolean firmwareUpdating) {
        isFirmwareUpdating = firmwareUpdating;
    }

    public Object getPower() {
        return getPrinterCheckInfo() == null ? null : getPrinterCheckInfo().get(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent);
    }

    public BluetoothDevice getBluetoothDevice() {
        return DeviceUtils.getConnectDevice(this);
    }

    @Override
    public void onActivityInCreateLife() {

        // The service starts only when an app-state row exists for the first-launch key, that
        // row's state is 1, and permissions are granted. A missing row does nothing.
        String state = CacheUtils.FLAG_FIRST_LAUNCHER.getKey(getApplicationContext());
        AppStateEntity enable = LocalDB.instance().getAppStateDao().queryStateByKey(state);
        if (enable != null && enable.getState() == 1) {
            if (hasPermission()) {
                startPrinterService();
            }
        }
    }

    private boolean hasPermission() {
        boolean locationPermission = false;
        // Both coarse and fine location are needed for location to count as granted.
        if (ContextCompat.checkSelfPermission(ConnectionApplication.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationPermission = true;
        }
        boolean permission = false;
        if (ContextCompat.checkSelfPermission(ConnectionApplication.this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            permission = true;
        }
        // On API levels above R (31 and up), both location and all three Bluetooth permissions are
        // needed; on R and below, only location is checked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            return locationPermission && permission;
        } else {
            return locationPermission;
        }

    }

    public void setBleMtu(int mtu) {
        bleMtu = mtu;
    }

    public int getBleMtu() {
        return bleMtu;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    private void startPrinterService() {
        try {
            // isCreate makes this idempotent, and any exception from the service is printed and
            // swallowed.
            if (ConnectService.getInstance().isCreate()) {
                return;
            }
            ConnectService.getInstance().onCreate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setDeviceIsConnect(boolean connect) {
        deviceIsConnect = connect;
    }

    public boolean isServiceRunnig() {
        return this.isServiceRunnig;
    }

    public void setServiceRunnig(boolean status) {
        isServiceRunnig = status;
    }

    public boolean isDeviceIsConnect() {
        return deviceIsConnect;
    }

    public List<String> doOperateCheckPrinterFirmware() {
        return PrintManagerOperation.get().doOperateCheckPrinterFirmware();
    }

    public void setPrinterCheckInfo(HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> printerCheckInfo) {
        this.printerCheckInfo = printerCheckInfo;
    }

    public String getLabelNameFromMachine() {
        if (printerCheckInfo == null) {
            return null;
        }
        String labelTypeNum = (String) printerCheckInfo.get(ixvodorPrinterOperateAPI.OperateCheckStatus.labelTypeNumber);
        return labelTypeNum;
    }

    /**
     * 获取标签高度
     *
     * @return
     */
    public float getLabelHeightInMm() {
        // -1 is the sentinel when there is no status map, no label type number, or no usable label
        // for the current default theme.
        float mm = -1;
        if (printerCheckInfo != null) {
            String labelTypeNum = (String) printerCheckInfo.get(ixvodorPrinterOperateAPI.OperateCheckStatus.labelTypeNumber);
            if (TextUtils.isEmpty(labelTypeNum)) {
                return mm;
            }
            LabelInfoEntity infoGenerate = LabelTypeUtils.getUsableLabel(labelTypeNum, PrintThemeChangeEvent.CURRENT_DEFAULT_THEME);
            if(infoGenerate==null){
                return mm;
            }
            return infoGenerate.getHeight();
        }
        return mm;
    }

    public HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> getPrinterCheckInfo() {
        return printerCheckInfo;
    }

    public HashMap<PrintService.AutoCheckStatus, Object> getCovertPrinterCheckInfo() {
        // Callers get an empty map rather than null before any status has been stored.
        if (getPrinterCheckInfo() == null) {
            return new HashMap<>();
        }
        return PrintManagerOperation.covertHashMap(getPrinterCheckInfo());
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getHardware() {
        return hardware;
    }

    public boolean isFirstPowerLow() {
        return firstPowerLow;
    }

    public void setFirstPowerLow(boolean firstPowerLow) {
        this.firstPowerLow = firstPowerLow;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public boolean checkAiyinVersion() {
        float aiyinFolower = 1.71f;
        String firmware = getFirmware();
        // Checks run in this order: empty firmware returns false, a non-L1 name returns false, and
        // a q1 name returns true without parsing the version.
        if (TextUtils.isEmpty(firmware)) {
            return false;
        }
        if (!isAiYinL1()) {
            return false;
        }
        if (isJingJingArt()) {
            return true;
        }
        // The first match of digits, a dot and digits is parsed. For example, in "V1.72MH" it
        // takes 1.72, which is above 1.71 and ends with MH, so the result is true.
        Pattern pattern = Pattern.compile("\\d*[.]\\d*");
        Matcher m = pattern.matcher(firmware);
        if (m.find()) {
            float version = Float.parseFloat(m.group());
            Timber.e(("--------->>" + version));
            // Each threshold is a strict greater-than: 1.71 for MH firmware, 1.03 for 300 dpi
            // devices, and 2.02 otherwise. A version equal to the threshold therefore gives false.
            if (firmware.endsWith("MH")) {
                if (version > aiyinFolower) {
                    return true;
                }
            } else {
                if (isMini300Dpi()) {
                    if (version > 1.03) {
                        return true;
                    }
                } else {
                    double aiyin = 2.02;
                    if (version > aiyin) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    public boolean isMtuSet() {
        return isMtuSet;
    }

    public void setMtuSet(boolean mtuSet) {
        isMtuSet = mtuSet;
    }

     /// 判断是否为爱印机型
     /// - Returns: 是否是爱印机型

    public boolean isAiYinDevice(){
        // Returns true for show names starting with jingjing, l1a or q1, ignoring case; an empty
        // name returns false.
        String currentDeviceShowName = DeviceUtils.getDeviceShowName(this);
        if (TextUtils.isEmpty(currentDeviceShowName)) {
            return false;
        }
        return currentDeviceShowName.toLowerCase().startsWith("jingjing") || currentDeviceShowName.toLowerCase().startsWith("l1a")|| currentDeviceShowName.toLowerCase().startsWith("q1");
    }

    /**
     *
     * @return 返回当前是否是 L1系列  q1的也识别为L1
     */
    public boolean isAiYinL1(){
        // Same test as isAiYinDevice without the jingjing prefix, so q1 names count as L1.
        String currentDeviceShowName = DeviceUtils.getDeviceShowName(this);
        if (TextUtils.isEmpty(currentDeviceShowName)) {
            return false;
        }
        return  currentDeviceShowName.toLowerCase().startsWith("l1a")|| currentDeviceShowName.toLowerCase().startsWith("q1");
    }
    public boolean isAppBackgroundRunning() {
        return appBackgroundRunning;
    }

    public void setAppBackgroundRunning(boolean appBackgroundRunning) {
        this.appBackgroundRunning = appBackgroundRunning;
    }

    public boolean isJingJingArt() {
        // Returns true only for show names starting with q1, ignoring case.
        String currentDeviceShowName = DeviceUtils.getDeviceShowName(this);
        if (TextUtils.isEmpty(currentDeviceShowName)) {
            return false;
        }
        return currentDeviceShowName.toLowerCase().startsWith("q1");
    }

    public Object getPrintStatus() {
        if (getPrinterCheckInfo() == null) {
            return null;
        }
        return getPrinterCheckInfo().get(ixvodorPrinterOperateAPI.OperateCheckStatus.printerStatus);
    }

    public void setHorizontalPrinterDPI(EnumManageUtils.PrinterDPI horizontalPrinterDPI) {
        this.horizontalPrinterDPI = horizontalPrinterDPI;
        // The value is also stored under the device show name as its key, and getPrinterDpi reads
        // it back from there.
        SharedPrefsUtils.getEditor(this).putInt(DeviceUtils.getDeviceShowName(this), horizontalPrinterDPI.getValue()).apply();
    }

    /**
     * 默认就是203dpi,如果不符合要求
     * 则进行相应的修改
     * @return
     */
    public EnumManageUtils.PrinterDPI getHorizontalPrinterDPI() {
        // For a q1 name, a stored 203 is replaced in the field by DPI_300. A null field skips that
        // branch and becomes DPI_203 below.
        if (isJingJingArt()) {
            if (horizontalPrinterDPI != null&&horizontalPrinterDPI.getValue()==203) {
                horizontalPrinterDPI = EnumManageUtils.PrinterDPI.DPI_300;
            }
        }
        if (horizontalPrinterDPI == null) {
            horizontalPrinterDPI = EnumManageUtils.PrinterDPI.DPI_203;
        }
        return horizontalPrinterDPI;
    }

    public boolean isMini300Dpi() {
        // This reads the field directly, so it is false before anything has set the value or
        // getHorizontalPrinterDPI has filled one in.
        return horizontalPrinterDPI != null && horizontalPrinterDPI == EnumManageUtils.PrinterDPI.DPI_300;
    }

    /**
     * 获取底座连接设备的dpi
     * @return
     */
    public int getPrinterDpi() {
        int value = 203;
        // This reads the preference written by setHorizontalPrinterDPI, defaulting to 203 when the
        // show name has no stored entry.
        int printerDPI = SharedPrefsUtils.getSharedPrefs(this).getInt(DeviceUtils.getDeviceShowName(this), value);
        // For a q1 name, 203 (whether stored or defaulted) becomes 300, while any other stored
        // value is returned unchanged.
        if (isJingJingArt() && printerDPI == value) {
            printerDPI = 300;
        }
        return printerDPI;
    }
}
