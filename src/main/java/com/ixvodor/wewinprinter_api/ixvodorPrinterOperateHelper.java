package com.ixvodor.wewinprinter_api;
import android.content.Context;
import android.os.Handler;

import com.ixvodor.wewinprinter_api.entry_configure.ixvodorKeyRecordsObject;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterParsingProtocol;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterLanguageHelper;
import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Receives connection and auto-check status events from ixvodorPrinterConnectionHelper, and holds
 * the per-job print state that is reset between jobs.
 */
public class ixvodorPrinterOperateHelper implements ixvodorPrinterConnectionHelper.IPropertyConnectedListener,
        ixvodorPrinterConnectionHelper.IPropertyAutoCheckStatusListener {

    private Context context;
    private Handler handler;
    private MyDotArrayThread dotArrayThread;
    public ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none;
    public Object printerObject = null;
    private final Lock lock = new ReentrantLock();
    /**
     * Treated as a queue: each doClearPrinterParam call removes the head entry as the finished
     * job, so the head is always the job in progress.
     */
    private final ArrayList printJobs = new ArrayList<>();
    private ixvodorPrinterParsingProtocol.ResponseResult responseResult = null;
    private boolean responseReceived = false;

    private ixvodorKeyRecordsObject keyRecordsObject = null;
    private final ArrayList buriedPointList = new ArrayList<>(); //埋点记录
    private boolean callbackRunning = false; //是否正在回传

    private boolean dotArrayPaused = false;
    private boolean popupToastMessage = false;
    private boolean outputDebugMessage = true;
    private boolean printing = false;
    private boolean closeConnectionByPrintOver = false; //打印后立即断开连接

    /**
     * These defaults match the values doClearPrinterParam restores once the job queue is empty, so
     * a fresh helper and an idle helper look the same.
     */
    private int currPrintNum = 1;   //当前打印索引
    private int sendPrintNum = 0;   //发送到打印机的索引
    private int printListCount = 1; //打印集合的总数
    private int printCounts = 1;    //打印份数
    private int printedNum = 0;

    /**
     * The -1 and none defaults here are the same values restored in doClearPrinterParam when no
     * jobs remain.
     */
    private int ddfGap = -1;
    private ixvodorPrinterOperateAPI.LabelClearanceType labelClearanceType = ixvodorPrinterOperateAPI.LabelClearanceType.none;
    private String labelName = "";
    private int darkness = 0;
    private int modelId = 0;
    private int labelCutType = -1;
    private ixvodorPrinterOperateAPI.SaveLabelType saveLabelType = ixvodorPrinterOperateAPI.SaveLabelType.none;
    private int cardThickMode = -1;
    ixvodorPrinterOperateAPI.PrinterDPI printerDpi = null;
    ixvodorPrinterOperateAPI.PrinterDPI labelDpi = null;

    private boolean checkingPrinterAttribute = false; //准备检测打印机属性
    private boolean rfidPrinter = false; //打印机是否是rfid机

    private boolean pauseDotArrayThread = false; //是否暂停点阵线程
    private boolean stopPrintThread = false;     //是否停止打印线程
    private boolean stoppingPrintThread = false; //是否正在停止打印线程
    private boolean pausePrintThread = false;    //是否暂停打印线程

    private boolean printerAutoPause = false;    //是否打印机自动进入的暂停

    private Runnable dismissRunnable = null;
    private Runnable cancelRunnable = null;

    private boolean updatingFirmware = false; //正在更新打印机固件
    private boolean updatingEntry = false; //正在重新向打印机输入数据
    private boolean pendingUpdate = false;

    private ixvodorPrinterOperateAPI.IPrinterSetLabelParamInterface labelParamCallback = null;
    private ixvodorPrinterOperateAPI.IPrinterOperationInterface operationListener = null; //打印监听回调
    private ixvodorPrinterOperateAPI.IPrinterAutoPauseInterface autoPauseListener = null; //自动打印回调
    private ixvodorPrinterOperateAPI.IPrinterConnectionInterface connectionListener = null; //连接监听回调
    private ixvodorPrinterOperateAPI.IPrinterAutoCheckStatusInterface autoCheckStatusInterface = null; //自动检测打印机状态监听回调
    private ixvodorPrinterOperateAPI.IPrinterCallbackBuriedPointsInterface buriedPointsInterface = null;

    public ixvodorPrinterOperateHelper(Context context){
        setContext(context);

        // Registers this object for both connected and auto-check status events on the instance
        // returned by getInstance, so the overridden listener methods fire here.
        ixvodorPrinterConnectionHelper.getInstance(context).setIPropertyConnectedListener(this);
        ixvodorPrinterConnectionHelper.getInstance(context).setIPropertyAutoCheckStatusListener(this);
        // Starts from a reset state. The queue is empty at this point, so the label parameters and
        // counters are also set to their defaults.
        doClearPrinterParam();
    }

    /***
     * 回调埋点记录集合
     */
    private void doCallbackBuriedPoints(){
        // Nothing to report only when the list is empty and there is no key record. Either one
        // alone is enough to invoke the callback.
        if(buriedPointList.size() == 0 && keyRecordsObject == null) return;
        // Guards against re-entry while a callback is still in progress. For example, it stops the
        // listener from starting a second report from inside OnCallback.
        if(callbackRunning) return;

        //回传埋点
        try{
            callbackRunning = true;
            // The callback gets this list object itself, not a copy. It is emptied right after the
            // call returns, so a listener that needs the records later must copy them first.
            buriedPointsInterface.OnCallback(buriedPointList, keyRecordsObject);
            if(isOutputDebugMessage()){
                System.out.println("回传打印日志结束，回传条数：" + buriedPointList.size());
            }
            // Clearing happens only after the callback returns normally. If it throws, the records
            // and key record stay in place for the next attempt.
            buriedPointList.clear();
            keyRecordsObject = null;
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            // Reset in finally so a failed callback does not block every later report.
            callbackRunning = false;
        }
    }

    /***
     * 清除对象状态判断
     */
    private synchronized void doClearPrinterParam(){
        setStoppingPrintThread(false);
        setStopPrintThread(false);
        setPauseDotArrayThread(false);
        setPausePrintThread(false);
        setPrinterAutoPause(false);

        // The dot array thread's wait count is reset and the thread stopped before its buffers are
        // cleared, so no data left over from the finished job carries into the next one.
        getDotArrayThreadClass().setPrintWaitCount(0);
        getDotArrayThreadClass().StopDotArrayThread();
        getDotArrayThreadClass().getCurrDotByteArrayList().clear();
        getDotArrayThreadClass().getRfidStringList().clear();
        getDotArrayThreadClass().getRfidStorageLocationList().clear();
        getDotArrayThreadClass().getRfidStorageByteTypeList().clear();
        getDotArrayThreadClass().getLabelRectangleList().clear();

        // The flag is cleared before the socket is closed, so the close happens once per job that
        // asked for it.
        if(isCloseConnectionByPrintOver()){
            setCloseConnectionByPrintOver(false);
            ixvodorPrinterConnectionHelper.getInstance(getContext()).closeSocket();
        }

        // Drops the job that just finished. If more jobs remain, the label settings and counters
        // below are kept for the next job.
        if(printJobs.size() > 0){
            printJobs.remove(0);
        }
        // Only when the queue is empty are the label settings and print counters returned to their
        // defaults, and connection checking is resumed.
        if(printJobs.size() <= 0){
            this.setLabelCutType(-1);
            this.setDdfGap(-1);
            this.setLabelClearanceType(ixvodorPrinterOperateAPI.LabelClearanceType.none);
            this.setDarkness(0);
            this.setCardThickMode(-1);
            this.setPrintListCount(1);
            this.setCurrPrintNum(1);
            this.setSendPrintNum(0);
            this.setPrintCounts(1);

            // Connection checking is turned back on only after the last queued job, so checks stay
            // paused while jobs remain.
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(false);
        }

        //需要清理点阵内存数据
        setPrinting(false);
        // This is only a request to the runtime to reclaim the dot array buffers just cleared. It
        // does not guarantee that memory is freed.
        System.gc();
    }

    /***
     * 根据状态编号获取提示信息
     * @return 标题、提示信息、补充提示信息
     */
    private String[] doFindMessageByStatusId(int id){
        String[] message = new String[3];

        String title = "";
        String dialogMsg = "";
        String subDialogMsg = "";
        switch (id){
            case 1:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请输入您要打印的内容！");
                break;
            case 2:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("发送控制指令至打印机失败！");
                break;
            case 3:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机已断开！");
                break;
            case 4:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("系统检测到尚未与打印机连接，现在进入系统设置？");
                break;
            case 5:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机通信错误，请重启打印机！");
                break;
            case 6:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("仓盖/锁紧杆异常");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请关闭仓盖或合上锁紧杆！");
                break;
            case 7:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("数据存储器失效，请重试！");
                break;
            case 8:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("没有插入碳带，请插入碳带后重试！");
                break;
            case 9:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带用完");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入碳带！");
                break;
            case 10:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("没有放入标签，请放入标签后重试！");
                break;
            case 11:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("操作打印机异常！");
                break;
            case 12:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机忙");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请按打印“确定”键退出模式选择！");
                break;
            case 13:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机正在打印，请稍候重试！");
                break;
            case 14:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("无打印内容！");
                break;
            case 15:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签用完");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入标签！");
                break;
            case 16:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签与模板不相符！");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入标签！");
                break;
            // Ids 20 and 17 share the same message.
            case 20:
            case 17:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("无标签盒");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请放入标签盒！");
                break;
            case 18:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("存储卡检测出问题！");
                break;
            // Ids 19 and 42 share the same message.
            case 19:
            case 42:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签识别失败");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请更换正品耗材/返厂维修！");
                break;
            case 21:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("芯片故障请联系客服！");
                break;
            case 22:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入碳带！");
                break;
            case 23:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请检查当前打印连接模式！");
                break;
            case 24:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("配件异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("切刀卡住");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("手动清理切刀/返厂维修！");
                break;
            case 25:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("出纸口盖板未打开！");
                break;
            case 26:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签纸太厚！");
                break;
            case 27:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("配件异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("适配器错误");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请更换正确伏数适配器！");
                break;
            case 28:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("电机过热！");
                break;
            case 29:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("配件异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印头异常");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印头温度过高，请降温后重试！");
                break;
            case 30:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("取消打印！");
                break;
            case 31:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("内存不足，请稍候！");
                break;
            case 32:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("暂停打印！");
                break;
            case 33:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签纸回退未到位！");
                break;
            case 35:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("未知状态！");
                break;
            case 37:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("卡纸");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请在“设置>参数设置”中正确设置间隙类型后重新放入标签！");
                break;
            case 39:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请在“设置>参数设置”中正确设置间隙类型后重新放入标签！");
                break;
            case 40:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请先断开与打印机连接的其他设备！");
                break;
            case 38:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机已关机或待机，轻按开机键唤醒打印机！");
                break;
            case 41:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印RFID异常，内容可能过长，或者存储设置有误！");
                break;
            case 43:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("电量过低");
                break;
            case 44:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请解锁并放入碳带盒！");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入碳带！");
                break;
            case 45:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("不能识别的碳带");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请更换正品耗材/返厂维修！");
                break;
            case 46:
                title = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("配件异常");
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印头异常");
                subDialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请返厂维修！");
                break;
            case 47:
                dialogMsg = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("在热敏模式下不能安装碳带！");
                break;
            default:
                break;
        }

        // The resource lookup can yield null, for example when a key has no entry. Normalizing
        // here means callers can display the strings without null checks.
        if(title == null) title = "";
        if(dialogMsg == null) dialogMsg = "";
        if(subDialogMsg == null) subDialogMsg = "";

        message[0] = title;
        message[1] = dialogMsg;
        message[2] = subDialogMsg;

        return message;
    }

}
