/*
 * Runs one print job for a P-series printer and speaks a byte protocol to it. It waits for the
 * connection and for label images from the dot-array thread. Then, for each list entry and each
 * copy, it polls printer status, may write RFID data, and sends the image in strips, reporting
 * results through numeric callbacks. Every packet uses one frame: head byte 0x66, a two-byte
 * length, a type byte, the payload and a trailing checksum from operateHelper. The shared
 * responseResult is reset to resend before each send so the retry loops fire, and its final value
 * decides whether to continue, redo the copy or stop.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * 类描述：普通P系列相关运行操作
 */
class OperateP51PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {
    /**
     * Source of every setting, flag, send, checksum and callback used below; the same helper is
     * also handed to the parsing base class.
     */
    private final ixvodorPrinterOperateHelper operateHelper;
    /**
     * The last parsed printer reply, shared by run and operateShakeHandCommand. Its responseType
     * also acts as the loop flag: each send loop repeats while it reads resend.
     */
    private ixvodorPrinterParsingProtocol.ResponseResult responseResult = new ixvodorPrinterParsingProtocol.ResponseResult();

    /**
     * 普通P系列相关运行操作
     *
     * @param operateHelper 底部类
     */
    public OperateP51PrinterRunnable(ixvodorPrinterOperateHelper operateHelper) {
        super(operateHelper);
        this.operateHelper = operateHelper;
    }

    /**
     * 写入RFID内容
     *
     * @param tagDataList         数据
     * @param storageLocation 存储区域
     * @return 返回
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {
        // Fixed overhead before any tag: head (1) + length (2) + type (1) + checksum (1) = 5
        // bytes.
        int totalLength = 5;
        int storageLocationCode;
        int index;

        // Each tag is built as its own TLV array first, because totalLength must be known before
        // the frame can be allocated.
        ArrayList<byte[]> tlvsList = new ArrayList<>();
        for (byte[] value : tagDataList) {
            // Each tag adds its value bytes plus one type byte and one length byte.
            totalLength += value.length + 2;
            byte[] tlvsByteArray = new byte[value.length + 2];//T(1个字节) +L(1个字节)+V(任意长度)
            // Depends only on storageLocation, so every TLV in one call gets the same area code;
            // reserved 0, epc 1, tid 2, user 3, and anything else falls back to the epc code.
            switch (storageLocation) {
                case reserved:
                    storageLocationCode = 0;
                    break;
                case epc:
                    storageLocationCode = 1;
                    break;
                case tid:
                    storageLocationCode = 2;
                    break;
                case user:
                    storageLocationCode = 3;
                    break;
                default:
                    storageLocationCode = 1;
                    break;
            }
            tlvsByteArray[0] = (byte) storageLocationCode;
            // The L field is a single byte, so only the low eight bits of the value length are
            // stored.
            tlvsByteArray[1] = (byte) (value.length & 0xff);
            index = 2;
            for (byte byteChar : value) {
                tlvsByteArray[index] = byteChar;
                index++;
            }
            tlvsList.add(tlvsByteArray);
        }

        // Example: one 4-byte tag gives totalLength 5 + 6 = 11, so TLV bytes fill indexes 4 to 9
        // and the checksum sits at index 10.
        byte[] byteArray = new byte[totalLength];
        byteArray[0] = (byte) 0x66;
        // Fills the two-byte length field at indexes 1 and 2. Above 255 the helper's two bytes are
        // written in reverse order; otherwise its single byte goes to index 1 and index 2 is zero.
        // The same pattern is used for every two-byte field in this class.
        byte[] byteLength = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(totalLength));
        if (totalLength > 255) {
            byteArray[1] = byteLength[1];
            byteArray[2] = byteLength[0];
        } else {
            byteArray[1] = byteLength[0];
            byteArray[2] = 0x00;
        }
        // Type byte for the RFID write; the TLVs start right after it at index 4.
        byteArray[3] = (byte) 0x1A;
        index = 4;
        for (byte[] tlvsByteArray : tlvsList) {
            for (byte temByte : tlvsByteArray) {
                byteArray[index] = temByte;
                index++;
            }
        }
        // The checksum is computed last, after every other byte is in place, while its own slot
        // still holds zero.
        byteArray[totalLength - 1] = operateHelper.getCheckNum(byteArray);
        // The raw reply is returned unparsed; callers pass it to parsingResponseByteArray and
        // resend while the result says resend.
        return operateHelper.sendMessage(byteArray, 0);
    }

    /**
     * 打印命令
     *
     * @param dotData   打印数据
     * @param remainingStrips  当前页
     * @param stripHeight  打印高度
     * @param labelSize 打印偏移
     * @return 结果
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {
        int byteLength = dotData.length;
        // The 17 header bytes (indexes 0 to 16) plus one checksum byte make up the 18 bytes of
        // overhead; for 100 bytes of dot data the frame is 118 bytes, with data at 17 to 116 and
        // the checksum at 117.
        int length = byteLength + 18;
        byte[] byteArray = new byte[length];
        byteArray[0] = (byte) 0x66;
        byte[] byteLength2 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(length));
        if (length > 255) {
            byteArray[1] = byteLength2[1];
            byteArray[2] = byteLength2[0];
        } else {
            byteArray[1] = byteLength2[0];
            byteArray[2] = 0x00;
        }
        byteArray[3] = (byte) 0x1B;//发送到打印机的数据
        //flag
        byte printMode;
        // Darkness fills the low five bits of byte 4. A positive value is masked to 0..31 (40
        // becomes 8); zero or negative becomes the maximum, 0x1F.
        int darkness = operateHelper.getDarkness();//浓度
        if (darkness > 0) {
            darkness = darkness & 0x1F;
        } else {
            darkness = 0x1F;
        }
        // A negative DDF gap means the label clearance type picks the top three bits: translucent
        // 0x00, ddf 0x20, blackmark 0x40, others 0xE0. Darkness 10 with blackmark gives 0x4A.
        if (operateHelper.getDdfGap() < 0) {
            switch (operateHelper.getLabelClearanceType()) {
                case translucent:
                    printMode = (byte) (darkness | 0x00);
                    break;
                case ddf:
                    printMode = (byte) (darkness | 0x20);
                    break;
                case blackmark:
                    printMode = (byte) (darkness | 0x40);
                    break;
                default:
                    printMode = (byte) (darkness | 0xE0);
                    break;
            }
        } else {
            // Any gap of zero or more forces the ddf bits, whatever clearance type is set.
            printMode = (byte) (darkness | 0x20);
        }
        byteArray[4] = printMode;
        // Cut type fills the low three bits of byte 5; a negative value becomes 0x07.
        int cutFlag = operateHelper.getLabelCutType();
        if (cutFlag >= 0) {
            cutFlag = cutFlag & 0x07;
        } else {
            cutFlag = 0x07;
        }
        // The save type value is shifted into bits 3 and 4, so only values 0 to 3 survive the
        // mask. Cut 2 with save 1 gives 0x02 | 0x08 = 0x0A.
        int saveFlag = operateHelper.getLabelSaveType().getValue() << 3 & 0x18;
        byte printerHeadByte = (byte) (cutFlag | saveFlag);
        byteArray[5] = printerHeadByte;
        // Bytes 6 and 7 carry the whole job size, list count times copies per entry; 4 entries
        // times 3 copies sends 12.
        byte[] byteDownPage2 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getPrintListCount() * operateHelper.getPrintCounts()));
        if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() > 255) {
            byteArray[6] = byteDownPage2[1];
            byteArray[7] = byteDownPage2[0];
        } else {
            byteArray[6] = byteDownPage2[0];
            byteArray[7] = 0x00;
        }
        // Bytes 8 and 9 carry the running label number that run stores before each label.
        byte[] byteCurrentPage2 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getCurrPrintNum()));
        if (operateHelper.getCurrPrintNum() > 255) {
            byteArray[8] = byteCurrentPage2[1];
            byteArray[9] = byteCurrentPage2[0];
        } else {
            byteArray[8] = byteCurrentPage2[0];
            byteArray[9] = 0x00;
        }
        byteArray[10] = 0x01;
        // Bytes 11 and 12 carry the value run passes as imageLocality, the scaled label rectangle
        // coordinate.
        byte[] byteLocality2 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        if (labelSize > 255) {
            byteArray[11] = byteLocality2[1];
            byteArray[12] = byteLocality2[0];
        } else {
            byteArray[11] = byteLocality2[0];
            byteArray[12] = 0x00;
        }
        // Bytes 13 and 14 carry the pixel height of this strip.
        byte[] byteHeight2 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 255) {
            byteArray[13] = byteHeight2[1];
            byteArray[14] = byteHeight2[0];
        } else {
            byteArray[13] = byteHeight2[0];
            byteArray[14] = 0x00;
        }
        // Byte 15 holds how many strips of the label follow this one, capped at 255 because it is
        // one byte; it is 0 on the last strip.
        byte pageNum =  0x00;
        if (remainingStrips <= 255) {
            pageNum = (byte) (remainingStrips & 0xff);
        } else {
            pageNum = (byte) 0xff;
        }
        byteArray[15] = pageNum;
        byteArray[16] = (byte) 0x00;
        // Dot data is copied from index 17 up to the checksum slot, which is at byteLength + 17,
        // the frame's last index.
        int index = 17;
        for (byte temByte : dotData) {
            byteArray[index] = temByte;
            index++;
        }
        //校验字节
        byteArray[byteLength + 17] = operateHelper.getCheckNum(byteArray);
        return operateHelper.sendMessage(byteArray, 0, true, 10000);
    }

    /**
     * 取消打印
     */
    private void operateCancelCommand() {
        // Does nothing unless the helper reports the stop as in progress; callers call this only
        // after at least one label was sent.
        if (!operateHelper.isStoppingPrintThread()) {
            return;
        }
        // Starts at resend so the cancel handshake is sent at least once and repeated until the
        // printer gives any other answer.
        ixvodorPrinterParsingProtocol.ResponseType responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
        while (responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
            // The reply stays local, so the shared responseResult is not changed by a cancel.
            responseType = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel)).responseType;
        }
    }

    /**
     * 打印机状态
     *
     * @param printTaskState 状态
     * @return 结果
     */
    private byte[] operateShakeHand(PrintTaskState printTaskState) {
        byte[] byteArray = new byte[6];//HEAD(1个字节)+LENGTH(2个字节)+TYPE(1个字节)+VALUE(1个字节)+VALIDATION(1个字节)
        byteArray[0] = (byte) 0x66;
        // The frame length is fixed at 6, matching the array size, because the handshake always
        // carries one value byte.
        byteArray[1] = (byte) 0x06;
        byteArray[2] = (byte) 0x00;
        byteArray[3] = (byte) 0x10;
        //VALUE
        switch (printTaskState) {
            case search:
                byteArray[4] = (byte) 0x00;
                break;
            case pause:
                byteArray[4] = (byte) 0x01;
                break;
            case restore:
                byteArray[4] = (byte) 0x02;
                break;
            case cancel:
                byteArray[4] = (byte) 0x03;
                break;
        }
        // As in the other builders, the checksum comes only after the value byte is written.
        byteArray[5] = operateHelper.getCheckNum(byteArray);
        return operateHelper.sendMessage(byteArray, 0, true, 10000);
    }

    /**
     * 打印机状态
     */
    private void operateShakeHandCommand() {
        // Once a cancel has been recorded as exit, no further status polling happens; run checks
        // for exit right after this returns.
        if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.exit) {
            return;
        }
        // A missing reply is turned into resend so the polling loop below runs and asks the
        // printer again.
        if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
            responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
        }
        // Holds the last reply code already reported. Only a change of code fires a callback or a
        // progress update, so a repeated code is reported once; code 5 then 5 gives one callback.
        int showMessageCode = 0;
        // Polling continues while the printer is busy, paused, in error or waiting. It ends on
        // success or any other reply, or when the program stops the job.
        while ((responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend
                || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.pause
                || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.error
                || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.wait)
                && !operateHelper.isStopPrintThread()) {
            //主动请求取消
            if (responseResult.requestType == ixvodorPrinterParsingProtocol.RequestType.cancel) {
                // A cancel request carried in the last parsed reply ends polling with exit, which
                // run turns into the -1 callback.
                responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.exit;
                return;
            }
            //主动暂停打印处理
            if (responseResult.requestType == ixvodorPrinterParsingProtocol.RequestType.pause) {
                responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.pause;
            }
            // The program asked to pause and the printer is not yet marked paused, so the flag is
            // set first and then a pause handshake is sent until the printer gives a non-resend
            // reply.
            if (operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                System.out.println("程序请求暂停打印操作！");
                operateHelper.setPrinterAutoPause(true);
                responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                while (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                    responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                }
            }
            //主动恢复打印处理
            if (!operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                System.out.println("程序请求恢复打印操作！");
                // The mirror case: the program resumed while the printer was marked paused, so a
                // resume handshake is sent and the reported code is reset.
                operateHelper.setPrinterAutoPause(false);
                responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                while (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                    responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                    showMessageCode = 0;
                }
            }
            // After any pause or resume step, a status query decides the next loop step; its reply
            // overwrites the shared result.
            responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
            // A printer error is treated as an automatic pause, so a later success reply goes
            // through the resume branch.
            if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.error) {
                operateHelper.setPrinterAutoPause(true);
            }
            //暂停打印处理
            if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.pause) {
                // The pause callback (34) fires only when neither the program nor an earlier reply
                // had already paused the job, so it is not repeated on each poll.
                if (!operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    operateHelper.callbackPrinterOperateInterface(34);
                }
                operateHelper.setPrinterAutoPause(true);
            }
            //恢复打印处理
            if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.success) {
                // The resume callback (36) fires only when both flags show a pause in force;
                // success always clears the auto-pause flag and the reported code.
                if (operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    operateHelper.callbackPrinterOperateInterface(36);
                }
                operateHelper.setPrinterAutoPause(false);
                showMessageCode = 0;
            }
            //进度显示处理
            if (showMessageCode != responseResult.code) {
                // A nonzero code goes straight to the callback. A code of zero instead refreshes
                // the progress text, pausing or printing, with the total count.
                if (responseResult.code != 0) {
                    operateHelper.callbackPrinterOperateInterface(responseResult.code);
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
                showMessageCode = responseResult.code;
            }
        }
    }

    @Override
    public void run() {
        try {
            // Waits up to 10 polls of 100 ms for the connection, checking for a program stop on
            // each poll.
            int count = 0;
            while (!operateHelper.isConnected() && count < 10) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                count += 1;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Still not connected after 10 tries: logs a connection error and reports code 23.
            if (count >= 10 && !operateHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                operateHelper.callbackPrinterOperateInterface(23);
                return;
            }
            // Waits in 10 ms steps for any connection check to finish before touching the port,
            // still honouring a stop.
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
            // A busy serial port aborts the job with code 40 before anything is sent.
            if (operateHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                operateHelper.callbackPrinterOperateInterface(40);
                return;
            }
            //等待图片生成线程工作完成
            while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                // Shows the waiting text until the dot-array thread reports at least one rendered
                // label in its wait count.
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
            //发送恢复指令，直到打印机应答
            while (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                // Sends a resume handshake until the printer gives a non-resend reply. The loop
                // runs only if the shared result starts as resend; any other starting value skips
                // it.
                responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }
            //显示进度取消按钮
            if (!operateHelper.isHiddenPrintButton()) {
                // The progress button is shown with the current pause state unless the caller
                // asked to hide it.
                ixvodorPrinterAsyncProgress.refreshProgressButton(operateHelper.isPausePrintThread());
            }
            //列表
            for (int l = 0; l < operateHelper.getPrintListCount(); l++) {
                //份数
                for (int i = 1; i <= operateHelper.getPrintCounts(); i++) {
                    // Polls status before every copy, handling pause, resume and reply codes, and
                    // returns once the printer is ready or the job ends.
                    operateShakeHandCommand();
                    // exit means the printer or a cancel request ended the job and resnull means
                    // no reply; both report -1 and stop.
                    if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.exit
                            || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
                        if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    // On a program stop, the printer is told to cancel only if some label was
                    // already sent; the job then reports 777.
                    if (operateHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        if (operateHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }
                    // Re-arms the shared flag so the next send loops, RFID or image, run at least
                    // once.
                    responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                    // The label number counts across list entries: with 3 copies each, entry l = 1
                    // and copy i = 2 give label 5.
                    operateHelper.setCurrPrintNum(operateHelper.getPrintCounts() * l + i);
                    //隐藏进度取消按钮
                    if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() - operateHelper.getCurrPrintNum() <= 0) {
                        // On the last label the cancel button is hidden, unless the job is paused
                        // by the printer or the program.
                        if (!operateHelper.isPrinterAutoPause() && !operateHelper.isPausePrintThread()) {
                            ixvodorPrinterAsyncProgress.hiddenProgressButton();
                        }
                    }
                    //判断是否有数据
                    while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 ||
                            operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        // While no rendered data is ready, a program stop or a dead dot-array
                        // thread ends the job, after cancelling if labels were already sent.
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
                    //判断是否有数据
                    boolean isNullData;
                    // An RFID printer can print a label that has only RFID data; other printers
                    // need dot data.
                    if (operateHelper.isRFIDPrinter()) {
                        isNullData = (operateHelper.getDotArrayThreadClass().getRfidStringList().size() == 0
                                && operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0);
                    } else {
                        isNullData = operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0;
                    }
                    // With nothing to print, reports code 14 after cancelling any labels already
                    // sent.
                    if (isNullData) {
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
                    //RFID数据
                    boolean isBreak = false;
                    String rfidData = "";
                    // The head of each RFID list belongs to the current list entry; the heads are
                    // removed once all its copies are done.
                    if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                        rfidData = operateHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    }
                    if (!rfidData.isEmpty()) {
                        // Defaults used when the dot-array thread gave no area or byte type: the
                        // EPC area and single-byte encoding.
                        ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        if (operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                            storageLocation = operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        ixvodorPrinterOperateAPI.RFIDStorageByteType storageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        if (operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                            storageByteType = operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        //双字节类型处理
                        if (storageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                            // Double-byte data must be written in hex digits only. Otherwise the
                            // job stops with code 41, after cancelling any labels already sent.
                            if (!rfidData.matches("^[A-Fa-f0-9]+$")) {
                                System.out.println("RFID内容（" + rfidData + "），不符合双字节类型存储规则！");
                                if (operateHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                operateHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                            // An odd number of hex digits gets a trailing "0" so digits pair into
                            // bytes; "ABC" becomes "ABC0".
                            if (rfidData.length() % 2 != 0) {
                                rfidData = rfidData + "0";
                            }
                        }
                        byte[] writeData = null;
                        switch (storageByteType) {
                            case double_byte: {
                                // Each pair of hex digits becomes one byte, so "ABC0" gives two
                                // bytes.
                                writeData = new byte[rfidData.length() / 2];
                                for (int j = 0; j < rfidData.length(); j += 2) {
                                    char ch1 = rfidData.charAt(j);
                                    char ch2 = rfidData.charAt(j + 1);
                                    writeData[j / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(ch1, ch2);
                                }
                                break;
                            }
                            case single_byte:
                            default:
                                // Single-byte text is first turned into a hex string, then cut to
                                // 256 hex digits, at most 128 bytes, before conversion.
                                rfidData = ixvodorPrinterByteHelper.toHexString(rfidData);
                                if (!rfidData.isEmpty()) {
                                    if (rfidData.length() > 256) {
                                        rfidData = rfidData.substring(0, 256);
                                    }
                                    writeData = ixvodorPrinterByteHelper.HexString2Bytes(rfidData);
                                }
                                break;
                        }
                        if (writeData != null) {
                            // An odd byte count is padded with one zero byte; 3 bytes become 4.
                            if (writeData.length % 2 != 0) {
                                byte[] temDataArray = new byte[writeData.length + 1];
                                System.arraycopy(writeData, 0, temDataArray, 0, writeData.length);
                                temDataArray[writeData.length] = 0;
                                writeData = temDataArray;
                            }
                            ArrayList<byte[]> message = new ArrayList<>();
                            message.add(writeData);
                            // Resends the RFID write until the printer gives a non-resend reply.
                            while (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                                responseResult = parsingResponseByteArray(operate1ACommand(message, storageLocation));
                            }
                            //强制重打
                            if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull
                                    || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.error
                                    || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.reprint) {
                                // A failed RFID write redoes the same copy: i is lowered here and
                                // raised again by the for loop, and the image is skipped.
                                i -= 1;
                                isBreak = true;
                            } else {
                                responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                            }
                        }
                    }
                    // Image strips go out only when the RFID step did not ask for the copy to be
                    // redone.
                    if (!isBreak) {
                        //点阵数据
                        ArrayList<ixvodorPrinterByteArrayHelper> arrayList = operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                        //判断有效性
                        if (arrayList != null && arrayList.size() > 0) {
                            boolean showType = false;
                            float dotScale = CreateP51DotArray.dotScale;
                            int imageLocality;
                            // Directions 0 and 2 take the rectangle's second value and other
                            // directions its first, scaled by the dot scale. It is sent as the 1B
                            // offset for every strip of this entry.
                            if (operateHelper.getPrintDirect() == 0 || operateHelper.getPrintDirect() == 2) {
                                imageLocality = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(l)[1] * dotScale);
                            } else {
                                imageLocality = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(l)[0] * dotScale);
                            }
                            for (int j = 0; j < arrayList.size(); j++) {
                                ixvodorPrinterByteArrayHelper byteArrayHelper = arrayList.get(j);
                                // Number of strips still to follow; with 4 strips, j = 0..3 sends
                                // 3, 2, 1, 0.
                                int currentLine = (arrayList.size() - j - 1);
                                //图片数据
                                while (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                                    // Resends the strip until the printer gives a non-resend
                                    // reply.
                                    responseResult = parsingResponseByteArray(operate1BCommand(byteArrayHelper.getByteArray(), currentLine, byteArrayHelper.getHeight(), imageLocality));
                                }
                                // While the printer says wait, its status is queried. A resend
                                // reply is kept as wait so polling goes on, and the strip is not
                                // sent again.
                                while (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.wait) {
                                    responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                    if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                                        responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.wait;
                                    }
                                }
                                // The printer asked to stop. The current label is still finished,
                                // and the cancel happens after the count is updated.
                                if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.exit) {
                                    showType = true;
                                }
                                // No reply during a strip ends the job at once with -1.
                                if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
                                    operateHelper.callbackPrinterOperateInterface(-1);
                                    return;
                                }
                                //强制重打
                                if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull
                                        || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.error
                                        || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.reprint) {
                                    // An error or reprint reply abandons the remaining strips and
                                    // redoes the whole copy through the lowered i.
                                    i -= 1;
                                    break;
                                } else {
                                    responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                                }
                            }
                            if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
                                operateHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                            if (responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull
                                    || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.error
                                    || responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.reprint) {
                                // After a failed strip, the copy is not counted; the for loop runs
                                // the same copy again.
                                continue;
                            }
                            // Counts the label as sent, using the same numbering as the current
                            // label, and reports 999 for each finished label.
                            operateHelper.setSendPrintNum(operateHelper.getPrintCounts() * l + i);
                            System.out.println("======打印第" + operateHelper.getSendPrintNum() + "张，结束======");
                            operateHelper.callbackPrinterOperateInterface(999);
                            // A printer-requested stop before the last label sends a cancel and
                            // ends with -1; on the last label the job just completes.
                            if (showType && operateHelper.getSendPrintNum() < operateHelper.getPrintListCount() * operateHelper.getPrintCounts()) {
                                System.out.println("打印机请求取消打印操作！");
                                operateCancelCommand();
                                operateHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                        }
                    }
                }
                //完成后删除已打印数据
                if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                    // After all copies of an entry, the heads of the dot and RFID lists are
                    // dropped so index 0 holds the next entry's data.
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
                // One fewer rendered entry is waiting, which the data wait above checks before the
                // next entry.
                operateHelper.getDotArrayThreadClass().setPrintWaitCount(operateHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }
            //系统完成打印操作
            operateHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            // Any unexpected exception while printing is logged and reported as code 2.
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            operateHelper.callbackPrinterOperateInterface(2);
        }
    }

    /**
     * 打印机打印状态
     */
    private enum PrintTaskState {
        /**
         * Each state maps to the value byte written by operateShakeHand: search 0, pause 1,
         * restore 2, cancel 3.
         */
        search,//状态查询
        pause,//暂停
        restore,//恢复
        cancel//取消
    }
}
