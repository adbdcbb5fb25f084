/*
 * Drives a label printer: it turns requests into framed byte commands, sends them through the
 * ixvodorPrinterConnectionHelper singleton, and decodes the replies into status maps, DPI settings
 * and listener callbacks. A print job starts in doOperatePrinter, which queues a worker that takes
 * a shared lock and waits for the printing flag to clear, then pauses the connection heartbeat,
 * starts the MyDotArrayThread producer and runs the manager's print runnable. The runnable and the
 * producer report back through callbackPrinterOperateInterface, which pauses, resumes or ends the
 * job and calls doClearPrinterParam to reset per-job state. Auto-check frames from the connection
 * helper feed the usage-log collector first and then the status listener. Send paths pause the
 * heartbeat and wait for any check in progress before writing, and after a completed send they
 * resume it unless a print or firmware update is running.
 */
package com.ixvodor.wewinprinter_api;
import android.content.Context;
import android.os.Handler;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorKeyRecordsObject;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterParsingProtocol;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterLanguageHelper;
import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrintRecordsObject;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterMessageBox;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import android.app.Activity;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterExpireDateObject;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothBLESearchHelper;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothSearchHelper;
import com.ixvodor.wewinprinter_connect.network.NetworkSearchHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import java.util.Date;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothConnect_BLE;
import com.ixvodor.wewinprinter_connect.wifi.WifiSearchHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils.BasicInfoMode;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils.DateType;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils.ExpireDateMode;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.IPrinterConnectionInterface;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.IPrinterOperationInterface;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.IPrinterSetBasicInfoInterface;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.IPrinterSetLabelParamInterface;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils.LabelClearanceType;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils.LanguageMode;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.LanguageType;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.OperateCheckStatus;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.OperatePrinterType;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.SaveLabelType;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType;
import java.util.Calendar;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterCallbackBuriedPointsInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterEntryParamInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterGetUIDInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterS2CSetPipeInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetExpirationDaysInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterUpdateFirmwareInterface;

/**
 * Receives connection and auto-check status events from ixvodorPrinterConnectionHelper, and holds
 * the per-job print state that is reset between jobs.
 */
public class ixvodorPrinterOperateHelper implements ixvodorPrinterConnectionHelper.IPropertyConnectedListener,
        ixvodorPrinterConnectionHelper.IPropertyAutoCheckStatusListener {

    /**
     * Holds whatever ixvodorPrinterCommonUtil.getApplicationContext returns for the caller's
     * context; a null argument to setContext keeps the previous value, and every connection helper
     * lookup goes through it.
     */
    private Context context;
    /**
     * Main-looper ToastHandler that turns a status id sent with sendEmptyMessage into a toast; the
     * send methods post ids 2, 3 and 5 here when their printParam or checkErrorMessage flag is
     * true, and callbackPrinterOperateInterface posts printer fault ids.
     */
    private Handler handler;
    /**
     * Created lazily by getDotArrayThreadClass, so the first use happens inside the constructor's
     * call to doClearPrinterParam.
     */
    private MyDotArrayThread dotArrayThread;
    /**
     * Connection type chosen in doOpenConnection; wifi and network make sendMessage and
     * sendPrintMessageInternal move the transfer to a helper thread when called on the main
     * thread, and none makes doUpdatePrinterFirmware refuse to start.
     */
    public ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none;
    public Object printerObject = null;
    /**
     * Serialises print jobs: each job worker in doOperatePrinter takes it before printing and
     * releases it in finally, so a second job waits until the first has returned from the print
     * runnable.
     */
    private final Lock lock = new ReentrantLock();
    /**
     * Threads of job workers, appended as each worker starts; doClearPrinterParam removes the head
     * at every job end and resets the job parameters only when no entry remains, so settings made
     * for a queued job survive the end of the job before it.
     */
    private final ArrayList printJobs = new ArrayList<>();
    /**
     * Last parsed auto-check response; doOperatePrinter refuses to start a job and reports this
     * code when its type is error.
     */
    private ixvodorPrinterParsingProtocol.ResponseResult responseResult = null;
    private boolean responseReceived = false;

    private ixvodorKeyRecordsObject keyRecordsObject = null;
    /**
     * Print log records decoded from the printer, handed to the buried-points listener once 20
     * accumulate or when the printer reports nothing pending; they are cleared only after a
     * listener call that returns normally.
     */
    private final ArrayList buriedPointList = new ArrayList<>(); //埋点记录
    private boolean callbackRunning = false; //是否正在回传

    private boolean dotArrayPaused = false;
    /**
     * Toasts from ToastHandler appear only when this is true; it starts false, so status ids
     * posted to the handler are dropped until setPopupToastMessage enables them.
     */
    private boolean popupToastMessage = false;
    private boolean outputDebugMessage = true;
    /**
     * Set in doProcessPrinterAutoCheckStatusInterface when the battery reading is 20 percent or
     * less and read by doOperatePrinter to post status 43; isPrinting does not read this field but
     * printing2.
     */
    private boolean printing = false;
    private boolean closeConnectionByPrintOver = false; //打印后立即断开连接

    private int currPrintNum = 1;   //当前打印索引
    private int sendPrintNum = 0;   //发送到打印机的索引
    private int printListCount = 1; //打印集合的总数
    private int printCounts = 1;    //打印份数
    private int printedNum = 0;

    /**
     * ddfGap, labelCutType, labelClearanceType, darkness and cardThickMode are reset by
     * doClearPrinterParam once no job is queued: -1 for gap, cut type and card thickness, none for
     * clearance and 0 for darkness. labelName, modelId and the save type are not reset there.
     */
    private int ddfGap = -1;
    private EnumManageUtils.LabelClearanceType labelClearanceType = EnumManageUtils.LabelClearanceType.none;
    private String labelName = "";
    private int darkness = 0;
    private int modelId = 0;
    private int labelCutType = -1;
    private ixvodorPrinterOperateAPI.SaveLabelType saveLabelType = ixvodorPrinterOperateAPI.SaveLabelType.none;
    private int cardThickMode = -1;
    EnumManageUtils.PrinterDPI printerDpi = null;
    EnumManageUtils.PrinterDPI labelDpi = null;

    private boolean checkingPrinterAttribute = false; //准备检测打印机属性
    /**
     * Set by CheckPrinterAttributeEvent from the capability bits of the status reply and cleared
     * by each doOpenConnection; while true, the producer also validates and collects RFID text,
     * storage location and byte type for each label.
     */
    private boolean rfidPrinter = false; //打印机是否是rfid机

    private boolean pauseDotArrayThread = false; //是否暂停点阵线程
    private boolean stopPrintThread = false;     //是否停止打印线程
    private boolean stoppingPrintThread = false; //是否正在停止打印线程
    private boolean pausePrintThread = false;    //是否暂停打印线程

    /**
     * When true, a printer fault other than status 2 pauses the job instead of ending it (default
     * branch of callbackPrinterOperateInterface); doClearPrinterParam turns it off at every job
     * end, so it must be set again for each job.
     */
    private boolean printerAutoPause = false;    //是否打印机自动进入的暂停

    /**
     * One-shot hooks run by the progress dialog's dismiss and cancel actions in doOperatePrinter
     * and then set back to null, so each must be set again before the next job that should use it.
     */
    private Runnable dismissRunnable = null;
    private Runnable cancelRunnable = null;

    /**
     * While true, sendMessage, sendPrintMessageInternal and sendOTAMessage leave the heartbeat
     * paused after a send; doUpdatePrinterFirmware sets it before validating and clears it on each
     * failing check.
     */
    private boolean updatingFirmware = false; //正在更新打印机固件
    private boolean updatingEntry = false; //正在重新向打印机输入数据
    private boolean pendingUpdate = false;

    /**
     * Supplies label content: PrivateDotArrayThread calls it once per label with a 1-based index;
     * without it the producer stops at the first label and the job ends with status -1.
     */
    private ixvodorPrinterOperateAPI.IPrinterSetLabelParamInterface labelParamCallback = null;
    private ixvodorPrinterOperateAPI.IPrinterOperationInterface operationListener = null; //打印监听回调
    private ixvodorPrinterOperateAPI.IPrinterAutoPauseInterface autoPauseListener = null; //自动打印回调
    private ixvodorPrinterOperateAPI.IPrinterConnectionInterface connectionListener = null; //连接监听回调
    private ixvodorPrinterOperateAPI.IPrinterAutoCheckStatusInterface autoCheckStatusInterface = null; //自动检测打印机状态监听回调
    /**
     * Required for usage-log collection: doProcessCallbackBuriedPointsInterface returns at once
     * while this is null, so no log request is sent to the printer.
     */
    private IPrinterCallbackBuriedPointsInterface buriedPointsInterface = null;

    /**
     * Registers this helper with the connection helper singleton for connection and auto-check
     * events, then runs doClearPrinterParam to set the initial job state; that call also creates
     * the dot array holder and, with an empty queue, resumes heartbeat checking.
     */
    public ixvodorPrinterOperateHelper(Context context){
        setContext(context);

        ixvodorPrinterConnectionHelper.getInstance(context).setIPropertyConnectedListener(this);
        ixvodorPrinterConnectionHelper.getInstance(context).setIPropertyAutoCheckStatusListener(this);
        doClearPrinterParam();
    }

    /***
     * 回调埋点记录集合
     */
    private void doCallbackBuriedPoints(){
        // Nothing is sent when the record list is empty and no key counter exists; the
        // callbackRunning flag stops a second flush from starting while the listener is still
        // running.
        if(buriedPointList.size() == 0 && buriedPointRecord == null) return;
        if(callbackRunning) return;

        //回传埋点
        try{
            callbackRunning = true;
            // A listener that throws skips the two clearing lines below, so the same records and
            // counters are offered again, with any new ones, on the next flush.
            buriedPointsInterface.OnCallback(buriedPointList, buriedPointRecord);
            if(isOutputDebugMessage()){
                System.out.println("回传打印日志结束，回传条数：" + buriedPointList.size());
            }
            buriedPointList.clear();
            buriedPointRecord = null;
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            callbackRunning = false;
        }
    }

    /***
     * 清除对象状态判断
     */
    private synchronized void doClearPrinterParam(){
        // Resets all stop, pause and auto-pause flags first so the next job starts unpaused, then
        // stops the producer and empties its per-label lists, which drops the dot data of the
        // finished job.
        setStoppingPrintThread(false);
        setStopPrintThread(false);
        setPauseDotArrayThread(false);
        setPausePrintThread(false);
        setPrinterAutoPause(false);

        getDotArrayThreadClass().setPrintWaitCount(0);
        getDotArrayThreadClass().StopDotArrayThread();
        getDotArrayThreadClass().getCurrDotByteArrayList().clear();
        getDotArrayThreadClass().getRfidStringList().clear();
        getDotArrayThreadClass().getRfidStorageLocationList().clear();
        getDotArrayThreadClass().getRfidStorageByteTypeList().clear();
        getDotArrayThreadClass().getLabelRectangleList().clear();

        // A close requested through doCloseConnection while printing is carried out here, after
        // the job has ended, and the request flag is consumed.
        if(isCloseConnectionByPrintOver()){
            setCloseConnectionByPrintOver(false);
            ixvodorPrinterConnectionHelper.getInstance(getContext()).closeSocket();
        }

        // Removes the finished job's worker from the queue; the per-job settings below are reset
        // only when no other worker is waiting, so a queued job keeps the parameters its caller
        // already set.
        if(printJobs.size() > 0){
            printJobs.remove(0);
        }
        if(printJobs.size() <= 0){
            this.setLabelCutType(-1);
            this.setDdfGap(-1);
            this.setLabelClearanceType(EnumManageUtils.LabelClearanceType.none);
            this.setDarkness(0);
            this.setCardThickMode(-1);
            this.setPrintListCount(1);
            this.setCurrPrintNum(1);
            this.setSendPrintNum(0);
            this.setPrintCounts(1);

            // Heartbeat checking resumes only with an empty queue; with another worker waiting it
            // stays paused for that job.
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(false);
        }

        //需要清理点阵内存数据
        setPrinting(false);
        System.gc();
    }

    /***
     * 根据状态编号获取提示信息
     * @return 标题、提示信息、补充提示信息
     */
    private String[] doFindMessageByStatusId(int id){
        // Always returns three entries, title, message and detail, none null: a resource lookup
        // that yields null becomes an empty string, and an id with no case, such as 34 or 36,
        // gives three empty strings, which ToastHandler then ignores.
        String[] message = new String[3];

        String title = "";
        String dialogMsg = "";
        String subDialogMsg = "";
        // Ids with a title and detail, for example 6, 9 and 15, fill all three entries; most
        // others fill only the message. 17 and 20 share one text, as do 19 and 42. The ids come
        // from callbackPrinterOperateInterface, responseResult codes and the status values
        // parsePrinterStatus produces.
        switch (id){
            case 1:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请输入您要打印的内容！");
                break;
            case 2:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("发送控制指令至打印机失败！");
                break;
            case 3:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机已断开！");
                break;
            case 4:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("系统检测到尚未与打印机连接，现在进入系统设置？");
                break;
            case 5:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机通信错误，请重启打印机！");
                break;
            case 6:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("仓盖/锁紧杆异常");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请关闭仓盖或合上锁紧杆！");
                break;
            case 7:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("数据存储器失效，请重试！");
                break;
            case 8:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("没有插入碳带，请插入碳带后重试！");
                break;
            case 9:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带用完");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入碳带！");
                break;
            case 10:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("没有放入标签，请放入标签后重试！");
                break;
            case 11:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("操作打印机异常！");
                break;
            case 12:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机忙");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请按打印“确定”键退出模式选择！");
                break;
            case 13:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机正在打印，请稍候重试！");
                break;
            case 14:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("无打印内容！");
                break;
            case 15:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签用完");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入标签！");
                break;
            case 16:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签与模板不相符！");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入标签！");
                break;
            case 20:
            case 17:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("无标签盒");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请放入标签盒！");
                break;
            case 18:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("存储卡检测出问题！");
                break;
            case 19:
            case 42:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签识别失败");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请更换正品耗材/返厂维修！");
                break;
            case 21:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("芯片故障请联系客服！");
                break;
            case 22:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入碳带！");
                break;
            case 23:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请检查当前打印连接模式！");
                break;
            case 24:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("配件异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("切刀卡住");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("手动清理切刀/返厂维修！");
                break;
            case 25:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("出纸口盖板未打开！");
                break;
            case 26:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签纸太厚！");
                break;
            case 27:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("配件异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("适配器错误");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请更换正确伏数适配器！");
                break;
            case 28:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("电机过热！");
                break;
            case 29:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("配件异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印头异常");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印头温度过高，请降温后重试！");
                break;
            case 30:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("取消打印！");
                break;
            case 31:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("内存不足，请稍候！");
                break;
            case 32:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("暂停打印！");
                break;
            case 33:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签纸回退未到位！");
                break;
            case 35:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("未知状态！");
                break;
            case 37:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("卡纸");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请在“设置>参数设置”中正确设置间隙类型后重新放入标签！");
                break;
            case 39:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("标签异常");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请在“设置>参数设置”中正确设置间隙类型后重新放入标签！");
                break;
            case 40:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请先断开与打印机连接的其他设备！");
                break;
            case 38:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印机已关机或待机，轻按开机键唤醒打印机！");
                break;
            case 41:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印RFID异常，内容可能过长，或者存储设置有误！");
                break;
            case 43:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("电量过低");
                break;
            case 44:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请解锁并放入碳带盒！");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请重新放入碳带！");
                break;
            case 45:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("碳带异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("不能识别的碳带");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请更换正品耗材/返厂维修！");
                break;
            case 46:
                title = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("配件异常");
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印头异常");
                subDialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("请返厂维修！");
                break;
            case 47:
                dialogMsg = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("在热敏模式下不能安装碳带！");
                break;
            default:
                break;
        }

        if(title == null) title = "";
        if(dialogMsg == null) dialogMsg = "";
        if(subDialogMsg == null) subDialogMsg = "";

        message[0] = title;
        message[1] = dialogMsg;
        message[2] = subDialogMsg;

        return message;
    }
    /**
     * Created lazily when a log reply arrives and set back to null only after a flush whose
     * listener returns normally; until then each reply's key counts are added to it.
     */
    private ixvodorKeyRecordsObject buriedPointRecord = null;                                 //按键回读对象，记录按键回读对象，每发起一次回读，将回读数据叠加到该对象

    /**弹出状态提示消息的Handler，上下文以弱引用保存
     *
     */
    class ToastHandler extends Handler{
        /**
         * Weak so the handler on the main looper does not keep the context alive; it stays null
         * when the handler was built without a context, and then no toast is shown.
         */
        private WeakReference contextRef;

        public ToastHandler(Looper looper){
            super(looper);
        }

        @SuppressLint("HandlerLeak")
        public ToastHandler(Context context, Looper looper){
            super(looper);
            // A null context leaves contextRef null, which makes handleMessage drop every message.
            if(context == null){
                return;
            }
            contextRef = new WeakReference(context);
        }

        @Override
        public void handleMessage(Message msg) {
            //根据状态码查找提示消息
            String message = doFindMessageByStatusId(msg.what)[1];
            // msg.what is a status id from the send methods or callbackPrinterOperateInterface;
            // only the message entry is shown, so an id with no text stops here.
            if(message.isEmpty()){
                return;
            }
            if(contextRef == null || contextRef.get() == null){
                return;
            }
            // Toasts are opt-in through setPopupToastMessage; the text is still looked up when
            // they are off.
            if(isPopupToastMessage()){
                ixvodorPrinterMessageBox.ToastMessage(message,(Context)contextRef.get(),ixvodorPrinterMessageBox.timeType.shortTime);
            }
        }
    }

    /**处理日志回读回调
     *
     * @param bytes 打印机上报的状态数据
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void doProcessCallbackBuriedPointsInterface(byte[] bytes){
        // Runs for each auto-check frame before the status listener; the counts of pending print
        // logs and key presses sit at bytes 43 and 44, so a missing listener or a frame shorter
        // than 45 bytes ends it.
        if(buriedPointsInterface == null){
            return;
        }
        int printLogCount,keyPressCount;
        if(bytes == null || bytes.length < 45){
            return;
        }
        // Both counts are unsigned bytes, 0 to 255; for example 0x05 at byte 43 means five print
        // log entries wait on the printer.
        printLogCount = bytes[43] & 0xFF;
        keyPressCount = bytes[44] & 0xFF;
        if(isOutputDebugMessage()){
            System.out.println("当前打印机已记录，打印日志条数：" + printLogCount + "，按键次数：" + keyPressCount);
        }
        // Nothing pending on the printer is the moment to hand over whatever is cached, even fewer
        // than 20 records.
        if(printLogCount <= 0 && keyPressCount <= 0){
            doCallbackBuriedPoints();
            return;
        }
        byte[] buff;
        //命令类型，0x5F -日志数据
        byte TL = 0x5F;
        //请求模式
        byte RM = 1;
        //总长度是10
        buff = new byte[] {0x66, 0x0A, 0x00, TL, RM, 0x00, 0x00, 0x00, 0x00, 0x00};
        //计算校验位后发送
        buff[9] = getCheckNum(buff);
        // The 10-byte request carries its length at byte 1 and a checksum over bytes 0 to 8 at
        // byte 9; a null reply, one shorter than 22 bytes or one whose byte 3 is not the requested
        // type is dropped before anything is counted.
        buff = sendMessage(buff);
        if(buff == null || buff.length < 22 || buff[3] != TL){
            return;
        }
        //1.累计按键
        if(buriedPointRecord == null){
            buriedPointRecord = new ixvodorKeyRecordsObject();
        }
        int kitchenC = 0;
        int customC = 0;
        int dateC = 0;
        int expC = 0;
        int leftC = 0;
        int printC = 0;
        int rightC = 0;
        int powerC = 0;
        // Each key counter is 16-bit little-endian, bytes 5 and 6 for the first through 19 and 20
        // for the last; for example 0x34 then 0x12 gives 0x1234 = 4660. The & 0xFF00 removes the
        // sign extension of the shifted high byte.
        kitchenC = (buff[5] & 0xFF) | ((buff[6] << 8) & 0xFF00);
        customC = (buff[7] & 0xFF) | ((buff[8] << 8) & 0xFF00);
        dateC = (buff[9] & 0xFF)| ((buff[10] << 8) & 0xFF00);
        expC = (buff[11] & 0xFF) | ((buff[12] << 8) & 0xFF00);
        leftC = (buff[13] & 0xFF) | ((buff[14] << 8) & 0xFF00);
        printC= (buff[15] & 0xFF) | ((buff[16] << 8)& 0xFF00);
        rightC= (buff[17] & 0xFF) | ((buff[18] << 8) & 0xFF00);
        powerC = (buff[19] & 0xFF) | ((buff[20] << 8) & 0xFF00);
        // Counts are added rather than replaced, so presses read across several replies keep
        // summing until a flush sets the record back to null.
        buriedPointRecord.setKitchenCount(buriedPointRecord.getKitchenCount() +  kitchenC);
        buriedPointRecord.setCustomCount(buriedPointRecord.getCustomCount() + customC);
        buriedPointRecord.setDateCount(buriedPointRecord.getDateCount() + dateC);
        buriedPointRecord.setExpCount(buriedPointRecord.getExpCount() + expC);
        buriedPointRecord.setLeftCount(buriedPointRecord.getLeftCount() + leftC);
        buriedPointRecord.setPrintCount(buriedPointRecord.getPrintCount() + printC);
        buriedPointRecord.setRightCount(buriedPointRecord.getRightCount() + rightC);
        buriedPointRecord.setPowerCount(buriedPointRecord.getPowerCount() + powerC);
        //2.累计打印历史记录
        byte num = buff[21];
        // Byte 21 holds the number of log records and byte 4 selects their layout; num is a signed
        // byte, so a value of 0x80 or more makes the loop below run zero times.
        byte CMD = buff[4];
        long timeStamp = 0;

        // Records start at byte 23 and are 57 bytes apart; each must fit within 81 + index bytes
        // or reading stops, so the second record (index 57) needs a reply of at least 138 bytes.
        for (int i = 0; i < num; i++) {
            //每条记录占57字节
            int index = i * (2 + 55);
            if(buff.length < 81 + index){
                break;
            }
            // The timestamp is 32-bit little-endian at record bytes 0 to 3, masked into an
            // unsigned long so a top byte of 0x80 or more does not turn it negative.
            timeStamp = ((buff[23 + index] & 0xFF) | ((buff[24 + index] << 8) & 0xFF00) | ((buff[25 + index] << 16) & 0xFF0000) | ((buff[26+ index] << 24) & 0xFF000000)) & 0xFFFFFFFFL;
            int entryMode = buff[27 + index] & 0xFF;
            // Expiry is a 16-bit word whose top 3 bits are the unit mode and low 13 bits the
            // value; 0x2005 gives mode 1 and value 5. doOperatePrinterSetBasicInfo decodes its
            // reply with the same split, and doOperatePrinterSetExpirationDays encodes it.
            int expireDate = (buff[28 + index] & 0xFF) | ((buff[29 + index] << 8) & 0xFF00);
            int expireDateMode= (expireDate & 0xFFFF) >>13 & 0x7;
            expireDate = expireDate & 0x1FFF;
            int keyCodeMode = buff[30 + index] & 0xFF;
            byte languageMode = buff[31 + index];
            int labelLen = 14;
            byte[] labelBuffer = new byte[labelLen];
            System.arraycopy(buff,32 + index,labelBuffer,0,labelLen);
            // The 14 label bytes are read as UTF-8 and the 34 content bytes as UTF-16 big-endian,
            // 17 characters; String.trim also strips NUL padding because it removes every
            // character up to U+0020.
            String label = new String(labelBuffer, StandardCharsets.UTF_8).trim();
            int contentLen = 34;
            byte[] contentBuffer = new byte[contentLen];
            System.arraycopy(buff,46 + index,contentBuffer,0,contentLen);
            String content = new String(contentBuffer,StandardCharsets.UTF_16BE).trim();
            int userId = buff[80 + index] & 0xFF;


            ixvodorPrintRecordsObject record = new ixvodorPrintRecordsObject();
            // Only layout 0x07 carries 16-bit little-endian internal and external lengths at
            // record bytes 61 to 64, and they are read only when the reply extends past byte 87 +
            // index; otherwise those setters are not called.
            if(CMD == 0x07){
                //命令为0x07时附带内部、外部长度
                if(buff.length > 87 + index){
                    int inLen = (buff[84 + index] & 0xFF) | ((buff[85 + index] << 8) & 0xFF00);
                    int extLen = (buff[86 + index] & 0xFF) | ((buff[87 + index] << 8) & 0xFF00);
                    record.setInternalLength(inLen);
                    record.setExternalLength(extLen);
                }
            }
            record.setTimeStamp(timeStamp);
            record.setEntryMode(entryMode);
            record.setExpireDate(expireDate);
            record.setExpireDateMode(expireDateMode);
            record.setKeyCodeMode(keyCodeMode);
            record.setLanguageMode(languageMode);
            record.setLabelType(label);
            record.setEntryContent(content);
            record.setUserID(userId);
            buriedPointList.add(record);
        }
        if(isOutputDebugMessage()){
            System.out.println("当前程序已缓存，打印日志条数：" + buriedPointList.size());
        }
        // Flushing at 20 cached records bounds the list between replies; below that the records
        // wait for a zero-pending frame or a connection change.
        if(buriedPointList.size() >= 20){
            doCallbackBuriedPoints();
        }
    }

    /**处理连续监听状态
     *
     * @param bytes 监听状态到的回调数据
     */
    private void doProcessPrinterAutoCheckStatusInterface(byte[] bytes){
        // The early returns come before the parse, so responseResult and the low-battery flag are
        // updated only while an auto-check listener is set; doOperatePrinter's error check depends
        // on that.
        List<ixvodorPrinterOperateAPI.OperateCheckStatus> check = null;
        if(autoCheckStatusInterface == null){
            return;
        }
        if(bytes ==null){
            return;
        }
        // The parse result is kept in responseResult and read on the next doOperatePrinter call,
        // which refuses to print while its type is error.
        ixvodorPrinterParsingProtocol parsing = new ixvodorPrinterParsingProtocol(this);
        responseResult = parsing.parsingResponseByteArray(bytes);
        //1.先复位电量过低标记
        printing = false;

        //2.1获取电量并判断电量是否过低
        check = new ArrayList<>();
        // The battery percent comes back as an Integer for new-protocol and P30 printers and as an
        // empty string otherwise, which is skipped; 20 or below sets the flag, so 18 sets it and
        // 21 leaves it cleared.
        check.add(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent);
        HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> hashMap = parsePrinterStatus(check, bytes);
        Object objPercent = hashMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent);
        if(objPercent != null){
            String spercent = objPercent.toString();
            if(!spercent.isEmpty()) {
                int percent = Integer.parseInt(spercent);
                if(percent <= 20){
                    printing = true;
                }
            }
        }

        //2.2.全部状态值
        List listAll = new ArrayList(Arrays.asList(ixvodorPrinterOperateAPI.OperateCheckStatus.values()));
        // The listener gets one map holding every OperateCheckStatus key, each with its decoded
        // value or, where the printer type or reply length does not supply it, mostly an empty
        // string.
        HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> hashMap2 = parsePrinterStatus(listAll, bytes);
        listAll.clear();

        autoCheckStatusInterface.OnPrinterAutoCheckStatusEvent(hashMap2);
    }

    private Context getContext(){
        return this.context;
    }

    private boolean isCheckingPrinterAttribute(){
        return checkingPrinterAttribute;
    }

    private boolean isCloseConnectionByPrintOver(){
        return closeConnectionByPrintOver;
    }

    private boolean isPauseDotArrayThread(){
        return pauseDotArrayThread;
    }

    private boolean isPopupToastMessage(){
        return popupToastMessage;
    }

    /**
     * New-protocol status request: 0x66 frame mark, length 6 in byte 1 with byte 2 as its high
     * byte, command 0x10 in byte 3. Checksum example: 0x66 + 0x06 + 0x10 = 0x7C, and 0 − 0x7C
     * gives 0x84 in byte 5.
     */
    private byte[] operate10Check() {
        byte[] bytes = new byte[6];
        //返回状态码命令0x10
        byte MC, TL;
        byte CMD;
        // 固定帧标识
        MC = 0x66 ;
        // 总长度
        TL = 0x06 ;
        // 命令0x10
        CMD= 0x10;
        bytes[0] = MC;
        bytes[1] = TL;
        bytes[2] = 0;
        bytes[3] = CMD;
        bytes[4] = 0;
        bytes[5] = getCheckNum(bytes);
        return bytes;
    }

    /**握手指令0xA0
     *
     */
    private byte[] operateA0ShakeHand(){
        // Fixed 5-byte frame whose last byte equals what getCheckNum gives for the first four;
        // doOperatePrinterCommand sends it only to old-protocol names not starting with p70, and
        // P30 status queries use it in place of operateCheck.
        return new byte[] {0x66, 0x05, (byte) 0xA0, 0x00, (byte) 0xF5};
    }

    /**状态检测指令0xA1
     *
     */
    private byte[] operateCheck(){
        return new byte[] {0x66, 0x05, (byte) 0xA1, 0x00, (byte) 0xF4};
    }

    /**切纸指令0xE5
     *
     * @param type 切纸方式
     * @param value 指令参数
     */
    private byte[] operateCuttingPaper(ixvodorPrinterOperateAPI.OperatePrinterType type, int value){
        // Byte 3 carries value & 0xFF (1 when sent as a cut command, 0 for the cut-type query) and
        // byte 4 the mode: 0 tear, 1 manual cut, 2 anything else, which covers auto cut and the
        // cut-type query.
        byte[] bytes = new byte[6];
        bytes[0] = 0x66;
        bytes[1] = 0x06;
        bytes[2] = (byte) 0xE5;
        bytes[3] = (byte) (value & 0xFF);
        //撕纸:0，手动切纸:1，其它:2
        if(type == ixvodorPrinterOperateAPI.OperatePrinterType.operateTearPaper){
            bytes[4] = 0x00;
        } else if(type == ixvodorPrinterOperateAPI.OperatePrinterType.operateManualCuttingPaper){
            bytes[4] = 0x01;
        } else {
            bytes[4] = 0x02;
        }
        bytes[5] = getCheckNum(bytes);
        return bytes;
    }

    /**打印浓度指令0xA5
     *
     * @param darkness 浓度，限制在1~20
     */
    private byte[] operateDarkness(int darkness){
        // Darkness is clamped before encoding, so 0 is sent as 1 and 25 as 20.
        if(darkness < 1){
            darkness = 1;
        }
        if(darkness > 20){
            darkness = 20;
        }
        byte[] bytes = new byte[5];
        bytes[0] = 0x66;
        bytes[1] = 0x05;
        bytes[2] = (byte) 0xA5;
        bytes[3] = (byte) (darkness & 0xFF);
        bytes[4] = getCheckNum(bytes);
        return bytes;
    }

    /**
     * Fixed P70S status frame; unlike the other frames it does not start with 0x66, and its
     * checksum rule is the one getP70SCheckNum applies from byte 2.
     */
    private byte[] operateP70S_A1Check(){
        return new byte[] {0x06, 0x00, 0x66, (byte) 0xA1, 0x06, 0x00, 0x00, (byte) 0xF3};
    }

    /**
     * Plain P70 status takes two queries, this frame and the B5 frame below, which differ only in
     * their last byte; doOperatePrinterCommand sends them back to back and merges the replies.
     */
    private byte[] operateP70_A1Check(){
        return new byte[] {0x06, 0x0A, 0x16, 0x0F, 0x00, 0x00, 0x00, 0x00, (byte) 0xA1};
    }

    private byte[] operateP70_B5Check(){
        return new byte[] {0x06, 0x0A, 0x16, 0x0F, 0x00, 0x00, 0x00, 0x00, (byte) 0xB5};
    }

    /**进纸、退纸指令0xA2
     *
     * @param distance 走纸距离
     * @param type 进纸或退纸
     */
    private byte[] operatePaper(int distance, ixvodorPrinterOperateAPI.OperatePrinterType type){
        // Byte 3 picks the direction (0 feed, 1 anything else) and byte 5 carries only the low 8
        // bits of distance, so a distance of 300 is sent as 44.
        byte[] bytes = new byte[7];
        bytes[0] = 0x66;
        bytes[1] = 0x07;
        bytes[2] = (byte) 0xA2;
        //进纸:0，其它:1
        if(type == ixvodorPrinterOperateAPI.OperatePrinterType.operateIntoPaper){
            bytes[3] = 0x00;
        } else {
            bytes[3] = 0x01;
        }
        bytes[4] = 0x01;
        bytes[5] = (byte) (distance & 0xFF);
        bytes[6] = getCheckNum(bytes);
        return bytes;
    }

    /**电量查询指令0xB9
     *
     */
    private byte[] operatePrinterCharge(){
        // New-protocol printers take a 6-byte frame with a two-byte length, so the command moves
        // from byte 2 to byte 3; byte 1 is the array length either way, 5 or 6, and the checksum
        // lands in the last slot at index + 2.
        byte[] bytes = new byte[5];
        if(ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())){
            bytes = new byte[6];
        }
        bytes[0] = 0x66;
        bytes[1] = (byte) (bytes.length & 0xFF);
        int index;
        if(ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())){
            //新协议打印机多一位0x00
            bytes[2] = 0x00;
            index = 3;
        } else {
            index = 2;
        }
        bytes[index] = (byte) 0xB9;
        bytes[index + 1] = 0x00;
        bytes[index + 2] = getCheckNum(bytes);
        return bytes;
    }

    /**固件查询指令0x50
     *
     */
    private byte[] operatePrinterFirmware(){
        // New-protocol firmware query: frame mark, length 5 in bytes 1 and 2, command 0x50,
        // checksum; the reply is split into strings by doOperateCheckPrinterFirmware.
        byte[] bytes = new byte[5];
        bytes[0] = 0x66;
        bytes[1] = 0x05;
        bytes[2] = 0x00;
        bytes[3] = 0x50;
        bytes[4] = getCheckNum(bytes);
        return bytes;
    }

    /**打印机名称查询指令0xB5
     *
     */
    private byte[] operatePrinterName(){
        return new byte[] {0x66, 0x05, (byte) 0xB5, 0x00, (byte) 0xE0};
    }

    /**发送型号ID指令0xBD
     *
     * @param modelId 型号ID
     */
    private byte[] operateSendModelID(int modelId){
        // The model id is sent low byte first in bytes 3 and 4; above 255 the two bytes from the
        // hex helpers are swapped into that order, and at 255 or below byte 4 is 0.
        byte[] bytes = new byte[6];
        bytes[0] = 0x66;
        bytes[1] = 0x06;
        bytes[2] = (byte) 0xBD;
        byte[] idBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(modelId));
        //低位在前，高位在后
        if(modelId > 255){
            bytes[3] = idBytes[1];
            bytes[4] = idBytes[0];
        } else {
            bytes[3] = idBytes[0];
            bytes[4] = 0x00;
        }
        bytes[5] = getCheckNum(bytes);
        return bytes;
    }
	/**
	 * The job flag read by isPrinting: set when a job worker starts and cleared by
	 * doClearPrinterParam; queued workers wait on it, and the send methods keep the heartbeat
	 * paused while it is true.
	 */
	private boolean printing2 = false; //当前是否正在打印
	/**
	 * Set by CheckPrinterAttributeEvent and null until then; the producer runs that query whenever
	 * either DPI is still null.
	 */
	EnumManageUtils.PrinterDPI printerHorizontalDPI= null;
	EnumManageUtils.PrinterDPI printerVerticalDPI=null;

	/**
	 * Decodes a status reply into a map keyed by the requested statuses, where a null or empty
	 * request list means every status and a null reply maps every key to an empty string. Most
	 * keys read fixed byte positions of the new-protocol frame; P30 and P70 names override some
	 * keys with their own positions, and keys the printer cannot supply mostly get an empty
	 * string, so callers must accept either a number or "" for a key.
	 */
	private HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> parsePrinterStatus(List<ixvodorPrinterOperateAPI.OperateCheckStatus> operateCheckStatuses, byte[] dataFromPrinter) {
		HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> resultMaps = new HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object>();
		List<ixvodorPrinterOperateAPI.OperateCheckStatus> check1 = null;
		if (operateCheckStatuses == null || operateCheckStatuses.isEmpty()) {
			check1 = new ArrayList<ixvodorPrinterOperateAPI.OperateCheckStatus>(Arrays.asList(ixvodorPrinterOperateAPI.OperateCheckStatus.values()));
		} else {
			check1 = operateCheckStatuses;
		}

		//循环条件：需匹配的状态
		for (ixvodorPrinterOperateAPI.OperateCheckStatus check : check1) {
			if (dataFromPrinter == null) {
				resultMaps.put(check, "");
				continue;
			}
			boolean isMatch = true;
			switch (check) {
				//打印机状态
				case printerStatus: {
					// New protocol: the status code is the low 6 bits of byte 4, so 0x45 gives 5.
					if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
						if (dataFromPrinter.length >= 5) {
							byte b = dataFromPrinter[4];
							b = (byte) (b & 0x3F); // 00111111
							resultMaps.put(check, (byte) (b & 0xFF));
						} else {
							isMatch = false;
						}
					} else {
						isMatch = false;
					}
					// P70 names replace that result: a status byte whose bits are not all 1 is
					// scanned position by position, and the first position whose mapped code is
					// nonzero becomes the status; positions that map to 0 are skipped. The codes
					// are ids that doFindMessageByStatusId turns into text.
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")){ //p70单独处理
						// P70S reads byte 3 and then, if no code was found, byte 4, switching on 7
						// − i; the plain P70 branch below switches on i itself and reads bytes 9
						// and 10.
						if(getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
							if(dataFromPrinter.length >= 5) {
								String str = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[3]); // 转换成二进制字符串
								int sign = 0;
								if (str.contains("0") ) {
									for (int i = 0; i < str.length(); i++) {
										String result = str.substring(i, i + 1);
										if (!result.equals("1")) {
											switch (7 - i) {
												case 0:
													sign = 6;
													break;
												case 1:
													sign = 3;
													break;
												case 2:
													sign = 10;
													break;
												case 3:
													sign = 10;
													break;
												case 4:
													sign = 0;
													break;
												case 5:
													sign = 13;
													break;
												case 6:
													sign = 13;
													break;
												case 7:
													sign = 9;
													break;
												default:
													break;
											}
											// 找到异常码即停止，否则继续检查下一位
											if (sign != 0) {
												break;
											}
										}
									}
								}

								// The second byte is checked only when the first gave no code, so
								// a fault found in byte 3 takes precedence; a pair of all-ones
								// bytes leaves the status at 0.
								if (sign == 0) {
									String str1 = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[4]); // 转换成二进制字符串
									if (str1.contains("0") ) {
										for (int i = 0; i < 8; i++) {
											String result = str1.substring(i, i + 1);
											if (!result.equals("1")) {
												switch (7 - i) {
													case 0:
														sign = 8;
														break;
													case 1:
														sign = 13;
														break;
													case 2:
														sign = 12;
														break;
													case 3:
														sign = 8;
														break;
													case 4:
														sign = 0;
														break;
													case 5:
														sign = 0;
														break;
												}
												if (sign != 0) {
													break;
												}
											}
										}
									}
								}
								resultMaps.put(check, (byte) sign);
								isMatch = true;
							}
						}else {
							// Plain P70 replies are the merged A1 and B5 data from
							// doOperatePrinterCommand, so at least 11 bytes are needed to reach
							// bytes 9 and 10.
							if (dataFromPrinter.length >= 11) {
								String str = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[9]); // 转换成二进制字符串
								int sign = 0;
								if (str.contains("0") ) {
									for (int i = 0; i < str.length(); i++) {
										String result = str.substring(i, i + 1);
										if (!result.equals("1")) {
											switch (i) {
												case 0:
													sign = 9;
													break;
												case 1:
													sign = 13;
													break;
												case 2:
													sign = 13;
													break;
												case 3:
													sign = 0;
													break;
												case 4:
													sign = 10;
													break;
												case 5:
													sign = 10;
													break;
												case 6:
													sign = 3;
													break;
												case 7:
													sign = 6;
													break;
												default:
													break;
											}
											if (sign != 0) {
												break;
											}
										}
									}
								}
								if (sign == 0) {
									String str1 = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[10]); // 转换成二进制字符串
									if (str1.contains("0")) {
										for (int i = 0; i < 8; i++) {
											String result = str1.substring(i, i + 1);
											if (!result.equals("1")) {
												switch (i) {
													case 4:
														sign = 8;
														break;
													case 5:
														sign = 12;
														break;
													case 6:
														sign = 13;
														break;
													case 7:
														sign = 8;
														break;
												}
												if (sign != 0) {
													break;
												}
											}
										}
									}
								}
								resultMaps.put(check, (byte) sign);
								isMatch = true;
							}
						}
					}
					// Anything not decoded, including an old-protocol printer that is not a P70,
					// falls back to an empty string.
					if (!isMatch) {
						resultMaps.put(check, "");
					}
				}
				break;
				//打印机类型
			case printerType: {
				// New protocol: five bytes from 10 to 14 with each zero turned into a space before
				// trimming, so a padded type loses its padding.
				String printerType = "";
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length>=15) {
						byte[] bytesResult = new byte[5];
						for (int i = 0; i < 5; i++) {
							byte b = dataFromPrinter[i + 10];
							if (b == 0) {
								b = 32;
							}
							bytesResult[i] = b;
						}
						printerType = ixvodorPrinterByteHelper.Bytes2String(bytesResult, "utf-8").trim();
					} else {
						isMatch = false;
					}
				}else {  // 旧协议按打印机名称取型号
					// Old protocol derives the type from the connected name; the checks run in
					// order and later ones overwrite earlier ones, so a name starting with "p70s"
					// first matches "p70" and ends as "P70S". An unknown name gives an empty
					// string.
					String lowerCase = getPrinterName().toLowerCase(Locale.US);
					if (lowerCase.startsWith("p1200"))
					{
						printerType = "P1200";
					}
					if (lowerCase.startsWith("p30"))
					{
						printerType = "P30";
					}
					if (lowerCase.startsWith("p50"))
					{
						printerType = "P50";
					}
					if (lowerCase.startsWith("p70"))
					{
						printerType = "P70";
					}
					if (lowerCase.startsWith("p70s"))
					{
						printerType = "P70S";
					}
					isMatch = !printerType.isEmpty();
				}
				resultMaps.put(check, printerType);
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			}
			break;
			//垂直Dpi
			case printerVerticalDpi: {
				// 转换为实际分辨率
				int dpiInt = -1;
				// New-protocol byte 15 low nibble: 1 gives 203, 2 gives 300, 3 gives 600, 4 gives
				// 180, 5 gives 288; 0 or any other value leaves -1 and falls to the defaults
				// below.
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 16) {
						int v = dataFromPrinter[15] & 0xF;// Bit3~Bit0：1，203dpi；2，300dpi；3，600dpi；4，180dpi；5，288dpi
						if (v == 1) {
							dpiInt = 203;
						} else if (v == 2) {
							dpiInt  = 300;
						} else if (v == 3) {
							dpiInt = 600;
						} else if (v == 4) {
							dpiInt = 180;
						} else if (v == 5) {
							dpiInt =288;
						}
					} else {
						isMatch = false;
					}
				}
				// Fallback order: the manager's default vertical DPI for this name, else byte 6
				// low 3 bits read with the head table (0 or unknown gives 203), else -1 when the
				// reply is shorter than 7 bytes. The default enum's name gives the number after
				// its last underscore, so DPI_300 gives 300.
				if (dpiInt == -1) {
					//取打印机默认垂直DPI
					EnumManageUtils.PrinterDPI printerDpi = ixvodorPrinterManager.getInstance().getPrinterDefaultDpi(getPrinterName(), true);
					if (printerDpi == null) {
						if (dataFromPrinter.length >= 7) {
							int i = dataFromPrinter[6] & 0x07;
							if (i == 1) {
								dpiInt = 300;
							} else if (i == 2) {
								dpiInt = 600;
							} else if (i == 3) {
								dpiInt = 180;
							} else if (i == 4) {
								dpiInt = 288;
							} else {
								dpiInt = 203;// 其他值按203处理
							}
						}
					} else {
						String str = printerDpi.toString();
						dpiInt = Integer.parseInt(str.substring(str.lastIndexOf("_") + 1));
					}
				}
				resultMaps.put(check, dpiInt);
			}
			break;

			//水平Dpi
			case printerHorizontalDpi:{
				// 转换为实际分辨率
				int dpiInt = -1;
				// Head DPI uses a different table from the byte 15 nibble: byte 6 low 3 bits, 1
				// gives 300, 2 gives 600, 3 gives 180, 4 gives 288, and anything else, 0 included,
				// gives 203.
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) { // 获取打印头分辨率
					if (dataFromPrinter.length >= 7) {
						int i = dataFromPrinter[6] & 0x07;
						if (i == 1) {
							dpiInt = 300;
						} else if (i == 2) {
							dpiInt = 600;
						} else if (i == 3) {
							dpiInt = 180;
						} else if (i == 4) {
							dpiInt = 288;
						}  else {
							dpiInt = 203;// 其他值按203处理
						}
					}
				}
				// Old-protocol printers, and new-protocol replies shorter than 7 bytes, take the
				// manager's default horizontal DPI for the name, requested with false as the
				// second argument.
				if (dpiInt == -1) {
					EnumManageUtils.PrinterDPI vPrinterDPI = ixvodorPrinterManager.getInstance().getPrinterDefaultDpi(getPrinterName(), false);
					dpiInt= Integer.parseInt(vPrinterDPI.toString().substring(vPrinterDPI.toString().lastIndexOf("_") + 1));
				}
				resultMaps.put(check, dpiInt);
			}
			break ;
			//打印机密度
			case printerBlackness:{
				// Low 5 bits of byte 7, 0 to 31; the same byte carries the thickness or shear mode
				// in its top 3 bits, so 0xA5 gives 5 here and 5 there.
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 8) {
						byte b = (byte) (dataFromPrinter[7] & 0x1F);
						resultMaps.put(check, (byte) (b & 0xFF));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签厚度/剪切方式
			case labelThickness:
			// Both keys read the same top 3 bits of byte 7, shifted down to 0 to 7.
			case printerShearMode:
			{
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 8) {
						byte b = (byte) (dataFromPrinter[7] & 0xE0);
						byte r = (byte) ((b & 0xFF) >> 5);
						resultMaps.put(check, r);
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//电量
			case electricityPercent: {
				// Low 7 bits of byte 5, where 127 is reported as 100; bit 7 of the same byte is
				// the charging flag read by isCharging.
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 6) {
						int electricity = dataFromPrinter[5] & 0x7F;
						if (electricity == 127) {
							electricity = 100;
						}
						resultMaps.put(check, electricity);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				// P30 replies carry the percent in byte 25 and override the new-protocol value
				// whenever the reply is at least 26 bytes long.
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 26) {
						resultMaps.put(check, dataFromPrinter[25] & 0xFF);
						isMatch = true;
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
            // Bit 7 of byte 5 reported as 1 or 0; P30 names instead report byte 24 as it stands.
            case isCharging: {
                if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
                    if (dataFromPrinter.length >= 6) {
                        byte b = dataFromPrinter[5];
                        int judge = 0;
                        if ((b & 0x80) == 0x80) {
                            judge= 1;
                        }
                        resultMaps.put(check, judge);
                    } else {
						isMatch = false;
					}
                } else {
					isMatch = false;
                }
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 25) {
						resultMaps.put(check, dataFromPrinter[24] & 0xFF);
						isMatch = true;
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
            }
            break;
			//剩余标签张数
			case labelRemainingCount:{
				// Label counts exist only for P30 names: remaining at bytes 20 and 21, total at 22
				// and 23, both 16-bit little-endian.
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 22) {
						resultMaps.put(check, (dataFromPrinter[20] & 0xFF) | ((dataFromPrinter[21] << 8) & 0xFF00));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签总张数
			case labelTotalCount:{
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 24) {
						resultMaps.put(check, (dataFromPrinter[22] & 0xFF) | ((dataFromPrinter[23] << 8) & 0xFF00));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//剩余标签长度
			case labelRemainingLength:
			{
				// New-protocol label lengths are 16-bit little-endian: remaining at bytes 16 and
				// 17, total at 18 and 19, and the height further down at bytes 8 and 9.
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 18) {
						resultMaps.put(check, (dataFromPrinter[16] & 0xFF) | ((dataFromPrinter[17] << 8) & 0xFF00));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签总长度
			case labelTotalLength:
			{
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 20) {
						resultMaps.put(check, (dataFromPrinter[18] & 0xFF) | ((dataFromPrinter[19] << 8) & 0xFF00));
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签高度
			case labelHeight:
			{
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 10) {
						int b = dataFromPrinter[8] & 0xFF;
						int b1 = b | ((dataFromPrinter[9] << 8) & 0xFF00);
						resultMaps.put(check, b1);
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			//标签类型
			case labelTypeNumber: {
				String lableType = "";
				// New protocol: 14 bytes from 20 to 33, each zero turned into a space and the
				// result trimmed.
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 34) {
						byte[] typeBytes = new byte[14];
						for (int i = 0; i < 14; i++) {
							byte b = dataFromPrinter[i + 20];
							if (b == 0) {
								b = 32;
							}
							typeBytes[i] = b;
						}
						lableType = ixvodorPrinterByteHelper.Bytes2String(typeBytes, "utf-8").trim();
						resultMaps.put(check, lableType);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				// P30: byte 5 gives the name length and the name starts at byte 6, cut off after
				// byte 25; 0xFF in byte 5 means no type and leaves the new-protocol result or an
				// empty string.
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) { //p30单独处理
					if (dataFromPrinter.length >= 26) {
						byte typeLen = dataFromPrinter[5];
						if(typeLen != -1) {
							int len1= typeLen & 0xFF;
							byte[] typeBytes = new byte[len1];
							for (int i = 0; i < len1; i++) {
								int i1 = i + 6;
								if (i1 > 25) {
									break;
								}
								byte b = dataFromPrinter[i1];
								if (b == 0) {
									b = 32;
								}
								typeBytes[i] = b;
							}
							lableType = ixvodorPrinterByteHelper.Bytes2String(typeBytes, "utf-8").trim();
							resultMaps.put(check, lableType);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			case ribbonNumber: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 35) {
						// 0xFF is reported as -1; any other value as its low 7 bits, 0 to 127.
						byte b = dataFromPrinter[34];
						if (b == -1) {
							resultMaps.put(check, -1);
						} else {
							int i = b & 0x7F;
							resultMaps.put(check, i);
						}
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			} break;
			case printSpeed: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 36) {
						// The speed is the low nibble of byte 35, 0 to 15.
						byte b = dataFromPrinter[35];
						byte b1 = (byte) (b & 0x0F);
						resultMaps.put(check, b1 & 0xFF);
					} else {
						resultMaps.put(check, "");
					}
				} else {
					resultMaps.put(check, "");
				}
			}
			break;
			// New-protocol capability bits all live in byte 6: 0x08 cutter, 0x10 Bluetooth, 0x20
			// Wi-Fi, 0x40 RFID and 0x80 M2M, each reported as 1 or 0.
			case hasCutter: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						int b = dataFromPrinter[6] & 0x08;
						int judge = (b == 8 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				// P70 names read capabilities from the binary string of a single byte instead,
				// byte 12 for P70S and byte 17 for P70, at string positions 5 for cutter, 7 for
				// Bluetooth, 6 for Wi-Fi, 4 for RFID and 3 for M2M; '1' reports 1.
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str1 = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str1.charAt(5);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							resultMaps.put(check, sign);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str2 = ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c1 = str2.charAt(5);
							int sign2 = 0;
							if (c1 == '1') {
								sign2 = 1;
							} else {
								sign2 = 0;
							}
							resultMaps.put(check, sign2);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;

			case hasBluetooth: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						int b = dataFromPrinter[6] & 0x10; // 00010000
						int judge = (b == 0x10 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str.charAt(7);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
						resultMaps.put(check, sign);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c = str.charAt(7);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							resultMaps.put(check, sign);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			case hasWifi: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						int b = dataFromPrinter[6] & 0x20; // 00100000
						int judge = (b == 0x20 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str.charAt(6);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							resultMaps.put(check, sign);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c = str.charAt(6);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							resultMaps.put(check, sign);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			case hasRfid: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						int b = dataFromPrinter[6] & 0x40; // 01000000
						int judge = (b == 0x40 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str.charAt(4);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							resultMaps.put(check, sign);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c = str.charAt(4);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							resultMaps.put(check, sign);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			case hasM2M: {
				if (ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName()) == true) {
					if (dataFromPrinter.length >= 7) {
						int b = dataFromPrinter[6] & 0x80; // 10000000
						int judge = (b == 0x80 ? 1 : 0);
						resultMaps.put(check, judge);
					} else {
						isMatch = false;
					}
				} else {
					isMatch = false;
				}
				if (getPrinterName().toLowerCase(Locale.US).startsWith("p70")) { //p70单独处理
					if (getPrinterName().toLowerCase(Locale.US).startsWith("p70s")) {
						if (dataFromPrinter.length >= 13) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[12]); // 转换成二进制字符串
							char c = str.charAt(3);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							resultMaps.put(check, sign);
							isMatch = true;
						}
					}else {
						if (dataFromPrinter.length >= 18) {
							String str =  ixvodorPrinterByteHelper.Bytes2Bin(dataFromPrinter[17]); // 转换成二进制字符串
							char c = str.charAt(3);
							int sign = 0;
							if (c == '1') {
								sign = 1;
							} else {
								sign = 0;
							}
							resultMaps.put(check, sign);
							isMatch = true;
						}
					}
				}
				if (!isMatch) {
					resultMaps.put(check, "");
				}
			} break;
			default:
				resultMaps.put(check, "");
			}
		}

		return resultMaps;
	}

	private void setCheckingPrinterAttribute(boolean b) {
		this.checkingPrinterAttribute = b;
	}

	private void setCloseConnectionByPrintOver(boolean b) {
		this.closeConnectionByPrintOver = b;
	}

	private void setPauseDotArrayThread(boolean b) {
		this.pauseDotArrayThread = b;
	}

	private void setPausePrintThread(boolean b) {
		this.pausePrintThread = b;
	}

	private void setPrinterHorizontalDPI(EnumManageUtils.PrinterDPI v) {
		printerHorizontalDPI = v;
	}

	private void setPrinterVerticalDPI(EnumManageUtils.PrinterDPI v) {
		printerVerticalDPI = v;
	}

	private synchronized void setPrinting(boolean state) {
		printing2 = state;
	}


	private void setRFIDPrinter(boolean b) {
		if (b) {
			System.out.println("设置打印机为RFID打印机！");
		} else {
			System.out.println("设置打印机为非RFID打印机！");
		}
		this.rfidPrinter = b;

	}

	//结束线程：打印任务
	private void setStoppingPrintThread(boolean b) {
		this.stoppingPrintThread = b;
	}

    /**
     * Queries the connected printer for head and feed DPI and RFID support and stores them; the
     * producer calls it when either DPI is still null. It resets the manager's printer parameters,
     * raises checkingPrinterAttribute so a starting producer waits, tries up to four times 200 ms
     * apart, falls back to defaults, then passes the raw reply to the connection listener and
     * returns it; a null return makes the producer end the job with -1.
     */
    @Override
    public byte[] CheckPrinterAttributeEvent() {
        byte[] mResult = null;
        int repeatCount = 3;
        EnumManageUtils.PrinterDPI headDPI = null;
        EnumManageUtils.PrinterDPI rollerDPI = null;
        boolean RFIDEnabled = false;

        //获取查询DPI之前先清空一次参数
        setCheckingPrinterAttribute(true);
        ixvodorPrinterManager.getInstance().restoreAllPrinterParams();
        String tempPrinterName = getPrinterName().toLowerCase(Locale.US); //全部转为小写字母

        // An empty printer name skips the whole query and returns null.
        if (tempPrinterName.isEmpty()) {
            System.out.println("获取打印机名称失败，无法查询DPI！");
        } else {
            // repeatCount is 3, 2, 1, 0 at the top of the passes and the loop exits once it drops
            // below 0, so there are at most four attempts; the retry log shows 2, 1 and 0.
            do {
                //重试时，输出当前的重试次数
                if (repeatCount < 3) {
                    System.out.println("获取打印头分辨率失败，执行第" + repeatCount + "次！");
                }
                
                repeatCount--;

                //判断打印机类型，并执行相应的操作
                if (tempPrinterName.startsWith("p70")) {
                    mResult = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateCheck);

                    if (tempPrinterName.startsWith("p70s")) {
                        //P70S初始化返回数据15个字节及以上时，信息判断处理
                        if (mResult != null && mResult.length >= 15 && mResult[2] == (byte)0xA1) {
                            // Needs a reply of 15 bytes or more with 0xA1 at byte 2; RFID is
                            // position 4 of byte 12's binary string, and byte 14 equal to 0x01
                            // means 300 DPI, anything else 203, used for both head and feed.
                            String headRollerCha = ixvodorPrinterByteHelper.Bytes2Bin(mResult[12]);
                            if (headRollerCha.charAt(4) == '1') {
                                RFIDEnabled = true;
                            }

                            //DPI信息解析判断
                            if (mResult[14] == (byte)0x01) {
                                rollerDPI = EnumManageUtils.PrinterDPI.DPI_300;
                            } else {
                                rollerDPI = EnumManageUtils.PrinterDPI.DPI_203;
                            }
                            headDPI = rollerDPI;
                        }
                    } else {
                        //P70初始化返回数据20个字节及以上时，信息判断处理
                        if (mResult != null && mResult.length >= 20 && mResult[8] == (byte)0xA1) {
                            // Same scheme on the merged A1/B5 reply: 0xA1 at byte 8, RFID from
                            // byte 17, and byte 19 equal to 0x02 means 300 DPI.
                            String headRollerCha = ixvodorPrinterByteHelper.Bytes2Bin(mResult[17]);
                            if (headRollerCha.charAt(4) == '1') {
                                RFIDEnabled = true;
                            }

                            //DPI信息解析判断
                            if (mResult[19] == (byte)0x02) {
                                rollerDPI = EnumManageUtils.PrinterDPI.DPI_300;
                            } else {
                                rollerDPI = EnumManageUtils.PrinterDPI.DPI_203;
                            }
                            headDPI = rollerDPI;
                        }
                    }
                } else if (ixvodorPrinterManager.IsNewProtocolPrinter(tempPrinterName)) {
                    // New protocol: the reply must carry 0x10 at byte 3; the extended fields from
                    // byte 36 onward are read only when 43 or more bytes arrived.
                    mResult = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateCheck);

                    //有读取到信息，且有分辨率的信息返回时，查询判断
                    if (mResult != null && mResult.length >= 4 && mResult[3] == (byte)0x10) {
                        //返回43个字节及以上时，获取打印机硬件、软件参数
                        if (mResult.length >= 43) {
                            // The version is formatted as major.minor from bytes 36 and 37, so 1
                            // and 3 give 1.3F, the lowest value that unlocks the position,
                            // orientation, width and row fields.
                            float protocolVersion = Float.parseFloat(String.format(Locale.US, "%d.%d", mResult[36], mResult[37]));

                            //从V1.3版本开始才有新增的参数信息
                            if (protocolVersion >= 1.3F) {
                                //保存协议版本号
                                ixvodorPrinterManager.getInstance().setProtocolVersion(protocolVersion);
                                //标签起始位置：0为左边，2为右边，其它为中间
                                int printPosition = mResult[38] & 0x03;
                                // Bits 0 and 1 of byte 38: 0 left, 2 right, 1 or 3 centre; bit 2
                                // says whether horizontal and vertical are exchanged.
                                if (printPosition == 0) {
                                    ixvodorPrinterManager.getInstance().setPrintPosition(ixvodorPrinterManager.MkdPrintPosition.PrintPositionLeft);
                                } else if (printPosition == 2) {
                                    ixvodorPrinterManager.getInstance().setPrintPosition(ixvodorPrinterManager.MkdPrintPosition.PrintPositionRight);
                                } else {
                                    ixvodorPrinterManager.getInstance().setPrintPosition(ixvodorPrinterManager.MkdPrintPosition.PrintPositionCenter);
                                }
                                //横向、纵向是否交换
                                boolean isExchangeHL = ((mResult[38] >> 2) & ((byte)0x01)) == ((byte)0x01);
                                ixvodorPrinterManager.getInstance().setExchangeHL(isExchangeHL);
                                //打印机打印宽度信息
                                int mPrinterWidth = mResult[39] & 0xFF;
                                // Width and maximum rows are 16-bit little-endian from bytes 39
                                // and 40 and from 41 and 42, so 0x80 followed by 0x01 gives 384.
                                mPrinterWidth = mPrinterWidth | ((mResult[40] & 0xFFFF) << 8);
                                ixvodorPrinterManager.getInstance().setPrinterWidth(mPrinterWidth);
                                //打印机最大打印行数
                                int mPrinterHeight = mResult[41] & 0xFF;
                                mPrinterHeight = mPrinterHeight | ((mResult[42] & 0xFFFF) << 8);
                                ixvodorPrinterManager.getInstance().setMaxPrintRows(mPrinterHeight);
                            }
                        }

                        //打印分辨率信息
                        if (mResult.length >= 7) {
                            // Position 1 of byte 6's binary string marks RFID; the low 3 bits give
                            // the head DPI, where 0 means 203, unlike the byte 15 feed table where
                            // 0 means use a default.
                            String bStr = ixvodorPrinterByteHelper.Bytes2Bin(mResult[6]);
                            if (bStr.charAt(1) == '1') {
                                RFIDEnabled = true;
                            }

                            byte printerDPI = (byte)(mResult[6] & (byte)0x07);
                            if (printerDPI == (byte)0x00) {
                                headDPI = EnumManageUtils.PrinterDPI.DPI_203;
                            }
                            if (printerDPI == (byte)0x01) {
                                headDPI = EnumManageUtils.PrinterDPI.DPI_300;
                            }
                            if (printerDPI == (byte)0x02) {
                                headDPI = EnumManageUtils.PrinterDPI.DPI_600;
                            }
                            if (printerDPI == (byte)0x03) {
                                headDPI = EnumManageUtils.PrinterDPI.DPI_180;
                            }
                            if (printerDPI == (byte)0x04) {
                                headDPI = EnumManageUtils.PrinterDPI.DPI_288;
                            }
                        }

                        //进纸分辨率信息
                        if (mResult.length >= 16) {
                            // Feed DPI: 0 takes the manager's default vertical DPI for the name,
                            // or the head DPI when there is none; 1 to 5 give 203, 300, 600, 180
                            // and 288; other values leave rollerDPI for the defaults after the
                            // loop.
                            byte rollerDPIByte = (byte)(mResult[15] & 0x0f);
                            if (rollerDPIByte == 0) {
                                //先使用全局参数中的默认进纸分辨率
                                rollerDPI = ixvodorPrinterManager.getInstance().getPrinterDefaultDpi(tempPrinterName, true);
                                //没有默认值时，使用打印头分辨率
                                if (rollerDPI == null) {
                                    rollerDPI = headDPI;
                                }
                            }
                            if (rollerDPIByte == (byte)0x01) {
                                rollerDPI = EnumManageUtils.PrinterDPI.DPI_203;
                            }
                            if (rollerDPIByte == (byte)0x02) {
                                rollerDPI = EnumManageUtils.PrinterDPI.DPI_300;
                            }
                            if (rollerDPIByte == (byte)0x03) {
                                rollerDPI = EnumManageUtils.PrinterDPI.DPI_600;
                            }
                            if (rollerDPIByte == (byte)0x04) {
                                rollerDPI = EnumManageUtils.PrinterDPI.DPI_180;
                            }
                            if (rollerDPIByte == (byte)0x05) {
                                rollerDPI = EnumManageUtils.PrinterDPI.DPI_288;
                            }
                        }
                    }
                } else {
                    //其它机型，均视为老协议机型
                    byte[] message = {0x66, (byte)0x04, (byte)0xAE, 0x00};
                    // Old-protocol DPI query: a 4-byte frame with its checksum in byte 3; byte 4
                    // of the reply selects 203, 300 or their FontArea variants, and a reply
                    // shorter than 6 bytes counts as 203.
                    message[3] = getCheckNum(message);

                    //执行命令，获取数据
                    mResult = sendMessage(message, 0, false, 0);
                    // printParam is false, so a missing reply posts no toast; a null reply leaves
                    // headDPI null and the loop tries again.
                    if (mResult != null) {
                        if (mResult.length >= 6) {
                            if (mResult[4] == (byte)0x01) {
                                headDPI = EnumManageUtils.PrinterDPI.DPI_203;
                            }
                            if (mResult[4] == (byte)0x04) {
                                headDPI = EnumManageUtils.PrinterDPI.DPI_203_FontArea;
                            }
                            if (mResult[4] == (byte)0x02) {
                                headDPI = EnumManageUtils.PrinterDPI.DPI_300;
                            }
                            if (mResult[4] == (byte)0x03) {
                                headDPI = EnumManageUtils.PrinterDPI.DPI_300_FontArea;
                            }
                        } else {
                            //有数据返回，但长度不足时，默认为203
                            headDPI = EnumManageUtils.PrinterDPI.DPI_203;
                        }
                    }
                }

                //获取到DPI信息，或新协议机型返回了完整数据时，跳出循环
                if (headDPI != null || (ixvodorPrinterManager.IsNewProtocolPrinter(tempPrinterName)
                        && mResult != null && mResult.length >= 2 && mResult[1] == mResult.length)) {
                    // Besides a found DPI, a new-protocol reply whose byte 1 equals its own length
                    // also ends the retries even without DPI data; the defaults below then fill
                    // in.
                    break;
                } else {
                    //失败之后，等待一段时间
                    try {
                        Thread.sleep(200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } while (repeatCount >= 0);

            //未获取到DPI时，设置默认DPI
            if (ixvodorPrinterManager.IsNewProtocolPrinter(tempPrinterName)) {
                // New protocol falls back to the manager's default horizontal DPI and the feed DPI
                // follows the head; every other model defaults both to 203.
                if (headDPI == null) {
                    headDPI = ixvodorPrinterManager.getInstance().getPrinterDefaultDpi(tempPrinterName, false);
                    System.out.println("获取打印头分辨率失败，将设置默认DPI为" + headDPI.toString().substring(
                            headDPI.toString().lastIndexOf("_") + 1) + "！");
                }
                if (rollerDPI == null) {
                    rollerDPI = headDPI;
                }
            } else {
                if (headDPI == null) {
                    headDPI = EnumManageUtils.PrinterDPI.DPI_203;
                    System.out.println("获取打印头分辨率失败，将设置默认DPI为203！");
                }
                if (rollerDPI == null) {
                    rollerDPI = EnumManageUtils.PrinterDPI.DPI_203;
                }
            }

            //设置DPI，标识是否支持RFID
            setRFIDPrinter(RFIDEnabled);
            // Once both DPIs are non-null, the producer skips this query on later jobs.
            setPrinterHorizontalDPI(headDPI);
            setPrinterVerticalDPI(rollerDPI);
            if (connectionListener != null) {
                //执行获取DPI的回调接口
                connectionListener.OnPrinterGetDPIListener(mResult);
            }

            // Lowering the flag releases a producer waiting in its startup loop.
            setCheckingPrinterAttribute(false);
        }
        return mResult;
    }

    /**
     * Each auto-check frame goes first to the log collector, which may send a log request and wait
     * for its reply, and only then to the status parser and listener.
     */
    @Override
    public void OnPrinterAutoCheckStatusEvent(byte[] checkMessage) {
        //打印状态埋点回调
        doProcessCallbackBuriedPointsInterface(checkMessage);

        //自动检测状态回调
        doProcessPrinterAutoCheckStatusInterface(checkMessage);
    }

    /**
     * Forwards the reason from the connection helper; without a connection listener it is only
     * logged.
     */
    @Override
    public void PrinterDisconnectReason(ixvodorPrinterOperateAPI.PrinterDisconnectReason status) {
        if (connectionListener != null) {
            System.out.println("设备断开回调成功，状态：" + status + "！");
            connectionListener.OnPrinterDisconnectChangeListener(status);
        } else {
            System.out.println("设备断开回调失败，接口为null！");
        }
    }

    /**
     * Connection changes, in either direction, are also a flush point for cached usage records.
     */
    @Override
    public void UpdatePrinterConnection(boolean isConnected, ixvodorPrinterOperateObject connectedObject) {
        if (connectionListener != null) {
            System.out.println("设备连接回调成功，状态：" + isConnected + "！");
            connectionListener.OnPrinterConnectionChangeListener(isConnected, connectedObject);
        } else {
            System.out.println("设备连接回调失败，接口为null！");
        }

        //打印状态埋点回调
        doCallbackBuriedPoints();
    }

    /**
     * 根据打印状态执行相应的操作，并回调给外部接口
     * @param printStatus 打印状态：-1、失败告终；0、正常结束；34、暂停；36、恢复；777、取消；999、单张标签结束；其它为异常状态
     * */
    public void callbackPrinterOperateInterface(int printStatus) {
        // Called by the print runnable, the producer and the job worker. Every branch that ends
        // the job follows one order: raise the stop flags, interrupt the producer every 50 ms
        // until it reports not running, wait 50 ms more, read the label number, clear job state
        // with doClearPrinterParam, then call the listener; listener exceptions are caught and
        // logged so cleanup is never skipped.
        switch (printStatus) {
            case -1: {
                //打印任务失败告终
                if (!isStopPrintThread()) {
                    // The stop flags tell the print runnable and the producer to leave their
                    // loops; they are raised only if not already set.
                    doStopOperatePrinter();
                }
                // Interrupting wakes the producer from its sleeps, and the loop waits for its
                // running flag to drop so no dot data is appended after the lists are cleared. The
                // producer itself calls with -1 only after setting running to false, so this loop
                // cannot wait on its own thread.
                while (getDotArrayThreadClass().isDotArrayThreadRunning()) {
                    getDotArrayThreadClass().StopDotArrayThread();
                    try {
                        TimeUnit.MILLISECONDS.sleep(50);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                System.out.println("打印任务失败告终！======>［" + printStatus + "］：异常终止！");
                // The label number is read before doClearPrinterParam, which resets currPrintNum
                // to 1 when no other job is queued.
                int resultNum = getCurrPrintNum();
                doClearPrinterParam();
                try {
                    if (operationListener != null) {
                        String errorMessage = ixvodorPrinterLanguageHelper.getInstance().getResourceString()
                                .get("打印操作终止，或没有通信应答！");
                        operationListener.OnPrinterOperateFailedEvent(resultNum, printStatus, errorMessage);
                    }
                } catch (Exception e) {
                    System.out.println("打印单张标签失败时，回调异常，原因：" + e.getMessage());
                }

                try {
                    if (operationListener != null) {
                        operationListener.OnPrinterOperateOverEvent();
                    }
                } catch (Exception e) {
                    System.out.println("打印任务结束时，回调异常，原因：" + e.getMessage());
                }
            }
            break;
            case 0: {
                //打印任务正常结束
                if (!isStopPrintThread()) {
                    doStopOperatePrinter();
                }
                while (getDotArrayThreadClass().isDotArrayThreadRunning()) {
                    getDotArrayThreadClass().StopDotArrayThread();
                    try {
                        TimeUnit.MILLISECONDS.sleep(50);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                System.out.println("打印任务正常结束！======>［" + printStatus + "］：打印完成！");
                doClearPrinterParam();
                try {
                    if (operationListener != null) {
                        operationListener.OnPrinterOperateOverEvent();
                    }
                } catch (Exception e) {
                    System.out.println("打印任务结束时，回调异常，原因：" + e.getMessage());
                }
            }
            break;
            case 34: {
                //打印任务暂停
                System.out.println("打印任务暂停操作！======>［" + printStatus + "］：打印暂停！");
                // 34 only pauses: the producer and pausedPrintThread wait until
                // doRestoreOperatePrinter clears the flags; the progress texts change but no job
                // state is cleared.
                doPauseOperatePrinter();
                try {
                    if (autoPauseListener != null) {
                        autoPauseListener.OnPrinterPausedEvent(getCurrPrintNum(), printStatus,
                                doFindMessageByStatusId(printStatus)[1]);
                    }
                } catch (Exception e) {
                    System.out.println("打印任务暂停时，回调异常，原因：" + e.getMessage());
                }
            }
            break;
            case 36: {
                //打印任务恢复
                System.out.println("打印任务恢复操作！======>［" + printStatus + "］：打印恢复！");
                // 36 clears both pause flags and restores the printing texts, then tells the
                // auto-pause listener.
                doRestoreOperatePrinter();
                try {
                    if (autoPauseListener != null) {
                        autoPauseListener.OnPrinterRestoredEvent();
                    }
                } catch (Exception e) {
                    System.out.println("打印任务恢复时，回调异常，原因：" + e.getMessage());
                }
            }
            break;
            case 777: {
                //打印任务主动取消
                if (!isStopPrintThread()) {
                    doStopOperatePrinter();
                }
                while (getDotArrayThreadClass().isDotArrayThreadRunning()) {
                    getDotArrayThreadClass().StopDotArrayThread();
                    try {
                        TimeUnit.MILLISECONDS.sleep(50);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                System.out.println("打印任务取消！======>［" + printStatus + "］：正常取消！");
                doClearPrinterParam();
                try {
                    if (operationListener != null) {
                        operationListener.OnPrinterOperateOverEvent();
                    }
                } catch (Exception e) {
                    System.out.println("打印任务结束时，回调异常，原因：" + e.getMessage());
                }
            }
            break;
            case 999: {
                //打印单张标签结束
                System.out.println("打印单张标签结束！======>［" + printStatus + "］：正常结束！");
                try {
                    if (operationListener != null) {
                        // 999 reports sendPrintNum, the count sent so far, rather than
                        // currPrintNum.
                        operationListener.OnPrinterOperateSuccessEvent(getSendPrintNum());
                    }
                } catch (Exception e) {
                    System.out.println("打印单张标签成功时，回调异常，原因：" + e.getMessage());
                }
            }
            break;
            default: {
                //打印机异常状态
                getMyHandler().sendEmptyMessage(printStatus);
                // The status has just been posted to the handler for a possible toast; outside a
                // job that is all that happens.
                if (!isPrinting()) {
                    return;
                }

                String[] statusMessages = doFindMessageByStatusId(printStatus);
                String statusName = statusMessages[0];
                String errorMessage = statusMessages[1];
                String errorDetail = statusMessages[2];
                // An id with no message text falls back to the localized unknown-reason text, and
                // to a literal when that lookup is empty too.
                if (errorMessage == null || errorMessage.isEmpty()) {
                    errorMessage = ixvodorPrinterLanguageHelper.getInstance().getResourceString()
                            .get("未知原因！");
                    if (errorMessage == null || errorMessage.isEmpty()) {
                        errorMessage = "未知原因";
                    }
                }

                //自动暂停时，暂停打印任务并回调
                if (isPrinterAutoPause() && printStatus != 2) {
                    // With auto-pause on, a fault pauses the job and puts its title, message and
                    // detail into the progress dialog instead of ending it; status 2, which
                    // doOperatePrinter raises when the print runnable throws, always ends the job.
                    System.out.println("打印机异常，请检查打印机！======>［" + printStatus + "］：" + errorMessage);
                    try {
                        if (autoPauseListener != null) {
                            autoPauseListener.OnPrinterPausedEvent(getCurrPrintNum(), printStatus, errorMessage);
                        }
                    } catch (Exception e) {
                        System.out.println("打印任务暂停时，回调异常，原因：" + e.getMessage());
                    }
                    doPauseOperatePrinter(statusName, errorMessage, errorDetail);
                    return;
                }

                if (!isStopPrintThread()) {
                    doStopOperatePrinter();
                }
                while (getDotArrayThreadClass().isDotArrayThreadRunning()) {
                    getDotArrayThreadClass().StopDotArrayThread();
                    try {
                        TimeUnit.MILLISECONDS.sleep(50);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                System.out.println("打印任务异常终止！======>［" + printStatus + "］：" + errorMessage);
                int resultNum = getCurrPrintNum();
                doClearPrinterParam();
                try {
                    if (operationListener != null) {
                        operationListener.OnPrinterOperateFailedEvent(resultNum, printStatus, errorMessage);
                    }
                } catch (Exception e) {
                    System.out.println("打印单张标签失败时，回调异常，原因：" + e.getMessage());
                }

                try {
                    if (operationListener != null) {
                        operationListener.OnPrinterOperateOverEvent();
                    }
                } catch (Exception e) {
                    System.out.println("打印任务结束时，回调异常，原因：" + e.getMessage());
                }
            }
            break;
        }
    }
    private int counter = 0;

    /**
     * Selects which progress text showAsyncProcessMessage builds.
     */
    public enum AsyncProcessMessage {
        waiting,
        preprint,
        printed,
        totalCount
    }

    /**
     * Selects which progress title showAsyncProcessTitle builds.
     */
    public enum AsyncProcessTitle {
        printing,
        waiting,
        pausing
    }

    /**
     * Sends a pipe-length list on a new thread and reports only success or failure to the
     * listener, on that thread; success needs a reply of 6 bytes or more with 1 at byte 4.
     */
    public void configureS2CPipeLengthWithType(final EnumManageUtils.JJPipeType type, final List<Integer> arrayList, final IPrinterS2CSetPipeInterface event) {
        new Thread(new Runnable() {
            public void run() {
                // 帧头(1) 长度(2) 操作标志(1) 类型(1) pipe数量(2) [ pipe长度(2)*n ] 校验码(1)
                int byteCount = 2 * arrayList.size() + 8;
                // The frame is 8 fixed bytes plus 2 per pipe: three pipes give 14 bytes, with the
                // count at bytes 5 and 6, the lengths at 7 to 12 and the checksum at 13. Lengths
                // above 65535 keep only their low 16 bits.
                byte[] byteArray = new byte[byteCount];
                int startIndex = 0;
                byteArray[startIndex++] = 0x66;
                byteArray[startIndex++] = (byte)(byteCount & 0xFF);
                byteArray[startIndex++] = (byte)(byteCount >> 8 & 0xFF);
                byteArray[startIndex++] = 0x61;
                byteArray[startIndex++] = (byte)(type.getValue() & 0xFF);
                byteArray[startIndex++] = (byte)(arrayList.size() & 0xFF);
                byteArray[startIndex++] = (byte)(arrayList.size() >> 8 & 0xFF);
                for (int index = 0; index < arrayList.size(); index++) {
                    int n = arrayList.get(index);
                    byteArray[startIndex + 2*index] = (byte)(n & 0xFF);
                    byteArray[startIndex + 2*index + 1] = (byte)(n >> 8 & 0xFF);
                }
                startIndex += (2*arrayList.size());
                // The checksum slot is the last byte, which getCheckNum skips, so computing it
                // over the filled array is valid.
                byteArray[startIndex++] = getCheckNum(byteArray);
                byte[] result = sendMessage(byteArray);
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
     * A connect still in progress is cancelled instead of closed; during a job the close is
     * deferred through closeConnectionByPrintOver and carried out by doClearPrinterParam when the
     * job ends.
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
    /**
     * Passes -1 as the connect parameter that doOpenConnection hands to openSocket.
     */
    public void doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType type, Object object) {
        doOpenConnection(type, object, -1);
    }
    public void doOpenWifi() {
        System.out.println("启动WIFI设备！");
        ixvodorPrinterConnectionHelper.getInstance(getContext()).openWifi();
    }
    /**
     * Queries status on a new thread and passes the parsed map to the listener on that thread; P30
     * names use the handshake frame as their status query, everything else operateCheck.
     */
    public void doOperateCheckPrinter(final List<ixvodorPrinterOperateAPI.OperateCheckStatus> checkStatuses, final ixvodorPrinterOperateAPI.IPrinterCheckStatusInterface event) {
        new Thread(new Runnable() {
            public void run() {
                byte[] result;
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
    /**
     * Returns the firmware reply split into strings; an empty list means no reply, a reply shorter
     * than 6 bytes, or a printer that is not new-protocol.
     */
    public List<String> doOperateCheckPrinterFirmware() {
        List<String> ret = new ArrayList<String>();
        byte[] query = this.doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operatePrinterFirmware);
        if (query == null || query.length < 6) {
            return ret;
        }
        // The data is the reply without its 4 header bytes and the checksum, so a 12-byte reply
        // gives 7 data bytes taken from index 4 to 10.
        int dataLen = query.length - 5; // 去掉帧头(1byte)、长度(2bytes)、操作标志(1byte)和校验码(1byte)后的数据长度
        byte[] data = new byte[dataLen];
        System.arraycopy(query, 4, data, 0, data.length); // 拷贝从第4字节开始到校验码之前的数据
        // 数据由0x00分隔成多段字符串
        int index;
        int nextIndex = 0;
        byte[] bytes;
        // Each 0x00 ends one string; bytes after the last 0x00 are not added, so a string appears
        // only if it is followed by 0x00.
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
     * Starts one print job. With a non-Activity or finishing context, or off the main thread, the
     * job runs on a plain worker and errors go to the handler; on the main thread with a live
     * Activity it runs under the progress dialog, whose buttons stop, pause and resume it. Any
     * failure to set up is only logged.
     */
    public synchronized void doOperatePrinter(Context context) {
        try {
            boolean showAlert = true;
            // showAlert stays true except on the main thread with an Activity that is not
            // finishing; true means no dialog can be shown.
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
            // An error in the last auto-check response ends the request before any worker is
            // queued, with the same cleanup and listener calls as a failed job and the response
            // code as the status.
            if (responseResult != null && responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.error) {
                String titleString;
                String errorHint;
                String messageString;
                String[] strings = this.doFindMessageByStatusId(responseResult.code);
                titleString = strings[0];
                errorHint = strings[1];
                messageString = strings[2];
                if (errorHint == null || errorHint.isEmpty()) {
                    errorHint = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("未知原因！");
                }
                // The alert box needs a usable Activity and a title; without either the code goes
                // to the handler as a possible toast.
                if (showAlert || titleString.isEmpty()) { // 不能弹框时通过Handler发送错误码
                    getMyHandler().sendEmptyMessage(responseResult.code);
                }
                else {
                    ixvodorPrinterMessageBox.showAlertBox(context, titleString, errorHint, "", messageString, null, null, false);
                }
                System.out.println("打印任务异常终止！======>［" + responseResult.code + "］：" + errorHint);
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
            // printing is the low-battery flag here, so status 43 is posted as a warning and the
            // job still starts.
            if (printing) {
                getMyHandler().sendEmptyMessage(43);
            }
            // Worker path: the thread registers in printJobs, takes the job lock, then polls every
            // 100 ms until the previous job's doClearPrinterParam clears printing2.
            if (showAlert) {
                new Thread(new Runnable() {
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
                        // Connection checking is paused, and the stop flags are reset, before the
                        // dot array thread starts. The print runnable is called with run() on this
                        // same thread, so the lock is released only after printing returns. A
                        // runnable that throws ends the job with code 2, as its own catch does, and
                        // the lock is released all the same.
                        ixvodorPrinterConnectionHelper.getInstance(context).setPausedCheckConnection(true);
                        setPrinting(true);
                        setStoppingPrintThread(false);
                        setStopPrintThread(false);
                        getDotArrayThreadClass().DotArrayThreadStart();
                        try {
                            ixvodorPrinterManager.getInstance().OperatePrinterRunnable(ixvodorPrinterOperateHelper.this).run();
                        }
                        catch (Exception exception) {
                            callbackPrinterOperateInterface(2);
                        }
                        finally {
                            lock.unlock();
                        }
                    }
                }).start();
                return;
            }
            // Dialog path: the same worker body runs as the dialog's task, followed by handlers
            // for dismiss, cancel, pause and resume; the dismiss and cancel handlers also run the
            // one-shot hooks and clear them.
            ixvodorPrinterAsyncProgress.progressRingShowAllButton(context,
                    showAsyncProcessTitle(AsyncProcessTitle.printing),
                    showAsyncProcessMessage(AsyncProcessMessage.preprint),
                    showAsyncProcessMessage(AsyncProcessMessage.totalCount),
                    "", new Runnable() {
                        public void run() {
                            // Same sequence as the plain worker: queue, lock, wait for the
                            // previous job, pause the heartbeat, mark printing, clear the stop
                            // flags, start the producer, run the print task, unlock.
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
                            try {
                                ixvodorPrinterManager.getInstance().OperatePrinterRunnable(ixvodorPrinterOperateHelper.this).run();
                            }
                            catch (Exception exception) {
                                callbackPrinterOperateInterface(2);
                            }
                            finally {
                                lock.unlock();
                            }
                        }
                    }, new Runnable() {
                @Override
                public void run() {
                    if (dismissRunnable != null) {
                        dismissRunnable.run();
                        setDismissRunnable(null);
                    }
                }
            }, new Runnable() {
                @Override
                public void run() {
                    // Cancel only raises the stop flags, which the producer and pausedPrintThread
                    // check; clearing the job is left to callbackPrinterOperateInterface.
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
    /**
     * Reads the printer's unique id on a new thread, for connected, idle, new-protocol printers
     * only; the listener receives the id as a hex string or a failure call, and a failed
     * precondition calls it at once on the calling thread.
     */
    public void doOperatePrinterGetPrinterUID(final IPrinterGetUIDInterface event) {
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
                    // 5-byte request: frame mark, length 5 in bytes 1 and 2, command 0xF0, then
                    // the checksum.
                    int dataLength = 5;
                    byte[] value = new byte[dataLength];
                    int index = 0;
                    value[index++] = 0x66;
                    value[index++] = (byte)(dataLength & 0xFF);
                    value[index++] = (byte)(0 & 0xFF);
                    value[index++] = (byte) 0xF0;
                    value[index++] = getCheckNum(value);
                    byte[] result = sendMessage(value);
                    if (result == null || result.length < 6 || result[3] != (byte) 0xF0) {
                        if (event != null) {
                            event.OnPrinterGetUIDFailedEvent();
                        }
                        return;
                    }
                    // Reply layout: byte 3 echoes 0xF0, byte 4 is the id length and the id starts
                    // at byte 5 with one byte after it, so a length of 8 needs a 14-byte reply;
                    // any mismatch or a zero length is a failure.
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
     * Date-only shortcut: deviation -1 makes doOperatePrinterSetBasicInfo send the short frame
     * without language, format or dust bytes, so value, passed as dust, is not sent.
     */
    public void doOperatePrinterSetBasicInfo(Date date, EnumManageUtils.DateType type, int value, ixvodorPrinterOperateAPI.IPrinterSetBasicInfoInterface event) {
        this.doOperatePrinterSetBasicInfo(date, type, EnumManageUtils.LanguageMode.NoSet, -1, value, EnumManageUtils.BasicInfoMode.DateMode, event);
    }
    /**
     * Writes expiry presets on a new thread; it needs a non-null list, a connection, no running
     * job and a new-protocol printer, and the listener gets success only when byte 4 of the reply
     * is 1.
     */
    public void doOperatePrinterSetExpirationDays(final ArrayList<ixvodorPrinterExpireDateObject> expireDates, final IPrinterSetExpirationDaysInterface event) {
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
                    int maxDateValue = 50;
                    int eachDataLength = 2;
                    int dataLength = eachDataLength * expireDates.size(); // 每个到期时间长度为eachDataLength
                    byte[] value = new byte[7+dataLength]; // 用于保存待发送的打印机参数数据，结构为：frame_head（'f'）frame_length(2bytes)operate(1byte)date_count(2bytes)date_array...checknum(1byte)
                    int posIndex = 0;
                    int dataIndex = 6;
                    // 数据帧头标志
                    value[posIndex++] = 0x66;
                    // 总数据长度（包括数据帧头标志、自身长度和校验码）
                    int totalBytesLength = value.length;
                    // The length goes low byte first; up to 255 bytes byte 2 is 0, so two entries
                    // give 7 + 4 = 11 bytes, sent as 0x0B then 0x00.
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
                    // The entry count follows in bytes 4 and 5 the same way, and entry data starts
                    // at byte 6.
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
                        // At most 50 entries are encoded.
                        if (indexCount > maxDateValue-1) {
                            break;
                        }
                        // Values are clamped by unit: days to 9999, months and natural months to
                        // 999, and any other unit only raised to at least 0.
                        int star = object.getExpireDateValue();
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
                        // Each entry is 16-bit little-endian with the value in the low 13 bits and
                        // the unit code in the top 3, the layout the log parser and the basic-info
                        // reply decode; value 300 with unit code 1 gives 0x2C then 0x21.
                        value[dataIndex++] = (byte)(star & 0xFF);
                        value[dataIndex++] = (byte)(star >> 8 | (unit << 5)  & 0xFF);
                        indexCount++;
                    }
                    // 校验码
                    value[value.length-1] = getCheckNum(value);
                    byte[] result = sendMessage(value);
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
    /**
     * Pause with the default texts: an empty title and message make doPauseOperatePrinter show the
     * pausing title and the progress.
     */
    public void doPauseOperatePrinter() {
        this.doPauseOperatePrinter("", "", "");
    }
    /**
     * Clears both pause flags, which lets the producer and pausedPrintThread continue, puts the
     * printing texts back into the shared progress fields and refreshes the button with the
     * now-false pause state.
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
     * Each search first stops any search already running.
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

    private boolean hiddenPrintButton = false;//隐藏打印按钮
    private int printDirect = 0;
    private ixvodorPrinterOperateAPI.SaveLabelType labelSaveType = ixvodorPrinterOperateAPI.SaveLabelType.none;
    private boolean stopUpdatingFirmware = false; // 停止升级打印机固件

    /********************************************************扫描或连接指定打印机********************************************************/

    // 搜索WIFI打印机
    public void doSearchWifi(Context context, WifiSearchHelper.SearchWifiListener listener)
    {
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
        // stoppingPrintThread makes repeated stop requests return at once until
        // doClearPrinterParam or the next job worker clears it.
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
        // Only a flag read through isStopUpdatingFirmware; doUpdatePrinterFirmware clears it at
        // the start of each update.
        stopUpdatingFirmware = true;
    }

    /********************************************************扫描或连接指定打印机********************************************************/

    /********************************************************打印机升级********************************************************/
    // 更新打印机词条
    public void doUpdatePrinterEntry(final int wordCount, final IPrinterEntryParamInterface listener)
    {
        if (!isConnected()) {
            System.out.println("更新打印机词条失败，未连接打印机！");
            if (listener != null)
                listener.OnUpdateEntryFailEvent();
            return;
        }

        if (wordCount <= 0)
        {
            System.out.println("更新打印机词条失败，词条包总数设置有误！");
            if (listener != null)
                listener.OnUpdateEntryFailEvent();
            return;
        }

        setUpdatingEntry(true);

        ixvodorPrinterManager.getInstance().OperatePrinterUpdateEntry(this, wordCount, listener);
    }

    // 更新打印机固件
    public void doUpdatePrinterFirmware(final String fileName, final byte[] updateFile, final IPrinterUpdateFirmwareInterface listener)
    {
        // Each failed check calls the listener with its own status, so one call can report several
        // failures before returning; updatingFirmware is set first and cleared on every failing
        // path.
        boolean validResult = true;

        // 复原停止升级打印机固件属性
        stopUpdatingFirmware = false;
        setUpdatingFirmware(true);

        if (!isConnected()) {
            System.out.println("升级打印机固件失败，未连接打印机！");
            if (listener != null)
                listener.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.DisConnected);
            validResult = false;
        }

        if (updateFile == null || updateFile.length <= 0) {
            System.out.println("升级打印机固件失败，升级文件内容为空！");
            if (listener != null)
                listener.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.FileError);
            validResult = false;
        }

        if (printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none) {
            System.out.println("升级打印机固件失败，未获取到打印机连接类型！");
            if (listener != null)
                listener.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.DisConnected);
            validResult = false;
        }

        // 非OTA模式判断文件和设备兼容性
        if (!ixvodorPrinterConnectionHelper.getInstance(getContext()).isCanUpgradeFromOTA()) {
            // Outside OTA mode the printer must be new-protocol, and the file name's part before
            // the first underscore must appear in the printer name, ignoring case: "p50_x.bin"
            // matches a printer named "P50-A". A name mismatch returns at once, unlike the other
            // checks.
            if (!ixvodorPrinterManager.IsNewProtocolPrinter(this.getPrinterName())) {
                System.out.println("升级打印机固件失败，该打印机不支持固件升级！");
                if (listener != null)
                    listener.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.PrinterError);
                validResult = false;
            }

            if (fileName == null || !fileName.contains("_")) {
                System.out.println("升级打印机固件失败，固件型号不匹配！");
                if (listener != null)
                    listener.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.FileNameError);
                setUpdatingFirmware(false);
                return;
            } else {
                String fileModel = fileName.substring(0, fileName.indexOf("_")).toLowerCase(Locale.US).trim();
                String printerModel = getPrinterName().toLowerCase(Locale.US);
                if (!printerModel.contains(fileModel)) {
                    System.out.println("升级打印机固件失败，固件型号不匹配！");
                    if (listener != null)
                        listener.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.FileNameError);
                    setUpdatingFirmware(false);
                    return;
                }
            }
        }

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
        // A null context keeps the old one; the handler is rebuilt either way on the main looper,
        // without a context if none was ever set.
        if (context != null) {
            this.context = ixvodorPrinterCommonUtil.getApplicationContext(context);
        }

        if (this.context != null)
            handler = new ToastHandler(this.context, Looper.getMainLooper());
        else
            handler = new ToastHandler(Looper.getMainLooper());
    }

    public Handler getMyHandler()
    {
        if (handler == null)
            handler = new ToastHandler(Looper.getMainLooper());

        return handler;
    }

    /**
     * Synchronized so concurrent first calls share one holder; the holder lives as long as this
     * helper and is reused by every job.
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

    /**
     * Reads printing2, the job flag; the field named printing is the low-battery marker.
     */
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

    /**
     * Clamped to 1..255 and stored in the manager's static buffer size, so it affects every helper
     * instance; 0 becomes 1 and 300 becomes 255.
     */
    public void setDotConvertValue(int value)
    {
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
     * Called while printing to block during a pause: it polls every 500 ms, returns early when a
     * stop is requested or the listener returns true, and meanwhile shows the pausing title with
     * the printed count. The printing texts are restored only when a pause was seen on entry.
     */
    public void pausedPrintThread(IPausedPrintThreadListener listener)
    {
        boolean match = false;

        if (isPausePrintThread()) {
            System.out.println("程序请求暂停打印操作！");
            match = true;
        }

        while(isPausePrintThread()) {

            if (isStopPrintThread())
                return;

            if (listener != null)
                if (listener.onPausedStateChangeEvent())
                    return;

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
        // Subtracts every byte but the last from 0, so the whole frame including this byte sums to
        // 0 modulo 256; callers must leave the last slot for it. Example: 0x66, 0x05, 0xA5, 0x0A
        // (darkness 10) sum to 0x11A, and the result is 0xE6.
        byte checkNum = 0;
        for (int i = 0; i < bytes.length - 1; i++) {
            checkNum -= (byte) (bytes[i] & 0xff);
        }
        return checkNum;
    }

    // P70S校验和：跳过前两个字节，除最后一个字节外，各字节依次相减
    public byte getP70SCheckNum(byte[] bytes)
    {
        // Same sum rule starting at byte 2, as in the P70S frame whose 0x66 mark sits at byte 2.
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
        // Send without reading a reply, used for the cut and model-id commands; failures show only
        // as status ids 2 or 3 on the handler.
        sendPrintMessageInternal(bytes, true);
    }

    protected synchronized void sendPrintMessageInternal(final byte[] bytes, boolean checkErrorMessage)
    {
        try {
            // With no connection and no connect in progress nothing is sent, and id 3 is posted
            // when checkErrorMessage is true.
            if (!isConnected() && !isConnecting()) {
                if (checkErrorMessage)
                    handler.sendEmptyMessage(3);
                return;
            }

            // 暂停连接状态检查线程
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(true);

            // Waits for a heartbeat that is already running to finish, so the two do not write to
            // the printer at the same time.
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
            // Debug output shows at most the first 32 bytes.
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

                // On the main thread, Wi-Fi and network transfers run on a helper thread, since
                // Android forbids network I/O on the main thread, while this thread polls every 30
                // ms until it ends; the caller is still blocked for the whole transfer.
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

        // A send made outside a job or firmware update resumes the heartbeat; during either it
        // stays paused for the next send.
        if (!isPrinting() && !isUpdatingFirmware())
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setPausedCheckConnection(false);
    }

    /**
     * Default form: no minimum reply length, failure ids posted to the handler, no delay.
     */
    public synchronized byte[] sendMessage(byte[] bytes) {
        return sendMessage(bytes, 0, true, 0);
    }

    /**
     * Returning true from onPausedStateChangeEvent ends pausedPrintThread's wait early.
     */
    public interface IPausedPrintThreadListener
    {
        boolean onPausedStateChangeEvent();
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
        // An unset, negative gap passes through; a set gap is multiplied by 8, so 3 becomes 24.
        return ddfGap < 0 ? ddfGap:ddfGap * 8;
    }
    public EnumManageUtils.LabelClearanceType getLabelClearanceType() {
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
        // Same guards and heartbeat pause as sendPrintMessageInternal, but the bytes go to
        // SendOTAByteDataPro with the end marker and always on the calling thread.
        try {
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

    public void setIPrinterCallbackBuriedPointsInterface(IPrinterCallbackBuriedPointsInterface buriedPointsInterface) {
        this.buriedPointsInterface = buriedPointsInterface;
    }

    public EnumManageUtils.PrinterDPI getPrinterHorizontalDPI() {
        return printerHorizontalDPI;
    }

    public EnumManageUtils.PrinterDPI getPrinterVerticalDPI() {
        return printerVerticalDPI;
    }

    public void setCancelRunnable(Runnable cancelRunnable) {
        this.cancelRunnable = cancelRunnable;
    }

    public void setDismissRunnable(Runnable dismissRunnable) {
        this.dismissRunnable = dismissRunnable;
    }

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
        // Applies the flag to both this helper and the connection helper.
        this.outputDebugMessage = outputDebugMessage;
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
        // Values below 1 become 1, since the copy count multiplies into totals such as 5 labels ×
        // 3 copies = 15.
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
                result = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("等待生成...");
                break;
            case preprint:
                // New-protocol progress counts copies, current/(labels × copies), so label 2 of 5
                // with 3 copies shows "2/15"; other printers show current/labels, "2/5".
                result = ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())
                        ? (String.valueOf(getCurrPrintNum()) + "/" + (getPrintListCount() * getPrintCounts()))    //新协议打印机查询当前打印张数
                        : (String.valueOf(getCurrPrintNum()) + "/" + getPrintListCount());  //传统打印机查询当前打印标签数量
                break;
            case printed:
                // The printed count uses sendPrintNum and shows at least 1.
                result = ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())
                        ? (String.valueOf(Math.max(getSendPrintNum(), 1)) + "/" + (getPrintListCount() * getPrintCounts()))
                        : (String.valueOf(Math.max(getSendPrintNum(), 1)) + "/" + getPrintListCount());
                break;
            case totalCount:    //(共**张)
                result = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("(共**张)");
                // The localized template's ** is replaced by the total, labels × copies; a missing
                // template gives only an empty string.
                result = (result == null ? "" : result).replace("**", String.valueOf(getPrintListCount() * getPrintCounts()));
                break;
            default: break;
        }

        return result != null ? result : "";
    }
    ///endregion

    ///region 获取进度标题消息
    public String showAsyncProcessTitle(AsyncProcessTitle type) {
        String result;
        switch (type) {
            case printing:  //打印中(都可)
                result = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印中");
                break;
            case waiting:   //等待中(都可)
                result = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("等待中");
                break;
            case pausing:   //暂停中(都可)
                result = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("暂停中");
                break;
            default:
                result = ixvodorPrinterLanguageHelper.getInstance().getResourceString().get("打印中");
                break;
        }

        return result == null ? "" : result;
    }
    ///endregion

    ///region 暂停操作打印机
    private void doPauseOperatePrinter(String title, String message, String printCounts) {
        //暂停点阵生成线程及打印线程，并刷新进度窗体按钮状态
        setPauseDotArrayThread(true);
        // Raises both pause flags before touching the dialog texts; an empty title uses the
        // pausing title, an empty message shows the progress plus the total, and a fault message
        // hides the total and puts its detail in the footer.
        setPausePrintThread(true);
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
        ixvodorPrinterAsyncProgress.refreshProgressButton(isPausePrintThread());  //需要最后刷新暂停按钮状态！
    }
    ///endregion

    ///region 获取打印机指令
    public byte[] doOperatePrinterCommand(OperatePrinterType type, int value) {
        return doOperatePrinterCommand(type, value, 0);
    }
    ///endregion

    ///region 设置打印机基础信息(仅新协议打印机)
    public void doOperatePrinterSetBasicInfo(final Date date, final DateType dateType, final LanguageMode languageMode, final int deviation, final int dust,
                                             final BasicInfoMode infoMode, final IPrinterSetBasicInfoInterface setBasicInfoCallBack) {
        // Needs a date, a connection, no running job and a new-protocol printer; otherwise the
        // failure callback runs at once on the calling thread. The exchange runs on a new thread
        // and the callbacks run there.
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
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar numbers Sunday 1 to Saturday 7; subtracting 1 and looking up this
                    // table keeps Monday to Saturday as 1 to 6 and sends Sunday as 7, so Wednesday
                    // is 4 − 1 = 3.
                    int[] weekDaySequence = new int[]{7, 1, 2, 3, 4, 5, 6};    //给定的星期排序，0代表周日，1代表周一，2代表周二，其他以此类推
                    int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;   //获取星期几(0代表周日，1代表周一，2代表周二，其他以此类推)
                    weekDay = weekDay < 0 ? 0 : weekDay;            //防止下标越界
                    weekDay = weekDaySequence[weekDay];    //周日对应转为7
                    int month = calendar.get(Calendar.MONTH) + 1;           //月份需要加1
                    int day = calendar.get(Calendar.DATE);
                    String yearStr = String.valueOf(calendar.get(Calendar.YEAR));
                    int year = Integer.parseInt(yearStr.substring(2)); //获取年份后两位
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);

                    // 17-byte frame: command 0x1C, then weekday, month, day, two-digit year, hour,
                    // minute and second in bytes 4 to 10, the clock format in byte 11 (0 for
                    // 24-hour) and the info mode in byte 12.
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

                    // With deviation below 0 the checksum goes into byte 13 and bytes 14 to 16
                    // stay 0; zeros do not change the sum, so it equals a checksum over bytes 0 to
                    // 12.
                    if (deviation < 0)  //参数为负时不设置基础信息参数
                        cmdData[13] = getCheckNum(cmdData);  //校验码
                    else {
                        // The language is sent only in LanguageMode or AllMode and the date format
                        // only in DateFormatMode or AllMode; otherwise those bytes are 0.
                        cmdData[13] = (byte) ((infoMode == BasicInfoMode.LanguageMode || infoMode == BasicInfoMode.AllMode) ? languageMode.getValue() : 0);
                        cmdData[14] = (byte) ((infoMode == BasicInfoMode.DateFormatMode || infoMode == BasicInfoMode.AllMode) ? (deviation & 0xff) : 0); //日期格式
                        cmdData[15] = (byte) (dust & 0xff);
                        cmdData[16] = getCheckNum(cmdData);  //校验码
                    }

                    byte[] result = sendMessage(cmdData);
                    // Any reply of 5 bytes or more counts as accepted except command 0x1C with 0
                    // in byte 4, which is a failure; a 0x1C reply is decoded, and any other
                    // command reports success with default values.
                    if (result != null && result.length >= 5 && (result[3] != 0x1C || result[4] != 0x00)) {
                        if (result[3] == 0x1C) {
                            if (setBasicInfoCallBack != null) {
                                LanguageMode language = result.length > 5 ? LanguageMode.getLanguageMode(result[5]) : LanguageMode.NoSet;
                                int categoryDeviation = result.length > 6 ? (result[6] & 0xff) : 0;
                                int heightDeviation = result.length > 7 ? (result[7] & 0xff) : 0;
                                int verticalDeviation = result.length > 8 ? (result[8] & 0xff) : 0;
                                int spaceDeviation = result.length > 9 ? (result[9] & 0xff) : 0;
                                int feedDeviation = result.length > 10 ? (result[10] & 0xff) : 0;

                                int expire = 0;
                                if (result.length >= 13) {
                                    expire = ((result[11] & 0xff) | ((result[12] & 0xff) << 8)) & 0xffff;   //低13位为有效期，高3位为有效期单位
                                }
                                // For example an expiry word of 0x2005 gives the value 5 and mode
                                // code 1.
                                int expireDate = expire & 0x1fff;
                                ExpireDateMode dateMode = ExpireDateMode.getExpireDateMode(expire >> 13 & 0x7);

                                // Bytes missing from a short reply default to 0 or NoSet, so both
                                // callbacks always receive every value.
                                int codeMode = result.length > 13 ? (result[13] & 0xff) : 0;
                                int dateFormat = result.length > 14 ? (result[14] & 0xff) : 0;  //日期格式类型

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
        // The BLE search choice is stored on the connection helper before connecting; other
        // connection types do not touch it.
        if (type == ixvodorPrinterOperatePrinterType.bluetooth_ble) {
            ixvodorPrinterConnectionHelper.getInstance(getContext()).setDoSearchBLEDevice(doSearchBleDevice);
        }
        doOpenConnection(type, data, connectTimeout);
    }
    ///endregion

    ///region 发送指令并获取打印机返回数据
    public synchronized byte[] sendMessage(byte[] cmdData, int expectCmd) {
        return sendMessage(cmdData, expectCmd, true, 0);
    }
    ///endregion

    ///region 获取打印机状态信息(传入所需检测的项目)
    public HashMap<OperateCheckStatus, Object> doOperateCheckPrinter(final List<OperateCheckStatus> checkStatuses) {
        byte[] result;
        // P30 names use the handshake frame as their status query.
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
        // Builds the frame for type, sends it and returns the reply; null means the type is not
        // supported on this printer, the send failed, or the command expects no reply. A type that
        // reaches the end without a frame is sent as null, which sendMessage reports as status 2
        // when connected.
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
            // Plain P70 status needs two exchanges, an A1 reply of at least 13 bytes and a B5
            // reply of at least 16, and bytes 9 to 15 of the B5 reply are appended to the A1 reply
            // to form one status frame for parsePrinterStatus.
            if (printerName.startsWith("p70")) {  //如果是P70系列打印机
                if (!printerName.startsWith("p70s")) { //非P70S系列打印机
                    //获取A1
                    cmdData = operateP70_A1Check();
                    byte[] cmdDataA1 = sendMessage(cmdData, 13, false, viewAlertError);
                    if (cmdDataA1 != null) {
                        //获取B5
                        cmdData = operateP70_B5Check();
                        byte[] cmdDataB5 = sendMessage(cmdData, 16, false, viewAlertError);
                        if (cmdDataB5 != null) {
                            byte[] status = new byte[7];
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

            // Status queries never post a failure id; viewAlertError goes through as sendMessage's
            // delay argument.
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
            // Battery queries are built only for H50-series names.
            if (ixvodorPrinterManager.IsH50SeriesPrinter(printerName)) { //H50系列打印机
                cmdData = operatePrinterCharge();    //电池电量
            }else return null;  //其他打印机不支持此操作
        }

        //发送模板型号id
        if (type == OperatePrinterType.operateSendModelId) {
            // The model id goes only to P50 names and only when positive, without waiting for a
            // reply.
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

        // Remaining types accept a reply of any length and post a failure id when none arrives.
        return sendMessage(cmdData, 0, true, viewAlertError);
    }
    ///endregion
    public java.lang.Object attachedObject = null; //打开连接的联和对象

    /**
     * Sends one frame and returns the printer's reply or null. waitConfirmNum is the minimum reply
     * length and is also passed to the connection helper; a shorter or missing reply posts status
     * 5 when printParam is true and returns null. delaytime is handed through unchanged.
     */
    public synchronized byte[] sendMessage(final byte[] msg, final int waitConfirmNum, boolean printParam, final int delaytime){
        boolean isOutput = false;
        byte[] result = null;
        try {
            if (!isConnected() && !isConnecting()) {
                if (printParam) {
                    handler.sendEmptyMessage(3);
                }
                return null;
            }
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

            // isOutput marks a failed exchange: it is set before sending, cleared only when a long
            // enough reply arrives, and while it stays set the end of the method returns null.
            isOutput = true;
            if(!((printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.wifi || printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.network) && (Looper.myLooper() == Looper.getMainLooper()))) {
                result = ixvodorPrinterConnectionHelper.getInstance(getContext()).SendByteData(msg, waitConfirmNum, delaytime);
            }else{
                // The worker stores its reply in a list that is read after the thread ends; an
                // empty list becomes a null reply.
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
                if(list.size() <= 0) {  list.add(null); }
                result = list.get(0);
            }

            if(isOutputDebugMessage()) {
                ixvodorPrinterByteHelper.printHexString(ixvodorPrinterByteHelper.PrintHexStringIntro.Receive, result);
            }
            // Example: waitConfirmNum 13 with a 10-byte reply fails here, while waitConfirmNum 0
            // accepts any non-null reply, even an empty array.
            if (result == null || result.length < waitConfirmNum) {
                if (printParam) {
                    handler.sendEmptyMessage(5);
                }
            } else {
                isOutput = false;
            }
        }catch (Exception ex){
            isOutput = false;
            System.out.println("异步返回打印消息异常，原因：" + ex.getMessage());
        }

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
        // Clears the RFID marker so the next attribute query sets it afresh; any type outside the
        // listed ones becomes none before openSocket.
        attachedObject = atta;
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

            default:
                this.printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none;
                break;
        }

        ixvodorPrinterConnectionHelper.getInstance(getContext()).openSocket(this.printerType, atta, connectType);
    }


    /**
     * The third doOperatePrinterCommand argument receives waitConfirmNum, which ends up as
     * sendMessage's delay argument, not as its minimum reply length.
     */
    public HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> doOperateCheckPrinter(List<ixvodorPrinterOperateAPI.OperateCheckStatus> CheckStatus, int waitConfirmNum) {
        byte[] cmds = null;
        if (getPrinterName().toLowerCase(Locale.US).startsWith("p30")) {
            cmds = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateShakeHand, 0, waitConfirmNum);
        }else {
            cmds = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateCheck, 0, waitConfirmNum);
        }
        return parsePrinterStatus(CheckStatus, cmds);
    }
    /**
     * Producer of per-label print data for the current job: its thread asks the label callback for
     * each label, renders it through the manager, and appends to lists exposed by public getters.
     * The lists share indexes, one entry per label, and the RFID lists are filled only on RFID
     * printers; doClearPrinterParam empties them all at each job end.
     */
    public class MyDotArrayThread {
        private Thread thread;
        /**
         * True only while the label loop runs; callbackPrinterOperateInterface waits for it to
         * drop before clearing the lists.
         */
        private boolean running = false;
        private int printWaitCount = 0; //已生成点阵张数累加器
        private ArrayList<ArrayList<ixvodorPrinterByteArrayHelper>> currDotByteArrayList; //多张点阵数组链表
        private ArrayList<int[]> labelRectangleList;
        private ArrayList rfidStringList = null;
        private ArrayList rfidStorageLocationList = null;
        private ArrayList rfidStorageByteTypeList = null;
        public boolean isDotArrayThreadRunning() {
            return running;
        }

        /**
         * True while DotArrayReSetThreadStart rebuilds the first entry, so a reader can poll it
         * before using that entry.
         */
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

        /**
         * Builds, but does not start, the producer thread; DotArrayThreadStart starts it.
         */
        private Thread DotArrayThread() {
            Thread ThreadTask = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Waits up to 5 seconds, polling every 10 ms, for a heartbeat or attribute
                    // query in progress to finish; a timeout ends the job with -1, while a stop
                    // request ends the thread without a callback.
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

                    // The DPI query runs here when either DPI is still unknown; a null reply ends
                    // the job with -1.
                    if(getPrinterHorizontalDPI() == null || getPrinterVerticalDPI() == null) {
                        if(CheckPrinterAttributeEvent() == null) {
                            callbackPrinterOperateInterface(-1);
                            return;
                        }
                    }
                    System.out.println("当前打印头分辨率为：======>" + getPrinterHorizontalDPI() + " * " + getPrinterVerticalDPI());
                    // A label count of 0 or less ends the job with -1 before anything is rendered.
                    if (getPrintListCount() <= 0) {
                        System.out.println("未设置待打印标签总张数！======>setPrintListCount");
                        callbackPrinterOperateInterface(-1);
                        return;
                    }

                    ixvodorPrinterAsyncProgress.message = showAsyncProcessTitle(AsyncProcessTitle.printing);
                    ixvodorPrinterAsyncProgress.subMessage = showAsyncProcessMessage(AsyncProcessMessage.preprint);
                    ixvodorPrinterAsyncProgress.detailMessage = showAsyncProcessMessage(AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";

                    // From here the loop renders labels 0 to count − 1 in order; it waits 100 ms
                    // at a time while paused and leaves on a stop request, a failed label or an
                    // exception.
                    running = true;
                    int printedCount = 0;
                    for (int i = 0; i < getPrintListCount(); i++) {
                        try {
                            while (isPauseDotArrayThread() && !isStopPrintThread()) {
                                try {TimeUnit.MILLISECONDS.sleep(100);} catch (Exception ex) {ex.printStackTrace();}
                            }

                            long maxMemory = Runtime.getRuntime().maxMemory();// 获取java程序定义的最大内存
                            long totalMemory = Runtime.getRuntime().totalMemory();// 获取java程序使用的内存
                            long freeMemory = Runtime.getRuntime().freeMemory();// 获取空闲内存大小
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

                    // Any early exit, a stop request included, leaves the count short and is
                    // reported as -1; running is already false, so the callback's wait loop does
                    // not block on this thread.
                    if(printedCount != getPrintListCount()) {
                        callbackPrinterOperateInterface(-1);
                    }
                }
            });
            return ThreadTask;
        }

        /**
         * Renders one label; id is 0-based and the callback gets id + 1. The callback fills a
         * fresh parameter helper that must carry blocks or a background, or RFID text on RFID
         * printers; then the label size, dot data and RFID entries are appended and printWaitCount
         * grows by one.
         */
        private synchronized boolean PrivateDotArrayThread(int id) {
            boolean ret = false;

            ixvodorPrinterLabelParamHelper labelParamHelper = new ixvodorPrinterLabelParamHelper();
            try {
                if(labelParamCallback == null) { //在此扩展回调通讯接口
                    System.out.println("未设置标签参数列表回调对象！======>setIPrinterSetLabelParamInterface");
                    running = false;
                    ret = false;
                    return ret;
                }else {
                    labelParamCallback.SetLabelParamThread(labelParamHelper, id+1);
                }

                if(isRFIDPrinter()) {//RFID打印机：1.条码/二维码；2.RFID
                    if(labelParamHelper.getRfidString().isEmpty() && labelParamHelper.getBlockParamList().size() == 0 && labelParamHelper.getBackground() == null) {
                        System.out.println("未设置标签参数列表！======>ixvodorPrinterBlockParamHelper");
                        running = false;
                        ret = false;
                        return ret;
                    }
                }else {//普通打印机：1.条码/二维码；
                    if (labelParamHelper.getBlockParamList().size() == 0 && labelParamHelper.getBackground() == null) {
                        System.out.println("未设置标签参数列表！======>ixvodorPrinterBlockParamHelper");
                        running = false;
                        ret = false;
                        return ret;
                    }
                }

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
                // A failed render still appends a null dot entry and, on RFID printers, an empty
                // string with epc and single_byte, so later entries keep the index of their label.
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
         * Replaces the first queued label's dot data with a new rendering on its own thread; the
         * entry is removed first, so until that thread finishes the list is one shorter, and a
         * failed render puts null at index 0.
         */
        public void DotArrayReSetThreadStart(final ixvodorPrinterLabelParamHelper labelParamHelper) {
            dotArrayResetting = true;
            Thread ReSetThreadTask = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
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

        /**
         * Each call creates and starts a new producer thread and keeps it for StopDotArrayThread.
         */
        public void DotArrayThreadStart() {
            thread = DotArrayThread();
            thread.start();
        }

        /**
         * The interrupt only wakes the producer from a sleep, whose exception is caught and
         * printed; its loops end on the stop flags, so callers raise those and then wait on
         * isDotArrayThreadRunning.
         */
        public void StopDotArrayThread() {
            if (thread != null) {
                thread.interrupt();
            }
            thread = null;
        }
    }
}
