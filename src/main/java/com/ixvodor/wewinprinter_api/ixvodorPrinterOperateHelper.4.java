package com.ixvodor.wewinprinter_api;

import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterLanguageHelper;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * This class receives connection events, queries printer attributes when a printer connects, and
 * turns print status codes into listener callbacks.
 */
public class ixvodorPrinterOperateHelper implements ixvodorPrinterConnectionHelper.IPropertyConnectedListener, ixvodorPrinterConnectionHelper.IPropertyAutoCheckStatusListener {
    
    private int sendPrintNum = 0;

    @Override
    public byte[] CheckPrinterAttributeEvent() {
        byte[] mResult = null;
        int repeatCount = 3;
        ixvodorPrinterOperateAPI.PrinterDPI headDPI = null;
        ixvodorPrinterOperateAPI.PrinterDPI rollerDPI = null;
        boolean RFIDEnabled = false;

        //获取查询DPI之前先清空一次参数
        setCheckingPrinterAttribute(true);
        // Parameters are cleared before the query so that values from a previously connected
        // printer cannot survive a failed read.
        ixvodorPrinterManager.getInstance().restoreAllPrinterParams();
        // Lowercasing with Locale.US keeps the "p70" prefix tests independent of the device
        // locale. An empty name skips the whole query, sets no DPI and returns null.
        String tempPrinterName = getPrinterName().toLowerCase(Locale.US); //全部转为小写字母

        if (tempPrinterName.isEmpty()) {
            System.out.println("获取打印机名称失败，无法查询DPI！");
        } else {
            do {
                //重试时，输出当前的重试次数
                if (repeatCount < 3) {
                    System.out.println("获取打印头分辨率失败，执行第" + repeatCount + "次！");
                }
                
                // The count drops before each attempt and the loop runs while it is still at least
                // 0, so there are at most four attempts in total.
                repeatCount--;

                //判断打印机类型，并执行相应的操作
                if (tempPrinterName.startsWith("p70")) {
                    mResult = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateCheck);

                    // This must stay nested inside the "p70" branch, because "p70s" also starts
                    // with "p70". Its reply layout differs, with the marker at index 2 instead of
                    // 8.
                    if (tempPrinterName.startsWith("p70s")) {
                        //P70S初始化返回数据15个字节及以上时，信息判断处理
                        if (mResult != null && mResult.length >= 15 && mResult[2] == (byte)0xA1) {
                            String headRollerCha = ixvodorPrinterByteHelper.Bytes2Bin(mResult[12]);
                            if (headRollerCha.charAt(4) == '1') {
                                RFIDEnabled = true;
                            }

                            //DPI信息解析判断
                            if (mResult[14] == (byte)0x01) {
                                rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_300;
                            } else {
                                rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_203;
                            }
                            // This reply carries a single DPI field, so the head DPI and the
                            // roller DPI are always equal here.
                            headDPI = rollerDPI;
                        }
                    } else {
                        //P70初始化返回数据20个字节及以上时，信息判断处理
                        if (mResult != null && mResult.length >= 20 && mResult[8] == (byte)0xA1) {
                            String headRollerCha = ixvodorPrinterByteHelper.Bytes2Bin(mResult[17]);
                            if (headRollerCha.charAt(4) == '1') {
                                RFIDEnabled = true;
                            }

                            //DPI信息解析判断
                            if (mResult[19] == (byte)0x02) {
                                rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_300;
                            } else {
                                rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_203;
                            }
                            headDPI = rollerDPI;
                        }
                    }
                } else if (ixvodorPrinterManager.IsNewProtocolPrinter(tempPrinterName)) {
                    mResult = doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateCheck);

                    //有读取到信息，且有分辨率的信息返回时，查询判断
                    if (mResult != null && mResult.length >= 4 && mResult[3] == (byte)0x10) {
                        //返回43个字节及以上时，获取打印机硬件、软件参数
                        if (mResult.length >= 43) {
                            // Protocol version is built from bytes 36 and 37 as "major.minor", so
                            // bytes 1 and 3 give "1.3" and then 1.3F. The extra fields in bytes 38
                            // to 42 are read only when this is at least 1.3 and the reply has 43
                            // bytes or more.
                            float protocolVersion = Float.parseFloat(String.format(Locale.US, "%d.%d", mResult[36], mResult[37]));

                            //从V1.3版本开始才有新增的参数信息
                            if (protocolVersion >= 1.3F) {
                                //保存协议版本号
                                ixvodorPrinterManager.getInstance().setProtocolVersion(protocolVersion);
                                //标签起始位置：0为左边，2为右边，其它为中间
                                int printPosition = mResult[38] & 0x03;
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
                                // Print width is little-endian, with byte 39 as the low byte and
                                // byte 40 as the high byte. For example, 0x80 and 0x02 give
                                // 0x0280, which is 640.
                                mPrinterWidth = mPrinterWidth | ((mResult[40] & 0xFFFF) << 8);
                                ixvodorPrinterManager.getInstance().setPrinterWidth(mPrinterWidth);
                                //打印机最大打印行数
                                int mPrinterHeight = mResult[41] & 0xFF;
                                // Max print rows use the same little-endian layout, with byte 41
                                // low and byte 42 high.
                                mPrinterHeight = mPrinterHeight | ((mResult[42] & 0xFFFF) << 8);
                                ixvodorPrinterManager.getInstance().setMaxPrintRows(mPrinterHeight);
                            }
                        }

                        //打印分辨率信息
                        if (mResult.length >= 7) {
                            String bStr = ixvodorPrinterByteHelper.Bytes2Bin(mResult[6]);
                            if (bStr.charAt(1) == '1') {
                                RFIDEnabled = true;
                            }

                            // Only the low three bits carry the head DPI. Values 5 to 7 leave
                            // headDPI null, which causes another attempt.
                            byte printerDPI = (byte)(mResult[6] & (byte)0x07);
                            if (printerDPI == (byte)0x00) {
                                headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_203;
                            }
                            if (printerDPI == (byte)0x01) {
                                headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_300;
                            }
                            if (printerDPI == (byte)0x02) {
                                headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_600;
                            }
                            if (printerDPI == (byte)0x03) {
                                headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_180;
                            }
                            if (printerDPI == (byte)0x04) {
                                headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_288;
                            }
                        }

                        //进纸分辨率信息
                        if (mResult.length >= 16) {
                            // The roller DPI is read after the head DPI because code 0 falls back
                            // first to the model default and then to the head DPI just decoded.
                            // Codes above 5 leave it null until the defaults after the loop.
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
                                rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_203;
                            }
                            if (rollerDPIByte == (byte)0x02) {
                                rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_300;
                            }
                            if (rollerDPIByte == (byte)0x03) {
                                rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_600;
                            }
                            if (rollerDPIByte == (byte)0x04) {
                                rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_180;
                            }
                            if (rollerDPIByte == (byte)0x05) {
                                rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_288;
                            }
                        }
                    }
                } else {
                    //其它机型，均视为老协议机型
                    byte[] message = {0x66, (byte)0x04, (byte)0xAE, 0x00};
                    // The last byte is overwritten with the check value computed over the message
                    // before it is sent.
                    message[3] = getCheckNum(message);

                    //执行命令，获取数据
                    mResult = sendMessage(message, 0, false, 0);
                    if (mResult != null) {
                        if (mResult.length >= 6) {
                            if (mResult[4] == (byte)0x01) {
                                headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_203;
                            }
                            if (mResult[4] == (byte)0x04) {
                                headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_203_FontArea;
                            }
                            if (mResult[4] == (byte)0x02) {
                                headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_300;
                            }
                            if (mResult[4] == (byte)0x03) {
                                headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_300_FontArea;
                            }
                        } else {
                            //有数据返回，但长度不足时，默认为203
                            headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_203;
                        }
                    }
                }

                //获取到DPI信息，或新协议机型返回了完整数据时，跳出循环
                if (headDPI != null || (ixvodorPrinterManager.IsNewProtocolPrinter(tempPrinterName)
                        && mResult != null && mResult.length >= 2 && mResult[1] == mResult.length)) {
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
                    headDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_203;
                    System.out.println("获取打印头分辨率失败，将设置默认DPI为203！");
                }
                if (rollerDPI == null) {
                    rollerDPI = ixvodorPrinterOperateAPI.PrinterDPI.DPI_203;
                }
            }

            //设置DPI，标识是否支持RFID
            setRFIDPrinter(RFIDEnabled);
            setPrinterHorizontalDPI(headDPI);
            setPrinterVerticalDPI(rollerDPI);
            if (connectionListener != null) {
                //执行获取DPI的回调接口
                connectionListener.OnPrinterGetDPIListener(mResult);
            }

            // The checking flag is cleared only after the DPI callback has returned.
            setCheckingPrinterAttribute(false);
        }
        return mResult;
    }

    @Override
    public void OnPrinterAutoCheckStatusEvent(byte[] checkMessage) {
        //打印状态埋点回调
        doProcessCallbackBuriedPointsInterface(checkMessage);

        //自动检测状态回调
        doProcessPrinterAutoCheckStatusInterface(checkMessage);
    }

    @Override
    public void PrinterDisconnectReason(ixvodorPrinterOperateAPI.PrinterDisconnectReason status) {
        if (connectionListener != null) {
            System.out.println("设备断开回调成功，状态：" + status + "！");
            connectionListener.OnPrinterDisconnectChangeListener(status);
        } else {
            System.out.println("设备断开回调失败，接口为null！");
        }
    }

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


    private ixvodorPrinterOperateAPI.IPrinterOperationInterface operationListener = null;
    private ixvodorPrinterOperateAPI.IPrinterAutoPauseInterface autoPauseListener = null;
    private ixvodorPrinterOperateAPI.IPrinterConnectionInterface connectionListener = null;

    /**
     * 根据打印状态执行相应的操作，并回调给外部接口
     * @param printStatus 打印状态：-1、失败告终；0、正常结束；34、暂停；36、恢复；777、取消；999、单张标签结束；其它为异常状态
     * */
    public void callbackPrinterOperateInterface(int printStatus) {
        switch (printStatus) {
            case -1: {
                //打印任务失败告终
                if (!isStopPrintThread()) {
                    doStopOperatePrinter();
                }
                // The dot-array thread is asked to stop every 50 ms until it reports that it has
                // stopped, with a further 50 ms pause after that, before any parameters are
                // cleared.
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
                // The count is read before doClearPrinterParam, so the failure callback reports
                // the value reached before the clear.
                int resultNum = getCurrPrintNum();
                doClearPrinterParam();
                // Each listener call has its own try block, so an exception thrown in the failure
                // callback cannot prevent the over callback. The failure callback always comes
                // before the over callback.
                try {
                    if (operationListener != null) {
                        String errorMessage = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString()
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
                        // Success reports the sent count from getSendPrintNum rather than the
                        // current print count.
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
                if (!isPrinting()) {
                    return;
                }

                String[] statusMessages = doFindMessageByStatusId(printStatus);
                String statusName = statusMessages[0];
                String errorMessage = statusMessages[1];
                String errorDetail = statusMessages[2];
                // A missing message falls back to the localized "unknown" text, and then to a
                // literal string if that lookup also fails.
                if (errorMessage == null || errorMessage.isEmpty()) {
                    errorMessage = (String) ixvodorPrinterLanguageHelper.getInstance().getResourceString()
                            .get("未知原因！");
                    if (errorMessage == null || errorMessage.isEmpty()) {
                        errorMessage = "未知原因";
                    }
                }

                //自动暂停时，暂停打印任务并回调
                if (isPrinterAutoPause() && printStatus != 2) {
                    System.out.println("打印机异常，请检查打印机！======>［" + printStatus + "］：" + errorMessage);
                    try {
                        if (autoPauseListener != null) {
                            // With auto-pause, the listener is told before the job is paused, and
                            // the method returns without stopping threads or clearing parameters.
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
}
