/*
 * Runs one print job on its own thread. It first waits for a connection, a finished connection
 * check, a free serial port and the first dot array from the dot-array thread, then loops over
 * each label in the print list and each copy of it. For each copy it polls printer status with the
 * 0x10 shake-hand frame, may write RFID data with a 0x1A frame, then streams the label's dot
 * slices as 0x1B frames, resending while replies parse as resend. Every frame is laid out as a
 * 0x66 header, a two-byte length, a command byte, a payload and a trailing checksum, and most
 * replies are parsed by the inherited parsingResponseByteArray into the shared lastResponse field.
 * Pause, resume and stop requests come from flags on the helper, and outcomes are reported through
 * callbackPrinterOperateInterface with numeric codes.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * Consumes what the helper's dot-array thread produces. The first entries of its dot, RFID string,
 * byte-type and storage-area lists belong to the label being printed, and they are removed only
 * after all copies of that label are sent.
 */
class OperateM1PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {
    /**
     * Supplies job settings, the connection and pause/stop flags, the dot-array thread, checksum
     * and send helpers, and the status callback; the same object is passed to the parsing base
     * class.
     */
    private final ixvodorPrinterOperateHelper printerHelper;
    /**
     * Last parsed reply, shared by every send loop. Code sets its responseType to resend before a
     * send so the retry loop runs at least once, then reads it afterwards to choose between retry,
     * abort or continue. It is reassigned from each parse, so writes to its fields only change the
     * current reply.
     */
    private ResponseResult lastResponse = new ResponseResult();

    public OperateM1PrinterRunnable(ixvodorPrinterOperateHelper helper) {
        super(helper);
        printerHelper = helper;
    }

    /**
     * Chooses the action byte of the 0x10 frame built by operateShakeHand: search 0, pause 1,
     * restore 2, cancel 3.
     */
    private enum PrintTaskState {
        search, // 查询状态和打印进度
        pause,  // 暂停
        restore,// 恢复
        cancel  // 取消
    }

    /**
     * Builds and sends a 0x1A frame that writes each entry of tagDataList to one RFID area, and
     * returns the raw reply. The payload holds, for each entry, an area byte and a one-byte length
     * followed by the data. A single 4-byte entry gives sumlen 5 + 6 = 11, so the checksum lands
     * at index 10.
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {
        // The fixed five are the header, both length bytes, the command and the trailing checksum
        // slot.
        int sumlen = 5;// 0x66 0x0 0x0 0x1a 0x0
        ArrayList<byte[]> data = new ArrayList<>();
        for (byte[] bytes : tagDataList) {// 组装所有需要写入的数据
            sumlen += bytes.length + 2;// 存储区 + 长度 + 数据内容
            byte[] bs = new byte[bytes.length + 2];
            byte status;
            // The area code depends only on storageLocation, so every entry in one frame goes to
            // the same area; an unmatched value falls back to EPC.
            switch (storageLocation) {
                case epc: // EPC区
                    status = 0x01;
                    break;
                case tid: // TID区
                    status = 0x02;
                    break;
                case reserved: // Reserved区（密码保存区）
                    status = 0x00;
                    break;
                case user: // User区
                    status = 0x03;
                    break;
                default:   // EPC区
                    status = 0x01;
                    break;
            }
            int i = 0;
            bs[i++] = status;
            // The length is one byte, so an entry over 255 bytes wraps. The single-byte path is
            // capped at 128 bytes, and the double-byte path rejects content over 254 bytes.
            bs[i++] = (byte) (bytes.length & 0xff);
            for (byte b : bytes) bs[i++] = b;// 数据内容
            data.add(bs);
        }
        byte[] batches = new byte[sumlen];
        int i = 0;
        batches[i++] = 0x66; // 帧头
        // Up to 255, the length is written as one byte followed by 0x00. Above that, the two bytes
        // returned by the hex helpers are written in reverse order. Every two-byte field in
        // operate1BCommand follows the same pattern.
        byte[] bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(sumlen));
        if (sumlen > 255) { // 如果数据长度大于255字节
            batches[i++] = bs[1];
            batches[i++] = bs[0];
        } else {
            batches[i++] = bs[0];
            batches[i++] = 0x00;
        }
        batches[i++] = 0x1a; // 操作命令
        for (byte[] param : data) {// 写入的数据内容
            for (byte b : param) {
                batches[i++] = b;
            }
        }
        // The checksum is computed over the whole array while its last slot is still zero, then
        // stored in that slot; i points there because sumlen counted it.
        batches[i] = printerHelper.getCheckNum(batches);
        return printerHelper.sendMessage(batches, 0);
    }

    /**
     * Builds and sends one 0x1B frame carrying a slice of dot data, and returns the raw reply.
     * Seventeen leading bytes (header, length, command, two parameter bytes, total count, current
     * number, a constant 0x01, labelSize, stripHeight, remainingStrips) plus the data plus the
     * checksum give 18 + dotData.length. A 300-byte slice makes a 318-byte frame, so its length
     * uses the reversed two-byte form.
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {
        int length = dotData.length;
        byte[] batches = new byte[15 + length + 3];

        int i = 0;
        batches[i++] = 0x66; // 帧头

        byte[] bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(15 + length + 3));
        if (15 + length + 3 > 255) { // 如果数据长度大于255字节
            batches[i++] = bs[1];
            batches[i++] = bs[0];
        } else {
            batches[i++] = bs[0];
            batches[i++] = 0x00;
        }
        batches[i++] = 0x1b; // 操作命令

        // First parameter byte: darkness goes in the low five bits and paper positioning in the
        // top three. A darkness of 40 becomes 40 & 31 = 8, and zero or a negative value falls back
        // to 31.
        int density = printerHelper.getDarkness();
        if (density > 0) {
            density = density & 31;
        } else {
            density = 31;
        }

        // A negative ddfGap lets the label clearance type choose the high bits; any gap of zero or
        // more forces the 0x20 pattern. For example, darkness 10 with black-mark positioning gives
        // 0x0A | 0x40 = 0x4A.
        if (printerHelper.getDdfGap() < 0) {
            switch (printerHelper.getLabelClearanceType()) {
                case translucent:
                    break;// 透明定位孔
                case ddf:
                    density |= 0x20;// 悬浮标签
                    break;
                case blackmark:
                    density |= 0x40;// 黑标定位
                    break;
                default:
                    density |= 0xe0;// 普通间隙
                    break;
            }
        } else {
            density |= 0x20;// 悬浮标签
        }
        batches[i++] = (byte) density;// 标签1参数 纸张类型及浓度

        // The second parameter byte reuses density. The cut type goes in bits 0-2 (7 when
        // negative) and the save type value in bits 3-4, because the shift binds before the mask.
        // Cut 2 with save value 1 gives 2 | 8 = 0x0A.
        density = printerHelper.getLabelCutType();
        if (density >= 0) {
            density &= 7;
        } else {
            density = 7;
        }
        density |= printerHelper.getLabelSaveType().getValue() << 3 & 24;
        batches[i++] = (byte) density;// 标签2参数 标签剥离及切刀

        // Total copies in the job, labels times copies per label: 3 labels of 2 copies each send
        // 6.
        bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printerHelper.getPrintListCount() * printerHelper.getPrintCounts()));
        if (printerHelper.getPrintListCount() * printerHelper.getPrintCounts() > 255) { // 如果数值大于255
            batches[i++] = bs[1];
            batches[i++] = bs[0];
        } else {
            batches[i++] = bs[0];
            batches[i++] = 0x00;
        }
        // Running number of the copy being printed, as set by run before sending.
        bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printerHelper.getCurrPrintNum()));
        if (printerHelper.getCurrPrintNum() > 255) { // 如果数值大于255
            batches[i++] = bs[1];
            batches[i++] = bs[0];
        } else {
            batches[i++] = bs[0];
            batches[i++] = 0x00;
        }
        batches[i++] = 0x01;
        bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        if (labelSize > 255) { // 如果数值大于255
            batches[i++] = bs[1];
            batches[i++] = bs[0];
        } else {
            batches[i++] = bs[0];
            batches[i++] = 0x00;
        }
        bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 255) { // 如果数值大于255
            batches[i++] = bs[1];
            batches[i++] = bs[0];
        } else {
            batches[i++] = bs[0];
            batches[i++] = 0x00;
        }
        // Clamped to 255 so it fits the low byte; the high byte is always 0x00.
        if (remainingStrips > 255) {
            batches[i++] = (byte) (255 & 0xff);
            batches[i++] = 0x00;
        } else {
            batches[i++] = (byte) (remainingStrips & 0xff);
            batches[i++] = 0x00;
        }
        for (byte b : dotData) batches[i++] = b;

        batches[i] = printerHelper.getCheckNum(batches);
        return printerHelper.sendMessage(batches, 0, true, 10000);
    }

    /**
     * Sends the cancel shake-hand and repeats while the reply parses as resend. It sends only when
     * the helper reports isStoppingPrintThread; otherwise it returns without sending. The reply is
     * not stored in lastResponse.
     */
    private void operateCancelCommand() {// 取消打印任务
        if (!printerHelper.isStoppingPrintThread()) return;
        ResponseType response = ResponseType.resend;
        while (response == ResponseType.resend) {// 异常重发策略
            byte[] batches = operateShakeHand(PrintTaskState.cancel);// 取消打印指令
            response = parsingResponseByteArray(batches).responseType;
        }
    }

    /**
     * Builds the fixed six-byte 0x10 frame: header, length 6 with high byte 0, command, the action
     * byte for state, then the checksum. Returns the raw reply.
     */
    private byte[] operateShakeHand(PrintTaskState state) {// 打印状态握手指令
        byte[] batches = new byte[6];
        int i = 0;
        batches[i++] = 0x66; // 帧头
        batches[i++] = (byte) (6 & 0xff);
        batches[i++] = 0x00;
        batches[i++] = 0x10; // 操作命令
        switch (state) {
            case pause:
                batches[i++] = 1;//暂停
                break;
            case restore:
                batches[i++] = 2;//恢复
                break;
            case cancel:
                batches[i++] = 3;//取消
                break;
            default:
                batches[i++] = 0;//查询
                break;
        }
        batches[i] = printerHelper.getCheckNum(batches);
        return printerHelper.sendMessage(batches, 0, true, 10000);
    }

    /**
     * Polls the printer until it is ready for the next copy, and passes app pause and resume
     * requests on to it. The loop continues while lastResponse is resend, pause, error or wait, so
     * it ends on success, exit or any other type, or when the stop flag is set. A changed status
     * code is reported through the callback; a return to code 0 refreshes the progress text
     * instead.
     */
    private void operateShakeHandCommand() {// 查询打印机打印状态
        // An exit from an earlier step is kept so run can abort. A missing reply is turned into
        // resend so the loop is entered and the printer is queried again.
        if (lastResponse.responseType == ResponseType.exit) return;
        if (lastResponse.responseType == ResponseType.resnull)
            lastResponse.responseType = ResponseType.resend;
        // Last status code reported. It starts at 0, so only a nonzero code triggers a callback on
        // the first query. It is reset after a resume or a success so the same code can be
        // reported again.
        int oldStatus = 0;
        while (lastResponse.responseType == ResponseType.resend || lastResponse.responseType == ResponseType.pause || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.wait) {
            if (printerHelper.isStopPrintThread()) return;
            // A pause request in the parsed reply keeps the loop going as pause; a cancel request
            // ends it with exit, which run treats as an abort.
            if (lastResponse.requestType == RequestType.pause)
                lastResponse.responseType = ResponseType.pause;// 请求暂停打印任务
            if (lastResponse.requestType == RequestType.cancel) {
                lastResponse.responseType = ResponseType.exit;// 请求取消打印任务
                break;
            }

            // The app has paused but the printer has not been told yet. The auto-pause flag is set
            // first, so this block runs once per pause, and the pause frame is resent until a
            // reply other than resend arrives.
            if (printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求暂停打印操作！");
                printerHelper.setPrinterAutoPause(true);
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) { // 程序暂停打印
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));// 发送暂停打印指令，支持异常重发策略
                }
            }
            // The app has resumed while the auto-pause flag is still set: the flag is cleared and
            // restore is sent the same way, and oldStatus is reset so the next status is reported
            // afresh.
            if (!printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求恢复打印操作！");
                printerHelper.setPrinterAutoPause(false);
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) { // 程序恢复打印
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));// 发送恢复打印指令，支持异常重发策略
                }
                oldStatus = 0;
            }
            // Each pass ends with a status query, and its reply decides whether the loop
            // continues.
            lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));// 发送查询打印机状态指令
            if (lastResponse.responseType == ResponseType.error) printerHelper.setPrinterAutoPause(true);// 出现异常暂停打印
            // Callback 34 fires only when neither the app pause flag nor the auto-pause flag was
            // already set. Either way the auto-pause flag is then set, so the callback fires only
            // once per printer pause.
            if (lastResponse.responseType == ResponseType.pause) {// 打印机请求暂停打印
                if (!printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    printerHelper.callbackPrinterOperateInterface(34);// 回调打印状态
                }
                printerHelper.setPrinterAutoPause(true);
            }
            // Success ends the loop. Callback 36 fires only if both flags were set, and then the
            // auto-pause flag is cleared.
            if (lastResponse.responseType == ResponseType.success) {// 打印机请求继续打印
                if (printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) { // 打印机响应恢复打印操作
                    System.out.println("打印机请求恢复打印操作！");
                    printerHelper.callbackPrinterOperateInterface(36);// 回调打印状态
                }
                printerHelper.setPrinterAutoPause(false);
                oldStatus = 0;
            }
            // Example: codes 0, 5, 5, 0 over four queries give one callback with 5 on the second
            // query and a progress refresh on the fourth.
            if (oldStatus != lastResponse.code) {// 返回的打印状态发生变化时
                oldStatus = lastResponse.code;
                if (oldStatus != 0) {
                    printerHelper.callbackPrinterOperateInterface(oldStatus);// 回调打印状态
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
     * Runs the whole job in one pass and reports its outcome through the callback. 777 means the
     * app's stop flag was seen, 23 means no connection after ten checks, and 40 means the serial
     * port was busy. 14 means there was nothing to print, 41 means the RFID text broke the
     * double-byte rule, and -1 means no reply, a printer-side cancel or a stopped dot-array
     * thread. 999 marks each copy sent, 0 means all copies are done, and 2 means an exception.
     */
    @Override
    public void run() {
        try {
            // 检测连接
            int number = 0;
            // Checks the connection up to ten times, 100 ms apart, which is about one second; a
            // stop request during the wait ends the job with 777.
            while (!printerHelper.isConnected() && number < 10) {
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ++number;
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // number reaches 10 only if every check failed, and isConnected is asked once more so
            // a connection made during the last sleep still counts.
            if (number >= 10 && !printerHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                printerHelper.callbackPrinterOperateInterface(23);
                return;
            }
            // 检测连接
            while (printerHelper.isCheckingConnection()) { // 等待连接检测完成
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // 检测串口
            if (printerHelper.isSerialWorking()) { // 判断串口是否被占用
                System.out.println("打印机串口被占用！");
                printerHelper.callbackPrinterOperateInterface(40);// 回调打印状态
                return;
            }
            // 等待 点阵生成 线程执行完成
            while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                try {
                    Thread.sleep(5);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // 查询打印状态
            while (lastResponse.responseType == ResponseType.resend) {// 异常重发策略
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));// 发送恢复打印指令，支持异常重发策略
            }
            if (!printerHelper.isHiddenPrintButton())
                ixvodorPrinterAsyncProgress.refreshProgressButton(printerHelper.isPausePrintThread());

            // num indexes the label and its entry in labelRectangleList; count is the 1-based copy
            // number of that label.
            for (int num = 0; num < printerHelper.getPrintListCount(); ++num) {
                for (int count = 1; count <= printerHelper.getPrintCounts(); ++count) {
                    // 查询打印机打印状态
                    operateShakeHandCommand(); // 发送查询打印机状态指令，支持异常重发策略
                    // operateShakeHandCommand leaves exit when a cancel was requested and resnull
                    // when no reply came; either one aborts the job with -1.
                    if (lastResponse.responseType == ResponseType.exit || lastResponse.responseType == ResponseType.resnull) {
                        if (lastResponse.responseType == ResponseType.resnull)
                            System.out.println("打印机无应答！");
                        else
                            System.out.println("打印机请求取消打印操作！");
                        printerHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    // 检查取消线程是否执行
                    if (printerHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        // The cancel frame is sent only once sendPrintNum shows at least one
                        // finished copy.
                        if (printerHelper.getSendPrintNum() > 0) // 执行取消线程，支持异常重发策略
                            operateCancelCommand();
                        printerHelper.callbackPrinterOperateInterface(777);
                        return;
                    }
                    // 开始执行打印操作
                    lastResponse.responseType = ResponseType.resend;
                    // Running copy number across the job: with 3 copies per label, label num 1,
                    // copy 2 is 3 * 1 + 2 = 5.
                    printerHelper.setCurrPrintNum(printerHelper.getPrintCounts() * num + count);
                    // On the last copy of the job, with no pause in effect, the pause button is
                    // hidden.
                    if (printerHelper.getPrintListCount() * printerHelper.getPrintCounts() - printerHelper.getCurrPrintNum() <= 0 && !printerHelper.isPrinterAutoPause() && !printerHelper.isPausePrintThread())
                        ixvodorPrinterAsyncProgress.hiddenProgressButton();

                    // 等待 点阵生成 线程执行完成
                    while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        if (printerHelper.isStopPrintThread()) {
                            System.out.println("程序请求取消打印操作！");
                            if (printerHelper.getSendPrintNum() > 0)// 执行取消线程，支持异常重发策略
                                operateCancelCommand();
                            printerHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        if (!printerHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if (printerHelper.getSendPrintNum() > 0)// 执行取消线程，支持异常重发策略
                                operateCancelCommand();
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        try {
                            Thread.sleep(5);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (printerHelper.isRFIDPrinter()) {
                        if (printerHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                            System.out.println("无打印内容！");
                            if (printerHelper.getSendPrintNum() > 0)// 执行取消线程，支持异常重发策略
                                operateCancelCommand();
                            printerHelper.callbackPrinterOperateInterface(14);
                            return;
                        }
                    } else if (printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        System.out.println("无打印内容！");
                        if (printerHelper.getSendPrintNum() > 0)// 执行取消线程，支持异常重发策略
                            operateCancelCommand();
                        printerHelper.callbackPrinterOperateInterface(14);
                        return;
                    }

                    System.out.println("======打印第" + printerHelper.getCurrPrintNum() + "张，开始======");
                    // 更新打印进度提示
                    if (printerHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = printerHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = printerHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                    // 执行RFID写入操作
                    String by = "";
                    if (printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0)
                        by = printerHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    if (!by.isEmpty()) {// 有需要写入的RFID内容
                        ixvodorPrinterOperateAPI.RFIDStorageLocation location = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;// EPC区
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0)
                            location = printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        ixvodorPrinterOperateAPI.RFIDStorageByteType type = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;// 单字节存储
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0)
                            type = printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        if (type == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {// 双字节存储
                            // Double-byte content must be hex digits only and at most 508
                            // characters, which pair into at most 254 bytes.
                            if (!by.matches("^[A-Fa-f0-9]+$") || by.length() > 508) { // 字节数据是否匹配双字节写入规则
                                System.out.println("RFID内容（" + by + "），不符合双字节类型存储规则！");
                                if (printerHelper.getSendPrintNum() > 0)// 执行取消线程，支持异常重发策略
                                    operateCancelCommand();
                                printerHelper.callbackPrinterOperateInterface(41);// 回调打印状态
                                return;
                            }
                            // An odd count gets a trailing 0 so every character has a partner: ABC
                            // becomes ABC0 and yields two bytes.
                            if (by.length() % 2 != 0) {// 写入字符不是偶数时
                                by += "0";
                            }
                        }
                        byte[] bytes;
                        switch (type) {
                            // Each character pair is combined by HexStringUnite2Bytes into one
                            // byte.
                            case double_byte:
                                bytes = new byte[by.length() / 2];
                                for (int j = 0; j < by.length(); j += 2) {
                                    char ch1 = by.charAt(j);
                                    char ch2 = by.charAt(j + 1);
                                    bytes[j / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(ch1, ch2);
                                }
                                break;
                            case single_byte:
                            default:
                                by = ixvodorPrinterByteHelper.toHexString(by); // 转Hex
                                if (!by.isEmpty()) {
                                    if (by.length() > 256) by = by.substring(0, 256);// 最大存储128个字节
                                    bytes = ixvodorPrinterByteHelper.HexString2Bytes(by);
                                } else
                                    bytes = null;
                                break;
                        }
                        if (bytes != null) {
                            // An odd byte count gets a 0x00 pad byte, so 5 bytes become 6.
                            if (bytes.length % 2 != 0) {// 内容不是偶数字节
                                byte[] _bytes = new byte[bytes.length + 1];
                                System.arraycopy(bytes, 0, _bytes, 0, bytes.length);
                                _bytes[_bytes.length - 1] = 0x00;// 补0x00
                                bytes = _bytes;
                            }
                            ArrayList<byte[]> byteList = new ArrayList<>();
                            byteList.add(bytes);
                            while (lastResponse.responseType == ResponseType.resend) {// 异常重发策略
                                lastResponse = parsingResponseByteArray(operate1ACommand(byteList, location));// 发送RFID写入指令，支持异常重发策略
                            }
                            // No reply, an error or a reprint reply undoes the count increment, so
                            // the loop retries the same copy, starting again from the status poll.
                            if (lastResponse.responseType == ResponseType.resnull || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.reprint) {
                                --count;
                                continue;
                            }
                            // Reset to resend so the dot-slice send loop below runs.
                            lastResponse.responseType = ResponseType.resend;
                        }
                    }
                    // 执行文件内容打印操作
                    ArrayList<ixvodorPrinterByteArrayHelper> list = printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                    if (list != null && list.size() > 0) {
                        float scaleValue = CreateM1DotArray.scaleFactor; // 放大缩小的比例
                        int loffset;
                        // Directions 0 and 2 take element 1 of the label rectangle, and other
                        // directions take element 0. The value is scaled by
                        // CreateM1DotArray.scaleFactor, passed through MathFloat, and sent as the
                        // labelSize argument of every slice.
                        if (printerHelper.getPrintDirect() == 0 || printerHelper.getPrintDirect() == 2) {
                            loffset = ixvodorPrinterManager.MathFloat(printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(num)[1] * scaleValue);
                        } else {
                            loffset = ixvodorPrinterManager.MathFloat(printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(num)[0] * scaleValue);
                        }
                        // Set when the printer answers a slice with exit. The copy still
                        // completes, and the job is then cancelled if copies remain.
                        boolean desc = false;
                        for (int i = 0; i < list.size(); ++i) {
                            ixvodorPrinterByteArrayHelper helper = list.get(i);
                            // Slices left after this one, capped at 255: with 300 slices, the
                            // first slice sends 255 and the last sends 0.
                            int proc = Math.min(list.size() - i - 1, 0xff);
                            // The row count of a slice goes in the stripHeight field and the label
                            // offset in the labelSize field, so the printer gets the row count as its
                            // second-to-last parameter.
                            while (lastResponse.responseType == ResponseType.resend) {// 异常重发策略
                                lastResponse = parsingResponseByteArray(operate1BCommand(helper.getByteArray(), proc, helper.getHeight(), loffset));// 发送图片点阵指令，支持异常重发策略
                            }
                            // While the printer answers wait, it is queried with search. A resend
                            // reply is kept as wait, so polling goes on until some other answer
                            // arrives.
                            while (lastResponse.responseType == ResponseType.wait) {// 异常重发策略
                                lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));// 发送查询打印机状态指令，支持异常重发策略
                                if (lastResponse.responseType == ResponseType.resend)
                                    lastResponse.responseType = ResponseType.wait;
                            }
                            if (lastResponse.responseType == ResponseType.exit)// 打印机返回取消打印命令
                                desc = true;
                            // No reply aborts at once with -1. Error or reprint leaves the slice
                            // loop and undoes the count increment, so the copy is printed again
                            // from its first slice.
                            if (lastResponse.responseType == ResponseType.resnull) {// 打印机无应答
                                printerHelper.callbackPrinterOperateInterface(-1);// 异常退出
                                return;
                            }
                            if (lastResponse.responseType == ResponseType.resnull || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.reprint) {
                                --count;
                                break;
                            }
                            // Reset so the next slice's send loop runs.
                            lastResponse.responseType = ResponseType.resend;
                        }
                        // After the slice loop the same checks decide the copy's fate: continue
                        // retries it, and only a fully sent copy updates sendPrintNum and reports
                        // 999.
                        if (lastResponse.responseType == ResponseType.resnull) {// 打印机无应答
                            printerHelper.callbackPrinterOperateInterface(-1);// 异常退出
                            return;
                        }
                        if (lastResponse.responseType == ResponseType.resnull || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.reprint) {
                            continue;
                        }
                        printerHelper.setSendPrintNum(printerHelper.getPrintCounts() * num + count);
                        System.out.println("======打印第" + printerHelper.getSendPrintNum() + "张，结束======");
                        printerHelper.callbackPrinterOperateInterface(999);// 回调打印状态
                        // A printer-side exit during this copy cancels the job with -1 unless it
                        // was the last copy, for example copy 6 of 6.
                        if (desc) {
                            if (printerHelper.getSendPrintNum() < (printerHelper.getPrintListCount() * printerHelper.getPrintCounts())) {// 打印未完成
                                System.out.println("打印机请求取消打印操作！");
                                operateCancelCommand();
                                printerHelper.callbackPrinterOperateInterface(-1);// 异常退出
                                return;
                            }
                        }
                    }
                }
                // 删除第一个生成的点阵，执行下一个点阵的生成操作 -----------------------
                if (printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0)
                    printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().remove(0);
                // The RFID string, byte-type and area lists are trimmed the same way, so their
                // first entries stay aligned with the next label's dot entry.
                if (printerHelper.getDotArrayThreadClass().getRfidStringList().size() > 0)
                    printerHelper.getDotArrayThreadClass().getRfidStringList().remove(0);
                if (printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0)
                    printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().remove(0);
                if (printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0)
                    printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().remove(0);
                // printWaitCount drops by one for each finished label, matching the count that the
                // waits above check.
                printerHelper.getDotArrayThreadClass().setPrintWaitCount(printerHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }
            // Reached only after every label and copy has been handled, and reports 0.
            printerHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            // Any exception from the steps above prints its message and ends the job with callback
            // 2.
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            printerHelper.callbackPrinterOperateInterface(2);// 回调打印状态
        }
    }
}
