/*
 * Runs one label print job over a request/response link to the printer. It waits for a connection
 * and for the dot-array thread to queue rendered labels. Then, for each label, it polls status
 * with the A1 query, sends an AD header frame and streams the label's dot chunks as AB frames.
 * Shared state lives in operateHelper and its dot-array thread object: connection, cancel and
 * pause flags, counters, cut type and the parallel per-label queues. Queue heads are removed only
 * after a label is fully sent, so a printer pause can step printNum back and resend the same
 * label. Every outcome goes out as a numeric code through callbackPrinterOperateInterface, and A1
 * status bits become those codes in parsingResponseA1ByteArray.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * Meant to run on its own thread; all work happens in run(). The thread stops at the first cancel,
 * error or finished job, and each of those exits sends one callback code.
 */
class PrintTask implements Runnable {
    /**
     * Signed form of 0xA1, the status query command. Replies carrying it at index 2 are treated as
     * status replies, even when they arrive in answer to AD or AB frames.
     */
    final byte a1CommandCode = -95;
    /**
     * Signed form of 0xAB, the command byte of each dot-data chunk frame; an acknowledgement
     * echoes it at index 2.
     */
    final byte abCommandCode = -85;
    /**
     * Signed form of 0xAD, the per-label header frame that carries darkness, gap, height, copies,
     * cut mode and optional RFID data.
     */
    final byte adCommandCode = -83;
    /**
     * The only shared state this task touches. The caller and the dot-array thread read and change
     * its flags and queues while run() is polling them.
     */
    private final ixvodorPrinterOperateHelper operateHelper;

    public PrintTask(ixvodorPrinterOperateHelper operateHelper) {
        this.operateHelper = operateHelper;
    }

    /**
     * Reads index 2 with no length check, so callers first make sure the reply has at least five
     * bytes.
     */
    private boolean IsCheckIns(byte[] responseByteArray) {
        return responseByteArray[2] == this.a1CommandCode;
    }

    /**
     * Frame layout shared by every command here: bytes 0-1 and 4-5 hold the frame length minus 2
     * (here 8 - 2 = 6), byte 2 is 102 and byte 3 is the command. The checksum is computed over the
     * array while its last byte is still zero.
     */
    private byte[] createRequestA1Command() {
        byte[] sendByteArray = new byte[8];
        sendByteArray[0] = (byte) 6;
        sendByteArray[1] = (byte) 0;
        sendByteArray[2] = (byte) 102;
        sendByteArray[3] = this.a1CommandCode;
        sendByteArray[4] = (byte) 6;
        sendByteArray[5] = (byte) 0;
        sendByteArray[6] = (byte) 0;
        sendByteArray[7] = operateHelper.getP70SCheckNum(sendByteArray);
        return sendByteArray;
    }

    /**
     * Turns byte 3 (pause bits) and byte 4 (error bits) of an A1 reply into one code, where 0
     * means no condition. It also sets the shared auto-pause flag, which only the pause byte can
     * raise.
     */
    private int parsingResponseA1ByteArray(byte[] responseByteArray) {
        int code = 0;
        // Cleared first so the flag reflects only this reply, not an earlier one.
        operateHelper.setPrinterAutoPause(false);
        String pauseCode = ixvodorPrinterByteHelper.Bytes2Bin(responseByteArray[3]);
        // A zero bit marks an active condition, so a byte whose binary text is all ones skips the
        // scan and leaves code at 0.
        if (pauseCode.contains("0")) {
            for (int i = 0; i < pauseCode.length(); i++) {
                String c = pauseCode.substring(i, i + 1);
                if (c.equals("1")) {
                    continue;
                }
                // Character index i is treated as bit 7 - i. The scan runs left to right, so the
                // highest zero bit decides. For example, if the text has its first zero at i = 3,
                // that is bit 4, which gives code 32 and auto-pause.
                switch (7 - i) {
                    case 0:
                        operateHelper.setPrinterAutoPause(true);
                        code = 6;
                        break;
                    case 1:
                        operateHelper.setPrinterAutoPause(true);
                        code = 10;
                        break;
                    case 2:
                        operateHelper.setPrinterAutoPause(true);
                        code = 8;
                        break;
                    case 3:
                        operateHelper.setPrinterAutoPause(true);
                        code = 45;
                        break;
                    case 4:
                        operateHelper.setPrinterAutoPause(true);
                        code = 32;
                        break;
                    case 5:
                        operateHelper.setPrinterAutoPause(true);
                        code = 25;
                        break;
                    case 6:
                        operateHelper.setPrinterAutoPause(true);
                        code = 33;
                        break;
                    case 7:
                        operateHelper.setPrinterAutoPause(true);
                        code = 24;
                        break;
                }
                // Every pause case sets a nonzero code, so the first zero bit found always ends
                // this scan.
                if (code != 0) {
                    break;
                }
            }
        }

        // Checked after the pause byte, so an error bit can replace a pause code. The auto-pause
        // flag stays as the pause byte set it.
        String errorCode = ixvodorPrinterByteHelper.Bytes2Bin(responseByteArray[4]);
        if (errorCode.contains("0")) {
            for (int i = 0; i < 8; i++) {
                String c = errorCode.substring(i, i + 1);
                if (c.equals("1")) {
                    continue;
                }
                // Bits 6 and 7 have no case. If the pause byte gave 32 and the first zero here is
                // at i = 0 (bit 7), code stays 32. If the first zero is at i = 2 (bit 5), code
                // becomes 31.
                switch (7 - i) {
                    case 0:
                        code = 29;
                        break;
                    case 1:
                        code = 26;
                        break;
                    case 2:
                        code = 27;
                        break;
                    case 3:
                        code = 28;
                        break;
                    case 4:
                        code = 30;
                        break;
                    case 5:
                        code = 31;
                        break;
                }
                // This break tests the running code, so when the pause byte already set one, the
                // scan stops at the first zero bit whether or not a case matched.
                if (code != 0) break;
            }
        }
        return code;
    }

    @Override
    public void run() {
        try {
            // Waits about one second for a connection: at most 10 checks, 100 ms apart, and the
            // cancel flag is checked on each one.
            int checkCount = 0;
            while (!operateHelper.isConnected()) {
                if (checkCount >= 10) break;
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                } else checkCount++;

                //100毫秒
                try {
                    // An interrupt is only printed and the wait goes on, so stopping this thread
                    // relies on isStopPrintThread, not on Thread.interrupt.
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Both tests are needed because the connection may come up during the last sleep,
            // after checkCount has reached 10.
            if (checkCount >= 10 && !operateHelper.isConnected()) {
                System.out.println("打印机连接异常！");
                operateHelper.callbackPrinterOperateInterface(23);
                return;
            }

            // Blocks with no time limit while another connection check is in progress; only the
            // cancel flag can end it early.
            while (operateHelper.isCheckingConnection()) {
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }

                //10毫秒
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Refuses to print while the serial link is in use elsewhere, reporting 40 instead of
            // sending frames.
            if (operateHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                operateHelper.callbackPrinterOperateInterface(40);
                return;
            }

            // Lets the dot-array thread get ahead before printing. It waits until five labels are
            // queued, or until fewer than five remain and at least one is queued. For a
            // three-label job with currPrintNum 0, 3 - 0 < 5, so it starts once the first label is
            // ready.
            while (true) {
                int printWaitCount = operateHelper.getDotArrayThreadClass().getPrintWaitCount();
                if (printWaitCount >= 5) break;

                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }

                // These are static fields of the progress display, rewritten on each 5 ms poll so
                // the display shows the waiting state.
                ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";

                if (operateHelper.getPrintListCount() - operateHelper.getCurrPrintNum() < 5) {
                    if (printWaitCount > 0) break;
                }

                //5毫秒
                try {
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The button is refreshed with the current pause state so it can offer pause or resume
            // from the start.
            if (!operateHelper.isHiddenPrintButton()) {
                ixvodorPrinterAsyncProgress.refreshProgressButton(operateHelper.isPausePrintThread());
            }

            // printNum is 0-based while currPrintNum, sendPrintNum and the frame's label number
            // are 1-based. The loop bound is re-read each pass, and printNum is decremented
            // further down to retry a label.
            for (int printNum = 0; printNum < operateHelper.getPrintListCount(); printNum++) {
                operateHelper.setCurrPrintNum(printNum + 1);
                // The listener sends an A1 query on demand. It returns true when the reply is
                // missing, shorter than 15 bytes or not a status reply (after reporting -1), and
                // otherwise returns the auto-pause flag that parsing just set.
                operateHelper.pausedPrintThread(new ixvodorPrinterOperateHelper.IPausedPrintThreadListener() {
                    @Override
                    public boolean onPausedStateChangeEvent() {
                        byte[] sendByteArray = createRequestA1Command();
                        byte[] responseByteArray = operateHelper.sendMessage(sendByteArray);
                        if (responseByteArray == null || responseByteArray.length < 15 || responseByteArray[2] != a1CommandCode) {
                            operateHelper.callbackPrinterOperateInterface(-1);
                            return true;
                        } else {
                            parsingResponseA1ByteArray(responseByteArray);
                            return operateHelper.isPrinterAutoPause();
                        }
                    }
                });

                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }

                // On the last label the pause button is hidden, unless the job is paused by the
                // application.
                if (operateHelper.getCurrPrintNum() == operateHelper.getPrintListCount()) {
                    if (!operateHelper.isPausePrintThread()) {
                        ixvodorPrinterAsyncProgress.hiddenProgressButton();
                    }
                }

                // Both are declared inside the label loop, so a retried label starts with
                // isPrinterPause false.
                boolean isNeedContinue = true;
                boolean isPrinterPause = false;
                // Keeps polling every 50 ms until a valid status reply shows no condition. A
                // paused printer keeps the loop going; a fatal code ends the whole task.
                while (isNeedContinue) {
                    if (operateHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }

                    byte[] sendByteArray = createRequestA1Command();
                    byte[] responseByteArray = operateHelper.sendMessage(sendByteArray);

                    // A missing reply aborts the job with -1, while a reply that is too short or
                    // of another command is just polled again.
                    if (responseByteArray == null) {
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }

                    // Only status replies of at least 15 bytes are trusted here, because byte 12
                    // is read below.
                    if (responseByteArray.length >= 15 && responseByteArray[2] == a1CommandCode) {
                        if (operateHelper.getLabelCutType() == -1) {
                            //如果接口没有设置切刀类型，默认使用打印机系统设置切刀
                            byte labelCutByte = responseByteArray[12];
                            // Takes bits 5-7 of byte 12; the mask removes sign extension from the
                            // byte shift. For byte 0xE0 (-32), -32 >> 5 = -1 and 7 & -1 = 7, so
                            // cut = 6; for 0x40, v = 2 and cut = 1.
                            int v = 7 & (labelCutByte >> 5);//位运算，仅仅只包含从开始位到结束位的数据
                            int cut = v - 1;
                            // A derived cut of 0 or less is not stored, so the type stays -1 and
                            // is derived again on the next poll.
                            if (cut > 0) {
                                //系统报告值与接口切刀解释相差一
                                if (operateHelper.isOutputDebugMessage())
                                    System.out.println("当前系统默认切刀方式是：" + cut);
                                operateHelper.setLabelCutType(cut);
                            }
                        }

                        int code = parsingResponseA1ByteArray(responseByteArray);
                        if (code != 0) {
                            // Code 31 polls again at once, because continue skips the 50 ms sleep
                            // at the bottom of the loop.
                            if (code == 31) {
                                //立即重新查询状态
                                continue;
                            } else {
                                // Without auto-pause, any code ends the job. Code 30 is reported
                                // as the same 777 used for an application cancel.
                                if (!operateHelper.isPrinterAutoPause()) {
                                    if (code == 30) {
                                        System.out.println("打印机请求取消打印操作！");
                                        operateHelper.callbackPrinterOperateInterface(777);
                                    } else {
                                        operateHelper.callbackPrinterOperateInterface(code);
                                    }
                                    return;
                                } else {
                                    // While the application is not paused, this callback is sent
                                    // again on every 50 ms poll for as long as the printer stays
                                    // paused. Pause code 32 is reported as 34.
                                    isPrinterPause = true;
                                    if (!operateHelper.isPausePrintThread()) {
                                        if (code == 32) {
                                            System.out.println("打印机请求暂停打印操作！");
                                            operateHelper.callbackPrinterOperateInterface(34);
                                        } else {
                                            operateHelper.callbackPrinterOperateInterface(code);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Sends 36 once, on the first clean status after a printer pause, then
                            // clears the flag so it is not sent again.
                            if (isPrinterPause) {
                                System.out.println("打印机请求恢复打印操作！");
                                operateHelper.callbackPrinterOperateInterface(36);
                            }
                            isPrinterPause = false;
                        }
                        isNeedContinue = false;
                    }

                    if (isPrinterPause) isNeedContinue = true;
                    if (isNeedContinue) {
                        //50毫秒
                        try {
                            Thread.sleep(50);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                System.out.println("======打印第" + (printNum + 1) + "张，开始======");
                // Waits for the dot-array thread to count and queue at least one label. It aborts
                // with -1 if that thread has stopped, since the data would never come.
                while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 ||
                        operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                    if (operateHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }

                    if (!operateHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                        System.out.println("点阵生成线程已终止，异常退出！");
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }

                    ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                    ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                    ixvodorPrinterAsyncProgress.detailMessage = "";
                    ixvodorPrinterAsyncProgress.footerMessage = "";

                    //5毫秒
                    try {
                        Thread.sleep(5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (operateHelper.isRFIDPrinter()) {
                    if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 &&
                            operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        System.out.println("无打印内容！");
                        operateHelper.callbackPrinterOperateInterface(14);
                        return;
                    }
                } else {
                    if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        System.out.println("无打印内容！");
                        operateHelper.callbackPrinterOperateInterface(14);
                        return;
                    }
                }

                // The RFID lists are read by index 0, like the dot list, so the head of each list
                // belongs to the label being sent.
                String currRFIDString = "";
                if (operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0) {
                    currRFIDString = operateHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                }
                // 28 bytes is the fixed header (indices 0-26) plus one checksum byte; RFID data
                // adds its own bytes plus two.
                int sendByteLength = 28;
                byte[] infoByteArray = null;
                if (!currRFIDString.isEmpty()) {
                    ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                    if (operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0) {
                        storageLocation = operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                    }
                    ixvodorPrinterOperateAPI.RFIDStorageByteType storageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                    if (operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0) {
                        storageByteType = operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                    }

                    if (storageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte) {
                        //双字节模式
                        boolean isMatches = currRFIDString.matches("^[A-Fa-f0-9]+$");
                        // Double-byte mode takes the text as hex digits, so anything other than
                        // 0-9 and A-F ends the job with 41.
                        if (!isMatches) {
                            System.out.println("RFID内容（" + currRFIDString + "），不符合双字节类型存储规则！");
                            operateHelper.callbackPrinterOperateInterface(41);
                            return;
                        }
                        // An odd digit count is padded with one "0" so every byte gets two digits.
                        int mod = currRFIDString.length() % 2;
                        if (mod > 0) {
                            currRFIDString += "0";
                        }
                    }

                    byte[] rfidByte = null;
                    switch (storageByteType) {
                        case double_byte: {
                            //双字节模式
                            int mod;
                            // The byte count is also rounded up to even by appending "00". For
                            // "ABC", padding gives "ABC0", which is 2 bytes (0xAB, 0xC0). For
                            // "AB", the single byte becomes "AB00", which is 2 bytes.
                            int rfidLength = currRFIDString.length() / 2;
                            mod = rfidLength % 2;
                            if (mod > 0) {
                                rfidLength += 1;
                                currRFIDString += "00";
                            }
                            rfidByte = new byte[rfidLength];
                            for (int i = 0; i < currRFIDString.length(); i += 2) {
                                char a1 = currRFIDString.charAt(i);
                                char a2 = currRFIDString.charAt(i + 1);
                                rfidByte[i / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(a1, a2);
                            }
                        }
                        break;
                        default: {
                            // In single-byte mode the text is converted by toHexString. If the
                            // text has an odd number of characters, "00" is appended, and the hex
                            // text is capped at 256 characters before it becomes bytes.
                            String rfidString = ixvodorPrinterByteHelper.toHexString(currRFIDString);
                            int mod = currRFIDString.length() % 2;
                            if (mod > 0) {
                                rfidString += "00";
                            }
                            if (rfidString.length() > 256) {
                                rfidString = rfidString.substring(0, 256);
                            }
                            rfidByte = ixvodorPrinterByteHelper.HexString2Bytes(rfidString);
                        }
                        break;
                    }

                    // Only the first byte of the converted length goes into the frame, as the RFID
                    // length byte.
                    String rfidHexString = ixvodorPrinterByteHelper.Integer2HexString(rfidByte.length);
                    byte[] rfidInfoByte = ixvodorPrinterByteHelper.HexString2Bytes(rfidHexString);

                    int rfidByteLength = rfidByte.length;
                    // The two extra bytes are the storage-location byte and the RFID length byte,
                    // which come before the data in infoByteArray.
                    sendByteLength += rfidByteLength + 2;

                    infoByteArray = new byte[rfidByteLength + 2];
                    // epc and any unlisted location map to 1; reserved, tid and user map to 0, 2
                    // and 3.
                    byte storageLocationByte = (byte) 1;
                    switch (storageLocation) {
                        case reserved:
                            storageLocationByte = (byte) 0;
                            break;
                        case tid:
                            storageLocationByte = (byte) 2;
                            break;
                        case user:
                            storageLocationByte = (byte) 3;
                            break;
                    }

                    infoByteArray[0] = storageLocationByte;
                    infoByteArray[1] = rfidInfoByte[0];
                    System.arraycopy(rfidByte, 0, infoByteArray, 2, rfidByte.length);
                }

                byte[] sendByteArray = new byte[sendByteLength];
                // Same length rule as the A1 frame: total minus 2. Without RFID that is 28 - 2 =
                // 26, and with a 2-byte RFID payload it is 32 - 2 = 30.
                int dotByteArrayLength = sendByteArray.length - 2;
                String it = ixvodorPrinterByteHelper.Integer2HexString(dotByteArrayLength);
                byte[] dotByteArrayLengthBytes = ixvodorPrinterByteHelper.HexString2Bytes(it);
                // Two-byte fields are written low byte first. A value up to 255 goes in the first
                // byte with a zero after it; larger values have their two converted bytes swapped.
                // Gap, height, copies, label count and label number below follow the same rule.
                if (dotByteArrayLength > 255) {
                    sendByteArray[0] = dotByteArrayLengthBytes[1];
                    sendByteArray[1] = dotByteArrayLengthBytes[0];
                } else {
                    sendByteArray[0] = dotByteArrayLengthBytes[0];
                    sendByteArray[1] = (byte) 0;
                }
                sendByteArray[2] = (byte) 102;

                sendByteArray[3] = this.adCommandCode;
                if (dotByteArrayLength > 255) {
                    sendByteArray[4] = dotByteArrayLengthBytes[1];
                    sendByteArray[5] = dotByteArrayLengthBytes[0];
                } else {
                    sendByteArray[4] = dotByteArrayLengthBytes[0];
                    sendByteArray[5] = (byte) 0;
                }

                //浓度
                sendByteArray[6] = (byte) (operateHelper.getDarkness() & 0xFF);

                //间距
                int gap;
                // A gap of zero or more is sent as given with mode byte 1. A negative gap sends
                // mode 0 with a fixed value of 16.
                if (operateHelper.getDdfGap() >= 0) {
                    sendByteArray[7] = (byte) 1;
                    gap = operateHelper.getDdfGap();
                } else {
                    //标签间距
                    sendByteArray[7] = (byte) 0;
                    gap = 16;
                }

                String gapHexString = ixvodorPrinterByteHelper.Integer2HexString(gap);
                byte[] gapBytes = ixvodorPrinterByteHelper.HexString2Bytes(gapHexString);
                if (gap > 255) {
                    sendByteArray[8] = gapBytes[1];
                    sendByteArray[9] = gapBytes[0];
                } else {
                    sendByteArray[8] = gapBytes[0];
                    sendByteArray[9] = (byte) 0;
                }

                //纸张高度
                float scale = CreateP70SDotArray.scale;
                int labelHeight = 0;
                // Directions 0 and 2 take element 1 of this label's rectangle as height; other
                // directions take element 0. The value is scaled by the dot-array scale and passed
                // through MathFloat. The rectangle list is indexed by printNum rather than
                // consumed.
                if (operateHelper.getPrintDirect() == 0 || operateHelper.getPrintDirect() == 2) {
                    labelHeight = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(printNum)[1] * scale);
                } else {
                    labelHeight = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(printNum)[0] * scale);
                }

                String labelHeightHexString = ixvodorPrinterByteHelper.Integer2HexString(labelHeight);
                byte[] labelHeightBytes = ixvodorPrinterByteHelper.HexString2Bytes(labelHeightHexString);
                if (labelHeight > 255) {
                    sendByteArray[10] = labelHeightBytes[1];
                    sendByteArray[11] = labelHeightBytes[0];
                } else {
                    sendByteArray[10] = labelHeightBytes[0];
                    sendByteArray[11] = (byte) 0;
                }

                //打印份数
                String printNumberHexString = ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getPrintCounts());
                byte[] printNumberBytes = ixvodorPrinterByteHelper.HexString2Bytes(printNumberHexString);
                if (operateHelper.getPrintCounts() > 255) {
                    sendByteArray[12] = printNumberBytes[1];
                    sendByteArray[13] = printNumberBytes[0];
                } else {
                    sendByteArray[12] = printNumberBytes[0];
                    sendByteArray[13] = (byte) 0;
                }

                //标签数量
                String labelCountHexString = ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getPrintListCount());
                byte[] labelCountBytes = ixvodorPrinterByteHelper.HexString2Bytes(labelCountHexString);
                if (operateHelper.getPrintListCount() > 255) {
                    sendByteArray[14] = labelCountBytes[1];
                    sendByteArray[15] = labelCountBytes[0];
                } else {
                    sendByteArray[14] = labelCountBytes[0];
                    sendByteArray[15] = (byte) 0;
                }

                //当前标签编号
                String currLabelHexString = ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getCurrPrintNum());
                byte[] currLabelBytes = ixvodorPrinterByteHelper.HexString2Bytes(currLabelHexString);
                if (operateHelper.getCurrPrintNum() > 255) {
                    sendByteArray[16] = currLabelBytes[1];
                    sendByteArray[17] = currLabelBytes[0];
                } else {
                    sendByteArray[16] = currLabelBytes[0];
                    sendByteArray[17] = (byte) 0;
                }

                //切刀
                int cutValue = operateHelper.getLabelCutType();
                // Cut mode 3 is sent only with the last label; earlier labels in the job are sent
                // with mode 1.
                if (cutValue == 3) {
                    if (operateHelper.getPrintListCount() != operateHelper.getCurrPrintNum()) {
                        cutValue = 1;
                    }
                }
                sendByteArray[18] = (byte) (cutValue & 0xFF);

                //保留
                sendByteArray[19] = 0;
                sendByteArray[20] = 0;
                sendByteArray[21] = 0;
                sendByteArray[22] = 0;
                sendByteArray[23] = 0;
                sendByteArray[24] = 0;
                sendByteArray[25] = 0;

                //RFID信息长度及内容
                sendByteArray[26] = (byte) 0;
                // RFID info, when present, starts at index 27, and byte 26 holds its length. With
                // a 2-byte payload, bytes 27-30 hold the info and cursor ends at 31, the last
                // index.
                int cursor = 27;
                if (infoByteArray != null && infoByteArray.length > 0) {
                    String s = ixvodorPrinterByteHelper.Integer2HexString(infoByteArray.length);
                    byte[] b = ixvodorPrinterByteHelper.HexString2Bytes(s);
                    sendByteArray[26] = b[0];
                    for (byte j : infoByteArray) {
                        sendByteArray[cursor] = j;
                        cursor++;
                    }
                }

                // Without RFID, cursor is still 27, which is the last of the 28 bytes, so the
                // checksum always lands in the final byte.
                sendByteArray[cursor] = operateHelper.getP70SCheckNum(sendByteArray);

                // Sends the header up to five times, 500 ms apart. A reply echoing AD with byte 3
                // equal to 0 counts as accepted and ends the loop.
                for (int i = 5; i > 0; i--) {
                    if (operateHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }

                    byte[] responseByteArray = operateHelper.sendMessage(sendByteArray);
                    if (responseByteArray == null) {
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }

                    Byte mByte = responseByteArray.length <= 2 ? null : responseByteArray[2];
                    boolean mValue = false;
                    if (mByte != null && mByte == this.adCommandCode) {
                        mByte = responseByteArray.length <= 3 ? null : responseByteArray[3];
                        if (mByte != null && mByte == 0) {
                            mValue = false;
                        } else {
                            mValue = true;
                        }
                    } else {
                        // The printer may answer with a status reply instead of an
                        // acknowledgement, so it is parsed the same way as in the status loop.
                        if (responseByteArray.length >= 5 && IsCheckIns(responseByteArray)) {
                            int code = parsingResponseA1ByteArray(responseByteArray);
                            if (code != 0) {
                                // A pause ends the retries without reporting a code, so the label
                                // is retried below.
                                if (code == 31 || operateHelper.isPrinterAutoPause()) {
                                    //暂停状态，稍后重新发送当前标签
                                    isPrinterPause = true;
                                } else {
                                    if (code == 30) {
                                        System.out.println("打印机请求取消打印操作！");
                                        operateHelper.callbackPrinterOperateInterface(777);
                                    } else {
                                        operateHelper.callbackPrinterOperateInterface(code);
                                    }
                                    return;
                                }
                            }
                        } else {
                            mValue = true;
                        }
                    }

                    if (!mValue) {
                        break;
                    }
                    //500毫秒
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Steps printNum back so the next pass repeats this label from its status query.
                // Nothing was removed from the queues, so the same data and RFID entry are used
                // again.
                if (isPrinterPause) {
                    //50毫秒
                    try {
                        Thread.sleep(50);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    printNum--;
                    continue;
                }

                // The texts differ by whether the application has paused the job; the detail text
                // shows the total count.
                if (operateHelper.isPausePrintThread()) {
                    ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                    ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                } else {
                    ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                    ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                }
                ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                ixvodorPrinterAsyncProgress.footerMessage = "";

                // The queue head is a list of chunks for one label; each chunk goes out as its own
                // AB frame.
                ArrayList<ixvodorPrinterByteArrayHelper> labelByteArrayHelperArrayList = operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);

                // Every per-label completion step below (sendPrintNum, queue removal, wait count
                // and callback 999) sits inside this check.
                if (labelByteArrayHelperArrayList != null && labelByteArrayHelperArrayList.size() > 0) {
                    for (int l = 0; l < labelByteArrayHelperArrayList.size(); l++) {
                        ixvodorPrinterByteArrayHelper ixvodorPrinterByteArrayHelper = labelByteArrayHelperArrayList.get(l);
                        // Seven-byte chunk header. Bytes 0-1 and 4-5 carry data length + 6, which
                        // is the total frame length (7 + data + 1 checksum) minus 2.
                        byte[] dotInfoArray = new byte[7];
                        dotInfoArray[0] = 0;
                        dotInfoArray[1] = 0;
                        dotInfoArray[2] = (byte) 102;
                        dotInfoArray[3] = this.abCommandCode;
                        byte[] dotArray = ixvodorPrinterByteArrayHelper.getByteArray();
                        String dotByteArrayLengthString = ixvodorPrinterByteHelper.Integer2HexString(dotArray.length + 6);
                        byte[] dotByteArrayLengthInfo = ixvodorPrinterByteHelper.HexString2Bytes(dotByteArrayLengthString);
                        if (dotArray.length + 6 > 255) {
                            dotInfoArray[0] = dotByteArrayLengthInfo[1];
                            dotInfoArray[1] = dotByteArrayLengthInfo[0];
                            dotInfoArray[4] = dotByteArrayLengthInfo[1];
                            dotInfoArray[5] = dotByteArrayLengthInfo[0];
                        } else {
                            dotInfoArray[0] = dotByteArrayLengthInfo[0];
                            dotInfoArray[1] = 0;
                            dotInfoArray[4] = dotByteArrayLengthInfo[0];
                            dotInfoArray[5] = 0;
                        }
                        // Counts the chunks still to come after this one. For three chunks it
                        // sends 2, 1 and then 0, so 0 marks the last chunk of the label.
                        dotInfoArray[6] = (byte) (labelByteArrayHelperArrayList.size() - l - 1);

                        // sendByteArray is reused for the chunk frame; the checksum is computed
                        // over header and data, then appended as the last byte.
                        sendByteArray = ixvodorPrinterByteHelper.byteArrayMerger(dotInfoArray, dotArray);
                        byte[] checkByte = new byte[1];
                        checkByte[0] = operateHelper.getP70SCheckNum(sendByteArray);
                        sendByteArray = ixvodorPrinterByteHelper.byteArrayMerger(sendByteArray, checkByte);
                        // Same five-try, 500 ms acknowledgement loop as the header, but matched
                        // against AB.
                        for (int i = 5; i > 0; i--) {
                            if (operateHelper.isStopPrintThread()) {
                                System.out.println("程序请求取消打印操作！");
                                operateHelper.callbackPrinterOperateInterface(777);
                                return;
                            }

                            byte[] responseByteArray = operateHelper.sendMessage(sendByteArray);
                            if (responseByteArray == null) {
                                operateHelper.callbackPrinterOperateInterface(-1);
                                return;
                            }

                            Byte mByte = responseByteArray.length <= 2 ? null : responseByteArray[2];
                            boolean mValue = false;
                            if (mByte != null && mByte == this.abCommandCode) {
                                mByte = responseByteArray.length <= 3 ? null : responseByteArray[3];
                                if (mByte != null && mByte == 0) {
                                    mValue = false;
                                } else {
                                    mValue = true;
                                }
                            } else {
                                if (responseByteArray.length >= 5 && IsCheckIns(responseByteArray)) {
                                    int code = parsingResponseA1ByteArray(responseByteArray);
                                    if (code != 0) {
                                        // Code 31 or auto-pause both mark a pause here, so the
                                        // label is sent again later rather than the job failing.
                                        if (code == 31) {
                                            isPrinterPause = true;
                                        } else {
                                            if (operateHelper.isPrinterAutoPause()) {
                                                //自动暂停状态，稍后重新发送当前标签
                                                isPrinterPause = true;
                                            } else {
                                                if (code == 30) {
                                                    System.out.println("打印机请求取消打印操作！");
                                                    operateHelper.callbackPrinterOperateInterface(777);
                                                } else {
                                                    operateHelper.callbackPrinterOperateInterface(code);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    mValue = true;
                                }
                            }

                            if (!mValue) {
                                break;
                            }
                            //500毫秒
                            try {
                                Thread.sleep(500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A pause abandons the remaining chunks, because the whole label, header
                        // included, is resent.
                        if (isPrinterPause) {
                            break;
                        }
                    }
                    // Steps back to the same label after 100 ms, the same way as after a header
                    // pause.
                    if (isPrinterPause) {
                        //100毫秒
                        try {
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        printNum--;
                        continue;
                    }

                    // Records how many labels have been fully sent, counting from 1.
                    operateHelper.setSendPrintNum(printNum + 1);

                    // The four lists are parallel, so all heads are removed together to keep them
                    // aligned for the next label.
                    if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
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

                    // Lowers the dot-array thread's count of ready labels, which the waits above
                    // test.
                    operateHelper.getDotArrayThreadClass().setPrintWaitCount(operateHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
                    System.out.println("======打印第" + (printNum + 1) + "张，结束======");
                    // 999 is sent once per finished label; the job-level result comes after the
                    // loop.
                    operateHelper.callbackPrinterOperateInterface(999);
                }
            }
            // Reached only when every label was sent without an early return.
            operateHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            operateHelper.callbackPrinterOperateInterface(2);
        }
    }
}
