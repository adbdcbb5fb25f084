/*
 * Drives one print job on a worker thread over the printer's framed command protocol. It waits for
 * a connection and for a dot-array producer to queue rendered labels, then handles each label and
 * each copy in turn: a handshake and poll loop, an RFID write with command 0x1A when the label has
 * RFID text, and the label's dot strips sent with command 0x1B. Each frame built here starts with
 * 0x66, carries a two-byte total length and a command byte, and ends with a checksum from the
 * helper. Replies are parsed by the inherited parsingResponseByteArray into lastResponse, whose
 * responseType works as a state machine shared by all the methods: resend means send again, and a
 * copy is retried by stepping the copy counter back. Progress text goes to static fields of
 * ixvodorPrinterAsyncProgress, and each outcome is reported as a numeric code through
 * callbackPrinterOperateInterface.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * 新协议打印数据指令操作线程
 */
class OperateNewProtocolPrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable{
    /**
     * The same helper object handed to the superclass; it supplies the job settings, the dot-array
     * producer, the transport through sendMessage and the status callbacks.
     */
    private final ixvodorPrinterOperateHelper printerHelper;
    /**
     * Last parsed printer reply, shared by every method here. run() and the handshake loop read
     * and overwrite its responseType to decide whether to resend, wait, retry a copy or stop, and
     * resetting it to resend before a new command is what makes the next send loop run at least
     * once.
     */
    private ResponseResult lastResponse = new ResponseResult();

    public OperateNewProtocolPrinterRunnable(ixvodorPrinterOperateHelper printerOperate) {
        super(printerOperate);
        this.printerHelper = printerOperate;
    }

    /**
     * Task state carried in the last payload byte of the handshake frame. search is the status
     * poll, pause and restore relay the application's pause flag, and cancel is used by
     * operateCancelCommand.
     */
    private enum PrintTaskState {
        search,
        pause,
        restore,
        cancel
    }

    /**
     * 发送多位RFID的数据
     * @param tagDataList RFID数据
     * @param storageLocation RFID数据储存的位置
     * @return 打印机应答数据
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation){
        ArrayList<byte[]> byteList = new ArrayList<>();
        // Fixed overhead of five bytes: the 0x66 header, two length bytes, the 0x1A command byte
        // and the trailing checksum. Each tag then adds its own length plus two, so one 4-byte tag
        // gives len = 5 + 6 = 11.
        int len = 5;
        // 每段RFID数据：存储区 + 长度 + 内容
        for (byte[] tagBytes : tagDataList){
            len += tagBytes.length + 2;
            byte[] typeBytes = new byte[tagBytes.length + 2];
            // Storage-area code: user 3, tid 2, reserved 0, and epc or any other location 1.
            switch (storageLocation){
                case user:
                    typeBytes[0] = 3;
                    break;
                case tid:
                    typeBytes[0] = 2;
                    break;
                case reserved:
                    typeBytes[0] = 0;
                    break;
                default:
                    typeBytes[0] = 1;
                    break;

            }
            // Only the low 8 bits of the tag length fit here, so a tag over 255 bytes would be
            // announced with a wrong length. run() caps single-byte tags at 128 bytes and rejects
            // double-byte tags over 254 bytes.
            typeBytes[1] = (byte) (tagBytes.length & 0xFF);
            int pos = 2;
            for (byte tagByte : tagBytes){
                typeBytes[pos] = tagByte;
                pos += 1;
            }
            byteList.add(typeBytes);
        }
        // The frame is sized from len, so len must already count every block; the last slot stays
        // zero for the checksum.
        byte[] allBytes = new byte[len];
        int pos = 0;
        //报文头
        allBytes[pos++] = 0x66;
        //命令长度
        pos += 2;
        //命令字
        allBytes[pos++] = 0x1A;
        // Blocks are concatenated in list order right after the command byte, starting at offset
        // 4.
        for (byte[] typeBytes : byteList){
            for (byte typeByte : typeBytes){
                allBytes[pos++] = typeByte;
            }
        }

        //获取命令长度
        byte[] lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(len));
        // The length field is filled after the body and before getCheckNum runs, so the checksum
        // step sees a finished header. When len fits in one byte, offset 1 holds it and offset 2
        // is zero. Above 255, the helper's two bytes are stored swapped, with the second at offset
        // 1 and the first at offset 2.
        if (len > 255){
            allBytes[1] = lenBytes[1];
            allBytes[2] = lenBytes[0];
        }else {
            allBytes[1] = lenBytes[0];
            allBytes[2] = 0x00;
        }
        //校验位
        allBytes[len-1] = printerHelper.getCheckNum(allBytes);

        // Returns the raw reply bytes; run() parses them and repeats this call while the parsed
        // type is resend.
        return printerHelper.sendMessage(allBytes,0);
    }

    /**
     * 发送点阵数据
     * @param dotData 数据
     * @param remainingStrips 剩余数据块数
     * @param stripHeight 高度
     * @param labelSize 宽度
     * @return 打印机应答数据
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize){
        // Seventeen header bytes plus one checksum byte surround the strip data, so a 48-byte
        // strip gives a 66-byte frame.
        int len = 18 + dotData.length;
        byte[] allBytes = new byte[len];
        int pos = 0;
        //报文头
        allBytes[pos++] = 0x66;
        //命令长度
        pos += 2;
        //命令字
        allBytes[pos++] = 0x1B;
        // Offset 4 packs the print darkness into bits 0 to 4 and the gap or paper type into bits 5
        // to 7.
        byte lastByte = 0;
        int tearOffDarkness = printerHelper.getDarkness(); //获取打印浓度
        if (tearOffDarkness <= 0){ //如果无设置则默认31
            lastByte |= 0x1F;
        }else { //取低5位(0~31)
            // Only the low five bits are kept, so a darkness of 40 is sent as 40 & 0x1F = 8.
            lastByte |= (tearOffDarkness  & 0x1F);
        }
        // A non-negative DDF gap forces the DDF code 0x20 whatever clearance type is set.
        // Otherwise translucent gives 0x00, ddf 0x20, blackmark 0x40 and any other type 0xE0, so
        // darkness 31 with blackmark gives 0x1F | 0x40 = 0x5F.
        if (printerHelper.getDdfGap() < 0){
            switch (printerHelper.getLabelClearanceType()){
                case translucent:
                    lastByte |= 0x00;
                    break;
                case ddf:
                    lastByte |= 0x20;
                    break;
                case blackmark:
                    lastByte |= 0x40;
                    break;
                default:
                    lastByte |= 0xE0;
                    break;
            }
        }else {
            lastByte |= 0x20; //DDF纸垫纸类型
        }
        allBytes[pos++] = lastByte;
        // Offset 5 is rebuilt from zero: the cut type goes in bits 0 to 2, with a negative cut
        // type sent as 7, and the save-type value goes in bits 3 and 4. Cut type 2 with save value
        // 1 gives 0x02 | 0x08 = 0x0A.
        lastByte = 0;
        int labelCutType = printerHelper.getLabelCutType();
        lastByte |= (labelCutType >= 0 ? labelCutType & 0x07 : 0x07);
        lastByte |= ((printerHelper.getLabelSaveType().getValue() << 3) & 0x18);
        allBytes[pos++] = lastByte;

        //总打印数量
        byte[] printCountBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printerHelper.getPrintListCount()*printerHelper.getPrintCounts()));
        // Total page count is labels times copies, so 3 labels with 2 copies each sends 6. This
        // and the other two-byte fields follow the same one-byte-or-swapped rule as the frame
        // length.
        if (printerHelper.getPrintListCount()*printerHelper.getPrintCounts() > 255){
            allBytes[pos++] = printCountBytes[1];
            allBytes[pos++] = printCountBytes[0];
        }else {
            allBytes[pos++] = printCountBytes[0];
            allBytes[pos++] = 0x00;
        }

        //当前打印数量
        byte[] currPrintNumBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printerHelper.getCurrPrintNum()));
        // Current page number, which run() sets before the strips go out as copies per label times
        // the label index plus the copy number.
        if (printerHelper.getCurrPrintNum() > 255){
            allBytes[pos++] = currPrintNumBytes[1];
            allBytes[pos++] = currPrintNumBytes[0];
        }else {
            allBytes[pos++] = currPrintNumBytes[0];
            allBytes[pos++] = 0x00;
        }

        //数据类型
        allBytes[pos++] = 0x01;

        // labelSize is the dot width that run() derives from the label rectangle; it is written
        // before the strip height.
        byte[] dotWidthBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        if (labelSize > 255){
            allBytes[pos++] = dotWidthBytes[1];
            allBytes[pos++] = dotWidthBytes[0];
        }else {
            allBytes[pos++] = dotWidthBytes[0];
            allBytes[pos++] = 0x00;
        }
        byte[] dotHeightBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 255){
            allBytes[pos++] = dotHeightBytes[1];
            allBytes[pos++] = dotHeightBytes[0];
        }else {
            allBytes[pos++] = dotHeightBytes[0];
            allBytes[pos++] = 0x00;
        }
        // Number of strips still to follow after this one, capped at 255; run() counts down, so
        // the last strip of a label sends 0.
        allBytes[pos++] = (byte)(remainingStrips <= 255 ? remainingStrips & 0xFF : 0xFF);
        // Offset 16 is always zero, and the strip bytes follow from offset 17.
        allBytes[pos++] = 0;
        for (byte tmpByte : dotData){
            allBytes[pos++] = tmpByte;
        }

        // Length and checksum are written last because both depend on the finished frame.
        byte[] lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(len));
        if (len > 255){
            allBytes[1] = lenBytes[1];
            allBytes[2] = lenBytes[0];
        }else {
            allBytes[1] = lenBytes[0];
            allBytes[2] = 0;
        }
        allBytes[len-1] = printerHelper.getCheckNum(allBytes);

        return printerHelper.sendMessage(allBytes,0,true,10*1000);
    }

    /**
     * Builds the fixed six-byte 0x10 handshake frame: header, length 6 with a zero second byte,
     * command, one task-state byte and the checksum. It returns the raw reply. The state byte is
     * 0x01 for pause, 0x02 for restore, 0x03 for cancel, and 0x00 for search or any other state.
     */
    private byte[] operateShakeHand(PrintTaskState printTaskState){
        int len = 6;
        byte[] allBytes = new byte[len];
        int pos = 0;
        //报文头
        allBytes[pos++] = 0x66;
        //命令长度
        allBytes[pos++] = 0x06;
        allBytes[pos++] = 0x00;
        //握手
        allBytes[pos++] = 0x10;
        //任务状态
        switch (printTaskState){
            case pause:
                allBytes[pos++] = 0x01;
                break;
            case restore:
                allBytes[pos++] = 0x02;
                break;
            case cancel:
                allBytes[pos++] = 0x03;
                break;
            default:
                allBytes[pos++] = 0x00;
                break;
        }
        allBytes[len-1] = printerHelper.getCheckNum(allBytes);
        return printerHelper.sendMessage(allBytes,0,true,10*1000);
    }

    /**
     * Sends the cancel handshake only when the helper reports isStoppingPrintThread(), repeating
     * it until the parsed reply is anything but resend. The reply is kept in a local and
     * lastResponse is left untouched, so callers report the outcome themselves.
     */
    private void operateCancelCommand() {
        if (!printerHelper.isStoppingPrintThread()) {
            return;
        }
        ResponseType responseType = ResponseType.resend;
        while (responseType == ResponseType.resend){
            ResponseResult responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel));
            responseType = responseResult.responseType;
        }
    }

    /**
     * Runs before each copy and keeps polling with status handshakes while the reply is resend,
     * pause, error or wait and the application has not stopped the job. Any other type, such as
     * success, ends the loop. Along the way it relays application pause and resume requests, keeps
     * the helper's auto-pause flag in step with the printer, and reports each new status code
     * once.
     */
    private void operateShakeHandCommand() {
        // An exit left by the previous command ends this step without another poll; run() then
        // reports -1.
        if (lastResponse.responseType == ResponseType.exit) {
            return;
        }
        // A missing reply from the previous command is turned into resend so the loop polls again.
        // A missing reply from the poll inside the loop ends it, and run() then reports -1.
        if (lastResponse.responseType == ResponseType.resnull) {
            lastResponse.responseType = ResponseType.resend;
        }
        // Last status code already passed to the callback. A code is reported only when it differs
        // from this value, and it is cleared to 0 on success or resume so that a recurring code is
        // announced again.
        int record = 0;
        while ((lastResponse.responseType == ResponseType.resend
                || lastResponse.responseType == ResponseType.pause
                || lastResponse.responseType == ResponseType.error
                || lastResponse.responseType == ResponseType.wait)
                && !printerHelper.isStopPrintThread()) {
            if (lastResponse.requestType == RequestType.pause) {
                lastResponse.responseType = ResponseType.pause;
            }
            // A cancel request parsed from the printer's reply stops polling at once with exit,
            // which run() turns into the -1 callback.
            if (lastResponse.requestType == RequestType.cancel) {
                lastResponse.responseType = ResponseType.exit;
                return;
            }

            // The application asked to pause and the auto-pause flag is still clear. The flag is
            // set first so this block fires once, then the pause handshake is resent until a
            // non-resend reply arrives.
            if (printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求暂停打印操作！");
                printerHelper.setPrinterAutoPause(true);
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) {
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                }
            }

            // Mirror of the pause case for resuming: it sends restore handshakes and clears the
            // reported-code record.
            if (!printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求恢复打印操作！");
                printerHelper.setPrinterAutoPause(false);
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) {
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                }
                record = 0;
            }

            // Every pass ends with a search handshake, and its parsed reply decides whether the
            // loop continues.
            lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));

            // An error reply sets the auto-pause flag. If the application is not paused, the next
            // pass therefore takes the resume branch and sends a restore handshake before polling.
            if (lastResponse.responseType == ResponseType.error) {
                printerHelper.setPrinterAutoPause(true);
            }

            // A printer-side pause raises callback 34 only when neither the application flag nor
            // the auto-pause flag was set, and then it records the paused state.
            if (lastResponse.responseType == ResponseType.pause) {
                if (!printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    printerHelper.callbackPrinterOperateInterface(34);
                }
                printerHelper.setPrinterAutoPause(true);
            }
            // On success, callback 36 fires only when both the application pause flag and the
            // auto-pause flag are set. The flag is then cleared, and the loop ends because success
            // is not one of the looping types.
            if (lastResponse.responseType == ResponseType.success) {
                if (printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    printerHelper.callbackPrinterOperateInterface(36);
                }
                printerHelper.setPrinterAutoPause(false);
                record = 0;
            }
            // A new non-zero code goes straight to the callback. A return to code 0 instead
            // refreshes the progress text for the paused or printing state.
            if (record != lastResponse.code) {
                record = lastResponse.code;
                if (lastResponse.code != 0) {
                    printerHelper.callbackPrinterOperateInterface(lastResponse.code);
                } else {
                    if (printerHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                }
            }
        }
    }

    /**
     * Runs the whole job on this thread. The callback receives 777 when the application stops the
     * job, 23 when no connection appears, 40 when the serial port is busy, 14 when there is
     * nothing to print, and 41 for an invalid double-byte RFID string. It receives -1 for no
     * reply, a printer cancel or an ended producer thread, 999 after each sent copy, 0 at the end,
     * and 2 on an exception.
     */
    @Override
    public void run() {
        try {
            // Up to ten checks 100 ms apart, about one second, for the connection to come up; a
            // stop request during the wait ends the job with 777.
            int checkNum = 0;
            //判断打印机连接异常
            while(!printerHelper.isConnected() && checkNum < 10) {
                if (printerHelper.isStopPrintThread()){
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                checkNum++;
                try {Thread.sleep(100);	} catch (Exception e) {e.printStackTrace();}
            }

            // The connection is checked again because it may come up during the last sleep.
            if (checkNum >= 10 && !printerHelper.isConnected()){
                System.out.println("打印机连接异常！");
                printerHelper.callbackPrinterOperateInterface(23);
                return;
            }
            // 等待连接检查结束
            while(printerHelper.isCheckingConnection()){
                // Waits while a connection check is in progress, polling every 10 ms and still
                // honouring stop requests.
                if (printerHelper.isStopPrintThread()){
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try {Thread.sleep(10);} catch (Exception e) {e.printStackTrace();}
            }

            // 串口被占用时
            if (printerHelper.isSerialWorking()){
                // A busy serial port ends the job with 40 before any frame is sent.
                System.out.println("打印机串口被占用！");
                printerHelper.callbackPrinterOperateInterface(40);
                return;
            }

            //等待点阵线程生成点阵数据
            while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                // Nothing is sent until the producer has queued at least one label. Meanwhile the
                // progress text shows waiting and the check repeats every 5 ms.
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                try { Thread.sleep(5); } catch (Exception e) { e.printStackTrace(); }
            }

            // Sends restore handshakes until a reply other than resend arrives. Whether this runs
            // at all depends on the responseType a new ResponseResult starts with.
            while (lastResponse.responseType == ResponseType.resend) {
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }

            // The pause and resume button is refreshed to the current pause flag unless the helper
            // hides it.
            if (!printerHelper.isHiddenPrintButton()) {
                ixvodorPrinterAsyncProgress.refreshProgressButton(printerHelper.isPausePrintThread());
            }

            // k walks the distinct labels and j the copies of each, numbered from 1. The
            // producer's queues are read with get(0) and their head entries are removed only after
            // all copies of label k, so the heads belong to label k throughout this loop.
            for (int k = 0; k < printerHelper.getPrintListCount(); k++) {
                for (int j = 1; j <= printerHelper.getPrintCounts(); j++) {
                    // The printer is polled before each copy; an exit or missing reply ends the
                    // job with -1.
                    operateShakeHandCommand();
                    if (lastResponse.responseType == ResponseType.exit || lastResponse.responseType == ResponseType.resnull){
                        if (lastResponse.responseType == ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        }else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        printerHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }

                    // When the application stops the job, a cancel handshake is sent only if at
                    // least one copy has already gone out.
                    if (printerHelper.isStopPrintThread()){
                        System.out.println("程序请求取消打印操作！");
                        if (printerHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        printerHelper.callbackPrinterOperateInterface(777);
                        return;
                    }

                    // Primes the shared reply so the RFID or strip send loop below runs at least
                    // once.
                    lastResponse.responseType = ResponseType.resend;

                    // 当前打印次数
                    printerHelper.setCurrPrintNum(printerHelper.getPrintCounts() * k + j);

                    // With 2 labels and 3 copies each, at k = 1 and j = 3 the current number is 3
                    // * 1 + 3 = 6, equal to the total, so the progress button is hidden unless a
                    // pause is active.
                    if ((printerHelper.getPrintListCount()*printerHelper.getPrintCounts()-printerHelper.getCurrPrintNum() <= 0)
                            && !printerHelper.isPrinterAutoPause() && !printerHelper.isPausePrintThread()){
                        ixvodorPrinterAsyncProgress.hiddenProgressButton();
                    }

                    //等待点阵线程生成点阵数据
                    while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() == 0
                            || printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        // The wait for this label's dots ends early on a stop request, which gives
                        // 777, or when the producer thread is no longer running, which gives -1.
                        // Either way a cancel handshake goes first if a copy was already sent.
                        if (printerHelper.isStopPrintThread()) {
                            System.out.println("程序请求取消打印操作！");
                            if (printerHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            printerHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        // 点阵生成线程已终止，异常退出
                        if (!printerHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if (printerHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        try { Thread.sleep(5); } catch (Exception e) { e.printStackTrace(); }
                    }

                    // For an RFID printer the job counts as empty only when both the RFID list and
                    // the dot list are empty; otherwise an empty dot list alone is enough. Both
                    // cases end with 14.
                    if ((printerHelper.isRFIDPrinter()
									? (printerHelper.getDotArrayThreadClass().getRfidStringList().size() == 0
                                    && printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0)
                                    : (printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0))
                    ) {
                        System.out.println("无打印内容！");
                        if (printerHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        printerHelper.callbackPrinterOperateInterface(14);
                        return;
                    }
                    System.out.println("======打印第" + printerHelper.getCurrPrintNum() + "张，开始======");
                    if (printerHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                    // rfidRes stays true unless the RFID write fails; false skips the strips, and
                    // the copy is retried.
                    byte[] rfidBytes = null;
                    // The RFID string, storage location and byte type are taken from the heads of
                    // their lists. An empty string skips the write, and the location and type fall
                    // back to epc and single_byte when their lists are empty.
                    String rfidStr =printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0 ? printerHelper.getDotArrayThreadClass().getRfidStringList().get(0) : "";
                    boolean rfidRes = true;
                    if (!rfidStr.isEmpty()) {
                        ixvodorPrinterOperateAPI.RFIDStorageLocation rfidStorageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0){
                            rfidStorageLocation = (ixvodorPrinterOperateAPI.RFIDStorageLocation) printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        ixvodorPrinterOperateAPI.RFIDStorageByteType rfidStorageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                            rfidStorageByteType = (ixvodorPrinterOperateAPI.RFIDStorageByteType) printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        if (rfidStorageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                            // Double-byte content must consist only of hex digits. An odd count is
                            // padded with a trailing '0', so "ABC" becomes "ABC0", and more than
                            // 508 digits, or 254 bytes, is rejected with 41.
                            if (!(rfidStr.matches("^[A-Fa-f0-9]+$"))) {
                                System.out.println("RFID内容（" + rfidStr + "），不符合双字节类型存储规则！");
                                if (printerHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                printerHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                            if (rfidStr.length() % 2 != 0) {
                                rfidStr = rfidStr + "0";
                            }
                            if (rfidStr.length() > 508) {
                                System.out.println("RFID内容（" + rfidStr + "），不符合双字节类型存储规则！");
                                if (printerHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                printerHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                        }
                        //打印RFID内容
                        switch (rfidStorageByteType) {
                            // Each pair of hex digits becomes one byte, so "ABC0" gives two bytes.
                            case double_byte:
                                rfidBytes = new byte[(rfidStr.length() / 2)];
                                char ch;
                                char ch2;
                                for (int i = 0; i < rfidStr.length(); i += 2) {
                                    ch = rfidStr.charAt(i);
                                    ch2 = rfidStr.charAt(i + 1);
                                    rfidBytes[i / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(ch, ch2);
                                }
                                break;
                            default:
                                // If the helper's hex conversion comes back empty, rfidBytes stays
                                // null and no 0x1A frame is sent for this copy.
                                rfidStr = ixvodorPrinterByteHelper.toHexString(rfidStr);
                                if (!rfidStr.isEmpty()) {
                                    if (rfidStr.length() > 256) {
                                        rfidStr = rfidStr.substring(0, 256);
                                    }
                                    rfidBytes = ixvodorPrinterByteHelper.HexString2Bytes(rfidStr);
                                }
                                break;
                        }
                        if (rfidBytes != null) {
                            // The tag data is padded with one zero byte to an even length, so
                            // three bytes become four.
                            if (rfidBytes.length % 2 != 0) {
                                byte[] newTmpByte = new byte[(rfidBytes.length + 1)];
                                System.arraycopy(rfidBytes, 0, newTmpByte, 0, rfidBytes.length);
                                newTmpByte[rfidBytes.length] = 0;
                                rfidBytes = newTmpByte;
                            }
                            ArrayList<byte[]> rfidBytesList = new ArrayList<>();
                            rfidBytesList.add(rfidBytes);
                            // The single tag is sent with 0x1A until the reply is not resend.
                            while (lastResponse.responseType == ResponseType.resend) {
                                lastResponse = parsingResponseByteArray(operate1ACommand(rfidBytesList, rfidStorageLocation));
                            }
                            if (lastResponse.responseType == ResponseType.resnull
                                    || lastResponse.responseType == ResponseType.error
                                    || lastResponse.responseType == ResponseType.reprint) {
                                // RFID写入失败，重新打印本张
                                rfidRes = false;
                                // Stepping j back cancels the loop's increment, so the same copy
                                // number starts again from the handshake and rewrites the tag.
                                j--;
                            } else {
                                // After a good write the reply is primed to resend for the strip
                                // loop.
                                lastResponse.responseType = ResponseType.resend;
                            }
                        }
                    }
                    if (rfidRes){
                        // The head dot entry holds this label's strips, sent in list order.
                        ArrayList<ixvodorPrinterByteArrayHelper> dotList = printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                        if (dotList != null && dotList.size() > 0) {
                            // 发送点阵数据
                            int dotWidth;
                            // The labelled block lets an error or reprint on any strip skip the
                            // rest of the strips and the completion bookkeeping with a single
                            // break.
                            abort:
                            {
                                float verticalScale = CreateNewProtocolArray.verticalScale;
                                // The width field comes from label rectangle k: element 0 when the
                                // print direction is anything but 0 or 2, otherwise element 1.
                                // That element is multiplied by
                                // CreateNewProtocolArray.verticalScale and passed through
                                // MathFloat.
                                if (printerHelper.getPrintDirect() != 0 && printerHelper.getPrintDirect() != 2) {
                                    dotWidth = ixvodorPrinterManager.MathFloat(((int[]) printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(k))[0] * verticalScale);
                                } else {
                                    dotWidth = ixvodorPrinterManager.MathFloat(((int[]) printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(k))[1] * verticalScale);
                                }
                                // Set when the printer answers a strip with exit. The remaining
                                // strips are still sent, and the job stops only after this copy
                                // has been counted.
                                boolean cancelRequested = false;
                                for (int i = 0; i < dotList.size(); i++) {
                                    ixvodorPrinterByteArrayHelper tmpByteArray = dotList.get(i);
                                    // With 4 strips, the remaining-count field sends 3, 2, 1 and
                                    // 0.
                                    int dotRow = dotList.size() - i - 1;
                                    while (lastResponse.responseType == ResponseType.resend) {
                                        lastResponse = parsingResponseByteArray(operate1BCommand(tmpByteArray.getByteArray(), dotRow, tmpByteArray.getHeight(), dotWidth));
                                    }
                                    // While the printer reports wait, it is polled with search
                                    // handshakes. A resend reply is kept as wait, so polling
                                    // continues instead of the strip being sent again.
                                    while (lastResponse.responseType == ResponseType.wait) {
                                        lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                        if (lastResponse.responseType == ResponseType.resend){
                                            lastResponse.responseType = ResponseType.wait;
                                        }
                                    }
                                    if (lastResponse.responseType == ResponseType.exit) {
                                        cancelRequested = true;
                                    }
                                    // A missing reply ends the job with -1 at once, without a
                                    // cancel handshake; error or reprint steps j back and abandons
                                    // this copy.
                                    if (lastResponse.responseType == ResponseType.resnull) {
                                        printerHelper.callbackPrinterOperateInterface(-1);
                                        return;
                                    } else if (lastResponse.responseType == ResponseType.resnull
                                            || lastResponse.responseType == ResponseType.error
                                            || lastResponse.responseType == ResponseType.reprint) {
                                        j--;
                                        break abort;
                                    }
                                    // Primes the reply so the next strip's send loop runs.
                                    lastResponse.responseType = ResponseType.resend;
                                }
                                if (lastResponse.responseType == ResponseType.resnull) {
                                    printerHelper.callbackPrinterOperateInterface(-1);
                                    return;
                                } else if (lastResponse.responseType == ResponseType.resnull
                                        || lastResponse.responseType == ResponseType.error
                                        || lastResponse.responseType == ResponseType.reprint) {
                                    j--;
                                } else {
                                    // A copy counts as sent only here: sendPrintNum takes the same
                                    // copies-per-label times k plus j number and callback 999
                                    // fires. If the printer asked to cancel during the strips, the
                                    // job then stops with -1 unless this was the final copy.
                                    printerHelper.setSendPrintNum(printerHelper.getPrintCounts() * k + j);
                                    System.out.println("======打印第" + printerHelper.getSendPrintNum() + "张，结束======");
                                    printerHelper.callbackPrinterOperateInterface(999);
                                    if (cancelRequested && printerHelper.getSendPrintNum() < printerHelper.getPrintListCount() * printerHelper.getPrintCounts()) {
                                        System.out.println("打印机请求取消打印操作！");
                                        operateCancelCommand();
                                        printerHelper.callbackPrinterOperateInterface(-1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Once every copy of label k is done, the head entries of the dot, RFID string,
                // byte-type and location lists are dropped, so get(0) moves on to the next label.
                if (printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0){
                    printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().remove(0);
                }
                // 删除该点阵数据的RFID信息
                if (printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0){
                    printerHelper.getDotArrayThreadClass().getRfidStringList().remove(0);
                }
                if (printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0){
                    printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().remove(0);
                }
                if (printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0){
                    printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().remove(0);
                }
                // Lowers the producer's count of waiting labels by one for the label just
                // consumed.
                printerHelper.getDotArrayThreadClass().setPrintWaitCount(printerHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }
            // Reached once every label and copy has been handled; 0 marks the job as complete.
            printerHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            // Any exception thrown during the job ends it with 2, without a cancel handshake.
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            printerHelper.callbackPrinterOperateInterface(2);
        }
    }
}
