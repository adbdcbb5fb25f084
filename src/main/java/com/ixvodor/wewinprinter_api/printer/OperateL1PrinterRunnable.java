/*
 * Runs one L1 print job on its own thread. It waits for the printer connection and for the
 * dot-array thread to queue label data. Then, for each label entry and each copy, it polls printer
 * status, optionally writes RFID data in a 0x1A frame, and sends the label's strips as 0x1B
 * frames, polling until each strip finishes. Every frame starts with 0x66, carries a two-byte
 * length and a command byte, and ends with a checksum from the helper; the inherited parser turns
 * each reply into a ResponseResult. The responseResult field is state shared between run and
 * operateShakeHandCommand, and the steps rely on it being reset to resend between them. After all
 * copies of an entry are printed, run removes index 0 of the dot-array thread's lists and
 * decrements its pending count, so each entry is always read from the head of those lists.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

/**
 * 执行L1系列打印操作类
 *
 */
class OperateL1PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable{

    //普通打印机执行打印操作的返回结果（默认）
    private ResponseResult responseResult = new ResponseResult();
    //普通打印机API操作调用类
    private final ixvodorPrinterOperateHelper operateHelper;

    /**
     * Hands the same helper to the parsing base class and keeps it here for sending frames,
     * reading job settings and reporting outcomes through the callback.
     */
    public OperateL1PrinterRunnable(ixvodorPrinterOperateHelper operateHelper){
        super(operateHelper);
        this.operateHelper = operateHelper;
    }

    @Override
    public void run(){
        // Any exception thrown during the job is caught at the end, its message is printed, and
        // the job is reported with code 2.
        try {
            //检查打印的连接状态
            int index = 0;
            // Up to ten 100 ms waits for the connection. Reaching ten still unconnected counts as
            // a connection failure and reports 23. A stop request is honoured on each pass.
            while (!operateHelper.isConnected() && index < 10) {
                if (operateHelper.isStopPrintThread()){
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                index++;
                try {
                    Thread.sleep(100L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(index >= 10 && !operateHelper.isConnected()){
                System.out.println("打印机连接异常！");
                operateHelper.callbackPrinterOperateInterface(23);
                return;
            }

            //等待连接检测完成
            while (operateHelper.isCheckingConnection()) {
                // Next the job waits in 10 ms steps while the helper is still checking the
                // connection, and again ends with code 777 on a stop request.
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                try {
                    Thread.sleep(10L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //检查打印机端口是否正在使用中！
            if (operateHelper.isSerialWorking()) {
                System.out.println("打印机串口被占用！");
                operateHelper.callbackPrinterOperateInterface(40);
                return;
            }
            //如果点阵生成线程自己在生成打印文件，需要等待其生成文件完成后，在开始遍历打印文件列表。
            while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0) {
                // This wait ends only once the dot-array thread reports at least one queued label.
                // Until then the progress text shows the waiting title every 5 ms, and a stop
                // request ends the job with 777.
                if (operateHelper.isStopPrintThread()){
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                try {
                    Thread.sleep(5L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //发送恢复指令，直到打印机不再要求重发
            while(responseResult.responseType == ResponseType.resend){
                // Runs only while the shared result is resend. Each pass replaces it with the
                // parsed reply to a restore handshake (state byte 2), so the loop stops at the
                // first reply that is anything else.
                if (operateHelper.isStopPrintThread()){
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777);
                    return;
                }
                responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }
            //检查完打印机状态，才开始弹出打印对话框，更新界面与数据状态
            if(!operateHelper.isHiddenPrintButton())
                ixvodorPrinterAsyncProgress.refreshProgressButton(operateHelper.isPausePrintThread());

            /**
             * 开始进行数据遍历，进行循环打印
             */
            for(int i = 0; i < operateHelper.getPrintListCount(); i++){
                // Copies are counted from 1, so the running label number is i * copies + j; with 3
                // copies, entry i = 1 and copy j = 2 give label 5. Whenever a copy must be resent,
                // j is decremented before continue, so the same copy repeats until it succeeds or
                // the job ends.
                for(int j = 1; j <= operateHelper.getPrintCounts(); j++) {
                    //在打印每张标签前，先进行查下打印机当前的状态，以及是否继续打印下一张标签
                    operateShakeHandCommand();
                    //检查打印状态，是否请求手动取消操作
                    if(responseResult.responseType == ResponseType.exit || responseResult.responseType == ResponseType.resnull){
                        // operateShakeHandCommand leaves exit when a cancel request was parsed,
                        // and resnull when the status query got no reply even after its one retry;
                        // either state ends the job with code -1.
                        if(responseResult.responseType == ResponseType.resnull)
                            System.out.println("打印机无应答！");
                        else System.out.println("打印机请求取消打印操作！");
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    }
                    //检查打印状态，是否请求停止打印操作
                    if(operateHelper.isStopPrintThread()){
                        System.out.println("程序请求取消打印操作！");
                        // The printer is told to cancel only when at least one label was already
                        // confirmed, and operateCancelCommand itself sends nothing unless the
                        // helper reports the thread as stopping.
                        if(operateHelper.getSendPrintNum() > 0){ //手动点击结束时，取消还未打印完成的参数，
                            operateCancelCommand();
                        }
                        operateHelper.callbackPrinterOperateInterface(777);
                        return;
                    }

                    //初始化请求标记（这里是因为后面要处理重新发送标记，进行补偿操作）
                    responseResult.responseType = ResponseType.resend;

                    /**
                     * 当前打印张数的数据准备，更新数据与界面状态活性
                     */
                    operateHelper.setCurrPrintNum( (i * operateHelper.getPrintCounts()) + j);
                    // True only for the last label: with 2 entries of 3 copies the total is 6, and
                    // only i = 1, j = 3 gives 6 - 6 = 0. The progress button is then hidden unless
                    // a pause is active.
                    if ((operateHelper.getPrintListCount() * operateHelper.getPrintCounts()) - operateHelper.getCurrPrintNum() <= 0) {
                        //自动停止打印后，本地界面没有关闭则显示完成关闭状态
                        if (!operateHelper.isPrinterAutoPause() && !operateHelper.isPausePrintThread())
                            ixvodorPrinterAsyncProgress.hiddenProgressButton();
                    }

                    /*
                     * 在进入整张标签打印前，需要先判断当前是否生成了点阵数据
                     */
                    while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 || operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        // Waits until the dot-array thread has both a pending count and a
                        // generated dot list. If the generator thread has stopped running, the job
                        // ends with -1 instead of waiting on.
                        if (operateHelper.isStopPrintThread()){
                            System.out.println("程序请求取消打印操作！");
                            if(operateHelper.getSendPrintNum() > 0){ //手动点击结束时，取消还未打印完成的参数，
                                operateCancelCommand();
                            }
                            operateHelper.callbackPrinterOperateInterface(777);
                            return;
                        }
                        if (!operateHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if(operateHelper.getSendPrintNum() > 0){ //手动点击结束时，取消还未打印完成的参数，
                                operateCancelCommand();
                            }
                            operateHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        try {
                            Thread.sleep(5L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    /*
                     * 如果第一位为空，那么就检测查看是否为空，如果还为空直接退出
                     */
                    boolean notPrint = false;
                    // An RFID printer has something to print if either RFID text or dot data is
                    // queued, while any other printer needs dot data. An empty queue ends the job
                    // with code 14.
                    if(operateHelper.isRFIDPrinter()){ //处理RFID
                        if(operateHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) notPrint = true;
                    }else{
                        if(operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) notPrint = true;
                    }
                    if (notPrint) {
                        System.out.println("无打印内容！");
                        if(operateHelper.getSendPrintNum() > 0){ //手动点击结束时，取消还未打印完成的参数，
                            operateCancelCommand();
                        }
                        operateHelper.callbackPrinterOperateInterface(14);
                        return;
                    }

                    /*
                     * 更新打印进度的界面状态
                     */
                    System.out.println("======打印第" + operateHelper.getCurrPrintNum() + "张，开始======");
                    if(operateHelper.isPausePrintThread()){
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    } else {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";

                    /**
                     * 如果为RFID标签打印查询数据后首先处理1A指令操作。
                     */
                    String rfidContent = "";
                    // Only index 0 of each RFID list is read, so every copy of an entry writes the
                    // same RFID content. Missing location or byte-type entries fall back to epc
                    // and single_byte.
                    if(operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0)
                        rfidContent = operateHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    if(!rfidContent.isEmpty()){
                        ixvodorPrinterOperateAPI.RFIDStorageLocation rfidStorageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        if(operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0)
                            rfidStorageLocation = operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        ixvodorPrinterOperateAPI.RFIDStorageByteType rfidStorageByteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        if(operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0)
                            rfidStorageByteType = operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        byte[] dataByte = null;
                        //字节类型为双字节
                        if(rfidStorageByteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte){
                            //内容必须为16进制字符串
                            String regex = "^[A-Fa-f0-9]+$";
                            // Double-byte content must consist of hex digits only, otherwise the
                            // job ends with code 41. An odd-length string gets a trailing 0, so
                            // ABC becomes ABC0 and yields the two bytes AB and C0.
                            if (!rfidContent.matches(regex)) {
                                System.out.println("RFID内容（"+ rfidContent +"），不符合双字节类型存储规则！");
                                if(operateHelper.getSendPrintNum() > 0){ //手动点击结束时，取消还未打印完成的参数，
                                    operateCancelCommand();
                                }
                                operateHelper.callbackPrinterOperateInterface(41);
                                return;
                            }
                            //必须为双字节正整数，如果传的是16进串为奇数，则补一个16进制0.
                            if(rfidContent.length() % 2 != 0) rfidContent += "0";
                        }
                        //开始进行RFID字符串的统一
                        byte[] singleByte;
                        switch (rfidStorageByteType){ //根据类型，进行不同粒度拆分
                            case double_byte: //双字节：每两个16进制字符合成一个字节
                                // The hex characters at positions m and m + 1 form byte m / 2. The
                                // padding above guarantees that m + 1 is always in range.
                                int doubleByteLength = rfidContent.length() / 2;
                                singleByte = new byte[doubleByteLength];
                                for (int m = 0; m < rfidContent.length(); m += 2) {
                                    char first = rfidContent.charAt(m);
                                    char last = rfidContent.charAt(m + 1);
                                    singleByte[m / 2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(first, last);
                                }
                                dataByte = singleByte;
                                break;
                            case single_byte: //单字节
                            default:
                                // Single-byte content is first converted by toHexString and cut to
                                // 256 hex characters, which caps the data at 128 bytes. An empty
                                // conversion leaves dataByte null, and then no 0x1A frame is sent.
                                rfidContent = ixvodorPrinterByteHelper.toHexString(rfidContent);
                                if(!rfidContent.isEmpty()){ //字符串中有内容
                                    if(rfidContent.length() > 256){ //最多保留256个16进制字符
                                        rfidContent = rfidContent.substring(0, 256);
                                    }
                                    dataByte = ixvodorPrinterByteHelper.HexString2Bytes(rfidContent);
                                }
                                break;
                        }

                        //处理数据后的打印处理
                        if(dataByte != null){
                            //字节数为奇数时，末尾补0
                            if(dataByte.length % 2 != 0){
                                // An odd byte count gets one 0x00 byte appended, so 5 data bytes
                                // become 6.
                                byte[] newDataByte = new byte[dataByte.length + 1];
                                System.arraycopy(dataByte, 0, newDataByte, 0, dataByte.length);
                                newDataByte[newDataByte.length -1] = 0x00;
                                dataByte = newDataByte;
                            }
                            ArrayList<byte[]> dataByteList = new ArrayList<>();
                            dataByteList.add(dataByte);
                            //进行RFID本地数据发送操作
                            do {
                                responseResult = parsingResponseByteArray(operate1ACommand(dataByteList, rfidStorageLocation));
                            } while(responseResult.responseType == ResponseType.resend);
                            // The 0x1A frame is resent for as long as the printer asks for a
                            // resend. A missing reply, an error or a reprint request decrements j
                            // and restarts the same copy from the status poll; any other reply is
                            // reset to resend.
                            if(responseResult.responseType == ResponseType.resnull || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.reprint) {
                                j--; //补打印标签（补发）
                                continue;
                            } else {
                                responseResult.responseType = ResponseType.resend;
                            }
                        }
                    }

                /**
                 * 取出打印任务的第一张标签去处理
                 */
                ArrayList<ixvodorPrinterByteArrayHelper> dotByteArrayList = operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                // Each queued entry is a list of strips of dot data. A null or empty entry skips
                // the sending block, so that copy is counted neither as printed nor as resent.
                boolean isAllPrint = true;
                if(dotByteArrayList == null || dotByteArrayList.size() <= 0){
                    isAllPrint = false;
                }
                if(isAllPrint) {
                    //发送打印标签开头的数据（1B标签数据内部的结构）
                    float authRate = CreateL1DotArray.scale_y;

                    int labelx;
                    // Print directions 0 and 2 take the x offset from element 1 of this entry's
                    // rectangle, and other directions from element 0, scaled by
                    // CreateL1DotArray.scale_y. The rectangle list is indexed by i because it is
                    // never consumed.
                    if (operateHelper.getPrintDirect() == 0 || operateHelper.getPrintDirect() == 2)
                        labelx = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(i)[1] * authRate);
                    else
                        labelx = ixvodorPrinterManager.MathFloat(operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(i)[0] * authRate);
                    // allSuccess turns false when any strip fails. printerExit records an exit
                    // reply without stopping the remaining strips.
                    boolean allSuccess = true;
                    //打印机请求退出打印的标记
                    boolean printerExit = false;
                    for (int m = 0; m < dotByteArrayList.size(); m++) {
                        ixvodorPrinterByteArrayHelper b1B5 = dotByteArrayList.get(m);
                        // currPage tells the printer how many strips follow this one, capped at
                        // 255; for 3 strips it is 2, then 1, then 0.
                        int currPage = Math.min(dotByteArrayList.size() - m - 1, 0xFF);
                        do { //发送1B标签数据内部的结构
                            responseResult = parsingResponseByteArray(operate1BCommand(b1B5.getByteArray(), currPage, b1B5.getHeight(), labelx));
                        } while (responseResult.responseType == ResponseType.resend);

                        //开始等待标签打印，直到打印完成查看结果
                        while (responseResult.responseType == ResponseType.wait) {
                            // While the printer reports wait, its status is polled with search
                            // handshakes. A resend reply is treated as still waiting, so polling
                            // goes on.
                            responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                            if (responseResult.responseType == ResponseType.resend) {
                                responseResult.responseType = ResponseType.wait;
                            }
                        }
                        //标签打印结果的异常检测
                        if (responseResult.responseType == ResponseType.exit) printerExit = true;
                        // A missing reply ends the job at once with -1, and an error or reprint
                        // reply abandons the remaining strips of this copy.
                        if (responseResult.responseType == ResponseType.resnull) {
                            operateHelper.callbackPrinterOperateInterface(-1);
                            return;
                        } else if (responseResult.responseType == ResponseType.resnull || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.reprint) {
                            allSuccess = false;
                            break;
                        }
                        //继续下一次页面打印
                        responseResult.responseType = ResponseType.resend;
                    }
                    //标签打印结果的异常检测
                    if (responseResult.responseType == ResponseType.resnull) {
                        operateHelper.callbackPrinterOperateInterface(-1);
                        return;
                    } else if (responseResult.responseType == ResponseType.resnull || responseResult.responseType == ResponseType.error || responseResult.responseType == ResponseType.reprint) {
                        allSuccess = false;
                    }

                    //补打和取消打印状态的文件不计数，只计算打印完成状态
                    if (allSuccess == true) {
                        // Only a fully sent copy updates the confirmed count and reports 999. If
                        // the printer had asked to exit while labels remain, a cancel handshake is
                        // sent and the job ends with -1.
                        operateHelper.setSendPrintNum( (i * operateHelper.getPrintCounts()) + j);
                        System.out.println("======打印第" + operateHelper.getSendPrintNum() + "张，结束======");
                        operateHelper.callbackPrinterOperateInterface(999);
                        //打印机请求退出，但是打印没有全部完成，那么就需要发送取消操作
                        if (printerExit && operateHelper.getSendPrintNum() < (operateHelper.getPrintListCount() * operateHelper.getPrintCounts())){
                            System.out.println("打印机请求取消打印操作！");
                            operateCancelCommand();
                            operateHelper.callbackPrinterOperateInterface(-1);
                            return;
                        }
                    } else {
                        // A failed copy is printed again from its first strip by repeating the
                        // same j.
                        j--; //补打印标签（补发）
                        continue;
                    }
                }

                }

                //（打印完一样标签后）删除掉当前数组点阵文件列表
                if(operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() > 0)
                    operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().remove(0);
                // Dropping index 0 from the dot list and the three RFID lists moves the next entry
                // to the head for the next i. Decrementing the pending count tells the dot-array
                // thread that one entry is done.
                if(operateHelper.getDotArrayThreadClass().getRfidStringList().size() > 0)
                    operateHelper.getDotArrayThreadClass().getRfidStringList().remove(0);
                if(operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size() > 0)
                    operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().remove(0);
                if(operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size() > 0)
                    operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().remove(0);
                //标识已经打印完成
                operateHelper.getDotArrayThreadClass().setPrintWaitCount(operateHelper.getDotArrayThreadClass().getPrintWaitCount() - 1);
            }

            // Code 0 is reported only after every entry and copy has gone through without an early
            // return.
            operateHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");

        } catch (Exception ex) {
            System.out.println("发送打印操作指令异常，原因：" + ex.getMessage());
            operateHelper.callbackPrinterOperateInterface(2);
        }
    }

    /**
     * 打印L1普通打印机操作指令
     * 发送1A标签图片数据内部的结构数据
     *
     * @param tagDataList byte[]
     */
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation){
        /**
         * 获取1A标签图片数据内部的结构指令
         */
        int length5A = 1 + 4;
        // length5A counts the whole frame: 4 header bytes plus 1 checksum byte, then 2 + n bytes
        // per entry for the location code, length byte and data. One 6-byte entry gives 5 + 8 = 13
        // bytes.
        ArrayList<byte[]> cmdList = new ArrayList<>();
        for(byte[] bytes : tagDataList){
            length5A = length5A + (2 + bytes.length);
            byte[] cmdBytes = new byte[2 + bytes.length];
            // The storage location maps to the codes reserved 0, epc 1, tid 2 and user 3, with
            // anything else giving 1. The second byte of each entry holds the data length masked
            // to 8 bits.
            switch (storageLocation){
                case reserved:
                    cmdBytes[0] = (byte)0;
                    break;
                case epc:
                    cmdBytes[0] = (byte)1;
                    break;
                case tid:
                    cmdBytes[0] = (byte)2;
                    break;
                case user:
                    cmdBytes[0] = (byte)3;
                    break;
                default:
                    cmdBytes[0] = (byte)1;
                    break;
            }
            cmdBytes[1] = (byte)(bytes.length & 0xFF);
            int index = 2;
            for(byte b : bytes){
                cmdBytes[index] = b;
                index++;
            }
            cmdList.add(cmdBytes);
        }
        byte[] send_Data = new byte[length5A];
        send_Data[0] = (byte)0x66;
        // At 255 or less, the single length byte is written first and a zero follows it. Above
        // 255, the two bytes from the hex helper are written in swapped order. Every two-byte
        // field of the 0x1B frame uses the same layout.
        byte[] cmdLenBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(length5A));
        if (length5A > 255) {
            send_Data[1] = cmdLenBytes[1];
            send_Data[2] = cmdLenBytes[0];
        } else {
            send_Data[1] = cmdLenBytes[0];
            send_Data[2] = (byte)0;
        }
        send_Data[3] = (byte)0x1A; //0x1A命令
        int index = 4;
        for(byte[] bytes : cmdList){
            for(byte b : bytes){
                send_Data[index] = b;
                index++;
            }
        }
        // The checksum is computed over the full array while its last byte is still zero, and is
        // then stored in that last byte.
        byte checkNum;
        /**
         * 计算校验和
         */
        checkNum = operateHelper.getCheckNum(send_Data);
        send_Data[send_Data.length - 1] = checkNum;
        return operateHelper.sendMessage(send_Data, 0);
    }

    /**
     * 打印L1普通打印机操作指令
     * 发送1B标签图片数据内部的结构数据
     *
     * @param dotData 点阵数据
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize){
        /**
         * 获取标签图片数据内部的结构指令
         */
        byte[] send_Data_1B = new byte[17 + 1 + dotData.length];
        // The frame is 17 header bytes, then the dot data, then one checksum byte. So 100 bytes of
        // dot data give a 118-byte frame whose length fits in the first length byte.
        send_Data_1B[0] = (byte)0x66;
        byte[] send_Data_1B_len = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(send_Data_1B.length));
        if(send_Data_1B.length > 255) {
            send_Data_1B[1] = send_Data_1B_len[1];
            send_Data_1B[2] = send_Data_1B_len[0];
        } else {
            send_Data_1B[1] = send_Data_1B_len[0];
            send_Data_1B[2] = (byte)0x00;
        }
        send_Data_1B[3] = 0x1B; //标签数据内部的结构
        //第一列：
        byte label_1_1 = (byte)0;
        // Byte 4 holds darkness in its low 5 bits; 0 or less becomes 31, and values above 31 keep
        // only their low 5 bits. Its top 3 bits hold a media flag: a non-negative DDF gap always
        // sets 0x20, otherwise translucent adds nothing, ddf adds 0x20, blackmark 0x40 and any
        // other type 0xE0. Darkness 10 with blackmark and gap -1 gives 0x4A.
        int darkness = operateHelper.getDarkness(); //0~31；
        if(darkness > 0) {
            label_1_1 = (byte) (darkness & 0x1F);
        } else {
            darkness = (byte) 0x1F;
            label_1_1 = (byte) (darkness & 0x1F);
        }
        if(operateHelper.getDdfGap() < 0){
            switch (operateHelper.getLabelClearanceType()){
                case translucent:
                    label_1_1 = (byte) (label_1_1);
                    break;
                case ddf:
                    label_1_1 = (byte) (label_1_1 | 0x20);
                    break;
                case blackmark:
                    label_1_1 = (byte) (label_1_1 | 0x40);
                    break;
                default:
                    label_1_1 = (byte) (label_1_1 | 0xE0);
                    break;
            }
        } else {
            label_1_1 = (byte) (label_1_1 | 0x20);
        }
        send_Data_1B[4] = label_1_1;
        //第二列：
        //标签裁切类型
        int cutType = operateHelper.getLabelCutType();
        // Byte 5 packs the cut type into bits 0 to 2, with a negative value replaced by 7, and the
        // save type's value into bits 3 and 4. Cut type 2 with save value 1 gives 0x0A.
        if(cutType >= 0) {
            cutType &= 0x07;
        } else {
            cutType = 0x07;
        }
        //是否进行保存
        byte labelSaveType = (byte) operateHelper.getLabelSaveType().getValue();
        labelSaveType = (byte) ((labelSaveType << 3) & 0x18);
        byte label_1_2 = (byte) (cutType | labelSaveType);
        send_Data_1B[5] = label_1_2;
        //第三列：
        byte[] label_1_3 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getPrintListCount() * operateHelper.getPrintCounts()));
        // Bytes 6 and 7 carry the total label count (entries times copies), and bytes 8 and 9
        // carry the current label number.
        if(operateHelper.getPrintListCount() * operateHelper.getPrintCounts() > 255) {
            send_Data_1B[6] = label_1_3[1];
            send_Data_1B[7] = label_1_3[0];
        } else {
            send_Data_1B[6] = label_1_3[0];
            send_Data_1B[7] = (byte)0x00;
        }
        //第四列：
        byte[] label_1_4 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getCurrPrintNum()));
        if(operateHelper.getCurrPrintNum() > 255) {
            send_Data_1B[8] = label_1_4[1];
            send_Data_1B[9] = label_1_4[0];
        } else {
            send_Data_1B[8] = label_1_4[0];
            send_Data_1B[9] = (byte)0x00;
        }
        //第五列
        send_Data_1B[10] = (byte)0x01;
        //第六列 x
        byte[] label_1_6 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        // Bytes 11 and 12 carry the x offset computed in run, and bytes 13 and 14 the strip
        // height. Byte 10 is always 1 and byte 16 always 0.
        if(labelSize > 255){
            send_Data_1B[11] = label_1_6[1];
            send_Data_1B[12] = label_1_6[0];
        } else {
            send_Data_1B[11] = label_1_6[0];
            send_Data_1B[12] = (byte)0x00;
        }
        //第七列 y：（高度）
        byte[] label_1_7 = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if(stripHeight > 255){
            send_Data_1B[13] = label_1_7[1];
            send_Data_1B[14] = label_1_7[0];
        } else {
            send_Data_1B[13] = label_1_7[0];
            send_Data_1B[14] = (byte)0x00;
        }
        //第八列 剩余页数：
        send_Data_1B[15] = (byte)(remainingStrips <= 255 ? remainingStrips & 0xFF : 0xFF);
        //第九列
        send_Data_1B[16] = (byte)0x00;
        //剩余列为点阵数据
        int dataArrayIndex = 17;
        // Dot data fills the array from index 17 up to the byte before the checksum.
        for(byte b : dotData){
            send_Data_1B[dataArrayIndex] = b;
            dataArrayIndex++;
        }
        //发送校验和
        byte checkNum = operateHelper.getCheckNum(send_Data_1B);
        send_Data_1B[send_Data_1B.length - 1] = checkNum;
        return operateHelper.sendMessage(send_Data_1B, 0, true, 10000);
    }

    /**
     * 正在停止打印线程时，向打印机发送取消指令，直到不再需要重发。
     */
    private void operateCancelCommand(){
        // Nothing is sent unless the helper reports the thread as stopping. Otherwise cancel
        // handshakes (state byte 3) are repeated until the reply is anything but resend.
        if(!operateHelper.isStoppingPrintThread()) return;
        ResponseType responseType = ResponseType.resend;
        do {
            if (responseType == ResponseType.resend) {
                responseType = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel)).responseType;
            }
        } while(responseType == ResponseType.resend);
    }

    /**
     * 发送普通打印机状态检测操作 /打印机暂停操作
     *
     * @return 打印机应答数据
     */
    private byte[] operateShakeHand(PrintTaskState printTaskState){
        // The handshake is a fixed 6-byte frame: 0x66, length 6, 0x00, command 0x10, a state byte
        // (search 0, pause 1, restore 2, cancel 3) and the checksum.
        byte[] send_Data_05 = new byte[6];
        send_Data_05[0] = (byte)0x66;
        send_Data_05[1] = 0x06;
        send_Data_05[2] = 0x00;
        send_Data_05[3] = 0x10;
        switch (printTaskState){
            case pause:
                send_Data_05[4] = (byte)0x01;
                break;
            case restore:
                send_Data_05[4] = (byte)0x02;
                break;
            case cancel:
                send_Data_05[4] = (byte)0x03;
                break;
            default:
                send_Data_05[4] = (byte)0x00;
                break;
        }
        //发送校验和
        byte checkNum = operateHelper.getCheckNum(send_Data_05);
        send_Data_05[send_Data_05.length - 1] = checkNum;
        return operateHelper.sendMessage(send_Data_05, 0, true, 10000);
    }

    /**
     * 打印机打印操作检测指令
     *
     */
    private void operateShakeHandCommand() {
        // An exit state is kept and returned at once, so run aborts. A resnull state becomes
        // resend, giving a missing reply one more status query. Any other state outside resend,
        // pause, error and wait, such as success, skips the query entirely; that is why run resets
        // the shared result to resend after each copy and each strip.
        if(responseResult.responseType == ResponseType.exit) return;
        if(responseResult.responseType == ResponseType.resnull) responseResult.responseType = ResponseType.resend;
        // codeTmp holds the last reported response code, so each change of code is reported once
        // rather than on every poll.
        int codeTmp = 0;
        do {
            // Polling continues while the state is resend, pause, error or wait and no stop was
            // requested; a stop request breaks out and leaves the state for run to check. A parsed
            // cancel request turns the state into exit and returns, and a parsed pause request
            // turns it into pause.
            if ((responseResult.responseType == ResponseType.resend ||
                    responseResult.responseType == ResponseType.pause ||
                    responseResult.responseType == ResponseType.error ||
                    responseResult.responseType == ResponseType.wait) && !operateHelper.isStopPrintThread()) {
                //（画布页面请求退出打印
                if(responseResult.requestType == RequestType.cancel) {
                    responseResult.responseType = ResponseType.exit;
                    return;
                }

                //（画布页面请求暂停打印
                if(responseResult.requestType == RequestType.pause){
                    responseResult.responseType = ResponseType.pause;
                }
                //画面请求中断打印的检测
                if(operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                    // A pause asked for by the program but not yet applied is recorded as
                    // auto-pause, and pause handshakes are sent until the reply is not resend. The
                    // opposite case below clears the record and sends restore handshakes the same
                    // way.
                    System.out.println("程序请求暂停打印操作！");
                    operateHelper.setPrinterAutoPause(true);
                    responseResult.responseType = ResponseType.resend;
                    do {
                        responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                    } while(responseResult.responseType == ResponseType.resend);
                }
                //画面请求恢复中断打印的检测
                if(!operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                    System.out.println("程序请求恢复打印操作！");
                    operateHelper.setPrinterAutoPause(false);
                    responseResult.responseType = ResponseType.resend;
                    do {
                        responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                    } while(responseResult.responseType == ResponseType.resend);
                    codeTmp = 0;
                }

                //获取当前打印机的状态
                responseResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));

                //打印机错误时，标记为自动暂停
                if(responseResult.responseType == ResponseType.error) {
                    // An error reply is recorded as auto-pause, so a later success reply clears
                    // the record again.
                    operateHelper.setPrinterAutoPause(true);
                }

                //打印机暂停与恢复后，修改本地状态
                if (responseResult.responseType == ResponseType.pause) {
                    // A pause reported by the printer is passed on as code 34 only when the
                    // program is not paused and no pause is recorded yet. The record set next
                    // suppresses it on later polls.
                    if(!operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                        System.out.println("打印机请求暂停打印操作！");
                        operateHelper.callbackPrinterOperateInterface(34);
                    }
                    operateHelper.setPrinterAutoPause(true);
                }
                if (responseResult.responseType == ResponseType.success) {
                    // A success reply while the program is paused and a pause is recorded reports
                    // code 36, and the record is then cleared.
                    if(operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()) {
                        System.out.println("打印机请求恢复打印操作！");
                        operateHelper.callbackPrinterOperateInterface(36);
                    }
                    operateHelper.setPrinterAutoPause(false);
                    codeTmp = 0;
                }
            } else {
                break;
            }
            //打印每个返回结果的预览展示
            if(codeTmp != responseResult.code){
                // A non-zero code goes to the callback, while a change back to code 0 instead
                // restores the printing or pausing progress text.
                if(responseResult.code != 0){
                    operateHelper.callbackPrinterOperateInterface(responseResult.code);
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
                codeTmp = responseResult.code;
            }
        } while (responseResult.responseType == ResponseType.resend ||
                responseResult.responseType == ResponseType.pause ||
                responseResult.responseType == ResponseType.error ||
                responseResult.responseType == ResponseType.wait);
    }

    /**
     * Each state selects the byte that operateShakeHand writes at index 4 of its handshake frame.
     */
    private enum PrintTaskState {
        search,
        pause,
        restore,
        cancel
    }
}
