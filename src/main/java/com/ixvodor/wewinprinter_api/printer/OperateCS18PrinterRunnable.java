/*
 * Runs one print job on a worker thread. It waits for the printer link and for a producer thread
 * to queue dot-matrix strips and optional RFID data, then, for each queued label and each copy,
 * exchanges 0x66-framed packets with the printer: 0x10 handshakes for status, pause, resume and
 * cancel, 0x1A RFID writes and 0x1B strip sends. Every packet has a two-byte length after the 0x66
 * lead byte, then a command byte, and ends with a checksum from getCheckNum. The lastResponse
 * field carries the parsed reply from one exchange to the next, and its responseType decides
 * whether a packet is re-sent, a sheet is retried or the job ends. Outcomes and progress go out as
 * numeric codes through callbackPrinterOperateInterface and as texts in the shared
 * ixvodorPrinterAsyncProgress fields.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * CS18 发送打印操作到打印机线程类
 */
class OperateCS18PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {
    /**
     * Shared with the parsing base class; it supplies the link, print settings, pause and stop
     * flags, the producer's queues and the result callback.
     */
    private final ixvodorPrinterOperateHelper operateHelper;
    /**
     * Holds the parsed reply across methods. Each exchange replaces it, and the code sets its
     * responseType to resend to make the next loop send its packet.
     */
    private ResponseResult lastResponse = new ResponseResult();

    //控制操作指令执行
    private enum PrintTaskState {search, pause, restore, cancel}


    /**
     * The same helper goes to the parser base class and into the field, so parsing and sending
     * share one state.
     */
    public OperateCS18PrinterRunnable(ixvodorPrinterOperateHelper operateHelper) {
        super(operateHelper);
        this.operateHelper = operateHelper;
    }

    /**
     * 1A指令：设置RFID写入内容
     *
     * @param tagDataList 要写入的内容
     * @param storageLocation  选择写入的数据区
     * @return 打印机返回的数据
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {
        ArrayList<byte[]> dotArrayList = new ArrayList<>();
        // Five bytes cover the 4-byte header and the checksum. Each entry adds an area byte, a
        // length byte and its data, so one 12-byte tag gives 5 + 14 = 19.
        int msgLen = 5;
        for (byte[] temp : tagDataList) {
            msgLen += 2 + temp.length;
            byte[] temp2 = new byte[2 + temp.length];
            // The area codes are reserved 0, epc 1, tid 2 and user 3. The default label is grouped
            // with epc, so any other value also writes 1.
            switch (storageLocation) {
                case epc:
                default:
                    temp2[0] = 1;
                    break;
                case reserved:
                    temp2[0] = 0;
                    break;
                case tid:
                    temp2[0] = 2;
                    break;
                case user:
                    temp2[0] = 3;
                    break;
            }
            // Only the low 8 bits of the entry length are kept, so an entry over 255 bytes gets a
            // wrapped length byte while msgLen still counts its full size.
            temp2[1] = (byte) (temp.length & 0xFF);
            int temp2Count = 2;
            for (byte b : temp) {
                temp2[temp2Count] = b;
                temp2Count++;
            }
            dotArrayList.add(temp2);
        }
        byte[] sendContent = new byte[msgLen];
        sendContent[0] = (byte) 0x66;
        byte[] temp = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(msgLen));
        // Above 255, the two bytes the helper returns are stored in reverse order in bytes 1 and
        // 2. Otherwise the single byte goes in byte 1 and byte 2 is zero. Every packet builder
        // here uses this same rule.
        if (msgLen > 255) {
            sendContent[1] = temp[1];
            sendContent[2] = temp[0];
        } else {
            sendContent[1] = temp[0];
            sendContent[2] = 0;
        }
        sendContent[3] = (byte) 0x1A; //指令
        // Entries are copied back to back from index 4 in list order and fill the buffer up to the
        // byte before the checksum.
        int sendContentCount = 4;
        for (byte[] bytes : dotArrayList) {
            for (byte value : bytes) {
                sendContent[sendContentCount] = value;
                sendContentCount++;
            }
        }
        // The checksum is taken over the whole buffer while its last byte is still zero, then
        // stored in that last byte.
        sendContent[msgLen - 1] = operateHelper.getCheckNum(sendContent);
        // Returns the raw reply; callers pass it to parsingResponseByteArray and repeat the call
        // while the result is resend.
        return operateHelper.sendMessage(sendContent, 0);
    }

    /**
     * 1B指令：发送打印内容(点阵格式)
     *
     * @param dotData 点阵数据
     * @param remainingStrips    本切片之后剩余的切片数
     * @param stripHeight    打印数据的行数
     * @param labelSize      偏移位置
     * @return 打印机返回的数据
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {
        // The 18 bytes are the 4-byte header, thirteen parameter bytes (indices 4 to 16) and the
        // checksum, with the dot data placed between the parameters and the checksum.
        byte[] sendContent = new byte[18 + dotData.length];
        sendContent[0] = (byte) 0x66;
        byte[] temp = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(18 + dotData.length));
        if (sendContent.length > 255) {
            sendContent[1] = temp[1];
            sendContent[2] = temp[0];
        } else {
            sendContent[1] = temp[0];
            sendContent[2] = 0;
        }
        sendContent[3] = (byte) 0x1B; //指令
        int density = operateHelper.getDarkness(); //默认31
        // A positive darkness is cut to its low 5 bits, and zero or a negative value becomes 31.
        // For example, 40 becomes 8.
        density = density > 0 ? density & 0x1F : 31;
        // 高位按标签间隙类型设置
        int clearanceBits;
        // A ddfGap of zero or more forces the 0x20 bits whatever the clearance type is. With a
        // negative gap, translucent gives 0, ddf 0x20, blackmark 0x40 and any other type 0xE0, so
        // darkness 20 with blackmark sends 0x54.
        if (operateHelper.getDdfGap() < 0) {
            switch (operateHelper.getLabelClearanceType()) {
                case translucent:
                    clearanceBits = 0;
                    break;
                case ddf:
                    clearanceBits = 0x20;
                    break;
                case blackmark:
                    clearanceBits = 0x40;
                    break;
                default:
                    clearanceBits = 0xE0;
                    break;
            }
        } else {
            clearanceBits = 0x20;
        }
        sendContent[4] = (byte) (density | clearanceBits);

        // A negative cut type becomes 7 and any other is cut to 3 bits. The save type value goes
        // into bits 3 and 4, so cut 2 with save value 1 gives 0x0A.
        int tempType = operateHelper.getLabelCutType();
        if (tempType < 0) {
            tempType = 0x7;
        } else {
            tempType &= 0x7;
        }
        sendContent[5] = (byte) ((tempType) | ((operateHelper.getLabelSaveType().getValue() << 3) & 0x18));

        // The total is labels times copies, for example 2 labels with 3 copies gives 6. It is
        // written only through the two helper bytes.
        temp = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getPrintListCount() * operateHelper.getPrintCounts()));
        if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() > 255) {
            sendContent[6] = temp[1]; //打印总数
            sendContent[7] = temp[0];
        } else {
            sendContent[6] = temp[0]; //打印总数
            sendContent[7] = 0;
        }
        // run sets the current sheet number before each sheet, so this field tells the printer
        // which sheet the strip belongs to.
        temp = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getCurrPrintNum()));
        if (operateHelper.getCurrPrintNum() > 255) {
            sendContent[8] = temp[1]; //当前打印张数
            sendContent[9] = temp[0];
        } else {
            sendContent[8] = temp[0]; //当前打印张数
            sendContent[9] = 0;
        }
        sendContent[10] = (byte) 0x01;

        // labelSize carries the left offset that run derives from the label rectangle and the
        // scale ratio.
        int tempValue = labelSize;
        temp = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(tempValue));
        if (tempValue > 255) {
            sendContent[11] = temp[1]; //偏移位置
            sendContent[12] = temp[0];
        } else {
            sendContent[11] = temp[0]; //偏移位置
            sendContent[12] = 0;
        }
        tempValue = stripHeight;
        temp = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(tempValue));
        if (tempValue > 255) {
            sendContent[13] = temp[1]; //打印数据的行数
            sendContent[14] = temp[0];
        } else {
            sendContent[13] = temp[0]; //打印数据的行数
            sendContent[14] = 0;
        }
        // The remaining-strip count saturates at 0xFF, and the last strip of a sheet sends 0.
        tempValue = remainingStrips;
        if (tempValue > 255) {
            sendContent[15] = (byte) 0xFF; //剩余切片数
        } else {
            sendContent[15] = (byte) (tempValue & 0xFF); //剩余切片数
        }
        // Byte 16 is zero; dot data starts at index 17.
        sendContent[16] = 0;

        int sendContentCount = 17;
        for (byte value : dotData) {
            sendContent[sendContentCount] = value;
            sendContentCount++;
        }
        // The checksum goes in the final slot, 17 + dotData.length, after the data has been copied
        // in.
        sendContent[dotData.length + 17] = operateHelper.getCheckNum(sendContent);
        return operateHelper.sendMessage(sendContent, 0, true, 10000);
    }

    /**
     * operate1AB发送打印停止
     */
    private void operateCancelCommand() {
        // Does nothing unless the helper reports that the print thread is stopping. It then
        // repeats the cancel handshake until the reply is not resend, and it leaves lastResponse
        // unchanged.
        if (!operateHelper.isStoppingPrintThread()) {
            return;
        }
        ResponseResult reResult;
        do {
            reResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel));
        } while (reResult.responseType == ResponseType.resend);
    }

    /**
     * operate1AB发送握手指令
     */
    private byte[] operateShakeHand(PrintTaskState reqType) {
        // A fixed 6-byte packet: a length byte of 6, command 0x10, one sub-code byte from the
        // request (search 0, pause 1, restore 2, cancel 3), then the checksum.
        byte[] content = new byte[6];
        content[0] = (byte) 0x66;
        content[1] = 6;
        content[2] = 0;
        content[3] = 0x10; //指令
        switch (reqType) {
            case search:
            default:
                content[4] = (byte) 0x00;
                break;
            case pause:
                content[4] = (byte) 0x01;
                break;
            case restore:
                content[4] = (byte) 0x02;
                break;
            case cancel:
                content[4] = (byte) 0x03;
                break;
        }
        content[5] = operateHelper.getCheckNum(content);
        return operateHelper.sendMessage(content, 0, true, 10000);
    }

    /**
     * 操作握手版
     */
    private void operateShakeHandCommand() {
        // exit is final and skips all polling. resnull is turned into resend so that at least one
        // status query is tried again.
        if (lastResponse.responseType == ResponseType.exit) return;
        if (lastResponse.responseType == ResponseType.resnull) {//处理null
            lastResponse.responseType = ResponseType.resend;
        }
        // lastCode is local and starts at 0 on each call, so the first non-zero status code seen
        // during a call is reported even if the previous call reported the same code.
        int lastCode = 0;
        // Polling continues while the reply is resend, pause, error or wait. A status reply of
        // success, reprint, exit or resnull ends the loop.
        while (lastResponse.responseType == ResponseType.resend || lastResponse.responseType == ResponseType.pause || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.wait) {
            // A stop request leaves lastResponse as it is. run checks the stop flag right after
            // this method returns.
            if (operateHelper.isStopPrintThread()) {
                break;
            }
            if (lastResponse.requestType == RequestType.pause) {
                lastResponse.responseType = ResponseType.pause;
            }
            // A cancel request type recorded in the reply becomes exit, and run then ends the job
            // with -1.
            if (lastResponse.requestType == RequestType.cancel) {
                lastResponse.responseType = ResponseType.exit;
                break;
            }
            // printerAutoPause records that the paused state is already in effect, so a pause
            // packet goes out only once per change from running to paused. It is repeated until
            // the printer answers with something other than resend.
            if (operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                System.out.println("程序请求暂停打印操作！");
                operateHelper.setPrinterAutoPause(true);
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) {//发送请求暂停
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                }
            }
            // This is the reverse change: a restore packet is sent once when the app releases its
            // pause. lastCode is cleared so the next status code is reported again.
            if (!operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                System.out.println("程序请求恢复打印操作！");
                operateHelper.setPrinterAutoPause(false);
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) {//发送请求恢复暂停
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                }
                lastCode = 0;
            }

            // Each pass ends with a status query, and its result decides whether the loop repeats.
            lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
            // An error marks the printer as paused. On the next pass this makes the resume branch
            // send a restore, unless the app itself has asked to pause.
            if (lastResponse.responseType == ResponseType.error) {
                operateHelper.setPrinterAutoPause(true);
            }
            // Code 34 is reported only when neither the app nor the earlier flag had marked a
            // pause, so a pause started by the printer is announced once.
            if (lastResponse.responseType == ResponseType.pause) {
                if (!operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    operateHelper.callbackPrinterOperateInterface(34);
                }
                operateHelper.setPrinterAutoPause(true);//自动记录暂停状态
            }
            // Code 36 is reported when the printer answers success while the app is paused and the
            // printer was flagged as paused. The flag is then cleared either way.
            if (lastResponse.responseType == ResponseType.success) {
                if (operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    operateHelper.callbackPrinterOperateInterface(36);
                }
                operateHelper.setPrinterAutoPause(false);//自动记录暂停状态
                lastCode = 0;
            }
            // Codes are reported only when they change. For replies with codes 5, 5 and 0, the
            // callback gets 5 once, and then the progress texts are refreshed once for the 0.
            int currentCode = lastResponse.code;
            if (lastCode != currentCode) {
                if (currentCode != 0) {
                    operateHelper.callbackPrinterOperateInterface(currentCode);
                } else {
                    if (operateHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);//正在暂停
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);//已打印
                    } else {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);//正在打印
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);//即将打印
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                }
                lastCode = currentCode;
            }
        }
    }

    @Override
    public void run() {
        try {
            // Allows at most 10 checks, 100 ms apart, for the link to come up. A stop request
            // during the wait ends the job with 777.
            int timeOutCount = 0;
            while (!operateHelper.isConnected() && timeOutCount < 10) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                timeOutCount++;
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Code 23 means the link did not come up within the ten checks.
            if (timeOutCount >= 10 && !operateHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                operateHelper.callbackPrinterOperateInterface(23); //连接异常
                return;
            }
            // Waits, polling every 10 ms, while the helper is still checking the connection.
            while (operateHelper.isCheckingConnection()) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Code 40 means the serial link is busy, and the job ends before anything is sent.
            if (operateHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                operateHelper.callbackPrinterOperateInterface(40); //串口被占用
                return;
            }
            // Blocks until the producer has queued at least one label, showing the waiting texts
            // meanwhile.
            while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {//等待异步线程切片
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);//等待打印
                ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                try {
                    Thread.sleep(5);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Sends restore only while lastResponse reads resend, so whether it runs depends on
            // the type lastResponse already holds.
            while (lastResponse.responseType == ResponseType.resend) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }
            if (!operateHelper.isHiddenPrintButton()) {
                //动态更新打印进度条按钮信息 暂停或继续
                ixvodorPrinterAsyncProgress.refreshProgressButton(operateHelper.isPausePrintThread());
            }
            // list indexes the queued labels and counts is the 1-based copy number. Both loops
            // re-read their bounds from the helper on every pass.
            for (int list = 0; list < operateHelper.getPrintListCount(); list++) {
                for (int counts = 1; counts <= operateHelper.getPrintCounts(); counts++) {
                    // After the handshake, lastResponse holds a final status, unless a stop
                    // request cut the polling short.
                    operateShakeHandCommand();
                    ResponseType lastType = lastResponse.responseType;
                    if (lastType == ResponseType.exit || lastType == ResponseType.resnull) {
                        if (lastType == ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    //打印
                    if (operateHelper.isStopPrintThread()) {//任务取消就终止任务
                        System.out.println("程序请求取消打印操作！");
                        if (operateHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();//发送终止指令
                        }
                        operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    } else {

                        // Set to resend so that the first RFID or strip packet of this sheet is
                        // actually sent.
                        lastResponse.responseType = ResponseType.resend;

                        // With 3 copies, the second copy of label index 1 is sheet 3 × 1 + 2 = 5.
                        operateHelper.setCurrPrintNum(operateHelper.getPrintCounts() * list + counts); //追加计数 实时显示
                        // On the final sheet the pause button is hidden, unless a pause is in
                        // effect.
                        if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() - operateHelper.getCurrPrintNum() <= 0) {
                            if (!operateHelper.isPrinterAutoPause() && !operateHelper.isPausePrintThread()) {
                                //隐藏进度窗口暂停按钮
                                ixvodorPrinterAsyncProgress.hiddenProgressButton();
                            }
                        }

                        // Waits until the producer has a label counted and a strip list queued. If
                        // the producer thread is no longer running, the job ends with -1.
                        while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {//等待异步线程切片
                            if (operateHelper.isStopPrintThread()) {
                                System.out.println("程序请求取消打印操作！");
                                if (operateHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                operateHelper.callbackPrinterOperateInterface(777);
                                return;
                            }
                            if (!operateHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                                System.out.println("点阵生成线程已终止，异常退出！");
                                if (operateHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                operateHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                            ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);//等待打印
                            ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                            ixvodorPrinterAsyncProgress.detailMessage = "";
                            ixvodorPrinterAsyncProgress.footerMessage = "";
                            try {
                                Thread.sleep(5);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // An RFID printer accepts a label that has only RFID text or only strips.
                        // Other printers need strips; code 14 reports that nothing is left to
                        // print.
                        if (operateHelper.isRFIDPrinter()) {
                            if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                                System.out.println("无打印内容！");
                                if (operateHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                operateHelper.callbackPrinterOperateInterface(14); //无打印内容
                                return;
                            }
                        } else {//普通打印
                            if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                                System.out.println("无打印内容！");
                                if (operateHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                operateHelper.callbackPrinterOperateInterface(14); //无打印内容
                                return;
                            }
                        }

                        System.out.println("======打印第" + operateHelper.getCurrPrintNum() + "张，开始======");
                        if (operateHelper.isPausePrintThread()) {
                            ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);//正在暂停
                            ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);//已打印
                        } else {
                            ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);//正在打印
                            ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);//即将打印
                        }
                        ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        String rfidStr = "";
                        // RFID settings come from the heads of the producer's lists. When those
                        // lists are empty, the location defaults to epc and the byte type to
                        // single_byte.
                        if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {//RFID打印会有内容
                            rfidStr = operateHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                        }
                        if (!rfidStr.isEmpty()) {//RFID打印，先写入RFID
                            ixvodorPrinterOperateAPI.RFIDStorageLocation rfidStorageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                            if (operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                                rfidStorageLocation = operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                            }
                            ixvodorPrinterOperateAPI.RFIDStorageByteType rfidStorageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                            if (operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                                rfidStorageByteType = operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                            }
                            // In double_byte mode the text must be all hex digits, otherwise the
                            // job ends with code 41. An odd length gets a trailing "0", so "ABC"
                            // becomes "ABC0".
                            if (rfidStorageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                                String hexPattern = "^[A-Fa-f0-9]+$";
                                if (rfidStr.matches(hexPattern)) {//16进制字符串
                                } else {
                                    System.out.println("RFID内容（" + rfidStr + "），不符合双字节类型存储规则！");
                                    if (operateHelper.getSendPrintNum() > 0) {
                                        operateCancelCommand();
                                    }
                                    operateHelper.callbackPrinterOperateInterface(41); //RFID类型错误
                                    return;
                                }
                                if (rfidStr.length() % 2 != 0) {//rfid字符串长度须是偶数
                                    rfidStr += "0";//要是奇数就在后面补个0
                                }
                            }
                            byte[] tempByte = null;
                            switch (rfidStorageByteType) {
                                // Each pair of hex digits is combined into one byte by
                                // HexStringUnite2Bytes, so "ABC0" gives two bytes.
                                case double_byte://双字节模式数据存储 16进制整合一下
                                    tempByte = new byte[rfidStr.length() / 2];
                                    for (int index = 0; index < rfidStr.length(); index += 2) {
                                        char char1 = rfidStr.charAt(index);
                                        char char2 = rfidStr.charAt(index + 1);
                                        tempByte[index / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(char1, char2);
                                    }
                                    break;
                                case single_byte://单字节模式数据存储
                                default:
                                    // In single_byte mode the text is turned into a hex string and
                                    // cut to 256 hex digits, that is, at most 128 bytes.
                                    String hexString = ixvodorPrinterByteHelper.toHexString(rfidStr);//文字转16进制
                                    if (!hexString.isEmpty()) {
                                        if (hexString.length() > 256) {//超过256个字符的16进制串，只保留前256个字符
                                            hexString = hexString.substring(0, 256);
                                        }
                                        tempByte = ixvodorPrinterByteHelper.HexString2Bytes(hexString);//16进制转数据
                                    }
                                    break;
                            }
                            // tempByte stays null when the hex string is empty, and then no RFID
                            // packet is sent. An odd byte count is padded with a zero byte, so 5
                            // bytes become 6.
                            if (tempByte != null) {
                                if (tempByte.length % 2 != 0) {//2字节的整数倍，补0
                                    byte[] tempByte1 = new byte[tempByte.length + 1];
                                    System.arraycopy(tempByte, 0, tempByte1, 0, tempByte.length);
                                    tempByte1[tempByte1.length - 1] = 0;
                                    tempByte = tempByte1;
                                }
                                ArrayList<byte[]> writeContent = new ArrayList<>();
                                writeContent.add(tempByte);
                                // The 1A packet is re-sent until the reply is not resend. On
                                // resnull, error or reprint, counts-- cancels the loop's counts++,
                                // so the whole sheet is retried, starting again with the
                                // handshake.
                                lastResponse.responseType = ResponseType.resend;
                                do {
                                    lastResponse = parsingResponseByteArray(operate1ACommand(writeContent, rfidStorageLocation));
                                } while (lastResponse.responseType == ResponseType.resend); //打印机没有接到数据，继续向打印机发数据包
                                if (lastResponse.responseType == ResponseType.resnull || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.reprint) {
                                    counts--;
                                    continue;  //重新发送本张
                                } else {
                                    // Reset to resend so that the first strip packet of this sheet
                                    // is sent.
                                    lastResponse.responseType = ResponseType.resend;
                                }
                            }
                        }//RFID部分end
                        // The head entry holds the strips of the current label, in the order they
                        // are to be sent.
                        ArrayList<ixvodorPrinterByteArrayHelper> dotArrayList = operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                        if (dotArrayList != null && dotArrayList.size() > 0) {
                            // The left offset comes from the label rectangle at index list:
                            // element 1 when the print direction is 0 or 2, element 0 otherwise.
                            // It is scaled by scaleRatio, converted by MathFloat and sent as
                            // labelSize.
                            float imageRatio = CreateCS18DotArray.scaleRatio;
                            int leftoffset;
                            if (operateHelper.getPrintDirect() != 0 && operateHelper.getPrintDirect() != 2) {
                                leftoffset = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(list)[0] * imageRatio);
                            } else {
                                leftoffset = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(list)[1] * imageRatio);
                            }
                            boolean isExit = false;
                            // The remaining-strip argument counts down; with 4 strips it is 3, 2,
                            // 1 and 0.
                            for (int z = 0; z < dotArrayList.size(); z++) {
                                ixvodorPrinterByteArrayHelper temp = dotArrayList.get(z);
                                while (lastResponse.responseType == ResponseType.resend) {
                                    lastResponse = parsingResponseByteArray(operate1BCommand(temp.getByteArray(), dotArrayList.size() - z - 1, temp.getHeight(), leftoffset));
                                }
                                // While the printer answers wait, only status queries are sent. A
                                // resend reply is turned back into wait so that polling continues
                                // instead of re-sending the strip.
                                while(lastResponse.responseType == ResponseType.wait){
                                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                    if(lastResponse.responseType == ResponseType.resend){
                                        lastResponse.responseType = ResponseType.wait;
                                    }
                                }
                                // An exit reply does not stop the remaining strips. It is acted on
                                // after the sheet has been reported as sent.
                                if (lastResponse.responseType == ResponseType.exit) {
                                    isExit = true;
                                }
                                if (lastResponse.responseType == ResponseType.resnull) {
                                    operateHelper.callbackPrinterOperateInterface(-1);
                                    return;
                                }
                                // On error or reprint the strip loop stops and counts is stepped
                                // back. The check after the loop then retries the same sheet.
                                if (lastResponse.responseType == ResponseType.resnull || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.reprint) {
                                    counts--;
                                    break;  //重新发送本张
                                } else {
                                    // Any other reply is reset to resend so that the next strip
                                    // packet is sent.
                                    lastResponse.responseType = ResponseType.resend;
                                }
                            }
                            if (lastResponse.responseType == ResponseType.resnull) {
                                operateHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                            if (lastResponse.responseType == ResponseType.resnull || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.reprint) {
                                continue;  //重新发送本张
                            }
                            // The sent count uses the same formula as the current sheet number,
                            // and code 999 reports this sheet as sent.
                            operateHelper.setSendPrintNum(operateHelper.getPrintCounts() * list + counts);
                            System.out.println("======打印第" + operateHelper.getSendPrintNum() + "张，结束======");
                            operateHelper.callbackPrinterOperateInterface(999); //发送成功

                            // An exit request ends the job with a cancel and -1 only if sheets
                            // remain. On the last sheet the job finishes normally.
                            if (isExit) {//打印机请求退出且尚未全部发送时取消
                                if (operateHelper.getSendPrintNum() < operateHelper.getPrintListCount() * operateHelper.getPrintCounts()) {
                                    System.out.println("打印机请求取消打印操作！");
                                    operateCancelCommand();
                                    operateHelper.callbackPrinterOperateInterface(-1);
                                    return;
                                }
                            }

                        }
                    }
                }
                // After all copies of a label, the head of each producer queue is dropped and
                // printWaitCount is reduced by one, so the next label reads the next entries.
                if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                    operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().remove(0);
                }
                if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                    operateHelper.getDotArrayThreadClass().getRfidStringList().remove(0);
                }
                if (operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                    operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().remove(0);
                }
                if (operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                    operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().remove(0);
                }
                operateHelper.getDotArrayThreadClass().setPrintWaitCount(operateHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }
            // Code 0 is reported only after every label and copy has been sent.
            operateHelper.callbackPrinterOperateInterface(0); //操作成功
            System.out.println("打印操作完成！");
        } catch (Exception ex) {
            System.out.println("发送打印操作指令异常，原因：" + ex.getMessage());
            operateHelper.callbackPrinterOperateInterface(2);
        }

    }
}
