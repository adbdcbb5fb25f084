/*
 * Drives one print job from start to finish, page by page, on a worker thread. Before the first
 * page, run waits until the helper reports a connection, until connection checking ends and until
 * enough pages have been prepared. For each page it then checks printer status through
 * operateCheckStatusCommand and polls the printer until it is idle. Next it sends each dot-array
 * region of the page as a pair of framed packets, followed by an end-of-page packet. Page data
 * comes from lists held by the helper's dot-array object, which another thread fills; this class
 * consumes them from the head. Results and errors reach the caller only as integer codes passed to
 * callbackPrinterOperateInterface, and progress text is written to static fields of
 * ixvodorPrinterAsyncProgress.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Keeps no state of its own beyond the helper, so the connection, flags, counters and page queues
 * that run reads and changes all live in operateHelper and are shared with whatever other code
 * holds the same helper.
 */
class PrintOperateTask implements Runnable {

    private final  ixvodorPrinterOperateHelper operateHelper;

    public PrintOperateTask(ixvodorPrinterOperateHelper operateHelper) {
        this.operateHelper = operateHelper;
    }

    /**
     * 操作检查打印机状态命令
     *
     * @return 无异常-true，有异常-false
     */
    private boolean operateCheckStatusCommand() {
        // Clears the auto-pause flag first, so only this check can set it. run reads the flag
        // right after a false result to decide whether to retry the page or abort, and a value
        // left over from an earlier page would turn an error into an endless retry.
        this.operateHelper.setPrinterAutoPause(false);

        // Printers whose names start with "p1200" skip every check and always return true.
        // Locale.US keeps lower-casing from depending on the device locale, where some locales map
        // letters such as 'I' differently.
        if (!this.operateHelper.getPrinterName().toLowerCase(Locale.US).startsWith("p1200")) {
            byte[] checkStatus = this.operateHelper.doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateCheck);
            // A missing reply counts as a hard failure: code -1 is reported and auto-pause stays
            // false, so run aborts instead of retrying.
            if (checkStatus == null) {
                this.operateHelper.callbackPrinterOperateInterface(-1);
                return false;
            }

            // Only a reply of at least four bytes whose third byte is 0xA1 is interpreted. Any
            // other reply shape falls through to the final return true, so the page proceeds.
            if (checkStatus.length >= 4 && checkStatus[2] == (byte) 0xA1) {
                // 打印机状态值，0 为正常
                byte status = checkStatus[3];
                if (status != 0) {
                    // Starts at 8 because one status value is listed without an assignment. For a
                    // non-p30 printer, status 3 keeps the 8 and sets auto-pause, while an unlisted
                    // value such as 6 takes the default 5 and does not pause.
                    int showStatus = 8;
                    // p30-series printers use their own table from status byte to reported code.
                    // Each case that sets auto-pause makes run wait 50 ms and retry the same page,
                    // while the other cases make run abort the job.
                    if (this.operateHelper.getPrinterName().toLowerCase(Locale.US).startsWith("p30")) {
                        switch (status) {
                            case 1:
                                showStatus = 17;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            case 2:
                                showStatus = 18;
                                break;
                            case 3:
                                showStatus = 15;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            case 4:
                                showStatus = 19;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            case 5:
                                showStatus = 20;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            case 6:
                                showStatus = 6;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            case 7:
                                showStatus = 42;
                                break;
                            case 8:
                                showStatus = 27;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            default:
                                showStatus = 5;
                                break;
                        }
                    } else {
                        // Table for every other model. A status byte of 1, for example, reports 6
                        // and sets auto-pause, so run keeps retrying the page until a later check
                        // passes.
                        switch (status) {
                            case 1:
                                showStatus = 6;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            case 2:
                                showStatus = 7;
                                break;
                            case 3:
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            case 4:
                                showStatus = 9;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            case 5:
                                showStatus = 10;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            case 7:
                                showStatus = 42;
                                break;
                            case 8:
                                showStatus = 45;
                                this.operateHelper.setPrinterAutoPause(true);
                                break;
                            default:
                                showStatus = 5;
                                break;
                        }
                    }
                    // Every nonzero status reports exactly one code and returns false. The paper
                    // and label checks below run only when the status byte is 0.
                    this.operateHelper.callbackPrinterOperateInterface(showStatus);
                    return false;
                } else {
                    // The second argument 0 goes along with the handshake request. Only a reply of
                    // exactly 26 bytes is parsed, and any other length, including null, lets the
                    // check pass.
                    checkStatus = this.operateHelper.doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateShakeHand, 0);

                    // 打印机纸张
                    if (checkStatus != null && checkStatus.length == 26) {
                        // Byte 5 holds the length of the loaded label's name, which starts at byte
                        // 6, and 0xFF means no name is present. When it is 0xFF, both the name
                        // comparison and the remaining-label count are skipped.
                        byte labelNameLen = checkStatus[5];
                        if (labelNameLen != (byte) 0xFF) {
                            // Masking with 0xFF reads the length as unsigned, so a byte of 0x90
                            // gives 144 instead of a negative array size.
                            byte[] bs = new byte[labelNameLen & 0xFF];
                            System.arraycopy(checkStatus, 6, bs, 0, bs.length);
                            // The name bytes pass through a hex string and
                            // ixvodorPrinterByteHelper.decode, and the result is lower-cased so it
                            // can be compared with the lower-cased template name below.
                            String labelName = ixvodorPrinterByteHelper.decode(ixvodorPrinterByteHelper.Bytes2HexString(bs)).toLowerCase(Locale.US);
                            labelName = labelName.replace(" ", "");
                            String labelBrand = this.operateHelper.getLabelName().toLowerCase(Locale.US);
                            // If either the label's name or the template name is empty, no
                            // comparison takes place and only the remaining-label count is
                            // checked.
                            if (!labelName.isEmpty() && !labelBrand.isEmpty()) {
                                // For DDF or P30-series printers, as judged by
                                // ixvodorPrinterManager, a template name containing '-' is cut to
                                // the part before the first '-'. For example, "ab12-30x" becomes
                                // "ab12".
                                if (ixvodorPrinterManager.IsDDFAndP30SeriesPrinter(this.operateHelper.getPrinterName(), labelName) && labelBrand.contains("-")) {
                                    labelBrand = labelBrand.substring(0, labelBrand.indexOf("-"));
                                }else {
                                    // Trims the template name from the end until its last
                                    // character passes isNumeric or is '-', 'f' or 't', so
                                    // "abc12xyz" becomes "abc12". If every character is removed,
                                    // labelBrand is empty and the prefix check below always
                                    // passes.
                                    while (labelBrand.length() > 0) {
                                        String findLabel = labelBrand.substring(labelBrand.length() - 1);
                                        if (ixvodorPrinterCommonUtil.isNumeric(findLabel) || findLabel.equals("-") || findLabel.equals("f") || findLabel.equals("t")) {
                                            break;
                                        } else {
                                            labelBrand = labelBrand.substring(0, labelBrand.length() - 1);
                                        }
                                    }
                                }

                                // The check fails only when neither name is a prefix of the other.
                                // A label "ab1230" with template "ab12" passes, whereas "cd12"
                                // against "ab12" reports code 16 without setting auto-pause, so
                                // run aborts.
                                if (!labelName.startsWith(labelBrand) && !labelBrand.startsWith(labelName)) {
                                    System.out.println("标签名与模板名不符！");
                                    this.operateHelper.callbackPrinterOperateInterface(16);
                                    return false;
                                }
                            }

                            // Bytes 20 and 21 hold a 16-bit count, low byte first. For example,
                            // 0x2C and 0x01 give 0x012C, which is 300. Both bytes are masked, so
                            // neither can become negative.
                            int labelRemainingSize = checkStatus[20] & 0xFF | (checkStatus[21] << 8) & 0xFF00;

                            // A count of zero sets auto-pause before reporting 15. run therefore
                            // keeps retrying the same page every 50 ms instead of ending the job.
                            if (labelRemainingSize == 0) {
                                System.out.println("标签已用完！");
                                this.operateHelper.setPrinterAutoPause(true);
                                this.operateHelper.callbackPrinterOperateInterface(15);
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void run() {
        // Any exception thrown anywhere in the job is caught at the bottom and reported as code 2.
        // Every other exit reports its own code before it returns.
        try {
            // 发送打印前发送检查打印机是否连接正常
            int count = 0;
            // Polls the connection up to ten times with 100 ms sleeps, so it waits about one
            // second. A stop request during this wait ends the job with code 777. An interrupted
            // sleep only prints its stack trace and the wait goes on, so cancelling depends on the
            // stop flag, not on thread interruption.
            while (!this.operateHelper.isConnected()) {
                if (count >= 10) {
                    break;
                }
                if (this.operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                count++;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 打印机连接异常
            if (count >= 10 && !this.operateHelper.isConnected()) {
                // Reached only when all ten polls ran out and the helper still reports no
                // connection. A connection that comes up on the last poll still lets the job go
                // ahead.
                System.out.println("打印机连接异常！");
                this.operateHelper.callbackPrinterOperateInterface(23);
                return;
            }

            // 等待 连接检测 完成
            while (this.operateHelper.isCheckingConnection()) {
                // Waits without a time limit while the helper reports that connection checking is
                // in progress, sleeping 10 ms at a time. Only the stop flag can break this wait
                // early.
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

            // If the helper reports its serial link as already busy, the job ends at once with
            // code 40 and nothing is sent to the printer.
            if (this.operateHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                this.operateHelper.callbackPrinterOperateInterface(40);
                return;
            }

            // 等待 生成点阵 完成
            while (true) {
                // Waits until at least five pages are ready, or fewer when the job is short. Here
                // getCurrPrintNum is the value left from before the job; if it is 0 with three
                // pages in the list, 3 - 0 < 5 and one ready page is enough to start.
                int printWaitCount = this.operateHelper.getDotArrayThreadClass().getPrintWaitCount();
                if (printWaitCount >= 5) {
                    break;
                }
                if (this.operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";

                if ((this.operateHelper.getPrintListCount() - this.operateHelper.getCurrPrintNum()) < 5 && printWaitCount > 0) {
                    break;
                }

                try {
                    Thread.sleep(5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shows the pause/resume button in its current pause state unless the helper asks for
            // the button to stay hidden.
            if(!this.operateHelper.isHiddenPrintButton()){
                ixvodorPrinterAsyncProgress.refreshProgressButton(this.operateHelper.isPausePrintThread());
            }

            // getPrintListCount is read again on every pass. i counts pages, and a page whose
            // status check asks for auto-pause is retried through i-- instead of being skipped.
            for (int i = 0; i < operateHelper.getPrintListCount(); i++) {
                // The page number is one-based and is set before any check. The progress text and
                // the last-page flag in the end-of-page packet both compare it with
                // getPrintListCount.
                this.operateHelper.setCurrPrintNum(i + 1);

                //检查恢复暂停状态
                this.operateHelper.pausedPrintThread(null);

                //检查结束线程
                if (this.operateHelper.isStopPrintThread()) {
                    // A stop request noticed at the start of a page reports -1. The wait loops
                    // elsewhere report 777.
                    System.out.println("程序请求取消打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(-1);
                    return;
                }

                // 最后一张时隐藏进度按钮
                if(this.operateHelper.getCurrPrintNum() == this.operateHelper.getPrintListCount() && !this.operateHelper.isPausePrintThread()){
                    // On the last page, the progress button is hidden unless printing is paused,
                    // because there would be no later page to pause before.
                    ixvodorPrinterAsyncProgress.hiddenProgressButton();
                }

                // 等待 生成点阵 完成
                while (this.operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                    if (this.operateHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        this.operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }

                    // A page waits while the ready count is zero or the queue of dot arrays is
                    // empty. If the thread that builds the dot arrays has stopped, the job ends
                    // with -1 instead of waiting for ever.
                    if (!this.operateHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                        System.out.println("点阵生成线程已终止，异常退出！");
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

                // An RFID printer can go on with a page that has only RFID strings and no dot
                // arrays. Other printers need at least one queued dot array, and the job ends with
                // code 14 otherwise.
                if (this.operateHelper.isRFIDPrinter()) {
                    if (this.operateHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        System.out.println("无打印内容！");
                        this.operateHelper.callbackPrinterOperateInterface(14);
                        return;
                    }
                } else {
                    if (this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        System.out.println("无打印内容！");
                        this.operateHelper.callbackPrinterOperateInterface(14);
                        return;
                    }
                }

                System.out.println("======打印第" + (i + 1) + "张，开始======");

                // When the status check fails, the auto-pause flag set inside
                // operateCheckStatusCommand chooses between retrying this page and ending the job.
                // The abort path returns without a further callback because the check has already
                // reported its code.
                if (!this.operateCheckStatusCommand()) {
                    if (this.operateHelper.isPrinterAutoPause()) {
                        if (!this.operateHelper.isPausePrintThread()) {
                            System.out.println("打印机请求暂停打印操作！");
                        }
                        try {
                            Thread.sleep(50);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Cancels the loop's i++ so the same page is checked again after the 50 ms
                        // sleep. There is no retry limit, so only a passing check, the stop flag,
                        // or a failure without auto-pause ends this retry.
                        i--;
                        continue;
                    }
                    System.out.println("打印机异常，请检查打印机！");
                    return;
                }

                // While the helper's pause flag is set and the last check did not auto-pause, code
                // 36 is reported for this page. p1200 printers are left out because they skip the
                // status check.
                if (this.operateHelper.isPausePrintThread() && !this.operateHelper.isPrinterAutoPause() && !this.operateHelper.getPrinterName().toLowerCase(Locale.US).startsWith("p1200")) {
                    System.out.println("打印机请求恢复打印操作！");
                    this.operateHelper.callbackPrinterOperateInterface(36);
                }

                // 1 发送 打印DDF数量 命令
                if (this.operateHelper.getDdfGap() >= 0 && i == 0) {
                    // 报文：66 len A7 标签长度/宽度 DDF间距 XOR
                    byte[] ddfBytes = new byte[8];
                    // Sent only once per job, before the first page and only when the DDF gap is
                    // not negative. The frame is 66, the length 8, A7, the label size in two
                    // bytes, the gap in two bytes, then a check byte.
                    ddfBytes[0] = (byte) 0x66;
                    ddfBytes[1] = (byte) 0x08;
                    ddfBytes[2] = (byte) 0xA7;
                    byte[] bs;
                    int x0;
                    // Print directions 0 and 2 take element 1 of the first label rectangle and
                    // other directions take element 0, so the size sent follows the label's
                    // orientation.
                    if (this.operateHelper.getPrintDirect() == 0 || this.operateHelper.getPrintDirect() == 2) {
                        x0 = ((int[]) this.operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(i))[1];
                    } else {
                        x0 = ((int[]) this.operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(i))[0];
                    }
                    // The two bytes from the hex conversion are written in reverse order, bs[1]
                    // then bs[0]. A value of 0xFF or less fills only the first slot, and the
                    // second slot becomes 0. Only bs[0] and bs[1] are ever used.
                    bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(x0));
                    if (x0 > 0xFF) {
                        ddfBytes[3] = bs[1];
                        ddfBytes[4] = bs[0];
                    } else {
                        ddfBytes[3] = bs[0];
                        ddfBytes[4] = 0x00;
                    }
                    bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(this.operateHelper.getDdfGap()));
                    if (this.operateHelper.getDdfGap() > 0xFF) {
                        ddfBytes[5] = bs[1];
                        ddfBytes[6] = bs[0];
                    } else {
                        ddfBytes[5] = bs[0];
                        ddfBytes[6] = 0x00;
                    }
                    // The check byte is written last because getCheckNum reads the whole array, so
                    // every other byte has to be in place when it runs.
                    ddfBytes[7] = operateHelper.getCheckNum(ddfBytes);
                    // A missing reply ends the job with -1.
                    if (this.operateHelper.sendMessage(ddfBytes) == null) {
                        this.operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                }

                // 2 发送检查打印机状态指令
                byte[] sendCommand = new byte[4];
                // A four-byte status query, 66 04 AE plus a check byte, that is polled before each
                // page until the printer reports 0 in byte 3.
                sendCommand[0] = (byte) 0x66;
                sendCommand[1] = (byte) 0x04;
                sendCommand[2] = (byte) 0xAE;
                sendCommand[3] = operateHelper.getCheckNum(sendCommand);

                byte[] sendData;
                boolean statusOK = true;
                boolean statusFinished = false;
                // Allows up to five extra attempts when a query gets no reply. The count is reset
                // to 5 after every reply that is not final, so the limit applies to each burst of
                // missing replies, not to the whole wait.
                int count1 = 5;
                while (true) {
                    if (this.operateHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        this.operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }
                    // The first attempt and the retries use the four-argument sendMessage form
                    // with 0, false and 0.
                    sendData = this.operateHelper.sendMessage(sendCommand,0,false,0);
                    while (sendData == null && count1 > 0) {
                        if (this.operateHelper.isStopPrintThread()) {
                            System.out.println("程序请求取消打印操作！");
                            this.operateHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        // Only the last retry uses the plain sendMessage form. If that also
                        // returns null, the loop exits and the job ends with -1.
                        if (count1 == 1){
                            sendData = this.operateHelper.sendMessage(sendCommand);
                        }else{
                            sendData = this.operateHelper.sendMessage(sendCommand,0,false,0);
                        }
                        count1--;
                    }

                    if (sendData == null) {
                        break;
                    }

                    // A reply is interpreted only when it has at least four bytes and echoes 0xAE.
                    // Other replies keep the poll going, so the loop leaves only on status 0, on a
                    // missing reply, on status 2, or on a stop request.
                    if (sendData.length >= 4 && sendData[2] == (byte) 0xAE) {
                        // 打印机状态值 0 完成 1 繁忙 2 请求取消打印
                        if (sendData[3] == 0) {
                            if(this.operateHelper.getCurrPrintNum() == this.operateHelper.getPrintListCount() && !this.operateHelper.isPausePrintThread()){
                                ixvodorPrinterAsyncProgress.hiddenProgressButton();
                            }
                            statusFinished = true;
                            break;
                        }

                        // Once a busy status has been seen, statusOK stays false for the rest of
                        // this page's wait, so the waiting or paused progress text keeps being
                        // rewritten on every poll.
                        if(sendData[3] == 1){
                            statusOK = false;
                        }

                        if (sendData[3] == 2) {
                            System.out.println("打印机请求取消打印操作！");
                            this.operateHelper.callbackPrinterOperateInterface(30);
                            return;
                        }
                    }

                    // While the helper's pause flag is set, the text shows the paused title with
                    // the printed and total counts; otherwise it shows the waiting text.
                    if(!statusOK){
                        if (this.operateHelper.isPausePrintThread()) {
                            ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                            ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                            ixvodorPrinterAsyncProgress.detailMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                            ixvodorPrinterAsyncProgress.footerMessage = "";
                        } else {
                            ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                            ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                            ixvodorPrinterAsyncProgress.detailMessage = "";
                            ixvodorPrinterAsyncProgress.footerMessage = "";
                        }
                    }

                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The sleep keeps the query to roughly one every 10 ms while the printer is
                    // busy.
                    count1 = 5;
                }

                // A null here means all retries got no reply.
                if (sendData == null) {
                    this.operateHelper.callbackPrinterOperateInterface(-1);
                    return;
                }

                // 3 打印机繁忙停止打印
                if (!statusFinished) {
                    System.out.println("打印机繁忙！");
                    this.operateHelper.callbackPrinterOperateInterface(12);
                    return;
                }

                // The progress text is updated before the dot data go out. A paused job shows the
                // paused title and printed count; otherwise the printing title and preprint
                // message are shown, and both show the total count.
                if(this.operateHelper.isPausePrintThread()){
                    ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                    ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                }else{
                    ixvodorPrinterAsyncProgress.message = this.operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                    ixvodorPrinterAsyncProgress.subMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                }
                ixvodorPrinterAsyncProgress.detailMessage = this.operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                ixvodorPrinterAsyncProgress.footerMessage = "";

                // 4 发送点阵
                if (this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() <= 0) {
                    // Checked again after the status wait, because the queue could have been
                    // emptied since the wait at the top of the page.
                    System.out.println("点阵缺失，异常退出！");
                    this.operateHelper.callbackPrinterOperateInterface(-1);
                    return;
                }
                // The head of the shared queue holds the current page. It is removed only after
                // the end-of-page packet, so a failed send leaves it in place. If the head entry
                // is null or empty, no data, no end packet and no queue cleanup happen for this
                // page.
                ArrayList<ixvodorPrinterByteArrayHelper> dotArrays = this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                // 页
                if (dotArrays != null && dotArrays.size() > 0) {
                    // One retry budget of five is shared by all regions of the page and is reset
                    // to 5 after each region that is sent successfully.
                    int sendErrorCount = 5;
                    for (int j = 0; j < dotArrays.size(); j++) {
                        ixvodorPrinterByteArrayHelper dotArrayHelper = dotArrays.get(j);
                        // 1 第一条
                        // 报文：发送打印区域
                        // 66 len AA print_x print_y print_w print_h XOR
                        sendCommand = new byte[10];
                        sendCommand[0] = (byte) 0x66;
                        sendCommand[1] = (byte) 0x0A;
                        sendCommand[2] = (byte) 0xAA;
                        // Left and width are sent in bytes of eight dots. A left of 20 dots gives
                        // 2, so the sub-byte remainder is dropped.
                        sendCommand[3] = (byte) (dotArrayHelper.getLeft() / 8 & 0xFF);
                        // Top and height are sent as two bytes each, in the same swapped order as
                        // the DDF packet.
                        int x = dotArrayHelper.getTop();
                        byte[] bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(x));
                        if (x > 0xFF) {
                            sendCommand[4] = bs[1];
                            sendCommand[5] = bs[0];
                        } else {
                            sendCommand[4] = bs[0];
                            sendCommand[5] = 0x00;
                        }
                        // Width is rounded up to whole bytes. For example, 100 dots give 12 plus
                        // 1, which is 13 bytes.
                        x = dotArrayHelper.getWidth() / 8 + (dotArrayHelper.getWidth() % 8 > 0 ? 1 : 0);
                        sendCommand[6] = (byte) (x & 0xFF);
                        x = dotArrayHelper.getHeight();
                        bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(x));
                        if (x > 0xFF) {
                            sendCommand[7] = bs[1];
                            sendCommand[8] = bs[0];
                        } else {
                            sendCommand[7] = bs[0];
                            sendCommand[8] = 0x00;
                        }
                        sendCommand[9] = operateHelper.getCheckNum(sendCommand);

                        sendData = this.operateHelper.sendMessage(sendCommand);
                        if (sendData == null) {
                            this.operateHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        // Boxed Bytes let a reply shorter than three or four bytes count as a
                        // non-match instead of throwing on an out-of-range index.
                        Byte replyDataCmd = sendData.length > 2 ? sendData[2] : null;
                        Byte replyDataStatus = sendData.length > 3 ? sendData[3] : null;
                        // The dot data are sent only after the printer acknowledges the region
                        // with 0xAA and status 0. A wrong reply retries the region while budget
                        // remains and otherwise moves on without sending it.
                        if (replyDataCmd != null && replyDataStatus != null && replyDataCmd == (byte) 0xAA && replyDataStatus == (byte) 0) {
                            // 2 第二条
                            // 报文：66 AB 长度 点阵数据
                            byte[] byteArr = dotArrayHelper.getByteArray();
                            // The length field counts the four header bytes as well as the data.
                            // For 500 data bytes the field is 504, which is 0x1F8, so two bytes
                            // are used.
                            byte[] bs0 = new byte[byteArr.length + 4];
                            bs0[0] = (byte) 0x66;
                            bs0[1] = (byte) 0xAB;
                            bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(bs0.length));
                            if (bs0.length > 0xFF) {
                                bs0[2] = bs[1];
                                bs0[3] = bs[0];
                            } else {
                                bs0[2] = bs[0];
                                bs0[3] = 0x00;
                            }
                            int k = 4;
                            for (byte least : byteArr) {
                                bs0[k] = least;
                                k++;
                            }
                            // The reply must echo 0xAB with status 0. A null reply ends the job
                            // only if the connection is gone, and otherwise it is retried like a
                            // rejected reply.
                            sendData = this.operateHelper.sendMessage(bs0);
                            if (sendData == null) {
                                // 连接断开时终止打印
                                if (!this.operateHelper.isConnected()) {
                                    this.operateHelper.callbackPrinterOperateInterface(-1);
                                    return;
                                }
                            } else {
                                replyDataCmd = sendData.length > 2 ? sendData[2] : null;
                                replyDataStatus = sendData.length > 3 ? sendData[3] : null;
                                if (replyDataCmd != null && replyDataStatus != null && replyDataCmd == (byte) 0xAB && replyDataStatus == (byte) 0) {
                                    // A success restores the full budget and goes on to the next
                                    // region, skipping the sleep below.
                                    sendErrorCount = 5;
                                    continue;
                                }
                            }
                            // 点阵发送失败，重发当前页
                            if (sendErrorCount > 0) {
                                // j-- resends the same region, including its 0xAA area packet,
                                // after a 50 ms sleep. After five failures the region is dropped,
                                // the budget is refilled, and the loop moves on.
                                j--;
                                sendErrorCount--;
                            } else {
                                sendErrorCount = 5;
                            }
                            try {
                                Thread.sleep(50);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (sendErrorCount > 0) {
                            j--;
                            sendErrorCount--;
                            try {
                                Thread.sleep(50);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // 重试次数用完，跳过当前页
                            sendErrorCount = 5;
                        }
                    }

                    // 3 第三条
                    int N = this.operateHelper.getPrintListCount();
                    // 打印结束
                    // 报文：66 len AD 打印张数 打印份数 是否最后一张 XOR
                    sendCommand = new byte[9];
                    // The end-of-page packet holds the page count, the copy count from
                    // getPrintCounts, and a last-page flag, each count as two swapped bytes.
                    sendCommand[0] = (byte) 0x66;
                    sendCommand[1] = (byte) 0x09;
                    sendCommand[2] = (byte) 0xAD;
                    byte[] bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(N));
                    if (N > 0xFF) {
                        sendCommand[3] = bs[1];
                        sendCommand[4] = bs[0];
                    } else {
                        sendCommand[3] = bs[0];
                        sendCommand[4] = 0x00;
                    }
                    N = this.operateHelper.getPrintCounts();
                    bs = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(N));
                    if (N > 0xFF) {
                        sendCommand[5] = bs[1];
                        sendCommand[6] = bs[0];
                    } else {
                        sendCommand[5] = bs[0];
                        sendCommand[6] = 0x00;
                    }
                    // The flag is 1 only when the one-based current page equals the page count.
                    // For example, with three pages only the third packet carries 1.
                    sendCommand[7] = (byte) (this.operateHelper.getCurrPrintNum() == this.operateHelper.getPrintListCount() ? 1 : 0);
                    sendCommand[8] = operateHelper.getCheckNum(sendCommand);
                    // The packet is sent once with the four-argument form. A missing reply, a
                    // reply shorter than four bytes or a nonzero byte 3 triggers one more send
                    // with the plain form.
                    sendData = this.operateHelper.sendMessage(sendCommand,0,false,0);
                    if (sendData == null || sendData.length < 4 || sendData[3] != 0) {
                        // 再发送一条
                        sendData = this.operateHelper.sendMessage(sendCommand);
                    }
                    // Only a missing reply on the second attempt ends the job. A second reply with
                    // a nonzero status is accepted.
                    if (sendData == null) {
                        this.operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }

                    // Marks this page as handed to the printer. getCurrPrintNum was already set
                    // when the page began.
                    this.operateHelper.setSendPrintNum(i + 1);

                    // 5 移除已发送的点阵及RFID数据
                    if (this.operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0) {
                        // Removing the head of each list moves the next page to index 0, where the
                        // next pass reads it. The RFID lists are trimmed the same way so they stay
                        // aligned with the dot-array queue.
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
                    // Decrements the ready count that the earlier waits read, keeping it in step
                    // with the removed page.
                    this.operateHelper.getDotArrayThreadClass().setPrintWaitCount(this.operateHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);

                    System.out.println("======打印第" + (i + 1) + "张，结束======");
                    // Code 999 is reported once per completed page, and code 0 is reported once
                    // after the loop.
                    this.operateHelper.callbackPrinterOperateInterface(999);

                }
            }
            // Once every page is done, the model id is sent through the helper's
            // operateSendModelId command. Its result is not checked before code 0 is reported.
            this.operateHelper.doOperatePrinterCommand(ixvodorPrinterOperateAPI.OperatePrinterType.operateSendModelId, this.operateHelper.getModelId());
            this.operateHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        } catch (Exception e) {
            // Only the exception message is printed, and callers receive code 2 for every
            // exception in the job.
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            this.operateHelper.callbackPrinterOperateInterface(2);
        }
    }
}
