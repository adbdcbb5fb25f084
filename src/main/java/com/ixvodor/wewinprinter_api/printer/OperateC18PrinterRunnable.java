/*
 * Runs one print job on a printer that speaks a framed byte protocol. The run method waits for a
 * connection and for labels queued by a separate dot-array producer. For each queued label and
 * each copy it then handshakes with the printer, optionally writes RFID tag data, and streams the
 * label's raster blocks. Every frame is 0x66, a two-byte little-endian length, a command byte, the
 * payload and a helper checksum, and each reply is parsed into the shared lastResponse, whose
 * responseType drives loops that resend a frame while it reads resend. Pause and resume requests
 * from both sides are reconciled through the helper's pause flags, outcomes reach the caller as
 * numeric callbacks, and a finished label is removed from the producer's queues after all its
 * copies.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * The parsing-protocol base class supplies parsingResponseByteArray, which every send loop here
 * uses to turn the printer's raw reply into a ResponseResult.
 */
class OperateC18PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {

    /**
     * The same helper handed to the base class. It holds the job settings, connection and
     * pause/stop flags and the producer's queues, and it also computes checksums and sends frames.
     */
    private final ixvodorPrinterOperateHelper printerHelper;
    /**
     * The most recent parsed reply, shared by every method here. Send loops run while its
     * responseType is resend, so callers set it back to resend before the next command to make
     * that command go out at least once.
     */
    private ResponseResult lastResponse = new ResponseResult();

    public OperateC18PrinterRunnable(ixvodorPrinterOperateHelper printerOperateHelper)
    {
        super(printerOperateHelper);
        this.printerHelper = printerOperateHelper;
    }

    // Builds the RFID write command (0x1A): header, little-endian length, command, [area, length, data]..., checksum
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation)
    {
        byte[] SendBytes, itemBytes;
        byte itemCBit;
        // Starts at 5 for the fixed bytes: marker, two length bytes, command byte and trailing
        // checksum. Each item then adds its data plus an area byte and a length byte, so one
        // 12-byte item gives 5 + 14 = 19.
        int nlen = 5;
        ArrayList<byte[]> byteList = new ArrayList<>();
        for (byte[] itemByte : tagDataList) {
            nlen = nlen + itemByte.length + 2;
            itemBytes = new byte[2 + itemByte.length];
            // Maps the storage area to the area byte: reserved 0, epc 1, tid 2, user 3. Any other
            // value falls back to 1, the same code as epc.
            switch (storageLocation)
            {
                case reserved:
                    itemCBit = 0;
                    break;
                case epc:
                    itemCBit = 1;
                    break;
                case tid:
                    itemCBit = 2;
                    break;
                case user:
                    itemCBit = 3;
                    break;
                default:
                    itemCBit = 1;
                    break;
            }
            itemBytes[0] = itemCBit;
            // Only the low eight bits of the item length fit here, so the per-item length is
            // stored modulo 256.
            itemBytes[1] = (byte)(itemByte.length & 0xFF);
            int nPosition2 = 2;
            for (byte b : itemByte) {
                itemBytes[nPosition2] = b;
                nPosition2++;
            }
            byteList.add(itemBytes);
        }
        SendBytes = new byte[nlen];
        SendBytes[0] = 0x66;
        // The total frame length goes into bytes 1 and 2. For the 19-byte example above, byte 1 is
        // 19 and byte 2 is 0.
        String szLen = ixvodorPrinterByteHelper.Integer2HexString(nlen);
        byte[] lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(szLen);
        // For totals above 255 the helper yields two bytes, and they are stored in reverse order
        // so that the low byte comes first in the frame.
        if (nlen > 0xFF) {
            SendBytes[1] = lenBytes[1];
            SendBytes[2] = lenBytes[0];
        } else {
            SendBytes[1] = lenBytes[0];
            SendBytes[2] = 0;
        }
        SendBytes[3] = 2 * 10 + 6;
        int nPosition = 4;
        for (byte[] bytes : byteList) {
            for (byte b : bytes) {
                SendBytes[nPosition] = b;
                nPosition++;
            }
        }
        // The checksum is computed over the whole array while its last slot is still zero, so it
        // must be taken after every other byte has been filled in.
        SendBytes[nlen - 1] = this.printerHelper.getCheckNum(SendBytes);
        return this.printerHelper.sendMessage(SendBytes, 0);
    }

    // Builds the raster print command (0x1B) carrying one block of dot data
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize)
    {
        // 17 header bytes plus 1 checksum byte surround the dot data, so the frame is
        // dotData.length + 18 bytes long.
        byte[] SendBytes = new byte[18 + dotData.length];
        SendBytes[0] = 0x66;
        String szLen = ixvodorPrinterByteHelper.Integer2HexString(18 + dotData.length);
        byte[] lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(szLen);
        if (18 + dotData.length > 0xFF) {
            SendBytes[1] = lenBytes[1];
            SendBytes[2] = lenBytes[0];
        } else {
            SendBytes[1] = lenBytes[0];
            SendBytes[2] = 0;
        }
        SendBytes[3] = 2 * 10 + 7;
        int nDarkValue = this.printerHelper.getDarkness();
        // Darkness keeps only its low five bits, so a darkness of 40 (0x28) becomes 8. A darkness
        // of zero or below leaves the maximum, 0x1F.
        int nlimit = 0x1F;
        if (nDarkValue > 0) {
            nlimit &= nDarkValue;
        }
        // Upper three bits: label gap type, lower five bits: darkness
        byte gapAndDarknessByte;
        // A negative DDF gap lets the configured clearance type choose the top bits: translucent
        // 0x00, ddf 0x20, blackmark 0x40, anything else 0xE0. For example, blackmark with darkness
        // 10 gives 0x4A.
        if (this.printerHelper.getDdfGap() < 0) {
            switch (this.printerHelper.getLabelClearanceType()) {
                case translucent:
                    gapAndDarknessByte = (byte) (0x00 + nlimit);
                    break;
                case ddf:
                    gapAndDarknessByte = (byte) (0x20 + nlimit);
                    break;
                case blackmark:
                    gapAndDarknessByte = (byte) (0x40 + nlimit);
                    break;
                default:
                    gapAndDarknessByte = (byte) (0xE0 + nlimit);
                    break;
            }
        } else {
            // Any DDF gap of zero or more forces the ddf gap bits (0x20), whatever clearance type
            // is configured.
            gapAndDarknessByte = (byte) (0x20 + nlimit);
        }
        SendBytes[4] = gapAndDarknessByte;
        // Byte 5 packs the cut type into bits 0 to 2 and the save type into bits 3 and 4. A
        // negative cut type leaves all three cut bits set (7).
        int ncutvalue = this.printerHelper.getLabelCutType();
        nlimit = 7;
        if (ncutvalue >= 0) {
            nlimit &= ncutvalue;
        }
        // Shifting by three and masking with 24 keeps two bits of the save type. A save value of 1
        // with cut type 2 gives 8 | 2 = 0x0A.
        int nbit3 = (this.printerHelper.getLabelSaveType().getValue() << 3) & 24;
        nlimit |= nbit3;

        SendBytes[5] = (byte) nlimit;
        // Bytes 6 and 7 carry the job total, labels times copies. With 4 labels of 3 copies each
        // that is 12.
        szLen = ixvodorPrinterByteHelper.Integer2HexString(this.printerHelper.getPrintListCount() * this.printerHelper.getPrintCounts());
        lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(szLen);
        if (this.printerHelper.getPrintListCount() * this.printerHelper.getPrintCounts() > 0xFF) {
            SendBytes[6] = lenBytes[1];
            SendBytes[7] = lenBytes[0];
        } else {
            SendBytes[6] = lenBytes[0];
            SendBytes[7] = 0;
        }
        // Bytes 8 and 9 carry the running sequence number that run sets before each copy, low byte
        // first.
        szLen = ixvodorPrinterByteHelper.Integer2HexString(this.printerHelper.getCurrPrintNum());
        lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(szLen);
        if (this.printerHelper.getCurrPrintNum() > 0xFF) {
            SendBytes[8] = lenBytes[1];
            SendBytes[9] = lenBytes[0];
        } else {
            SendBytes[8] = lenBytes[0];
            SendBytes[9] = 0;
        }
        SendBytes[10] = (byte) (1 & 0xFF);
        // labelSize is the label length in dots and stripHeight is the height of this block. Each takes two
        // bytes, low byte first.
        szLen = ixvodorPrinterByteHelper.Integer2HexString(labelSize);
        lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(szLen);
        if (labelSize > 0xFF) {
            SendBytes[11] = lenBytes[1];
            SendBytes[12] = lenBytes[0];
        } else {
            SendBytes[11] = lenBytes[0];
            SendBytes[12] = 0;
        }
        szLen = ixvodorPrinterByteHelper.Integer2HexString(stripHeight);
        lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(szLen);
        if (stripHeight > 0xFF) {
            SendBytes[13] = lenBytes[1];
            SendBytes[14] = lenBytes[0];
        } else {
            SendBytes[13] = lenBytes[0];
            SendBytes[14] = 0;
        }
        // Byte 15 is clamped to 255, so any count of blocks still to follow that is above 255 is
        // sent as 255.
        SendBytes[15] = (byte) (remainingStrips > 0xFF ? 0xFF : remainingStrips & 0xFF);
        SendBytes[16] = 0;
        int i = 17;
        for (byte b : dotData) {
            SendBytes[i] = b;
            i++;
        }
        // The checksum sits right after the dot data, at index 17 + dotData.length, which is the
        // last slot of the frame.
        SendBytes[dotData.length + 17] = this.printerHelper.getCheckNum(SendBytes);
        return this.printerHelper.sendMessage(SendBytes, 0, true, 10000);
    }

    /**
     * Sends the cancel handshake, but only while the helper reports isStoppingPrintThread;
     * otherwise it returns at once. It sleeps before sending and again afterwards, for
     * milliseconds + 1000. The reply it parses is not stored in lastResponse.
     */
    private void operateCancelCommand(int milliseconds)
    {
        if (!this.printerHelper.isStoppingPrintThread())
            return;
        try {
            Thread.sleep(milliseconds);
        } catch (Exception nex) {
            nex.printStackTrace();
        }
        ResponseType mResponseType = ResponseType.resend;
        // Repeats the cancel frame until the parsed reply is anything other than resend.
        while (mResponseType == ResponseType.resend) {
            ResponseResult responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel));
            mResponseType = responseResult.responseType;
        }
        try {
            Thread.sleep(milliseconds + 1000);
        } catch (Exception nex) {
            nex.printStackTrace();
        }
    }

    /**
     * Builds the six-byte handshake frame, command 16, whose payload is one state byte: search 0,
     * pause 1, restore 2, cancel 3. It returns the printer's raw reply.
     */
    private byte[] operateShakeHand(PrintTaskState nState)
    {
        byte[] SendBytes = new byte[6];
        SendBytes[0] = 0x66;
        // The frame is always six bytes, so the length fits in the low byte and the high byte is
        // zero.
        SendBytes[1] = 6;
        SendBytes[2] = 0;
        SendBytes[3] = 16;
        switch (nState) {
            case search:
                SendBytes[4] = 0;
                break;
            case pause:
                SendBytes[4] = 1;
                break;
            case restore:
                SendBytes[4] = 2;
                break;
            case cancel:
                SendBytes[4] = 3;
                break;
            default:
                SendBytes[4] = 0;
                break;
        }
        // The checksum is taken while slot 5 is still zero and then written into it.
        SendBytes[5] = this.printerHelper.getCheckNum(SendBytes);
        return this.printerHelper.sendMessage(SendBytes, 0, true, 10000);
    }

    // Polls the printer until it is ready, handling pause/resume requests from both sides
    private void operateShakeHandCommand()
    {
        // An exit left by an earlier reply ends polling at once, so a cancel already seen is not
        // overwritten by a new query.
        if (this.lastResponse.responseType == ResponseType.exit)
            return;
        int nTempcode = 0;
        // A null reply is turned into resend so the loop below runs and queries the printer again.
        if (this.lastResponse.responseType == ResponseType.resnull)
            this.lastResponse.responseType = ResponseType.resend;
        // The loop keeps polling while the printer answers resend, pause, error or wait and the
        // application has not stopped the job. A success reply, or any other type, ends it.
        while ((this.lastResponse.responseType == ResponseType.resend || this.lastResponse.responseType == ResponseType.pause || this.lastResponse.responseType == ResponseType.error || this.lastResponse.responseType == ResponseType.wait) && !this.printerHelper.isStopPrintThread()) {
            if (this.lastResponse.requestType == RequestType.pause)
                this.lastResponse.responseType = ResponseType.pause;
            // A cancel request from the printer turns into exit, which run then treats as a failed
            // job.
            if (this.lastResponse.requestType == RequestType.cancel) {
                this.lastResponse.responseType = ResponseType.exit;
                break;
            }
            // The application asked to pause and the printer has not been told yet. The auto-pause
            // flag records that the pause frame was sent, so it is sent only once.
            if (this.printerHelper.isPausePrintThread() && !this.printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求暂停打印操作！");
                this.printerHelper.setPrinterAutoPause(true);
                this.lastResponse.responseType = ResponseType.resend;
                while (this.lastResponse.responseType == ResponseType.resend) {
                    this.lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                }
            }
            // The application cleared its pause while the printer is still marked paused, so a
            // restore frame is sent. nTempcode is reset so that the next status code is reported
            // again.
            if (!this.printerHelper.isPausePrintThread() && this.printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求恢复打印操作！");
                this.printerHelper.setPrinterAutoPause(false);
                this.lastResponse.responseType = ResponseType.resend;
                while (this.lastResponse.responseType == ResponseType.resend) {
                    this.lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                }
                nTempcode = 0;
            }
            // Status query. Its reply decides whether the loop goes on and is left in lastResponse
            // for run to inspect.
            this.lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
            if (this.lastResponse.responseType == ResponseType.error)
                this.printerHelper.setPrinterAutoPause(true);
            // A pause reported by the printer is announced with callback 34 only when neither side
            // had already paused. The auto-pause flag is set either way.
            if (this.lastResponse.responseType == ResponseType.pause) {
                if (!this.printerHelper.isPausePrintThread() && !this.printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(34);
                }
                this.printerHelper.setPrinterAutoPause(true);
            }
            // On success, callback 36 is raised only if the application had paused and the printer
            // was marked paused. The flag and the last reported code are then cleared.
            if (this.lastResponse.responseType == ResponseType.success) {
                if (this.printerHelper.isPausePrintThread() && this.printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(36);
                }
                this.printerHelper.setPrinterAutoPause(false);
                nTempcode = 0;
            }
            // nTempcode holds the last status code reported, so each code reaches the callback
            // once per change rather than on every poll. A code of zero instead refreshes the
            // progress text.
            if (nTempcode != this.lastResponse.code) {
                if (this.lastResponse.code != 0) {
                    this.printerHelper.callbackPrinterOperateInterface(this.lastResponse.code);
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
                nTempcode = this.lastResponse.code;
            }
        }
    }

    @Override
    public void run()
    {
        try {
            ResponseType mResponseType;
            String szRFID;
            int i = 0;
            // Waits up to ten polls of 100 ms, about one second, for the connection. A stop
            // request returns 777 at once.
            while (!this.printerHelper.isConnected() && i < 10) {
                if (this.printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                i++;
                try {
                    Thread.sleep(100L);
                } catch (Exception nEx) {
                    nEx.printStackTrace();
                }
            }
            // Still unconnected after ten polls: reports callback 23 and ends the job.
            if (i >= 10 && !this.printerHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                this.printerHelper.callbackPrinterOperateInterface(23);
                return;
            }
            // Waits for any connection check in progress to finish before touching the port.
            while (this.printerHelper.isCheckingConnection()) {
                if (this.printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try {
                    Thread.sleep(10L);
                } catch (Exception nEx) {
                    nEx.printStackTrace();
                }
            }
            // A port already in use by other work ends the job with callback 40 before anything is
            // sent.
            if (this.printerHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                this.printerHelper.callbackPrinterOperateInterface(40);
                return;
            }
            // Blocks until the producer has queued at least one label, showing a waiting message
            // meanwhile.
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
                    Thread.sleep(5L);
                } catch (Exception nEx) {
                    nEx.printStackTrace();
                }
            }
            // Repeats the restore handshake for as long as the stored reply reads resend, so a
            // printer left paused is resumed before the first label.
            while (this.lastResponse.responseType == ResponseType.resend) {
                if (this.printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                this.lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }
            if (!this.printerHelper.isHiddenPrintButton())
                ixvodorPrinterAsyncProgress.refreshProgressButton(this.printerHelper.isPausePrintThread());
            // The outer loop walks the queued labels and the inner loop their copies. ncount
            // starts at 1, so a decrement followed by continue repeats the same copy.
            for (int nncount = 0; nncount < this.printerHelper.getPrintListCount(); nncount++) {
                for (int ncount = 1; ncount <= this.printerHelper.getPrintCounts(); ncount++) {
                    operateShakeHandCommand();
                    mResponseType = this.lastResponse.responseType;
                    // A printer cancel (exit) or a missing reply ends the job with callback -1
                    // after a two-second pause.
                    if (mResponseType == ResponseType.exit || mResponseType == ResponseType.resnull) {
                        try {
                            Thread.sleep(2000);
                        } catch (Exception nEx) {
                            nEx.printStackTrace();
                        }
                        if (this.lastResponse.responseType == ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        this.printerHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    // On a stop request, a cancel frame goes to the printer only if at least one
                    // page was already sent. The caller always gets 777.
                    if (this.printerHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        if (this.printerHelper.getSendPrintNum() > 0) {
                            operateCancelCommand(2000);
                            try {
                                Thread.sleep(3000L);
                            } catch (Exception nEx) {
                                nEx.printStackTrace();
                            }
                        }
                        this.printerHelper.callbackPrinterOperateInterface(777);
                        return;
                    }
                    // Arms lastResponse so that the next RFID or raster send loop runs at least
                    // once.
                    this.lastResponse.responseType = ResponseType.resend;
                    // Sequence number across the whole job: with 3 copies per label, the second
                    // copy of the second label (nncount 1, ncount 2) is 3 * 1 + 2 = 5.
                    this.printerHelper.setCurrPrintNum(this.printerHelper.getPrintCounts() * nncount + ncount);
                    // On the last page, with nothing paused, the progress button is hidden because
                    // no pause or cancel remains useful.
                    if (this.printerHelper.getPrintListCount() * this.printerHelper.getPrintCounts() - this.printerHelper.getCurrPrintNum() <= 0 && !this.printerHelper.isPrinterAutoPause() && !this.printerHelper.isPausePrintThread())
                        ixvodorPrinterAsyncProgress.hiddenProgressButton();
                    // Waits until the producer has data for this label. A stopped producer thread
                    // ends the job with callback -1, and a stop request ends it with 777.
                    while (this.printerHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        if (this.printerHelper.isStopPrintThread()) {
                            System.out.println("程序请求取消打印操作！");
                            if (this.printerHelper.getSendPrintNum() > 0) {
                                operateCancelCommand(2000);
                                try {
                                    Thread.sleep(3000L);
                                } catch (Exception nEx) {
                                    nEx.printStackTrace();
                                }
                            }
                            this.printerHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        if (!this.printerHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if (this.printerHelper.getSendPrintNum() > 0)
                                operateCancelCommand(2000);
                            this.printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        ixvodorPrinterAsyncProgress.message = this.printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        try {
                            Thread.sleep(5);
                        } catch (Exception nEx) {
                            nEx.printStackTrace();
                        }
                    }
                    // RFID printers may print a label that has only tag data. Other printers need
                    // raster data, and an empty label ends the job with callback 14.
                    if (this.printerHelper.isRFIDPrinter()) {
                        if (this.printerHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                            System.out.println("无打印内容！");
                            if (this.printerHelper.getSendPrintNum() > 0)
                                operateCancelCommand(2000);
                            this.printerHelper.callbackPrinterOperateInterface(14);
                            return;
                        }
                    } else if (this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        System.out.println("无打印内容！");
                        if (this.printerHelper.getSendPrintNum() > 0)
                            operateCancelCommand(2000);
                        this.printerHelper.callbackPrinterOperateInterface(14);
                        return;
                    }
                    System.out.println("======打印第" + this.printerHelper.getCurrPrintNum() + "张，开始======");
                    if (this.printerHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = this.printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = this.printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = this.printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                    // Only the head of each RFID queue is used, because the head belongs to the
                    // label now printing.
                    if (this.printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                        szRFID = this.printerHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    } else {
                        szRFID = "";
                    }
                    if (!szRFID.isEmpty()) {
                        // Storage area and byte type default to epc and single_byte when the
                        // producer queued none.
                        ixvodorPrinterOperateAPI.RFIDStorageLocation nLoseType = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        if (this.printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                            nLoseType = this.printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        ixvodorPrinterOperateAPI.RFIDStorageByteType nCodeType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        if (this.printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                            nCodeType = this.printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        // double_byte text must be hex digits, or the job ends with callback 41.
                        // An odd digit count is padded with '0', so "ABC" becomes "ABC0" and then
                        // the bytes 0xAB, 0xC0.
                        if (nCodeType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                            if (!szRFID.matches("^[A-Fa-f0-9]+$")) {
                                System.out.println("RFID内容（" + szRFID + "），不符合双字节类型存储规则！");
                                if (this.printerHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand(2000);
                                }
                                this.printerHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                            if (szRFID.length() % 2 != 0) {
                                szRFID = szRFID + "0";
                            }
                        }
                        byte[] rBytes = null;
                        switch (nCodeType) {
                            case double_byte:
                                rBytes = new byte[szRFID.length() / 2];
                                for (i = 0; i < szRFID.length(); i += 2) {
                                    char cc1 = szRFID.charAt(i);
                                    char cc2 = szRFID.charAt(i + 1);
                                    rBytes[i / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(cc1, cc2);
                                }
                                break;
                            case single_byte:
                            default:
                                // single_byte text is first turned into a hex string. It is cut to
                                // 256 hex digits, which is at most 128 bytes, before conversion.
                                szRFID = ixvodorPrinterByteHelper.toHexString(szRFID);
                                if (!szRFID.isEmpty()) {
                                    if (szRFID.length() > 256)
                                        szRFID = szRFID.substring(0, 256);
                                    rBytes = ixvodorPrinterByteHelper.HexString2Bytes(szRFID);
                                }
                                break;
                        }
                        if (rBytes != null) {
                            // RFID data is written in whole words, so pad to an even length
                            if (rBytes.length % 2 != 0) {
                                byte[] bb2 = new byte[rBytes.length + 1];
                                System.arraycopy(rBytes, 0, bb2, 0, rBytes.length);
                                bb2[rBytes.length] = 0;
                                rBytes = bb2;
                            }
                            ArrayList<byte[]> byteList = new ArrayList<>();
                            byteList.add(rBytes);
                            mResponseType = this.lastResponse.responseType;
                            // The tag write is resent while the reply reads resend.
                            while (mResponseType == ResponseType.resend) {
                                this.lastResponse = parsingResponseByteArray(operate1ACommand(byteList, nLoseType));
                                mResponseType = this.lastResponse.responseType;
                            }
                            // A missing reply, an error or a reprint request retries this copy
                            // from the start: ncount-- cancels the loop's increment.
                            if (mResponseType == ResponseType.resnull || mResponseType == ResponseType.error || mResponseType == ResponseType.reprint) {
                                ncount--;
                                continue;
                            }
                            this.lastResponse.responseType = ResponseType.resend;
                        }
                    }
                    // The head of the dot queue holds this label's raster blocks. It stays in
                    // place for every copy and is removed only after the inner loop.
                    ArrayList<ixvodorPrinterByteArrayHelper> rRasterList = this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                    if (rRasterList != null && rRasterList.size() > 0) {
                        float rScale = CreateC18DotArray.dotScaleFactor;
                        int mPixH;
                        // Directions 0 and 2 take the label's height (index 1) and the others its
                        // width (index 0). The value is scaled by the dot factor and converted
                        // with MathFloat to give the label length in dots sent in each raster
                        // frame.
                        if (this.printerHelper.getPrintDirect() == 0 || this.printerHelper.getPrintDirect() == 2) {
                            mPixH = ixvodorPrinterManager.MathFloat(this.printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(nncount)[1] * rScale);
                        } else {
                            mPixH = ixvodorPrinterManager.MathFloat(this.printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(nncount)[0] * rScale);
                        }
                        boolean isExit = false;
                        for (int nit = 0; nit < rRasterList.size(); nit++) {
                            ixvodorPrinterByteArrayHelper mByteHelper = rRasterList.get(nit);
                            // remainingBlocks counts the blocks still to follow, so a page of three blocks
                            // sends 2, 1, 0 in turn, and zero marks the last block of the page.
                            int remainingBlocks = rRasterList.size() - nit - 1;
                            mResponseType = this.lastResponse.responseType;
                            while (mResponseType == ResponseType.resend) {
                                this.lastResponse = parsingResponseByteArray(operate1BCommand(mByteHelper.getByteArray(), remainingBlocks, mByteHelper.getHeight(), mPixH));
                                mResponseType = this.lastResponse.responseType;
                            }
                            // A wait reply means the printer is busy, so the status is polled. A
                            // resend during this wait counts as still waiting, and the loop ends
                            // on any other reply.
                            while (mResponseType == ResponseType.wait) {
                                this.lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                if (this.lastResponse.responseType == ResponseType.resend)
                                    this.lastResponse.responseType = ResponseType.wait;
                                mResponseType = this.lastResponse.responseType;
                            }
                            // A printer exit does not stop the remaining blocks of this page. It
                            // is acted on after the page is counted.
                            if (mResponseType == ResponseType.exit)
                                isExit = true;
                            if (mResponseType == ResponseType.resnull) {
                                this.printerHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                            // An error or reprint request abandons the remaining blocks. The
                            // continue below then retries the whole copy, including any RFID
                            // write.
                            if (mResponseType == ResponseType.resnull || mResponseType == ResponseType.error || mResponseType == ResponseType.reprint) {
                                ncount--;
                                break;
                            }
                            this.lastResponse.responseType = ResponseType.resend;
                        }
                        if (mResponseType == ResponseType.resnull) {
                            this.printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        if (mResponseType == ResponseType.resnull || mResponseType == ResponseType.error || mResponseType == ResponseType.reprint)
                            continue;
                        // The page counts as sent only after every block went through. Callback
                        // 999 reports each finished page.
                        this.printerHelper.setSendPrintNum(this.printerHelper.getPrintCounts() * nncount + ncount);
                        System.out.println("======打印第" + this.printerHelper.getSendPrintNum() + "张，结束======");
                        this.printerHelper.callbackPrinterOperateInterface(999);
                        // If the printer asked to cancel and pages remain, a cancel frame is sent
                        // and the job ends with -1. On the final page the exit is ignored.
                        if (isExit && this.printerHelper.getSendPrintNum() < this.printerHelper.getPrintListCount() * this.printerHelper.getPrintCounts()) {
                            System.out.println("打印机请求取消打印操作！");
                            operateCancelCommand(2000);
                            this.printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                    }
                }
                // After all copies of a label, the head of every producer queue is dropped and the
                // wait count reduced, so each queue stays aligned with the next label.
                if (this.printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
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
            // Callback 0 reports that every label and copy was sent. Any exception thrown on the
            // way instead ends the job with callback 2.
            this.printerHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        } catch (Exception ex) {
            System.out.println("发送打印操作指令异常，原因：" + ex.getMessage());
            this.printerHelper.callbackPrinterOperateInterface(2);
        }
    }

    /**
     * Handshake states, sent as state codes 0 to 3 by operateShakeHand.
     */
    private enum PrintTaskState
    {
        search, pause, restore, cancel
    }
}
