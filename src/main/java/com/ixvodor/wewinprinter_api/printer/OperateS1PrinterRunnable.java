/*
 * Runs one print job on a printer that uses 0x66-framed commands. `run` waits for a connection and
 * for queued dot-matrix labels. Then, for each label and each copy, it polls the printer, may
 * write RFID data, streams the label's strips and reports progress through numeric callbacks.
 * Frames come from `operate1ACommand` (RFID write, 0x1A), `operate1BCommand` (strip print, 0x1B)
 * and `operateShakeHand` (query/pause/restore/cancel, 0x10); each reply is decoded by the
 * inherited `parsingResponseByteArray`. The printer's last verdict lives in `lastResponse`: send
 * loops repeat while it reads `resend`, so the code re-arms it to `resend` before each new send.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * Extends the response parser so each reply can be passed to `parsingResponseByteArray`. It is a
 * `Runnable` whose `run` blocks on sleeps and retry loops until the job ends, is cancelled or
 * throws.
 */
class OperateS1PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {

    /**
     * Supplies the job settings, the connection and pause/stop flags, the framing helpers
     * `getCheckNum` and `sendMessage`, the dot-array thread and the callback sink; the same object
     * is also handed to the superclass.
     */
    private final ixvodorPrinterOperateHelper operateHelper;

    /**
     * Holds the state shared by all methods. Each send loop keeps resending while `responseType`
     * is `resend`, and later steps branch on whatever the last reply left here, so the order of
     * writes to this field matters.
     */
    private ResponseResult lastResponse = new ResponseResult();

    /**
     * The declared order matches the sub-command byte `operateShakeHand` writes: `search` 0x00,
     * `pause` 0x01, `restore` 0x02, `cancel` 0x03.
     */
    private enum PrintTaskState {
        search,
        pause,
        restore,
        cancel
    }

    /**
     * Keeps its own reference to the helper as well as passing it to the parser base class.
     */
    public OperateS1PrinterRunnable(ixvodorPrinterOperateHelper operateHelper) {
        super(operateHelper);
        this.operateHelper = operateHelper;
    }

    /**
     * 构建RFID数据写入指令
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {
        // Frame layout: 0x66, two length bytes with the low byte first, 0x1A, then one entry per
        // tag (bank code, data length, data), then a checksum. Example: a single 12-byte tag gives
        // a length of 5 + 14 = 19, with entries at indices 4..17 and the checksum at 18.
        ArrayList<byte[]> abcEPCByte = new ArrayList<>();
        // Starts at 5 for the fixed bytes (header, two length bytes, command, checksum); each tag
        // then adds its data plus 2 bytes for the bank code and length.
        int kk = 5;
        for (byte[] bytes : tagDataList) {
            kk += bytes.length + 2;
            byte[] bytes1 = new byte[bytes.length + 2];
            // The memory bank codes are reserved 0x00, epc 0x01, tid 0x02 and user 0x03; any other
            // value falls back to the epc code.
            switch (storageLocation) {
                case reserved:
                    // 保留区（ACCESS PASSWORD）
                    bytes1[0] = (byte) 0x00;
                    break;
                case epc:
                    bytes1[0] = (byte) 0x01;
                    break;
                case tid:
                    bytes1[0] = (byte) 0x02;
                    break;
                case user:
                    bytes1[0] = (byte) 0x03;
                    break;
                default:
                    bytes1[0] = (byte) 0x01;
                    break;
            }
            // 数据长度
            bytes1[1] = (byte) (0xFF & bytes.length);
            int i = 2;
            for (byte b : bytes) {
                bytes1[i++] = b;
            }
            abcEPCByte.add(bytes1);
        }
        // The total length goes through a hex-string conversion into a byte array. Above 255,
        // element 1 is used as the low byte and element 0 as the high byte; otherwise the single
        // element is the low byte and the high byte is zero.
        byte[] countEPC = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(kk));
        byte[] sendByteData = new byte[kk];
        sendByteData[0] = (byte) 0x66;
        // 命令总长度：低位在前
        if (kk > 255) {
            sendByteData[1] = countEPC[1];//低八位
            sendByteData[2] = countEPC[0];//高八位
        } else {
            sendByteData[1] = countEPC[0];//低八位
            sendByteData[2] = 0x00;//高八位
        }
        sendByteData[3] = (byte) 0x1a;
        // `kk` is reused as the write cursor from index 4. After all entries are copied it equals
        // length - 1, which is the checksum slot.
        kk = 4;
        for (byte[] bytes : abcEPCByte) {
            for (byte b : bytes) {
                sendByteData[kk++] = b;
            }
        }
        // The checksum is computed over the whole array while its own slot is still zero, then
        // stored in that last slot.
        sendByteData[kk] = operateHelper.getCheckNum(sendByteData);
        return operateHelper.sendMessage(sendByteData, 0);
    }

    /**
     * 构建打印发送数据
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {
        // Frame layout: a 17-byte header (indices 0..16), the dot data from index 17, and a final
        // checksum byte, so the length is data + 18. Example: 100 data bytes give 118, with the
        // data at 17..116 and the checksum at 117.
        int kk = dotData.length + 18;
        byte[] sendByteData = new byte[kk];
        sendByteData[0] = (byte) 0x66;
        // 命令总长度：低位在前
        byte[] countNumber = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(kk));
        if (kk > 255) {
            sendByteData[1] = countNumber[1];//低八位
            sendByteData[2] = countNumber[0];//高八位
        } else {
            sendByteData[1] = countNumber[0];//低八位
            sendByteData[2] = 0x00;//高八位
        }
        sendByteData[3] = (byte) 0x1b;
        int darkness = operateHelper.getDarkness();
        // A darkness of 0 or less sends the maximum 5-bit value 31. A positive value keeps only
        // its low 5 bits, so 40 becomes 8.
        int darknessBits = 31;
        if (darkness > 0) {
            darknessBits = darkness & 0x1F;
        }
        // 未设置ddf间隙补偿值时按标签间隙类型设置
        if (operateHelper.getDdfGap() < 0) {
            // 在D7~D5位中设置标签间隙类型
            switch (operateHelper.getLabelClearanceType()) {
                case blackmark:
                    // 黑标
                    sendByteData[4] = (byte) (darknessBits | 0x40);
                    break;
                case ddf:
                    // DDF
                    sendByteData[4] = (byte) (darknessBits | 0x20);
                    break;
                case translucent:
                    // 透光标签
                    sendByteData[4] = (byte) (darknessBits);
                    break;
                default:
                    // An unrecognised gap type sets all three top bits (0xE0). For example,
                    // blackmark with darkness 8 gives 0x48.
                    sendByteData[4] = (byte) (darknessBits | 0xE0);
                    break;
            }
        } else {
            // Once a DDF gap compensation value is set (0 or more), the DDF flag 0x20 is sent
            // whatever the label gap type is.
            sendByteData[4] = (byte) (darknessBits | 0x20);
        }
        int cutType = operateHelper.getLabelCutType();
        // A cut type below 0 falls back to 7. By Java precedence the next line is cutBits | ((value
        // << 3) & 0x18), so cut 2 with save value 1 gives 0x0A.
        int cutBits = 7;
        if (cutType >= 0) {
            cutBits = cutType & 0x07;
        }
        // D2~D0位设置切刀类型，D4~D3位设置标签存储类型
        sendByteData[5] = (byte) (cutBits | operateHelper.getLabelSaveType().getValue() << 3 & 0x18);
        // 打印总张数：低位在前
        countNumber = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getPrintListCount() * operateHelper.getPrintCounts()));
        // The total count is label count × copies, for example 3 labels × 2 copies = 6. It is
        // encoded low byte first, like the frame length.
        if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() > 255) {
            sendByteData[6] = countNumber[1];//低八位
            sendByteData[7] = countNumber[0];//高八位
        } else {
            sendByteData[6] = countNumber[0];//低八位
            sendByteData[7] = 0x00;//高八位
        }
        // 当前打印张数：低位在前
        countNumber = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getCurrPrintNum()));
        // The current sheet number is set by `run` before each copy, so it counts from 1 up to the
        // total.
        if (operateHelper.getCurrPrintNum() > 255) {
            sendByteData[8] = countNumber[1];//低八位
            sendByteData[9] = countNumber[0];//高八位
        } else {
            sendByteData[8] = countNumber[0];//低八位
            sendByteData[9] = 0x00;//高八位
        }
        sendByteData[10] = (byte) 0x01;
        // 标签打印位置X，低位在前
        countNumber = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        // `labelSize` carries the scaled left position that `run` computes from the label
        // rectangle, encoded low byte first.
        if (labelSize > 255) {
            sendByteData[11] = countNumber[1];//低八位
            sendByteData[12] = countNumber[0];//高八位
        } else {
            sendByteData[11] = countNumber[0];//低八位
            sendByteData[12] = 0x00;//高八位
        }
        // 打印高度，低位在前
        countNumber = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 255) {
            sendByteData[13] = countNumber[1];//低八位
            sendByteData[14] = countNumber[0];//高八位
        } else {
            sendByteData[13] = countNumber[0];//低八位
            sendByteData[14] = 0x00;//高八位
        }
        // 剩余点阵数量，最大255
        sendByteData[15] = (byte) (remainingStrips <= 255 ? remainingStrips & 0xFF : 0xFF);
        sendByteData[16] = (byte) 0x00;
        // The dot bytes are copied in starting right after the header, which leaves only the last
        // slot for the checksum.
        int kk1 = 17;
        for (byte b : dotData) {
            sendByteData[kk1++] = b;
        }
        sendByteData[sendByteData.length - 1] = operateHelper.getCheckNum(sendByteData);
        return operateHelper.sendMessage(sendByteData, 0, true, 10000);
    }

    /**
     * 构建打印发送对应状态下的数据
     */
    private byte[] operateShakeHand(PrintTaskState printTaskState) {
        // Fixed 6-byte frame: 0x66, length 6 low byte first, command 0x10, the sub-command and the
        // checksum. For example, pause sends 66 06 00 10 01 followed by its checksum.
        byte[] sendByteData = new byte[6];
        sendByteData[0] = (byte) 0x66;
        sendByteData[1] = (byte) 0x06;
        sendByteData[2] = (byte) 0x00;
        sendByteData[3] = (byte) 0x10;
        switch (printTaskState) {
            case search:
                sendByteData[4] = (byte) 0x00;
                break;
            case pause:
                sendByteData[4] = (byte) 0x01;
                break;
            case restore:
                sendByteData[4] = (byte) 0x02;
                break;
            case cancel:
                sendByteData[4] = (byte) 0x03;
                break;
        }
        sendByteData[5] = operateHelper.getCheckNum(sendByteData);
        return operateHelper.sendMessage(sendByteData, 0, true, 10000);
    }

    /**
     * Polls and steers the printer before each copy. It applies program-side pause and resume by
     * sending pause or restore until the reply is no longer `resend`, queries status, and mirrors
     * pauses or resumes made on the printer into the helper flags and callbacks. It returns when
     * the reply is outside resend/pause/error/wait, such as success, or when the stop flag is set.
     */
    private void operateShakeHandCommand() {
        // An earlier exit returns at once without polling. No reply is turned into `resend` so
        // that the loop runs at least one status query.
        if (lastResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.exit) {
            // 异常退出
            return;
        } else if (lastResponse.responseType == ResponseType.resnull) {
            // 无应答
            lastResponse.responseType = ResponseType.resend;
        }
        // Remembers the last status code already reported, so a code that repeats across polls is
        // forwarded only once. It is reset to 0 on resume and success so the same code can be
        // reported again later.
        int oldResType = 0;
        while ((lastResponse.responseType == ResponseType.resend
        || lastResponse.responseType == ResponseType.pause
        || lastResponse.responseType == ResponseType.error
        || lastResponse.responseType == ResponseType.wait) && !operateHelper.isStopPrintThread()) {
            // While a pause request is recorded, the type is forced to `pause` so that the loop
            // keeps polling.
            if (lastResponse.requestType == RequestType.pause) {
                lastResponse.responseType = ResponseType.pause;
            }
            if (lastResponse.requestType == RequestType.cancel) {
                // 终止
                lastResponse.responseType = ResponseType.exit;
                break;
            }
            // The program asked to pause and the printer is not yet marked auto-paused. The code
            // sets the mark first, so this branch fires only once per pause.
            if (operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                // 按下暂停按钮
                System.out.println("程序请求暂停打印操作！");
                operateHelper.setPrinterAutoPause(true);
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) {
                    // 发送暂停指令
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                }
            }
            // The program has cleared its pause while the printer is still marked paused, so
            // restore is sent until the printer stops asking for a resend.
            if (!operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                // 按下恢复按钮
                System.out.println("程序请求恢复打印操作！");
                operateHelper.setPrinterAutoPause(false);
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) {
                    // 发送恢复指令
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                }
                oldResType = 0;
            }
            // 查询打印状态
            lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
            // Treating an error as auto-pause means that, if the program is not paused, the next
            // pass takes the resume branch and sends restore.
            if (lastResponse.responseType == ResponseType.error) {
                operateHelper.setPrinterAutoPause(true);
            }
            // A pause that neither the program nor an earlier mark explains came from the printer,
            // so the pause callback (34) fires once before the mark is set.
            if (lastResponse.responseType == ResponseType.pause) {
                if (!operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                    // 打印机上按下暂停按钮
                    System.out.println("打印机请求暂停打印操作！");
                    // 回调暂停状态
                    operateHelper.callbackPrinterOperateInterface(34);
                }
                operateHelper.setPrinterAutoPause(true);
            }
            // Success ends the loop after this pass because it is not in the loop condition.
            // Callback 36 fires only when both the program pause and the auto-pause mark were set.
            if (lastResponse.responseType == ResponseType.success) {
                if (operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                    // 打印机上按下恢复按钮
                    System.out.println("打印机请求恢复打印操作！");
                    // 回调恢复打印状态
                    operateHelper.callbackPrinterOperateInterface(36);
                }
                operateHelper.setPrinterAutoPause(false);
                oldResType = 0;
            }
            // If the code is unchanged since the last report, the loop skips the reporting below
            // and polls again.
            if (oldResType == lastResponse.code) {
                continue;
            }
            // Code 0 only refreshes the progress texts, choosing pausing or printing wording from
            // the program pause flag. Any other code is forwarded to the callback.
            if (lastResponse.code == 0) {
                if (operateHelper.isPausePrintThread()) {
                    ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                    ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                } else {
                    ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                    ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                }
                ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                ixvodorPrinterAsyncProgress.footerMessage = "";
            } else {
                operateHelper.callbackPrinterOperateInterface(lastResponse.code);
            }
            oldResType = lastResponse.code;
        }
    }

    /**
     * Does nothing unless the helper reports that a stop is in progress. Otherwise it sends cancel
     * until the reply is no longer `resend`; `lastResponse` is not updated.
     */
    private void operateCancelCommand() {
        if (!operateHelper.isStoppingPrintThread()) {
            // 非取消中状态
            return;
        }
        ResponseType responseType = ResponseType.resend;
        while (responseType == ResponseType.resend) {
            // 重发状态则继续发送取消指令
            responseType = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel)).responseType;
        }
    }

    @Override
    public void run() {
        // Stages in order: wait for a connection, wait out any connection check, reject a busy
        // serial port, wait for queued labels, send restore, then print. Each wait checks the stop
        // flag and reports 777 on cancel. Any exception thrown in the job reports code 2.
        try {
            // Allows at most 10 checks 100 ms apart, about one second, before reporting a
            // connection failure (23).
            int kk_wait = 0;
            while (!operateHelper.isConnected() && kk_wait < 10) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                kk_wait++;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (kk_wait >= 10 && !operateHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                operateHelper.callbackPrinterOperateInterface(23);
                return;
            }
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
            // A busy serial port ends the job with code 40 before anything is sent.
            if (operateHelper.isSerialWorking()) {
                // 打印机串口被占用异常
                System.out.println("打印机串口被占用！");
                operateHelper.callbackPrinterOperateInterface(40);
                return;
            }
            // 等待打印任务
            while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                // The waiting texts are rewritten on each 5 ms pass until the dot-array thread
                // reports a queued label.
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

            // 查询打印机状态并自恢复暂停为运行状态
            while (lastResponse.responseType == ResponseType.resend) {
                // Sends restore while the stored reply is `resend`, so a printer left paused is
                // set running before the first copy.
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }

            if (!operateHelper.isHiddenPrintButton()) {
                // 刷新进度框恢复按钮文本
                ixvodorPrinterAsyncProgress.refreshProgressButton(operateHelper.isPausePrintThread());
            }

            // The outer loop walks the labels and the inner loop counts copies from 1. The sheet
            // number is copies × label index + copy, so with 3 copies, label 1 copy 2 is sheet 5.
            for (int kk1 = 0; kk1 < operateHelper.getPrintListCount(); kk1++) {
                for (int kk2 = 1; kk2 <= operateHelper.getPrintCounts(); kk2++) {
                    // 每次打印需要查询打印机状态,恢复自动暂停
                    operateShakeHandCommand();
                    // After the poll, an exit or no-reply result ends the job with -1. A reply of
                    // `exit` means the cancel came from the printer.
                    if (lastResponse.responseType == ResponseType.exit
                            || lastResponse.responseType == ResponseType.resnull) {
                        if (lastResponse.responseType == ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }


                    // If a program stop is seen here, cancel is sent to the printer only when at
                    // least one sheet was already sent, and the job ends with 777.
                    if (operateHelper.isStopPrintThread()) {
                        // 执行取消操作
                        System.out.println("程序请求取消打印操作！");
                        if (operateHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }
                    // Re-arms the send loops below; without this reset, a success left by the poll
                    // would skip the RFID and strip sends.
                    lastResponse.responseType = ResponseType.resend;
                    operateHelper.setCurrPrintNum(operateHelper.getPrintCounts() * kk1 + kk2);
                    // When the total minus the current sheet reaches 0, this is the last sheet, so
                    // the pause button is hidden unless a pause is active.
                    if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() - operateHelper.getCurrPrintNum() <= 0
                            && !operateHelper.isPrinterAutoPause()
                            && !operateHelper.isPausePrintThread()) {
                        // 最后一张时隐藏暂停按钮
                        ixvodorPrinterAsyncProgress.hiddenProgressButton();
                    }
                    // Waits until a label is queued and its dot data exists. A stopped dot-array
                    // thread ends the job with -1, because no more data will arrive.
                    while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0
                            || operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        if (operateHelper.isStopPrintThread()) {
                            // 执行取消操作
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
                        // 等待点阵数据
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
                    // For RFID printers the job stops with 14 only if both the RFID list and the
                    // dot list are empty; other printers need dot data.
                    if (operateHelper.isRFIDPrinter()) {
                        if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                            System.out.println("无打印内容！");
                            if (operateHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            operateHelper.callbackPrinterOperateInterface(14);
                            return;
                        }
                    } else {
                        if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                            System.out.println("无打印内容！");
                            if (operateHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            operateHelper.callbackPrinterOperateInterface(14);
                            return;
                        }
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

                    // Only the head entry is used; the RFID lists are popped together with the dot
                    // list after all copies of a label, so every copy writes the same tag data.
                    String rfidString = "";
                    if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                        rfidString = operateHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    }

                    if (!rfidString.isEmpty()) {
                        ixvodorPrinterOperateAPI.RFIDStorageLocation rfidStorageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        if (operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                            rfidStorageLocation = operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        ixvodorPrinterOperateAPI.RFIDStorageByteType rfidStorageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        if (operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                            rfidStorageByteType = operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        // Double-byte mode takes the string as hex digits. Any non-hex character
                        // ends the job with 41, and an odd length is padded with '0', so "ABC"
                        // becomes "ABC0".
                        if (rfidStorageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                            if (!rfidString.matches("^[A-Fa-f0-9]+$")) {
                                System.out.println("RFID内容（" + rfidString + "），不符合双字节类型存储规则！");
                                if (operateHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                operateHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                            if ((rfidString.length() % 2) != 0) {
                                rfidString = rfidString + "0";
                            }
                        }
                        byte[] bytes;
                        switch (rfidStorageByteType) {
                            case double_byte:
                                // Each pair of hex digits becomes one byte, so "ABC0" gives the
                                // two bytes 0xAB and 0xC0.
                                bytes = new byte[rfidString.length() / 2];
                                for (int nn = 0; nn < rfidString.length(); nn += 2) {
                                    char hc = rfidString.charAt(nn);
                                    char lc = rfidString.charAt(nn + 1);
                                    bytes[nn / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(hc, lc);
                                }
                                break;
                            case single_byte:
                            default:
                                // 默认用单字节保存数据
                                String rfidOnlyString = ixvodorPrinterByteHelper.toHexString(rfidString);
                                // Single-byte mode converts the text to a hex string. An empty
                                // result writes nothing, and longer results are cut to 256 hex
                                // digits, which is 128 bytes.
                                if (rfidOnlyString.isEmpty()) {
                                    bytes = null;
                                } else {
                                    if (rfidOnlyString.length() > 256) {
                                        // 最大限制为128个字节长度
                                        rfidOnlyString = rfidOnlyString.substring(0, 256);
                                    }
                                    bytes = ixvodorPrinterByteHelper.HexString2Bytes(rfidOnlyString);
                                }
                                break;
                        }
                        if (bytes != null) {
                            // Pads to an even byte count with a trailing 0x00, so 3 bytes become
                            // 4.
                            if ((bytes.length % 2) != 0) {
                                byte[] bytes1 = new byte[bytes.length + 1];
                                System.arraycopy(bytes, 0, bytes1, 0, bytes.length);
                                bytes1[bytes1.length - 1] = (byte) 0x00;
                                bytes = bytes1;
                            }
                            // 将补齐为偶数长度的数据添加到列表当中
                            ArrayList<byte[]> listEPCByte = new ArrayList<>();
                            listEPCByte.add(bytes);
                            // Resends the RFID write frame while the printer answers `resend`.
                            while (lastResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                                // 发送结果是重发状态则继续发送
                                lastResponse = parsingResponseByteArray(operate1ACommand(listEPCByte, rfidStorageLocation));
                            }
                            // On a failed write, decrementing `kk2` before `continue` makes the
                            // for-loop redo the same copy, starting again from the status poll.
                            if (lastResponse.responseType == ResponseType.resnull
                                    || lastResponse.responseType == ResponseType.error
                                    || lastResponse.responseType == ResponseType.reprint) {
                                // 写入失败，重新处理当前张
                                kk2--;
                                continue;
                            }
                            // Re-arms the send loop for the strips of this copy.
                            lastResponse.responseType = ResponseType.resend;
                        }
                    }

                    // 获取当前点阵图片
                    ArrayList<ixvodorPrinterByteArrayHelper> dotArrayByteList = operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                    // A missing or empty strip list skips this copy without updating the sent
                    // count.
                    if (dotArrayByteList == null || dotArrayByteList.size() <= 0) {
                        // 当前点阵没有的话继续打印
                        continue;
                    }
                    boolean exitFlag = false;
                    int printLeftPosition = 0;
                    // The left position is taken from the label rectangle of the current label:
                    // element 1 for print directions 0 and 2, element 0 otherwise. It is then
                    // scaled by `CreateS1DotArray.verticalScale` through `MathFloat`.
                    float horizontalScale = CreateS1DotArray.verticalScale;
                    // 打印方向为0或2时取标签高度
                    if (operateHelper.getPrintDirect() == 0 || operateHelper.getPrintDirect() == 2) {
                        printLeftPosition = operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(kk1)[1];
                        printLeftPosition = ixvodorPrinterManager.MathFloat(printLeftPosition * horizontalScale);
                    } else {
                        // 否则取标签宽度
                        printLeftPosition = operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(kk1)[0];
                        printLeftPosition = ixvodorPrinterManager.MathFloat(printLeftPosition * horizontalScale);
                    }
                    // Strips go out in order. `count` is the number of strips still to follow, so
                    // 4 strips send 3, 2, 1 and 0.
                    for (int k = 0; k < dotArrayByteList.size(); k++) {
                        ixvodorPrinterByteArrayHelper byteArrayHelper = dotArrayByteList.get(k);
                        int count = dotArrayByteList.size() - k - 1;
                        while (lastResponse.responseType == ResponseType.resend) {
                            // 发送结果是重发状态则继续发送
                            lastResponse = parsingResponseByteArray(operate1BCommand(byteArrayHelper.getByteArray(),
                                    count, byteArrayHelper.getHeight(), printLeftPosition));
                        }
                        // While the printer says wait, its status is polled; a `resend` reply is
                        // turned back into `wait` so polling continues rather than resending the
                        // strip.
                        while (lastResponse.responseType == ResponseType.wait) {
                            lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                            if (lastResponse.responseType == ResponseType.resend) {
                                lastResponse.responseType = ResponseType.wait;
                            }
                        }
                        // A printer exit request does not stop the strip loop; the flag is checked
                        // after the copy completes.
                        if (lastResponse.responseType == ResponseType.exit) {
                            // 打印机请求退出
                            exitFlag = true;
                        }
                        if (lastResponse.responseType == ResponseType.resnull) {
                            operateHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        // An error or reprint reply drops the remaining strips and, through
                        // `kk2--` and the check after the loop, reprints the whole copy.
                        if (lastResponse.responseType == ResponseType.resnull
                                || lastResponse.responseType == ResponseType.error
                                || lastResponse.responseType == ResponseType.reprint) {
                            // 重新打印当前张
                            kk2--;
                            break;
                        }
                        // Re-arms the send loop for the next strip.
                        lastResponse.responseType = ResponseType.resend;
                    }
                    if (lastResponse.responseType == ResponseType.resnull) {
                        // 过程中异常退出
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    // The strip loop broke off for a reprint, so this skips the sent-count update
                    // and the 999 callback and retries the copy.
                    if (lastResponse.responseType == ResponseType.resnull
                            || lastResponse.responseType == ResponseType.error
                            || lastResponse.responseType == ResponseType.reprint) {
                        // 重新打印当前张，不更新已发送张数
                        continue;
                    }
                    // Records the finished sheet using the same numbering as the current sheet and
                    // reports 999 for it.
                    operateHelper.setSendPrintNum(operateHelper.getPrintCounts() * kk1 + kk2);
                    System.out.println("======打印第" + operateHelper.getSendPrintNum() + "张，结束======");
                    operateHelper.callbackPrinterOperateInterface(999);
                    // If the printer asked to exit and sheets remain, cancel is sent and the job
                    // ends with -1; on the final sheet the job simply completes.
                    if (exitFlag && operateHelper.getSendPrintNum() < operateHelper.getPrintListCount() * operateHelper.getPrintCounts()) {
                        System.out.println("打印机请求取消打印操作！");
                        operateCancelCommand();
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                }
                // 移除第一张已经打印图片
                if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                    // Once all copies of a label are done, the head entries of the dot list and
                    // the three RFID lists are removed, and the waiting count goes down by one, so
                    // the next label becomes index 0.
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
            // 结束操作
            operateHelper.callbackPrinterOperateInterface(0);
            // Code 0 is reported only after every label and copy has passed through the loops.
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            // Any exception in the job is logged with its message and reported as code 2.
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            operateHelper.callbackPrinterOperateInterface(2);
        }
    }
}
