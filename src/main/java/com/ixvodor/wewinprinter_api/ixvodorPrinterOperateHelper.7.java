package com.ixvodor.wewinprinter_api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.BasicInfoMode;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.DateType;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.ExpireDateMode;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.IPrinterConnectionInterface;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.IPrinterOperationInterface;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.IPrinterSetBasicInfoInterface;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.IPrinterSetLabelParamInterface;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.LabelClearanceType;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.LanguageMode;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.LanguageType;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.OperateCheckStatus;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.OperatePrinterType;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.SaveLabelType;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterLanguageHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterMessageBox;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

//ixvodorPrinterOperateHelper : The ixvodorPrinterOperateHelper class is used to operate the printing API
public class ixvodorPrinterOperateHelper implements ixvodorPrinterConnectionHelper.IPropertyConnectedListener, ixvodorPrinterConnectionHelper.IPropertyAutoCheckStatusListener {

    public enum AsyncProcessTitle { printing, waiting, pausing }    //进度窗体标题Title显示内容
    public enum AsyncProcessMessage { waiting, preprint, printed, totalCount }  //进度窗体标题Message显示内容

    private boolean outputDebugMessage = false; //是否输出调试信息

    private boolean dotArrayPaused = false;
    private boolean popupToastMessage = true;   //是否弹出Toast消息提示

    private int sendPrintNum = 0;   //已发送打印文件数
    private int printListCount = 1; //打印数据列表数量
    private int printCounts = 1;    //重复打印张数（在新协议打印机时用于计算总张数）
    private int printDirect = 0;    //打印输出方向
    private LabelClearanceType labelClearanceType = LabelClearanceType.none;    //打印机内标签清除类型
    private String labelName = "";  //标签名称
    private int modelId = 0;        //标签型号
    private int labelCutType = -1;  //标签裁切方式
    private SaveLabelType labelSaveType = SaveLabelType.none;   //标签保存类型
    private boolean stopPrintThread = false;
    private boolean printerAutoPause = false;   //打印机自动暂停
    private boolean updatingFirmware = false;   //是否在固件更新中
    private boolean updatingEntry = false;

    private IPrinterSetLabelParamInterface labelParamCallback = null;
    private IPrinterOperationInterface operationListener = null;
    private IPrinterConnectionInterface connectionListener = null;

    ///region 设置标签参数回调
    public void setIPrinterSetLabelParamInterface(IPrinterSetLabelParamInterface callback) {
        this.labelParamCallback = callback;
    }
    ///endregion

    ///region 添加打印机事件回调监听
    public void setIPrinterOperationInterface(IPrinterOperationInterface listener) { operationListener = listener; }
    ///endregion

    ///region 添加打印机连接回调监听
    public void setIPrinterConnectionInterface(IPrinterConnectionInterface listener) { connectionListener = listener; }
    ///endregion

    ///region 设置标签清除标志
    public void setLabelClearanceType(LabelClearanceType clearanceType) { this.labelClearanceType = clearanceType; }
    ///endregion

    ///region 设置标签裁切方式
    public void setLabelCutType(int labelCutType) { this.labelCutType = labelCutType; }
    ///endregion

    ///region 设置标签名称
    public void setLabelName(String labelName) { this.labelName = labelName == null ? "" : labelName; }
    ///endregion

    ///region 设置标签保存类型
    public void setLabelSaveType(SaveLabelType labelSaveType) { this.labelSaveType = labelSaveType; }
    ///endregion

    ///region 设置模板型号值
    public void setModelId(int modelId) { this.modelId = modelId; }
    ///endregion

    ///region 设置是否输出调试信息
    public void setOutputDebugMessage(boolean outputDebugMessage) {
        this.outputDebugMessage = outputDebugMessage;
        // The flag is also forwarded to the shared connection helper, so connection logging
        // follows the same setting.
        ixvodorPrinterConnectionHelper.getInstance(getContext()).setOutputDebugMessage(outputDebugMessage);
    }
    ///endregion

    ///region 设置是否暂停监测打印机与软件连接
    public void setPausedCheckConnection(boolean isPaused) {
        ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(isPaused);
    }
    ///endregion

    ///region 设置是否弹出Toast弹框消息
    public void setPopupToastMessage(boolean popupToastMessage) { this.popupToastMessage = popupToastMessage; }
    ///endregion

    ///region 设置重复打印张数（在新协议打印机时用于计算总张数）
    public void setPrintCounts(int printCounts) {
        // Zero or negative values become 1, so the totals that multiply by this count never drop
        // to 0.
        this.printCounts = Math.max(printCounts, 1);
    }
    ///endregion

    ///region 设置打印方向
    public void setPrintDirect(int printDirect) {
        this.printDirect = printDirect;
    }
    ///endregion

    ///region 设置打印数据列表数量
    public void setPrintListCount(int printListCount) {
        // There is no clamping here, unlike setPrintCounts; a 0 makes every displayed total 0.
        this.printListCount = printListCount;
    }
    ///endregion

    ///region 设置打印机自动暂停
    public void setPrinterAutoPause(boolean printerAutoPause) { this.printerAutoPause = printerAutoPause; }
    ///endregion

    ///region 设置保存调试图片的目录
    public void setSaveDebugImagePath(String saveDebugImagePath) { ixvodorPrinterManager.getInstance().setSaveDebugImagePath(saveDebugImagePath); }
    ///endregion

    ///region 设置发送打印文件数
    public void setSendPrintNum(int sendPrintNum) {
        this.sendPrintNum = sendPrintNum;
    }
    ///endregion

    ///region 设置提示消息语言类型
    public void setShowLanguageType(LanguageType languageType) { ixvodorPrinterLanguageHelper.getInstance().setShowLanguageType(languageType);
    }
    ///endregion

    ///region 设置是否终止打印线程
    public void setStopPrintThread(boolean stopPrintThread) { this.stopPrintThread = stopPrintThread; }
    ///endregion

    ///region 设置是否在更新词条中
    public void setUpdatingEntry(boolean updatingEntry) { this.updatingEntry = updatingEntry; }
    ///endregion

    ///region 设置是否在更新固件中
    public void setUpdatingFirmware(boolean updatingFirmware) { this.updatingFirmware = updatingFirmware; }
    ///endregion

    ///region 获取进度提示消息
    public String showAsyncProcessMessage(AsyncProcessMessage type) {
        String result = "";
        switch (type) {
            case waiting:   //等待生成...
                result = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("等待生成...");
                break;
            case preprint:
                // New-protocol printers count pages, so the total is list count times repeat
                // count: 3 labels printed 2 times each shows "n/6". Other printers count labels
                // only: "n/3".
                result = ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())
                        ? (String.valueOf(getCurrPrintNum()) + "/" + (getPrintListCount() * getPrintCounts()))    //新协议打印机查询当前打印张数
                        : (String.valueOf(getCurrPrintNum()) + "/" + getPrintListCount());  //传统打印机查询当前打印标签数量
                break;
            case printed:
                result = ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())
                        ? (String.valueOf(Math.max(getSendPrintNum(), 1)) + "/" + (getPrintListCount() * getPrintCounts()))
                        : (String.valueOf(Math.max(getSendPrintNum(), 1)) + "/" + getPrintListCount());
                break;
            case totalCount:    //(共**张)
                result = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("(共**张)");
                // "**" in the resource text is replaced by the page total. A missing resource
                // gives an empty string, not null.
                result = (result == null ? "" : result).replace("**", String.valueOf(getPrintListCount() * getPrintCounts()));
                break;
            default: break;
        }

        // The lookup cast can yield null, and callers always receive a non-null string.
        return result != null ? result : "";
    }
    ///endregion

    ///region 获取进度标题消息
    public String showAsyncProcessTitle(AsyncProcessTitle type) {
        String result;
        switch (type) {
            case printing:  //打印中(都可)
                result = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印中");
                break;
            case waiting:   //等待中(都可)
                result = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("等待中");
                break;
            case pausing:   //暂停中(都可)
                result = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("暂停中");
                break;
            default:
                result = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印中");
                break;
        }

        return result == null ? "" : result;
    }
    ///endregion

    ///region 暂停操作打印机
    private void doPauseOperatePrinter(String title, String message, String printCounts) {
        //暂停点阵生成线程及打印线程，并刷新进度窗体按钮状态
        setPauseDotArrayThread(true);
        setPausePrintThread(true);
        // An empty title falls back to the paused title. A non-empty message replaces the progress
        // text and clears the detail line, and the total-pages line only appears with the default
        // progress text.
        ixvodorPrinterAsyncProgress.message = title.isEmpty() ? showAsyncProcessTitle(AsyncProcessTitle.pausing) : title;  //标题：打印机暂停中
        if (message.isEmpty()) {
            message = ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())
                    ? showAsyncProcessMessage(AsyncProcessMessage.preprint)    //副标题显示打印进度
                    : showAsyncProcessMessage(AsyncProcessMessage.printed);    //副标题显示打印进度
            ixvodorPrinterAsyncProgress.detailMessage = showAsyncProcessMessage(AsyncProcessMessage.totalCount);  //详细信息显示总张数
        }else {
            ixvodorPrinterAsyncProgress.detailMessage = "";
        }
        ixvodorPrinterAsyncProgress.subMessage = message;
        ixvodorPrinterAsyncProgress.footerMessage = printCounts;
        // This reads the pause flag set above, so it must run after setPausePrintThread and after
        // all the text fields are assigned.
        ixvodorPrinterAsyncProgress.refreshProgressButton(isPausePrintThread());  //需要最后刷新暂停按钮状态！
    }
    ///endregion

    ///***********************************************内部线程调用类************************************************///
    ///region Toast弹出消息提示线程处理器
    @SuppressLint("HandlerLeak")
    class ToastHandler extends Handler {
        private WeakReference contextRef;

        /**
         * Without a context, contextRef stays null and handleMessage never shows a toast.
         */
        public ToastHandler(Looper looper) {
            super(looper);
        }

        public ToastHandler(Context context, Looper looper) {
            super(looper);
            // A null context is treated the same as using the looper-only constructor.
            if (context == null) return;
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message message) {
            // message.what is treated as a status id. When the second element of the lookup is
            // empty, nothing is shown.
            String simpleMessage = doFindMessageByStatusId(message.what)[1];
            // The context is only weakly held, so a toast is skipped once the context has been
            // collected.
            if (!simpleMessage.isEmpty() && contextRef != null && contextRef.get() != null && isPopupToastMessage()) {
                ixvodorPrinterMessageBox.ToastMessage(simpleMessage, (Context) (contextRef.get()), ixvodorPrinterMessageBox.timeType.shortTime);   //弹出提示信息
            }
        }
    }
    ///endregion

    ///region 获取打印机指令
    public byte[] doOperatePrinterCommand(OperatePrinterType type, int value) {
        // Uses 0 as the alert setting.
        return doOperatePrinterCommand(type, value, 0);
    }
    ///endregion

    ///region 设置打印机基础信息(仅新协议打印机)
    public void doOperatePrinterSetBasicInfo(final Date date, final DateType dateType, final LanguageMode languageMode, final int deviation, final int dust,
                                             final BasicInfoMode infoMode, final IPrinterSetBasicInfoInterface setBasicInfoCallBack) {
        // Every check runs and logs its own reason, so several reasons can be printed for one
        // call. If any check fails, the failure callback runs at once on the caller's thread.
        boolean enabled = true;
        if (date == null) {
            enabled = false;
            System.out.println("打印机设置日期失败，日期对象为null！");
        }
        if (!isConnected()) {   //未连接打印机
            enabled = false;
            System.out.println("打印机设置日期失败，未连接打印机！");
        }
        if (isPrinting()) {      //打印机正在打印
            enabled = false;
            System.out.println("打印机设置日期失败，打印机正在打印！");
        }
        if (!ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())) {
            enabled = false;
            System.out.println("打印机设置日期失败，非新协议打印机不支持此操作！");
        }
        if (enabled) {
            // The command is sent on a new thread, so the success and failure callbacks in this
            // branch run on that thread, not on the caller's.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. After
                    // subtracting 1, this table maps Sunday (0) to 7 and leaves Monday to Saturday
                    // as 1 to 6. Wednesday, for example, gives 4 - 1 = 3, and the table keeps it
                    // as 3.
                    int[] weekDaySequence = new int[]{7, 1, 2, 3, 4, 5, 6};    //给定的星期排序，0代表周日，1代表周一，2代表周二，其他以此类推
                    int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;   //获取星期几(0代表周日，1代表周一，2代表周二，其他以此类推)
                    weekDay = weekDay < 0 ? 0 : weekDay;            //防止下标越界
                    weekDay = weekDaySequence[weekDay];    //周日对应转为7
                    int month = calendar.get(Calendar.MONTH) + 1;           //月份需要加1
                    int day = calendar.get(Calendar.DATE);
                    String yearStr = String.valueOf(calendar.get(Calendar.YEAR));
                    // This keeps everything after the first two characters, so it assumes a
                    // four-digit year: "YYZZ" becomes ZZ.
                    int year = Integer.parseInt(yearStr.substring(2)); //获取年份后两位
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);

                    // Frame layout: a 0x66 header, the total length (17) in byte 1, byte 2 always
                    // 0, then command 0x1C in byte 3, followed by the date fields and the mode
                    // bytes.
                    int length = 17; int cmd = 0x1C;
                    byte[] cmdData = new byte[length];

                    cmdData[0] = (byte) 0x66;
                    cmdData[1] = (byte) length;
                    cmdData[2] = 0;
                    cmdData[3] = (byte) cmd;
                    cmdData[4] = (byte) (weekDay & 0xff);
                    cmdData[5] = (byte) (month & 0xff);
                    cmdData[6] = (byte) (day & 0xff);
                    cmdData[7] = (byte) (year & 0xff);
                    cmdData[8] = (byte) (hour & 0xff);
                    cmdData[9] = (byte) (minute & 0xff);
                    cmdData[10] = (byte) (second & 0xff);
                    cmdData[11] = (byte) (dateType == DateType.Hours_24 ? 0 : 1);
                    cmdData[12] = (byte) (infoMode.getValue() & 0xff);

                    // With a negative deviation the checksum goes in byte 13. The array is still
                    // 17 bytes long and byte 1 still says 17, with bytes 14 to 16 left at 0.
                    if (deviation < 0)  //参数为负时不设置基础信息参数
                        cmdData[13] = getCheckNum(cmdData);  //校验码
                    else {
                        // Language is only written for LanguageMode or AllMode, and deviation only
                        // for DateFormatMode or AllMode; otherwise those bytes are 0. The dust
                        // byte is written in every mode.
                        cmdData[13] = (byte) ((infoMode == BasicInfoMode.LanguageMode || infoMode == BasicInfoMode.AllMode) ? languageMode.getValue() : 0);
                        cmdData[14] = (byte) ((infoMode == BasicInfoMode.DateFormatMode || infoMode == BasicInfoMode.AllMode) ? (deviation & 0xff) : 0); //日期格式
                        cmdData[15] = (byte) (dust & 0xff);
                        cmdData[16] = getCheckNum(cmdData);  //校验码
                    }

                    byte[] result = sendMessage(cmdData);
                    // A reply shorter than 5 bytes, or one that echoes 0x1C with status 0x00 in
                    // byte 4, goes to the failure callback. A reply whose byte 3 is not 0x1C is
                    // reported as success with default values.
                    if (result != null && result.length >= 5 && (result[3] != 0x1C || result[4] != 0x00)) {
                        if (result[3] == 0x1C) {
                            if (setBasicInfoCallBack != null) {
                                // Each optional field falls back to NoSet or 0 when the reply ends
                                // before it.
                                LanguageMode language = result.length > 5 ? LanguageMode.getLanguageMode(result[5]) : LanguageMode.NoSet;
                                int categoryDeviation = result.length > 6 ? (result[6] & 0xff) : 0;
                                int heightDeviation = result.length > 7 ? (result[7] & 0xff) : 0;
                                int verticalDeviation = result.length > 8 ? (result[8] & 0xff) : 0;
                                int spaceDeviation = result.length > 9 ? (result[9] & 0xff) : 0;
                                int feedDeviation = result.length > 10 ? (result[10] & 0xff) : 0;

                                int expire = 0;
                                if (result.length >= 13) {
                                    // Two bytes, low byte first. For example, bytes 0x05 and 0x20
                                    // give 0x2005, which is an expiry of 5 with unit code 1
                                    // (0x2005 >> 13). The 13-bit field allows at most 8191.
                                    expire = ((result[11] & 0xff) | ((result[12] & 0xff) << 8)) & 0xffff;   //低13位为有效期，高3位为有效期单位
                                }
                                int expireDate = expire & 0x1fff;
                                ExpireDateMode dateMode = ExpireDateMode.getExpireDateMode(expire >> 13 & 0x7);

                                int codeMode = result.length > 13 ? (result[13] & 0xff) : 0;
                                int dateFormat = result.length > 14 ? (result[14] & 0xff) : 0;  //日期格式类型

                                // The mode callback always fires before the success event for a
                                // 0x1C reply.
                                setBasicInfoCallBack.OnPrinterVariousMode(codeMode);
                                setBasicInfoCallBack.OnPrinterSetBasicInfoSuccessEvent(language, categoryDeviation, heightDeviation, verticalDeviation, spaceDeviation, feedDeviation, dateMode, expireDate, dateFormat);
                            }
                        } else {
                            if (setBasicInfoCallBack != null) {
                                setBasicInfoCallBack.OnPrinterSetBasicInfoSuccessEvent(LanguageMode.NoSet, 0, 0, 0, 0, 0, ExpireDateMode.Day, 0, 0);
                            }
                        }
                    } else {
                        if (setBasicInfoCallBack != null) {
                            setBasicInfoCallBack.OnPrinterSetBasicInfoFailedEvent();
                        }
                    }
                }
            }).start();
        } else {
            if (setBasicInfoCallBack != null) {
                setBasicInfoCallBack.OnPrinterSetBasicInfoFailedEvent();
            }
        }
    }
    ///endregion

    ///region 连接打印机
    public void doOpenConnection(ixvodorPrinterOperatePrinterType type, Object data, int connectTimeout, boolean doSearchBleDevice) {
        // The BLE search flag is only updated for BLE connections; other types leave the previous
        // value in the helper.
        if (type == ixvodorPrinterOperatePrinterType.bluetooth_ble) {
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setDoSearchBLEDevice(doSearchBleDevice);
        }
        doOpenConnection(type, data, connectTimeout);
    }
    ///endregion

    ///region 发送指令并获取打印机返回数据
    public synchronized byte[] sendMessage(byte[] cmdData, int expectCmd) {
        // Always waits with the alert flag true and alert setting 0.
        return sendMessage(cmdData, expectCmd, true, 0);
    }
    ///endregion

    ///region 获取打印机状态信息(传入所需检测的项目)
    public HashMap<OperateCheckStatus, Object> doOperateCheckPrinter(final List<OperateCheckStatus> checkStatuses) {
        byte[] result;
        // P30 printers are probed with the handshake command instead of the status command. The
        // handshake command returns null for P70 and new-protocol names.
        if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) {   //P30打印机
            result = doOperatePrinterCommand(OperatePrinterType.operateShakeHand);   //发送握手信号
        } else {
            result = doOperatePrinterCommand(OperatePrinterType.operateCheck);   //获取打印机状态
        }

        return parsePrinterStatus(checkStatuses, result);
    }
    ///endregion

    ///region 获取打印机指令
    public byte[] doOperatePrinterCommand(OperatePrinterType type, int value, int viewAlertError) {
        // Every model check below is a prefix match on this lower-cased name. Locale.US keeps the
        // lower-casing independent of the device locale.
        String printerName = getPrinterName().toLowerCase(Locale.US);
        byte[] cmdData = null;
        //进纸
        if (type == OperatePrinterType.operateIntoPaper || type == OperatePrinterType.operateBackPaper) {
            if (ixvodorPrinterManager.IsNewProtocolPrinter(printerName)) return null;  //新协议打印机不支持此操作
            if (printerName.startsWith("p70")) return null;  //P70打印机不支持此操作
            cmdData = operatePaper(value, type);    //进纸
        }

        //设置打印浓度
        if (type == OperatePrinterType.operateDarkness) {
            if (ixvodorPrinterManager.IsNewProtocolPrinter(printerName)) return null;  //新协议打印机不支持此操作
            if (printerName.startsWith("p70")) return null;  //P70打印机不支持此操作
            cmdData = operateDarkness(value);    //打印浓度
        }

        //握手信号检测
        if (type == OperatePrinterType.operateShakeHand) {
            if (printerName.startsWith("p70")) return null;  //P70打印机不支持此操作
            if (ixvodorPrinterManager.IsNewProtocolPrinter(printerName)) return null;  //新协议打印机不支持此操作
            cmdData = operateA0ShakeHand();
        }

        //检测状态
        if (type == OperatePrinterType.operateCheck) {
            if (printerName.startsWith("p70")) {  //如果是P70系列打印机
                // This test has to sit inside the "p70" branch, because "p70s" names also start
                // with "p70".
                if (!printerName.startsWith("p70s")) { //非P70S系列打印机
                    //获取A1
                    cmdData = operateP70_A1Check();
                    // Non-P70S P70 printers need two queries: A1 (13) and then B5 (16). Either one
                    // returning null makes the whole check return null.
                    byte[] cmdDataA1 = sendMessage(cmdData, 13, false, viewAlertError);
                    if (cmdDataA1 != null) {
                        //获取B5
                        cmdData = operateP70_B5Check();
                        byte[] cmdDataB5 = sendMessage(cmdData, 16, false, viewAlertError);
                        if (cmdDataB5 != null) {
                            byte[] status = new byte[7];
                            // A B5 reply shorter than 16 bytes makes arraycopy throw
                            // IndexOutOfBoundsException. The 7 copied bytes are appended after the
                            // whole A1 reply.
                            System.arraycopy(cmdDataB5, 9, status, 0, 7);  //第9个字节开始复制7个字节（角标9-15的数据）
                            cmdData = ixvodorPrinterByteHelper.byteArrayMerger(cmdDataA1, status);//合并了两次的命令数组
                            return cmdData;
                        }else {
                            return null;
                        }
                    }else {
                        return null;
                    }
                } else {    //P70S系列打印机
                    cmdData = operateP70S_A1Check();    //P70S要设置成A1的检测命令
                }
            } else {    //其他打印机
                if (ixvodorPrinterManager.IsNewProtocolPrinter(printerName)) {  //新协议打印机
                    cmdData = operate10Check();    //设置为新协议打印机的检测命令
                }else {
                    cmdData = operateCheck();
                }
            }

            // Status queries return here with the alert flag false, unlike the shared send at the
            // end.
            return sendMessage(cmdData, 0, false, viewAlertError); //发送检测指令
        }

        //获取打印机名字
        if (type == OperatePrinterType.operatePrinterName) {
            if (ixvodorPrinterManager.IsNewProtocolPrinter(printerName)) return null;  //新协议打印机不支持此操作
            if (printerName.startsWith("p70")) return null;  //P70打印机不支持此操作
            cmdData = operatePrinterName(); //打印机名称
            return sendMessage(cmdData, 0, false, viewAlertError); //发送获取名称指令
        }

        //获取电池电量
        if (type == OperatePrinterType.operatePrinterCharge) {
            if (ixvodorPrinterManager.IsH50SeriesPrinter(printerName)) { //H50系列打印机
                cmdData = operatePrinterCharge();    //电池电量
            }else return null;  //其他打印机不支持此操作
        }

        //发送模板型号id
        if (type == OperatePrinterType.operateSendModelId) {
            // The model ID is only sent to P50 printers and only when the value is positive. No
            // reply is awaited, so this branch always returns null.
            if (printerName.startsWith("p50")) {  //P50系列
                if (value > 0) {
                    cmdData = operateSendModelID(value);   //模板型号ID
                    sendPrintMessage(cmdData);
                }
            }
            return null;
        }

        //撕纸
        if (type == OperatePrinterType.operateTearPaper || type == OperatePrinterType.operateManualCuttingPaper || type == OperatePrinterType.operateAutoCuttingPaper) {
            if (ixvodorPrinterManager.IsNewProtocolPrinter(printerName)) return null;  //新协议打印机不支持此操作
            if (printerName.startsWith("p70")) return null;  //P70打印机不支持此操作
            cmdData = operateCuttingPaper(type, 1);    //撕纸
            sendPrintMessage(cmdData);  //撕纸指令不等待回复数据
            return null;
        }

        //检测切纸类型
        if (type == OperatePrinterType.operateCheckCuttingPaperType) {
            if (ixvodorPrinterManager.IsNewProtocolPrinter(printerName)) return null;  //新协议打印机不支持此操作
            if (printerName.startsWith("p70")) return null;  //P70打印机不支持此操作
            cmdData = operateCuttingPaper(type, 0);    //检测切纸模式
        }

        //获取打印机固件版本
        if (type == OperatePrinterType.operatePrinterFirmware) {
            if (!ixvodorPrinterManager.IsNewProtocolPrinter(printerName)) return null; //其他打印机不支持此操作
            cmdData = operatePrinterFirmware(); //打印机固件版本
        }

        // Paper feed, darkness, handshake, charge, cut-type check and firmware all fall through to
        // this send, with the alert flag true.
        return sendMessage(cmdData, 0, true, viewAlertError);
    }
    ///endregion
}
