/*
 * Drives one print job on an I70-type printer as a Runnable. It waits for a connection and for
 * dot-array data from a generator thread. Then, for each layout column and each copy, it sends
 * RFID data (command 0x1A) when a tag string is present and the image strip by strip (command
 * 0x1B), polling status with handshake frames (command 0x10). Every frame is built as 0x66, a
 * two-byte length, a command byte, the payload and a checksum from the helper, and each reply is
 * turned into a ResponseResult by the inherited parser. The lastResponse field carries the outcome
 * between methods: it is set to resend before a send so each "while resend" loop transmits at
 * least once, and it is read afterwards to retry a sheet, abort or go on. Progress and errors go
 * out through numeric callbacks on the helper and through static fields of the progress display.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * The same helper is passed to the superclass and kept here, so frames are built and sent through
 * the helper the parent was constructed with.
 */
class OperateI70PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {
    private final ixvodorPrinterOperateHelper printerHelper;//打印机操作助手类
    /**
     * Shared reply state: each send loop writes it, run() resets its type to resend before the
     * next send, and run() and operateShakeHandCommand() read it to choose retry, wait or abort.
     * Its initial type comes from ResponseResult's constructor.
     */
    private ResponseResult lastResponse = new ResponseResult();//最后返回结果

    public OperateI70PrinterRunnable(ixvodorPrinterOperateHelper helper) {
        super(helper);
        this.printerHelper = helper;
    }

    /**
     * I70打印机RFID指令（命令：0x1A）
     *
     * @param tagDataList        十六进制字符串数据
     * @param storageLocation RFID数据存储区域
     * @return 处理结果字节数组
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {
        byte[] data;//内容数据
        ArrayList<byte[]> rfidDataList = new ArrayList<>();
        int location;
        // Starts at 5 for the four header bytes and the trailing checksum; each tag adds its own
        // bytes plus a location byte and a length byte. Example: one 4-byte tag gives 5 + 4 + 2 =
        // 11 bytes, with the block at indexes 4..9 and the checksum at 10.
        int instructionLength = 5;
        for (byte[] current : tagDataList) {
            instructionLength += current.length + 2;
            data = new byte[2 + current.length];
            // Maps the storage area to its code; any value other than reserved, tid and user falls
            // through to the EPC code 0x01.
            switch (storageLocation) {
                case reserved:
                    location = 0x00;//剩余区域
                    break;
                case tid:
                    location = 0x02;//TID区域
                    break;
                case user:
                    location = 0x03;//USER区域
                    break;
                case epc:
                default:
                    location = 0x01;//EPC区域
                    break;
            }
            data[0] = (byte) location;
            // Only the low 8 bits of the tag length are stored in the block's second byte.
            data[1] = (byte) (current.length & 0xff);//数据长度
            int count = 2;
            for (byte value : current) {
                data[count] = value;
                count++;
            }
            rfidDataList.add(data);
        }
        byte[] invokeByteArray = new byte[instructionLength];
        //起始符
        invokeByteArray[0] = (byte) 0x66;
        // The length field is two bytes. A value above 0xff fills both, with the helper's two
        // bytes written in swapped order, while a smaller value goes in the first byte and the
        // second is zero; the other two-byte fields in this file follow the same rule.
        data = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(instructionLength));//指令总长度
        if (instructionLength > 0xff) {
            invokeByteArray[1] = data[1];
            invokeByteArray[2] = data[0];
        } else {
            invokeByteArray[1] = data[0];
            invokeByteArray[2] = 0x00;
        }
        //指令类型
        invokeByteArray[3] = (byte) 0x1A;
        //指令内容
        location = 4;
        // Copies each location/length/data block back to back from index 4, right after the
        // command byte.
        for (byte[] current : rfidDataList) {
            for (byte b : current) {
                invokeByteArray[location] = b;
                location++;
            }
        }
        // The checksum is computed over the whole frame while its last byte is still zero, then
        // stored in that byte.
        invokeByteArray[instructionLength - 1] = printerHelper.getCheckNum(invokeByteArray);//校验字节
        return printerHelper.sendMessage(invokeByteArray, 0);
    }

    /**
     * I70打印机打印数据指令
     * 该指令主要用于发送图片数据到打印机，每次发送单行数据
     * 发送数据时的注意事项
     * 1.不可连续发送，一定要读返回结果
     * 2.发送的时候打印机是接收状态，不可进行取消和状态查询
     *
     * @param dotData   行数据
     * @param stripHeight     图片高度
     * @param labelSize          偏移x坐标
     * @param remainingStrips 结束行标记
     * @return 处理结果字节数组
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {
        // The 18 bytes of framing are 4 header bytes, 13 parameter bytes at indexes 4..16 and 1
        // checksum byte; strip data starts at index 17. Example: a 200-byte strip makes a 218-byte
        // frame.
        int sendLength = dotData.length + 18;
        byte[] invokeByteArray = new byte[sendLength];
        //起始符
        invokeByteArray[0] = (byte) 0x66;
        byte[] data = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(sendLength));//指令总长度
        if (sendLength > 0xff) {
            invokeByteArray[1] = data[1];
            invokeByteArray[2] = data[0];
        } else {
            invokeByteArray[1] = data[0];
            invokeByteArray[2] = 0x00;
        }
        //指令类型
        invokeByteArray[3] = 0x1B;
        //命令内容参数（6个字节）
        int dark = 0x1f;//打印浓度
        // Byte 4 packs darkness into its low 5 bits (0x1f when the helper reports 0 or less) and
        // the gap mode into its upper bits.
        int printerDarkness = this.printerHelper.getDarkness();//获取打印机浓度
        if (printerDarkness > 0) {
            dark = (byte) (printerDarkness & 0x1f);
        }
        // With a negative DDF gap, the mode bits follow the label gap type: blackmark 0x40, ddf
        // 0x20, transparent 0x60, translucent none, anything else 0xe0. A gap of 0 or more always
        // gives 0x20. Example: darkness 10 with blackmark gives 0x0a | 0x40 = 0x4a.
        if (this.printerHelper.getDdfGap() < 0) {
            switch (this.printerHelper.getLabelClearanceType()) {
                case blackmark:
                    dark = (byte) (dark | 0x40);
                    break;
                case ddf:
                    dark = (byte) (dark | 0x20);
                    break;
                default:
                    dark = (byte) (dark | 0xe0);
                    break;
                case translucent:
                    break;
                case transparent:
                    dark = (byte) (dark | 0x60);
                    break;
            }
        } else {
            dark = (byte) (dark | 0x20);
        }
        invokeByteArray[4] = (byte) dark;
        int feature = 0;
        // Byte 5 holds the cut setting in bits 0-2 (7 when the setting is negative) and the save
        // type in bits 3-4. Because & binds tighter than |, only the shifted save type is masked.
        // Example: cut 2 and save value 1 give 0x02 | 0x08 = 0x0a.
        int labelCutCount = this.printerHelper.getLabelCutType();
        if (labelCutCount >= 0) {
            feature = labelCutCount & 0x07;//打印特征设置，范围：0-7
        } else {
            feature = 0x07;
        }
        int labelSaveType = this.printerHelper.getLabelSaveType().getValue();
        feature = feature | (labelSaveType << 3) & 0x18;
        invokeByteArray[5] = (byte) feature;
        //打印张数
        int printCount = this.printerHelper.getPrintListCount() * this.printerHelper.getPrintCounts();
        data = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printCount));
        if (printCount > 0xff) {
            invokeByteArray[6] = data[1];
            invokeByteArray[7] = data[0];
        } else {
            invokeByteArray[6] = data[0];
            invokeByteArray[7] = 0x00;
        }
        //打印次序
        int printNo = this.printerHelper.getCurrPrintNum();
        data = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(printNo));
        if (printNo > 0xff) {
            invokeByteArray[8] = data[1];
            invokeByteArray[9] = data[0];
        } else {
            invokeByteArray[8] = data[0];
            invokeByteArray[9] = 0x00;
        }
        //像素格式：0，实时像素模式（SIP 64），1，压缩像素模式（SBIE）
        invokeByteArray[10] = 0x01;
        //偏移X坐标
        data = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        // Bytes 11-12 take the X offset that run() passes in as labelSize; bytes 13-14 take the
        // strip height.
        if (labelSize > 0xff) {
            invokeByteArray[11] = data[1];
            invokeByteArray[12] = data[0];
        } else {
            invokeByteArray[11] = data[0];
            invokeByteArray[12] = 0x00;
        }
        //打印列项
        data = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 0xff) {
            invokeByteArray[13] = data[1];
            invokeByteArray[14] = data[0];
        } else {
            invokeByteArray[13] = data[0];
            invokeByteArray[14] = 0x00;
        }
        //结束行有效打印内容（ ）
        if (remainingStrips <= 0xff) {
            // Byte 15 counts the strips that still follow this one. run() passes rows - i - 1, so
            // 3 strips send 2, 1 and 0, and any count above 255 is sent as 0xff.
            invokeByteArray[15] = (byte) (0xff & remainingStrips);
        } else {
            invokeByteArray[15] = (byte) (0xff);
        }
        //像素模式，0为SPI64, 1为SBIE
        invokeByteArray[16] = 0x00;
        //指令内容
        int position = 17;
        // Strip data is copied in from index 17, which leaves the last index for the checksum.
        for (byte b : dotData) {
            invokeByteArray[position] = b;
            position++;
        }
        invokeByteArray[sendLength - 1] = this.printerHelper.getCheckNum(invokeByteArray);//校验字节
        return printerHelper.sendMessage(invokeByteArray, 0, true, 10000);
    }

    /**
     * 发送取消打印任务指令
     */
    private void operateCancelCommand() {
        // Acts only when the helper reports the stop as in progress. It sends the cancel handshake
        // until the parsed reply is anything but resend, then ignores that final reply.
        if (printerHelper.isStoppingPrintThread()) {
            ResponseType lastResponseType = ResponseType.resend;
            ResponseResult result;
            while (lastResponseType == ResponseType.resend) {
                result = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel));
                lastResponseType = result.responseType;
            }
        }
    }

    /**
     * I70打印机握手下发指令（命令：0x10）
     *
     * @param state 打印任务状态
     * @return 处理结果字节数组
     */
    private byte[] operateShakeHand(PrintTaskState state) {
        // Fixed 6-byte frame: 0x66, length bytes 6 and 0, command 0x10, the state code, then the
        // checksum.
        byte[] invokeByteArray = new byte[6];
        //起始符
        invokeByteArray[0] = (byte) 0x66;
        //指令总长度
        invokeByteArray[1] = (byte) 0x06;
        invokeByteArray[2] = (byte) 0x00;
        //指令类型
        invokeByteArray[3] = (byte) 0x10;
        //指令内容
        byte instructionContent = 0;
        // State codes: search 0x00, pause 0x01, restore 0x02, cancel 0x03.
        switch (state) {
            case search:
                instructionContent = (byte) 0x00;
                break;
            case pause:
                instructionContent = (byte) 0x01;
                break;
            case restore:
                instructionContent = (byte) 0x02;
                break;
            case cancel:
                instructionContent = (byte) 0x03;
                break;
        }
        invokeByteArray[4] = instructionContent;
        invokeByteArray[5] = printerHelper.getCheckNum(invokeByteArray);//校验字节
        return printerHelper.sendMessage(invokeByteArray, 0, true, 10000);
    }

    /**
     * 发送打印机打印状态请求指令
     */
    private void operateShakeHandCommand() {
        // An exit already recorded ends the check at once. A resnull is turned into resend so that
        // at least one status query is made.
        if (lastResponse.responseType == ResponseType.exit) return;
        if (lastResponse.responseType == ResponseType.resnull) {
            lastResponse.responseType = ResponseType.resend;
        }
        ResponseType lastResponseType = lastResponse.responseType;
        ResponseResult result;
        int lastResponseCode = 0;
        // Keeps polling while the reply asks for a resend, reports a pause or an error, or asks to
        // wait. It returns once a reply has another type, such as success, exit, resnull or
        // reprint, or when the thread is told to stop.
        while (lastResponseType == ResponseType.resend || lastResponseType == ResponseType.pause || lastResponseType == ResponseType.error || lastResponseType == ResponseType.wait) {
            //强制中断打印线程
            if (printerHelper.isStopPrintThread()) {
                break;
            }
            // A pause request type in the last reply forces the pause type so the loop keeps
            // polling. A cancel request type records exit and leaves, and run() then treats that
            // as a printer-side cancel.
            if (lastResponse.requestType == RequestType.pause) {
                lastResponse.responseType = ResponseType.pause;
            }
            if (lastResponse.requestType == RequestType.cancel) {
                lastResponse.responseType = ResponseType.exit;
                break;
            }
            // isPrinterAutoPause marks that a pause is in effect, so a program-side pause sends
            // the pause handshake once per change rather than on every pass. The handshake is
            // resent until the reply is not resend, and that reply replaces lastResponse.
            if (printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求暂停打印操作！");
                printerHelper.setPrinterAutoPause(true);
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) {
                    result = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                    lastResponse = result;
                }
            }
            // Mirrors the pause branch: when the program clears its pause while the flag is still
            // set, the restore handshake is sent and the remembered code is reset, so the next
            // nonzero status is reported again.
            if (!printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) {
                System.out.println("程序请求恢复打印操作！");
                printerHelper.setPrinterAutoPause(false);
                lastResponse.responseType = ResponseType.resend;
                lastResponseCode = 0;
                while (lastResponse.responseType == ResponseType.resend) {
                    result = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                    lastResponse = result;
                }
            }
            // Each pass ends with a search query whose reply drives the flags below. An error sets
            // the pause flag. A printer-side pause is reported with 34 only when neither the
            // program nor the flag had paused. Success clears the flag and reports 36 only when
            // both were paused.
            result = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
            lastResponse = result;
            if (lastResponse.responseType == ResponseType.error) {
                printerHelper.setPrinterAutoPause(true);//发生错误也暂停打印
            }
            if (lastResponse.responseType == ResponseType.pause) {
                if (!printerHelper.isPausePrintThread() && !printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    printerHelper.callbackPrinterOperateInterface(34);
                }
                printerHelper.setPrinterAutoPause(true);
            }
            if (lastResponse.responseType == ResponseType.success) {
                if (printerHelper.isPausePrintThread() && printerHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    printerHelper.callbackPrinterOperateInterface(36);
                }
                printerHelper.setPrinterAutoPause(false);
                lastResponseCode = 0;
            }
            // A code is reported only when it differs from the last one seen, so a status that
            // repeats across polls goes out once. A change back to 0 refreshes the progress text
            // for the paused or printing state instead.
            if (lastResponseCode != lastResponse.code) {
                lastResponseCode = lastResponse.code;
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
            lastResponseType = lastResponse.responseType;//更新返回信息（其余异步请求不处理）
        }
    }

    @Override
    public void run() {
        try {
            // Waits up to 10 polls of 100 ms for a connection, checking for a stop request before
            // each sleep. If there is still no connection after that, it reports 23 and ends.
            int numIndexCount = 0;
            //打印机未连接，最多等待1秒
            while (!printerHelper.isConnected() && numIndexCount < 10) {
                //强制中断打印线程
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                numIndexCount++;
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (numIndexCount >= 10 && !printerHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                printerHelper.callbackPrinterOperateInterface(23);
                return;
            }
            //验证打印机工作状态
            while (printerHelper.isCheckingConnection()) {
                //强制中断打印线程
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
            // Runs after any connection check has finished. A serial port still marked busy ends
            // the job with 40 before any frame is sent.
            if (printerHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                printerHelper.callbackPrinterOperateInterface(40);
                return;
            }
            //等待点阵数据生成
            while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                //强制中断打印线程
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                // Shows the waiting text every 5 ms until the dot-array generator reports a queued
                // count above 0.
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
            //返回结果无效的时候，则会一直发恢复指令，直到接收必要的响应
            while (lastResponse.responseType == ResponseType.resend) {
                //强制中断打印线程
                if (printerHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    printerHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                // Sent in a loop while the stored reply type is resend; with any other initial
                // type, this step sends nothing.
                lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }
            //修改显示暂停按钮状态
            if (!printerHelper.isHiddenPrintButton()) {
                // The pause button mirrors the current program pause state unless the helper hides
                // it.
                ixvodorPrinterAsyncProgress.refreshProgressButton(printerHelper.isPausePrintThread());
            }
            //循环多列打印
            for (int listNum = 0; listNum < printerHelper.getPrintListCount(); listNum++) {
                //循环打印每列的所有张数
                for (int pageNum = 1; pageNum <= printerHelper.getPrintCounts(); pageNum++) {
                    // Columns run in the outer loop and copies in the inner one. The head entries
                    // of the generator's lists belong to the current column and are removed only
                    // after all of its copies are sent.
                    ResponseResult result;
                    //验证打印机是否在线
                    operateShakeHandCommand();
                    // The status check leaves its result in lastResponse; exit or resnull here
                    // ends the job with -1.
                    ResponseType lastResponseType = lastResponse.responseType;
                    if (lastResponseType == ResponseType.exit || lastResponseType ==ResponseType.resnull ) {
                        if (lastResponseType ==ResponseType.resnull){
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        printerHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    //强制中断打印线程
                    if (printerHelper.isStopPrintThread()) {
                        // A stop request sends the cancel handshake when at least one sheet has
                        // been sent, then reports 777.
                        System.out.println("程序请求取消打印操作！");
                        //中断已发送的打印数据
                        if (printerHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        printerHelper.callbackPrinterOperateInterface(777);
                        return;
                    }
                    // Resetting to resend makes the next send loop transmit at least once.
                    lastResponse.responseType = ResponseType.resend;
                    // Sheet numbers are 1-based across columns: with 3 copies, column 1 copy 2 is
                    // 1 * 3 + 2 = 5.
                    int currPrintNumber = listNum * printerHelper.getPrintCounts() + pageNum;
                    printerHelper.setCurrPrintNum(currPrintNumber);
                    int printCount = printerHelper.getPrintCounts();
                    int listCount = printerHelper.getPrintListCount();
                    // The pause button is hidden on the last sheet, for example sheet 6 of 2
                    // columns times 3 copies, unless a pause is in effect.
                    if (listCount * printCount - printerHelper.getCurrPrintNum() <= 0 && !printerHelper.isPrinterAutoPause() && !printerHelper.isPausePrintThread()) {
                        //隐藏进度框暂停按钮
                        ixvodorPrinterAsyncProgress.hiddenProgressButton();
                    }
                    //点阵数据生成线程未结束，等待点阵数据处理
                    while (printerHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        //强制中断打印线程
                        if (printerHelper.isStopPrintThread()) {
                            System.out.println("程序请求取消打印操作！");
                            //中断已发送的打印数据
                            if (printerHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            printerHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        // The wait ends when the generator has both a nonzero queued count and a
                        // nonempty dot list. A generator thread that stops first ends the job with
                        // -1, after cancelling if sheets were already sent.
                        if (!printerHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            System.out.println("点阵生成线程已终止，异常退出！");
                            //中断已发送的打印数据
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
                        try {
                            Thread.sleep(5);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    boolean isNoPrintData;
                    // RFID printers count a pending RFID string as content, so they report 14 only
                    // when both lists are empty.
                    if (printerHelper.isRFIDPrinter()) {
                        isNoPrintData = printerHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0;//没有打印内容
                    } else {
                        isNoPrintData = printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0;//没有打印内容
                    }
                    if (isNoPrintData) {
                        System.out.println("无打印内容！");
                        //中断已发送的打印数据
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
                    //发送RFID数据
                    String stringData;
                    // Only the head RFID string is used, so every copy in a column writes the same
                    // tag; an empty string skips the RFID frame.
                    if (printerHelper.getDotArrayThreadClass().getRfidStringList().size()> 0){
                        stringData = printerHelper.getDotArrayThreadClass().getRfidStringList().get(0);//RFID相关信息
                    } else {
                        stringData = "";
                    }
                    if (!stringData.isEmpty()) {
                        // Defaults are the EPC area and single-byte encoding, each replaced by the
                        // head of its list when one exists. The casts rely on those lists holding
                        // these enum types.
                        ixvodorPrinterOperateAPI.RFIDStorageLocation dataBlockLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        ixvodorPrinterOperateAPI.RFIDStorageByteType storageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        //设置RFID数据存储区域
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                            dataBlockLocation = (ixvodorPrinterOperateAPI.RFIDStorageLocation) printerHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        //设置RFID数据存储字节格式
                        if (printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                            storageByteType = (ixvodorPrinterOperateAPI.RFIDStorageByteType) printerHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        // Double-byte text must consist of hex digits only; otherwise sent sheets
                        // are cancelled and 41 is reported. An odd length gets a trailing '0', so
                        // "ABC" becomes "ABC0" and then two bytes.
                        if (storageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                            boolean b = stringData.matches("^[A-Fa-f0-9]+$");
                            if (!b) {//如果不包含，则不符合规则
                                System.out.println("RFID内容（" + stringData + "），不符合双字节类型存储规则！");
                                //中断已发送的打印数据
                                if (printerHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                printerHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                            int l = stringData.length();
                            if (l % 2 != 0) {//若RFID内容不为偶数则末尾补0
                                stringData = stringData + "0";
                            }
                        }
                        byte[] rfidData = null;
                        switch (storageByteType) {
                            case double_byte:
                                // Each pair of characters is combined into one byte; the padding
                                // above makes the length even here.
                                rfidData = new byte[stringData.length() / 2];
                                for (int i = 0; i < stringData.length(); i = i + 2) {
                                    char char1 = stringData.charAt(i);
                                    char char2 = stringData.charAt(i + 1);
                                    rfidData[i / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(char1, char2);
                                }
                                break;
                            case single_byte:
                            default:
                                //最多截取128字节
                                String hexString = ixvodorPrinterByteHelper.toHexString(stringData);//获取ASCLL码
                                // Single-byte text goes through toHexString and is cut to 256 hex
                                // characters, i.e. 128 bytes. An empty result leaves rfidData
                                // null, and then no RFID frame is sent.
                                if (!hexString.isEmpty()) {
                                    if (hexString.length() > 256) {
                                        hexString = hexString.substring(0, 256);//截取字符串
                                    }
                                    rfidData = ixvodorPrinterByteHelper.HexString2Bytes(hexString);
                                } else {
                                    rfidData = null;
                                }
                                break;
                        }
                        if (rfidData != null) {
                            //需要偶数字节，所以每次加一个空字节填满
                            if (rfidData.length % 2 != 0) {
                                // An odd byte count is padded with one 0x00 byte, so 5 bytes
                                // become 6.
                                byte[] tempBytes = rfidData;
                                int newLength = tempBytes.length + 1;
                                rfidData = new byte[newLength];
                                System.arraycopy(tempBytes, 0, rfidData, 0, tempBytes.length);
                                rfidData[newLength - 1] = (byte) 0x00;
                            }
                            ArrayList<byte[]> rfidList = new ArrayList<>();
                            rfidList.add(rfidData);
                            // The tag frame is resent while the parsed reply says resend.
                            while (lastResponse.responseType == ResponseType.resend) {//一定要有应答
                                result = parsingResponseByteArray(operate1ACommand(rfidList, dataBlockLocation));
                                lastResponse = result;
                            }
                            // A failed tag write decrements pageNum and continues, so the for
                            // loop's increment retries the same sheet. The next status check then
                            // turns a resnull into a fresh query rather than ending the job.
                            if (lastResponse.responseType == ResponseType.resnull || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.reprint) {
                                pageNum--;
                                continue;
                            }
                            lastResponse.responseType = ResponseType.resend;//重置应答状态
                        }
                    }
                    //逐行发送点阵数据
                    byte[] dataByteArray;//点阵行数据
                    int printRowCount;//一列排版打印的行数
                    int dataArrayListIndex;//一列排版点阵列表索引
                    // The head dot list of the generator holds the strips for this column. A null
                    // or empty list sends no strips, and the sheet is not recorded as sent.
                    ArrayList<ixvodorPrinterByteArrayHelper> rowDataList = printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);//打印行数据
                    if (rowDataList != null && rowDataList.size() > 0) {
                        int offsetX;//偏移X
                        // The X offset is index 1 of the column's label rectangle for print
                        // directions 0 and 2 and index 0 otherwise, scaled by
                        // CreateI70DotArray.yScale and converted with MathFloat.
                        float dpi = CreateI70DotArray.yScale;
                        //根据稿纸方向及左边距计算偏移位置
                        //稿纸左转方向，使用打印稿纸的x偏移，其他方向使用y偏移
                        if (printerHelper.getPrintDirect() == 0 || printerHelper.getPrintDirect() == 2) {
                            offsetX = ixvodorPrinterManager.MathFloat(((int[]) printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(listNum))[1] * dpi);
                        } else {
                            offsetX = ixvodorPrinterManager.MathFloat(((int[]) printerHelper.getDotArrayThreadClass().getLabelRectangleList().get(listNum))[0] * dpi);
                        }
                        boolean finished = false;
                        for (int i = 0; i < rowDataList.size(); i++) {
                            ixvodorPrinterByteArrayHelper data = rowDataList.get(i);
                            // printRowCount is the strip total, so dataArrayListIndex counts down
                            // to 0 on the last strip.
                            printRowCount = rowDataList.size();//设置为分批打印
                            dataArrayListIndex = printRowCount - i - 1;
                            dataByteArray = data.getByteArray();
                            while (lastResponse.responseType == ResponseType.resend) {//一直要求重发，就一直发
                                result = parsingResponseByteArray(operate1BCommand(dataByteArray, dataArrayListIndex, data.getHeight(), offsetX));
                                lastResponse = result;
                            }
                            // While the printer asks to wait, status is polled with search. A
                            // resend reply is turned back into wait, so polling goes on until
                            // another type arrives.
                            while (lastResponse.responseType == ResponseType.wait) {
                                result = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                lastResponse = result;
                                if (lastResponse.responseType == ResponseType.resend) {//请求重发时转等待
                                    lastResponse.responseType = ResponseType.wait;
                                }
                            }
                            //打印中断的时候，按逻辑是没有返回结果
                            if (lastResponse.responseType == ResponseType.exit) {
                                // An exit reply only sets finished, and its type is overwritten
                                // with resend below. The remaining strips of the sheet are still
                                // sent, and the cancel happens after the sheet is recorded.
                                finished = true;
                            }
                            // No reply while sending strips ends the job with -1 at once.
                            if (lastResponse.responseType == ResponseType.resnull) {
                                printerHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }
                            // error or reprint stops this sheet and decrements pageNum. The
                            // continue after the loop then lets the for loop resend the whole
                            // sheet from its first strip.
                            if (lastResponse.responseType == ResponseType.resnull || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.reprint) {
                                pageNum--;
                                break;
                            }
                            lastResponse.responseType = ResponseType.resend;//重置应答状态
                        }
                        if (lastResponse.responseType == ResponseType.resnull) {
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        if (lastResponse.responseType == ResponseType.resnull || lastResponse.responseType == ResponseType.error || lastResponse.responseType == ResponseType.reprint) {
                            continue;
                        }
                        //图片数据发送完成，记录已发送张数
                        int sendNum = listNum * printerHelper.getPrintCounts() + pageNum;
                        // Recorded as a 1-based sheet number computed the same way as the current
                        // number, then reported with 999.
                        printerHelper.setSendPrintNum(sendNum);
                        int sendPrintNum = printerHelper.getSendPrintNum();
                        System.out.println("======打印第" + sendPrintNum + "张，结束======");
                        printerHelper.callbackPrinterOperateInterface(999);
                        //中断发送后结束一列排版打印操作
                        if (finished && printerHelper.getSendPrintNum() < (printerHelper.getPrintListCount() * printerHelper.getPrintCounts())) {
                            // When finished was set and sheets remain, the job is cancelled on the
                            // printer and ends with -1.
                            System.out.println("打印机请求取消打印操作！");
                            operateCancelCommand();
                            printerHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                    }
                }
                //移除发送成功的打印任务
                if (printerHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                    // Drops the head of each generator list once the column's copies are done and
                    // lowers the queued count, so the next column reads the next entries.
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
                printerHelper.getDotArrayThreadClass().setPrintWaitCount(printerHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);//减少等待数量
            }
            // Reached after all columns are done, where 0 reports completion. Any exception thrown
            // above is caught below and reported as 2.
            printerHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        } catch (Exception ex) {
            System.out.println("发送打印操作指令异常，原因：" + ex.getMessage());
            printerHelper.callbackPrinterOperateInterface(2);
        }
    }

    //打印任务状态
    private enum PrintTaskState {
        /**
         * Handshake states, mapped to codes 0x00-0x03 by operateShakeHand.
         */
        search, pause, restore, cancel
    }
}
