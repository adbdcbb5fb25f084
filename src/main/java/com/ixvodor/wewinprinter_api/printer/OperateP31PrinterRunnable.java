/*
 * Runs one print job for the P31 printer on its own thread. It waits for the connection and for
 * dot data built by a separate dot-array thread, then for each label entry and each copy it sends
 * a status handshake (0x10), an optional RFID write (0x1A) and the label's dot strips (0x1B). Each
 * packet starts with 0x66, a two-byte length and a command byte, and ends with a checksum from the
 * helper. Replies are parsed into the shared responseResult field, whose responseType drives every
 * retry loop: a send repeats while that type is resend, so the code sets it back to resend before
 * each new step. Outcomes go to the helper's callback as numeric codes, and after all copies of an
 * entry the head of each dot and RFID list is removed.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * P31系列打印机打印逻辑类
 */
class OperateP31PrinterRunnable extends ixvodorPrinterParsingProtocol implements java.lang.Runnable {

    /**
     * 打印任务状态
     */
    private enum PrintTaskState {
        /**
         * The order of these states maps to the code written into byte 4 of the 0x10 packet by
         * operateShakeHand: search 0, pause 1, restore 2, cancel 3.
         */
        search,     //查询状态
        pause,      //暂停打印
        restore,    //恢复打印
        cancel      //取消打印
    }

    /**
     * Shared helper that supplies job settings, pause and stop flags, the dot-array thread,
     * checksums and the transport used by every send method.
     */
    private final ixvodorPrinterOperateHelper printerHelper;
    /**
     * Last parsed reply, shared by all methods; every retry loop reads and overwrites its
     * responseType, so its value on entry decides whether a loop runs at all.
     */
    private ixvodorPrinterParsingProtocol.ResponseResult responseResult = new ixvodorPrinterParsingProtocol.ResponseResult();
    /**
     * The same helper object is passed to the parsing base class and kept here for direct use.
     */
    public OperateP31PrinterRunnable(ixvodorPrinterOperateHelper printerObject) {
        super(printerObject);
        this.printerHelper = printerObject;
    }

    /**
     * 0x1A、录入RFID数据（P31打印机打印指令）
     * @param tagDataList 存储数据
     * @param storageLocation 存储分区
     * @return 应答数据
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {

        // Each entry of tagDataList becomes a block of one area byte, one length byte and the data
        // bytes; blocks are collected first so the total packet size is known before the packet
        // array is allocated.
        ArrayList<byte[]> params = new ArrayList<>();
        // Five fixed bytes: marker, two length bytes and the command byte at the front, plus the
        // checksum at the end.
        int commandSize = 2 + 3;
        for (byte[] data : tagDataList) {
            // Example: one 4-byte tag gives 5 + 2 + 4 = 11 bytes, with the block at indexes 4 to 9
            // and the checksum at index 10.
            commandSize += 2 + data.length;
            byte[] bytes = new byte[2 + data.length];
            // Area codes written: reserved 0x00, EPC 0x01, TID 0x02, user 0x03; EPC also serves as
            // the fallback for any other location.
            switch (storageLocation) {
                case reserved:  //保留区数据
                    bytes[0] = (byte) 0x00;
                    break;
                case user:      //用户区数据
                    bytes[0] = (byte) 0x03;
                    break;
                case tid:       //TID区数据
                    bytes[0] = (byte) 0x02;
                    break;
                default:        //EPC区数据
                    bytes[0] = (byte) 0x01;
                    break;
            }
            // Only the low eight bits of the data length are stored in this byte.
            bytes[1] = (byte) (0xFF & data.length);
            int index = 2;
            for (byte c : data) {
                bytes[index++] = c;
            }
            params.add(bytes);
        }
        final byte[] agreement = new byte[commandSize];
        agreement[0] = (byte) 0x66;
        // Two-byte length field: above 255 the two bytes from the hex conversion are stored in
        // reverse order; otherwise the single byte goes first and the second is 0x00.
        final byte[] byteFirst = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(commandSize));
        if (commandSize > 255) {
            agreement[1] = byteFirst[1];
            agreement[2] = byteFirst[0];
        } else {
            agreement[1] = byteFirst[0];
            agreement[2] = (byte) 0x00;
        }
        agreement[3] = (byte) 0x1A;
        int index = 4;
        for (byte[] param : params) {
            for (byte c1 : param) {
                agreement[index++] = c1;
            }
        }
        // The checksum is computed over the filled array while its last byte is still zero, then
        // stored in that last byte.
        agreement[commandSize - 1] = printerHelper.getCheckNum(agreement);

        return printerHelper.sendMessage(agreement, 0);
    }

    /**
     * 0x1B、发送打印数据（P31打印机打印指令）
     * @param dotData 打印数据
     * @param remainingStrips 填充值
     * @param stripHeight 总行数
     * @param labelSize 起始坐标
     * @return 应答数据
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {

        // Seventeen header bytes (indexes 0 to 16), the dot data and one checksum byte. For
        // example, 96 data bytes give a 114-byte packet.
        int commandSize = 18 + dotData.length;
        final byte[] command = new byte[commandSize];
        command[0] = (byte) 0x66;
        final byte[] byteFirst = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(commandSize));
        if (commandSize > 255) {
            command[1] = byteFirst[1];
            command[2] = byteFirst[0];
        } else {
            command[1] = byteFirst[0];
            command[2] = (byte) 0x00;
        }
        command[3] = (byte) 0x1B;
        // Byte 4 packs darkness into its low five bits and the paper or gap type into its high
        // three bits.
        int darkness = printerHelper.getDarkness();
        int darknessVal = 0x1F;
        if (darkness > 0) {
            // Zero or a negative darkness leaves 0x1F, the top of the 0 to 31 range; larger values
            // keep only their low five bits.
            darknessVal = 0x1F & darkness;      //浓度范围：0~31
        }
        // A negative gap value selects the type from the label clearance setting; any gap of zero
        // or more forces the 0x20 type.
        if (printerHelper.getDdfGap() < 0) {    //自动识别
            switch (printerHelper.getLabelClearanceType()) {
                case translucent:   //连续纸
                    darknessVal |= 0x00;
                    break;
                case ddf:           //挖孔标签
                    darknessVal |= 0x20;
                    break;
                case blackmark:     //黑线标签
                    darknessVal |= 0x40;
                    break;
                default:            //自动识别
                    // Example: darkness 10 with a black-mark label gives 0x0A | 0x40 = 0x4A.
                    darknessVal |= 0xE0;
                    break;
            }
        } else {                //手动设置挖孔间隙
            darknessVal |= 0x20;
        }
        command[4] = (byte) (0xFF & darknessVal); //浓度与走纸类型
        // Byte 5 holds the cut type in bits 0 to 2 (a negative setting becomes 7) and the save
        // type in bits 3 and 4.
        int labelCutType = printerHelper.getLabelCutType();   //切纸方式
        if (labelCutType < 0) {
            labelCutType = 0x07;
        } else {
            labelCutType &= 0x07;
        }
        // The save type value is shifted left by three and masked with 0x18, so only values 0 to 3
        // survive; for example, 2 becomes 0x10.
        labelCutType |= 0x18 & (printerHelper.getLabelSaveType().getValue() << 0x03);
        command[5] = (byte) (0xFF & labelCutType); //切纸方式
        // Bytes 6 and 7 carry the total copy count, list count times copies per entry, in the same
        // two-byte layout as the length.
        final byte[] bytesFirstes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printerHelper.getPrintListCount() * printerHelper.getPrintCounts()));
        if ((printerHelper.getPrintListCount() * printerHelper.getPrintCounts()) > 255) {
            command[6] = bytesFirstes[1];
            command[7] = bytesFirstes[0];
        } else {
            command[6] = bytesFirstes[0];
            command[7] = (byte) 0x00;
        }
        // Bytes 8 and 9 carry the running copy number that run sets before each copy.
        final byte[] bytesSeconds = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printerHelper.getCurrPrintNum()));
        if (printerHelper.getCurrPrintNum() > 255) {
            command[8] = bytesSeconds[1];
            command[9] = bytesSeconds[0];
        } else {
            command[8] = bytesSeconds[0];
            command[9] = (byte) 0x00;
        }
        // Each packet describes one label page.
        command[10] = (byte) 0x01; //默认单页标签
        //起始坐标
        final byte[] bytesThirdes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        // The caller passes the scaled start coordinate here, so bytes 11 and 12 hold it, and
        // bytes 13 and 14 hold this strip's row count.
        if (labelSize > 255) {
            command[11] = bytesThirdes[1];
            command[12] = bytesThirdes[0];
        } else {
            command[11] = bytesThirdes[0];
            command[12] = (byte) 0x00;
        }
        //点阵数据总行数
        final byte[] bytesFourthes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 255) {
            command[13] = bytesFourthes[1];
            command[14] = bytesFourthes[0];
        } else {
            command[13] = bytesFourthes[0];
            command[14] = (byte) 0x00;
        }
        // run passes the number of strips still to follow, so the last strip sends 0; counts above
        // 255 are clamped to 255.
        command[15] = (byte) (remainingStrips <= 255 ? 0xFF & remainingStrips : 255); //填充值，最大255
        command[16] = (byte) 0x00; //数据压缩标记
        int index = 17;
        for (byte dot : dotData) { //点阵内容
            command[index++] = dot;
        }
        // Same checksum rule as in the 0x1A packet: computed over the array while the last byte is
        // still zero.
        command[commandSize - 1] = printerHelper.getCheckNum(command);

        // Unlike the 0x1A command, this uses the four-argument send form, which the handshake
        // packet also uses.
        return printerHelper.sendMessage(command, 0, true, 10000);
    }

    /**
     * 发送取消打印任务指令
     */
    private void operateCancelCommand() {
        // The cancel packet is sent only while the helper reports that stopping is in progress;
        // otherwise nothing is sent.
        if (!printerHelper.isStoppingPrintThread()) {
            return;
        }
        ResponseType responseType = ResponseType.resend;
        // Sends the cancel packet again each time the parsed reply is resend. The result is not
        // stored in responseResult, so the shared state is left as it was.
        while (responseType == ResponseType.resend) {     //重发
            responseType = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel)).responseType;
        }
    }

    /**
     * 0x10、查询打印机状态或设置暂停、恢复、取消打印任务指令（P31打印机打印指令）
     */
    private byte[] operateShakeHand(PrintTaskState printTaskState) {
        // Fixed six-byte packet: marker, length 6, 0x00, command 0x10, the state code and the
        // checksum.
        byte len = 0x06;
        final byte[] agreement = new byte[len];
        agreement[0] = (byte) 0x66;
        agreement[1] = (byte) 0x06; //数据包长度（数据字节个数）
        agreement[2] = (byte) 0x00;
        agreement[3] = (byte) 0x10; //标识符
        // Any state other than pause, restore or cancel sends code 0, a plain status query.
        switch (printTaskState) {
            case pause:     //暂停
                agreement[4] = (byte) 0x01;
                break;
            case restore:   //恢复
                agreement[4] = (byte) 0x02;
                break;
            case cancel:    //取消
                agreement[4] = (byte) 0x03;
                break;
            default:        //查询
                agreement[4] = (byte) 0x00;
                break;
        }
        // The checksum goes in the last byte, computed while that byte is still zero.
        agreement[len-1] = printerHelper.getCheckNum(agreement);

        return printerHelper.sendMessage(agreement, 0, true, 10000);
    }

    /**
     * 打印前握手：处理暂停、恢复请求并查询打印机状态
     */
    private void operateShakeHandCommand() {
        // Holds the last status code already handled, so each distinct printer code is reported or
        // shown once rather than on every poll.
        int temp = 0;
        // An exit result from an earlier step ends the handshake at once; run then treats it as a
        // printer-side cancel.
        if (responseResult.responseType == ResponseType.exit) {
            return;
        }
        // A missing reply is turned into resend so the polling loop below runs at least once and
        // queries the printer again.
        if (responseResult.responseType == ResponseType.resnull) {
            responseResult.responseType = ResponseType.resend;
        }

        // The loop keeps polling while the printer is busy, paused, in error or waiting. It ends
        // on any other result, such as success, or when the program sets the stop flag.
        while ((responseResult.responseType == ResponseType.resend
                || responseResult.responseType == ResponseType.pause
                || responseResult.responseType == ResponseType.error
                || responseResult.responseType == ResponseType.wait) && !printerHelper.isStopPrintThread()) { //循环检测
            // A pause request carried in the reply keeps the loop in its paused state; a cancel
            // request turns into exit and leaves the loop.
            if (responseResult.requestType == RequestType.pause) {
                responseResult.responseType = ResponseType.pause;
            }
            if (responseResult.requestType == RequestType.cancel) {
                responseResult.responseType = ResponseType.exit;
                break;
            }
            // The program asked to pause and the printer has not been paused yet, so a pause
            // packet is sent until the reply is not resend; the auto-pause flag stops it from
            // being sent twice.
            if (printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()) { //暂停标志位
                System.out.println("程序请求暂停打印操作！");
                printerHelper.setPrinterAutoPause(true);
                // The reply is stored in responseResult, and the status query below overwrites it
                // on the same pass.
                for (responseResult.responseType = ResponseType.resend; responseResult.responseType == ResponseType.resend; ) { //重发
                    responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                }
            }
            // Mirror of the pause case: the program flag was cleared while the printer is still
            // marked paused, so a restore packet is sent and the code tracker is reset.
            if (!printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) { //恢复标志位
                System.out.println("程序请求恢复打印操作！");
                printerHelper.setPrinterAutoPause(false);
                for (responseResult.responseType = ResponseType.resend; responseResult.responseType == ResponseType.resend; ) { //重发
                    responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                }
                temp = 0;
            }
            // The query reply decides whether the loop goes on; success is the usual way out.
            responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
            // An error reply marks the printer as paused, so a later success with the program flag
            // set is reported as a printer-side resume.
            if (responseResult.responseType == ResponseType.error) {
                printerHelper.setPrinterAutoPause(true);
            }
            if (responseResult.responseType == ResponseType.pause) {
                // A pause that neither the program asked for nor was already recorded comes from
                // the printer, and code 34 is reported once for it.
                if (!printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    printerHelper.callbackPrinterOperateInterface(34);
                }
                printerHelper.setPrinterAutoPause(true);
            }
            // A success while both pause flags are set means the printer resumed by itself,
            // reported as code 36; the auto-pause flag is then cleared.
            if (responseResult.responseType == ResponseType.success) {
                if (printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    printerHelper.callbackPrinterOperateInterface(36);
                }
                printerHelper.setPrinterAutoPause(false);
                temp = 0;
            }
            // Example: codes 5, 5, 0 report 5 once; the switch back to 0 then refreshes the
            // progress text instead of reporting anything.
            if (temp != responseResult.code) {
                if (responseResult.code != 0) {
                    printerHelper.callbackPrinterOperateInterface(responseResult.code);
                } else {
                    // With no printer code, the progress title shows paused or printing depending
                    // on the program's pause flag.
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
                temp = responseResult.code;
            }
        }
    }

    /**
     * 打印机打印核心逻辑
     */
    @Override
    public void run() {

        //(1)串口连接逻辑
        try {
            // Polls the connection up to 10 times at 100 ms, so about one second, and reports 777
            // at once if the stop flag is set meanwhile.
            int count = 0;
            while (!printerHelper.isConnected() && count < 10) { //串口未打开
                if (printerHelper.isStopPrintThread()) { //（1）打印操作终止标志位：true，程序请求取消打印
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                count++;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Still unconnected after the retries: code 23 is reported and the job ends.
            if (!printerHelper.isConnected()) { //（3）连接超时，打印机连接异常
                System.out.println("打印机连接异常！");
                printerHelper.callbackPrinterOperateInterface(23);
                return;
            }

            //(2)打印机打印与串口检查状态检测逻辑
            while (printerHelper.isCheckingConnection()) { //打印机打印与串口检查状态检测
                // Waits in 10 ms steps while a connection check runs, still honouring the stop
                // flag.
                if (printerHelper.isStopPrintThread()) { //（1）打印操作终止标志位：true，程序请求取消打印
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The job does not start while the serial link is in use; code 40 is reported instead.
            if (printerHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                printerHelper.callbackPrinterOperateInterface(40);
                return;
            }

            //(3)等待点阵生成
            while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                if (printerHelper.isStopPrintThread()) { //（1）打印操作终止标志位：true，程序请求取消打印
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                // Shows a waiting message until the dot-array thread reports at least one entry
                // ready.
                ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                try {
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Sends restore only while the shared result is resend, repeating until another result
            // arrives or the stop flag is set.
            for (; responseResult.responseType == ResponseType.resend; ) { //重发
                if (printerHelper.isStopPrintThread()) { //（1）打印操作终止标志位：true，程序请求取消打印
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }
            //更新进度对话框暂停/恢复按钮状态
            if (!printerHelper.isHiddenPrintButton()) {
                // The pause/resume button starts in the state that matches the program's pause
                // flag.
                ixvodorPrinterAsyncProgress.refreshProgressButton(printerHelper.isPausePrintThread());
            }

            // Outer loop over label entries; each entry's dot and RFID data sit at index 0 of the
            // dot thread's lists until the entry is finished.
            for (int i=0;i<printerHelper.getPrintListCount();i++) { //循环次数
                // j counts from 1 so that j + i * copies gives a 1-based running copy number.
                for (int j=1;j<= printerHelper.getPrintCounts();j++) {

                    //发送打印前握手数据包指令
                    operateShakeHandCommand();
                    // After the handshake, exit means the printer cancelled and resnull means it
                    // did not answer; both end the job with -1.
                    if (responseResult.responseType == ResponseType.exit
                            || responseResult.responseType == ResponseType.resnull) { //（1）打印机断开或不存在
                        if (responseResult.responseType == ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        printerHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    // The cancel packet is sent only if at least one copy has already been sent;
                    // code 777 is reported either way.
                    if (printerHelper.isStopPrintThread()) { //（2）打印操作终止标志位：true，程序请求取消打印
                        System.out.println("程序请求取消打印操作！");
                        if (printerHelper.getSendPrintNum() > 0) { //已发送的打印次数
                            operateCancelCommand();
                        }
                        printerHelper.callbackPrinterOperateInterface(777);
                        return;
                    }
                    // Resets the shared state so the send loops below run.
                    responseResult.responseType = ResponseType.resend;

                    // Example: three copies per entry, i = 1 and j = 2 give copy number 5.
                    printerHelper.setCurrPrintNum(j + i * printerHelper.getPrintCounts());
                    // Zero remaining means this is the last copy; its pause button is hidden only
                    // when neither pause flag is set.
                    int remainingCount = (printerHelper.getPrintListCount() * printerHelper.getPrintCounts()) - printerHelper.getCurrPrintNum();
                    if (remainingCount <=0 && (!printerHelper.isPrinterAutoPause() && !printerHelper.isPausePrintThread())) {
                        //最后一张：隐藏进度条对话框暂停/恢复按钮
                        ixvodorPrinterAsyncProgress.hiddenProgressButton();
                    }

                    //(3)等待点阵生成
                    while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        // Waits until the dot thread has a ready entry and a non-empty dot list; a
                        // stopped dot thread ends the job with -1.
                        if (printerHelper.isStopPrintThread()) { //（1）打印操作终止标志位：true，程序请求取消打印
                            System.out.println("程序请求取消打印操作！");
                            if (printerHelper.getSendPrintNum() > 0) { //已发送的打印次数
                                operateCancelCommand();
                            }
                            printerHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        if (!printerHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if (printerHelper.getSendPrintNum() > 0) { //已发送的打印次数
                                operateCancelCommand();
                            }
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        try {
                            Thread.sleep(5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // For RFID printers an entry counts as empty only when both the RFID list and
                    // the dot list are empty; an empty entry is reported as code 14.
                    boolean flagHavePrintCommand = printerHelper.isRFIDPrinter() ? (printerHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) : (printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0);
                    if (flagHavePrintCommand) {
                        System.out.println("无打印内容！");
                        if (printerHelper.getSendPrintNum() > 0) { //已发送的打印次数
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

                    /**
                     * 录入数据
                     */
                    String rfidData = printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0 ? printerHelper.getDotArrayThreadClass().getRfidStringList().get(0) : "";
                    // An empty or missing RFID string skips the RFID write entirely.
                    if (!rfidData.isEmpty()) {
                        ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc; //EPC区数据
                        // Missing location or byte type entries fall back to the EPC area and
                        // single-byte mode.
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                            storageLocation = (ixvodorPrinterOperateAPI.RFIDStorageLocation) printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        ixvodorPrinterOperateAPI.RFIDStorageByteType byteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte; //单字节
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                            byteType = (ixvodorPrinterOperateAPI.RFIDStorageByteType) printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        // Double-byte mode needs hex text only; other characters report code 41
                        // and end the job.
                        if (byteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) { //检测RFID数据，满足双字节规则
                            if (!rfidData.matches("^[A-Fa-f0-9]+$")) {
                                System.out.println("RFID内容（" + rfidData + "），不符合双字节类型存储规则！");
                                if (printerHelper.getSendPrintNum() > 0) { //已发送的打印次数
                                    operateCancelCommand();
                                }
                                printerHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                            // An odd number of hex digits gets a trailing 0, for example "ABC"
                            // becomes "ABC0", giving the bytes 0xAB and 0xC0.
                            if (rfidData.length() % 2 != 0) {
                                rfidData += "0"; //补0操作
                            }
                        }
                        byte[] rfidDataBytes = null;
                        switch (byteType) {
                            case double_byte: { //双字节
                                // Each pair of hex characters is joined into one byte, so the byte
                                // count is half the text length.
                                rfidDataBytes = new byte[rfidData.length() / 2];
                                for (int c=0;c<rfidData.length();c+=2) {
                                    char letter = rfidData.charAt(c);
                                    char letter_boost = rfidData.charAt(c+1);
                                    rfidDataBytes[c/2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(letter, letter_boost);
                                }
                                break;
                            }
                            default: { //单字节
                                // Single-byte mode converts the text to hex and keeps at most 256
                                // hex characters, that is 128 bytes.
                                String hex_string = ixvodorPrinterByteHelper.toHexString(rfidData);
                                if (!hex_string.isEmpty()) {
                                    if (hex_string.length() > 256) {
                                        hex_string = hex_string.substring(0, 256);
                                    }
                                    rfidDataBytes = ixvodorPrinterByteHelper.HexString2Bytes(hex_string);
                                }
                                break;
                            }
                        }
                        if (rfidDataBytes != null) {
                            // The data is padded with one zero byte to an even length; for
                            // example, 3 bytes become 4.
                            if (rfidDataBytes.length % 2 != 0) {
                                byte[] bytes_dst = new byte[rfidDataBytes.length + 1];
                                System.arraycopy(rfidDataBytes, 0, bytes_dst, 0, rfidDataBytes.length);
                                bytes_dst[rfidDataBytes.length] = 0;
                                rfidDataBytes = bytes_dst;
                            }
                            //(3)、发送录入RFID数据
                            ArrayList<byte[]> listAgreement = new ArrayList<byte[]>();
                            listAgreement.add(rfidDataBytes);
                            // Depends on responseType being resend, which it was set to before
                            // this copy began.
                            for (; responseResult.responseType == ResponseType.resend; ) { //重发
                                responseResult = parsingResponseByteArray(operate1ACommand(listAgreement, storageLocation));
                            }
                            // A missing reply, an error or a reprint request lowers j, so the
                            // continue repeats the same copy from its handshake.
                            if (responseResult.responseType == ResponseType.resnull
                                    || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.reprint) { //（1）无应答或错误
                                j--;
                                continue;
                            }
                            // Resets the shared state so the first dot strip is sent.
                            responseResult.responseType = ResponseType.resend;
                        }
                    }
                    // Dot strips of the current entry; if this is null or empty, the copy is
                    // skipped without updating the sent count.
                    ArrayList<ixvodorPrinterByteArrayHelper> ixvodorPrinterByteArrayHelpers = printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                    if (ixvodorPrinterByteArrayHelpers != null && ixvodorPrinterByteArrayHelpers.size() > 0) {
                        float itemRatio = CreateP31DotArray.scaleVertical;
                        int startY;
                        // Print directions other than 0 and 2 take the start from element 0 of
                        // this entry's rectangle, the others from element 1; the value is scaled
                        // by the vertical factor and rounded through MathFloat.
                        if (printerHelper.getPrintDirect() != 0 && printerHelper.getPrintDirect() != 2) { //横向
                            startY = ixvodorPrinterManager.MathFloat(((int[]) printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(i))[0] * itemRatio);
                        } else { //纵向
                            startY = ixvodorPrinterManager.MathFloat(((int[]) printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(i))[1] * itemRatio);
                        }
                        boolean exitFlag = false;
                        for (int c=0;c<ixvodorPrinterByteArrayHelpers.size();c++) {
                            ixvodorPrinterByteArrayHelper ixvodorPrinterByteArrayHelper = ixvodorPrinterByteArrayHelpers.get(c);
                            // Strips still to follow after this one: with three strips, the values
                            // sent are 2, 1 and 0.
                            int fillVal = ixvodorPrinterByteArrayHelpers.size() - c - 1;
                            for (; responseResult.responseType == ResponseType.resend; ) { //重发
                                responseResult = parsingResponseByteArray(operate1BCommand(ixvodorPrinterByteArrayHelper.getByteArray(), fillVal, ixvodorPrinterByteArrayHelper.getHeight(), startY));
                            }
                            // While the printer replies wait, status is polled; a resend reply is
                            // changed back to wait so polling continues instead of resending the
                            // strip.
                            while (responseResult.responseType == ResponseType.wait) { //等待
                                responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                if (responseResult.responseType == ResponseType.resend) { //继续等待
                                    responseResult.responseType = ResponseType.wait;
                                }
                            }
                            // A printer cancel does not stop the remaining strips of this copy; it
                            // is acted on once the copy is finished.
                            if (responseResult.responseType == ResponseType.exit) {
                                exitFlag = true;
                            }
                            // No reply from the printer ends the job with -1.
                            if (responseResult.responseType == ResponseType.resnull) { //（1）打印机断开或不存在
                                printerHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                            // An error or reprint request lowers j and leaves the strip loop, so
                            // the whole copy is sent again from its first strip.
                            if (responseResult.responseType == ResponseType.resnull
                                    || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.reprint) { //（1）无应答或错误
                                j--;
                                break;
                            }
                            // Resets the shared state so the next strip is sent.
                            responseResult.responseType = ResponseType.resend;
                        }
                        // Repeats the strip loop's outcome: a missing reply ends the job, and an
                        // error or reprint skips the completion step so the lowered j repeats the
                        // copy.
                        if (responseResult.responseType == ResponseType.resnull) { //（1）打印机断开或不存在
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        if (responseResult.responseType == ResponseType.resnull
                                || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.reprint) { //（1）无应答或错误
                            continue;
                        }

                        //(5)、设置打印完成标志位
                        printerHelper.setSendPrintNum(j + i * printerHelper.getPrintCounts());
                        // The sent count uses the same copy numbering as the current number; code
                        // 999 is reported once for each finished copy.
                        System.out.println("======打印第" + printerHelper.getSendPrintNum() + "张，结束======");
                        printerHelper.callbackPrinterOperateInterface(999);
                        // A printer cancel seen during the strips stops the job only if copies
                        // remain; the cancel packet is sent and -1 reported.
                        if (exitFlag && (printerHelper.getSendPrintNum() < (printerHelper.getPrintListCount() * printerHelper.getPrintCounts()))) {
                            System.out.println("打印机请求取消打印操作！");
                            operateCancelCommand();
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                    }
                }
                // Once every copy of this entry is done, the head of each list is removed so the
                // next entry's data moves to index 0.
                if (printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) { //更新点阵数组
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
                // One fewer ready entry; the wait loops above use this count to see whether the
                // next entry is available.
                printerHelper.getDotArrayThreadClass().setPrintWaitCount(printerHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }

            //打印完成
            printerHelper.callbackPrinterOperateInterface(0);
            // Code 0 is reported before this message, only after every entry and copy has gone
            // through.
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            // Any exception during the job ends it with code 2.
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            printerHelper.callbackPrinterOperateInterface(2);
        }
    }

}
