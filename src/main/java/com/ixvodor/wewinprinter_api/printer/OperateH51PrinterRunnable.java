/*
 * Drives a print job on an H51 printer as a Runnable. run waits for the connection, the serial
 * port and the dot-array producer, then for each label in the print list and each copy of it sends
 * an optional RFID write frame (operate1ACommand) followed by one bitmap frame per strip
 * (operate1BCommand). Before each copy, operateShakeHandCommand polls the printer with 0x10
 * task-control frames built by operateShakeHand, sending pause or restore when the helper's pause
 * flag and the printer auto-pause flag disagree. The lastResponse field carries the parsed reply
 * type between these steps and decides whether a frame is resent, a copy is retried or the job
 * ends. Results leave only through callbackPrinterOperateInterface codes and the static
 * ixvodorPrinterAsyncProgress texts.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * H51打印机操作命令
 */
class OperateH51PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {

    /**
     * Passed to the superclass as well; it supplies job settings, the pause and stop flags, the
     * dot-array thread, the framing helpers getCheckNum and sendMessage, and the callback used to
     * report results.
     */
    private final ixvodorPrinterOperateHelper operateHelper;

    /**
     * Parsed reply from the most recent frame. run and operateShakeHandCommand both read and
     * overwrite it, and its responseType (resend, wait, pause, error, exit, resnull, reprint,
     * success) steers every retry loop. Each parse replaces it rather than merging into it.
     */
    private ResponseResult lastResponse;

    /**
     * Sub-actions of the 0x10 task-control frame; operateShakeHand maps search, pause, restore and
     * cancel to bytes 0, 1, 2 and 3.
     */
    private enum PrintTaskState {
        search,     //查询
        pause,      //暂停
        restore,    //恢复
        cancel      //取消
    }

    public OperateH51PrinterRunnable(ixvodorPrinterOperateHelper operateHelper) {
        super(operateHelper);
        // Created before any frame is sent, so the first responseType checks in run and
        // operateShakeHandCommand read an object instead of null.
        lastResponse = new ResponseResult();
        this.operateHelper = operateHelper;
    }

    /**
     * RFID数据写入指令
     * @param tagDataList RFID字节流集合
     * @param storageLocation RFID存储区域
     * @return 指令反馈
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation) {
        // Frame layout: byte 0 is the start marker 102, bytes 1-2 the total length, byte 3 the
        // command 26, then for each tag a location byte, a one-byte data length and the data, and
        // finally one checksum byte.
        ArrayList<byte[]> jsonTempByteList = new ArrayList<>();
        // The base size of 5 covers the start marker, the two length bytes, the command byte and
        // the checksum.
        int returnByteArraySize = 2 + 1 + 2;
        for (byte[] jsonByte: tagDataList) {
            // Each tag adds 2 plus its length; one 12-byte tag gives 5 + 14 = 19 bytes, with the
            // tag at indexes 4 to 17 and the checksum at 18.
            returnByteArraySize += 2 + jsonByte.length;

            byte[] byteArray1 = new byte[2 + jsonByte.length];

            byte [] mBytes;
            // Location byte for the tag; any value not listed falls to the default label, which
            // shares the EPC branch and gives 1.
            switch (storageLocation) {
                case reserved:      //G0-保留区
                    mBytes = new byte[]{0x00};
                    break;
                default:
                case epc:           //G1-EPC区
                    mBytes = new byte[]{0x01};
                    break;
                case tid:           //G2-TID区
                    mBytes = new byte[]{0x02};
                    break;
                case user:          //G3-USER区
                    mBytes = new byte[]{0x03};
                    break;
            }
            byteArray1[0] = mBytes[0];
            // Only the low 8 bits of the tag length are kept, so the byte matches the data only
            // for tags of up to 255 bytes.
            byteArray1[1] = (byte) ((jsonByte.length) & 0xFF);

            int j = 2;
            for (byte b : jsonByte) {
                byteArray1[j] = b;
                j++;
            }
            jsonTempByteList.add(byteArray1);
        }
        byte[] operateByteArray = new byte[returnByteArraySize];
        operateByteArray[0] = 102;

        // The total length goes through a hex string to bytes. Above 0xFF the two resulting bytes
        // are stored swapped (index 1, then index 0); otherwise the single byte goes to byte 1 and
        // byte 2 is 0. operateCommand-style two-byte fields in operate1BCommand use the same
        // pattern.
        byte[] mBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(returnByteArraySize));
        if (returnByteArraySize > 0xFF) {
            operateByteArray[1] = mBytes[1];
            operateByteArray[2] = mBytes[0];
        } else {
            operateByteArray[1] = mBytes[0];
            operateByteArray[2] = 0;
        }
        operateByteArray[3] = 26;
        // Tag records are copied back to back from index 4, which leaves only the last index free
        // for the checksum.
        int i = 4;
        for (byte[] byte1 : jsonTempByteList) {
            for (byte b : byte1) {
                operateByteArray[i] = b;
                i++;
            }
        }
        //返回检验码
        operateByteArray[operateByteArray.length - 1] = operateHelper.getCheckNum(operateByteArray);

        // Returns the raw reply; run parses it and resends this frame while the parsed type is
        // resend.
        return operateHelper.sendMessage(operateByteArray, 0);
    }

    /**
     * 位图传输：打印指令
     * @param dotData 点阵数据
     * @param remainingStrips 剩余位图层数
     * @param stripHeight 当前层位图高度
     * @param labelSize 标签起始位置
     * @return 指令反馈
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize) {
        // The 17 header bytes (indexes 0-16), the dot data and one checksum byte give
        // dotData.length + 18. For 100 bytes of dot data the frame is 118 bytes, so byte 1 holds
        // 118 and byte 2 holds 0.
        byte[] operateByteArray = new byte[10 + dotData.length + 8];

        operateByteArray[0] = 102;  //起始符
        byte[] mBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(10 + dotData.length + 8));
        //第二个字节表示本次通讯的总长度,如果超过255要用2字节表示
        if ((10 + dotData.length + 8) > 0xFF) {
            operateByteArray[1] = mBytes[1];
            operateByteArray[2] = mBytes[0];
        } else {
            operateByteArray[1] = mBytes[0];
            operateByteArray[2] = 0;
        }
        operateByteArray[3] = 27;  //命令
        //Byte1,bit0~4-纸张浓度(固定0~31)
        int density = operateHelper.getDarkness();
        // Byte 4 bits 0-4 hold the darkness: a positive darkness keeps only its low 5 bits (40
        // becomes 8), while zero or a negative value falls back to 31.
        int mDensity = 0x1F;
        if (density > 0) {
            mDensity = density & 0x1F;
        }
        // Bits 5-7 of byte 4 hold the gap mode. With a negative ddf gap, the clearance type picks
        // the bits: ddf gives 0x20, blackmark 0x40, translucent none, and any other type all
        // three. A gap of 0 or more forces 0x20. Example: darkness 12, blackmark and gap -1 give
        // 0x0C | 0x40 = 0x4C.
        if(operateHelper.getDdfGap()<0){
            switch (operateHelper.getLabelClearanceType()) {
                default:
                    mDensity = mDensity | 0xE0;
                    break;
                case ddf:
                    mDensity = mDensity | 0x20;
                    break;
                case blackmark:
                    mDensity = mDensity | 0x40;
                    break;
                case translucent:
                    break;
            }
        }else{
            mDensity = mDensity | 0x20;
        }
        operateByteArray[4] = (byte) (mDensity);
        //Byte2,bit0~2-剪刀类型,bit3~4-保存类型
        int labelCutType = operateHelper.getLabelCutType();
        // Byte 5 bits 0-2 hold the cut type, which is 7 when the configured type is negative. Bits
        // 3-4 take the save type value shifted left by 3 and masked, so only its low two bits
        // survive.
        int cutMode = 7;
        if (labelCutType >= 0) {
            cutMode = labelCutType & 0x07;
        }
        operateByteArray[5] = (byte) (cutMode | ((operateHelper.getLabelSaveType().getValue() << 3) & 0x18));
        //Byte3~4,打印份数
        mBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getPrintListCount() * operateHelper.getPrintCounts()));
        // Bytes 6-7 carry the job total, labels times copies; 4 labels of 3 copies send 12.
        if ((operateHelper.getPrintListCount() * operateHelper.getPrintCounts()) > 0xFF) {
            operateByteArray[6] = mBytes[1];
            operateByteArray[7] = mBytes[0];
        } else {
            operateByteArray[6] = mBytes[0];
            operateByteArray[7] = 0;
        }
        //Byte5~6,当前是第几份
        mBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getCurrPrintNum()));
        // Bytes 8-9 carry the running copy number, which run stores with setCurrPrintNum before
        // sending the strips.
        if (operateHelper.getCurrPrintNum() > 0xFF) {
            operateByteArray[8] = mBytes[1];
            operateByteArray[9] = mBytes[0];
        } else {
            operateByteArray[8] = mBytes[0];
            operateByteArray[9] = 0;
        }
        operateByteArray[10] = 1; //位图布局:置位
        // Bytes 11-12 take the label start offset that run derives from the label rectangle and
        // the scale.
        mBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));//表示一张标签的起始位置
        if(labelSize>0xFF){
            operateByteArray[11] = mBytes[1];
            operateByteArray[12] = mBytes[0];
        }else{
            operateByteArray[11] = mBytes[0];
            operateByteArray[12] = 0;
        }
        // Bytes 13-14 hold this strip's height. Byte 15 then holds the number of strips still to
        // send after this one, clamped to 255 so larger counts do not wrap. The last strip of a
        // label therefore sends 0.
        mBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));//表示当前层位图的高度
        //Byte 13~14,当前层位图高度
        if(stripHeight>0xFF){
            operateByteArray[13] = mBytes[1];
            operateByteArray[14] = mBytes[0];
        }else{
            operateByteArray[13] = mBytes[0];
            operateByteArray[14] = 0;
        }
        //Byte 15,剩余位图层数
        operateByteArray[15] = (byte) ((remainingStrips) > 0xFF ? (0xFF) : (remainingStrips & 0xFF));

        //Byte 16,位图打印方式
        int mOffset = 17;
        // Byte 16 is the print mode, fixed at 0. The dot data starts at index 17 and runs up to
        // the checksum.
        operateByteArray[mOffset-1] = 0x00;

        int j = mOffset;
        for (byte b : dotData) {
            operateByteArray[j] = b;
            j++;
        }
        //返回检验码
        operateByteArray[operateByteArray.length - 1] = operateHelper.getCheckNum(operateByteArray);

        // Unlike the RFID write, this uses the four-argument sendMessage with 10000 as its last
        // argument, as operateShakeHand does.
        return operateHelper.sendMessage(operateByteArray, 0, true, 10000);
    }

    /**
     * 操作取消命令
     */
    private void operateCancelCommand() {
        // Nothing is sent unless the helper reports isStoppingPrintThread. The error paths in run
        // that call this method therefore send a cancel frame only when that flag is set.
        if (!operateHelper.isStoppingPrintThread()) {
            return;
        }
        ResponseType responseType = ResponseType.resend;

        // Sends the cancel sub-action until the parsed type is anything other than resend. The
        // result is discarded, and lastResponse is not touched.
        while (responseType == ResponseType.resend) {
            byte[] responseByteArray = operateShakeHand(PrintTaskState.cancel);
            responseType = parsingResponseByteArray(responseByteArray).responseType;
        }
    }

    /**
     * 打印任务状态查询
     * @param printTaskState 打印任务状态
     * @return 指令反馈
     */
    private byte[] operateShakeHand(PrintTaskState printTaskState) {
        // Fixed 6-byte frame: start marker 0x66, length 6 with a zero high byte, command 0x10, the
        // sub-action byte and the checksum.
        byte[] operateByteArray = new byte[6];
        int i = 0;
        operateByteArray[i] = 0x66;
        i++;
        operateByteArray[i] = 6;
        i++;
        operateByteArray[i] = 0;
        i++;
        //命令
        operateByteArray[i] = 0x10;
        i++;
        // The default label shares the search branch, so it yields 0.
        switch (printTaskState) {
            default:
            case search:
                operateByteArray[i] = 0x00;
                break;
            case pause:
                operateByteArray[i] = 0x01;
                break;
            case restore:
                operateByteArray[i] = 0x02;
                break;
            case cancel:
                operateByteArray[i] = 0x03;
                break;
        }
        //返回检验码
        operateByteArray[operateByteArray.length - 1] = operateHelper.getCheckNum(operateByteArray);
        return operateHelper.sendMessage(operateByteArray, 0, true, 10000);
    }

    /**
     * 打印任务操作指令，包括：
     * 状态查询、打印暂停、打印恢复、打印取消等
     */
    private void operateShakeHandCommand() {
        //如果程序请求退出，中断后续操作
        if (lastResponse.responseType == ResponseType.exit) {
            // Once exit has been stored, by a cancel request below, later calls do nothing, and
            // run ends the job with -1 as soon as this returns.
            return;
        }
        //如果程序初次进入
        if (lastResponse.responseType == ResponseType.resnull) {
            // A resnull type is turned into resend so the polling loop below runs at least once.
            lastResponse.responseType = ResponseType.resend;
        }
        //如果需要重新请求查询
        int lastCode = 0;
        // Polls until the printer reports a type outside resend, pause, error and wait, such as
        // success. While the printer is paused or in error, the thread stays here, and this method
        // puts no sleep between the status queries.
        while (lastResponse.responseType == ResponseType.resend
                || lastResponse.responseType == ResponseType.pause
                || lastResponse.responseType == ResponseType.error
                || lastResponse.responseType == ResponseType.wait) {
            //如果程序请求退出，中断后续操作
            if (operateHelper.isStopPrintThread()) {
                // A stop request returns with lastResponse left as it is; run's following check of
                // isStopPrintThread then takes the cancel path.
                return;
            }
            // requestType comes from the parsed reply. A pause request marks the type as pause so
            // the loop continues, and a cancel request stores exit, which run turns into callback
            // -1.
            if (lastResponse.requestType == RequestType.pause) {
                //如果程序初次进入暂停
                lastResponse.responseType = ResponseType.pause;
            }
            if (lastResponse.requestType == RequestType.cancel) {
                //如果程序请求退出
                lastResponse.responseType = ResponseType.exit;
                return;
            }
            //如果程序请求暂停
            if (operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                // Application pause: isPausePrintThread is set while the printer is not yet marked
                // paused. A pause frame is sent until acknowledged, and setPrinterAutoPause(true)
                // stops this branch from firing again on the next pass.
                System.out.println("程序请求暂停打印操作！");
                operateHelper.setPrinterAutoPause(true);
                //请求暂停操作
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) {
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                }
            }
            //如果程序请求恢复
            if (!operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                // Application resume mirrors the pause case: the pause flag is clear while the
                // printer is still marked paused. A restore frame is sent, and lastCode is reset
                // so the next nonzero code is reported again.
                System.out.println("程序请求恢复打印操作！");
                operateHelper.setPrinterAutoPause(false);
                //请求恢复操作
                lastResponse.responseType = ResponseType.resend;
                while (lastResponse.responseType == ResponseType.resend) {
                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                }
                lastCode = 0;
            }
            //查询打印机反馈
            lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
            //如果打印机反馈错误
            if (lastResponse.responseType == ResponseType.error) {
                // The status query just above decides whether the loop continues. An error reply
                // marks the printer paused, so unless the application pause flag is set, the next
                // pass takes the resume branch and sends a restore frame.
                operateHelper.setPrinterAutoPause(true);
            }
            //如果打印机反馈暂停
            if (lastResponse.responseType == ResponseType.pause) {
                // Callback 34 is raised only when neither the application pause flag nor the
                // auto-pause flag was already set, meaning the pause came from the printer side.
                if ((!operateHelper.isPausePrintThread()) && !operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求暂停打印操作！");
                    operateHelper.callbackPrinterOperateInterface(34);
                }
                operateHelper.setPrinterAutoPause(true);
            }
            //如果打印机反馈成功
            if (lastResponse.responseType == ResponseType.success) {
                // Callback 36 is raised when a success reply arrives while both flags are set, and
                // the auto-pause flag is cleared afterwards. lastCode is reset so that a repeated
                // nonzero code is still reported.
                if (operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                    System.out.println("打印机请求恢复打印操作！");
                    operateHelper.callbackPrinterOperateInterface(36);
                }
                operateHelper.setPrinterAutoPause(false);
                lastCode = 0;
            }
            // Codes are reported only when they differ from the previous pass, starting from 0 on
            // each call. A nonzero code goes to the callback; a return to 0 refreshes the progress
            // texts to pausing/printed or printing/preprint, depending on the pause flag.
            if (lastCode != lastResponse.code) {
                lastCode = lastResponse.code;
                if (lastResponse.code != 0) {
                    operateHelper.callbackPrinterOperateInterface(lastResponse.code);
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
            }
        }
    }

    /**
     * Runs the whole job on the calling thread. Every return first reports a callback code: 777
     * after an application cancel, 23, 40, 14 or 41 from the checks below, -1 for printer exits,
     * missing replies or a stopped dot-array thread, 999 after each finished copy, 0 on completion
     * and 2 for any exception.
     */
    @Override
    public void run() {
        try {
            int checkCount = 0;
            // Waits for the connection for up to 10 checks 100 ms apart, about one second in all,
            // checking the stop flag on each pass.
            while (!operateHelper.isConnected() && checkCount < 10) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                checkCount++;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reaching 10 checks alone does not fail the job; a connection that came up during the
            // last wait still continues.
            if (checkCount >= 10 && !operateHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                operateHelper.callbackPrinterOperateInterface(23);
                return;
            }
            // Next, waits in 10 ms steps while a connection check is in progress.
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
            //如果串口已被占用,直接退出
            if (operateHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                operateHelper.callbackPrinterOperateInterface(40);
                return;
            }
            //如果点阵图片线程正在运行，等待图片生成完毕
            while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                // getPrintWaitCount counts labels the dot-array thread has prepared and not yet
                // printed. Printing starts only once it is positive, and each finished label below
                // lowers it by one.
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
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
            //如果程序初次运行打印,进行状态请求
            while (lastResponse.responseType == ResponseType.resend) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }
            //此处需要判断是否不再执行按钮显示内容
            if (!operateHelper.isHiddenPrintButton()) {
                //刷新进度按钮
                ixvodorPrinterAsyncProgress.refreshProgressButton(operateHelper.isPausePrintThread());
            }
            //开始打印
            for (int i = 0; i < operateHelper.getPrintListCount(); i++) {
                // i walks the labels and j counts copies from 1. The dot and RFID lists are read
                // at index 0 and their heads are removed after each label, while
                // getLabelRectangleList is read at index i and never shrinks.
                for (int j = 1; j <= operateHelper.getPrintCounts(); j++) {
                    //执行打印前的状态检查
                    operateShakeHandCommand();
                    // After the status check, only exit or resnull end the job here. Any other
                    // type is reset to resend so that the following send loops start fresh.
                    if (lastResponse.responseType == ResponseType.exit
                            || lastResponse.responseType == ResponseType.resnull) {
                        if (lastResponse.responseType == ResponseType.resnull) {
                            System.out.println("打印机无应答！");
                        } else {
                            System.out.println("打印机请求取消打印操作！");
                        }
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    } else {
                        //状态由线程取得，再发送开始打印指令
                        if (operateHelper.isStopPrintThread()) {
                            //如果程序请求退出，中断后续操作
                            System.out.println("程序请求取消打印操作！");
                            // A cancel frame is attempted only when at least one copy has already
                            // been sent to the printer.
                            if (operateHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();

                            }
                            operateHelper.callbackPrinterOperateInterface(777);
                            return;
                        } else {
                            lastResponse.responseType = ResponseType.resend;
                        }
                    }
                    //计算当前打印进度
                    operateHelper.setCurrPrintNum((i * operateHelper.getPrintCounts()) + j);
                    // Copy numbers run across the whole job: with 3 copies per label, label i=1
                    // copy j=2 is copy 5. On the final copy, the progress button is hidden unless
                    // either pause flag is set.
                    if ((operateHelper.getPrintListCount() * operateHelper.getPrintCounts()) - operateHelper.getCurrPrintNum() <= 0) {
                        if (!operateHelper.isPrinterAutoPause() && !operateHelper.isPausePrintThread()) {
                            ixvodorPrinterAsyncProgress.hiddenProgressButton();
                        }
                    }
                    //打印数据未准备完毕，等待
                    while ((operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0) || (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0)) {
                        if (operateHelper.isStopPrintThread()) {
                            //如果程序请求退出，中断后续操作
                            System.out.println("程序请求取消打印操作！");
                            if (operateHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            operateHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        //判断点阵线程是否已经停止
                        if (!operateHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            //如果发现异常退出，中断后续操作
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if (operateHelper.getSendPrintNum() > 0) {
                                operateCancelCommand();
                            }
                            operateHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        //显示等待提示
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
                    //判断是否存在打印内容
                    boolean errorPoint;
                    // On an RFID printer a label can be printed with RFID data alone; otherwise
                    // bitmap data is needed. With neither, callback 14 ends the job.
                    if (operateHelper.isRFIDPrinter()) {
                        //RFID打印机，但此任务无RFID信息,且无位图信息，则出错
                        errorPoint = (operateHelper.getDotArrayThreadClass().getRfidStringList().size() == 0)
                                && (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0);
                    } else {
                        //非RFID打印机,无位图信息，则出错
                        errorPoint = (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0);
                    }
                    if (errorPoint) {
                        //如果发现异常退出，中断后续操作
                        System.out.println("无打印内容！");
                        if (operateHelper.getSendPrintNum() > 0) {
                            operateCancelCommand();
                        }
                        operateHelper.callbackPrinterOperateInterface(14);
                        return;
                    } else {
                        System.out.println("======打印第" + operateHelper.getCurrPrintNum() + "张，开始======");
                    }
                    //刷新进度提示
                    if (operateHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";
                    //判断RFID内容是否存在
                    String rfidString = "";
                    // RFID data comes from the head of the RFID lists, and an empty list or empty
                    // string skips the write. Missing location or byte-type entries default to EPC
                    // and single byte.
                    if(operateHelper.getDotArrayThreadClass().getRfidStringList().size()>0){
                        rfidString = operateHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    }
                    if (!rfidString.isEmpty()) {
                        //确定存储区域，默认EPC区
                        ixvodorPrinterOperateAPI.RFIDStorageLocation rfidStorageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        if(operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size()>0){
                            rfidStorageLocation = (ixvodorPrinterOperateAPI.RFIDStorageLocation) operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        }
                        //确定字节类型，默认单字节类型
                        ixvodorPrinterOperateAPI.RFIDStorageByteType rfidStorageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        if(operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size()>0){
                            rfidStorageByteType = (ixvodorPrinterOperateAPI.RFIDStorageByteType) operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        }
                        // Double-byte content must consist of hex digits only, otherwise callback
                        // 41 is raised. An odd digit count gets a trailing 0, so "ABC" becomes
                        // "ABC0" and is paired into two bytes from AB and C0.
                        if (rfidStorageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                            if (!rfidString.matches("^[A-Fa-f0-9]+$")) {
                                System.out.println("RFID内容（" + rfidString + "），不符合双字节类型存储规则！");
                                if (operateHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand();
                                }
                                operateHelper.callbackPrinterOperateInterface(41);
                                return;
                            } else {
                                if (rfidString.length() % 2 != 0) {
                                    rfidString = rfidString + "0";
                                }
                            }
                        }

                        byte[] rfidByteArray = null;
                        switch (rfidStorageByteType) {
                            case double_byte:
                                // Each pair of hex characters becomes one byte, built from the
                                // high and then the low character.
                                rfidByteArray = new byte[rfidString.length() / 2]; // 每两个字符对应一个字节
                                for (int k = 0; k < rfidString.length(); k += 2) {
                                    char highChar = rfidString.charAt(k);
                                    char lowChar = rfidString.charAt(k + 1);
                                    int b = ixvodorPrinterByteHelper.HexStringUnite2Bytes(highChar, lowChar);
                                    rfidByteArray[k / 2] = (byte) b;
                                }
                                break;
                            case single_byte:
                            default:
                                // Single-byte content is turned into a hex string by toHexString
                                // and cut to 256 hex characters, at most 128 bytes, before
                                // conversion. An empty result leaves the array null, and the write
                                // is skipped.
                                String utf16String = ixvodorPrinterByteHelper.toHexString(rfidString);
                                if (!utf16String.isEmpty()) {
                                    //限制RFID内容最大长度
                                    if (utf16String.length() > 256) {
                                        utf16String = utf16String.substring(0, 256);
                                    }
                                    rfidByteArray = ixvodorPrinterByteHelper.HexString2Bytes(utf16String);
                                }
                                break;
                        }
                        if (rfidByteArray != null) {
                            // An odd byte count is padded with one zero byte, so the tag data sent
                            // has an even length.
                            if (rfidByteArray.length % 2 != 0) {
                                rfidByteArray = Arrays.copyOf(rfidByteArray, rfidByteArray.length + 1);
                                rfidByteArray[rfidByteArray.length - 1] = 0;
                            }
                            ArrayList<byte[]> jsonByteList = new ArrayList<>();
                            jsonByteList.add(rfidByteArray);
                            //发送指令并等待打印机返回
                            do {
                                // The write repeats while the reply parses as resend. A resnull,
                                // error or reprint reply undoes the j increment and retries the
                                // same copy from its status check and RFID write, skipping the
                                // bitmap.
                                lastResponse = parsingResponseByteArray(operate1ACommand(jsonByteList, rfidStorageLocation));
                            } while (lastResponse.responseType == ResponseType.resend);
                            //响应错误退出
                            if (lastResponse.responseType == ResponseType.resnull
                                    || lastResponse.responseType == ResponseType.error
                                    || lastResponse.responseType == ResponseType.reprint) {
                                j--;
                                continue;
                            }
                            // A good reply is reset to resend so the bitmap send loop starts
                            // fresh.
                            lastResponse.responseType = ResponseType.resend;
                        }
                    }

                    // The head of the dot list holds the strips of the current label, each with
                    // its bytes and height.
                    ArrayList<ixvodorPrinterByteArrayHelper> labelDotArray = operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                    if (labelDotArray != null) {
                        if (labelDotArray.size() > 0) {
                            float printScale = CreateH51DotArray.labelScale;
                            //确定开始打印位置
                            int startY = 0;
                            int[] labelRectangle = (int[]) operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(i);

                            // Print directions 0 and 2 take the start offset from rectangle index
                            // 1, and other directions from index 0; the value is scaled by
                            // CreateH51DotArray.labelScale and converted by MathFloat.
                            if (operateHelper.getPrintDirect() == 0 || operateHelper.getPrintDirect() == 2) {
                                startY = ixvodorPrinterManager.MathFloat(labelRectangle[1] * printScale);
                            } else {
                                startY = ixvodorPrinterManager.MathFloat(labelRectangle[0] * printScale);
                            }
                            boolean exitPrint = false;
                            for (int k = 0; k < labelDotArray.size(); k++) {
                                ixvodorPrinterByteArrayHelper byteArrayHelper = labelDotArray.get(k);
                                // Number of strips still to send after this one: a 4-strip label
                                // sends 3, 2, 1 and 0.
                                int labelRemainHeight = labelDotArray.size() - k - 1;
                                //执行当前层打印操作
                                do {
                                    byte[] responseByteArray = operate1BCommand(byteArrayHelper.getByteArray(), labelRemainHeight, byteArrayHelper.getHeight(), startY);
                                    lastResponse = parsingResponseByteArray(responseByteArray);
                                } while (lastResponse.responseType == ResponseType.resend);

                                //打印过程中随时响应打印机的报警信息
                                while (lastResponse.responseType == ResponseType.wait) {
                                    // A wait reply makes the thread poll status. Resend answers
                                    // are turned back into wait, so polling continues until some
                                    // other type arrives.
                                    lastResponse = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                    if (lastResponse.responseType == ResponseType.resend) {
                                        //继续发送查询指令
                                        lastResponse.responseType = ResponseType.wait;
                                    }
                                }
                                //如果打印机请求退出，打印完当前标签后中断后续操作
                                if (lastResponse.responseType == ResponseType.exit) {
                                    // An exit here does not stop the strips: the remaining strips
                                    // of this label still go out, and the job stops after the
                                    // label.
                                    exitPrint = true;
                                }
                                // A resnull reply ends the job with -1. An error or reprint reply
                                // undoes the copy counter and breaks; the check after the loop
                                // then retries the whole copy, from the status check through the
                                // RFID write and the first strip.
                                if (lastResponse.responseType == ResponseType.resnull) {
                                    operateHelper.callbackPrinterOperateInterface(-1);
                                    return;
                                } else if (lastResponse.responseType == ResponseType.resnull
                                        || lastResponse.responseType == ResponseType.error
                                        || lastResponse.responseType == ResponseType.reprint) {
                                    j--;
                                    break;
                                } else {
                                    lastResponse.responseType = ResponseType.resend;
                                }
                            }

                            if (lastResponse.responseType == ResponseType.resnull) {
                                operateHelper.callbackPrinterOperateInterface(-1);
                                return;
                            } else if (lastResponse.responseType == ResponseType.resnull
                                    || lastResponse.responseType == ResponseType.error
                                    || lastResponse.responseType == ResponseType.reprint) {
                                continue;
                            }

                            // A copy counts as sent only after all its strips were accepted, and
                            // callback 999 reports each finished copy.
                            operateHelper.setSendPrintNum((i * operateHelper.getPrintCounts()) + j);
                            System.out.println("======打印第" + operateHelper.getSendPrintNum() + "张，结束======");
                            operateHelper.callbackPrinterOperateInterface(999);

                            //如果发现异常退出，中断后续操作
                            if (exitPrint) {
                                // A printer exit before the final copy sends cancel and ends the
                                // job with -1; on the final copy the loops simply finish.
                                if (operateHelper.getSendPrintNum() < (operateHelper.getPrintListCount() * operateHelper.getPrintCounts())) {
                                    System.out.println("打印机请求取消打印操作！");
                                    operateCancelCommand();
                                    operateHelper.callbackPrinterOperateInterface(-1);
                                    return;
                                }
                            }
                        }
                    }
                }
                //移除已打印任务
                if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                    // After all copies of label i, the head entries of the dot and RFID lists are
                    // dropped so that index 0 points at the next label, and the prepared count is
                    // lowered by one.
                    operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().remove(0);
                }
                //移除已执行RFID任务
                if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                    operateHelper.getDotArrayThreadClass().getRfidStringList().remove(0);
                }
                //移除已执行RFID字节类型
                if (operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                    operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().remove(0);
                }
                //移除已执行RFID存储位置
                if (operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                    operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().remove(0);
                }
                //点阵打印集合减少
                operateHelper.getDotArrayThreadClass().setPrintWaitCount(operateHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }
            //程序打印操作结束
            operateHelper.callbackPrinterOperateInterface(0);
            // Reached only after the loops have run through every label and copy.
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            // Any exception during the job ends it with callback 2 and logs the message.
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            operateHelper.callbackPrinterOperateInterface(2);
        }
    }
}
