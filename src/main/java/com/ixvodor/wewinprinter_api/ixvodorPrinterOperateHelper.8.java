package com.ixvodor.wewinprinter_api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterParsingProtocol;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterMessageBox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * desc : 标签机面向对象帮助类
 */
public class ixvodorPrinterOperateHelper implements ixvodorPrinterConnectionHelper.IPropertyConnectedListener,
        ixvodorPrinterConnectionHelper.IPropertyAutoCheckStatusListener {
    private Handler handler;//异步返回消息句柄
    private Context context; //上下文句柄

    public ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none; //连接类型
    public java.lang.Object attachedObject = null; //打开连接的联和对象

    private ixvodorPrinterParsingProtocol.ResponseResult responseResult = null;

    //是否弹出错误信息
    private boolean popupToastMessage = true;

    private int sendPrintNum = 0;

    private boolean rfidPrinter = false;

    private ixvodorPrinterOperateAPI.IPrinterSetLabelParamInterface labelParamCallback = null;

    /**
     * Sends msg and waits for a reply of at least waitConfirmNum bytes. A missing or shorter reply
     * comes back as null, and when printParam is true a status id goes to the handler instead.
     */
    public synchronized byte[] sendMessage(final byte[] msg, final int waitConfirmNum, boolean printParam, final int delaytime){
        boolean isOutput = false;
        byte[] result = null;
        try {
            // Returns before the heartbeat is paused, so nothing needs resuming on this path.
            if (!isConnected() && !isConnecting()) {
                if (printParam) {
                    handler.sendEmptyMessage(3);
                }
                return null;
            }
            // Pauses the connection heartbeat so it cannot interleave with this exchange. The loop
            // below then waits for a check already under way to finish.
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(true);

            while (isCheckingConnection()) {//判断是否正在检查打印机连接状态
                try{TimeUnit.MILLISECONDS.sleep(10);}catch (Exception ex) {ex.printStackTrace();}
            }

            if (msg == null){
                if (printParam) {
                    handler.sendEmptyMessage(2);
                }
                return null;
            }

            // Debug output shows at most the first 32 bytes, so large print payloads do not flood
            // the log.
            if(isOutputDebugMessage()) {
                byte[] sendbytes;
                if(msg.length > 32) {
                    sendbytes = new byte[32];
                    System.arraycopy(msg, 0, sendbytes, 0, 32);
                }else {
                    sendbytes = new byte[msg.length];
                    System.arraycopy(msg, 0, sendbytes, 0, msg.length);
                }
                ixvodorPrinterByteHelper.printHexString(ixvodorPrinterByteHelper.PrintHexStringIntro.Send, sendbytes);
            }

            // Stays true unless a long enough reply arrives, and causes the result to be nulled at
            // the end.
            isOutput = true;
            // Android forbids socket I/O on the main thread, so wifi and network sends made from
            // the main looper run on a worker thread. The caller still blocks until that thread
            // ends.
            if(!((printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.wifi || printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.network) && (Looper.myLooper() == Looper.getMainLooper()))) {
                result = ixvodorPrinterConnectionHelper.getInstance(getContext()).SendByteData(msg, waitConfirmNum, delaytime);
            }else{
                final List<byte[]> list = new ArrayList<byte[]>();
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] recvbuf = ixvodorPrinterConnectionHelper.getInstance(getContext()).SendByteData(msg, waitConfirmNum, delaytime);
                        list.add(recvbuf);
                    }
                });
                thread.start();
                while (thread.isAlive()) {
                    try { TimeUnit.MILLISECONDS.sleep(30);} catch (Exception ex) {ex.printStackTrace();};
                }
                // The list stays empty if the worker threw before adding, so a null is added to
                // keep get(0) valid.
                if(list.size() <= 0) {  list.add(null); }
                result = list.get(0);
            }

            if(isOutputDebugMessage()) {
                ixvodorPrinterByteHelper.printHexString(ixvodorPrinterByteHelper.PrintHexStringIntro.Receive, result);
            }
            if (result == null || result.length < waitConfirmNum) {
                if (printParam) {
                    handler.sendEmptyMessage(5);
                }
            } else {
                isOutput = false;
            }
        }catch (Exception ex){
            // An exception clears the flag, so whatever result held at that moment is returned
            // unchanged.
            isOutput = false;
            System.out.println("异步返回打印消息异常，原因：" + ex.getMessage());
        }

        // The heartbeat stays paused while printing or updating firmware, because those operations
        // resume it themselves.
        if(!isPrinting() && !isUpdatingFirmware()) {
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(false);
        }
        if(isOutput) {
            result = null;
        }
        return result;
    }

    /**
     * 打开打印机连接端口
     *
     * @param printType   连接类型
     * @param atta        与打印机联和参数
     * @param connectType 打开连接时的连接参数
     */
    public void doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType printType, Object atta, int connectType) {
        attachedObject = atta;
        // Each open starts as a non-RFID printer.
        rfidPrinter = false;
        this.printerType = printType;
        switch (printType) {
            case serialport:
            case usb:
            case network:
            case bluetooth:
            case bluetooth_ble:
            case wifi:
                this.printerType = printType;
                break;

            // Any type not listed above is opened as none.
            default:
                this.printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none;
                break;
        }

        ixvodorPrinterConnectionHelper.getInstance(getContext()).openSocket(this.printerType, atta, connectType);
    }


    public HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> doOperateCheckPrinter(List<ixvodorPrinterOperateAPI.OperateCheckStatus> CheckStatus, int waitConfirmNum) {
        HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> ret = null;
        byte[] cmds = null;
        // Printer names starting with "p30" (case-insensitive, US locale) are checked with the
        // handshake command instead of the status check.
        if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) {
            cmds = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateShakeHand, 0, waitConfirmNum);
        }else {
            cmds = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateCheck, 0, waitConfirmNum);
        }
        ret = parsePrinterStatus(CheckStatus, cmds);
        return ret;
    }
/////////////////////////////////////////////////////////////////////////

    class ToastHandler extends Handler {
        /**
         * Weak reference, so a queued message does not keep the context alive; without a context
         * no toast is shown.
         */
        private WeakReference contextRef;

        public ToastHandler(Looper looper) {
            super(looper);
        }

        @SuppressLint("HandlerLeak")
        public ToastHandler(Context context, Looper looper) {
            super(looper);
            if (null == context) {
                return;
            } else {
                contextRef = new WeakReference<>(context);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            String errorMsg = doFindMessageByStatusId(msg.what)[1];
            // Toasts only for ids that map to non-empty text, while the context is alive and
            // popups are enabled.
            if (!errorMsg.isEmpty() && contextRef != null && contextRef.get() != null && isPopupToastMessage()) {
                ixvodorPrinterMessageBox.ToastMessage(errorMsg, (Context) contextRef.get(), ixvodorPrinterMessageBox.timeType.shortTime);
            }
        }
    }//显示错误信息


    //以下是实时打印点阵处理类
    //====================================================================begin
    private MyDotArrayThread dotArrayThread;
    /**
     * Builds dot arrays for each label on a background thread. The dot, rectangle and RFID lists
     * are indexed by label, so every attempt adds one entry to each list that applies.
     */
    public class MyDotArrayThread {
        private Thread thread;
        private boolean running = false;
        /**
         * Counts successful labels only; failures add placeholder entries without incrementing it.
         */
        private int printWaitCount = 0; //已生成点阵张数累加器
        private ArrayList<ArrayList<ixvodorPrinterByteArrayHelper>> currDotByteArrayList; //多张点阵数组链表
        private ArrayList<int[]> labelRectangleList;
        private ArrayList rfidStringList = null;
        private ArrayList rfidStorageLocationList = null;
        private ArrayList rfidStorageByteTypeList = null;
        public boolean isDotArrayThreadRunning() {
            return running;
        }

        private boolean dotArrayResetting;
        public boolean isDotArrayResetting() {
            return dotArrayResetting;
        }

        MyDotArrayThread() {
            dotArrayResetting = false;
            currDotByteArrayList = new ArrayList<ArrayList<ixvodorPrinterByteArrayHelper>>();
        }

        public ArrayList<ArrayList<ixvodorPrinterByteArrayHelper>> getCurrDotByteArrayList() {
            if (currDotByteArrayList == null) {
                currDotByteArrayList = new ArrayList<ArrayList<ixvodorPrinterByteArrayHelper>>();
            }
            return currDotByteArrayList;
        }
        public void addCurrDotByteArray(ArrayList<ixvodorPrinterByteArrayHelper> arraydata) {
            getCurrDotByteArrayList().add(arraydata);
        }

        public ArrayList<int[]> getLabelRectangleList() {
            if(labelRectangleList == null) {
                labelRectangleList = new ArrayList<>();
            }
            return labelRectangleList;
        }
        private void addLabelRectangle(int[] value) {
            getLabelRectangleList().add(value);
        }

        public int getPrintWaitCount() {
            return printWaitCount;
        }
        public void setPrintWaitCount(int value) {
            printWaitCount = value;
        }

        public ArrayList<String> getRfidStringList() {
            if(rfidStringList == null) {
                rfidStringList = new ArrayList<>();
            }
            return rfidStringList;
        }
        private void addRfidString(String value) {
            getRfidStringList().add(value.trim());
        }
        public ArrayList<ixvodorPrinterOperateAPI.RFIDStorageLocation> getRfidStorageLocationList() {
            if(rfidStorageLocationList == null) {
                rfidStorageLocationList = new ArrayList<>();
            }
            return rfidStorageLocationList;
        }
        private void addRfidStorageLocation(ixvodorPrinterOperateAPI.RFIDStorageLocation value) {
            getRfidStorageLocationList().add(value);
        }
        public ArrayList<ixvodorPrinterOperateAPI.RFIDStorageByteType> getRfidStorageByteTypeList() {
            if(rfidStorageByteTypeList == null) {
                rfidStorageByteTypeList = new ArrayList<>();
            }
            return rfidStorageByteTypeList;
        }
        private void addRfidStorageByteType(ixvodorPrinterOperateAPI.RFIDStorageByteType value) {
            getRfidStorageByteTypeList().add(value);
        }

        private Thread DotArrayThread() {
            Thread ThreadTask = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Waits at most 5000 ms for a heartbeat or attribute read to end before the
                    // run is reported as failed with -1.
                    long currTime = new Date().getTime(); //获取当前系统时间
                    while (isCheckingConnection() || isCheckingPrinterAttribute()) {
                        if ((new Date().getTime() - currTime) > 5000) {//在5000毫秒后提示打印异常，并立即退出
                            if(isCheckingConnection()) {
                                System.out.println("等待心跳结束超时，超时时间" + 5 + "秒！");
                            }else {
                                System.out.println("获取打印机属性超时，超时时间" + 5 + "秒！");
                            }
                            callbackPrinterOperateInterface(-1);
                            return;
                        }
                        if (isStopPrintThread()) {
                            System.out.println("取消点阵换算！");
                            return;
                        }
                        try{TimeUnit.MILLISECONDS.sleep(10);}catch (Exception ex) {ex.printStackTrace();}
                    }

                    // Reads printer attributes once if either DPI is unknown, because the dot
                    // arrays depend on both.
                    if(getPrinterHorizontalDPI() == null || getPrinterVerticalDPI() == null) {
                        if(CheckPrinterAttributeEvent() == null) {
                            callbackPrinterOperateInterface(-1);
                            return;
                        }
                    }
                    System.out.println("当前打印头分辨率为：======>" + getPrinterHorizontalDPI() + " * " + getPrinterVerticalDPI());
                    // A count of zero or less is a caller error and ends the run with -1.
                    if (getPrintListCount() <= 0) {
                        System.out.println("未设置待打印标签总张数！======>setPrintListCount");
                        callbackPrinterOperateInterface(-1);
                        return;
                    }

                    ixvodorPrinterAsyncProgress.processTitle = showAsyncProcessTitle(AsyncProcessTitle.printing);
                    ixvodorPrinterAsyncProgress.processMessage = showAsyncProcessMessage(AsyncProcessMessage.preprint);
                    ixvodorPrinterAsyncProgress.totalCountMessage = showAsyncProcessMessage(AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.extraMessage = "";

                    running = true;
                    int printedCount = 0;
                    // Labels are generated in order. The first stop, failure or exception ends the
                    // loop, and the shortfall is reported once below.
                    for (int i = 0; i < getPrintListCount(); i++) {
                        try {
                            // Pausing is polled every 100 ms, and a stop request also ends the
                            // wait.
                            while (isPauseDotArrayThread() && !isStopPrintThread()) {
                                try {TimeUnit.MILLISECONDS.sleep(100);} catch (Exception ex) {ex.printStackTrace();}
                            }

                            long maxMemory = Runtime.getRuntime().maxMemory();// 获取java程序定义的最大内存
                            long totalMemory = Runtime.getRuntime().totalMemory();// 获取java程序使用的内存
                            long freeMemory = Runtime.getRuntime().freeMemory();// 获取空闲内存大小
                            // Memory is logged in whole megabytes, for example 268435456 bytes
                            // logs as 256M.
                            System.out.println("======> maxMemory="+maxMemory / 1024 / 1024 + "M,totalMemory="+totalMemory / 1024 / 1024 + "M,freeMemory="+freeMemory / 1024 / 1024 + "M");
                            if (isStopPrintThread()) {
                                System.out.println("取消点阵换算！");
                                break;
                            } else if (!PrivateDotArrayThread(i)) {
                                System.out.println("======>第" + (i + 1) + "张点阵换算！");
                                break;
                            }
                            printedCount ++;
                        } catch (Exception ex) {
                            System.out.println("执行点阵生成线程失败，原因：" + ex.getMessage());
                            break;
                        }
                    }
                    running = false;

                    if(printedCount != getPrintListCount()) {
                        callbackPrinterOperateInterface(-1);
                    }
                }
            });
            return ThreadTask;
        }

        private synchronized boolean PrivateDotArrayThread(int id) {
            boolean ret = false;

            ixvodorPrinterLabelParamHelper labelParamHelper = new ixvodorPrinterLabelParamHelper();
            try {
                if(labelParamCallback == null) { //在此扩展回调通讯接口
                    System.out.println("未设置标签参数列表回调对象！======>setIPrinterSetLabelParamInterface");
                    running = false;
                    callbackPrinterOperateInterface(-1);
                    ret = false;
                    return ret;
                }else {
                    // The callback receives a 1-based label number, for example 1 for index 0.
                    labelParamCallback.SetLabelParamThread(labelParamHelper, id+1);
                }

                // RFID printers accept a label that carries only an RFID string. Other printers
                // need at least one block or a background.
                if(isRFIDPrinter()) {//RFID打印机：1.条码/二维码；2.RFID
                    if(labelParamHelper.getRfidString().isEmpty() && labelParamHelper.getBlockParamList().size() == 0 && labelParamHelper.getBackground() == null) {
                        System.out.println("未设置标签参数列表！======>ixvodorPrinterBlockParamHelper");
                        running = false;
                        callbackPrinterOperateInterface(-1);
                        ret = false;
                        return ret;
                    }
                }else {//普通打印机：1.条码/二维码；
                    if (labelParamHelper.getBlockParamList().size() == 0 && labelParamHelper.getBackground() == null) {
                        System.out.println("未设置标签参数列表！======>ixvodorPrinterBlockParamHelper");
                        running = false;
                        callbackPrinterOperateInterface(-1);
                        ret = false;
                        return ret;
                    }
                }

                // Width and height are added before the dot array is built. If CreateDotArray
                // throws, this list holds one more entry than the lists filled in the catch.
                addLabelRectangle(new int[]{labelParamHelper.getLabelWidth(), labelParamHelper.getLabelHeight()});
                ArrayList<ixvodorPrinterByteArrayHelper> dotdata = ixvodorPrinterManager.getInstance().CreateDotArray(ixvodorPrinterOperateHelper.this, labelParamHelper);
                addCurrDotByteArray(dotdata);

                if(isRFIDPrinter()) {
                    addRfidString(labelParamHelper.getRfidString());
                    addRfidStorageLocation(labelParamHelper.getRFIDStorageLocation());
                    addRfidStorageByteType(labelParamHelper.getRFIDStorageByteType());
                }

                ret = true;
            } catch (Exception ex) {
                System.out.println("生成打印点阵队列异常，原因：" + ex.getMessage());
                // A null dot entry, an empty RFID string and epc/single_byte defaults keep the
                // label lists aligned with the failed index.
                addCurrDotByteArray(null);

                if(isRFIDPrinter()) {
                    addRfidString("");
                    addRfidStorageLocation(ixvodorPrinterOperateAPI.RFIDStorageLocation.epc);
                    addRfidStorageByteType(ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte);
                }
                ret = false;
                return ret;
            }
            setPrintWaitCount(getPrintWaitCount()+1);
            return ret;
        }

        /**
         * Rebuilds only the first queued dot array, on its own thread. The resetting flag stays
         * true until the replacement or a null entry is in place.
         */
        public void DotArrayReSetThreadStart(final ixvodorPrinterLabelParamHelper labelParamHelper) {
            dotArrayResetting = true;
            Thread ReSetThreadTask = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // On an empty list this throws, and the catch then inserts a null at index
                        // 0.
                        getCurrDotByteArrayList().remove(0);
                        ArrayList<ixvodorPrinterByteArrayHelper> dotdata = ixvodorPrinterManager.getInstance().CreateDotArray(ixvodorPrinterOperateHelper.this, labelParamHelper);
                        getCurrDotByteArrayList().add(0, dotdata);
                    } catch (Exception ex) {
                        System.out.println("生成打印点阵队列异常，原因：" + ex.getMessage());
                        getCurrDotByteArrayList().add(0, null);
                    }finally {
                        dotArrayResetting = false;
                    }
                }
            });
            ReSetThreadTask.start();
        }

        public void DotArrayThreadStart() {
            thread = DotArrayThread();
            thread.start();
        }

        /**
         * Interrupting only wakes the sleeps, because their exceptions are caught and the loops
         * continue. The generator actually ends through isStopPrintThread.
         */
        public void StopDotArrayThread() {
            if (thread != null) {
                thread.interrupt();
            }
            thread = null;
        }
    }
    //====================================================================end

    public enum AsyncProcessTitle {printing, waiting, pausing}

    public enum AsyncProcessMessage {waiting, preprint, printed, totalCount}

    public interface IPausedPrintThreadListener {
        //暂停与继续线程事件
        boolean onPausedStateChangeEvent();
    }

}//class ixvodorPrinterOperateHelper end
