/*
 * Drives Bluetooth label printing through one shared instance. It scans for printers and keeps
 * those whose names match a prefix list, connects with options chosen by name prefix, and caches
 * the connected device under keys for its theme. Each print job runs in one of two ways: the
 * library runs the whole job and pulls each label through SetLabelParamThread, or onReceive sends
 * the next bitmap after each raw printer reply. The scan, connect and print paths share
 * mPrintCount, mPrintingCount, isPrinting, isPrintError, printInfo and eventType. eventType is set
 * before each raw request so that onReceive can decode the reply. Printer errors become
 * status-listener calls, often followed by a cancel, and connection, status and record data go out
 * as EventBus events.
 */
package com.ixvodor.connect_library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.utils.PhoneSystemUtil;
import com.company.base_library.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterAutoStatusInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterConnectionInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterEntryParamInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterOperationInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterS2CSetPipeInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetExpirationDaysInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISearchBluetoothInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISetLabelParamsInterface;
import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterEntryObject;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterExpireDateObject;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorKeyRecordsObject;
import com.ixvodor.IxvodorPrinterLibrary.Params.LabelParams;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrintRecordsObject;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.bean.WordsPrintBean;
import com.ixvodor.connect_library.bean.WordsPrintDateBean;
import com.ixvodor.connect_library.event.OnQueryFirmwareEvent;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.PrintStateEvent;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;
import com.ixvodor.connect_library.event.S1DeviceDataEvent;
import com.ixvodor.connect_library.event.S1RefreshHomeEvent;
import com.ixvodor.connect_library.event.S2DeviceDataEvent;
import com.ixvodor.connect_library.listener.IPrinterDaysParamInterface;
import com.ixvodor.connect_library.listener.IPrinterUpdateFirmwareInterface;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.connect_library.listener.PrintArtModifyListener;
import com.ixvodor.connect_library.listener.PrintAutoCheckListener;
import com.ixvodor.connect_library.listener.PrintDeviceSearchListener;
import com.ixvodor.connect_library.listener.PrintNextBitmapListener;
import com.ixvodor.connect_library.listener.PrintServiceListener;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.listener.PrinterInfoListener;
import com.ixvodor.connect_library.utils.DateFormatUtil;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.connect_library.utils.PrintBitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.ImageFilterUtils;
import com.ixvodor.utils_lib.ParcelableUtils;
import com.ixvodor.utils_lib.StringUtils;
import com.ixvodor.utils_lib.cache.SharedPrefsUtils;
import com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements the library's search, connection, label-parameter, auto-status and operation callback
 * interfaces plus the app's PrintServiceListener. The same instance is therefore passed as the
 * callback to the ManagePrinterUtils calls and receives their results.
 */
public class PrintManagerOperation implements ISearchBluetoothInterface, IPrinterConnectionInterface, ISetLabelParamsInterface, IPrinterAutoStatusInterface, IPrinterOperationInterface, PrintServiceListener {

    /**
     * Singleton holder. It is volatile so that the double-checked locking in get() hands other
     * threads a fully constructed instance.
     */
    private volatile static PrintManagerOperation printManagerOperation;
    /**
     * The one listener that gets print progress, errors, cancels and finishes. Most error paths
     * check it for null but still cancel the job when it is absent.
     */
    private PrintStatusListener printStatusListener;

    /**
     * Set through setBackRunning. On a failed connection it picks event type 24 when true and 26
     * when false.
     */
    private boolean isBackRunning;
    /**
     * The job given to doPrintBitmap or doSetAiYinArtModify. SetLabelParamThread and onReceive
     * read it later to pick the next bitmap by index modulo the bitmap count, so it must not
     * change while a job runs.
     */
    private PrintInfo printInfo;
    /**
     * Device of the current or last connection attempt. doConnectDevice and the connection
     * callback assign it, and doClearDeviceInfo sets it to null. Printing, firmware storage and
     * failure handling call getName or getAddress on it without checking for null.
     */
    private BluetoothDevice myBluetoothDevice;
    private PrintDeviceSearchListener printDeviceSearchListener;
    private PrintNextBitmapListener printNextBitmapListener;
    private PrintArtModifyListener printArtModifyListener;
    private PrinterInfoListener printerInfoListener;
    /**
     * mPrintCount is the number of labels still to send. It starts at -1 and is zeroed on cancel
     * or on AiYin errors, so later replies see a finished job. mPrintingCount is the zero-based
     * index of the next label; modulo the bitmap count it gives the bitmap to send.
     */
    private int mPrintCount = -1, mPrintingCount;
    /**
     * True from doPrintBitmap until the job ends or is cancelled. printOver checks and clears it
     * first, so a job reports its reply-driven finish only once.
     */
    private boolean isPrinting = false;
    /**
     * Cleared when a job starts. Any non-Success status or failed operation sets it, and
     * OnPrinterOperateOverEvent reports success only while it stays false.
     */
    private boolean isPrintError = false;
    private final ConnectionApplication connectionApplication;
    /**
     * Tag for the outstanding raw request or print mode, used by onReceive to decode replies.
     * Values 1 to 4 are the reply-driven print modes, 5 is status, 6 serial, 7 power, 8 firmware,
     * 9 model, 10 charging, 11 art modify and 12 the darkness step before printing.
     */
    private int eventType = -1;
    /**
     * Devices found in the current scan, deduplicated by address. It is cleared when a scan starts
     * and on disconnect, and the search listener always gets the whole list.
     */
    private final List<BluetoothDevice> mSearchDeivceList = new ArrayList<>();
    private PrintAutoCheckListener printAutoCheckListener;


    /**
     * Private, so instances come only from get(). The application object must be a
     * ConnectionApplication or the cast throws. The printer library is initialised here, before
     * this instance makes any other ManagePrinterUtils call.
     */
    private PrintManagerOperation() {
        connectionApplication = (ConnectionApplication) BaseApplication.get();
        ManagePrinterUtils.init(connectionApplication.getBaseContext());
    }

    /**
     * page is 0-based. For example, with 2 bitmaps and 3 copies, labelCount = 6, pages 0..5 map to
     * bitmaps 0,1,0,1,0,1, and pages 0..4 get the cut mark.
     */
    private void add2ParamHelper(LabelParams labelParams, PrintInfo printInfo, int page) {
        int labelCount = printInfo.getPrintCount() * printInfo.getPrintBitmap().size();
        int bitmapIndex = page % printInfo.getPrintBitmap().size();
        PrintInfo.BitmapInfo bmi = printInfo.getPrintBitmap().get(bitmapIndex);
        // Works on a mutable ARGB_8888 copy, so adding the cut mark never changes the bitmap kept
        // in the job, which is reused for every copy.
        Bitmap bitmap = bmi.getMap().copy(Bitmap.Config.ARGB_8888, true);

        // Bitmap.copy returns null when it cannot convert. The label is then left without image or
        // size parameters.
        if (null == bitmap) {
            return;
        }

        if (printInfo.isCutFlag()) {
            if (page < labelCount - 1) {
                // 添加下一张缺口标签
                bitmap = PrintBitmapUtils.addCutFlagBitmap(bitmap);
            }
        }

        // Width and height come from the final bitmap, after any cut mark. They set both the image
        // block, placed at the origin with scale 1, and the label size, so the image fills the
        // label.
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        ixvodorPrinterBlockParamHelper imageBlock = new ixvodorPrinterBlockParamHelper();
        imageBlock.setViewType(ixvodorPrinterBlockParamHelper.ViewTypeEnum.image);
        imageBlock.setBitmap(ImageFilterUtils.coverToBmBy200(bitmap));
        imageBlock.setLeft(0);
        imageBlock.setTop(0);
        imageBlock.setWidth((int) width);
        imageBlock.setHeight((int) height);
        imageBlock.setImageScaleMultiple(1);

        labelParams.setBlockParamHelper(imageBlock);
        labelParams.setLabelWidth((int) width);
        labelParams.setLabelHeight((int) height);

        // Non-AiYin devices take the DPI the library reports. AiYin devices use the DPI stored on
        // the application when the connection was set up, which onReceive sets from the model
        // reply.
        if (!connectionApplication.isAiYinDevice()) {
            labelParams.setVerticalDPI(ManagePrinterUtils.getIxvodorPrinterDPI());
            labelParams.setHorizontalDPI(ManagePrinterUtils.getIxvodorPrinterDPI());
        } else {
            labelParams.setVerticalDPI(connectionApplication.getHorizontalPrinterDPI());
            labelParams.setHorizontalDPI(connectionApplication.getHorizontalPrinterDPI());
        }
    }

    /**
     * Filters scan results. A device passes only if its lowercased name starts with an entry of
     * the printerArrayXml resource array; null devices and empty names fail. Only the name is
     * lowercased, so an entry containing capitals never matches.
     */
    private boolean checkPrinterName(BluetoothDevice bluetoothDevice) {
        if (null == bluetoothDevice) {
            return false;
        }
        String name = bluetoothDevice.getName();
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        // 判断名称是否为支持的打印机前缀
        String[] array = connectionApplication.getResources().getStringArray(R.array.printerArrayXml);

        for (String s : array) {
            if (name.toLowerCase().startsWith(s)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Converts the library's status map to AutoCheckStatus keys by each key's numeric value, from
     * 0 (printerStatus) to 21 (printerType). Values are copied unchanged and keys with any other
     * value are dropped. A null input gives null, not an empty map.
     */
    public static HashMap<PrintService.AutoCheckStatus, Object> covertHashMap(HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> map) {
        HashMap<PrintService.AutoCheckStatus, Object> tempMap = new HashMap<>();
        if (null == map) {
            return null;
        }
        Set<ixvodorPrinterOperateAPI.OperateCheckStatus> keySet = map.keySet();
        for (ixvodorPrinterOperateAPI.OperateCheckStatus o : keySet) {
            switch (o.getValue()) {
                case 0:
                    tempMap.put(PrintService.AutoCheckStatus.printerStatus, map.get(o));
                    break;
                case 1:
                    tempMap.put(PrintService.AutoCheckStatus.electricityPercent, map.get(o));
                    break;
                case 2:
                    tempMap.put(PrintService.AutoCheckStatus.printerBlackness, map.get(o));
                    break;
                case 3:
                    tempMap.put(PrintService.AutoCheckStatus.labelThickness, map.get(o));
                    break;
                case 4:
                    tempMap.put(PrintService.AutoCheckStatus.printerShearMode, map.get(o));
                    break;
                case 5:
                    tempMap.put(PrintService.AutoCheckStatus.isCharging, map.get(o));
                    break;
                case 6:
                    tempMap.put(PrintService.AutoCheckStatus.labelRemainingCount, map.get(o));
                    break;
                case 7:
                    tempMap.put(PrintService.AutoCheckStatus.labelTotalCount, map.get(o));
                    break;
                case 8:
                    tempMap.put(PrintService.AutoCheckStatus.labelRemainingLength, map.get(o));
                    break;
                case 9:
                    tempMap.put(PrintService.AutoCheckStatus.labelTotalLength, map.get(o));
                    break;
                case 10:
                    tempMap.put(PrintService.AutoCheckStatus.labelHeight, map.get(o));
                    break;
                case 11:
                    tempMap.put(PrintService.AutoCheckStatus.labelTypeNumber, map.get(o));
                    break;
                case 12:
                    tempMap.put(PrintService.AutoCheckStatus.ribbonNumber, map.get(o));
                    break;
                case 13:
                    tempMap.put(PrintService.AutoCheckStatus.printSpeed, map.get(o));
                    break;
                case 14:
                    tempMap.put(PrintService.AutoCheckStatus.hasCutter, map.get(o));
                    break;
                case 15:
                    tempMap.put(PrintService.AutoCheckStatus.hasBluetooth, map.get(o));
                    break;
                case 16:
                    tempMap.put(PrintService.AutoCheckStatus.hasWifi, map.get(o));
                    break;
                case 17:
                    tempMap.put(PrintService.AutoCheckStatus.hasRfid, map.get(o));
                    break;
                case 18:
                    tempMap.put(PrintService.AutoCheckStatus.hasM2M, map.get(o));
                    break;
                case 19:
                    tempMap.put(PrintService.AutoCheckStatus.printerHorizontalDpi, map.get(o));
                    break;
                case 20:
                    tempMap.put(PrintService.AutoCheckStatus.printerVerticalDpi, map.get(o));
                    break;
                case 21:
                    tempMap.put(PrintService.AutoCheckStatus.printerType, map.get(o));
                    break;
                default:
                    break;
            }
        }
        return tempMap;
    }

    /**
     * Lazy double-checked singleton. The first call builds the instance and so also initialises
     * the printer library.
     */
    public static PrintManagerOperation get() {
        if (printManagerOperation == null) {
            synchronized (PrintManagerOperation.class) {
                if (printManagerOperation == null) {
                    printManagerOperation = new PrintManagerOperation();
                }
            }
        }
        return printManagerOperation;
    }


    /**
     * Maps each date bean, in order, to a library expiry object: the bean's date unit becomes an
     * ExpireDateMode and its value is copied. An empty list gives an empty list.
     */
    @NonNull
    private static ArrayList<ixvodorPrinterExpireDateObject> getExpireDateObjects(ArrayList<WordsPrintDateBean> wordsPrintDateBeans) {
        ArrayList<ixvodorPrinterExpireDateObject> expireDateObjects = new ArrayList<>();
        for (WordsPrintDateBean wordsPrintDateBean : wordsPrintDateBeans) {
            ixvodorPrinterExpireDateObject expireDateObjectTemp = new ixvodorPrinterExpireDateObject();
            expireDateObjectTemp.setExpireDateMode(EnumManageUtils.ExpireDateMode.getExpireDateMode(wordsPrintDateBean.getDateUnit()));
            expireDateObjectTemp.setExpireDateValue(wordsPrintDateBean.getDateValue());
            expireDateObjects.add(expireDateObjectTemp);
        }
        return expireDateObjects;
    }

    /**
     * Closes a reply-driven job once. isPrinting is cleared at once, so repeated replies do
     * nothing, and the listener call and toast follow 3000 ms later. The result passed is true
     * only when mPrintCount <= 0. new Handler() binds to the calling thread's Looper, so the
     * caller's thread must have one.
     */
    private void printOver() {
        if (!isPrinting) {
            return;
        }
        isPrinting = false;
        new Handler().postDelayed(() -> {
            if (printStatusListener != null) {
                printStatusListener.receivePrintOver(mPrintCount <= 0);
            }
            ToastUtils.showShortSafe(R.string.custom_print_success);
        }, 3000);
    }

    /**
     * Registers a records callback. When the printer delivers its records, they are read back
     * through a JSON round trip into the concrete record types and posted as an S1DeviceDataEvent.
     */
    private void queryS1PrintData() {
        // 查询 S1 打印数据
        ManagePrinterUtils.doSetPrinterRecordsInterface((list, object) -> {
            String objectJson = GsonUtils.toJson(object);
            String listJson = GsonUtils.toJson(list);
            ixvodorKeyRecordsObject keyRecordsObject = GsonUtils.fromJson(objectJson, ixvodorKeyRecordsObject.class);
            // The TypeToken makes Gson build a list of ixvodorPrintRecordsObject instead of a list
            // of generic maps.
            ArrayList<ixvodorPrintRecordsObject> printRecordsObjects = GsonUtils.create().fromJson(listJson, new TypeToken<List<ixvodorPrintRecordsObject>>() {
            }.getType());
            S1DeviceDataEvent s1DeviceDataEvent = new S1DeviceDataEvent(keyRecordsObject, printRecordsObjects);
            EventBus.getDefault().post(s1DeviceDataEvent);
        });
    }

    /**
     * Same round trip as queryS1PrintData, but the result is posted as an S2DeviceDataEvent.
     */
    private void queryS2PrintData() {
        // 查询 S2 打印数据
        ManagePrinterUtils.doSetPrinterRecordsInterface((list, object) -> {
            String objectJson = GsonUtils.toJson(object);
            String listJson = GsonUtils.toJson(list);
            ixvodorKeyRecordsObject keyRecordsObject = GsonUtils.fromJson(objectJson, ixvodorKeyRecordsObject.class);
            ArrayList<ixvodorPrintRecordsObject> printRecordsObjects = GsonUtils.create().fromJson(listJson, new TypeToken<List<ixvodorPrintRecordsObject>>() {
            }.getType());
            S2DeviceDataEvent s2DeviceDataEvent = new S2DeviceDataEvent(keyRecordsObject, printRecordsObjects);
            EventBus.getDefault().post(s2DeviceDataEvent);
        });
    }

    /**
     * Starts the job in printInfo once darkness is set. In label (gap) mode the path depends on
     * the device name: 'jingjing' and 'l1a'/'q1' send bitmaps one at a time and let onReceive send
     * the rest, while other names hand the whole job to the library. In continuous mode AiYin
     * devices are reply-driven or use the library's bulk calls, and other devices use
     * doStartBluetoothPrint with the copy count only. myBluetoothDevice and printInfo must both be
     * set.
     */
    @SuppressLint("MissingPermission")
    private void doPrintBitmapAfterDarkness() {
        ManagePrinterUtils.setKeepMovePaper(true);
        ManagePrinterUtils.doStartPrintInTwoLabelStatus();
        String name = myBluetoothDevice.getName();
        if (printInfo.isGap()) {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // Blocks the calling thread for 300 ms before the first label is sent in label mode.
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // eventType 2 makes onReceive send each next bitmap on an 'O' or 'R' reply and count
            // down on -86 replies. With 2 bitmaps and 3 copies, mPrintCount starts at 6 and drops
            // to 5 after this send, with mPrintingCount at 1.
            if (name.toLowerCase().startsWith("jingjing")) {
                eventType = 2;
                mPrintingCount = 0;
                mPrintCount = printInfo.getPrintCount() * printInfo.getPrintBitmap().size();
                ManagePrinterUtils.startLabelPrint(printInfo.getPrintBitmap().get(mPrintingCount).getMap(), this);
                mPrintCount--;
                mPrintingCount++;
            } else if (name.toLowerCase().startsWith("l1a") || name.toLowerCase().startsWith("q1")) {
                // eventType 4 makes onReceive send the remaining labels, cropped, on -86 replies
                // and uncropped on 'O'/'R' replies, but only when checkAiyinVersion is true.
                eventType = 4;
                mPrintingCount = 0;
                mPrintCount = printInfo.getPrintCount() * printInfo.getPrintBitmap().size();

                // On newer firmware only the first label is sent here and onReceive sends the
                // rest. On older firmware every copy is sent in this blocking loop, 200 ms apart,
                // and the job is closed at once.
                if (connectionApplication.checkAiyinVersion()) {
                    PrintInfo.BitmapInfo bmi = printInfo.getPrintBitmap().get(mPrintingCount);
                    Bitmap bitmap = bmi.getMap().copy(Bitmap.Config.ARGB_8888, true);
                    if (connectionApplication.isAiYinDevice()) {
                        // 矩形宽度
                        int w = 96;
                        if (connectionApplication.isMini300Dpi()) {
                            w = 144;
                        }
                        // Keeps a centred strip w pixels wide, where w is 96, or 144 when
                        // isMini300Dpi is true. A 200-pixel-wide bitmap with w = 96 keeps columns
                        // 52 to 147. A bitmap no wider than w is sent unchanged.
                        if (w < bitmap.getWidth()) {
                            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, 0, w, bitmap.getHeight(), null, false);
                        }
                    }
                    ManagePrinterUtils.startJingLabelPrintV2(bitmap, this, true);
                } else {
                    for (int i = 0; i < printInfo.getPrintCount(); i++) {
                        for (int j = 0; j < printInfo.getPrintBitmap().size(); j++) {
                            PrintInfo.BitmapInfo bmi = printInfo.getPrintBitmap().get(j);
                            Bitmap bitmap = bmi.getMap().copy(Bitmap.Config.ARGB_8888, true);
                            if (connectionApplication.isAiYinDevice()) {
                                // 矩形宽度
                                int w = 96;
                                if (connectionApplication.isMini300Dpi()) {
                                    w = 144;
                                }
                                if (w < bitmap.getWidth()) {
                                    bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, 0, w, bitmap.getHeight(), null, false);
                                }
                            }
                            ManagePrinterUtils.startJingLabelPrint(bitmap, this);
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    printOver();
                    isPrinting = false;
                }

                mPrintCount--;
                mPrintingCount++;
            } else {
                // Other names in label mode: the library runs the whole job and asks for each
                // label's image through SetLabelParamThread. OnPrinterOperateSuccessEvent counts
                // mPrintCount down.
                mPrintCount = printInfo.getPrintCount() * printInfo.getPrintBitmap().size();

                ManagePrinterUtils.setLabelCutType(3);
                ManagePrinterUtils.setLabelClearanceType(EnumManageUtils.LabelClearanceType.translucent);
                ManagePrinterUtils.doStartBluetoothPrint(1, mPrintCount, this, this);
            }
        } else {
            // Continuous mode. AiYin devices count copies times bitmaps, like label mode.
            if (connectionApplication.isAiYinDevice()) {
                if (TextUtils.isEmpty(myBluetoothDevice.getName())) {
                    return;
                }
                mPrintingCount = 0;
                mPrintCount = printInfo.getPrintCount() * printInfo.getPrintBitmap().size();

                // 'jingjing' uses eventType 1. The library's bulk print runs,
                // OnPrinterOperateOverEvent ignores its end, and onReceive closes the job on -86
                // replies. The paper-feed setting applied at the start of this method is switched
                // off here.
                if (myBluetoothDevice.getName().toLowerCase().startsWith("jingjing")) {
                    eventType = 1;
                    // 空打
                    ManagePrinterUtils.setNeedMorePoint(CacheUtils.FLAG_OUT_PAPER_SET.getValue(connectionApplication));
                    if (printInfo.isNeedChangeFix()) {
                        mPrintCount = printInfo.getPrintCount() * printInfo.getPrintBitmap().size();
                    }
                    ManagePrinterUtils.setKeepMovePaper(false);
                } else {
                    mPrintCount = printInfo.getPrintCount() * printInfo.getPrintBitmap().size();

                    eventType = 3;
                }

                // Other AiYin names on newer firmware (eventType 3) send only the first label
                // here. It gets the cut mark unless it is the only label, because mPrintingCount
                // is 0 and mPrintCount still holds the total. The last-label flag is true only for
                // a one-label job. onReceive sends the rest on each -86 reply.
                if (connectionApplication.checkAiyinVersion() && eventType != 1) {
                    int bitmapIndex = mPrintingCount % printInfo.getPrintBitmap().size();
                    PrintInfo.BitmapInfo bmi = printInfo.getPrintBitmap().get(bitmapIndex);
                    Bitmap bitmap = bmi.getMap().copy(Bitmap.Config.ARGB_8888, true);
                    if (printInfo.isCutFlag()) {
                        if (mPrintingCount < mPrintCount - 1) {
                            // 添加下一张缺口标签
                            bitmap = PrintBitmapUtils.addCutFlagBitmap(bitmap);
                        }
                    }
                    ManagePrinterUtils.startPrintJing(bitmap, this, mPrintCount == 1, true);
                } else {
                    if (eventType == 1) {
                        ManagePrinterUtils.doStartBluetoothPrint(mPrintCount, mPrintCount, this, this);
                    } else {
                        ManagePrinterUtils.doStartBluetoothPrintLabelOldVersion(mPrintCount, mPrintCount, this, this);
                    }
                }
                mPrintCount--;
                mPrintingCount++;
            } else {
                // Non-AiYin continuous printing passes only the copy count as the job length, not
                // copies times bitmaps.
                mPrintCount = printInfo.getPrintCount();
                ManagePrinterUtils.setLabelCutType(3);
                ManagePrinterUtils.setLabelClearanceType(EnumManageUtils.LabelClearanceType.ddf);
                ManagePrinterUtils.doStartBluetoothPrint(1, mPrintCount, this, this);
            }
        }
    }

    /**
     * With the count at zero, later -86 replies and success callbacks treat the job as finished.
     * Only the AiYin error paths call this.
     */
    private void resetPrintCount() {
        mPrintCount = 0;
    }

    /**
     * Sends the phone's local time to the printer. Calendar.MONTH is zero-based, hence month + 1.
     * year % 100 keeps the last two digits, so a year ending in 07 is sent as 7. The week argument
     * is WEEK_OF_MONTH.
     */
    private void resetTime() {
        // 重置时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        ManagePrinterUtils.setCurrentTime(second, minute, hour, day, calendar.get(Calendar.WEEK_OF_MONTH), month + 1, year % 100);
    }

    /**
     * Reports a state raised by OnPrinterOperateFailedEvent and usually cancels. OutPaper,
     * TransparentPaper, OpenCover, OverHeat and ErrorChip cancel 200 ms later on the main thread,
     * after the listener call. DisConnected, PrinterBusy and Others cancel at once; LowPower and
     * Success never cancel. Messages are read through the current activity, so one must exist
     * whenever a listener is set.
     */
    private void showLabelPrinterStatus(LabelPrinterStatus status) {
        switch (status) {
            case DisConnected:
                doCancelPrint();
                break;
            case OutPaper:
                if (printStatusListener != null) {
                    int errorMessage = R.string.printer_error_empty_label;
                    // S1S and S1P themes get the message variant that asks for the label to be
                    // replaced.
                    if ((DeviceUtils.checkS1SThemeForDevice(connectionApplication) || DeviceUtils.checkS1PThemeForDevice(connectionApplication))) {
                        errorMessage = R.string.printer_error_empty_label_replace;
                    }
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(errorMessage), R.mipmap.ic_error_paper, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_PAPER");
                }
                new Handler(Looper.getMainLooper()).postDelayed(this::doCancelPrint, 200);
                break;
            case TransparentPaper:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_label_guber), R.mipmap.ic_transparent_label, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_PAPER");
                }
                new Handler(Looper.getMainLooper()).postDelayed(this::doCancelPrint, 200);
                break;

            case OpenCover:
                if (printStatusListener != null) {
                    // The message depends on whether a job was running when the cover was opened.
                    if (!isPrinting) {
                        printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_open), R.mipmap.ic_error_open, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_OPEN");
                    } else {
                        printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_open_loss), R.mipmap.ic_error_open, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_OPEN");
                    }
                }
                new Handler(Looper.getMainLooper()).postDelayed(this::doCancelPrint, 200);
                break;
            case OverHeat:
                if (printStatusListener != null) {
                    printStatusListener.receivePrintOverHot(R.string.printer_error_over_hot, R.mipmap.ic_erroe_hot, R.string.printer_error_ok, "ERROR_HOT");
                }
                new Handler(Looper.getMainLooper()).postDelayed(this::doCancelPrint, 200);
                break;
            case LowPower:
                if (printStatusListener != null) {
                    String message = BaseApplication.getCurrentActivity().getString(R.string.printer_error_connect_charge);
                    if (DeviceUtils.checkS1SThemeForDevice(connectionApplication)) {
                        message = BaseApplication.getCurrentActivity().getString(R.string.printer_error_replace_battery);
                    }
                    // While the application reports charging (value "1"), the low-power message is
                    // skipped.
                    if (StringUtils.convertObject(connectionApplication.charging(), "0").equals("1")) {
                        return;
                    }
                    printStatusListener.receivePrinterError(message, R.mipmap.ic_error_power, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), true, "ERROR_POWER");
                }
                break;
            case ErrorChip:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_empty_label_check), R.mipmap.ic_error_chip, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_PAPER");
                }
                new Handler(Looper.getMainLooper()).postDelayed(this::doCancelPrint, 200);
                break;
            case Success:
                if (printStatusListener != null) {
                    printStatusListener.receiveCanPrint();
                }
                break;
            case PrinterBusy:
                ToastUtils.showShortSafe(R.string.printer_error_in_print);
                doCancelPrint();
                break;
            case Others:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_fault), R.mipmap.ic_error_other, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_OTHER");
                }
                doCancelPrint();
                break;
        }
    }

    /**
     * Error reporting for the status callbacks and onReceive. Any state other than Success marks
     * the job as failed, which OnPrinterOperateOverEvent reads later. OutPaper, OpenCover and
     * OverHeat cancel after 200 ms on the main thread, DisConnected, PrinterBusy and Others cancel
     * at once, and the other states only notify. ignorePrinting true forces the plain cover-open
     * message even during a job.
     */
    private void showPrinterStatus(EnumManageUtils.PrinterStatus status, boolean ignorePrinting) {
        if (EnumManageUtils.PrinterStatus.Success != status) {
            isPrintError = true;
        }
        switch (status) {
            case DisConnected:
                doCancelPrint();
                break;
            case OutPaper:
                if (printStatusListener != null) {
                    int errorMessage = R.string.printer_error_empty_label;
                    // S1 series themes and devices for which needCheckLabelDevice is true get the
                    // replace-label message.
                    if ((DeviceUtils.checkS1SeriesThemeForDevice(connectionApplication) || DeviceUtils.needCheckLabelDevice(connectionApplication))) {
                        errorMessage = R.string.printer_error_empty_label_replace;
                    }
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(errorMessage), R.mipmap.ic_error_paper, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_PAPER");
                }
                new Handler(Looper.getMainLooper()).postDelayed(this::doCancelPrint, 200);
                break;
            case OpenCover:
                if (printStatusListener != null) {
                    if (!ignorePrinting && isPrinting) {
                        printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_open_loss), R.mipmap.ic_error_open, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_OPEN");
                    } else {
                        printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_open), R.mipmap.ic_error_open, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_OPEN");
                    }
                }
                new Handler(Looper.getMainLooper()).postDelayed(this::doCancelPrint, 200);
                break;
            case OverHeat:
                if (printStatusListener != null) {
                    printStatusListener.receivePrintOverHot(R.string.printer_error_over_hot, R.mipmap.ic_erroe_hot, R.string.printer_error_ok, "ERROR_HOT");
                }
                new Handler(Looper.getMainLooper()).postDelayed(this::doCancelPrint, 200);
                break;
            case LowPower:
                if (printStatusListener != null) {
                    String message = BaseApplication.getCurrentActivity().getString(R.string.printer_error_connect_charge);
                    if (DeviceUtils.checkS1SThemeForDevice(connectionApplication)) {
                        message = BaseApplication.getCurrentActivity().getString(R.string.printer_error_replace_battery);
                    }
                    // Low power here shows the continue-print text with true as the fourth
                    // argument, where the blocking errors use the OK text and false. The job is
                    // not cancelled.
                    printStatusListener.receivePrinterError(message, R.mipmap.ic_error_power, BaseApplication.getCurrentActivity().getString(R.string.printer_continue_print), true, "ERROR_POWER");
                }
                break;
            case Success:
                if (printStatusListener != null) {
                    printStatusListener.receiveCanPrint();
                }
                break;
            case PrinterBusy:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_in_print), R.mipmap.ic_error_other, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_BUSY");
                }
                doCancelPrint();
                break;
            case Others:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_fault), R.mipmap.ic_error_other, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_OTHER");
                }
                doCancelPrint();
                break;
            case PaperJam:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_paper_jam), R.mipmap.ic_error_other, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_PAPER_JAM");
                }
                break;
            case UseUpPaper:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_label_runout), R.mipmap.ic_error_paper, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_USE_UP_PAPER");
                }
                break;
            case ChipException:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_print_dis), R.mipmap.ic_error_other, BaseApplication.getCurrentActivity().getString(R.string.printer_continue_print), true, "ERROR_CHIP_EXCEPTION");
                }
                break;
            case ChipUnDetected:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_print_dis), R.mipmap.ic_error_other, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), true, "ERROR_CHIP_UN_DETECTED");
                }
                break;
            case LineFault:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_reput), R.mipmap.ic_error_other, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), true, "ERROR_LINE_FAULT");
                }
                break;
            case LabelException:
                if (printStatusListener != null) {
                    printStatusListener.receivePrinterError(BaseApplication.getCurrentActivity().getString(R.string.printer_error_reput), R.mipmap.ic_error_other, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), true, "ERROR_LABEL_EXCEPTION");
                }
                break;
        }
    }

    /**
     * Pushes the current date and 24-hour mode after an S1-family or cs18 connection; failures are
     * ignored. On success the winnow and custom mode values are cached for S1D and S1P devices,
     * and S1S or S1P themes then request the stored print records. A reported mode value is cached
     * for S1D and S1P and posts a home refresh event.
     */
    private void updateDateByConnect() {
        ManagePrinterUtils.doOperatePrinterSetDate(new Date(), EnumManageUtils.DateType.Hours_24, false, new IPrinterSetBasicInfoInterface() {
            @Override
            public void OnPrinterSetBasicInfoFailedEvent() {

            }

            @Override
            public void OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode languageMode, int winnowMode, int customMode, int formatMode, int dateLanguageMode, int numberFormatMode, EnumManageUtils.ExpireDateMode expireDateMode, int printDarkness5, boolean timeFlag) {
                Timber.e("获取到打印机设置详情" + winnowMode + " " + customMode);
                boolean isS1S = DeviceUtils.checkS1SThemeForDevice(connectionApplication);
                boolean isS1P = DeviceUtils.checkS1PThemeForDevice(connectionApplication);
                if (DeviceUtils.isS1DDevice(connectionApplication)) {
                    CacheUtils.FLAG_S1_KEY_SET_WINNOW.putValue(winnowMode, connectionApplication);
                    CacheUtils.FLAG_S1_KEY_SET_CUSTOM.putValue(customMode, connectionApplication);
                }
                if (isS1P) {
                    CacheUtils.FLAG_S1P_KEY_SET_WINNOW.putValue(winnowMode, connectionApplication);
                    CacheUtils.FLAG_S1P_KEY_SET_CUSTOM.putValue(customMode, connectionApplication);
                }
                if (isS1S || isS1P) {
                    queryS1PrintData();
                }
            }

            @Override
            public void OnPrinterVariousMode(int variousMode) {
                if (DeviceUtils.isS1DDevice(connectionApplication)) {
                    Timber.e("获取到打印机设置的模式" + variousMode);
                    CacheUtils.FLAG_S1_KEY_SET_MODEL.putValue(variousMode, connectionApplication);
                    EventBus.getDefault().post(new S1RefreshHomeEvent());
                }
                if (DeviceUtils.checkS1PThemeForDevice(connectionApplication)) {
                    Timber.e("获取到打印机设置的模式" + variousMode);
                    CacheUtils.FLAG_S1P_KEY_SET_MODEL.putValue(variousMode, connectionApplication);
                    EventBus.getDefault().post(new S1RefreshHomeEvent());
                }
            }
        });
    }


    /**
     * Handles the library's periodic status map; a null or empty map is ignored. When the printer
     * is not charging, a low reading calls onBatteryLow. A reading is low at 20 percent or less on
     * the listed themes, at 10 percent or less on others, or for S1S when calcS1SPower returns the
     * low string. The map is then stored and posted as a PrintStateEvent.
     */
    @Override
    public void OnPrinterAutoCheckStatusEvent(HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> printerAutoCheckStatusMap) {
        if (null == printerAutoCheckStatusMap) return;
        if (printerAutoCheckStatusMap.isEmpty()) return;

        Object checkStatus = printerAutoCheckStatusMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.labelTypeNumber);
        // Upper-cased in place, so later readers of the stored map see one case. A missing value
        // becomes the text NULL, since String.valueOf gives "null" for a null object.
        printerAutoCheckStatusMap.put(ixvodorPrinterOperateAPI.OperateCheckStatus.labelTypeNumber, String.valueOf(checkStatus).toUpperCase());
        Object isCharging = printerAutoCheckStatusMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.isCharging);
        Object electricityPercent = printerAutoCheckStatusMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent);
        if (!StringUtils.convertObject(isCharging, "0").equals("1")) {
            // 电量进度
            int printPercent = StringUtils.toInt(StringUtils.convertObject(electricityPercent, "0"));
            boolean minPercent = false;
            // For example, 15 percent counts as low on these themes (limit 20) but not on others
            // (limit 10).
            if (PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_MINI")
                    || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_SMALL_MINI")
                    || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_S1P")
                    || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_E1")
                    || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_S2")
            ) {
                if (printPercent <= 20) {
                    minPercent = true;
                }
            } else if (DeviceUtils.checkS1SThemeForDevice(connectionApplication)) {
                minPercent = "低".equals(DeviceUtils.calcS1SPower(printPercent));
            } else {
                if (printPercent <= 10) {
                    minPercent = true;
                }
            }

            if (minPercent) {
                // The warning needs the app in the foreground and a status listener.
                // isFirstPowerLow is set back to true on every disconnect and failed connection,
                // so the warning shows at most once per connection.
                if (!connectionApplication.isAppBackgroundRunning()) {
                    // 首次低电量才提醒
                    if (connectionApplication.isFirstPowerLow()) {
                        if (printStatusListener != null) {
                            connectionApplication.setFirstPowerLow(false);
                            onBatteryLow();
                        }
                    }
                }
            }
        }

        // The raw map is stored before conversion. PrintStateEvent listeners get the
        // AutoCheckStatus-keyed copy from covertHashMap.
        connectionApplication.setPrinterCheckInfo(printerAutoCheckStatusMap);
        HashMap<PrintService.AutoCheckStatus, Object> printerAutoCheckStatusMapTemp = covertHashMap(printerAutoCheckStatusMap);
        PrintStateEvent printStateEvent = new PrintStateEvent(printerAutoCheckStatusMapTemp);
        EventBus.getDefault().post(printStateEvent);
    }

    /**
     * Connection result from the library; the device arrives either as a BluetoothDevice or inside
     * an ixvodorPrinterOperateObject. On success the cached status map is cleared, and a device
     * with an empty name is disconnected. For 'jingjing', 'l1a' and 'q1' names only the model is
     * requested here (eventType 9); onReceive finishes their setup when the model reply comes.
     * Other names are set up here.
     */
    @Override
    public void OnPrinterConnectionChangeListener(boolean isSuccess, Object bluetooth) {
        connectionApplication.setDeviceIsConnect(isSuccess);
        if (isSuccess) {
            connectionApplication.setPrinterCheckInfo(null);
            BluetoothDevice bluetoothDevice = null;
            if (bluetooth instanceof ixvodorPrinterOperateObject) {
                bluetoothDevice = ((ixvodorPrinterOperateObject) bluetooth).bluetoothDevice;
            }
            if (bluetooth instanceof BluetoothDevice) {
                bluetoothDevice = (BluetoothDevice) bluetooth;
            }
            if (bluetoothDevice == null) return;
            String name = bluetoothDevice.getName();
            if (TextUtils.isEmpty(name)) {
                doDisConnectDevice();
                return;
            }
            myBluetoothDevice = bluetoothDevice;

            if (name.toLowerCase().startsWith("jingjing") || name.toLowerCase().startsWith("l1a") || name.toLowerCase().startsWith("q1")) {
                eventType = 9;
                ManagePrinterUtils.PrinterModel();
            } else {
                // The device is stored as a parcel string plus its name under the cache keys of
                // the theme derived from the name. Themes not listed fall back to the Q1 keys.
                String deviceParcel = ParcelableUtils.convertString(bluetoothDevice);
                PrintThemeChangeEvent printThemeChangeEvent = new PrintThemeChangeEvent(name);
                CacheUtils.FLAG_THEME.putValue(printThemeChangeEvent.getEvent(), connectionApplication);
                if ("THEME_BLACK_AND_WHITE".equals(printThemeChangeEvent.getEvent())) {
                    CacheUtils.FLAG_CONNECT_PRINTER_CS18.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME_CS18.putValue(name, connectionApplication);
                } else if ("THEME_YELLOW_CUTE".equals(printThemeChangeEvent.getEvent())) {
                    CacheUtils.FLAG_CONNECT_PRINTER.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME.putValue(name, connectionApplication);
                } else if ("THEME_MINI".equals(printThemeChangeEvent.getEvent())) {
                    CacheUtils.FLAG_CONNECT_PRINTER_MINI.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME_MINI.putValue(name, connectionApplication);
                } else if ("THEME_ICE".equals(printThemeChangeEvent.getEvent())) {
                    CacheUtils.FLAG_CONNECT_PRINTER_U1.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME_U1.putValue(name, connectionApplication);
                } else if ("THEME_S1P".equals(printThemeChangeEvent.getEvent())) {
                    CacheUtils.FLAG_CONNECT_PRINTER_S1P.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME_S1P.putValue(name, connectionApplication);
                } else if ("THEME_SMALL_MINI".equals(printThemeChangeEvent.getEvent())) {
                    CacheUtils.FLAG_CONNECT_PRINTER_SMALL_MINI.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME_SMALL_MINI.putValue(name, connectionApplication);
                } else if ("THEME_TWO_INCH".equals(printThemeChangeEvent.getEvent())) {
                    CacheUtils.FLAG_CONNECT_PRINTER_TWO_INCH.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME_TWO_INCH.putValue(name, connectionApplication);
                } else if ("THEME_E1".equals(printThemeChangeEvent.getEvent())) {
                    CacheUtils.FLAG_CONNECT_PRINTER_E1.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME_E1.putValue(name, connectionApplication);
                } else if ("THEME_S2".equals(printThemeChangeEvent.getEvent())) {
                    CacheUtils.FLAG_CONNECT_PRINTER_S2.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME_S2.putValue(name, connectionApplication);
                } else {
                    CacheUtils.FLAG_CONNECT_PRINTER_Q1.putValue(deviceParcel, connectionApplication);
                    CacheUtils.FLAG_CONNECT_PRINTER_NAME_Q1.putValue(name, connectionApplication);
                }

                // Firmware is read synchronously before the DPI and serial are recorded and event
                // 23 is posted. getFirmware needs myBluetoothDevice, which was set just above.
                getFirmware();
                EnumManageUtils.PrinterDPI ixvodorPrinterDPI = ManagePrinterUtils.getIxvodorPrinterDPI();
                connectionApplication.setHorizontalPrinterDPI(ixvodorPrinterDPI);
                connectionApplication.setDeviceSN(name);

                PrintEvent printEvent = new PrintEvent();
                printEvent.setBluetoothDevice(myBluetoothDevice);
                printEvent.setEventType(23);
                EventBus.getDefault().post(printEvent);
                // cs18 and S1-family names get the date sync. 's2' names use the S2 sync, which
                // also sends the date format and language.
                if (name.toLowerCase().startsWith("cs18") || name.toLowerCase().startsWith("s1s") || name.toLowerCase().startsWith("s1d") || name.toLowerCase().startsWith("s1p")) {
                    updateDateByConnect();
                }
                if (name.toLowerCase().startsWith("s2")) {
                    updateS2DateByConnect();
                }
            }
        } else {
            // On failure the low-battery warning and the MTU flag are re-armed for the next
            // connection. The event type is 24 when isBackRunning is true and 26 otherwise.
            connectionApplication.setFirstPowerLow(true);
            connectionApplication.setMtuSet(false);
            PrintEvent printEvent = new PrintEvent();
            printEvent.setBluetoothDevice(myBluetoothDevice);
            if (isBackRunning) {
                printEvent.setEventType(24);
            } else {
                printEvent.setEventType(26);
            }
            EventBus.getDefault().post(printEvent);
        }
    }

    /**
     * Marks the device as disconnected and re-arms the low-battery warning. Event 24 is posted
     * only if the library still reports a connection at this point; otherwise nothing is
     * broadcast.
     */
    @Override
    public void OnPrinterDisconnectChangeListener(PrinterDisconnectReason printerDisconnectReason) {
        connectionApplication.setFirstPowerLow(true);
        connectionApplication.setDeviceIsConnect(false);
        if (!ManagePrinterUtils.isConnected()) {
            return;
        }

        PrintEvent printEvent = new PrintEvent();
        printEvent.setEventType(24);
        printEvent.setBluetoothDevice(myBluetoothDevice);
        EventBus.getDefault().post(printEvent);
    }

    /**
     * Failed print operation; isPrinting is cleared first. On 'cs18' printers, error code 24 while
     * the library's print thread is paused is ignored. Any other failure marks the job failed,
     * zeroes the count on AiYin devices and maps the code. 42 maps to ErrorChip; 15, 17, 19, 20,
     * 24, 37 and 39 map to TransparentPaper on THEME_MINI and OutPaper otherwise; 6, 7, 21 and 40
     * map to OpenCover. Any other code shows a toast for device_error (and returns) or
     * device_busy, then reports an unsuccessful finish.
     */
    @Override
    public void OnPrinterOperateFailedEvent(int printerOperateType, PrintErrorEnum printErrorEnum, String errorMessage, int errorCode) {
        isPrinting = false;
        // Needs myBluetoothDevice to be set, because getName is called on it directly.
        String name = myBluetoothDevice.getName();
        if (!TextUtils.isEmpty(name)) {
            String lowerName = name.toLowerCase();
            // CS18 暂停时的错误码 24 不处理
            boolean isCancel = errorCode == 24;
            boolean isPause = ManagePrinterUtils.isPausingThread();
            if (lowerName.startsWith("cs18") && isCancel && isPause) {
                return;
            }
        }

        isPrintError = true;
        if (connectionApplication.isAiYinDevice()) {
            resetPrintCount();
        }

        if (errorCode == 42) {
            showLabelPrinterStatus(LabelPrinterStatus.ErrorChip);
        } else if (errorCode == 17 || errorCode == 15 || errorCode == 19 || errorCode == 20 || errorCode == 24 || errorCode == 37 || errorCode == 39) {
            String themeForDevice = DeviceUtils.getThemeForDevice(BaseApplication.get());
            if ("THEME_MINI".equals(themeForDevice)) {
                showLabelPrinterStatus(LabelPrinterStatus.TransparentPaper);
            } else {
                showLabelPrinterStatus(LabelPrinterStatus.OutPaper);
            }
        } else if (errorCode == 6 || errorCode == 7 || errorCode == 21 || errorCode == 40) {
            showLabelPrinterStatus(LabelPrinterStatus.OpenCover);
        } else {
            switch (printErrorEnum) {
                case device_error:
                    ToastUtils.showShortSafe(R.string.printer_error_bt_break);
                    return;
                case device_busy:
                    ToastUtils.showShortSafe(R.string.printer_error_in_print);
                    break;
                default:
                    break;
            }
            if (printStatusListener != null) {
                printStatusListener.receivePrintOver(false);
            }
        }
    }

    /**
     * End of a library-driven job. eventType 1 is ignored because onReceive closes that job. The
     * success toast appears only when the job was still running with no labels left. The listener
     * gets true only when no error was flagged and mPrintCount <= 0.
     */
    @Override
    public void OnPrinterOperateOverEvent() {
        if (eventType == 1) return;
        if (isPrinting) {
            if (mPrintCount <= 0) {
                ToastUtils.showShortSafe(R.string.custom_print_success);
            }
        }
        isPrinting = false;
        if (printStatusListener != null) {
            printStatusListener.receivePrintOver(!isPrintError && mPrintCount <= 0);
        }
    }

    /**
     * Called after each successful operation of a library-driven job, counting mPrintCount down.
     * At zero or below, the callback thread sleeps 3000 ms, shows the toast if the job is still
     * running, and reports a successful finish.
     */
    @Override
    public void OnPrinterOperateSuccessEvent(int printerOperateType) {
        mPrintCount--;
        if (mPrintCount <= 0) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (isPrinting) {
                ToastUtils.showShortSafe(R.string.custom_print_success);
            }
            isPrinting = false;
            if (printStatusListener != null) {
                printStatusListener.receivePrintOver(true);
            }
        }
    }

    /**
     * Library request for the parameters of label currentNum, which is 1-based, so currentNum - 1
     * is the page. On two-inch theme devices the plain bitmap becomes the label: with 2 bitmaps,
     * currentNum 3 gives index (3 - 1) % 2 = 0. Other devices get an image block from
     * add2ParamHelper.
     */
    @Override
    public void SetLabelParamThread(LabelParams labelParams, int currentNum) {
        if (DeviceUtils.getDeviceForTheme(connectionApplication) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            labelParams.setVerticalDPI(connectionApplication.getHorizontalPrinterDPI());
            labelParams.setHorizontalDPI(connectionApplication.getHorizontalPrinterDPI());
            PrintInfo.BitmapInfo bmi = printInfo.getPrintBitmap().get((currentNum - 1) % printInfo.getPrintBitmap().size());
            Bitmap map = bmi.getMap();
            // When the job needs conversion, a missing frame is fetched from
            // printNextBitmapListener by page and then passed through changeBitmap. If either step
            // gives null, the whole job is cancelled and this label gets no parameters.
            if (printInfo.isNeedChangeFix()) {
                if (null == map) {
                    if (printNextBitmapListener != null) {
                        map = printNextBitmapListener.getNextBitmap(bmi.getPage());
                    }
                }
                if (null == map) {
                    // 当前帧不存在 取消
                    doCancelPrint();
                    return;
                }
                map = printInfo.changeBitmap(map);
                if (null == map) {
                    // 位图转换失败 取消
                    doCancelPrint();
                    return;
                }
            }
            int width = map.getWidth();
            int height = map.getHeight();
            labelParams.setLabelWidth(width);
            labelParams.setLabelHeight(height);

            labelParams.setBitmap(map);
        } else {
            add2ParamHelper(labelParams, printInfo, currentNum - 1);
        }
    }

    /**
     * Stores the listener that learns whether doSetAiYinArtModify succeeded. Each add method keeps
     * only the latest listener of its kind.
     */
    @Override
    public void addArtModifyListener(PrintArtModifyListener printArtModifyListener) {
        this.printArtModifyListener = printArtModifyListener;
    }

    /**
     * This listener gets the charging, power, serial and firmware values that onReceive decodes.
     */
    @Override
    public void addPinterInfoListener(PrinterInfoListener printerInfoListener) {
        this.printerInfoListener = printerInfoListener;
    }

    @Override
    public void addPrintAutoCheckerListener(PrintService.PrintAutoCheckerListener printAutoCheckerListener) {

    }

    @Override
    public void addPrintAutoCheckListener(PrintAutoCheckListener printAutoCheckListener) {
        this.printAutoCheckListener = printAutoCheckListener;
    }

    /**
     * This listener gets the accumulated, deduplicated scan list from the search callbacks.
     */
    @Override
    public void addPrintDeviceSearchListener(PrintDeviceSearchListener printDeviceSearchListener) {
        this.printDeviceSearchListener = printDeviceSearchListener;
    }

    /**
     * Supplies frames on demand in SetLabelParamThread when a job's bitmap is missing.
     */
    @Override
    public void addPrintNextBitmapListener(PrintNextBitmapListener printNextBitmapListener) {
        this.printNextBitmapListener = printNextBitmapListener;
    }

    /**
     * Replacing this listener also redirects the reports of a job that is already running.
     */
    @Override
    public void addPrintStatusListener(PrintStatusListener printStatusListener) {
        this.printStatusListener = printStatusListener;
    }

    /**
     * Chip problems only notify; the job's counters and state are left as they are.
     */
    @Override
    public void chipException() {
        showPrinterStatus(EnumManageUtils.PrinterStatus.ChipException, false);
    }

    /**
     * Same as chipException but with the OK text as the button. Neither cancels.
     */
    @Override
    public void chipUnDetected() {
        showPrinterStatus(EnumManageUtils.PrinterStatus.ChipUnDetected, false);
    }

    /**
     * Passes the pipe type and lengths straight to the library; the callback gets the result.
     */
    public void configureS2CPipeLength(EnumManageUtils.JJPipeType jjPipeType, List<Integer> pipeLength, IPrinterS2CSetPipeInterface iPrinterS2CSetPipeInterface) {
        // 设置管道长度
        ManagePrinterUtils.configureS2CPipeLength(jjPipeType, pipeLength, iPrinterS2CSetPipeInterface);
    }

    /**
     * Cancels the current job. The count is zeroed and isPrinting cleared before the stop, so any
     * late reply or success callback sees a finished job. The listener then gets a cancel and an
     * unsuccessful finish, in that order. Many error paths call this, so one error can produce an
     * error report and a cancel.
     */
    @Override
    public void doCancelPrint() {
        mPrintCount = 0;
        isPrinting = false;
        ManagePrinterUtils.doStopPrint();
        if (printStatusListener != null) {
            printStatusListener.receiveCancelPrint();

            // 取消打印 回调结束
            printStatusListener.receivePrintOver(false);
        }
    }

    /**
     * Forgets the printer: it clears the saved device and name for the theme in FLAG_THEME
     * (unknown themes clear the Q1 keys), posts event 28 and disconnects. A switch on a null
     * String throws, so FLAG_THEME must return a value here.
     */
    @Override
    public void doClearDeviceInfo() {
        isPrinting = false;
        myBluetoothDevice = null;
        String value = CacheUtils.FLAG_THEME.getValue(connectionApplication);
        switch (value) {
            case "THEME_BLACK_AND_WHITE":
                CacheUtils.FLAG_CONNECT_PRINTER_CS18.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME_CS18.putValue("", connectionApplication);
                break;
            case "THEME_YELLOW_CUTE":
                CacheUtils.FLAG_CONNECT_PRINTER.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME.putValue("", connectionApplication);
                break;
            case "THEME_ICE":
                CacheUtils.FLAG_CONNECT_PRINTER_U1.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME_U1.putValue("", connectionApplication);
                break;
            case "THEME_MINI":
                CacheUtils.FLAG_CONNECT_PRINTER_MINI.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME_MINI.putValue("", connectionApplication);
                break;
            case "THEME_S1P":
                CacheUtils.FLAG_CONNECT_PRINTER_S1P.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME_S1P.putValue("", connectionApplication);
                break;
            case "THEME_SMALL_MINI":
                CacheUtils.FLAG_CONNECT_PRINTER_SMALL_MINI.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME_SMALL_MINI.putValue("", connectionApplication);
                break;
            case "THEME_TWO_INCH":
                CacheUtils.FLAG_CONNECT_PRINTER_TWO_INCH.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME_TWO_INCH.putValue("", connectionApplication);
                break;
            case "THEME_E1":
                CacheUtils.FLAG_CONNECT_PRINTER_E1.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME_E1.putValue("", connectionApplication);
                break;
            case "THEME_S2":
                CacheUtils.FLAG_CONNECT_PRINTER_S2.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME_S2.putValue("", connectionApplication);
                break;
            default:
                CacheUtils.FLAG_CONNECT_PRINTER_Q1.putValue("", connectionApplication);
                CacheUtils.FLAG_CONNECT_PRINTER_NAME_Q1.putValue("", connectionApplication);
                break;
        }

        connectionApplication.setDeviceIsConnect(false);
        PrintEvent printEvent = new PrintEvent();
        printEvent.setEventType(28);
        // Event 28 is posted before the disconnect, which also posts event 24 if the library still
        // reports a link.
        EventBus.getDefault().post(printEvent);
        doDisConnectDevice();
    }

    /**
     * Connects to a printer; a null device or empty name does nothing. Event 25 carries the
     * previous device, since myBluetoothDevice is replaced afterwards. Own L1 devices may first
     * get a 512-byte MTU. 'jingjing', 'l1a' and 'q1' use doConnectAiYinBluetooth. 's1s'/'s1d' set
     * MTU 512 and pass true as the fifth argument, 'm1'/'l1' pass false as the third, and the rest
     * set MTU 512. Every doConnectBluetooth call uses a 1000 * 15 = 15000 ms timeout.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void doConnectDevice(BluetoothDevice bluetoothDevice) {

        if (bluetoothDevice == null) return;
        try {
            String name = bluetoothDevice.getName();
            if (TextUtils.isEmpty(name)) return;
            // When a link exists, it is closed and the calling thread waits 1 s before the new
            // attempt.
            try {
                // 已有数据连接 断开处理
                if (ManagePrinterUtils.isConnected()) {
                    doDisConnectDevice();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                PrintEvent printEvent = new PrintEvent();
                printEvent.setBluetoothDevice(myBluetoothDevice);
                printEvent.setEventType(25);
                EventBus.getDefault().post(printEvent);

                myBluetoothDevice = bluetoothDevice;
                ManagePrinterUtils.setShowToast(false);

                if (DeviceUtils.isOwnL1Device(name)) {
                    // 当前系统版本是鸿蒙4
                    if (PhoneSystemUtil.isHarmonyOs4()) {
                        // 设置 MTU 512 字节
                        ManagePrinterUtils.setBleMtuValueBeforeConnect(512);
                    }

                    // One manufacturer string, compared ignoring case, also gets the 512-byte MTU
                    // before connecting.
                    String manufacturer = Build.MANUFACTURER;
                    Timber.e("Build.MANUFACTURER：" + manufacturer);

                    if (manufacturer.equalsIgnoreCase("Samsung")) {
                        // 设置 MTU 512 字节
                        ManagePrinterUtils.setBleMtuValueBeforeConnect(512);
                    }

                    ManagePrinterUtils.doConnectBluetooth(connectionApplication, bluetoothDevice, true, 1000 * 15, false, this, this);
                } else {

                    if (name.toLowerCase().startsWith("jingjing") || name.toLowerCase().startsWith("l1a") || name.toLowerCase().startsWith("q1")) {
                        ManagePrinterUtils.doConnectAiYinBluetooth(connectionApplication, bluetoothDevice, this, this);
                    } else {
                        // The 'l1' test below only sees names that isOwnL1Device rejected and that
                        // do not start with 'l1a', because those branches run first.
                        if (name.toLowerCase().startsWith("s1s") || name.toLowerCase().startsWith("s1d")) {
                            // 蓝牙设置MTU512
                            ManagePrinterUtils.setBluetoothBleMtu(512);
                            ManagePrinterUtils.doConnectBluetooth(connectionApplication, bluetoothDevice, true, 1000 * 15, true, this, this);
                        } else if (name.toLowerCase().startsWith("m1") || name.toLowerCase().startsWith("l1")) {
                            ManagePrinterUtils.doConnectBluetooth(connectionApplication, bluetoothDevice, false, 1000 * 15, false, this, this);
                        } else {
                            // 蓝牙设置MTU512
                            ManagePrinterUtils.setBluetoothBleMtu(512);
                            ManagePrinterUtils.doConnectBluetooth(connectionApplication, bluetoothDevice, true, 1000 * 15, false, this, this);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Disconnects and clears the scan list either way. Event 24 is posted only when the library
     * reported a connection beforehand.
     */
    @Override
    public void doDisConnectDevice() {
        if (!ManagePrinterUtils.isConnected()) {
            // 未连接也断开
            isPrinting = false;
            ManagePrinterUtils.doDisConnected();
            mSearchDeivceList.clear();
            connectionApplication.setDeviceIsConnect(false);
        } else {
            isPrinting = false;
            ManagePrinterUtils.doDisConnected();
            mSearchDeivceList.clear();
            connectionApplication.setDeviceIsConnect(false);
            PrintEvent printEvent = new PrintEvent();
            printEvent.setBluetoothDevice(myBluetoothDevice);
            printEvent.setEventType(24);
            EventBus.getDefault().post(printEvent);
        }
    }

    /**
     * Synchronous library query. getFirmware expects the hardware at index 0 and the firmware at
     * index 1.
     */
    public List<String> doOperateCheckPrinterFirmware() {
        return ManagePrinterUtils.doOperateCheckPrinterFirmware();
    }

    /**
     * Converts the date beans and forwards both library results to the given callback, which must
     * not be null.
     */
    @Override
    public void doOperatePrinterSetExpirationDays(ArrayList<WordsPrintDateBean> wordsPrintDateBeans, IPrinterDaysParamInterface iPrinterDaysParamInterface) {
        ArrayList<ixvodorPrinterExpireDateObject> expireDateObjects = getExpireDateObjects(wordsPrintDateBeans);
        ManagePrinterUtils.doOperatePrinterSetExpirationDays(expireDateObjects, new IPrinterSetExpirationDaysInterface() {
            @Override
            public void OnPrinterSetExpirationDaysFailedEvent() {
                iPrinterDaysParamInterface.OnPrinterSetExpirationDaysFailedEvent();
            }

            @Override
            public void OnPrinterSetExpirationDaysSuccessEvent() {
                iPrinterDaysParamInterface.OnPrinterSetExpirationDaysSuccessEvent();
            }
        });
    }

    /**
     * Entry point for a print job. It marks the job as running and error-free, applies a stored
     * MTU on own L1 devices, then sets DPI, gap mode and darkness. AiYin devices continue only
     * when the darkness reply reaches onReceive under eventType 12; other devices start printing
     * at once.
     */
    @Override
    public void doPrintBitmap(PrintInfo printInfo) {
        isPrinting = true;
        isPrintError = false;
        this.printInfo = printInfo;

        if (myBluetoothDevice != null) {
            try {
                String name = myBluetoothDevice.getName();
                if (DeviceUtils.isOwnL1Device(name)) {
                    // A value of -1 means no MTU is stored. The MTU is skipped when isHarmonyOs4
                    // is true, since it was set before connecting. It is applied once because the
                    // MTU flag is reset only on a failed connection.
                    int mtu = SharedPrefsUtils.getSharedPrefs(BaseApplication.get()).getInt("mtu", -1);
                    if (mtu != -1) {
                        // 鸿蒙4 在连接前已设置 MTU
                        if (!connectionApplication.isMtuSet() && !PhoneSystemUtil.isHarmonyOs4()) {
                            ManagePrinterUtils.setBluetoothBleMtu(mtu);
                            connectionApplication.setMtuSet(true);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // DPI is 203 when none is known or DPI_203 is stored, and 304 for any other stored value.
        ManagePrinterUtils.setPrinterDPI((connectionApplication.getHorizontalPrinterDPI() == null || connectionApplication.getHorizontalPrinterDPI() == EnumManageUtils.PrinterDPI.DPI_203) ? 203 : 304);
        ManagePrinterUtils.setLabelPrint(printInfo.isGap());
        int printerDarkness = DeviceUtils.getDarkNess();
        if (connectionApplication.isAiYinDevice()) {
            // eventType is set before the darkness command, so the printer's reply to it is
            // recognised as the signal to start.
            eventType = 12;
            ManagePrinterUtils.setPrinterDarkness(printerDarkness);
        } else {
            ManagePrinterUtils.setPrinterDarkness(printerDarkness);
            doPrintBitmapAfterDarkness();
        }
    }

    /**
     * Charging query. Under eventType 10, onReceive passes true to receiveCharging when bit 0x20
     * of the single reply byte is clear.
     */
    @Override
    public void doQueryAiYinInfoStatus() {
        eventType = 10;
        ManagePrinterUtils.queryPrinterStatus();
    }

    /**
     * Power query. Under eventType 7, onReceive passes byte 1 of a two-byte reply to receivePower.
     */
    @Override
    public void doQueryPrinterPower() {
        eventType = 7;
        ManagePrinterUtils.printerBatteryVol();
    }

    /**
     * Serial query. Under eventType 6, onReceive decodes the whole reply as text and passes it to
     * receiveSN.
     */
    @Override
    public void doQueryPrinterSN() {
        // GB2312
        eventType = 6;
        ManagePrinterUtils.PrinterSN();
    }

    /**
     * AiYin devices answer with a status byte that onReceive decodes under eventType 5. Other
     * devices report through the library's status callbacks on this instance.
     */
    @Override
    public void doQueryPrinterStatus() {
        if (connectionApplication.isAiYinDevice()) {
            eventType = 5;
            ManagePrinterUtils.queryPrinterStatus();
        } else {
            ManagePrinterUtils.doCheckPrinterStatus(this);
        }
    }

    /**
     * Firmware query. Under eventType 8, onReceive stores the decoded text as firmware and posts
     * OnQueryFirmwareEvent.
     */
    @Override
    public void doQueryPrinterVersion() {
        // GB2312
        eventType = 8;
        ManagePrinterUtils.queryPrinterVersion();
    }

    /**
     * Sends the first bitmap of modifyInfo as art on a new thread. eventType 11 makes onReceive
     * drop 'O'/'R' replies. printInfo and both counters are replaced, so this must not overlap a
     * print job. Success is reported as soon as the send call returns; any exception is reported
     * as failure.
     */
    @Override
    public void doSetAiYinArtModify(PrintInfo modifyInfo) {
        new Thread(() -> {
            try {
                eventType = 11;
                ManagePrinterUtils.setLabelPrint(false);
                ManagePrinterUtils.setKeepMovePaper(true);
                printInfo = modifyInfo;
                mPrintingCount = 0;
                mPrintCount = modifyInfo.getPrintCount() * modifyInfo.getPrintBitmap().size();
                // mPrintingCount is 0 here, so the first bitmap is the one sent.
                Bitmap bitmap = modifyInfo.getPrintBitmap().get(mPrintingCount % modifyInfo.getPrintBitmap().size()).getMap().copy(Bitmap.Config.ARGB_8888, true);
                ManagePrinterUtils.doSetAiyinArtBitmap(bitmap);
                if (printArtModifyListener != null) {
                    printArtModifyListener.modifyState(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (printArtModifyListener != null) {
                    printArtModifyListener.modifyState(false);
                }
            }
        }).start();
    }

    /**
     * Clears the accumulated list first, so devices from an earlier scan are not reported again.
     */
    @Override
    public void doStartScan() {
        mSearchDeivceList.clear();
        ManagePrinterUtils.doSearchBluetooth(connectionApplication, true, this);
    }

    @Override
    public void doStopScan() {
        ManagePrinterUtils.doStopSearch();
    }

    /**
     * Uploads entryCount entries. For each index the library asks about, the entry is filled from
     * the app's WordsPrintBean. Dates off gives NoDate; dates on gives WithStartDateTime when
     * timeFlag is 1 and WithStartDate otherwise. Count and package index are read from the app
     * callback for every entry.
     */
    @Override
    public void doUpdateEntryToPrinter(int entryCount, IPrinterWordsParamInterface iPrinterWordsParamInterface) {
        ManagePrinterUtils.doUpdateEntryToPrinter(entryCount, new IPrinterEntryParamInterface() {
            @Override
            public void OnSetEntryParamsEvent(ixvodorPrinterEntryObject entryObject, int index) {
                WordsPrintBean wordsPrintBeanTemp = iPrinterWordsParamInterface.OnSetEntryParamsEvent(index);
                entryObject.setEntryCount(iPrinterWordsParamInterface.getWordsCount());
                entryObject.setEntryPackageIndex(iPrinterWordsParamInterface.getWordsPackageIndex());
                EnumManageUtils.EntryMode entryMode = EnumManageUtils.EntryMode.NoDate;
                if (wordsPrintBeanTemp.isOpenDate()) {
                    if (wordsPrintBeanTemp.getTimeFlag() == 1) {
                        entryMode = EnumManageUtils.EntryMode.WithStartDateTime;
                    } else {
                        entryMode = EnumManageUtils.EntryMode.WithStartDate;
                    }
                }
                entryObject.setEntryMode(entryMode);
                entryObject.setEntryPrintBitmap(wordsPrintBeanTemp.getPrintBitmap());
                entryObject.setEntryDisplayBitmap(wordsPrintBeanTemp.getDisplayBitmap());
                entryObject.setEntryContent(wordsPrintBeanTemp.getName());
                entryObject.setVariousMode(wordsPrintBeanTemp.getVariousMode());
                entryObject.setEntryPreviewBitmap(wordsPrintBeanTemp.getPreviewBitmap());
            }

            @Override
            public void OnUpdateAllEntryOverEvent() {
                iPrinterWordsParamInterface.OnUpdateAllEntryOverEvent();
            }

            @Override
            public void OnUpdateEntryFailEvent() {
                iPrinterWordsParamInterface.OnUpdateEntryFailEvent();
            }


            @Override
            public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                iPrinterWordsParamInterface.OnUpdateEntrySuccessEvent(packageIndex, entryIndex);
            }
        });
    }

    /**
     * Derives the format value, the time flag (the inverse of isDeleteTime) and the current
     * language, then calls the int overload. A null bean sends nothing.
     */
    public void doUpdatePrinterBasicInfo(DateFormatBean dateFormatBean, IPrinterSetBasicInfoInterface iPrinterSetBasicInfoInterface) {
        if (null != dateFormatBean) {
            int covertDateFormat = DateFormatUtil.covertDateFormat(dateFormatBean);
            boolean timeFlag = !dateFormatBean.isDeleteTime();
            EnumManageUtils.LanguageMode languageMode = DateFormatUtil.getLanguageMode(connectionApplication);
            doUpdatePrinterBasicInfo(covertDateFormat, timeFlag, languageMode, iPrinterSetBasicInfoInterface);
        }
    }

    /**
     * Turns the adapter on from a new thread and reports no result; the missing-permission lint
     * check is suppressed.
     */
    public void enableBlue(BluetoothAdapter bluetoothAdapter) {
        new Thread() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                bluetoothAdapter.enable();
            }
        }.start();
    }

    /**
     * Reads hardware and firmware synchronously and stores them. With fewer than two entries the
     * firmware becomes empty and the hardware keeps its old value. The firmware is saved against
     * the device address, so myBluetoothDevice must be set; OnQueryFirmwareEvent is posted last.
     */
    public void getFirmware() {
        List<String> strings = doOperateCheckPrinterFirmware();
        String firmware = "";
        if (null != strings && strings.size() >= 2) {
            firmware = strings.get(1);
            connectionApplication.setHardware(strings.get(0));
        }
        connectionApplication.setFirmware(firmware);
        DeviceUtils.saveFirmwareVersion(connectionApplication, firmware, myBluetoothDevice.getAddress());
        EventBus.getDefault().post(new OnQueryFirmwareEvent());
    }

    boolean isPrinting() {
        return isPrinting;
    }

    @Override
    public void labelException() {
        showPrinterStatus(EnumManageUtils.PrinterStatus.LabelException, false);
    }

    @Override
    public void lineFault() {
        showPrinterStatus(EnumManageUtils.PrinterStatus.LineFault, false);
    }


    /**
     * Reports low power with the OK text and cancels the job 200 ms later, even when no listener
     * is set.
     */
    @Override
    public void onBatteryLow() {
        if (printStatusListener != null) {
            String message = BaseApplication.getCurrentActivity().getString(R.string.printer_error_connect_charge);
            if (DeviceUtils.checkS1SThemeForDevice(connectionApplication)) {
                message = BaseApplication.getCurrentActivity().getString(R.string.printer_error_replace_battery);
            }
            printStatusListener.receivePrinterError(message, R.mipmap.ic_error_power, BaseApplication.getCurrentActivity().getString(R.string.printer_error_ok), false, "ERROR_POWER");
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::doCancelPrint, 200);
    }

    @Override
    public void onCharging() {
        if (printerInfoListener != null) {
            printerInfoListener.receiveCharging(false);
        }
    }

    @Override
    public void onNoCharging() {
        if (printerInfoListener != null) {
            printerInfoListener.receiveNoCharging();
        }
    }

    /**
     * AiYin jobs are zeroed so late replies close them instead of sending more labels.
     * ignorePrinting is false, so a running job gets the cover-opened-during-print message.
     */
    @Override
    public void onOpenCover() {
        if (connectionApplication.isAiYinDevice()) {
            resetPrintCount();
        }
        showPrinterStatus(EnumManageUtils.PrinterStatus.OpenCover, false);
    }

    /**
     * ignorePrinting only affects the cover message, so here Others simply reports and cancels at
     * once.
     */
    @Override
    public void onOtherError() {
        showPrinterStatus(EnumManageUtils.PrinterStatus.Others, true);
    }

    /**
     * AiYin jobs are zeroed before the out-of-paper report, which cancels 200 ms later.
     */
    @Override
    public void onOutPaper() {
        if (connectionApplication.isAiYinDevice()) {
            resetPrintCount();
        }
        showPrinterStatus(EnumManageUtils.PrinterStatus.OutPaper, false);
    }

    @Override
    public void onOverHeat() {
        if (connectionApplication.isAiYinDevice()) {
            resetPrintCount();
        }
        showPrinterStatus(EnumManageUtils.PrinterStatus.OverHeat, false);
    }

    /**
     * A paper jam only notifies; the job is not cancelled.
     */
    @Override
    public void onPaperJam() {
        showPrinterStatus(EnumManageUtils.PrinterStatus.PaperJam, false);
    }

    @Override
    public void onPrinterBusy() {
        showPrinterStatus(EnumManageUtils.PrinterStatus.PrinterBusy, false);
    }

    /**
     * Raw printer replies, read according to eventType, in an order that matters. 'O'/'R' replies
     * under eventType 11 are dropped first, and an 'E' reply ends the job as out of paper. The
     * 'O'/'R' reply under eventType 12 starts printing. -86 replies drive modes 1 to 4 and 'O'/'R'
     * replies drive modes 2 and 4. Only then are query replies decoded. Each query branch returns
     * except firmware (eventType 8), which falls through to the last -86 check.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onReceive(byte[] data) {
        if (data == null) return;

        if (data.length == 2 && (data[0] == 'O' || data[0] == 'R')) {
            if (eventType == 11) {
                return;
            }
        }
        // A two-byte 'E' reply zeroes the count, closes the job through printOver and then raises
        // the out-of-paper error.
        if (data.length == 2 && data[0] == 'E') {
            mPrintCount = 0;
            printOver();
            onOutPaper();
            return;
        }
        // 调节黑度
        if (data.length == 2 && (data[0] == 'O' || data[0] == 'R')) {
            // Reply to the darkness set in doPrintBitmap; only now does the job start.
            if (eventType == 12) {
                doPrintBitmapAfterDarkness();
                return;
            }
        }

        // A first byte of -86 in modes 1 to 4 marks a finished label. With nothing left the job
        // closes; otherwise modes 3 and 4 send label mPrintingCount on newer firmware, and modes 1
        // and 2 only count. With 2 bitmaps and 3 copies, the first reply sends bitmap 1 % 2 = 1
        // and leaves 4 to go at index 2. After the sixth label mPrintCount is 0, and the next -86
        // calls printOver.
        if (data[0] == -86 && (eventType == 1 || eventType == 2 || eventType == 3 || eventType == 4)) {
            if (mPrintCount <= 0) {
                printOver();
            } else {
                if (eventType == 3) {
                    if (!connectionApplication.checkAiyinVersion()) {
                        printOver();
                        return;
                    }

                    int bitmapIndex = mPrintingCount % printInfo.getPrintBitmap().size();
                    PrintInfo.BitmapInfo bmi = printInfo.getPrintBitmap().get(bitmapIndex);
                    Bitmap bitmap = bmi.getMap().copy(Bitmap.Config.ARGB_8888, true);
                    // labelCount is the total label count. The cut mark goes on every label except
                    // the last; with 6 labels, indexes 0..4 get it.
                    int labelCount = printInfo.getPrintCount() * printInfo.getPrintBitmap().size();
                    if (printInfo.isCutFlag()) {
                        if (mPrintingCount < labelCount - 1) {
                            // 添加下一张缺口标签
                            bitmap = PrintBitmapUtils.addCutFlagBitmap(bitmap);
                        }
                    }

                    // The last-label flag is true when mPrintCount is 1 before the decrement
                    // below, which means this is the final label.
                    ManagePrinterUtils.startPrintJing(bitmap, this, mPrintCount == 1, false);
                }
                if (eventType == 4) {
                    if (!connectionApplication.checkAiyinVersion()) {
                        printOver();
                        return;
                    }
                    int bitmapIndex = mPrintingCount % printInfo.getPrintBitmap().size();
                    PrintInfo.BitmapInfo bmi = printInfo.getPrintBitmap().get(bitmapIndex);
                    Bitmap bitmap = bmi.getMap().copy(Bitmap.Config.ARGB_8888, true);
                    // 矩形宽度
                    int w = 96;
                    if (connectionApplication.isMini300Dpi()) {
                        w = 144;
                    }
                    // The same centred crop to 96 or 144 pixels as the first label in
                    // doPrintBitmapAfterDarkness.
                    if (w < bitmap.getWidth()) {
                        bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, 0, w, bitmap.getHeight(), null, false);
                    }

                    ManagePrinterUtils.startJingLabelPrintV2(bitmap, this, false);
                }
                mPrintCount--;
                mPrintingCount++;
            }
            return;
        }

        // An 'O'/'R' reply in modes 2 and 4 sends the next bitmap as stored, without crop or cut
        // mark; mode 4 does so only on newer firmware. This block does not return, so the later
        // checks still run for the same reply.
        if (data.length == 2 && (data[0] == 'O' || data[0] == 'R')) {
            if (eventType == 2 || eventType == 4) {
                if (mPrintCount <= 0) {
                    printOver();
                    return;
                } else {
                    if (eventType == 4 && !connectionApplication.checkAiyinVersion()) return;

                    int bitmapIndex = mPrintingCount % printInfo.getPrintBitmap().size();
                    PrintInfo.BitmapInfo bmi = printInfo.getPrintBitmap().get(bitmapIndex);
                    Bitmap bitmap = bmi.getMap();
                    ManagePrinterUtils.startLabelPrint(bitmap, this);
                    mPrintCount--;
                    mPrintingCount++;
                }
            }
        }

        if (data.length == 1 && eventType == 10) {
            if (null != printerInfoListener) {
                printerInfoListener.receiveCharging((data[0] & 0x20) != 0x20);
            }
            return;
        } else if (data.length == 1 && eventType == 5) {
            // Status byte. Bit 0x01 means a normal reply and takes priority. Otherwise the first
            // set bit decides, in the order 0x02 cover, 0x04 paper, 0x08 low power, 0x10 overheat.
            // A byte with none of these reports the printer ready.
            if ((data[0] & 0x01) == 0x01) { // 正常回复
                return;
            }
            if ((data[0] & 0x02) == 0x02) {
                onOpenCover();
                return;
            }
            if ((data[0] & 0x04) == 0x04) {
                onOutPaper();
                return;
            }
            if ((data[0] & 0x08) == 0x08) {
                showPrinterStatus(EnumManageUtils.PrinterStatus.LowPower, false);
                return;
            }
            if ((data[0] & 0x10) == 0x10) {
                onOverHeat();
                return;
            }
            if ((data[0] & 0x2D) == 0x2D) {
                showPrinterStatus(EnumManageUtils.PrinterStatus.Others, true);
                return;
            }
            if (printStatusListener != null) {
                printStatusListener.receiveCanPrint();
            }
            return;
        } else if (data.length == 2 && (7 == eventType)) {
            if (printerInfoListener != null) {
                printerInfoListener.receivePower(data[1]);
            }
            return;
        } else if ((eventType == 6)) {
            try {
                String serialNumber = new String(data, "GB2312");
                if (null != printerInfoListener) {
                    printerInfoListener.receiveSN(serialNumber);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return;
        } else if (eventType == 9) {
            try {
                String printerVersion = new String(data, "GB2312");
                if (!TextUtils.isEmpty(printerVersion)) {
                    ManagePrinterUtils.setPrinterType(printerVersion);
                    String deviceParcel = ParcelableUtils.convertString(myBluetoothDevice);
                    PrintThemeChangeEvent printThemeChangeEvent = new PrintThemeChangeEvent(myBluetoothDevice.getName());
                    CacheUtils.FLAG_THEME.putValue(printThemeChangeEvent.getEvent(), connectionApplication);

                    if ("THEME_MINI".equals(printThemeChangeEvent.getEvent())) {
                        CacheUtils.FLAG_CONNECT_PRINTER_MINI.putValue(deviceParcel, connectionApplication);
                        CacheUtils.FLAG_CONNECT_PRINTER_NAME_MINI.putValue(myBluetoothDevice.getName(), connectionApplication);
                    } else if ("THEME_SMALL_MINI".equals(printThemeChangeEvent.getEvent())) {
                        CacheUtils.FLAG_CONNECT_PRINTER_SMALL_MINI.putValue(deviceParcel, connectionApplication);
                        CacheUtils.FLAG_CONNECT_PRINTER_NAME_SMALL_MINI.putValue(myBluetoothDevice.getName(), connectionApplication);
                    } else if ("THEME_ICE".equals(printThemeChangeEvent.getEvent())) {
                        CacheUtils.FLAG_CONNECT_PRINTER_U1.putValue(deviceParcel, connectionApplication);
                        CacheUtils.FLAG_CONNECT_PRINTER_NAME_U1.putValue(myBluetoothDevice.getName(), connectionApplication);
                    } else if ("THEME_S1P".equals(printThemeChangeEvent.getEvent())) {
                        CacheUtils.FLAG_CONNECT_PRINTER_S1P.putValue(deviceParcel, connectionApplication);
                        CacheUtils.FLAG_CONNECT_PRINTER_NAME_S1P.putValue(myBluetoothDevice.getName(), connectionApplication);
                    } else if ("THEME_TWO_INCH".equals(printThemeChangeEvent.getEvent())) {
                        CacheUtils.FLAG_CONNECT_PRINTER_TWO_INCH.putValue(deviceParcel, connectionApplication);
                        CacheUtils.FLAG_CONNECT_PRINTER_NAME_TWO_INCH.putValue(myBluetoothDevice.getName(), connectionApplication);
                    } else if ("THEME_ART".equals(printThemeChangeEvent.getEvent())) {
                        CacheUtils.FLAG_CONNECT_PRINTER_Q1.putValue(deviceParcel, connectionApplication);
                        CacheUtils.FLAG_CONNECT_PRINTER_NAME_Q1.putValue(myBluetoothDevice.getName(), connectionApplication);
                    }

                    // Starts from DPI_203, so a text that matches neither list keeps 203.
                    connectionApplication.setHorizontalPrinterDPI(EnumManageUtils.PrinterDPI.DPI_203);
                    if (printerVersion.contains("200") || printerVersion.contains("320") || printerVersion.contains("323") || printerVersion.contains("203")
                            || printerVersion.contains("SC1") || printerVersion.contains("L105")) {
                        connectionApplication.setHorizontalPrinterDPI(EnumManageUtils.PrinterDPI.DPI_203);
                    }
                    // This test runs last, so a text containing both '203' and '300' ends as
                    // DPI_300.
                    if (printerVersion.contains("300") || printerVersion.contains("330") || printerVersion.contains("303") || printerVersion.contains("333")) {
                        connectionApplication.setHorizontalPrinterDPI(EnumManageUtils.PrinterDPI.DPI_300);
                    }
                    // The art theme gets the phone's time, then this thread pauses 1 s before the
                    // connection is announced.
                    if ("THEME_ART".equals(printThemeChangeEvent.getEvent())) {
                        resetTime();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Only now are these models marked connected and event 23 posted.
                    connectionApplication.setDeviceIsConnect(true);
                    PrintEvent printEvent = new PrintEvent();
                    printEvent.setBluetoothDevice(myBluetoothDevice);
                    printEvent.setEventType(23);
                    EventBus.getDefault().post(printEvent);

                    // 设备信息页不在此处查询固件版本
                    Activity activity = AppManager.getAppManager().currentActivity();
                    // When the firmware is requested, eventType becomes 8, so the next reply is
                    // read as firmware.
                    if (null == activity || !activity.getLocalClassName().contains("DeviceInfoActivity")) {
                        eventType = 8;
                        ManagePrinterUtils.queryPrinterVersion();
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return;
        } else if (eventType == 8) {
            // GB2312
            try {
                // The firmware is saved against the device address. No return follows, so a
                // firmware reply starting with -86 also reaches the check below.
                String firmware = new String(data, "GB2312");
                connectionApplication.setFirmware(firmware);
                DeviceUtils.saveFirmwareVersion(connectionApplication, firmware, myBluetoothDevice.getAddress());
                if (printerInfoListener != null) {
                    printerInfoListener.receiveVersion(firmware);
                }
                EventBus.getDefault().post(new OnQueryFirmwareEvent());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Other -86 replies are ignored on the Q1 theme. Otherwise, with no labels left, an idle
        // job is reported as Others and a running one is closed.
        if (data[0] == -86) {
            if (DeviceUtils.checkQ1ThemeForDevice(connectionApplication)) {
                return;
            }
            if (mPrintCount <= 0 && !isPrinting) {
                showPrinterStatus(EnumManageUtils.PrinterStatus.Others, false);
            } else if (mPrintCount <= 0) {
                printOver();
            }
        }
    }

    /**
     * searchFailed gets true only for the enable-Bluetooth error type.
     */
    @Override
    public void onSearchBluetoothFailed(BluetoothErrorType bluetoothErrorType) {
        if (null != printDeviceSearchListener) {
            printDeviceSearchListener.searchFailed(bluetoothErrorType == BluetoothErrorType.BLUETOOTH_ENABLE_ERROR);
        }
    }

    /**
     * Reports the accumulated list instead of the library's final list, so listeners see only
     * name-filtered, deduplicated devices.
     */
    @Override
    public void onSearchBluetoothOver(List<BluetoothDevice> list) {
        if (null != printDeviceSearchListener) {
            printDeviceSearchListener.searchOver(mSearchDeivceList);
        }
    }

    /**
     * Filters each batch by name and address, appends the new devices and reports the whole
     * accumulated list every time, so each report replaces the one before.
     */
    @Override
    public void onSearchBluetoothSuccess(List<BluetoothDevice> list) {
        for (BluetoothDevice bluetoothDevice : list) {
            if (!checkPrinterName(bluetoothDevice)) {
                continue;
            }

            boolean markExist = false;
            // 判断是否重复
            for (int i = 0; i < mSearchDeivceList.size(); i++) {
                BluetoothDevice bluetoothDeviceTemp = mSearchDeivceList.get(i);
                // Entries without an address never count as duplicates.
                if (null != bluetoothDeviceTemp && null != bluetoothDeviceTemp.getAddress()) {
                    if (bluetoothDeviceTemp.getAddress().equals(bluetoothDevice.getAddress())) {
                        markExist = true;
                        break;
                    }
                }
            }
            if (markExist) {
                // 继续查找
                continue;
            }
            mSearchDeivceList.add(bluetoothDevice);
        }
        if (null != printDeviceSearchListener) {
            printDeviceSearchListener.searchSuccess(mSearchDeivceList);
        }
    }

    /**
     * Power check result. On non-AiYin devices the thresholds from the automatic status check
     * apply: 20 percent on the listed themes, 10 otherwise, and calcS1SPower for S1S. A low
     * reading while not charging reports LowPower and skips receiveCanPrint. AiYin devices are
     * reported ready without a check.
     */
    @Override
    public void onSuccess(int power) {
        if (!connectionApplication.isAiYinDevice()) {
            boolean isLowPower = false;
            if (PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_MINI")
                    || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_SMALL_MINI")
                    || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_E1")
                    || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_S2")
                    || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_S1P")) {
                if (power <= 20) {
                    isLowPower = true;
                }
            } else if (DeviceUtils.checkS1SThemeForDevice(connectionApplication)) {
                isLowPower = "低".equals(DeviceUtils.calcS1SPower(power));
            } else {
                if (power <= 10) {
                    isLowPower = true;
                }
            }

            Object charging = connectionApplication.charging();
            if (isLowPower) {
                if (!StringUtils.convertObject(charging, "0").equals("1")) {
                    showPrinterStatus(EnumManageUtils.PrinterStatus.LowPower, false);
                    return;
                }
            }
        }

        if (printStatusListener != null) {
            printStatusListener.receiveCanPrint();
        }
    }

    /**
     * Runs on a new thread, so the call returns before the printer is updated.
     */
    @Override
    public void setAiyinArtDateMode(int dateMode) {
        new Thread(() -> ManagePrinterUtils.doSetAiyinArtDateModelType(dateMode)).start();
    }

    /**
     * Called within the package. It only affects the event type posted after a failed connection.
     */
    void setBackRunning(boolean backRunning) {
        isBackRunning = backRunning;
    }

    /**
     * Connects the library's firmware-update callback to the app's. Failure, progress (current of
     * total) and success are forwarded one to one, and failure and success are also printed to
     * standard output.
     */
    @Override
    public void updatePrinterFirmware(String fileName, byte[] bytes, IPrinterUpdateFirmwareInterface callback) {
        ManagePrinterUtils.doUpdatePrinterFirmware(fileName, bytes, new com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterUpdateFirmwareInterface() {
            @Override
            public void OnPrinterUpdateFirmwareFailedEvent(UpdateFirmwareStatus updateFirmwareStatus) {
                System.out.println("bdd====>固件升级失败" + updateFirmwareStatus);
                callback.onFailed();
            }

            @Override
            public void OnPrinterUpdateFirmwareProgressEvent(long current, long total) {
                callback.onProgress(current, total);
            }

            @Override
            public void OnPrinterUpdateFirmwareSuccessEvent() {
                System.out.println("bdd====>固件升级成功");
                callback.onSuccess();
            }
        });
    }

    /**
     * Only for a connected S1P device: sends the current date and language in LanguageMode with
     * format value 0. The callback gets the library's result.
     */
    public void updateS1PDataByLanguage(IPrinterSetBasicInfoInterface callback) {
        if (!connectionApplication.isDeviceIsConnect()) {
            return;
        }

        if (!DeviceUtils.checkS1PThemeForDevice(connectionApplication))
            return;

        EnumManageUtils.LanguageMode languageMode = DateFormatUtil.getLanguageMode(connectionApplication);
        ManagePrinterUtils.doOperatePrinterSetBasicInfo(new Date(), EnumManageUtils.DateType.Hours_24, languageMode, 0, false, EnumManageUtils.BasicInfoMode.LanguageMode, callback);

    }

    /**
     * Runs the full S2 sync only while an S2 device is connected.
     */
    public void updateS2DataByLanguage() {
        // 切换当前语言则同步到 S2
        if (DeviceUtils.isS2Device(connectionApplication) && connectionApplication.isDeviceIsConnect()) {
            updateS2DateByConnect();
        }
    }

    /**
     * Syncs date, time, date format and language to an S2 printer. The format comes from the
     * cached bean JSON, or from a default "yyyy/MM/dd" bean when nothing is cached, and time is
     * shown unless the bean deletes it. On success the S2 winnow and custom values are cached and
     * the records are requested; failure and mode reports are ignored.
     */
    public void updateS2DateByConnect() {
        // S2 同步日期时间
        DateFormatBean dateFormatBean = new DateFormatBean("yyyy/MM/dd", true, true, "", "");
        String value = CacheUtils.KEY_SET_DATE_FORMAT_UPDATE_BEAN.getValue(connectionApplication);
        if (!TextUtils.isEmpty(value)) {
            dateFormatBean = GsonUtils.fromJson(value, DateFormatBean.class);
        }
        int covertDateFormat = DateFormatUtil.covertDateFormat(dateFormatBean);
        boolean time = !dateFormatBean.isDeleteTime();
        EnumManageUtils.LanguageMode languageMode = DateFormatUtil.getLanguageMode(connectionApplication);
        EnumManageUtils.BasicInfoMode basicInfoMode = EnumManageUtils.BasicInfoMode.LanguageMode;
        ManagePrinterUtils.doOperatePrinterSetBasicInfo(new Date(), EnumManageUtils.DateType.Hours_24, languageMode, covertDateFormat, time, basicInfoMode, new IPrinterSetBasicInfoInterface() {
            @Override
            public void OnPrinterSetBasicInfoFailedEvent() {

            }

            @Override
            public void OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode languageMode, int winnowMode, int customMode, int formatMode, int dateLanguageMode, int numberFormatMode, EnumManageUtils.ExpireDateMode expireDateMode, int printDarkness5, boolean timeFlag) {
                CacheUtils.FLAG_S2_KEY_SET_WINNOW.putValue(winnowMode, connectionApplication);
                CacheUtils.FLAG_S2_KEY_SET_CUSTOM.putValue(customMode, connectionApplication);
                queryS2PrintData();
            }

            @Override
            public void OnPrinterVariousMode(int variousMode) {
            }
        });
    }

    /**
     * S1 series and label-check devices report UseUpPaper, which only notifies. Other devices
     * report OutPaper, which cancels the job after 200 ms.
     */
    @Override
    public void useUpPaper() {
        if (!(DeviceUtils.checkS1SeriesThemeForDevice(connectionApplication) || DeviceUtils.needCheckLabelDevice(connectionApplication))) {
            showPrinterStatus(EnumManageUtils.PrinterStatus.OutPaper, false);
        } else {
            showPrinterStatus(EnumManageUtils.PrinterStatus.UseUpPaper, false);
        }
    }

    /**
     * A formatValue of 0 sends only the language (LanguageMode). Any other value sends all basic
     * info with that format and the showTime flag.
     */
    public void doUpdatePrinterBasicInfo(int formatValue, boolean showTime, EnumManageUtils.LanguageMode languageMode, IPrinterSetBasicInfoInterface iPrinterSetBasicInfoInterface) {
        EnumManageUtils.BasicInfoMode basicInfoMode = EnumManageUtils.BasicInfoMode.AllMode;
        if (formatValue == 0) {
            basicInfoMode = EnumManageUtils.BasicInfoMode.LanguageMode;
        }
        ManagePrinterUtils.doOperatePrinterSetBasicInfo(new Date(), EnumManageUtils.DateType.Hours_24, languageMode, formatValue, showTime,
                basicInfoMode, iPrinterSetBasicInfoInterface);
    }

    @Override
    public void OnPrinterGetDPIListener(byte[] bytes) {

    }

    /**
     * States raised by OnPrinterOperateFailedEvent and handled by showLabelPrinterStatus. Unlike
     * the library's PrinterStatus, the set includes TransparentPaper and ErrorChip.
     */
    public enum LabelPrinterStatus {
        DisConnected, OutPaper, TransparentPaper, OpenCover, OverHeat, LowPower, Others, Success, PrinterBusy, ErrorChip
    }

}
