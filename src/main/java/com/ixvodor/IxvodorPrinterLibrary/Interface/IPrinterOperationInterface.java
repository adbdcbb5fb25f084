/*
 * Callback contract for print operations, with one no-argument method per printer condition, such
 * as out of paper, open cover, overheating or low battery, plus charging states. Three further
 * methods report a job's outcome. The failure event carries an index, a PrintErrorEnum category, a
 * message and the print total.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

public interface IPrinterOperationInterface {

    /**
     * Coarse categories passed to OnPrinterOperateFailedEvent; other_error covers anything that is
     * not a connection failure, a device fault or a busy printer.
     */
    enum PrintErrorEnum{
        connect_error, //连接失败
        device_error,   //打印机故障
        device_busy,    //打印机忙
        other_error     //其他错误
    }

    void chipException();                   //读取芯片故障
    void chipUnDetected();                  //芯片故障未检测到芯片
    void labelException();                  //标签故障
    void lineFault();                       //线路故障
    void onBatteryLow();                    //电量不足
    void onCharging();                      //充电中
    void onNoCharging();                    //未充电
    void onOpenCover();                     //开盖
    void onOutPaper();                      //缺纸
    void onOverHeat();                      //过热
    void onPrinterBusy();                   //打印机忙碌中
    void onSuccess(int result);             //打印结果返回
    void onPaperJam();                      //卡纸
    void useUpPaper();                      //耗材用尽
    void onOtherError();                    //打印机其它故障

    void OnPrinterOperateSuccessEvent(int totalPrint);
    void OnPrinterOperateFailedEvent(int index, PrintErrorEnum status, String message, int totalPrint);
    void OnPrinterOperateOverEvent();
}
