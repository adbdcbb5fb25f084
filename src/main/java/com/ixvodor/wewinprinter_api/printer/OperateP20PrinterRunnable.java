/*
 * Runs one print job in the background against a printer that uses a framed byte protocol. run()
 * first waits for a connection and for the dot-array producer to queue templates. Then, for each
 * template and each copy, it does a status handshake, optionally writes RFID tag data with command
 * 1A, and sends the template's image strips with command 1B. Each frame is built here from a 0x66
 * header, a two-byte length, a command byte, a body and a checksum from the helper, and
 * parsingResponseByteArray sorts each reply into the shared responseResult. Send loops repeat
 * while that result reads resend, so each stage resets it to resend before the next command;
 * status is reported through numeric callback codes and the progress text in
 * ixvodorPrinterAsyncProgress.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * P20系列打印命令操作类
 */
class OperateP20PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {

    /**
     * Same helper object passed to the base parser; it holds the connection, the pause and stop
     * flags, print counts and the dot-array producer that the loops below read from.
     */
    private final ixvodorPrinterOperateHelper operateHelper;
    /**
     * Last classified reply, shared by every stage of run() and by operateShakeHandCommand; a send
     * loop only transmits while responseType is resend, so callers set it back to resend after
     * consuming a reply.
     */
    private ixvodorPrinterParsingProtocol.ResponseResult responseResult = new ixvodorPrinterParsingProtocol.ResponseResult();

    /**
     * 打印命令状态枚举
     */
    private enum PrintTaskState {
        /**
         * 搜索命令
         */
        search,

        /**
         * 暂停命令
         */
        pause,

        /**
         * 继续命令
         */
        restore,

        /**
         * 取消命令
         */
        cancel
    }

    /**
     * 打印RFID数据命令(1A)
     *
     * @param tagDataList        字节码列表
     * @param storageLocation 存放位置
     * @return 应答数据
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {
        // Starts at 5 for the fixed bytes: header, two length bytes, the 0x1A command byte and the
        // trailing checksum. One 12-byte tag adds 2 + 12, giving 19.
        int commandLen = 5;
        ArrayList<byte[]> storageByteList = new ArrayList<>();
        for (byte[] bytes : tagDataList) {
            commandLen += 2;
            commandLen += bytes.length;
            byte[] dataBytes;
            // Each tag block is a location byte, a one-byte data length and the data itself; the
            // length byte keeps only the low 8 bits, so the data is expected to stay under 256
            // bytes.
            dataBytes = new byte[2 + bytes.length];
            // Location codes: reserved 0x00, epc 0x01, tid 0x02, user 0x03; any other value falls
            // back to the epc code.
            switch (storageLocation) {
                case epc:
                    dataBytes[0] = 0x01;
                    break;
                case reserved:
                    dataBytes[0] = 0x00;
                    break;
                case tid:
                    dataBytes[0] = 0x02;
                    break;
                case user:
                    dataBytes[0] = 0x03;
                    break;
                default:
                    dataBytes[0] = 0x01;
                    break;
            }
            dataBytes[1] = (byte) (bytes.length & 0xff);
            int n = 2;
            for (byte b : bytes) {
                dataBytes[n] = b;
                n++;
            }
            storageByteList.add(dataBytes);
        }

        byte[] sendBytes = new byte[commandLen];
        sendBytes[0] = (byte) 0x66;
        // The helper turns the length into bytes through a hex string. Above 255 its two bytes are
        // stored in reversed order; otherwise its single byte goes first and the second length
        // byte is zero. The same pattern is used for every two-byte field in this class.
        byte[] byteLen = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(commandLen));
        if (commandLen > 255) {
            sendBytes[1] = byteLen[1];
            sendBytes[2] = byteLen[0];
        } else {
            sendBytes[1] = byteLen[0];
            sendBytes[2] = (byte) 0x00;
        }
        sendBytes[3] = 0x1a;
        // Tag blocks are copied in list order from index 4. With the 19-byte example, the 14-byte
        // block fills indexes 4 to 17 and the checksum lands at 18.
        int n = 4;
        for (byte[] dataBytes : storageByteList) {
            for (byte b : dataBytes) {
                sendBytes[n] = b;
                n++;
            }
        }
        // The checksum is computed over the whole array while the last byte is still zero, so it
        // must be written after every other byte is filled.
        sendBytes[commandLen - 1] = operateHelper.getCheckNum(sendBytes);
        return (operateHelper.sendMessage(sendBytes, 0));
    }

    /**
     * 打印(1B)
     *
     * @param dotData   图形点阵数据
     * @param remainingStrips 剩余张数
     * @param stripHeight  点阵高度
     * @param labelSize   标签尺寸（点）
     * @return 应答数据
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {
        // 17 fixed header bytes plus one checksum byte surround the strip data. A 300-byte strip
        // gives 318 bytes, which is over 255, so the length uses the two-byte branch.
        byte[] sendBytes = new byte[dotData.length + 18];
        sendBytes[0] = (byte) 0x66;
        byte[] byteLen = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(sendBytes.length));
        if (sendBytes.length > 255) {
            sendBytes[1] = byteLen[1];
            sendBytes[2] = byteLen[0];
        } else {
            sendBytes[1] = byteLen[0];
            sendBytes[2] = (byte) 0x00;
        }
        sendBytes[3] = 0x1b;
        byte byteCmd;
        // Byte 4 keeps the darkness in its low 5 bits, or 0x1F when no positive darkness is set.
        // The top 3 bits carry the gap type.
        if (operateHelper.getDarkness() > 0) {
            byteCmd = (byte) (operateHelper.getDarkness() & 0x1f);
        } else {
            byteCmd = 0x1f;
        }
        // With no ddf gap set (negative), the label type picks the top bits: translucent adds
        // nothing, ddf 0x20, blackmark 0x40, anything else 0xE0. A non-negative gap always ORs in
        // 0x20. For example, darkness 8 on blackmark labels gives 0x48.
        if (operateHelper.getDdfGap() < 0) {
            switch (operateHelper.getLabelClearanceType()) {
                case translucent:
                    //透射标签
                    break;
                case ddf:
                    byteCmd |= 0x20;
                    break;
                case blackmark:
                    byteCmd |= 0x40;
                    break;
                default:
                    byteCmd |= 0xe0;
                    break;
            }
        } else {
            byteCmd |= 0x20;
        }
        sendBytes[4] = byteCmd;
        // Byte 5 holds the cut type in bits 0-2 (0x07 when the cut type is negative) and the save
        // type value in bits 3-4. Cut type 1 with save value 2 gives 0x01 | 0x10 = 0x11.
        if (operateHelper.getLabelCutType() >= 0) {
            byteCmd = (byte) (operateHelper.getLabelCutType() & 0x07);
        } else {
            byteCmd = 0x07;
        }
        byteCmd |= (byte) ((operateHelper.getLabelSaveType().getValue() << 3) & 0x18);
        sendBytes[5] = byteCmd;

        // Bytes 6-7 carry the total number of labels in the job, which is templates times copies;
        // bytes 8-9 carry the number of the label being printed.
        byteLen = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getPrintListCount() * operateHelper.getPrintCounts()));
        if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() > 255) {
            sendBytes[6] = byteLen[1];
            sendBytes[7] = byteLen[0];
        } else {
            sendBytes[6] = byteLen[0];
            sendBytes[7] = (byte) 0x00;
        }
        byteLen = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getCurrPrintNum()));
        if (operateHelper.getCurrPrintNum() > 255) {
            sendBytes[8] = byteLen[1];
            sendBytes[9] = byteLen[0];
        } else {
            sendBytes[8] = byteLen[0];
            sendBytes[9] = (byte) 0x00;
        }
        // Byte 10 is a fixed 0x01. Bytes 11-12 take labelSize, and bytes 13-14 take the strip
        // height in dots.
        sendBytes[10] = (byte) 0x01;
        byteLen = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        if (labelSize > 255) {
            sendBytes[11] = byteLen[1];
            sendBytes[12] = byteLen[0];
        } else {
            sendBytes[11] = byteLen[0];
            sendBytes[12] = (byte) 0x00;
        }
        byteLen = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 255) {
            sendBytes[13] = byteLen[1];
            sendBytes[14] = byteLen[0];
        } else {
            sendBytes[13] = byteLen[0];
            sendBytes[14] = (byte) 0x00;
        }
        // Byte 15 counts the strips still to follow after this one and is capped at 0xFF, because
        // it is a single byte.
        if (remainingStrips > 255) {
            sendBytes[15] = (byte) 0xff;
        } else {
            sendBytes[15] = (byte) (remainingStrips & 0xff);
        }
        sendBytes[16] = (byte) 0x00;
        int index = 0;
        int n = 17;
        // Strip data is copied from index 17 up to just before the checksum slot, which ends up at
        // dotData.length + 17.
        while (index < dotData.length) {
            sendBytes[n] = dotData[index];
            index++;
            n++;
        }
        sendBytes[dotData.length + 17] = operateHelper.getCheckNum(sendBytes);
        return (operateHelper.sendMessage(sendBytes, 0, true, 10000));
    }

    /**
     * 取消打印
     */
    private void operateCancelCommand() {
        // Only sends the cancel when the helper reports a stop in progress. Otherwise the method
        // returns without contacting the printer.
        if (!operateHelper.isStoppingPrintThread()) {
            return;
        }
        // Uses a local result, so the shared responseResult is left untouched. The cancel
        // handshake is resent until the parser gives back anything other than resend.
        ResponseType responseType = ResponseType.resend;
        while (responseType == ResponseType.resend) {
            responseType = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel)).responseType;
        }
    }

    /**
     * 请求检测命令(10)
     */
    private byte[] operateShakeHand(PrintTaskState printTaskState) {
        // Fixed 6-byte frame: header, length 6, zero high length byte, command 0x10, one action
        // byte, then the checksum.
        byte[] sendBytes = new byte[6];
        sendBytes[0] = (byte) 0x66;
        sendBytes[1] = (byte) 0x06;
        sendBytes[2] = (byte) 0x00;
        sendBytes[3] = 0x10;
        // Action byte: search 0x00, pause 0x01, restore 0x02, cancel 0x03.
        switch (printTaskState) {
            case pause:
                sendBytes[4] = (byte) 0x01;
                break;
            case restore:
                sendBytes[4] = (byte) 0x02;
                break;
            case cancel:
                sendBytes[4] = (byte) 0x03;
                break;
            default:
                sendBytes[4] = (byte) 0x00;
                break;
        }
        sendBytes[5] = operateHelper.getCheckNum(sendBytes);
        return (operateHelper.sendMessage(sendBytes, 0, true, 10000));
    }

    /**
     * 请求检测相关指令
     */
    private void operateShakeHandCommand() {
        // An exit left by an earlier step is kept as-is so the caller can see it. A resnull (no
        // reply) is turned into resend so the handshake is tried again.
        if (responseResult.responseType == ResponseType.exit) {
            return;
        }
        if (responseResult.responseType == ResponseType.resnull) {
            responseResult.responseType = ResponseType.resend;
        }

        int printThreadErrorCode = 0;
        // Loops until the printer gives an answer outside resend, pause, error and wait, such as
        // success. It also ends on a stop request or when the parsed request asks to cancel.
        while (responseResult.responseType == ResponseType.resend
                || responseResult.responseType == ResponseType.pause
                || responseResult.responseType == ResponseType.error
                || responseResult.responseType == ResponseType.wait) {
            if (operateHelper.isStopPrintThread()) {
                break;
            }
            // A pause asked for by the printer's own request keeps the loop in the pause state,
            // even if this round's reply would otherwise end it.
            if (responseResult.requestType == RequestType.pause) {
                responseResult.responseType = ResponseType.pause;
            }
            if (responseResult.requestType == RequestType.cancel) {
                responseResult.responseType = ResponseType.exit;
                break;
            }

            // The app has asked to pause and the printer is not yet marked paused. The auto-pause
            // flag is set first, then pause handshakes are sent until one is answered, so the
            // pause command goes out only once per pause.
            if (operateHelper.isPausePrintThread()) {
                if (!operateHelper.isPrinterAutoPause()) {
                    System.out.println("程序请求暂停打印操作！");
                    operateHelper.setPrinterAutoPause(true);
                    responseResult.responseType = ResponseType.resend;
                    while (responseResult.responseType == ResponseType.resend) {
                        responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                    }
                }
            }
            // This is the reverse of the pause branch. Once the app clears its pause, restore is
            // sent until it is answered, and the remembered error code is reset so the next error
            // is reported again.
            if (!operateHelper.isPausePrintThread()) {
                if (operateHelper.isPrinterAutoPause()) {
                    System.out.println("程序请求恢复打印操作！");
                    operateHelper.setPrinterAutoPause(false);
                    responseResult.responseType = ResponseType.resend;
                    while (responseResult.responseType == ResponseType.resend) {
                        responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                    }
                    printThreadErrorCode = 0;
                }
            }

            //请求检测命令并解析应答值
            responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
            // Errors and printer-side pauses both set the auto-pause flag. Code 34 is reported
            // only when the pause did not start from the app or from an earlier auto-pause.
            if (responseResult.responseType == ResponseType.error) {
                operateHelper.setPrinterAutoPause(true);
            }
            if (responseResult.responseType == ResponseType.pause) {
                if (!operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    operateHelper.callbackPrinterOperateInterface(34);
                }
                operateHelper.setPrinterAutoPause(true);
            }
            // A success clears auto-pause and ends the loop. Code 36 is reported only if the app's
            // pause flag and the auto-pause flag were both set.
            if (responseResult.responseType == ResponseType.success) {
                if (operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    operateHelper.callbackPrinterOperateInterface(36);
                }
                operateHelper.setPrinterAutoPause(false);
                printThreadErrorCode = 0;
            }
            // A reply code is passed to the callback only when it differs from the last one seen,
            // so a repeated error is reported once. A return to 0 redraws the progress text for
            // the paused or printing state.
            if (printThreadErrorCode != responseResult.code) {
                printThreadErrorCode = responseResult.code;
                if (printThreadErrorCode != 0) {
                    operateHelper.callbackPrinterOperateInterface(printThreadErrorCode);
                } else {
                    if (operateHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                }
            }
        }
    }

    /**
     * Gives the base parser the same helper this class keeps in operateHelper.
     */
    public OperateP20PrinterRunnable(ixvodorPrinterOperateHelper operateHolder) {
        super(operateHolder);
        operateHelper = operateHolder;
    }

    /**
     * Runs the whole job on the calling thread and reports the outcome with a single callback code
     * before returning. Any exception is caught at the bottom and reported as code 2.
     */
    @Override
    public void run() {
        try {
            //等待打印机连接
            int waitTime = 0;
            // Polls the connection up to 10 times, 100 ms apart, so it waits about one second
            // before reporting code 23. A stop request during the wait reports 777 instead.
            while (!operateHelper.isConnected()) {
                if (waitTime >= 10) {
                    break;
                }
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ++waitTime;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (waitTime >= 10 && !operateHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                operateHelper.callbackPrinterOperateInterface(23);
                return;
            }
            // Waits, checking every 10 ms, until the helper finishes its connection check; a stop
            // request still ends the wait.
            while (operateHelper.isCheckingConnection()) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //检查打印操作串口是否被其他设备占用
            if (operateHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                operateHelper.callbackPrinterOperateInterface(40);
                return;
            }

            //等待模板数据生成
            while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                try {
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Restore handshakes go out only while the shared result still reads resend, and stop
            // as soon as the printer answers anything else.
            while (responseResult.responseType == ResponseType.resend) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }

            if (!operateHelper.isHiddenPrintButton()) {
                ixvodorPrinterAsyncProgress.refreshProgressButton(operateHelper.isPausePrintThread());
            }

            // Outer index n walks the templates and inner index i counts copies from 1.
            // Decrementing i followed by continue sends the same copy again.
            for (int n = 0; n < operateHelper.getPrintListCount(); n++) {
                for (int i = 1; i <= operateHelper.getPrintCounts(); i++) {
                    // Each copy starts by waiting for the printer to be ready. A resulting exit or
                    // resnull ends the job with code -1.
                    operateShakeHandCommand();

                    if (responseResult.responseType == ResponseType.exit || responseResult.responseType == ResponseType.resnull) {
                        if (responseResult.responseType == ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }

                    // Reset so the next send loop, RFID or strip, actually transmits.
                    responseResult.responseType = ResponseType.resend;

                    if (operateHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        // A cancel frame is sent only if at least one label has already been fully
                        // sent, because sendPrintNum is set after a copy's last strip.
                        if (operateHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }

                    // Overall label number: with 3 copies per template, template n = 1 and copy i
                    // = 2 give 3 * 1 + 2 = 5.
                    operateHelper.setCurrPrintNum(operateHelper.getPrintCounts() * n + i);
                    // On the last label the pause/resume button is hidden, unless a pause is in
                    // effect.
                    if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() - operateHelper.getCurrPrintNum() <= 0) {
                        if (!operateHelper.isPrinterAutoPause() && !operateHelper.isPausePrintThread()) {
                            ixvodorPrinterAsyncProgress.hiddenProgressButton();
                        }
                    }
                    // Waits for the producer to supply dot data for the current template. If the
                    // producer thread has stopped, the job is ended with -1, after a cancel when
                    // labels were already sent.
                    while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 ||
                            operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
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
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        try {
                            Thread.sleep(5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // RFID printers may print with only tag data; other printers need dot data.
                    // Without either, the job stops with code 14.
                    boolean isPrintReady = false;
                    if (operateHelper.isRFIDPrinter()) {
                        if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0 ||
                                operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                            isPrintReady = true;
                        }
                    } else {
                        if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                            isPrintReady = true;
                        }
                    }
                    if (!isPrintReady) {
                        System.out.println("无打印内容！");
                        if (operateHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        operateHelper.callbackPrinterOperateInterface(14);
                        return;
                    }

                    System.out.println("======打印第" + operateHelper.getCurrPrintNum() + "张，开始======");

                    if (operateHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";

                    // Only the front entries of the RFID lists are used; they belong to the
                    // current template and are removed after all of its copies.
                    String rfidStr = "";
                    if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                        rfidStr = operateHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    }
                    if (!rfidStr.isEmpty()) {
                        ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        if (operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                            storageLocation = operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        ixvodorPrinterOperateAPI.RFIDStorageByteType storageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        if (operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                            storageByteType = operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        // Double-byte storage treats the text as hex digits: anything else ends
                        // the job with code 41, and an odd digit count gets a trailing '0', so
                        // "ABC" becomes bytes 0xAB, 0xC0.
                        if (storageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                            boolean isMatch = rfidStr.matches("^[A-Fa-f0-9]+$");
                            if (!isMatch) {
                                System.out.println("RFID内容（" + rfidStr + "），不符合双字节类型存储规则！");
                                if (operateHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                operateHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                            if (rfidStr.length() % 2 != 0) {
                                rfidStr = rfidStr + "0";
                            }
                        }
                        byte[] bytesRFID = null;
                        switch (storageByteType) {
                            case double_byte:
                                //双字节型存储
                                bytesRFID = new byte[rfidStr.length() / 2];
                                byte kk1;
                                byte kk2;
                                for (int n1 = 0; n1 < rfidStr.length(); n1 += 2) {
                                    kk1 = (byte) rfidStr.charAt(n1);
                                    kk2 = (byte) rfidStr.charAt(n1 + 1);
                                    bytesRFID[n1 / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes((char) kk1, (char) kk2);
                                }
                                break;
                            // Single-byte storage converts the text to a hex string, truncated to
                            // 256 hex digits (at most 128 bytes) to fit the one-byte length field
                            // of command 1A.
                            default:
                                //单字节型存储默认
                                String hexStr = ixvodorPrinterByteHelper.toHexString(rfidStr);
                                if (!hexStr.isEmpty()) {
                                    if (hexStr.length() > 256) {
                                        hexStr = hexStr.substring(0, 256);
                                    }
                                    bytesRFID = ixvodorPrinterByteHelper.HexString2Bytes(hexStr);
                                }
                                break;
                        }
                        if (bytesRFID != null) {
                            // Tag data is padded with a zero byte to an even length. A 5-byte tag
                            // is sent as 6 bytes.
                            if (bytesRFID.length % 2 != 0) {
                                byte[] byteRFID = new byte[bytesRFID.length + 1];
                                System.arraycopy(bytesRFID, 0, byteRFID, 0, bytesRFID.length);
                                byteRFID[bytesRFID.length] = 0x00;
                                bytesRFID = byteRFID;
                            }
                            ArrayList<byte[]> bytesArray = new ArrayList<>();
                            bytesArray.add(bytesRFID);
                            while (responseResult.responseType == ResponseType.resend) {
                                responseResult = parsingResponseByteArray(operate1ACommand(bytesArray, storageLocation));
                            }
                            // No reply, an error or a reprint answer decrements i and restarts
                            // this copy, beginning again with the status handshake.
                            if (responseResult.responseType == ResponseType.resnull) {
                                //无应答则
                                i--;
                                continue;
                            } else if (responseResult.responseType == ResponseType.error) {
                                //出错则
                                i--;
                                continue;
                            } else if (responseResult.responseType == ResponseType.reprint) {
                                //重打则
                                i--;
                                continue;
                            }
                            // Reset so the strip send loop below transmits.
                            responseResult.responseType = ResponseType.resend;
                        }
                    }

                    ArrayList<ixvodorPrinterByteArrayHelper> byteArrayList = operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                    if (byteArrayList != null) {
                        if (byteArrayList.size() > 0) {
                            // The label's gap height in dots comes from the template rectangle
                            // scaled by pixelScale. For print directions 0 and 2 it uses element
                            // 1, for the others element 0.
                            float pixel = CreateP20DotArray.pixelScale;
                            int gapHeight;
                            if (operateHelper.getPrintDirect() == 0 ||
                                    operateHelper.getPrintDirect() == 2) {
                                gapHeight = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(n)[1] * pixel);
                            } else {
                                gapHeight = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(n)[0] * pixel);
                            }
                            boolean isExit = false;

                            for (int k = 0; k < byteArrayList.size(); k++) {
                                ixvodorPrinterByteArrayHelper byteArrayHelper = byteArrayList.get(k);
                                // Remaining strip count after this one: with 4 strips, k = 0 sends
                                // 3 and the last strip sends 0, so the printer can see the label's
                                // end.
                                int currPage = byteArrayList.size() - k - 1;
                                while (responseResult.responseType == ResponseType.resend) {
                                    responseResult = parsingResponseByteArray(operate1BCommand(byteArrayHelper.getByteArray(), currPage, byteArrayHelper.getHeight(), gapHeight));
                                }
                                // While the printer says wait, search handshakes are polled. A
                                // resend reply is turned back into wait so polling continues
                                // instead of resending the strip.
                                while (responseResult.responseType == ResponseType.wait) {
                                    responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                    if (responseResult.responseType == ResponseType.resend) {
                                        responseResult.responseType = ResponseType.wait;
                                    }
                                }
                                // An exit from the printer is noted, but the remaining strips of
                                // this label are still sent; the cancel happens after the label is
                                // finished.
                                if (responseResult.responseType == ResponseType.exit) {
                                    isExit = true;
                                }
                                if (responseResult.responseType == ResponseType.resnull) {
                                    operateHelper.callbackPrinterOperateInterface(-1);
                                    return;
                                }
                                // An error or reprint answer decrements i and leaves the strip
                                // loop; the check after the loop then skips to the next iteration,
                                // so the whole copy is sent again from the handshake and first
                                // strip.
                                if (responseResult.responseType == ResponseType.resnull) {
                                    //无应答则
                                    i--;
                                    break;
                                } else if (responseResult.responseType == ResponseType.error) {
                                    //出错则
                                    i--;
                                    break;
                                } else if (responseResult.responseType == ResponseType.reprint) {
                                    //重打则
                                    i--;
                                    break;
                                }
                                // Reset before the next strip so its send loop transmits.
                                responseResult.responseType = ResponseType.resend;
                            }

                            if (responseResult.responseType == ResponseType.resnull) {
                                operateHelper.callbackPrinterOperateInterface(-1);
                                return;
                            } else if (responseResult.responseType == ResponseType.resnull) {
                                //无应答则
                                continue;
                            } else if (responseResult.responseType == ResponseType.error) {
                                //出错则
                                continue;
                            } else if (responseResult.responseType == ResponseType.reprint) {
                                //重打则
                                continue;
                            }

                            // Marks this copy as fully sent and reports code 999. sendPrintNum is
                            // also what decides whether a later stop needs a cancel frame.
                            operateHelper.setSendPrintNum(operateHelper.getPrintCounts() * n + i);
                            System.out.println("======打印第" + operateHelper.getSendPrintNum() + "张，结束======");
                            operateHelper.callbackPrinterOperateInterface(999);

                            // A printer exit on the last label lets the job finish normally.
                            // Earlier, it cancels the rest and reports -1.
                            if (isExit && operateHelper.getSendPrintNum() < (operateHelper.getPrintListCount() * operateHelper.getPrintCounts())) {
                                System.out.println("打印机请求取消打印操作！");
                                operateCancelCommand();
                                operateHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                        }
                    }

                }
                //移除数据列表第一个数据
                if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                    // After all copies of a template, the front entry of each producer list is
                    // dropped and the waiting count is lowered by one, so the next template moves
                    // to the front.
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
                //待打印数量减一
                operateHelper.getDotArrayThreadClass().setPrintWaitCount(operateHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }
            //打印结束
            operateHelper.callbackPrinterOperateInterface(0);
            // Reached only when every template and copy has been sent, right after code 0 is
            // reported.
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            operateHelper.callbackPrinterOperateInterface(2);
        }
    }
}
