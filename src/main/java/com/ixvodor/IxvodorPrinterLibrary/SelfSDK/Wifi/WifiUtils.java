/*
 * Drives Wi-Fi printers through the shared operation API returned by the inherited getOperateApi:
 * searching, connecting to a target object, printing and disconnecting. Only the connect overloads
 * and doSearchWifi pass a Context; the other methods pass null. Caller callbacks are wrapped in
 * ConnectManageUtils, SearchManageUtils or PrintManageUtils adapters and registered on the API
 * before the matching open, search or print call starts. Printing is gated on isConnected, and
 * stopping a print is gated on isPrinting.
 */
package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Wifi;

import android.content.Context;
import android.util.Log;

import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterAutoStatusInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterConnectionInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterOperationInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISearchWifiInterface;
import com.ixvodor.IxvodorPrinterLibrary.Interface.ISetLabelParamsInterface;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.ConnectManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.PrintManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage.SearchManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.SelfSDK.IxvodorPrinterSDKUtils;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

public class WifiUtils extends IxvodorPrinterSDKUtils {
    /**
     * wifi连接打印机
     * @param object  连接目标
     * @param printerModel 打印机的型号
     * @param connectionInterface 连接变化回调
     */
    public void doConnectWifi(Context context, Object object, int printerModel, IPrinterConnectionInterface connectionInterface){
        // If a connect attempt is already in progress, this call does nothing, so the running
        // attempt keeps its listener and no second open is issued.
        if (getOperateApi(context).isConnecting()){
            return;
        }
        // The listener is registered before the open, and object is passed through unchanged as
        // the connection target.
        getOperateApi(context).setIPrinterConnectionInterface(new ConnectManageUtils(connectionInterface));
        getOperateApi(context).doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.wifi, object, printerModel);
    }
    /**
     * 断开与WIFI打印机的连接
     */
    public void doDisConnected(){
        // Any attempt still in progress is stopped first. doCloseConnection then runs in either
        // case.
        if (getOperateApi(null).isConnecting()){
            getOperateApi(null).doStopConnection();
        }
        getOperateApi(null).doCloseConnection();
    }

    /**
     * 开始搜索wifi打印机
     * @param context 上下文
     * @param searchWifiInterface 搜索结果回调
     */
    public void doSearchWifi(Context context, ISearchWifiInterface searchWifiInterface){
        // The context goes both to getOperateApi and to the search call, and each search gets a
        // new listener adapter.
        getOperateApi(context).doSearchWifi(context,new SearchManageUtils().initSearchWifiListener(searchWifiInterface));
    }
    /**
     * 开始打印
     * @param printCounts 打印的份数
     * @param setLabelParamsInterface 标签参数回调
     * @param printerOperationInterface 打印结果回调
     */
    public void doStartPrint(int printCounts, ISetLabelParamsInterface setLabelParamsInterface, IPrinterOperationInterface printerOperationInterface){
        // When no printer is connected, a non-null callback gets a connect_error failure followed
        // by the over event, and nothing is sent to the printer.
        if (!getOperateApi(null).isConnected()){
            if (printerOperationInterface != null) {
                printerOperationInterface.OnPrinterOperateFailedEvent(1,IPrinterOperationInterface.PrintErrorEnum.connect_error,"未连接WIFI打印机！",0);
                printerOperationInterface.OnPrinterOperateOverEvent();
            }
            Log.e("printerSDKError","未连接WIFI打印机！");
            return;
        }
        // The job is set up as one list with printCounts copies, for example printCounts 2 gives
        // list count 1 and counts 2.
        getOperateApi(null).setPrintListCount(1);
        getOperateApi(null).setPrintCounts(printCounts);
        // Each call builds new adapters, which replace the listeners of any earlier job. Both are
        // set before doOperatePrinter starts the job.
        getOperateApi(null).setIPrinterSetLabelParamInterface(new PrintManageUtils().initPrinterSetLabelParamListener(setLabelParamsInterface));
        getOperateApi(null).setIPrinterOperationInterface(new PrintManageUtils().initPrinterOperationListener(printerOperationInterface));
        getOperateApi(null).doOperatePrinter(null);
    }
    /**
     * 停止打印
     */
    public void doStopPrint(){
        // The stop request is sent only while a job is printing.
        if (!getOperateApi(null).isPrinting()){
            return;
        }
        getOperateApi(null).doStopOperatePrinter();
    }

    public void doStopSearch() {
        // Stops the search that doSearchWifi started. It is called with no isSearching check.
        getOperateApi(null).doStopSearch();
    }

    @Override
    public boolean isConnected() {
        return getOperateApi(null).isConnected();
    }

    /**
     * 设置打印机深度
     * @param darkness 深度值
     */
    public void setPrinterDarkness(int darkness){
        // The darkness value is passed on unchanged, with no range check here.
        getOperateApi(null).setDarkness(darkness);
    }

    /**
     * wifi连接打印机
     * @param context  上下文
     * @param object  连接目标
     * @param printerModel 打印机的型号
     * @param connectionInterface 连接变化回调
     * @param autoStatusInterface 打印机状态自动回调
     */
    public void doConnectWifi(Context context, Object object, int printerModel, IPrinterConnectionInterface connectionInterface, IPrinterAutoStatusInterface autoStatusInterface){
        // Same flow as the four-argument overload, but the adapter also receives
        // autoStatusInterface.
        if (getOperateApi(context).isConnecting()){
            return;
        }
        getOperateApi(context).setIPrinterConnectionInterface(new ConnectManageUtils(connectionInterface,autoStatusInterface));
        getOperateApi(context).doOpenConnection(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.wifi, object, printerModel);
    }
}
