/*
 * Runs one print job in the background, speaking a byte protocol to the printer. run() waits for a
 * connection, a free serial port and rendered dot data. Then, for each page and each copy, it
 * polls printer status through operateShakeHandCommand, may write RFID data in a 0x1A frame, and
 * streams the label's bitmap strips as 0x1B frames. All three frame builders write 0x66, a
 * two-byte length and a command byte, then the payload, with a checksum as the last byte. Each
 * reply is classified by parsingResponseByteArray into the shared responseResult, whose
 * responseType steers every retry loop. Pages are taken from the head of the dot-array thread's
 * lists, and outcomes go out through numeric callbacks and the static progress fields.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * Extends the parsing protocol so that the reply to each sent frame can be turned into a
 * ResponseResult with parsingResponseByteArray, and is run on its own thread through run().
 */
class OperatePTPrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {
    /**
     * The helper supplies the connection state, the job settings (darkness, counts, cut and gap
     * types) and the dot-array thread. It also sends frames, computes checksums and takes the
     * callback code for each outcome.
     */
    private final ixvodorPrinterOperateHelper operateHelper;
    /**
     * Last classified printer reply, shared by run, operateShakeHandCommand and the frame loops.
     * Setting its responseType to resend is what makes the next send loop transmit, and every
     * parsingResponseByteArray call replaces it whole.
     */
    private ixvodorPrinterParsingProtocol.ResponseResult responseResult = new ixvodorPrinterParsingProtocol.ResponseResult();

    public OperatePTPrinterRunnable(ixvodorPrinterOperateHelper operateHelper) {
        super(operateHelper);
        this.operateHelper = operateHelper;
    }

    /**
     * Builds and sends a 0x1A frame with one block per tag: a storage-area flag, a length byte,
     * then the tag bytes. RFIDLength starts at 5 for the start byte, the two length bytes, the
     * command byte and the checksum, and each tag adds 2 plus its length. So one 4-byte tag gives
     * an 11-byte frame, with the tag block at indexes 4 to 9 and the checksum at 10.
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {
        // 组装RFID指令
        ArrayList<byte[]> rfidList = new ArrayList<>();
        int RFIDLength = 5;
        for (byte[] bytes : tagDataList) {
            RFIDLength += (2 + bytes.length);
            // Flags 0 to 3 select reserved, epc, tid or user; any other location shares epc's
            // 0x01.
            int flag = 0x00;
            byte[] tempBytes1 = new byte[bytes.length + 2];
            switch (storageLocation) {
                case reserved:
                    flag = 0x00;
                    break;
                case epc:
                default:
                    flag = 0x01;
                    break;
                case tid:
                    flag = 0x02;
                    break;
                case user:
                    flag = 0x03;
                    break;
            }
            tempBytes1[0] = (byte) flag;
            // The length field is a single byte holding bytes.length masked to 0–255.
            tempBytes1[1] = (byte) (bytes.length & 0xFF);
            // 数组合并
            int ix = 2;
            for (byte tempByte : bytes) {
                tempBytes1[ix] = tempByte;
                ix++;
            }
            rfidList.add(tempBytes1);
        }
        // 以下是组装打印RFID指令
        byte[] tempBytes0 = new byte[RFIDLength];
        tempBytes0[0] = 0x66;
        // Two-byte fields are filled from the helper's byte array. Above 255, its elements 1 and 0
        // are written in that order; otherwise element 0 is followed by 0x00. The same pattern
        // recurs for every two-byte field below.
        byte[] tByte = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(RFIDLength));
        if (RFIDLength > 255) {
            tempBytes0[1] = tByte[1];
            tempBytes0[2] = tByte[0];
        } else {
            tempBytes0[1] = tByte[0];
            tempBytes0[2] = 0x00;
        }
        tempBytes0[3] = 0x1a;
        // Tag blocks are copied in list order right after the command byte, so the last byte is
        // still 0 when the checksum is computed over the whole array.
        int idx = 4;
        for (byte[] newBytes : rfidList) {
            for (byte tempByte : newBytes) {
                tempBytes0[idx] = tempByte;
                idx++;
            }
        }
        tempBytes0[tempBytes0.length - 1] = this.operateHelper.getCheckNum(tempBytes0);
        return this.operateHelper.sendMessage(tempBytes0, 0);
    }

    /**
     * Builds and sends one 0x1B frame for a single bitmap strip: 17 header bytes, the strip's dot
     * bytes and a checksum, 18 bytes beyond the dot data. The header holds darkness and gap type
     * (byte 4), cut and save mode (5), total copies (6–7), current copy number (8–9), a fixed 1
     * (10), label size (11–12), strip height (13–14) and strips still to follow (15).
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {
        // 组装单个标签点阵打印指令
        byte[] tempBytes0 = new byte[dotData.length + 18];
        tempBytes0[0] = 0x66;
        byte[] tByte = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(tempBytes0.length));
        if (tempBytes0.length > 255) {
            tempBytes0[1] = tByte[1];
            tempBytes0[2] = tByte[0];
        } else {
            tempBytes0[1] = tByte[0];
            tempBytes0[2] = 0x00;
        }
        tempBytes0[3] = 0x1b;
        // Darkness takes bits 0–4. A value of 0 or below sends 0x1F, and a larger value keeps only
        // its low 5 bits, so 40 becomes 8.
        int labelDarkness = this.operateHelper.getDarkness(); // 低5位
        int offsetLength = 0x1F;
        if (labelDarkness > 0) {
            offsetLength = labelDarkness & 0x1F;
        }
        // Bits 5–7 encode the gap type only while getDdfGap() is negative. A gap of 0 or more
        // forces bit 5, the ddf pattern, whatever the configured type. Example: darkness 10 with
        // blackmark gives 0x0A | 0x40 = 0x4A, and an unlisted type adds all three bits, 0xE0.
        if (this.operateHelper.getDdfGap() < 0) {
            switch (this.operateHelper.getLabelClearanceType()) {
                case translucent:
                    offsetLength = 0x00 | offsetLength; // 间隙类型：透明
                    break;
                case ddf:
                    offsetLength = offsetLength | 0x01 << 5; // 间隙类型：DDF
                    break;
                case blackmark:
                    offsetLength = offsetLength | 0x01 << 6; // 间隙类型：黑标
                    break;
                default:
                    offsetLength = offsetLength | 0x01 << 5 | 0x01 << 6 | 0x01 << 7;
                    break;
            }
        } else {
            offsetLength = offsetLength | 0x01 << 5;
        }
        tempBytes0[4] = (byte) offsetLength;
        // Byte 5 reuses offsetLength: the cut type goes in bits 0–2, a negative cut type is sent
        // as 7, and the save type's value is shifted into bits 3–4. Because & binds tighter than
        // |, only the shifted save value is masked with 0x18; cut 2 with save value 1 gives 0x02 |
        // 0x08 = 0x0A.
        offsetLength = this.operateHelper.getLabelCutType();
        if (offsetLength < 0) {
            offsetLength = 0x07;
        }
        offsetLength = offsetLength & 0x07; // 裁切方式，低3位
        offsetLength = offsetLength | (this.operateHelper.getLabelSaveType().getValue()<< 3) & 0x18; // 存纸方式，第3、4位
        tempBytes0[5] = (byte) offsetLength; // 存纸方式 纸张裁切方式
        // Total copies in the job is pages times copies per page, so 4 pages of 3 copies gives 12.
        int listPrintCount = this.operateHelper.getPrintListCount() * this.operateHelper.getPrintCounts();
        byte[] tByte1 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(listPrintCount));
        if (listPrintCount > 255) {
            tempBytes0[6] = tByte1[1];
            tempBytes0[7] = tByte1[0];
        } else {
            tempBytes0[6] = tByte1[0];
            tempBytes0[7] = 0x00;
        }
        int currPrintNum = this.operateHelper.getCurrPrintNum();
        tByte1 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(currPrintNum));
        if (currPrintNum > 255) {
            tempBytes0[8] = tByte1[1];
            tempBytes0[9] = tByte1[0];
        } else {
            tempBytes0[8] = tByte1[0];
            tempBytes0[9] = 0x00;
        }
        tempBytes0[10] = (byte) 1;
        tByte1 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        if (labelSize > 255) {
            tempBytes0[11] = tByte1[1];
            tempBytes0[12] = tByte1[0];
        } else {
            tempBytes0[11] = tByte1[0];
            tempBytes0[12] = 0x00;
        }
        tByte1 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 255) {
            tempBytes0[13] = tByte1[1];
            tempBytes0[14] = tByte1[0];
        } else {
            tempBytes0[13] = tByte1[0];
            tempBytes0[14] = 0x00;
        }
        // Strips remaining must fit one byte, so counts above 255 are sent as 0xFF; run passes 0
        // for the last strip of a label.
        if (remainingStrips > 255) {
            tempBytes0[15] = (byte) (0xFF);
        } else {
            tempBytes0[15] = (byte) (remainingStrips & 0xFF);
        }
        tempBytes0[16] = 0x00;
        // 数组合并，bitmap数据复制
        int idx = 0;
        int ix = 17;
        for (byte tempByte : dotData) {
            tempBytes0[ix] = tempByte;
            ix++;
            idx++;
        }
        // 17 + idx is the last index, since the array is dotData.length + 18 long. The checksum is
        // computed while this byte is still 0.
        tempBytes0[17 + idx] = this.operateHelper.getCheckNum(tempBytes0);
        return this.operateHelper.sendMessage(tempBytes0,0, true, 10000);
    }

    /**
     * Sends a cancel handshake, repeating it while the reply is resend. It does nothing unless the
     * helper's isStoppingPrintThread is true, a different method from the isStopPrintThread
     * checked in run. Callers reach it only after at least one copy was sent (getSendPrintNum() >
     * 0), or after the printer asked to exit with copies remaining.
     */
    private void operateCancelCommand() {
        if (!this.operateHelper.isStoppingPrintThread()) {
            return;
        }
        ixvodorPrinterParsingProtocol.ResponseType responseType = ResponseType.resend;
        while (responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
            byte[] sendBytes = operateShakeHand(PrintTaskState.cancel);
            ixvodorPrinterParsingProtocol.ResponseResult responseResult = parsingResponseByteArray(sendBytes);
            responseType = responseResult.responseType;
        }
    }

    /**
     * Builds the fixed 6-byte 0x10 handshake: start byte, length 6, 0x00, command, a state byte
     * (search 0, pause 1, restore 2, cancel 3) and the checksum. It returns the raw reply from
     * sendMessage, and callers parse it and loop on resend.
     */
    private byte[] operateShakeHand(PrintTaskState printTaskState) {
        // 组装握手指令
        byte[] tempBytes0 = new byte[6];
        tempBytes0[0] = 0x66;
        tempBytes0[1] = 0x06;
        tempBytes0[2] = 0x00;
        tempBytes0[3] = 0x10;
        switch (printTaskState) {
            case search:
                tempBytes0[4] = 0x00;
                break;
            case pause:
                tempBytes0[4] = 0x01;
                break;
            case restore:
                tempBytes0[4] = 0x02;
                break;
            case cancel:
                tempBytes0[4] = 0x03;
                break;
            default:
                tempBytes0[4] = 0x00;
                break;
        }
        tempBytes0[5] = this.operateHelper.getCheckNum(tempBytes0);
        return this.operateHelper.sendMessage(tempBytes0,0, true, 10000);
    }

    /**
     * Polls the printer before each copy until the reply leaves the resend, pause, error and wait
     * states, or a stop or cancel request breaks the loop. It returns at once if the stored result
     * is exit, and turns resnull into resend so that at least one search is made. Each pass syncs
     * the user pause with the printer, sends a search handshake and reports status changes. There
     * is no sleep, so sendMessage sets the polling pace.
     */
    private void operateShakeHandCommand() {
        if (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.exit) {
            return;
        }
        if (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
            this.responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
        }
        // 上一次处理过的状态码
        int lastCode = 0;
        while ((this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend ||
                this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.pause ||
                this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.error ||
                this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.wait)) {
            if (this.operateHelper.isStopPrintThread()) {
                break;
            }
            // A pause request in the last reply keeps the loop in the pause state. A cancel
            // request turns the result into exit, which run reports as -1.
            if (this.responseResult.requestType == ixvodorPrinterParsingProtocol.RequestType.pause) {
                this.responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.pause;
            }
            if (this.responseResult.requestType == ixvodorPrinterParsingProtocol.RequestType.cancel) {
                this.responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.exit;
                break;
            }
            // 暂停和恢复和查询来回切换
            if (this.operateHelper.isPausePrintThread() && !this.operateHelper.isPrinterAutoPause()) {
                // 首次点击暂停时，发送暂停
                System.out.println("程序请求暂停打印操作！");
                // Printer auto-pause records that the printer was told to pause. A first user
                // pause sets it and repeats a pause handshake until the reply is not resend.
                // Clearing the user pause, in the branch below, sends restore the same way and
                // clears the flag.
                this.operateHelper.setPrinterAutoPause(true);
                this.responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                while (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                    byte[] sendBytes = operateShakeHand(PrintTaskState.pause);
                    this.responseResult = parsingResponseByteArray(sendBytes);
                }
            }
            if (!this.operateHelper.isPausePrintThread() && this.operateHelper.isPrinterAutoPause()) {
                // 第二次点击暂停时，发送恢复 && 打印机已暂停
                System.out.println("程序请求恢复打印操作！");
                this.operateHelper.setPrinterAutoPause(false);
                this.responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                while (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                    byte[] sendBytes = operateShakeHand(PrintTaskState.restore);
                    this.responseResult = parsingResponseByteArray(sendBytes);
                }
                // After a resume, lastCode is cleared so the next status code is reported even if
                // it matches the one seen before the pause.
                lastCode = 0;
            }
            // A search handshake is sent on every pass, even right after a pause or restore, and
            // its reply decides whether the loop continues.
            byte[] sendBytes = operateShakeHand(PrintTaskState.search);
            this.responseResult = parsingResponseByteArray(sendBytes);
            // Because error sets auto-pause, the next pass sends a restore handshake before
            // searching again if the user has not paused.
            if (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.error) {
                // 打印机错误，暂停打印
                this.operateHelper.setPrinterAutoPause(true);
            }
            // A printer-side pause the user did not ask for is reported once with callback 34.
            // Auto-pause then stays set, so later passes do not repeat it.
            if (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.pause) {
                // 打印机处于暂停状态
                if (!this.operateHelper.isPausePrintThread() && !this.operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(34);
                }
                this.operateHelper.setPrinterAutoPause(true);
            }
            // Success ends the loop. Callback 36 fires only when both the user pause flag and
            // auto-pause are set, and auto-pause is then cleared.
            if (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.success) {
                if (this.operateHelper.isPausePrintThread() && this.operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(36);
                }
                this.operateHelper.setPrinterAutoPause(false);
                lastCode = 0;
            }
            // A code of 0 never reaches the callback; it only refreshes the static progress texts,
            // choosing the pausing or printing wording from the user pause flag.
            int code = this.responseResult.code;
            if (lastCode != code) {
                if (code != 0) {
                    this.operateHelper.callbackPrinterOperateInterface(code);
                } else {
                    if (this.operateHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                }
                lastCode = code;
            }
        }
    }

    /**
     * Runs the job in stages, each able to return early with a callback code. The stages are:
     * connection wait, connection-check wait, serial-busy check, wait for rendered data, restore
     * handshake, then the page and copy loops. Each stop request checked here reports 777, any
     * exception is reported as 2, and a finished job reports 0.
     */
    @Override
    public void run() {
        try {
            // Up to 10 checks 100 ms apart, so about one second for the connection before
            // reporting 23.
            int waitcnt = 0;
            // 先检查当前连接状态
            while (!this.operateHelper.isConnected() && waitcnt < 10) {
                if (this.operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                waitcnt++;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (waitcnt >= 10 && !this.operateHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                this.operateHelper.callbackPrinterOperateInterface(23);
                return;
            }
            // isCheckingConnection is polled every 10 ms with no upper bound; only a stop request
            // ends this wait early.
            while (this.operateHelper.isCheckingConnection()) {
                if (this.operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 检测串口是否被占用
            if (this.operateHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                this.operateHelper.callbackPrinterOperateInterface(40);
                return;
            }
            // 等待点阵数据生成
            while (this.operateHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                if (this.operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                try {
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 发送恢复指令，直到打印机应答
            while (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                if (this.operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                byte[] sendBytes = operateShakeHand(PrintTaskState.restore);
                this.responseResult = parsingResponseByteArray(sendBytes);
            }
            // 未隐藏打印按键时，刷新暂停/恢复按键
            if (!this.operateHelper.isHiddenPrintButton()) {
                ixvodorPrinterAsyncProgress.refreshProgressButton(this.operateHelper.isPausePrintThread());
            }
            
            // i walks the pages and j counts copies of each page from 1. j is decremented to
            // repeat a copy after a resnull, error or reprint reply. Page data is always read at
            // index 0 and removed only after all copies of that page, while the label rectangle is
            // read at index i.
            for (int i= 0; i < this.operateHelper.getPrintListCount(); i++) {
                // 多页打印分页处理
                for (int j = 1; j <= this.operateHelper.getPrintCounts(); j++) {
                    // 根据打印张数循环打印
                    this.operateShakeHandCommand();
                    // After the status loop, exit means a cancel request ended the job and resnull
                    // means no reply; both report -1.
                    if (this.responseResult.responseType == ResponseType.exit || this.responseResult.responseType == ResponseType.resnull) {
                        if (this.responseResult.responseType == ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        this.operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    if (this.operateHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        if (this.operateHelper.getSendPrintNum() > 0) {
                            this.operateCancelCommand();
                        }
                        this.operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }

                    // Resetting to resend arms the frame send loops below for this copy.
                    this.responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                    // The copy number counts across pages: with 3 copies per page, i = 1 and j = 2
                    // give 3 × 1 + 2 = 5.
                    this.operateHelper.setCurrPrintNum(this.operateHelper.getPrintCounts() * i + j);
                    // On the last copy of the job, the pause/resume button is hidden unless a
                    // pause is active.
                    if ((this.operateHelper.getPrintListCount() * this.operateHelper.getPrintCounts() - this.operateHelper.getCurrPrintNum()) <= 0) {
                        if (!this.operateHelper.isPrinterAutoPause() && !this.operateHelper.isPausePrintThread()) {
                            ixvodorPrinterAsyncProgress.hiddenProgressButton();
                        }
                    }
                    // 等待列表渲染
                    while (this.operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        // While waiting for the next page, a stop reports 777 and a stopped
                        // dot-array thread reports -1. Each first sends cancel if copies were
                        // already sent.
                        if (this.operateHelper.isStopPrintThread()) {
                            System.out.println("程序请求取消打印操作！");
                            if (this.operateHelper.getSendPrintNum() > 0) {
                                this.operateCancelCommand();
                            }
                            this.operateHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        if (!this.operateHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if (this.operateHelper.getSendPrintNum() > 0) {
                                this.operateCancelCommand();
                            }
                            this.operateHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        try {
                            Thread.sleep(5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //打印任务
                    if (this.operateHelper.isRFIDPrinter()) {
                        // RFID打印
                        if (this.operateHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                            // For an RFID printer, a page is empty only when both the RFID list
                            // and the dot list are empty; an empty page reports 14.
                            System.out.println("无打印内容！");
                            if (this.operateHelper.getSendPrintNum() > 0) {
                                this.operateCancelCommand();
                            }
                            this.operateHelper.callbackPrinterOperateInterface(14);
                            return;
                        }
                    } else {
                        if (this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                            System.out.println("无打印内容！");
                            if (this.operateHelper.getSendPrintNum() > 0) {
                                this.operateCancelCommand();
                            }
                            this.operateHelper.callbackPrinterOperateInterface(14);
                            return;
                        }
                    }
                    System.out.println("======打印第" + this.operateHelper.getCurrPrintNum() + "张，开始======");
                    if (this.operateHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                    // The RFID string, storage location and byte type each come from the head of
                    // their list. Empty lists fall back to an empty string, epc and single_byte,
                    // and an empty string skips the RFID step.
                    String newRFID = "";
                    if (!this.operateHelper.getDotArrayThreadClass().getRfidStringList().isEmpty()) {
                        newRFID = this.operateHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    }
                    if (!newRFID.isEmpty()) {
                        //有RFID内容，先操作RFID
                        ixvodorPrinterOperateAPI.RFIDStorageLocation rfidStorageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        if (this.operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                            rfidStorageLocation = this.operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        ixvodorPrinterOperateAPI.RFIDStorageByteType rfidStorageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        if (this.operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                            rfidStorageByteType = this.operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        if (rfidStorageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                            // Double-byte content must be hex digits only, or the job ends with
                            // 41. An odd count gets a trailing "0", so "ABC" becomes "ABC0" and
                            // packs into 2 bytes.
                            if (!newRFID.matches("^[A-Fa-f0-9]+$")) {
                                System.out.println("RFID内容（" + newRFID + "），不符合双字节类型存储规则！");
                                if (this.operateHelper.getSendPrintNum() > 0) {
                                    this.operateCancelCommand();
                                }
                                this.operateHelper.callbackPrinterOperateInterface(41);
                                return;
                            } else {
                                if (newRFID.length() % 2 != 0) { // 双字节类型，需要自动补0，以免导致发送的字节数为单数
                                    newRFID += "0";
                                }
                            }
                        }
                        // 处理RFID内容
                        byte[] rfidBytes = null;
                        switch (rfidStorageByteType) {
                            case single_byte:
                            default:
                                // Single-byte content is converted with toHexString and cut to its
                                // first 256 characters. An empty result leaves rfidBytes null, so
                                // no 0x1A frame is sent.
                                String tempHEXString = ixvodorPrinterByteHelper.toHexString(newRFID);
                                if (!tempHEXString.isEmpty()) {
                                    if (tempHEXString.length() > 256) { // 最多保留256个十六进制字符
                                        tempHEXString = tempHEXString.substring(0, 256);
                                    }
                                    rfidBytes = ixvodorPrinterByteHelper.HexString2Bytes(tempHEXString);
                                }
                                break;
                            case double_byte:
                                // Each pair of characters becomes one byte through
                                // HexStringUnite2Bytes; the even length was ensured above.
                                rfidBytes = new byte[newRFID.length() / 2];
                                int ix = 0;
                                for (int idx = 0; idx < newRFID.length(); idx += 2) {
                                    char key1 = newRFID.charAt(idx);
                                    char key2 = newRFID.charAt(idx + 1);
                                    rfidBytes[ix++] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(key1, key2);
                                }
                                break;
                        }
                        if (rfidBytes != null) {
                            // The payload is padded to an even byte count with a trailing 0x00, so
                            // 5 bytes become 6.
                            if (rfidBytes.length % 2 != 0) {
                                // 补齐为偶数字节
                                byte[] tempBytes0 = new byte[rfidBytes.length + 1];
                                System.arraycopy(rfidBytes, 0, tempBytes0, 0, rfidBytes.length);
                                tempBytes0[rfidBytes.length] = 0x00;
                                rfidBytes = tempBytes0;
                            }
                            ArrayList<byte[]> rfids = new ArrayList<byte[]>();
                            rfids.add(rfidBytes);
                            // Only one tag is sent per copy, and the 0x1A frame is resent while
                            // the reply is resend. A resnull, error or reprint reply decrements j
                            // and restarts the same copy from the status loop.
                            while (this.responseResult.responseType == ResponseType.resend) {
                                byte[] sendBytes = operate1ACommand(rfids, rfidStorageLocation);
                                this.responseResult = parsingResponseByteArray(sendBytes);
                            }
                            if (this.responseResult.responseType == ResponseType.resnull || this.responseResult.responseType == ResponseType.error ||
                                    this.responseResult.responseType == ResponseType.reprint) {
                                j--; // 重新打印当前张
                                continue;
                            }
                            this.responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                        }
                    }
                    // Takes the head page's strips. labelSize is the rectangle's element 0 when
                    // the print direction is neither 0 nor 2, and element 1 otherwise, scaled by
                    // CreatePTDotArray.pixelScale and passed through MathFloat.
                    ArrayList<ixvodorPrinterByteArrayHelper> bitmapBytesList = this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                    if (bitmapBytesList != null && bitmapBytesList.size() > 0) {
                        float pixelScale = CreatePTDotArray.pixelScale;
                        int labelSize = this.operateHelper.getPrintDirect() != 0 && this.operateHelper.getPrintDirect() != 2
                                ? ixvodorPrinterManager.MathFloat(this.operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(i)[0] * pixelScale)
                                : ixvodorPrinterManager.MathFloat(this.operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(i)[1] * pixelScale);
                        // 发送点阵流
                        boolean checkPrinterStatus = false;
                        for (int ix = 0; ix < bitmapBytesList.size(); ix++) {
                            ixvodorPrinterByteArrayHelper bitmapBytesHelper = bitmapBytesList.get(ix);
                            // idx is the number of strips after this one, so 4 strips carry 3, 2,
                            // 1, 0.
                            int idx = bitmapBytesList.size() - ix - 1;
                            while (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                                byte[] sendBytes = operate1BCommand(bitmapBytesHelper.getByteArray(), idx, bitmapBytesHelper.getHeight(), labelSize);
                                this.responseResult = parsingResponseByteArray(sendBytes);
                            }
                            // A wait reply keeps polling with search handshakes. A resend during
                            // this wait is turned back into wait, so the strip is not sent again.
                            while (this.responseResult.responseType == ResponseType.wait) {
                                this.responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                if (this.responseResult.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                                    this.responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.wait;
                                }
                            }
                            // An exit reply does not stop the strip stream; the flag is acted on
                            // after the copy completes.
                            if (this.responseResult.responseType == ResponseType.exit) {
                                // 打印机请求退出
                                checkPrinterStatus = true;
                            }
                            // No reply ends the job with -1. An error or reprint reply drops the
                            // remaining strips and decrements j, and the continue after the loop
                            // resends the whole copy.
                            if (this.responseResult.responseType == ResponseType.resnull) {
                                this.operateHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                            if (this.responseResult.responseType == ResponseType.resnull || this.responseResult.responseType == ResponseType.error ||
                                    this.responseResult.responseType == ResponseType.reprint) {
                                j--; // 重新打印当前张
                                break;
                            }
                            this.responseResult.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                        }
                        if (this.responseResult.responseType == ResponseType.resnull) {
                            this.operateHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        if (this.responseResult.responseType == ResponseType.resnull || this.responseResult.responseType == ResponseType.error ||
                                this.responseResult.responseType == ResponseType.reprint) {
                            continue;
                        }
                        // Once all strips are accepted, the copy counts as sent with the same
                        // numbering as currPrintNum, and callback 999 is reported for it.
                        this.operateHelper.setSendPrintNum(this.operateHelper.getPrintCounts() * i + j);
                        System.out.println("======打印第" + this.operateHelper.getSendPrintNum() + "张，结束======");
                        this.operateHelper.callbackPrinterOperateInterface(999);
                        // A printer exit seen during the strips cancels the job only if copies
                        // remain; on the final copy the job ends normally.
                        if (checkPrinterStatus && this.operateHelper.getSendPrintNum() < (this.operateHelper.getPrintListCount() * this.operateHelper.getPrintCounts())) {
                            System.out.println("打印机请求取消打印操作！");
                            this.operateCancelCommand();
                            this.operateHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                    }
                }
                // After all copies of a page, the head entries of the dot and RFID lists are
                // removed and the dot-array thread's wait count drops by one, so the next i reads
                // the next page at index 0.
                if (this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                    this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().remove(0);
                }
                if (this.operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                    this.operateHelper.getDotArrayThreadClass().getRfidStringList().remove(0);
                }
                if (this.operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                    this.operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().remove(0);
                }
                if (this.operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                    this.operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().remove(0);
                }
                this.operateHelper.getDotArrayThreadClass().setPrintWaitCount(this.operateHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }
            // Reached only after every page and copy was sent without an early return.
            this.operateHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        } catch (Exception exception) {
            System.out.println("发送打印操作指令异常，原因：" + exception.getMessage());
            this.operateHelper.callbackPrinterOperateInterface(2);
        }
    }

    /**
     * Handshake states, which operateShakeHand maps to state bytes 0 to 3 in declaration order.
     */
    private enum PrintTaskState {
        search, // 查询
        pause, // 暂停
        restore, // 恢复
        cancel // 取消
    }
}
