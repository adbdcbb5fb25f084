/*
 * Runs a print job on its own thread by sending framed commands to the printer and acting on each
 * parsed reply. run waits for a connection and for the dot-array thread to queue label data. Then,
 * for each label entry and each copy, it polls the printer with handshakes, optionally writes an
 * RFID tag with the 1A frame, and sends the label bitmap strip by strip with the 1B frame. Every
 * frame starts with 0x66, a two-byte length and a command byte, and ends with a checksum from
 * getCheckNum. The responseResult field is shared by all methods as a small state machine: resend
 * means send the current frame again, and each finished step sets it back to resend before moving
 * on.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.RFIDStorageByteType;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.RFIDStorageLocation;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper.AsyncProcessMessage;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper.AsyncProcessTitle;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

//打印控制线程
class OperateWDPrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {

    /**
     * Handshake modes: operateShakeHand turns search, pause, restore and cancel into the codes 0,
     * 1, 2 and 3 in byte 4 of the frame.
     */
    private enum PrintTaskState {search, pause, restore, cancel}

    /**
     * Supplies settings, connection state, sending, checksums, callbacks and access to the
     * dot-array thread's shared queues.
     */
    private final ixvodorPrinterOperateHelper printerHelper;
    /**
     * Passes the same helper to the parsing superclass, whose parsingResponseByteArray turns reply
     * bytes into the ResponseResult values used throughout.
     */
    public OperateWDPrinterRunnable(ixvodorPrinterOperateHelper printerHelper) {
        super(printerHelper);
        this.printerHelper = printerHelper;
    }

    /**
     * Last parsed reply, shared by every method here; its responseType decides whether loops
     * resend, wait or stop, and each parse replaces the whole object.
     */
    private ResponseResult responseResult = new ResponseResult();

    //发送RFID标签内容指令
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList,RFIDStorageLocation storageLocation) {
        // Starts at 5 for the four header bytes plus the trailing checksum; each tag adds its data
        // plus a location byte and a length byte, so one 4-byte tag gives 5 + 6 = 11.
        int byteCount = 5;
        ArrayList<byte[]> tagDataByteList = new ArrayList<>();
        for (byte[] tagData : tagDataList) {
            byteCount += tagData.length + 2;
            byte[] tagDataByte = new byte[tagData.length + 2];
            // Storage bank code: tid 0x02, reserved 0x00, user 0x03, and any other location,
            // including the epc default chosen by run, 0x01.
            switch (storageLocation) {
                case tid -> tagDataByte[0] = 0x02;
                case reserved -> tagDataByte[0] = 0x00;
                case user -> tagDataByte[0] = 0x03;
                default -> tagDataByte[0] = 0x01;
            }
            // Only the low eight bits of the tag length are stored.
            tagDataByte[1] = (byte) (tagData.length & 0xFF);
            int tagDataIndex = 2;
            for (byte by : tagData) {
                tagDataByte[tagDataIndex] = by;
                tagDataIndex++;
            }
            tagDataByteList.add(tagDataByte);
        }
        byte[] messagesByte = new byte[byteCount];
        messagesByte[0] = 0x66;
        byte[] messageByte = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(byteCount));
        // When the length exceeds 255, the two bytes the helper returns are stored in reverse
        // order at positions 1 and 2; otherwise the single byte goes to position 1 and position 2
        // is zero. Every two-byte field in this class uses the same pattern.
        if (byteCount > 255) {
            messagesByte[1] = messageByte[1];
            messagesByte[2] = messageByte[0];
        } else {
            messagesByte[1] = messageByte[0];
            messagesByte[2] = 0x00;
        }
        messagesByte[3] = 0x1a;
        // Tag entries fill from index 4 up to the byte before the checksum, which byteCount left
        // free.
        int numIndex = 4;
        for (byte[] bytes : tagDataByteList) {
            for (byte by : bytes) {
                messagesByte[numIndex] = by;
                numIndex++;
            }
        }
        // The checksum is computed while the last byte is still zero and is then stored there.
        messagesByte[messagesByte.length - 1] = printerHelper.getCheckNum(messagesByte);
        // The returned reply bytes are what callers hand to parsingResponseByteArray.
        return printerHelper.sendMessage(messagesByte,0);
    }

    //发送打印数据指令
    private byte[] operate1BCommand(byte[] dotData,int remainingStrips,int stripHeight,int labelSize) {
        // Print-data frame: 17 header bytes, the strip's dot bytes, then one checksum byte, so 100
        // dot bytes give a 118-byte frame whose length fits in byte 1 alone.
        int dataCount = dotData.length;
        byte[] messageByte = new byte[dataCount + 18];
        messageByte[0] = 0x66;
        byte[] numByte = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(messageByte.length));
        if (messageByte.length > 255) {
            messageByte[1] = numByte[1];
            messageByte[2] = numByte[0];
        } else {
            messageByte[1] = numByte[0];
            messageByte[2] = 0x00;
        }
        messageByte[3] = 0x1b;
        // Byte 4 keeps the darkness in bits 0-4, defaulting to 0x1F when the helper reports zero
        // or less, and puts the gap type in the upper bits.
        int num = 0x1F;
        int darkness = printerHelper.getDarkness();
        if (darkness > 0) num = (darkness & 0x1F);
        // A negative ddfGap lets the label clearance type choose the upper bits (translucent none,
        // ddf 0x20, blackmark 0x40, others 0xE0); any other gap forces 0x20. Example: darkness 10
        // with blackmark gives 0x40 | 0x0A = 0x4A.
        if (printerHelper.getDdfGap() < 0) {
            switch (printerHelper.getLabelClearanceType()) {
                case translucent -> num = (byte) num;
                case ddf -> num = (byte) (0x20 | num);
                case blackmark -> num = (byte) (0x40 | num);
                default -> num = (byte) (0xE0 | num);
            }
        } else {
            num = (byte) (0x20 | num);
        }
        messageByte[4] = (byte) num;
        // Byte 5 holds the cut mode in bits 0-2, defaulting to 0x07 when the cut type is negative,
        // and the save type value in bits 3-4. Because & binds before |, the shifted value is
        // masked first. Example: cut 1 with save value 2 gives 0x01 | 0x10 = 0x11.
        num = 0x07;
        int autoCut = printerHelper.getLabelCutType();
        if (autoCut >= 0) num = (autoCut & 0x07);
        num = (num | (printerHelper.getLabelSaveType().getValue() << 3) & 0x18);
        messageByte[5] = (byte) num;
        // Bytes 6-7 hold the job total, label entries times copies, so 4 entries of 3 copies send
        // 12.
        byte[] numByte1 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printerHelper.getPrintListCount() * printerHelper.getPrintCounts()));
        if (printerHelper.getPrintListCount() * printerHelper.getPrintCounts() > 255) {
            messageByte[6] = numByte1[1];
            messageByte[7] = numByte1[0];
        } else {
            messageByte[6] = numByte1[0];
            messageByte[7] = 0x00;
        }
        // Bytes 8-9 hold the current copy number, which run sets before this frame is built.
        byte[] numByte2 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printerHelper.getCurrPrintNum()));
        if (printerHelper.getCurrPrintNum() > 255) {
            messageByte[8] = numByte2[1];
            messageByte[9] = numByte2[0];
        } else {
            messageByte[8] = numByte2[0];
            messageByte[9] = 0x00;
        }
        messageByte[10] = 0x01;
        // Bytes 11-12 carry the offset run derives from the label rectangle, and bytes 13-14 the
        // strip height.
        byte[] numByte3 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        if (labelSize > 255) {
            messageByte[11] = numByte3[1];
            messageByte[12] = numByte3[0];
        } else {
            messageByte[11] = numByte3[0];
            messageByte[12] = 0x00;
        }
        byte[] numByte4 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 255) {
            messageByte[13] = numByte4[1];
            messageByte[14] = numByte4[0];
        } else {
            messageByte[13] = numByte4[0];
            messageByte[14] = 0x00;
        }
        // Byte 15 is the number of strips still to follow; counts above 255 are sent as 0xFF, and
        // the last strip sends 0.
        num=0xFF;
        if(remainingStrips<=255){
            num = (num & remainingStrips);
        }
        messageByte[15] = (byte) num;
        messageByte[16] = 0x00;
        int bitmapIndex = 17;
        for (byte by : dotData) {
            messageByte[bitmapIndex] = by;
            bitmapIndex++;
        }
        // As in the other frames, the checksum is taken with the last byte still zero.
        messageByte[dataCount + 17] = printerHelper.getCheckNum(messageByte);
        // Unlike the RFID frame, this frame and the handshake frame use the four-argument
        // sendMessage with true and 10000.
        return printerHelper.sendMessage(messageByte,0,true,10000);
    }

    //发送取消打印任务指令
    private void operateCancelCommand() {
        // Sends nothing unless isStoppingPrintThread is true, whichever path calls it.
        if (!printerHelper.isStoppingPrintThread()) return;
        ResponseType responseType = ResponseType.resend;
        // Repeats the cancel handshake until the parsed reply is anything but resend; that reply
        // is not stored in responseResult.
        while (responseType == ResponseType.resend) {
            responseType = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel)).responseType;
        }
    }

    //发送握手指令
    private byte[] operateShakeHand(PrintTaskState printTaskState) {
        // Fixed 6-byte frame: header 0x66, length 6 in bytes 1-2, command 0x10, mode code in byte
        // 4 and checksum in byte 5.
        byte[] bytes = new byte[6];
        bytes[0] = 0x66;
        bytes[1] = 0x06;
        bytes[2] = 0x00;
        bytes[3] = 0x10;
        switch (printTaskState) {
            case pause -> bytes[4] = 0x01;
            case restore -> bytes[4] = 0x02;
            case cancel -> bytes[4] = 0x03;
            default -> bytes[4] = 0x00;
        }
        bytes[5] = printerHelper.getCheckNum(bytes);
        return printerHelper.sendMessage(bytes,0,true,10000);
    }
    /**
     * Polls the printer with search handshakes before each copy until it reports ready, keeping
     * the app's and the printer's pause states in step. The helper flag printerAutoPause records
     * that the printer side is paused, whether through the app's pause handshake, a printer pause
     * reply or an error reply.
     */
    private void operateShakeHandCommand() {
        // An exit left over from an earlier step ends the job before any frame is sent.
        if (responseResult.responseType == ResponseType.exit) return;
        // resnull is turned into resend so the loop below polls the printer again instead of
        // stopping at once.
        if (responseResult.responseType == ResponseType.resnull) {
            responseResult.responseType = ResponseType.resend;
        }
        int errorCount = 0;
        // Keeps polling while the reply is resend, pause, error or wait and no stop is requested;
        // any other reply, such as success, exit, resnull or reprint, ends the loop. A stop flag
        // also ends it, and run checks that flag next.
        while ((responseResult.responseType == ResponseType.resend || responseResult.responseType == ResponseType.pause || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.wait) && !printerHelper.isStopPrintThread()) {
            // requestType comes from the reply parsed in the previous pass. A printer pause
            // request keeps the loop going, and a cancel request ends it with exit, which run
            // reports as -1.
            if (responseResult.requestType == RequestType.pause) {
                responseResult.responseType = ResponseType.pause;
            }
            if (responseResult.requestType == RequestType.cancel) {
                responseResult.responseType = ResponseType.exit;
                return;
            }
            // The app asked to pause and the printer is not yet paused: pause handshakes are sent
            // until the reply is not resend.
            if (printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求暂停打印操作！");
                printerHelper.setPrinterAutoPause(true);
                responseResult.responseType = ResponseType.resend;
                while (responseResult.responseType == ResponseType.resend) {
                    responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                }
            }
            // The app released its pause while the printer is still paused: restore handshakes are
            // sent and the last reported code is cleared.
            if (!printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求恢复打印操作！");
                printerHelper.setPrinterAutoPause(false);
                responseResult.responseType = ResponseType.resend;
                errorCount = 0;
                while (responseResult.responseType == ResponseType.resend) {
                    responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                }
            }
            // Status poll; its reply sets the pause flag and decides whether the loop ends.
            responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
            if (responseResult.responseType == ResponseType.error) {
                printerHelper.setPrinterAutoPause(true);
            }
            // Callback 34 is raised only when the printer pauses on its own, not when the app or
            // an earlier reply already paused it.
            if (responseResult.responseType == ResponseType.pause) {
                if (!printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()){
                    System.out.println("打印机请求暂停打印操作！");
                    printerHelper.callbackPrinterOperateInterface(34);
                }
                printerHelper.setPrinterAutoPause(true);
            }
            // Callback 36 is raised when the printer is ready again while the app pause flag is
            // still set.
            if (responseResult.responseType == ResponseType.success) {
                if (printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    printerHelper.callbackPrinterOperateInterface(36);
                }
                printerHelper.setPrinterAutoPause(false);
                errorCount = 0;
            }
            // errorCount holds the last code reported, so a code reaches the callback only when it
            // changes. Two error replies with code 5 give one callback, and a return to code 0
            // refreshes the progress texts instead.
            if (errorCount != responseResult.code) {
                if (responseResult.code != 0) {
                    printerHelper.callbackPrinterOperateInterface(responseResult.code);
                } else {
                    if (printerHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(AsyncProcessMessage.printed);
                    }else {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = printerHelper.showAsyncProcessMessage(AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                }
                errorCount = responseResult.code;
            }
        }
    }

    @Override
    public void run() {
        try {
            // Waits for the connection in up to 10 steps of 100 ms, checking for a stop before
            // each step; callback 777 means the app cancelled and 23 means the connection failed.
            int conNum = 0;
            while (!printerHelper.isConnected() && conNum < 10) {
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                conNum++;
                try{
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conNum >= 10 && !printerHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                printerHelper.callbackPrinterOperateInterface(23);
                return;
            }
            // Waits in 10 ms steps while the helper is still checking the connection.
            while (printerHelper.isCheckingConnection()) {
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try{
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Callback 40 ends the job when the serial port is busy.
            if(printerHelper.isSerialWorking()){
                System.out.println("打印机串口被占用！");
                printerHelper.callbackPrinterOperateInterface(40);
                return;
            }
            // Waits until the dot-array thread has queued at least one label, showing waiting
            // texts meanwhile.
            while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                //打印生成等待提示
                ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                try{
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // While the shared reply asks for a resend, a restore handshake is sent before the
            // first copy.
            while (responseResult.responseType == ResponseType.resend) {
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }
            if(!printerHelper.isHiddenPrintButton()){
                ixvodorPrinterAsyncProgress.refreshProgressButton(printerHelper.isPausePrintThread());
            }
            // The outer loop walks label entries and the inner loop sends each entry's copies,
            // numbered from 1. The dot and RFID queues are read at index 0 and shrink only after
            // all copies of an entry, so every copy reuses the same head data.
            for (int i = 0; i < printerHelper.getPrintListCount(); i++) {
                for (int j = 1; j <= printerHelper.getPrintCounts(); j++) {
                    operateShakeHandCommand();
                    // A printer cancel (exit) or no reply (resnull) ends the job with callback -1.
                    if (responseResult.responseType == ResponseType.exit || responseResult.responseType == ResponseType.resnull) {
                        if (responseResult.responseType == ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        printerHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    // On an app stop, a cancel frame is attempted only if at least one copy was
                    // already fully sent.
                    if (printerHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        if (printerHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        printerHelper.callbackPrinterOperateInterface(777);
                        return;
                    }
                    // Resets the shared state so that the next frame is sent.
                    responseResult.responseType = ResponseType.resend;
                    // Job-wide copy number: with 3 copies, entry i = 1 and copy j = 2 give 1 * 3 +
                    // 2 = 5.
                    printerHelper.setCurrPrintNum(i * printerHelper.getPrintCounts() + j);
                    // The pause button is hidden once the last copy starts and nothing is paused.
                    if (printerHelper.getPrintListCount() * printerHelper.getPrintCounts() - printerHelper.getCurrPrintNum() <= 0 && !printerHelper.isPrinterAutoPause() && !printerHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.hiddenProgressButton();
                    }
                    // Waits while nothing is queued; if the dot-array thread has stopped, the job
                    // ends with -1.
                    while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        if (printerHelper.isStopPrintThread()) {
                            System.out.println("程序请求取消打印操作！");
                            if (printerHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            printerHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        if (!printerHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if (printerHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        //打印生成等待提示
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        try{
                            Thread.sleep(5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Callback 14 ends the job when the entry has no dot data, unless this is an
                    // RFID printer that still has tag text queued.
                    if ((printerHelper.isRFIDPrinter() && printerHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) || (!printerHelper.isRFIDPrinter() && printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0)) {
                        System.out.println("无打印内容！");
                        if (printerHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        printerHelper.callbackPrinterOperateInterface(14);
                        return;
                    }
                    System.out.println("======打印第" + printerHelper.getCurrPrintNum() + "张，开始======");
                    if (printerHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(AsyncProcessMessage.printed);
                    }else {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = printerHelper.showAsyncProcessMessage(AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                    // The RFID step runs only when the head tag text is non-empty; location
                    // defaults to epc and byte type to single_byte when their queues are empty.
                    String rfidTxt="";
                    if (printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                        rfidTxt = printerHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    }
                    if(!rfidTxt.isEmpty()) {
                        RFIDStorageLocation storageLocation = RFIDStorageLocation.epc;
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                            storageLocation = (RFIDStorageLocation) printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        RFIDStorageByteType storageByteType = RFIDStorageByteType.single_byte;
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                            storageByteType = (RFIDStorageByteType) printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        // double_byte text must be hex digits, and an odd length gets a trailing
                        // 0, so ABC becomes ABC0 and then the bytes 0xAB and 0xC0. Non-hex text
                        // ends the job with callback 41.
                        if (storageByteType == RFIDStorageByteType.double_byte) {
                            if (rfidTxt.matches("^[A-Fa-f0-9]+$")) {
                                if (rfidTxt.length() % 2 != 0) {
                                    rfidTxt += "0";
                                }
                            } else {
                                System.out.println("RFID内容（" + rfidTxt + "），不符合双字节类型存储规则！");
                                if (printerHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                printerHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                        }
                        byte[] rfidBytes = null;
                        // double_byte pairs the hex digits into bytes. Any other type converts the
                        // text to a hex string with the helper and keeps at most 256 hex
                        // characters, which is 128 bytes.
                        switch (storageByteType) {
                            case double_byte -> {
                                rfidBytes = new byte[rfidTxt.length() / 2];
                                for (int k = 0; k < rfidTxt.length(); k += 2) {
                                    char ch1 = rfidTxt.charAt(k);
                                    char ch2 = rfidTxt.charAt(k + 1);
                                    rfidBytes[k / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(ch1, ch2);
                                }
                            }
                            default -> {
                                String restTxt = ixvodorPrinterByteHelper.toHexString(rfidTxt);
                                if (!restTxt.isEmpty()) {
                                    if (restTxt.length() > 256) {
                                        restTxt = restTxt.substring(0, 256);
                                    }
                                    rfidBytes = ixvodorPrinterByteHelper.HexString2Bytes(restTxt);
                                }
                            }
                        }
                        // Tag data is padded with 0x00 to an even byte count, so 3 bytes become 4.
                        if (rfidBytes != null) {
                            if (rfidBytes.length % 2 != 0) {
                                byte[] tagDataTempByte = new byte[rfidBytes.length + 1];
                                System.arraycopy(rfidBytes, 0, tagDataTempByte, 0, rfidBytes.length);
                                tagDataTempByte[rfidBytes.length] = 0x00;
                                rfidBytes = tagDataTempByte;
                            }
                            ArrayList<byte[]> byteArrayList = new ArrayList<>();
                            byteArrayList.add(rfidBytes);
                            // Sends the tag frame until the reply is not resend. On resnull, error
                            // or reprint, j is undone so the same copy restarts from the
                            // handshake.
                            while (responseResult.responseType == ResponseType.resend) {
                                responseResult = parsingResponseByteArray(operate1ACommand(byteArrayList,storageLocation));
                            }
                            if (responseResult.responseType == ResponseType.resnull || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.reprint) {
                                j--;
                                continue;
                            }
                            // Reset so that the first strip frame below is sent.
                            responseResult.responseType = ResponseType.resend;
                        }
                    }
                    // Strips of the head label; a null or empty list skips this copy without
                    // recording it as sent.
                    ArrayList<ixvodorPrinterByteArrayHelper> ixvodorPrinterByteArrayHelperArrayList = printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                    if (ixvodorPrinterByteArrayHelperArrayList != null && ixvodorPrinterByteArrayHelperArrayList.size() > 0) {
                        float scaleSize = CreateWDDotArray.scaleRatio;
                        boolean stopThread = false;
                        int drawLineOffsetInt = 0;
                        // For print direction 0 or 2 the offset is the rectangle's element 1,
                        // otherwise element 0, scaled by CreateWDDotArray.scaleRatio and passed
                        // through MathFloat. The rectangle list is read at index i, while the dot
                        // queue is read at its head.
                        if (printerHelper.getPrintDirect() == 0 || printerHelper.getPrintDirect() == 2) {
                            drawLineOffsetInt = ixvodorPrinterManager.MathFloat(((int[]) printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(i))[1] * scaleSize);
                        } else {
                            drawLineOffsetInt = ixvodorPrinterManager.MathFloat(((int[]) printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(i))[0] * scaleSize);
                        }
                        for (int k = 0; k < ixvodorPrinterByteArrayHelperArrayList.size(); k++) {
                            ixvodorPrinterByteArrayHelper byteArrayHelper = ixvodorPrinterByteArrayHelperArrayList.get(k);
                            // Strips left after this one, so 3 strips send 2, 1 and 0.
                            int bitmapNum = ixvodorPrinterByteArrayHelperArrayList.size() - k - 1;
                            while (responseResult.responseType == ResponseType.resend) {
                                responseResult = parsingResponseByteArray(operate1BCommand(byteArrayHelper.getByteArray(),bitmapNum,byteArrayHelper.getHeight(),drawLineOffsetInt));
                            }
                            // While the printer answers wait, search handshakes poll it; a resend
                            // reply is kept as wait so polling goes on.
                            while (responseResult.responseType == ResponseType.wait) {
                                ResponseResult rr = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                responseResult = rr;
                                if (rr.responseType == ResponseType.resend) {
                                    responseResult.responseType = ResponseType.wait;
                                }
                            }
                            // A printer exit during the strips lets this copy finish and then
                            // cancels the rest below.
                            if (responseResult.responseType == ResponseType.exit) {
                                stopThread = true;
                            }
                            if (responseResult.responseType == ResponseType.resnull) {
                                printerHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                            // On error or reprint, j is undone here and the continue below skips
                            // the completion steps, so the copy restarts from its first strip.
                            if (responseResult.responseType == ResponseType.resnull || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.reprint) {
                                j--;
                                break;
                            }
                            responseResult.responseType = ResponseType.resend;
                        }
                        if (responseResult.responseType == ResponseType.resnull) {
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        if (responseResult.responseType == ResponseType.resnull || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.reprint){
                            continue;
                        }
                        // The copy was fully sent: its number is recorded and callback 999 is
                        // reported.
                        printerHelper.setSendPrintNum(i * printerHelper.getPrintCounts() + j);
                        System.out.println("======打印第" + printerHelper.getSendPrintNum() + "张，结束======");
                        printerHelper.callbackPrinterOperateInterface(999);
                        // A printer-requested exit with copies still left sends a cancel and ends
                        // the job with -1.
                        if (stopThread && printerHelper.getSendPrintNum() < printerHelper.getPrintListCount() * printerHelper.getPrintCounts()) {
                            System.out.println("打印机请求取消打印操作！");
                            operateCancelCommand();
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                    }
                }
                // All copies of this entry are done: the head of each shared queue is dropped and
                // the wait count is decremented, so the dot-array side sees one label consumed.
                if (printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                    printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().remove(0);
                }
                if (printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                    printerHelper.getDotArrayThreadClass().getRfidStringList().remove(0);
                }
                if (printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                    printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().remove(0);
                }
                if (printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                    printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().remove(0);
                }
                printerHelper.getDotArrayThreadClass().setPrintWaitCount(printerHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }
            // Callback 0 reports completion; any exception ends the job with callback 2 instead.
            printerHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            printerHelper.callbackPrinterOperateInterface(2);
        }
    }
}
