/*
 * Runs one print job as a Runnable. It first waits for a connection and for rendered dot data from
 * the helper's dot-array thread. Then, for every label and copy, it polls the printer with
 * handshake frames, can write an RFID tag with a 0x1A frame, and streams the label's strips with
 * 0x1B frames. Every frame has the same layout: 0x66, a two-byte length with the low byte first, a
 * command byte, the payload, and a trailing checksum from getCheckNum. Each reply is parsed into
 * currentResponse, whose responseType drives resends, waiting, pausing, reprinting the current
 * copy and exiting. Results go out through the helper's callback codes and the static fields of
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
 * Reply parsing comes from the parent class, which also receives the helper. run does not reset
 * currentResponse, so it starts from whatever that field holds when the thread begins.
 */
class OperateCP50PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {
    /**
     * This shared helper holds the connection, job settings, pause and stop flags, and the
     * dot-array thread. Every frame is sent through it and every result is reported through it.
     */
    private final ixvodorPrinterOperateHelper printerHelper;
    /**
     * Holds the latest parsed reply, shared by run and operateShakeHandCommand. Send loops both
     * read and overwrite its responseType, so a step that needs a fresh send first sets it to
     * resend.
     */
    private ixvodorPrinterParsingProtocol.ResponseResult currentResponse = new ixvodorPrinterParsingProtocol.ResponseResult();

    /**
     * These are the handshake sub-commands. operateShakeHand maps them, in declaration order, to
     * 0x00 through 0x03 in the frame's fifth byte.
     */
    private enum PrintTaskState {
        search,
        pause,
        restore,
        cancel,
    }

    public OperateCP50PrinterRunnable(ixvodorPrinterOperateHelper printerHelper) {
        super(printerHelper);
        this.printerHelper = printerHelper;
    }

    /**
     * Builds and sends one 0x1A frame that writes tag data, and returns the raw reply for
     * parsingResponseByteArray. Each array in tagDataList becomes an entry of area code, length
     * byte and data, and all entries share the given storage area. Example: one 12-byte EPC gives
     * msgLen 5 + 14 = 19, with the entry in bytes 4 to 17 and the checksum in byte 18.
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {
        ArrayList<byte[]> tmpArr = new ArrayList<>();

        int msgLen = 5; //头部4字节+校验1字节
        for (byte[] nt : tagDataList) {
            msgLen += (nt.length + 2); // 区域和数量
            byte[] tmpBytes = new byte[2 + nt.length];
            // The area code byte is 2 for tid, 3 for user and 0 for reserved. epc and any other
            // location fall through to 1.
            switch(storageLocation) {
                case tid:
                    tmpBytes[0] = 2;
                    break;
                case user:
                    tmpBytes[0] = 3;
                    break;
                case reserved:
                    tmpBytes[0] = 0;
                    break;
                default:
                    tmpBytes[0] = 1;
                    break;
            }
            // Only the low 8 bits of the data length fit in this byte.
            tmpBytes[1] = (byte)(0xFF & nt.length);
            int j = 2;
            for (byte bt: nt) {
                tmpBytes[j] = bt;
                j++;
            }
            tmpArr.add(tmpBytes);
        }
        byte[] nBuffer = new byte[msgLen];
        nBuffer[0] = 0x66;
        // The length is stored low byte first. A value up to 0xFF is written followed by 0x00. For
        // a larger value, the two converted bytes are written in swapped order. Example: 19
        // becomes 0x13, 0x00.
        byte[] nLength = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(msgLen));
        if (msgLen > 0xFF) {
            nBuffer[1] = nLength[1];
            nBuffer[2] = nLength[0];
        } else {
            nBuffer[1] = nLength[0];
            nBuffer[2] = 0x00;
        }
        nBuffer[3] = (byte)0x1A;
        // Entries are packed from byte 4, right after the header, in list order.
        int i = 4;
        for (byte[] nT : tmpArr) {
            for (byte nr : nT) {
                nBuffer[i] = nr;
                i++;
            }
        }
        // getCheckNum runs while the last byte is still 0, and its result then fills that byte.
        // The 0x1B and handshake builders follow the same order.
        nBuffer[msgLen - 1] = this.printerHelper.getCheckNum(nBuffer);

        return this.printerHelper.sendMessage(nBuffer, 0);
    }

    /**
     * Builds and sends one 0x1B frame carrying a single strip of dot data after a 13-byte job
     * header. The header holds darkness and gap type, thickness and save mode, total and current
     * label numbers, start offset, strip height and how many strips follow. Example: 300 dot bytes
     * give msgLen 318. That is above 0xFF, so the length uses the swapped two-byte form, the dots
     * sit in bytes 17 to 316, and the checksum is in byte 317.
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {
        int j = 17;
        int msgLen = 18 + dotData.length;
        byte[] nBuffer = new byte[msgLen];
        nBuffer[0] = 0x66;
        byte[] nLength = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(msgLen));
        if (msgLen > 0xFF) {
            nBuffer[1] = nLength[1];
            nBuffer[2] = nLength[0];
        } else {
            nBuffer[1] = nLength[0];
            nBuffer[2] = 0x00;
        }
        nBuffer[3] = (byte)0x1B;

        byte nType = 0;
        //浓度（默认0x1F）+标签间隙类型
        int darknessLevel = this.printerHelper.getDarkness();
        // The low five bits of byte 4 hold the darkness. A positive level is masked to 0 to 31, so
        // 40 becomes 8; zero or a negative level uses 0x1F.
        if (darknessLevel > 0) {
            nType = (byte)(darknessLevel & 0x1F);
        } else {
            nType = (byte)(0x1F);
        }
        // The top three bits encode the gap type when getDdfGap is negative: ddf 0x20, translucent
        // 0x00, blackmark 0x40, anything else 0xE0. A gap of zero or more forces 0x20. Example:
        // darkness 10 with blackmark gives 0x4A.
        if (this.printerHelper.getDdfGap() < 0) {
            switch (this.printerHelper.getLabelClearanceType()) {
                case ddf:
                    nType =(byte)(0x20 | nType);
                    break;
                case translucent:
                    break;
                case blackmark:
                    nType =(byte)(0x40 | nType);
                    break;
                default:
                    nType =(byte)(0xE0 | nType);
                    break;
            }
        } else {
            nType = (byte)(0x20 | nType);
        }
        nBuffer[4] = nType;
        //标签的厚度+保存模式
        byte nType1 = 0x07;
        // Byte 5 holds the thickness mode in bits 0 to 2, with a negative mode keeping 0x07, and
        // the save type value in bits 3 and 4. Example: save value 1 and thickness 2 give 0x0A.
        int cardThickMode = this.printerHelper.getCardThickMode();
        if (cardThickMode >= 0) {
            nType1 = (byte) (cardThickMode & 0x07);
        }
        nBuffer[5] = (byte)(((this.printerHelper.getLabelSaveType().getValue() << 3) & 0x18) | nType1);

        //总数量
        byte[] nTagLength = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(this.printerHelper.getPrintListCount() * this.printerHelper.getPrintCounts()));
        // The total number of labels in the job is list count times copies, written in the same
        // low-first byte pair. The product is computed twice, once for the bytes and once for the
        // range test.
        if (this.printerHelper.getPrintListCount() * this.printerHelper.getPrintCounts() > 0xFF) {
            nBuffer[6] = nTagLength[1];
            nBuffer[7] = nTagLength[0];
        } else {
            nBuffer[6] = nTagLength[0];
            nBuffer[7] = 0x00;
        }
        //当前张数量
        byte[] nLabelID = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(this.printerHelper.getCurrPrintNum()));
        // This is the current label number, which run sets before sending and which starts at 1.
        if (this.printerHelper.getCurrPrintNum() > 0xFF) {
            nBuffer[8] = nLabelID[1];
            nBuffer[9] = nLabelID[0];
        } else {
            nBuffer[8] = nLabelID[0];
            nBuffer[9] = 0x00;
        }
        // Byte 10 is the fixed value 0x01.
        nBuffer[10] = 0x01;

        //打印起始偏移量
        byte[] nRemainderLength = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        // labelSize is the start offset that run computes from the label rectangle, not a byte
        // count.
        if (labelSize > 0xFF) {
            nBuffer[11] = nRemainderLength[1];
            nBuffer[12] = nRemainderLength[0];
        } else {
            nBuffer[11] = nRemainderLength[0];
            nBuffer[12] = 0x00;
        }

        //当前帧的高度
        byte[] nHeight = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        // The strip height comes from the strip's ixvodorPrinterByteArrayHelper and uses the same
        // two-byte form.
        if (stripHeight > 0xFF) {
            nBuffer[13] = nHeight[1];
            nBuffer[14] = nHeight[0];
        } else {
            nBuffer[13] = nHeight[0];
            nBuffer[14] = 0x00;
        }

        //剩余帧数，超过0xFF时取0xFF
        nBuffer[15] = (byte)(remainingStrips <= 0xFF ? 0xFF & remainingStrips : 0xFF);
        nBuffer[16] = 0x00;//固定值0x00
        // The dot bytes follow the 17 header bytes, starting at index 17.
        for (byte bt: dotData) {
            nBuffer[j] = bt;
            j++;
        }

        // 17 + dotData.length equals msgLen - 1, so the checksum lands in the last byte.
        nBuffer[17+dotData.length] = this.printerHelper.getCheckNum(nBuffer);

        // Uses the same extended sendMessage arguments as the handshake and returns the reply
        // unparsed.
        return this.printerHelper.sendMessage(nBuffer, 0, true, 10000);
    }

    /**
     * Sends the cancel handshake until the printer stops answering resend, and does nothing unless
     * the helper reports isStoppingPrintThread. Reply types go into a local variable, so
     * currentResponse keeps its previous value. Any parsed type other than resend ends the loop.
     */
    private void operateCancelCommand() {
        if (!this.printerHelper.isStoppingPrintThread()) {
            return;
        }

        // 重发取消指令直到打印机不再要求重发
        ixvodorPrinterParsingProtocol.ResponseType cancelResponseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
        while (cancelResponseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
            byte[] ret = operateShakeHand(PrintTaskState.cancel);
            cancelResponseType = parsingResponseByteArray(ret).responseType;
        }
    }

    /**
     * Builds a fixed 6-byte handshake frame: 0x66, length 6 with high byte 0x00, command 0x10, the
     * state code, and the checksum. Returns the raw reply.
     */
    private byte[] operateShakeHand(PrintTaskState printTaskState) {
        byte[] nBuffer = new byte[6];
        nBuffer[0] = 0x66;
        nBuffer[1] = 0x06;
        nBuffer[2] = 0x00;
        nBuffer[3] = 0x10;

        // The codes are 0x00 for search, 0x01 for pause, 0x02 for restore and 0x03 for cancel. The
        // default branch leaves the 0x00 from array creation.
        switch (printTaskState) {
            case search:
                nBuffer[4] = 0x00;
                break;
            case pause:
                nBuffer[4] = 0x01;
                break;
            case restore:
                nBuffer[4] = 0x02;
                break;
            case cancel:
                nBuffer[4] = 0x03;
                break;
            default:
                break;
        }
        nBuffer[5] = this.printerHelper.getCheckNum(nBuffer);

        return this.printerHelper.sendMessage(nBuffer, 0, true, 10000);
    }

    /**
     * Polls the printer before each copy. The loop continues while the reply type is resend,
     * pause, error or wait, and ends on any other type. Along the way it turns app pause and
     * resume requests into pause and restore handshakes and tracks printer-side pauses in the
     * helper's printerAutoPause flag. It also reports status code changes. Afterwards, run checks
     * currentResponse for exit or resnull.
     */
    private void operateShakeHandCommand() {
        // An exit reply from an earlier step is left for run to handle, without contacting the
        // printer.
        if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.exit) {
            return;
        }
        // Upgrading resnull to resend gives a missing reply another polling round instead of
        // failing run at once. A resnull reply inside the loop still ends it, and run then reports
        // -1.
        if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
            this.currentResponse.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
        }
        int checkResultCode = 0;
        byte[] ret;
        while (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend ||
                this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.pause ||
                this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.error ||
                this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.wait) {
            // On a stop request this returns with the reply type unchanged. Unless that type is
            // exit or resnull, run's own stop check then sends the cancel and callback 777.
            if (this.printerHelper.isStopPrintThread()) {
                return;
            }
            // A pause request carried in the parsed reply keeps the loop going by forcing the type
            // to pause.
            if (this.currentResponse.requestType == ixvodorPrinterParsingProtocol.RequestType.pause) {
                this.currentResponse.responseType = ixvodorPrinterParsingProtocol.ResponseType.pause;
            }
            // A cancel request in the reply becomes exit and leaves the loop at once, so run ends
            // the job with callback -1.
            if (this.currentResponse.requestType == ixvodorPrinterParsingProtocol.RequestType.cancel) {
                this.currentResponse.responseType = ixvodorPrinterParsingProtocol.ResponseType.exit;
                break;
            }

            // Handles an app pause request when the printer is not yet marked paused. The flag is
            // set first, so this branch runs once per request. The pause handshake then repeats
            // while replies say resend.
            if (this.printerHelper.isPausePrintThread() && ! this.printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求暂停打印操作！");
                this.printerHelper.setPrinterAutoPause(true);
                this.currentResponse.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                while (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                    ret = operateShakeHand(PrintTaskState.pause);
                    this.currentResponse = parsingResponseByteArray(ret);
                }
            }
            // Handles a resume request, mirroring the pause case. It clears the flag, repeats
            // restore until the reply is not resend, and resets checkResultCode so the next status
            // code is reported again.
            if (! this.printerHelper.isPausePrintThread() && this.printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求恢复打印操作！");
                this.printerHelper.setPrinterAutoPause(false);
                this.currentResponse.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                while (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                    ret = operateShakeHand(PrintTaskState.restore);
                    this.currentResponse = parsingResponseByteArray(ret);
                }
                checkResultCode = 0;
            }

            // A status query runs every round, and its reply decides whether the loop continues.
            ret = operateShakeHand(PrintTaskState.search);
            this.currentResponse = parsingResponseByteArray(ret);
            // An error reply marks the printer as paused, and the next success reply clears the
            // flag again.
            if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.error) {
                this.printerHelper.setPrinterAutoPause(true);
            }
            // A pause the app did not ask for is reported once with callback 34. The flag set
            // below keeps it from being reported again on later rounds.
            if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.pause) {
                if (! this.printerHelper.isPausePrintThread() && ! this.printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(34);
                }
                this.printerHelper.setPrinterAutoPause(true);
            }
            // Success ends the loop. If the app is paused while the printer was marked paused,
            // callback 36 reports a printer-side resume. The flag is then cleared and the code
            // reset.
            if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.success) {
                if (this.printerHelper.isPausePrintThread() && this.printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(36);
                }
                this.printerHelper.setPrinterAutoPause(false);
                checkResultCode = 0;
            }

            // Status codes are reported only when they change. A nonzero code goes to the
            // callback, and a return to zero refreshes the progress text to pausing or printing.
            // Example: codes 5, 5, 0 give one callback with 5 and one text refresh.
            if (checkResultCode != this.currentResponse.code) {
                checkResultCode = this.currentResponse.code;
                if (checkResultCode != 0) {
                    this.printerHelper.callbackPrinterOperateInterface(checkResultCode);
                } else {
                    if (this.printerHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = this.printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = this.printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                }
            }
        }
    }

    /**
     * Drives the whole job on the print thread. It waits for a connection, waits out any
     * connection check in progress, refuses a busy serial port and waits for rendered data. It
     * then handshakes and prints each label with getPrintCounts copies. It ends with a final
     * callback: 0 on success, 2 on an exception, or the code of the step that stopped it.
     */
    @Override
    public void run() {
        int tryCount;

        try {
            //检测连接
            tryCount = 0;
            // Checks up to 10 times, 100 ms apart, which is about one second, before giving up
            // with callback 23.
            while (! this.printerHelper.isConnected()) {
                if (tryCount >= 10) {
                    break;
                }
                if (this.printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                tryCount = tryCount + 1;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // tryCount reaches 10 only when the loop ran out, so a connection that arrives on the
            // last check still passes.
            if (tryCount>= 10 && ! this.printerHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                this.printerHelper.callbackPrinterOperateInterface(23);
                return;
            }

            //检测打印机连接是否正常
            while (this.printerHelper.isCheckingConnection()) {
                // Busy-waits in 10 ms steps while another connection check is in progress. A stop
                // request still cancels the job with 777.
                if (this.printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Ends with callback 40 when the helper reports the serial port busy.
            if (this.printerHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                this.printerHelper.callbackPrinterOperateInterface(40);
                return;
            }

            // This wait has no time limit. It polls in 5 ms steps, showing the waiting text, until
            // the dot-array thread counts at least one queued label or a stop is requested.
            while (this.printerHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                if (this.printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ixvodorPrinterAsyncProgress.message = this.printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                try {
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //进行握手，并获取准备情况
            while (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                // The restore handshake repeats while the reply says resend. If currentResponse
                // does not start as resend, no frame is sent here and the first poll happens in
                // operateShakeHandCommand.
                if (this.printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                byte[] ret = operateShakeHand(PrintTaskState.restore);
                this.currentResponse = parsingResponseByteArray(ret);
            }

            //显示进度条
            if (!this.printerHelper.isHiddenPrintButton()) {
                // The button state reflects whether the job starts paused.
                ixvodorPrinterAsyncProgress.refreshProgressButton(this.printerHelper.isPausePrintThread());//显示取消按钮
            }
            // cutIndex walks the labels. After all copies of a label, its entries are removed at
            // the end of this loop body, so index 0 of the dot thread's lists holds the current
            // label.
            for (int cutIndex = 0; cutIndex < this.printerHelper.getPrintListCount(); cutIndex++) {
                //模板打印份数循环
                for (int i = 1; i <= this.printerHelper.getPrintCounts(); i++) {
                    //发送握手，检测打印机状态
                    operateShakeHandCommand();
                    //检测结果
                    if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.exit
                            || this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
                        // A printer cancel (exit) and no reply both end the job with -1.
                        if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        this.printerHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    // Resets the type so the send loops below start by sending.
                    this.currentResponse.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;//重置类型
                    // If any copy has already been sent, the printer is told to cancel before 777
                    // is reported.
                    if (this.printerHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        if (this.printerHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();//取消打印函数
                        }
                        this.printerHelper.callbackPrinterOperateInterface(777);
                        return;
                    }
                    // Example: with 3 copies, cutIndex 1 and i 2, the label number is 5. The 0x1B
                    // header and the last-label test read this value.
                    this.printerHelper.setCurrPrintNum(this.printerHelper.getPrintCounts() * cutIndex + i);//记录实际开始打印的张数，从1开始

                    //最后一张且非自动暂停或暂停打印时隐藏按钮
                    if (this.printerHelper.getPrintListCount() * this.printerHelper.getPrintCounts() - this.printerHelper.getCurrPrintNum() <= 0) {
                        // On the last label, where the current number reaches the total, the
                        // cancel button is hidden unless printing is paused in either way.
                        if (!this.printerHelper.isPrinterAutoPause() && !this.printerHelper.isPausePrintThread()) {
                            ixvodorPrinterAsyncProgress.hiddenProgressButton();
                        }
                    }

                    //检测点阵生成线程是否有可用数据
                    while (this.printerHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        // Waits while no label is counted as queued or the dot list is empty. The
                        // loop exits only when data is available, on a stop (777), or when the dot
                        // thread has stopped (-1).
                        if (this.printerHelper.isStopPrintThread()) {
                            System.out.println("程序请求取消打印操作！");
                            if (this.printerHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            this.printerHelper.callbackPrinterOperateInterface(777);
                            return;
                        }

                        if (! this.printerHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if (this.printerHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            this.printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }

                        //等待点阵生成
                        ixvodorPrinterAsyncProgress.message = this.printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        try {
                            Thread.sleep(5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                // Reports code 14 when nothing is queued. On RFID printers this needs both the
                // RFID and dot lists to be empty; otherwise an empty dot list is enough.
                if (this.printerHelper.isRFIDPrinter()) {
                    if (this.printerHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        System.out.println("无打印内容！");
                        if (this.printerHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        this.printerHelper.callbackPrinterOperateInterface(14);
                        return;
                    }
                } else {
                    if (this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        System.out.println("无打印内容！");
                        if (this.printerHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        this.printerHelper.callbackPrinterOperateInterface(14);
                        return;
                    }
                }

                // The log shows the current number, not yet the sent number.
                System.out.println("======打印第" + this.printerHelper.getCurrPrintNum() + "张，开始======");

                //显示进度条
                if (this.printerHelper.isPausePrintThread()) {
                    ixvodorPrinterAsyncProgress.message = this.printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                    ixvodorPrinterAsyncProgress.subMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                } else {
                    ixvodorPrinterAsyncProgress.message = this.printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                    ixvodorPrinterAsyncProgress.subMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                }
                ixvodorPrinterAsyncProgress.detailMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                ixvodorPrinterAsyncProgress.footerMessage = "";

                String RFIDStr = "";
                // Only the head entries of the RFID lists belong to this label. An empty string or
                // a missing entry skips the tag write.
                if (this.printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                    RFIDStr = this.printerHelper.getDotArrayThreadClass().getRfidStringList().get(0);//获取第一个内容
                }
                if (!RFIDStr.isEmpty()) {
                    // These defaults apply when the parallel lists are shorter: the epc area and
                    // single-byte encoding.
                    ixvodorPrinterOperateAPI.RFIDStorageLocation rfidStorageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                    if (this.printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                        rfidStorageLocation = this.printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);//获取第一个内容
                    }
                    ixvodorPrinterOperateAPI.RFIDStorageByteType rfidStorageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                    if (this.printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                        rfidStorageByteType = this.printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);//获取第一个内容
                    }
                    byte[] rfidByteArray;
                    // double_byte treats the text as hex digits packed two per byte. Anything else
                    // fails the job with 41 after cancelling sent copies. An odd digit count gets
                    // a trailing 0, so "ABC" becomes "ABC0", read as the pairs AB and C0.
                    if (rfidStorageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) //写入EPC，并进行双字节转换
                    {
                        if (!RFIDStr.matches("^[A-Fa-f0-9]+$")) {
                            System.out.println("RFID内容（" + RFIDStr + "），不符合双字节类型存储规则！");
                            if (this.printerHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();//取消打印函数
                            }
                            this.printerHelper.callbackPrinterOperateInterface(41);
                            return;
                        }
                        if (RFIDStr.length() % 2 != 0) {
                            RFIDStr = RFIDStr + "0";
                        }
                    }
                    switch(rfidStorageByteType) {
                        case double_byte:
                            //HexStrings2Bytes
                            rfidByteArray = new byte[RFIDStr.length() / 2];
                            // Steps two characters at a time. The length is even here, so index +
                            // 1 stays in range.
                            for (int index = 0; index < RFIDStr.length(); index += 2) {
                                char h = RFIDStr.charAt(index);
                                char l = RFIDStr.charAt(index + 1);
                                rfidByteArray[index / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(h, l);
                            }
                            break;
                        default:
                            // single_byte and any other type convert the text with toHexString and
                            // keep at most the first 256 characters. An empty result leaves
                            // rfidByteArray null, and no 0x1A frame is sent.
                            String str = ixvodorPrinterByteHelper.toHexString(RFIDStr);
                            if (!str.isEmpty()) {
                                // 如果超过256个字符，则截取前256个字符
                                if (str.length() > 256) {
                                    str = str.substring(0, 256);
                                }
                                rfidByteArray = ixvodorPrinterByteHelper.HexString2Bytes(str);
                            } else {
                                rfidByteArray = null;
                            }
                            break;
                    }
                    //排斥rfidByteArray长度为奇数（即无法整除2的场景）
                    if (rfidByteArray != null) {
                        // An odd byte count gets 0x00 appended, so 5 bytes become 6.
                        if (rfidByteArray.length % 2 != 0) {
                            byte[] temp = new byte[rfidByteArray.length + 1];
                            System.arraycopy(rfidByteArray, 0, temp, 0, rfidByteArray.length);
                            //尾部追加值0x00，补齐为偶数长度
                            temp[rfidByteArray.length] = (byte) 0x00;
                            rfidByteArray = temp;
                        }

                        // The list has a single entry, so the 0x1A frame carries one area entry.
                        ArrayList<byte[]> halfArrayList = new ArrayList<>();
                        halfArrayList.add(rfidByteArray);
                        // Resends while the reply says resend. The type was reset to resend above,
                        // so at least one frame goes out.
                        while (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                            byte[] ret1A = operate1ACommand(halfArrayList, rfidStorageLocation);
                            this.currentResponse = parsingResponseByteArray(ret1A);
                        }
                        // 如果无应答、出错或需要重打，则重打本张
                        if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull
                                || this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.error
                                || this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.reprint) {
                            // i-- followed by continue repeats this same copy: the next pass
                            // handshakes again and rewrites the tag.
                            i--;
                            continue;
                        }
                        // Resets the type so the strip loop starts by sending.
                        this.currentResponse.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;//重置类型
                    }
                }

                // The head of the dot list holds this label's strips, one
                // ixvodorPrinterByteArrayHelper per 0x1B frame.
                ArrayList<ixvodorPrinterByteArrayHelper> currDotByteArrayList = this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                //若无点阵数据，跳过本张
                if (currDotByteArrayList == null || currDotByteArrayList.size() <= 0) {
                    // An empty strip list skips the copy without counting it as sent and without
                    // retrying it.
                    continue;
                }

                // The start offset uses rectangle element 1 for directions 0 and 2 and element 0
                // otherwise. It is scaled by dotScale, passed through MathFloat, and sent in bytes
                // 11 and 12 of every strip of this label.
                float multiple = CreateCP50DotArray.dotScale;

                //根据打印方向选择偏移量
                int printStartOffset =
                        (this.printerHelper.getPrintDirect() == 0 || this.printerHelper.getPrintDirect() == 2) ?
                        ixvodorPrinterManager.MathFloat(this.printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(cutIndex)[1] * multiple) :
                        ixvodorPrinterManager.MathFloat(this.printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(cutIndex)[0] * multiple);
                // Set when the printer answers exit to a strip, and checked after the copy is
                // counted as sent.
                boolean isOK = false;
                // Strips go out in list order while remainingFrames counts down. Example: 4 strips
                // send 3, 2, 1, 0, so 0 marks the last strip.
                for (int um = 0; um < currDotByteArrayList.size(); um++) {
                    ixvodorPrinterByteArrayHelper bh = currDotByteArrayList.get(um);
                    //剩余帧数
                    int remainingFrames = currDotByteArrayList.size() - um - 1;

                    // Repeats the same strip while the reply says resend.
                    while (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                        byte[] ret1B = operate1BCommand(bh.getByteArray(), remainingFrames, bh.getHeight(), printStartOffset);
                        this.currentResponse = parsingResponseByteArray(ret1B);
                    }

                    //获取是否有等待类型情况
                    while (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.wait) {
                        // While the printer says wait, this polls with search. A resend reply is
                        // turned back into wait, so polling continues instead of resending the
                        // strip.
                        byte[] ret = operateShakeHand(PrintTaskState.search);
                        this.currentResponse = parsingResponseByteArray(ret);
                        //如果反馈类型是需要重发，则继续等待
                        if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resend) {
                            this.currentResponse.responseType = ixvodorPrinterParsingProtocol.ResponseType.wait;
                        }
                    }
                    // An exit reply does not stop the remaining strips. Only after the copy is
                    // counted is the job cancelled, and only if labels remain.
                    if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.exit) {
                        isOK = true;
                    }
                    // No reply while streaming ends the job with -1.
                    if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
                        this.printerHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }

                    //如果无应答、出错或需要重打，则重打本张
                    if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull
                            || this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.error
                            || this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.reprint) {
                        // On error or reprint, this steps i back and abandons the remaining
                        // strips. The check after the loop then skips to the retry.
                        i--;
                        break;
                    }
                    // Resets the type so the next strip is sent.
                    this.currentResponse.responseType = ixvodorPrinterParsingProtocol.ResponseType.resend;
                }
                if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull) {
                    this.printerHelper.callbackPrinterOperateInterface(-1);
                    return;
                }

                //如果出错或需要重打，本张已在上面退回计数
                if (this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.resnull
                        || this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.error
                        || this.currentResponse.responseType == ixvodorPrinterParsingProtocol.ResponseType.reprint) {
                    // Continues with i already decremented, so the same copy is printed again
                    // starting from the handshake.
                    continue;
                }

                // Records the sent count for this copy, which matches the current number, for
                // example 5 in the earlier example.
                this.printerHelper.setSendPrintNum(this.printerHelper.getPrintCounts() * cutIndex + i);//记录实际发送打印的张数，从1开始
                System.out.println("======打印第" + this.printerHelper.getSendPrintNum() + "张，结束======");

                // Callback 999 reports each copy that was fully sent.
                this.printerHelper.callbackPrinterOperateInterface(999);
                if (isOK) {
                    //打印机请求退出且仍有未发送的标签
                    if (this.printerHelper.getSendPrintNum() < this.printerHelper.getPrintListCount() * this.printerHelper.getPrintCounts()) {
                        // If the printer answered exit while copies remain unsent, the job cancels
                        // and ends with -1. An exit after the final copy lets the job finish
                        // normally.
                        System.out.println("打印机请求取消打印操作！");
                        operateCancelCommand();//向打印机发送取消打印指令
                        this.printerHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                }
            }

                //当前标签打印完毕，从队列中删除
                if (this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                    // Drops this label's head entries from all four parallel lists so they stay
                    // aligned for the next label. The queued count is then lowered by one.
                    this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().remove(0);
                }
                if (this.printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                    this.printerHelper.getDotArrayThreadClass().getRfidStringList().remove(0);
                }
                if (this.printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                    this.printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().remove(0);
                }
                if (this.printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                    this.printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().remove(0);
                }
                this.printerHelper.getDotArrayThreadClass().setPrintWaitCount(this.printerHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }

            // Callback 0 reports a finished job.
            this.printerHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");

        } catch (Exception e) {
            // Any exception in the steps above ends the job with callback 2, logging only the
            // exception's message.
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            this.printerHelper.callbackPrinterOperateInterface(2);
        }
    }

}
