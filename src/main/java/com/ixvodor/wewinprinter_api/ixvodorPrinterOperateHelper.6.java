package com.ixvodor.wewinprinter_api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothConnect_BLE;
import com.ixvodor.wewinprinter_connect.wifi.WifiSearchHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterLanguageHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterMessageBox;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements both connection-helper listener interfaces. Connection state and printer name are
 * read from the shared connection helper singleton, while print, pause, stop and firmware flags
 * are kept per instance.
 */
public class ixvodorPrinterOperateHelper implements ixvodorPrinterConnectionHelper.IPropertyConnectedListener, ixvodorPrinterConnectionHelper.IPropertyAutoCheckStatusListener
{
    /***************************************属性内部变量定义*****************************************/

    public ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none;//连接打印机的接口类型

    //**************************************属性内部变量定义*****************************************
    private Context context = null;
    private Handler handler = null;
    private MyDotArrayThread dotArrayThread = null;
    private boolean outputDebugMessage = false;

    private boolean hiddenPrintButton = false;//隐藏打印按钮

    private boolean popupToastMessage = true;//浮动弹出提示信息

    private boolean printing2 = false;

    /**
     * Numbering starts at 1, not 0.
     */
    private int currPrintNum = 1;//当前打印序号
    private int sendPrintNum = 0;//生成端总共发送打印张数
    private int printListCount = 1;
    private int printCounts = 1;
    private int printDirect = 0;
    /**
     * A negative value is returned unchanged by getDdfGap, so -1 passes through untouched while
     * non-negative values are scaled by 8.
     */
    private int ddfGap = -1;
    private ixvodorPrinterOperateAPI.LabelClearanceType labelClearanceType = ixvodorPrinterOperateAPI.LabelClearanceType.none;

    private String labelName = ""; // 标签名称
    private int darkness = 0; // 打印机浓度
    private int modelId = 0; // 打印机模板编号
    private int labelCutType = -1;
    private ixvodorPrinterOperateAPI.SaveLabelType labelSaveType = ixvodorPrinterOperateAPI.SaveLabelType.none;
    private int cardThickMode = -1;
    ixvodorPrinterOperateAPI.PrinterDPI printerHorizontalDPI = null;
    ixvodorPrinterOperateAPI.PrinterDPI printerVerticalDPI = null;

    private boolean rfidPrinter = false; // 是否RFID打印机？
    private boolean stopPrintThread = false; // 停止打印机操作线程
    private boolean stoppingPrintThread = false; // 正在停止打印机操作线程
    private boolean pausePrintThread = false; // 暂停打印机操作线程
    private boolean printerAutoPause = false; // 打印机是否自动暂停
    private Runnable dismissRunnable = null; // 关闭进度窗口后执行的操作
    private Runnable cancelRunnable = null; // 点击进度窗口取消按钮后执行的操作

    private boolean updatingFirmware = false; // 正在升级打印机固件
    private boolean updatingEntry = false; // 正在更新打印机词条
    private boolean stopUpdatingFirmware = false; // 停止升级打印机固件

    private ixvodorPrinterOperateAPI.IPrinterAutoPauseInterface autoPauseListener = null;
    private ixvodorPrinterOperateAPI.IPrinterConnectionInterface connectionListener = null;
    private ixvodorPrinterOperateAPI.IPrinterAutoCheckStatusInterface autoCheckStatusInterface = null;
    private ixvodorPrinterOperateAPI.IPrinterCallbackBuriedPointsInterface buriedPointsInterface = null;

    //**************************************操作句柄定义*********************************************
    class ToastHandler extends Handler
    {
        /**
         * Held weakly so the handler, which lives on the main looper, does not keep the context
         * alive.
         */
        private WeakReference contextRef;

        /**
         * Without a context, contextRef stays null and handleMessage never shows a toast.
         */
        public ToastHandler(Looper looper) {
            super(looper);
        }

        @SuppressLint("HandlerLeak")
        public ToastHandler(Context context, Looper looper) {
            super(looper);

            if (context == null)
                return;

            this.contextRef = new WeakReference(context);
        }

        /**
         * Runs on the looper given at construction, which is the main looper everywhere in this
         * class.
         */
        @Override
        public void handleMessage(Message msg) {

            // Element 1 of the lookup is the text to show. An empty text means this status id
            // produces no toast.
            String tempShowMessage = doFindMessageByStatusId(msg.what)[1];
            if (tempShowMessage.isEmpty())
                return;

            // Skipped once the context has been collected or when toasts are switched off.
            if (contextRef != null && contextRef.get() != null) {
                if (isPopupToastMessage())
                    ixvodorPrinterMessageBox.ToastMessage(tempShowMessage, (Context) contextRef.get(), ixvodorPrinterMessageBox.timeType.shortTime);
            }
        }
    }

    /********************************************************扫描或连接指定打印机********************************************************/

    // 搜索WIFI打印机
    public void doSearchWifi(Context context, WifiSearchHelper.SearchWifiListener listener)
    {
        // Any running search is stopped first, so only one search runs at a time.
        doStopSearch();

        ixvodorPrinterConnectionHelper.getInstance(context).doSearchWifi(listener);
    }

    // 停止连接打印机
    public void doStopConnection()
    {
        System.out.println("停止连接打印机！");
        ixvodorPrinterConnectionHelper.getInstance(getContext()).setStopConnection(true);
    }

    // 停止操作打印机
    public void doStopOperatePrinter()
    {
        // Repeated stop requests are ignored until the stopping flag is cleared elsewhere.
        if (isStoppingPrintThread())
            return;

        setStoppingPrintThread(true);
        setStopPrintThread(true);
    }

    // 停止搜索打印机
    public void doStopSearch()
    {
        ixvodorPrinterConnectionHelper.getInstance(getContext()).doStopSearch();
    }

    // 停止升级打印机固件
    public void doStopUpdatingFirmware()
    {
        stopUpdatingFirmware = true;
    }

    /********************************************************扫描或连接指定打印机********************************************************/

    /********************************************************打印机升级********************************************************/
    // 更新打印机词条
    public void doUpdatePrinterEntry(final int wordCount, final ixvodorPrinterOperateAPI.IPrinterEntryParamInterface listener)
    {
        if (!isConnected()) {
            System.out.println("更新打印机词条失败，未连接打印机！");
            if (listener != null)
                listener.OnUpdateEntryFailEvent();
            return;
        }

        // The word package count must be at least 1.
        if (wordCount <= 0)
        {
            System.out.println("更新打印机词条失败，词条包总数设置有误！");
            if (listener != null)
                listener.OnUpdateEntryFailEvent();
            return;
        }

        // Set only after both checks pass, so a rejected request leaves the flag untouched.
        setUpdatingEntry(true);

        ixvodorPrinterManager.getInstance().OperatePrinterUpdateEntry(this, wordCount, listener);
    }

    // 更新打印机固件
    public void doUpdatePrinterFirmware(final String fileName, final byte[] updateFile, final ixvodorPrinterOperateAPI.IPrinterUpdateFirmwareInterface listener)
    {
        boolean validResult = true;

        // 复原停止升级打印机固件属性
        stopUpdatingFirmware = false;
        // Set before validation. Every failure path below must clear it again before returning.
        setUpdatingFirmware(true);

        if (!isConnected()) {
            System.out.println("升级打印机固件失败，未连接打印机！");
            if (listener != null)
                listener.OnPrinterUpdateFirmwareFailedEvent(ixvodorPrinterOperateAPI.UpdateFirmwareStatus.DisConnected);
            validResult = false;
        }

        if (updateFile == null || updateFile.length <= 0) {
            System.out.println("升级打印机固件失败，升级文件内容为空！");
            if (listener != null)
                listener.OnPrinterUpdateFirmwareFailedEvent(ixvodorPrinterOperateAPI.UpdateFirmwareStatus.FileError);
            validResult = false;
        }

        // The checks keep running after a failure, so one call can raise several failure events.
        // Only the file name checks return at once.
        if (printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none) {
            System.out.println("升级打印机固件失败，未获取到打印机连接类型！");
            if (listener != null)
                listener.OnPrinterUpdateFirmwareFailedEvent(ixvodorPrinterOperateAPI.UpdateFirmwareStatus.DisConnected);
            validResult = false;
        }

        // 非OTA模式判断文件和设备兼容性
        if (!ixvodorPrinterConnectionHelper.getInstance(getContext()).isCanUpgradeFromOTA()) {
            // These compatibility checks apply only when the connection cannot upgrade over OTA.
            if (!ixvodorPrinterManager.IsNewProtocolPrinter(this.getPrinterName())) {
                System.out.println("升级打印机固件失败，该打印机不支持固件升级！");
                if (listener != null)
                    listener.OnPrinterUpdateFirmwareFailedEvent(ixvodorPrinterOperateAPI.UpdateFirmwareStatus.PrinterError);
                validResult = false;
            }

            if (fileName == null || !fileName.contains("_")) {
                System.out.println("升级打印机固件失败，固件型号不匹配！");
                if (listener != null)
                    listener.OnPrinterUpdateFirmwareFailedEvent(ixvodorPrinterOperateAPI.UpdateFirmwareStatus.FileNameError);
                setUpdatingFirmware(false);
                return;
            } else {
                // The model is the text before the first underscore, compared without case against
                // the printer name. For example, "P50_v2.bin" gives "p50", which matches any
                // printer name containing "p50".
                String fileModel = fileName.substring(0, fileName.indexOf("_")).toLowerCase(Locale.US).trim();
                String printerModel = getPrinterName().toLowerCase(Locale.US);
                if (!printerModel.contains(fileModel)) {
                    System.out.println("升级打印机固件失败，固件型号不匹配！");
                    if (listener != null)
                        listener.OnPrinterUpdateFirmwareFailedEvent(ixvodorPrinterOperateAPI.UpdateFirmwareStatus.FileNameError);
                    setUpdatingFirmware(false);
                    return;
                }
            }
        }

        // Runs only after all checks, so the updating flag is cleared once for every non-early
        // failure.
        if (!validResult) {
            setUpdatingFirmware(false);
            return;
        }

        // 校验通过后执行升级操作
        ixvodorPrinterManager.getInstance().OperatePrinterFirmware(this, updateFile, listener, ixvodorPrinterConnectionHelper.getInstance(getContext()).isCanUpgradeFromOTA());
    }
    /********************************************************打印机升级********************************************************/

    public void setContext(Context context)
    {
        // A null argument keeps the previous context, but the handler is still rebuilt.
        if (context != null) {
            this.context = ixvodorPrinterCommonUtil.getApplicationContext(context);
        }

        // Without a context, the handler cannot show toasts.
        if (this.context != null)
            handler = new ToastHandler(this.context, Looper.getMainLooper());
        else
            handler = new ToastHandler(Looper.getMainLooper());
    }

    /**
     * Created lazily, so callers get a handler even if setContext was never called.
     */
    public Handler getMyHandler()
    {
        if (handler == null)
            handler = new ToastHandler(Looper.getMainLooper());

        return handler;
    }

    /**
     * Synchronized so that concurrent callers share a single thread object.
     */
    public synchronized MyDotArrayThread getDotArrayThreadClass()
    {
        if (dotArrayThread == null)
            dotArrayThread = new MyDotArrayThread();

        return dotArrayThread;
    }

    public ixvodorPrinterOperateAPI.IPrinterConnectionInterface getIPrinterConnectionInterface()
    {
        return connectionListener;
    }

    public ixvodorPrinterOperateAPI.LanguageType getShowLanguageType()
    {
        return ixvodorPrinterLanguageHelper.getInstance().getShowLanguageType();
    }

    public String getPrinterName()
    {
        return ixvodorPrinterConnectionHelper.getInstance(getContext()).getPrinterName();
    }

    public boolean isOutputDebugMessage()
    {
        return outputDebugMessage;
    }

    public boolean isHiddenPrintButton() {
        return hiddenPrintButton;
    }

    public void setHiddenPrintButton(boolean hiddenPrintButton) {
        this.hiddenPrintButton = hiddenPrintButton;
    }

    //********************************************属性实现代码********************************************
    public boolean isSerialWorking()
    {
        return ixvodorPrinterConnectionHelper.getInstance(getContext()).isSerialPortWorking();
    }

    public boolean isConnected()
    {
        return ixvodorPrinterConnectionHelper.getInstance(getContext()).isConnected();
    }

    public boolean isConnecting()
    {
        return ixvodorPrinterConnectionHelper.getInstance(getContext()).isConnecting();
    }

    public boolean isScanning()
    {
        return ixvodorPrinterConnectionHelper.getInstance(getContext()).isScanning();
    }

    public boolean isCheckingConnection()
    {
        return ixvodorPrinterConnectionHelper.getInstance(getContext()).isCheckingConnection();
    }

    public boolean isPrinting()
    {
        return printing2;
    }

    public void setBluetoothBleMtu(int value)
    {
        System.out.println("设置蓝牙BLE的MTU值为：" + value + "！");

        ixvodorPrinterConnectionHelper.getInstance(getContext()).setBluetoothBleMtu(value);
    }

    public int getBluetoothBleMtu()
    {
        return ixvodorPrinterConnectionHelper.getInstance(getContext()).getBluetoothBleMtu();
    }

    public void setBleMtuValueBeforeConnect(int value)
    {
        System.out.println("设置蓝牙连接前BLE的MTU值为：" + value + "！");

        ixvodorPrinterConnectionHelper.getInstance(getContext()).setBleMtuValueBeforeConnect(value);
    }

    public void setDotConvertValue(int value)
    {
        // Clamped to 1..255. For example, 0 becomes 1 and 300 becomes 255.
        if (value < 1)
            value = 1;

        ixvodorPrinterManager.defaultBufferSize = value > 255 ? 255:value;
    }

    public int getCurrPrintNum() {
        return currPrintNum;
    }

    public void setCurrPrintNum(int currPrintNum) {
        this.currPrintNum = currPrintNum;
    }

    public int getSendPrintNum() {
        return sendPrintNum;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getModelId() {
        return modelId;
    }

    public int getDarkness() {
        return darkness;
    }

    public void setDarkness(int darkness) {
        this.darkness = darkness;
    }

    public boolean isRFIDPrinter() {
        return rfidPrinter;
    }

    /**
     * Blocks the calling thread while the pause flag is set, checking every 500 ms.
     */
    public void pausedPrintThread(IPausedPrintThreadListener listener)
    {
        boolean match = false;

        if (isPausePrintThread()) {
            System.out.println("程序请求暂停打印操作！");
            match = true;
        }

        while(isPausePrintThread()) {

            // A stop request or a listener returning true ends the wait early. These exits skip
            // the resume texts below.
            if (isStopPrintThread())
                return;

            if (listener != null)
                if (listener.onPausedStateChangeEvent())
                    return;

            // Progress texts are rewritten on every pass so the dialog shows the paused state.
            ixvodorPrinterAsyncProgress.message = showAsyncProcessTitle(AsyncProcessTitle.pausing);
            ixvodorPrinterAsyncProgress.subMessage = showAsyncProcessMessage(AsyncProcessMessage.printed);
            ixvodorPrinterAsyncProgress.detailMessage = showAsyncProcessMessage(AsyncProcessMessage.totalCount);
            ixvodorPrinterAsyncProgress.footerMessage = "";

            try {
                TimeUnit.MILLISECONDS.sleep(500);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The resume texts are restored only if a pause was actually observed on entry.
        if (match) {
            System.out.println("程序请求恢复打印操作！");

            ixvodorPrinterAsyncProgress.message = showAsyncProcessTitle(AsyncProcessTitle.printing);
            ixvodorPrinterAsyncProgress.subMessage = showAsyncProcessMessage(AsyncProcessMessage.preprint);
            ixvodorPrinterAsyncProgress.detailMessage = showAsyncProcessMessage(AsyncProcessMessage.totalCount);
            ixvodorPrinterAsyncProgress.footerMessage = "";
        }
    }

    public boolean isStoppingPrintThread() {
        return stoppingPrintThread;
    }

    public boolean isStopPrintThread() {
        return stopPrintThread;
    }

    public boolean isPausePrintThread() {
        return pausePrintThread;
    }

    public boolean isUpdatingFirmware() {
        return updatingFirmware;
    }

    public boolean isUpdatingEntry() {
        return updatingEntry;
    }

    public boolean isStopUpdatingFirmware() {
        return stopUpdatingFirmware;
    }

    public void setIPrinterCheckStatusInterface(ixvodorPrinterOperateAPI.IPrinterAutoCheckStatusInterface autoCheckStatusInterface) {
        this.autoCheckStatusInterface = autoCheckStatusInterface;
    }

    public void setDdfGap(int ddfGap) {
        this.ddfGap = ddfGap;
    }
    //********************************************属性实现代码********************************************

    //**************************************进制转换相关方法*****************************************
    // 校验和：除最后一个字节外，各字节依次相减
    public byte getCheckNum(byte[] bytes)
    {
        // Each byte except the last is subtracted with byte wraparound, so the result plus those
        // bytes is 0 mod 256. For example, {0x01, 0x02, x} gives 0xFD. An array of length 0 or 1
        // gives 0.
        byte checkNum = 0;
        for (int i = 0; i < bytes.length - 1; i++) {
            checkNum -= (byte) (bytes[i] & 0xff);
        }
        return checkNum;
    }

    // P70S校验和：跳过前两个字节，除最后一个字节外，各字节依次相减
    public byte getP70SCheckNum(byte[] bytes)
    {
        // Same as getCheckNum, but bytes 0 and 1 are skipped. Arrays shorter than 4 bytes give 0.
        byte checkNum = 0;
        for (int i = 2; i < bytes.length - 1; i++) {
            checkNum -= (byte) (bytes[i] & 0xff);
        }
        return checkNum;
    }

    //**************************************发送数据包相关方法***************************************
    // 打印过程发送命令
    protected synchronized void sendPrintMessage(final byte[] bytes)
    {
        sendPrintMessageInternal(bytes, true);
    }

    protected synchronized void sendPrintMessageInternal(final byte[] bytes, boolean checkErrorMessage)
    {
        try {
            // Handler message 3 means no connection and message 2 means no data. Both are sent
            // only when checkErrorMessage is true.
            if (!isConnected() && !isConnecting()) {
                if (checkErrorMessage)
                    handler.sendEmptyMessage(3);
                return;
            }

            // 暂停连接状态检查线程
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(true);

            // The connection check is paused first, then this waits for any check already running,
            // so sending never overlaps a check.
            while (isCheckingConnection()) {
                try {
                    TimeUnit.MILLISECONDS.sleep(10);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (bytes == null){
                if (checkErrorMessage)
                    handler.sendEmptyMessage(2);
                return;
            }

            // 截取最多前32个字节用于调试输出
            byte[] showBytes = new byte[bytes.length > 32 ? 32 : bytes.length];
            // At most the first 32 bytes are copied, and only for the debug hex dump.
            if (bytes.length > showBytes.length)
                System.arraycopy(bytes, 0, showBytes, 0, showBytes.length);
            else
                System.arraycopy(bytes, 0, showBytes, 0, bytes.length);

            // 是否输出调试消息？
            if (isOutputDebugMessage())
                ixvodorPrinterByteHelper.printHexString(ixvodorPrinterByteHelper.PrintHexStringIntro.Send, showBytes);


            // Wifi或网络连接且在主线程时，使用子线程发送数据
            if ((printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.wifi || printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.network) &&
                    (Looper.myLooper() == Looper.getMainLooper())) {

                // Wi-Fi and network sends are moved off the main thread, because Android forbids
                // network I/O there. The loop below polls every 30 ms until the send finishes,
                // which keeps this call synchronous.
                Thread sendThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //发送打印数据
                        ixvodorPrinterConnectionHelper.getInstance(getContext()).SendByteDataPro(bytes);
                    }
                });

                sendThread.start();

                while(sendThread.isAlive()){
                    try {
                        TimeUnit.MILLISECONDS.sleep(30);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                //发送打印数据
                ixvodorPrinterConnectionHelper.getInstance(getContext()).SendByteDataPro(bytes);
            }

        } catch (Exception ex)
        {
            System.out.println("发送打印消息异常，原因：" + ex.getMessage());
        }

        // The connection check is resumed only when neither printing nor a firmware update is in
        // progress. During those it stays paused after the send.
        if (!isPrinting() && !isUpdatingFirmware())
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(false);
    }

    public synchronized byte[] sendMessage(byte[] bytes) {
        return sendMessage(bytes, 0, true, 0);
    }

    public interface IPausedPrintThreadListener
    {
        boolean onPausedStateChangeEvent();
    }

    public enum AsyncProcessMessage
    {
        waiting,
        preprint,
        printed,
        totalCount
    }

    public enum AsyncProcessTitle
    {
        printing,
        waiting,
        pausing
    }

    /********************************************************************打印功能实现****************************************************************/
    public int getLabelCutType() {
        return labelCutType;
    }

    public ixvodorPrinterOperateAPI.SaveLabelType getLabelSaveType() {
        return labelSaveType;
    }
    public int getCardThickMode() {
        return cardThickMode;
    }

    public void setCardThickMode(int cardThickMode) {
        this.cardThickMode = cardThickMode;
    }

    public int getPrintCounts() {
        return printCounts;
    }

    public int getPrintListCount() {
        return printListCount;
    }

    public int getPrintDirect() {
        return printDirect;
    }

    public int getDdfGap() {
        // A non-negative gap is multiplied by 8, so 3 gives 24. A negative gap is returned as is.
        return ddfGap < 0 ? ddfGap:ddfGap * 8;
    }
    public ixvodorPrinterOperateAPI.LabelClearanceType getLabelClearanceType() {
        return labelClearanceType;
    }

    public boolean isP30SerialPrinter(String printerName)
    {
        return ixvodorPrinterManager.IsP30SeriesPrinter(printerName);
    }

    public boolean isIxvodorPrinter(String printerName)
    {
        return ixvodorPrinterManager.getInstance().IsIxvodorPrinter(printerName);
    }
    public ixvodorPrinterOperateAPI.PrinterCutterType[] getPrinterCutterType(String printerName)
    {
        return ixvodorPrinterManager.getInstance().getPrinterCutterType(printerName);
    }

    public ixvodorPrinterOperateAPI.PrinterCutterMethod getPrinterCutterMethod(String printerName)
    {
        return ixvodorPrinterManager.getInstance().getPrinterCutterMethod(printerName);
    }
    // 版本升级过程发送命令
    public synchronized void sendOTAMessage(final byte[] bytes, boolean isEnd, boolean checkErrorMessage)
    {
        try {
            // Same sequence as sendPrintMessageInternal, except that data is always sent on the
            // calling thread. isEnd is passed to the OTA send.
            if (!isConnected() && !isConnecting()) {
                if (checkErrorMessage)
                    handler.sendEmptyMessage(3);
                return;
            }

            // 暂停连接状态检查线程
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(true);

            while (isCheckingConnection()) {
                try {
                    TimeUnit.MILLISECONDS.sleep(10);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (bytes == null){
                if (checkErrorMessage)
                    handler.sendEmptyMessage(2);
                return;
            }

            // 截取最多前32个字节用于调试输出
            byte[] showBytes = new byte[bytes.length > 32 ? 32 : bytes.length];
            if (bytes.length > showBytes.length)
                System.arraycopy(bytes, 0, showBytes, 0, showBytes.length);
            else
                System.arraycopy(bytes, 0, showBytes, 0, bytes.length);

            // 是否输出调试消息？
            if (isOutputDebugMessage())
                ixvodorPrinterByteHelper.printHexString(ixvodorPrinterByteHelper.PrintHexStringIntro.Send, showBytes);


            //发送打印数据
            ixvodorPrinterConnectionHelper.getInstance(getContext()).SendOTAByteDataPro(bytes,isEnd);

        } catch (Exception ex)
        {
            System.out.println("发送打印消息异常，原因：" + ex.getMessage());
        }

        // Same resume rule as in sendPrintMessageInternal.
        if (!isPrinting() && !isUpdatingFirmware())
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(false);
    }

     public void setIBluetoothBLEWriteOTAInterface(BluetoothConnect_BLE.IBluetoothBLEWriteOTAInterface ewotai) {
        // 使用外部传参回调方法
        ixvodorPrinterConnectionHelper.getInstance(getContext()).setIBluetoothBLEWriteOTAInterface(ewotai);
    }
    //**************************************打印功能实现*********************************************

    public boolean isPrinterAutoPause() {
        return printerAutoPause;
    }

    public void setIPrinterAutoPauseInterface(ixvodorPrinterOperateAPI.IPrinterAutoPauseInterface autoPauseListener) {
        this.autoPauseListener = autoPauseListener;
    }

    public void setIPrinterCallbackBuriedPointsInterface(ixvodorPrinterOperateAPI.IPrinterCallbackBuriedPointsInterface buriedPointsInterface) {
        this.buriedPointsInterface = buriedPointsInterface;
    }

    public ixvodorPrinterOperateAPI.PrinterDPI getPrinterHorizontalDPI() {
        return printerHorizontalDPI;
    }

    public ixvodorPrinterOperateAPI.PrinterDPI getPrinterVerticalDPI() {
        return printerVerticalDPI;
    }

    public void setCancelRunnable(Runnable cancelRunnable) {
        this.cancelRunnable = cancelRunnable;
    }

    public void setDismissRunnable(Runnable dismissRunnable) {
        this.dismissRunnable = dismissRunnable;
    }

}
