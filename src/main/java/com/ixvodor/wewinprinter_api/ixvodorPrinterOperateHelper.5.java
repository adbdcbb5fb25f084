package com.ixvodor.wewinprinter_api;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterExpireDateObject;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterParsingProtocol;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothBLESearchHelper;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothSearchHelper;
import com.ixvodor.wewinprinter_connect.network.NetworkSearchHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterLanguageHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterMessageBox;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ixvodorPrinterOperateHelper implements ixvodorPrinterConnectionHelper.IPropertyConnectedListener, ixvodorPrinterConnectionHelper.IPropertyAutoCheckStatusListener {
    private Context context;
    private MyDotArrayThread dotArrayThread;
    /**
     * The lock makes queued print jobs run one at a time.
     */
    private final Lock lock = new ReentrantLock();
    /**
     * This holds the threads of print jobs that have been started.
     */
    private final ArrayList printJobs = new ArrayList<>();
    private ixvodorPrinterParsingProtocol.ResponseResult responseResult = null;
    private boolean printing = false;
    private int counter = 0;
    private Runnable dismissRunnable = null;
    private Runnable cancelRunnable = null;
    private ixvodorPrinterOperateAPI.IPrinterOperationInterface operationListener = null;

    public enum AsyncProcessMessage {
        waiting,
        preprint,
        printed,
        totalCount
    }

    public enum AsyncProcessTitle {
        printing,
        waiting,
        pausing
    }

    public void configureS2CPipeLengthWithType(final ixvodorPrinterOperateAPI.JJPipeType type, final List<Integer> arrayList, final ixvodorPrinterOperateAPI.IPrinterS2CSetPipeInterface event) {
        new Thread(new Runnable() {
            public void run() {
                // 帧头(1) 长度(2) 操作标志(1) 类型(1) pipe数量(2) [ pipe长度(2)*n ] 校验码(1)
                int byteCount = 2 * arrayList.size() + 8;
                // The frame is 8 fixed bytes plus 2 per pipe: head 1, length 2, operation 1, type
                // 1, count 2 and checksum 1. For example, 3 pipes give 14 bytes.
                byte[] byteArray = new byte[byteCount];
                int startIndex = 0;
                byteArray[startIndex++] = 0x66;
                // Multi-byte fields go low byte first, so a length of 14 is sent as 0x0E, 0x00.
                byteArray[startIndex++] = (byte)(byteCount & 0xFF);
                byteArray[startIndex++] = (byte)(byteCount >> 8 & 0xFF);
                byteArray[startIndex++] = 0x61;
                byteArray[startIndex++] = (byte)(type.getValue() & 0xFF);
                byteArray[startIndex++] = (byte)(arrayList.size() & 0xFF);
                byteArray[startIndex++] = (byte)(arrayList.size() >> 8 & 0xFF);
                for (int index = 0; index < arrayList.size(); index++) {
                    int n = arrayList.get(index);
                    // Each pipe length takes two bytes, low byte first. Only the low 16 bits of
                    // each value are sent.
                    byteArray[startIndex + 2*index] = (byte)(n & 0xFF);
                    byteArray[startIndex + 2*index + 1] = (byte)(n >> 8 & 0xFF);
                }
                startIndex += (2*arrayList.size());
                // The checksum is taken over the whole array while its last slot is still 0, so it
                // must come after every other field is written.
                byteArray[startIndex++] = getCheckNum(byteArray);
                byte[] result = sendMessage(byteArray);
                // Success needs a reply of at least 6 bytes with 0x01 at index 4. A null reply
                // counts as failure. The callback runs on this worker thread, not the UI thread.
                if (result == null || result.length < 6 || result[4] != 0x01) {
                    if (event != null) {
                        event.onSetPipeResultEvent(false);
                    }
                    return;
                }
                if (event != null) {
                    event.onSetPipeResultEvent(true);
                }
            }
        }).start();
    }
    public void doCloseBluetooth() {
        System.out.println("关闭蓝牙设备！");
        ixvodorPrinterConnectionHelper.getInstance(getContext()).closeBluetooth();
    }
    /**
     * A connection attempt still in progress is stopped instead of closed. While printing, closing
     * is deferred through a flag rather than closing the socket mid-job.
     */
    public void doCloseConnection() {
        if (isConnecting()) {
            System.out.println("========>执行停止连接操作！");
            doStopConnection();
            return;
        }
        if (!isConnected()) {
            return;
        }
        if (isPrinting()) {
            System.out.println("========>打印结束断开连接操作！");
            setCloseConnectionByPrintOver(true);
        }
        else {
            System.out.println("========>执行断开连接操作！");
            ixvodorPrinterConnectionHelper.getInstance(getContext()).closeSocket();
        }
    }
    public void doCloseWifi() {
        System.out.println("关闭WIFI设备！");
        ixvodorPrinterConnectionHelper.getInstance(getContext()).closeWifi();
    }
    public void doOpenBluetooth() {
        ixvodorPrinterConnectionHelper.getInstance(getContext()).openBluetooth();
    }
    public void doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType type, Object object) {
        doOpenConnection(type, object, -1);
    }
    public void doOpenWifi() {
        System.out.println("启动WIFI设备！");
        ixvodorPrinterConnectionHelper.getInstance(getContext()).openWifi();
    }
    public void doOperateCheckPrinter(final List<ixvodorPrinterOperateAPI.OperateCheckStatus> checkStatuses, final ixvodorPrinterOperateAPI.IPrinterCheckStatusInterface event) {
        new Thread(new Runnable() {
            public void run() {
                byte[] result;
                // Printer names starting with "p30", in any case, get the handshake command
                // instead of the check command. Locale.US keeps the lowercasing free of
                // locale-specific letter rules.
                if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) {
                    result = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateShakeHand);
                }
                else {
                    result = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateCheck);
                }
                HashMap resMap = parsePrinterStatus(checkStatuses, result);
                if (event != null) {
                    event.OnPrinterCheckStatusEvent(resMap);
                }
            }
        }).start();
    }
    public List<String> doOperateCheckPrinterFirmware() {
        List<String> ret = new ArrayList<String>();
        byte[] query = this.doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operatePrinterFirmware);
        // A missing reply or one shorter than 6 bytes yields an empty list.
        if (query == null || query.length < 6) {
            return ret;
        }
        // For example, a 12-byte reply gives 7 data bytes, copied from index 4 up to just before
        // the checksum.
        int dataLen = query.length - 5; // 去掉帧头(1byte)、长度(2bytes)、操作标志(1byte)和校验码(1byte)后的数据长度
        byte[] data = new byte[dataLen];
        System.arraycopy(query, 4, data, 0, data.length); // 拷贝从第4字节开始到校验码之前的数据
        // 数据由0x00分隔成多段字符串
        int index;
        int nextIndex = 0;
        byte[] bytes;
        // A string is added only when a 0x00 follows it. Two 0x00 bytes in a row add an empty
        // string.
        for (index = 0; index < dataLen; index++) {
            if (data[index] == 0x00) {
                bytes = new byte[index-nextIndex];
                System.arraycopy(data, nextIndex, bytes, 0, bytes.length);
                ret.add(ixvodorPrinterByteHelper.Bytes2String(bytes, "utf-8").trim());
                nextIndex = index + 1;
            }
        }
        return ret;
    }
    /**
     * showAlert stays true, meaning no progress dialog, unless this runs on the main looper with
     * an Activity that is not finishing. When it is true, errors go to the handler instead of a
     * dialog box.
     */
    public synchronized void doOperatePrinter(Context context) {
        try {
            boolean showAlert = true;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing()) {
                        showAlert = true;
                    }
                    else {
                        showAlert = false; // 在UI线程且Activity可用时，显示进度框执行打印
                    }
                }
            }
            // A stored error result ends the call here, before any job is queued. Each listener
            // callback has its own try, so an exception in the failed event still lets the over
            // event fire.
            if (responseResult != null && responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.error) {
                String titleString;
                String errorHint;
                String messageString;
                String[] strings = this.doFindMessageByStatusId(responseResult.code);
                titleString = strings[0];
                errorHint = strings[1];
                messageString = strings[2];
                if (errorHint == null || errorHint.isEmpty()) {
                    errorHint = ((String)ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("未知原因！"));
                }
                // An empty title also goes to the handler, even when a dialog could be shown.
                if (showAlert || titleString.isEmpty()) { // 不能弹框时通过Handler发送错误码
                    getMyHandler().sendEmptyMessage(responseResult.code);
                }
                else {
                    ixvodorPrinterMessageBox.showAlertBox(context, titleString, errorHint, "", messageString, null, null, false);
                }
                System.out.println("打印任务异常终止！======>［" + responseResult.code + "］：" + errorHint);
                // This is read before doClearPrinterParam, so the failed callback gets the value
                // from before the clear.
                int currPrintNum = getCurrPrintNum();
                this.doClearPrinterParam();
                try {
                    if (operationListener != null) {
                        operationListener.OnPrinterOperateFailedEvent(currPrintNum, responseResult.code, errorHint);
                    }
                }
                catch (Exception exception) {
                    System.out.println("打印单张标签失败时，回调异常，原因："+exception.getMessage());
                }
                try {
                    if (operationListener != null) {
                        operationListener.OnPrinterOperateOverEvent();
                    }
                }
                catch (Exception exception) {
                    System.out.println("打印任务结束时，回调异常，原因："+exception.getMessage());
                }
                return;
            }
            // Code 43 is sent while a print is running, but the job is still queued below and
            // waits for the current one to end.
            if (printing) {
                getMyHandler().sendEmptyMessage(43);
            }
            if (showAlert) {
                new Thread(new Runnable() {
                    public void run() {
                        // Every job thread registers itself and then takes the shared lock, so
                        // jobs run one at a time. Inside the lock it also polls isPrinting every
                        // 100 ms until the previous print has cleared the flag.
                        printJobs.add(Thread.currentThread());
                        lock.lock();
                        while (isPrinting()) {
                            try {
                                TimeUnit.MILLISECONDS.sleep(100L);
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        // Connection checking is paused, and the stop flags are reset, before the
                        // dot array thread starts. The print runnable is called with run() on this
                        // same thread, so the lock is released only after printing returns.
                        ixvodorPrinterConnectionHelper.getInstance(context).setPausedCheckConnection(true);
                        setPrinting(true);
                        setStoppingPrintThread(false);
                        setStopPrintThread(false);
                        getDotArrayThreadClass().DotArrayThreadStart();
                        ixvodorPrinterManager.getInstance().OperatePrinterRunnable(ixvodorPrinterOperateHelper.this).run();
                        lock.unlock();
                    }
                }).start();
                return;
            }
            // The dialog path runs the same job body. The remaining runnables handle dismiss,
            // cancel, pause and restore.
            ixvodorPrinterAsyncProgress.progressRingShowAllButton(context,
                    showAsyncProcessTitle(AsyncProcessTitle.printing),
                    showAsyncProcessMessage(AsyncProcessMessage.preprint),
                    showAsyncProcessMessage(AsyncProcessMessage.totalCount),
                    "", new Runnable() {
                        public void run() {
                            printJobs.add(Thread.currentThread());
                            lock.lock();
                            while (isPrinting()) {
                                try {
                                    TimeUnit.MILLISECONDS.sleep(100L);
                                }
                                catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                            ixvodorPrinterConnectionHelper.getInstance(context).setPausedCheckConnection(true);
                            setPrinting(true);
                            setStoppingPrintThread(false);
                            setStopPrintThread(false);
                            getDotArrayThreadClass().DotArrayThreadStart();
                            ixvodorPrinterManager.getInstance().OperatePrinterRunnable(ixvodorPrinterOperateHelper.this).run();
                            lock.unlock();
                        }
                    }, new Runnable() {
                @Override
                public void run() {
                    // dismissRunnable and cancelRunnable are one-shot: each is cleared after it
                    // runs.
                    if (dismissRunnable != null) {
                        dismissRunnable.run();
                        setDismissRunnable(null);
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    // The print is stopped before the caller's cancel action runs.
                    doStopOperatePrinter();
                    if (cancelRunnable != null) {
                        cancelRunnable.run();
                        setCancelRunnable(null);
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    doPauseOperatePrinter();
                }
            }, new Runnable() {
                @Override
                public void run() {
                    doRestoreOperatePrinter();
                }
            });
        }
        catch (Exception exception) {
            System.out.println("操作打印机失败，原因："+exception.getMessage());
        }
    }
    public byte[] doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType type) {
        return doOperatePrinterCommand(type, 0);
    }
    public void doOperatePrinterGetPrinterUID(final ixvodorPrinterOperateAPI.IPrinterGetUIDInterface event) {
        // Every check runs and logs its own reason. If any one fails, the failure event fires at
        // once on the caller's thread.
        boolean canOperate = true;
        if (!isConnected()) {
            System.out.println("设置到期天数失败，未连接打印机！");
            canOperate = false;
        }
        if (isPrinting()) {
            System.out.println("设置到期天数失败，打印机正在打印！");
            canOperate = false;
        }
        if (!ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())) {
            System.out.println("设置到期天数失败，非新协议打印机不支持此操作！");
            canOperate = false;
        }
        if (canOperate) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The request is 5 bytes: head, length low byte, length high byte 0, operation
                    // 0xF0 and checksum.
                    int dataLength = 5;
                    byte[] value = new byte[dataLength];
                    int index = 0;
                    value[index++] = 0x66;
                    value[index++] = (byte)(dataLength & 0xFF);
                    value[index++] = (byte)(0 & 0xFF);
                    value[index++] = (byte) 0xF0;
                    value[index++] = getCheckNum(value);
                    byte[] result = sendMessage(value);
                    // The reply must echo 0xF0 at index 3.
                    if (result == null || result.length < 6 || result[3] != (byte) 0xF0) {
                        if (event != null) {
                            event.OnPrinterGetUIDFailedEvent();
                        }
                        return;
                    }
                    // Index 4 holds the payload length, which must be non-zero and equal the reply
                    // length minus 6. For example, a 10-byte reply carries a 4-byte UID at indexes
                    // 5 to 8, returned as a hex string.
                    int resultLen = result[4] & 0xFF;
                    if (resultLen <= 0 || resultLen != result.length-6) {
                        if (event != null) {
                            event.OnPrinterGetUIDFailedEvent();
                        }
                        return;
                    }
                    if (event != null) {
                        byte[] buf = new byte[resultLen];
                        System.arraycopy(result, 5, buf, 0, buf.length);
                        String name = ixvodorPrinterByteHelper.Bytes2HexString(buf);
                        event.OnPrinterGetUIDSuccessEvent(name);
                    }
                }
            }).start();
        }
        else {
            if (event != null) {
                event.OnPrinterGetUIDFailedEvent();
            }
        }
    }
    /**
     * This fills in the defaults for date mode: LanguageMode.NoSet and -1.
     */
    public void doOperatePrinterSetBasicInfo(Date date, ixvodorPrinterOperateAPI.DateType type, int value, ixvodorPrinterOperateAPI.IPrinterSetBasicInfoInterface event) {
        this.doOperatePrinterSetBasicInfo(date, type, ixvodorPrinterOperateAPI.LanguageMode.NoSet, -1, value, ixvodorPrinterOperateAPI.BasicInfoMode.DateMode, event);
    }
    public void doOperatePrinterSetExpirationDays(final ArrayList<ixvodorPrinterExpireDateObject> expireDates, final ixvodorPrinterOperateAPI.IPrinterSetExpirationDaysInterface event) {
        boolean canOperate = true;
        if (expireDates == null) {
            System.out.println("设置到期天数失败，到期天数数组为null！");
            canOperate = false;
        }
        if (!isConnected()) {
            System.out.println("设置到期天数失败，未连接打印机！");
            canOperate = false;
        }
        if (isPrinting()) {
            System.out.println("设置到期天数失败，打印机正在打印！");
            canOperate = false;
        }
        if (!ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())) {
            System.out.println("设置到期天数失败，非新协议打印机不支持此操作！");
            canOperate = false;
        }
        if (canOperate) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the first 50 entries are encoded.
                    int maxDateValue = 50;
                    int eachDataLength = 2;
                    int dataLength = eachDataLength * expireDates.size(); // 每个到期时间长度为eachDataLength
                    // For example, 3 dates give 7 + 6 = 13 bytes.
                    byte[] value = new byte[7+dataLength]; // 用于保存待发送的打印机参数数据，结构为：frame_head（'f'）frame_length(2bytes)operate(1byte)date_count(2bytes)date_array...checknum(1byte)
                    int posIndex = 0;
                    // Entries start at index 6, after head, length (2), operation and count (2).
                    int dataIndex = 6;
                    // 数据帧头标志
                    value[posIndex++] = 0x66;
                    // 总数据长度（包括数据帧头标志、自身长度和校验码）
                    int totalBytesLength = value.length;
                    byte[] lengthBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(totalBytesLength));
                    if (totalBytesLength > 255) {
                        value[posIndex++] = lengthBytes[1];
                        value[posIndex++] = lengthBytes[0];
                    }
                    else {
                        value[posIndex++] = lengthBytes[0];
                        value[posIndex++] = 0;
                    }
                    // 操作标志
                    value[posIndex++] = 94;
                    // 设置的日期期数
                    byte[] bytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(expireDates.size()));
                    if (bytes.length > 255) {
                        value[posIndex++] = bytes[1];
                        value[posIndex++] = bytes[0];
                    }
                    else {
                        value[posIndex++] = bytes[0];
                        value[posIndex++] = 0;
                    }
                    int indexCount = 0;
                    for (ixvodorPrinterExpireDateObject object: expireDates) {
                        if (indexCount > maxDateValue-1) {
                            break;
                        }
                        int star = object.getExpireDateValue();
                        // Day values are capped at 9999 and month values at 999. Other units are
                        // only floored at 0.
                        switch (object.getExpireDateMode()) {
                            case Day: // 日期为天
                                star = Math.min(star, 9999);
                                break;
                            case NaturalMonth:
                            case Month: // 日期为月或自然月
                                star = Math.min(star, 999);
                                break;
                            default: // 日期为其他单位，如果 >= 0，则赋实值，否则赋值为0
                                star = Math.max(star, 0);
                                break;
                        }
                        int unit = object.getExpireDateMode().getValue(); // 日期的单位
                        value[dataIndex++] = (byte)(star & 0xFF);
                        // The first byte is the value's low byte. The second byte holds the
                        // value's high bits, with the unit shifted into bits 5 to 7. For example,
                        // 300 (0x012C) sends 0x2C, then 0x01 with the unit bits added.
                        value[dataIndex++] = (byte)(star >> 8 | (unit << 5)  & 0xFF);
                        indexCount++;
                    }
                    // 校验码
                    value[value.length-1] = getCheckNum(value);
                    byte[] result = sendMessage(value);
                    // As with the other setters, success is 0x01 at index 4 of a reply of at least
                    // 6 bytes.
                    if (result == null || result.length < 6 || result[4] != 0x01) {
                        if (event != null) {
                            event.OnPrinterSetExpirationDaysFailedEvent();
                        }
                        return;
                    }
                    if (event != null) {
                        event.OnPrinterSetExpirationDaysSuccessEvent();
                    }
                }
            }).start();
        }
        else {
            if (event != null) {
                event.OnPrinterSetExpirationDaysFailedEvent();
            }
        }
    }
    public void doPauseOperatePrinter() {
        this.doPauseOperatePrinter("", "", "");
    }
    /**
     * The dot array thread is unpaused before the print thread. The progress texts are then reset
     * to the printing state, and the button is refreshed from the current pause flag.
     */
    public void doRestoreOperatePrinter() {
        this.setPauseDotArrayThread(false);
        this.setPausePrintThread(false);
        ixvodorPrinterAsyncProgress.message = showAsyncProcessTitle(AsyncProcessTitle.printing);
        ixvodorPrinterAsyncProgress.subMessage = showAsyncProcessMessage(AsyncProcessMessage.preprint);
        ixvodorPrinterAsyncProgress.detailMessage = showAsyncProcessMessage(AsyncProcessMessage.totalCount);
        ixvodorPrinterAsyncProgress.footerMessage = "";
        ixvodorPrinterAsyncProgress.refreshProgressButton(this.isPausePrintThread());
    }
    /**
     * Any running search is stopped before a new one starts. The same holds for the BLE and
     * network searches.
     */
    public void doSearchBluetooth(Context context, BluetoothSearchHelper.SearchBluetoothListener searchBluetoothListener) {
        this.doStopSearch();
        ixvodorPrinterConnectionHelper.getInstance(context).doSearchBluetooth(searchBluetoothListener);
    }
    public void doSearchBluetoothBLE(Context context, BluetoothBLESearchHelper.SearchBluetoothBLEListener blelistener) {
        this.doStopSearch();
        ixvodorPrinterConnectionHelper.getInstance(context).doSearchBluetoothBLE(blelistener);
    }
    public void doSearchNetwork(Context context, NetworkSearchHelper.SearchNetworkListener searchNetworkListener) {
        this.doStopSearch();
        ixvodorPrinterConnectionHelper.getInstance(context).doSearchNetwork(searchNetworkListener);
    }
}
