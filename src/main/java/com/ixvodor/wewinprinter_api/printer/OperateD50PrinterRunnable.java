/*
 * Runs one print job on a D50 printer through the operate helper's connection. run() first waits
 * for a connection, for any connection check to finish and for queued dot data. Then, for each
 * label list entry and each copy, it does a status handshake, optionally writes RFID tag data in a
 * 0x1A frame, and streams the label's dot strips in 0x1B frames. Each frame built here starts with
 * 0x66, carries its total length in bytes 1-2 and its command code in byte 3, and ends with a
 * checksum from getCheckNum. Replies go through the inherited parsingResponseByteArray into
 * lastResult, whose responseType drives the retry loops, while pause and resume requests from the
 * program and the printer are reconciled through the helper's pause flags. Progress text is
 * written into the static fields of ixvodorPrinterAsyncProgress, and after each entry the first
 * items of the dot-array thread's lists are removed and its wait count lowered.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;

import java.util.ArrayList;

// 操作D50打印机的类
class OperateD50PrinterRunnable extends ixvodorPrinterParsingProtocol implements Runnable {

    /**
     * Handshake sub-commands; operateShakeHand sends search, pause, restore and cancel as byte 4
     * values 0, 1, 2 and 3.
     */
    private enum PrintTaskState {search, pause, restore, cancel;}
    //最后一次发送的结果
    private ResponseResult lastResult = new ResponseResult();

    /**
     * Also passed to the superclass; used here for building and sending frames, for job settings,
     * pause and stop flags, and callbacks.
     */
    private final ixvodorPrinterOperateHelper operateHelper;

    //构造函数，传入打印操作助手
    public OperateD50PrinterRunnable(ixvodorPrinterOperateHelper operateHelper){
        super(operateHelper); //往上级构造函数传递对象
        this.operateHelper = operateHelper;
    }

    //整合发送RFID写入指令信息
    private byte[] operate1ACommand(ArrayList<byte[]> tagDataList, ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation){
        // Frame layout is four header bytes, then for each tag a type byte, a length byte and the
        // tag bytes, then the checksum. length starts at 5 for header plus checksum and grows by 2
        // plus each tag's size; one 4-byte tag gives 11 bytes, with tag data at indices 4-9 and
        // the checksum at 10.
        ArrayList<byte[]> byteList = new ArrayList<>();
        int length = 5;
        for (byte[] bytes : tagDataList) {
            length += 2 + bytes.length;
            byte[] tmpBytes = new byte[bytes.length + 2];
            int type;
            // Every tag in the list gets the same type code from the single storageLocation:
            // reserved 0, epc 1, tid 2, user 3, and any other value falls back to 1.
            switch (storageLocation){
                case user: type = 3; break;
                case tid: type = 2; break;
                case reserved: type = 0; break;
                case epc:
                default: type = 1; break;
            }
            tmpBytes[0] = (byte) type;
            // Only the low 8 bits of the tag length fit in this byte.
            tmpBytes[1] = (byte) (bytes.length & 0xFF);
            int i = 2;
            for (byte tmp : bytes) tmpBytes[i++] = tmp;
            byteList.add(tmpBytes);
        }
        byte[] newBytes = new byte[length];
        newBytes[0] = (byte) 0x66; //所有指令都统一开头是0x66
        // A length above 0xFF is written as the helper's two bytes in swapped order; a smaller one
        // goes in byte 1 with byte 2 zero. The other 16-bit fields in this class use the same
        // pattern.
        byte[] lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(length));
        if (length > 0xFF){ newBytes[1] = lenBytes[1]; newBytes[2] = lenBytes[0]; }
        else { newBytes[1] = lenBytes[0]; newBytes[2] = 0; }
        newBytes[3] = (byte) 0x1A; //指令代码信息
        int n = 4;
        for (byte[] bytes : byteList) {
            for (byte tmp : bytes) newBytes[n++] = tmp;
        }
        // The last slot is still zero when the array is passed to getCheckNum, so the checksum is
        // taken over everything written before it.
        newBytes[length-1] = operateHelper.getCheckNum(newBytes); //参与校验的是全部数据，最后一位是校验位数据

        //发送指令数据
        return operateHelper.sendMessage(newBytes, 0);
    }
    /**
     * Builds and sends one strip of a label. remainingStrips, stripHeight and labelSize fill
     * header fields, and the darkness, gap mode, cut and save types and job counts are read from
     * operateHelper. The frame is sent with the extra arguments true and 10000, and the raw reply
     * is returned for parsing.
     */
    private byte[] operate1BCommand(byte[] dotData, int remainingStrips, int stripHeight, int labelSize){
        //发送数据主方法
        byte[] bytes;
        int length = dotData.length;
        // The frame is always 18 bytes longer than dotData; for example 100 dot bytes give 118
        // (0x76) bytes, written as 0x76, 0x00 in bytes 1-2.
        int dataLength = 0xD + 5 + length; //17字节头部加点阵数据，结尾有个校验码
        bytes = new byte[dataLength];
        bytes[0] = (byte) 0x66; //所有指令都统一开头是0x66
        byte[] lenBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(dataLength));
        if (dataLength > 0xFF) { bytes[1] = lenBytes[1]; bytes[2] = lenBytes[0]; }
        else { bytes[1] = lenBytes[0]; bytes[2] = 0; }
        bytes[3] = 0x1B; //指令代码信息
        // A darkness above zero keeps its low five bits (10 stays 0x0A, 32 wraps to 0); zero or
        // less selects 0x1F.
        int num = operateHelper.getDarkness();num = (num > 0)? (num & 0x1F):0x1F; //后五位打印浓度
        // The upper three bits choose the gap mode. With a negative ddf gap the label clearance
        // type picks it, otherwise DDF (0x20) is forced; for example darkness 10 with blackmark
        // gives 0x4A.
        if (operateHelper.getDdfGap() < 0) {
            switch (operateHelper.getLabelClearanceType()) {
                case translucent: break; //透光模式不设置高位
                case ddf: num |= 0x20; break; //开启DDF模式
                case blackmark: num |= 0x40; break; //开启黑标模式
                default: num |= 0xE0; break;
            }
        }else{
            num |= 0x20; //开启DDF模式
        }
        bytes[4] = (byte) num; //设置浓度和标签间隙类型
        // A negative cut type becomes 7; the save type value lands in bits 3-4, so save value 1
        // with cut type 2 gives 0x0A.
        int cutType = operateHelper.getLabelCutType();cutType = (cutType >= 0)? (cutType & 7):7; //打印完成后动作设置，bit[0,2]共3位
        bytes[5] = (byte) (((operateHelper.getLabelSaveType().getValue() << 3) & 0x18)| cutType); //bit[3,4]共2位为保存类型，bit[0,2]为cutType
        // Total copies in the job, printListCount times printCounts; 2 entries of 3 copies give 6.
        byte[] numBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getPrintListCount() * operateHelper.getPrintCounts())); //标签总打印数量
        if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() > 0xFF) { bytes[6] = numBytes[1]; bytes[7] = numBytes[0]; }
        else { bytes[6] = numBytes[0]; bytes[7] = 0; }
        // 1-based number of the copy being sent, set by run() before its strips go out.
        numBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(operateHelper.getCurrPrintNum())); //currentPrintNo：当前打印的数量
        if (operateHelper.getCurrPrintNum() > 0xFF) { bytes[8] = numBytes[1]; bytes[9] = numBytes[0]; }
        else { bytes[8] = numBytes[0]; bytes[9] = 0; }
        bytes[10] = (byte) 0x01; //该字节固定为0x01
        // labelSize is the rounded value run() derives from the current label rectangle.
        numBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(labelSize));
        if (labelSize > 0xFF) { bytes[11] = numBytes[1]; bytes[12] = numBytes[0]; }
        else { bytes[11] = numBytes[0]; bytes[12] = 0; }
        numBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(stripHeight));
        if (stripHeight > 0xFF) { bytes[13] = numBytes[1]; bytes[14] = numBytes[0]; }
        else { bytes[13] = numBytes[0]; bytes[14] = 0; }
        // Strips still to follow this one, capped at 0xFF; the last strip of a label sends 0.
        bytes[15] = (byte) ((remainingStrips > 0xFF)? 0xFF:(remainingStrips & 0xFF));
        bytes[16] = (byte) 0;
        // Dot data starts right after the 17-byte header, at index 17.
        int n = 0xD + 4;
        for (byte tmp : dotData) {
            bytes[n++] = tmp;
        }
        bytes[bytes.length - 1] = operateHelper.getCheckNum(bytes);

        //发送指令数据
        return operateHelper.sendMessage(bytes, 0, true, 10000);
    }

    //打印操作握手，只是发送一次
    private byte[] operateShakeHand(PrintTaskState state){
        //发送数据主方法
        byte[] bytes = new byte[6];
        // Fixed 6-byte frame with command 0x10: a constant length of 6 with a zero high byte, one
        // sub-command byte, then the checksum.
        bytes[0] = (byte) 0x66; //所有指令都统一开头是0x66
        bytes[1] = (byte)(6);
        bytes[2] = (byte)(0);
        bytes[3] = (byte)(0x10);
        // search is also the default, so any other state sends 0.
        switch (state){
            case pause: bytes[4] = 1; break;
            case restore: bytes[4] = 2; break;
            case cancel: bytes[4] = 3; break;
            case search: default: bytes[4] = 0; break;
        }
        bytes[5] = operateHelper.getCheckNum(bytes); //参与校验的是全部数据，最后一位是校验位数据

        //发送指令数据
        return operateHelper.sendMessage(bytes, 0, true, 10000);
    }

    //连续发送取消打印指令
    private void operateCancelCommand(){
        //一直发送取消指令，会发送到成功再退出
        if (!operateHelper.isStoppingPrintThread()) return; //未处于停止过程中则不发送
        // The cancel handshake is repeated with no attempt limit until the parsed reply is
        // anything but resend; lastResult is left untouched.
        ResponseType responseType;
        do{
            responseType = parsingResponseByteArray(operateShakeHand(PrintTaskState.cancel)).responseType;
            //若没数据或串口忙碌，一直发送指令
        }while (responseType == ResponseType.resend);
    }


    //连续发送握手指令
    private void operateShakeHandCommand(){
        // Returns at once after an exit. A resnull result is turned into resend so the loop below
        // sends at least one status query instead of ending at once.
        if (lastResult.responseType == ResponseType.exit) return; //已退出则不再处理
        if (lastResult.responseType == ResponseType.resnull) lastResult.responseType = ResponseType.resend;
        //一直发送读状态指令，并处理发送失败情况
        int code = 0; //上次已处理的响应代码
        // Polls while the reply is resend, pause, error or wait; on entry with any other type the
        // body does nothing and the method returns. code remembers the last code handed to the
        // callback, so a repeated code is reported only once.
        do{
            if (lastResult.responseType == ResponseType.resend || lastResult.responseType == ResponseType.pause 
                    || lastResult.responseType == ResponseType.error || lastResult.responseType == ResponseType.wait){
                //如果要求停止接收返回，则立马停止接收
                if (operateHelper.isStopPrintThread()) break;
                //用户请求暂停
                if (lastResult.requestType == RequestType.pause) lastResult.responseType = ResponseType.pause;
                // A cancel request carried in the reply becomes exit, which run() turns into
                // callback -1.
                if (lastResult.requestType == RequestType.cancel) {
                    //如果程序要取消打印，直接返回退出
                    lastResult.responseType = ResponseType.exit; break;
                }
                // The program asked to pause and the printer is not yet marked paused, so it is
                // marked first and the pause handshake is resent until accepted. This makes the
                // block run once per pause request.
                if (operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                    System.out.println("程序请求暂停打印操作！");
                    operateHelper.setPrinterAutoPause(true);
                    //连续发送暂停打印指令
                    lastResult.responseType = ResponseType.resend;
                    do{
                        //发送暂停指令
                        lastResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.pause));
                    }while (lastResult.responseType == ResponseType.resend); //若没数据或串口忙碌，一直发送指令
                }
                // The program released its pause but the printer is still marked paused, so
                // restore is sent. code is cleared so that the next status code is reported even
                // if it matches the one seen before the pause.
                if (!operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()){
                    System.out.println("程序请求恢复打印操作！");
                    operateHelper.setPrinterAutoPause(false);
                    //连续发送恢复打印指令
                    lastResult.responseType = ResponseType.resend;
                    code = 0; //丢掉记忆点，防止因为上次代码要继续显示
                    do{
                        //发送恢复打印指令
                        lastResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
                    }while (lastResult.responseType == ResponseType.resend); //若没数据或串口忙碌，一直发送指令
                }
                //发送检索状态指令，每次读取响应指令
                lastResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                // An error reply also marks the printer paused; the loop keeps polling, and a
                // later success clears the mark.
                if (lastResult.responseType == ResponseType.error){
                    operateHelper.setPrinterAutoPause(true);
                }
                // A pause reply that neither the program nor an earlier reply caused is reported
                // with callback 34; in every case the printer is then marked paused.
                if (lastResult.responseType == ResponseType.pause){
                    if (!operateHelper.isPausePrintThread() && !operateHelper.isPrinterAutoPause()) {
                        //打印机的暂停请求
                        System.out.println("打印机请求暂停打印操作！");
                        operateHelper.callbackPrinterOperateInterface(34);
                    }
                    operateHelper.setPrinterAutoPause(true);
                }
                // A success ends the loop. If the program is paused while the printer is marked
                // paused, callback 36 is raised, then the pause mark and the remembered code are
                // cleared.
                if (lastResult.responseType == ResponseType.success) {
                    if (operateHelper.isPausePrintThread() && operateHelper.isPrinterAutoPause()){
                        System.out.println("打印机请求恢复打印操作！");
                        operateHelper.callbackPrinterOperateInterface(36);
                    }
                    operateHelper.setPrinterAutoPause(false);
                    code = 0; //丢掉记忆点
                }
                // A changed nonzero code goes to the callback. When it drops back to 0, the
                // progress fields get the pausing or printing text, depending on the program's
                // pause flag.
                if (code != lastResult.code){
                    code = lastResult.code;
                    if (code != 0) {
                        //返回消息给回调
                        operateHelper.callbackPrinterOperateInterface(code);
                    }else {
                        //若没有返回消息，显示自己拟定的消息
                        if(operateHelper.isPausePrintThread()){
                            ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                            ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                        }else {
                            ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                            ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                        }
                        ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                    }
                }
            }
            //若没数据或串口忙碌，一直发送指令
        }while (lastResult.responseType == ResponseType.resend
                || lastResult.responseType == ResponseType.pause
                || lastResult.responseType == ResponseType.error
                || lastResult.responseType == ResponseType.wait);
    }



    /**
     * Steps run in order: wait for the connection, for any connection check and for queued dot
     * data; resend restore while lastResult is resend; then print every copy of every entry. Each
     * early return reports exactly one callback value, a finished job reports 0, and any exception
     * is caught and reported as 2.
     */
    @Override
    public void run() {
        try{
            //等待连接完成
            int num = 0;
            // Up to 10 polls 100 ms apart, about one second, wait for the connection; a stop
            // request during the wait reports 777.
            while (!operateHelper.isConnected() && num < 10){
                //如果要求停止接收返回，则立马停止接收
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777); return;
                }
                num++;
                try {
                    Thread.sleep(100);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Still not connected after the polls, so callback 23 ends the job.
            if (!operateHelper.isConnected()){
                //等待超时，连接异常
                System.out.println("打印机连接异常！");
                operateHelper.callbackPrinterOperateInterface(23); return;
            }
            //若正在检查连接，则等待完成后再继续
            while (operateHelper.isCheckingConnection()){
                //如果要求停止接收返回，则立马停止接收
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777); return;
                }
                //停顿一点时间，等待连接完成
                try {
                    Thread.sleep(10);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            //若串口被占用（通信中）返回
            if (operateHelper.isSerialWorking()) {
                // A busy serial link ends the job with callback 40 instead of waiting.
                System.out.println("打印机串口被占用！");
                operateHelper.callbackPrinterOperateInterface(40); return;
            }

            //如果没打印数据则一直等待
            while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() <= 0){
                //如果要求停止接收返回，则立马停止接收
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777); return;
                }
                // While nothing is queued, progress shows the waiting text, rewritten on each 5 ms
                // poll.
                ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                ixvodorPrinterAsyncProgress.detailMessage = "";
                ixvodorPrinterAsyncProgress.footerMessage = "";
                //检测间隔等待
                try {
                    Thread.sleep(5);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            //需要重发时，一直发送恢复指令
            while (lastResult.responseType == ResponseType.resend)
            {
                //如果要求停止接收返回，则立马停止接收
                if (operateHelper.isStopPrintThread()) {
                    System.out.println("程序请求取消打印操作！");
                    operateHelper.callbackPrinterOperateInterface(777); return;
                }
                //调用恢复命令
                lastResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.restore));
            }
            // Unless the helper hides it, the progress button is refreshed with the current pause
            // state before printing starts.
            if (!operateHelper.isHiddenPrintButton()) ixvodorPrinterAsyncProgress.refreshProgressButton(operateHelper.isPausePrintThread());

            //等待打印，必须一一对应
            for (int i=0;i< operateHelper.getPrintListCount();i++){
                //根据打印数量，生成对应打印数量的数据
                printCountLoop:
                for (int t = 1; t <= operateHelper.getPrintCounts(); t++) {
                    //发送握手指令，获取打印机状态
                    operateShakeHandCommand();

                    // An exit or resnull left by the handshake aborts the whole job with callback
                    // -1.
                    if (lastResult.responseType == ResponseType.exit || lastResult.responseType == ResponseType.resnull)   {
                        if (lastResult.responseType == ResponseType.resnull) System.out.println("打印机无应答！");
                        else System.out.println("打印机请求取消打印操作！");
                        operateHelper.callbackPrinterOperateInterface(-1); return;
                    }
                    //取消打印程序，需要等待上次的命令完成
                    if (operateHelper.isStopPrintThread()) {
                        System.out.println("程序请求取消打印操作！");
                        if (operateHelper.getSendPrintNum() > 0) {
                            operateCancelCommand(); //已发送过打印数据时才发送取消指令
                        }
                        operateHelper.callbackPrinterOperateInterface(777); return;
                    }
                    lastResult.responseType = ResponseType.resend; //必定继续开始执行传输指令

                    // Copies are numbered from 1 across the whole job: with printCounts 3, entry
                    // i=1 and copy t=2 give 5. The number is set before sending, so a retried copy
                    // keeps the same number.
                    operateHelper.setCurrPrintNum((i * operateHelper.getPrintCounts()) + t); //当前试图打印的数量，不一定要成功发送
                    // On the job's last copy with nothing paused, the progress button is hidden;
                    // with 6 copies in all this happens at number 6.
                    if (operateHelper.getPrintListCount() * operateHelper.getPrintCounts() - operateHelper.getCurrPrintNum() <= 0 &&
                            !operateHelper.isPrinterAutoPause() && !operateHelper.isPausePrintThread()) ixvodorPrinterAsyncProgress.hiddenProgressButton(); //最后一张时隐藏进度按钮
                    
                    //如果执行时没数据，则一直等待
                    while (operateHelper.getDotArrayThreadClass().getPrintWaitCount() == 0 ||
                            operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0) {
                        //如果要求停止接收返回，则立马停止接收
                        if (operateHelper.isStopPrintThread()) {
                            System.out.println("程序请求取消打印操作！");
                            if (operateHelper.getSendPrintNum() > 0) {
                                operateCancelCommand(); //已发送过打印数据时才发送取消指令
                            }
                            operateHelper.callbackPrinterOperateInterface(777); return;
                        }
                        //如果生成点阵的线程退出了，则直接返回退出程序
                        if (!operateHelper.getDotArrayThreadClass().isDotArrayThreadRunning()) {
                            // If the dot-array thread has stopped while nothing is queued, the job
                            // ends with -1 rather than waiting further.
                            System.out.println("点阵生成线程已终止，异常退出！");
                            if (operateHelper.getSendPrintNum() > 0) {
                                operateCancelCommand(); //已发送过打印数据时才发送取消指令
                            }
                            operateHelper.callbackPrinterOperateInterface(-1); return;
                        }
                        //没数据时，显示正在处理打印信息
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.waiting);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.waiting);
                        ixvodorPrinterAsyncProgress.detailMessage = "";
                        ixvodorPrinterAsyncProgress.footerMessage = "";
                        //检测间隔等待
                        try {
                            Thread.sleep(5);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // For RFID printers this check fails only when both the RFID strings and the
                    // dot data are empty; otherwise dot data alone decides. Empty content ends the
                    // job with callback 14.
                    if ((operateHelper.isRFIDPrinter()?
                            (operateHelper.getDotArrayThreadClass().getRfidStringList().size() == 0 && operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0):
                            (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size() == 0))) {
                        System.out.println("无打印内容！");
                        if (operateHelper.getSendPrintNum() > 0) {
                            operateCancelCommand(); //已发送过打印数据时才发送取消指令
                        }
                        operateHelper.callbackPrinterOperateInterface(14); return;
                    }
                    System.out.println("======打印第" + operateHelper.getCurrPrintNum() + "张，开始======");
                    if (operateHelper.isPausePrintThread()){
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.pausing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.printed);
                    }else {
                        ixvodorPrinterAsyncProgress.message = operateHelper.showAsyncProcessTitle(ixvodorPrinterOperateHelper.AsyncProcessTitle.printing);
                        ixvodorPrinterAsyncProgress.subMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.preprint);
                    }
                    ixvodorPrinterAsyncProgress.detailMessage = operateHelper.showAsyncProcessMessage(ixvodorPrinterOperateHelper.AsyncProcessMessage.totalCount);
                    ixvodorPrinterAsyncProgress.footerMessage = "";

                    //判断是否有RFID字符串要写入
                    String rfidString = "";if (operateHelper.getDotArrayThreadClass().getRfidStringList().size()>0) rfidString = operateHelper.getDotArrayThreadClass().getRfidStringList().get(0);
                    // The do-while(false) is a block that break can leave: an empty RFID string,
                    // or no bytes to write, skips straight to the dot data.
                    do{
                        if (rfidString.isEmpty()) break; //为空不处理
                        //已确定有RFID打印数据
                        ixvodorPrinterOperateAPI.RFIDStorageLocation storageLocation = ixvodorPrinterOperateAPI.RFIDStorageLocation.epc;
                        // Location and byte type come from the first items of their lists,
                        // defaulting to epc and single_byte when those lists are empty.
                        if (operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size()>0) storageLocation = (ixvodorPrinterOperateAPI.RFIDStorageLocation) operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().get(0);
                        ixvodorPrinterOperateAPI.RFIDStorageByteType byteType = ixvodorPrinterOperateAPI.RFIDStorageByteType.single_byte;
                        if (operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size()>0) byteType = (ixvodorPrinterOperateAPI.RFIDStorageByteType) operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().get(0);
                        //双字节类型必须是十六进制字符串，位数不是2的倍数则补零
                        if (byteType == ixvodorPrinterOperateAPI.RFIDStorageByteType.double_byte){
                            // Double-byte content must be pure hex, and an odd digit count gets a
                            // trailing 0, so ABC becomes ABC0 and then bytes 0xAB, 0xC0. Non-hex
                            // content ends the job with callback 41.
                            if (rfidString.matches("^[A-Fa-f0-9]+$")){
                                if (rfidString.length() % 2 != 0) rfidString += "0"; //奇数位补零
                            }else {
                                System.out.println("RFID内容（" + rfidString + "），不符合双字节类型存储规则！");
                                if (operateHelper.getSendPrintNum() > 0) {
                                    operateCancelCommand(); //已发送过打印数据时才发送取消指令
                                }
                                operateHelper.callbackPrinterOperateInterface(41); return;
                            }
                        }
                        // RFIDLength limits the single-byte path to the first 256 hex characters
                        // of the converted string.
                        int RFIDLength = 0x100; byte[] rfidBytes = null; String dataString;
                        switch (byteType){
                            default:
                                // Single-byte content is turned into a hex string by toHexString,
                                // then cut and packed; an empty result leaves rfidBytes null, and
                                // the block is skipped.
                                dataString = ixvodorPrinterByteHelper.toHexString(rfidString);
                                if (!dataString.isEmpty()){
                                    if (dataString.length()>RFIDLength) dataString = dataString.substring(0, RFIDLength); //最多取256个十六进制字符
                                    rfidBytes = ixvodorPrinterByteHelper.HexString2Bytes(dataString); //装成byte[]数组，后续添加上相关数据
                                }
                                break;
                            case double_byte:
                                // Each pair of hex digits becomes one byte; the digit count is
                                // even here because of the padding above.
                                rfidBytes = new byte[rfidString.length()/2];
                                for (int r=0;r<rfidString.length();r+=2){
                                    char hexStr = rfidString.charAt(r);
                                    char hexStr2 = rfidString.charAt(r+1);
                                    rfidBytes[r/2] = ixvodorPrinterByteHelper.HexStringUnite2Bytes(hexStr, hexStr2);
                                } break;
                        }
                        if (rfidBytes == null) break; //无需写入的代码
                        // An odd byte count is padded with one trailing zero byte, so 3 bytes
                        // become 4.
                        if (rfidBytes.length % 2 != 0) {
                            byte[] tmp = new byte[rfidBytes.length + 1]; //位数不同补零处理
                            System.arraycopy(rfidBytes, 0, tmp, 0, rfidBytes.length);
                            tmp[tmp.length-1] = 0x00; //末尾补0处理
                            rfidBytes = tmp;
                        }
                        ArrayList<byte[]> byteArray = new ArrayList<>();
                        byteArray.add(rfidBytes);

                        //发送数据到打印机中
                        do{
                            // The 1A frame is resent until the reply is not resend.
                            lastResult = parsingResponseByteArray(operate1ACommand(byteArray, storageLocation));
                            //若没数据或串口忙碌，一直发送指令
                        }while (lastResult.responseType == ResponseType.resend);

                        //写入失败则重新打印这一张，不发送点阵数据
                        if (lastResult.responseType == ResponseType.resnull
                                || lastResult.responseType == ResponseType.error
                                || lastResult.responseType == ResponseType.reprint) {
                            // t-- followed by the loop's t++ repeats the same copy from its
                            // handshake, without sending its dots.
                            t--;
                            continue printCountLoop;
                        }

                        lastResult.responseType = ResponseType.resend; //必定继续开始执行传输指令
                    }while (false);

                    //发送数据到打印机中
                    //只需要发送一份给打印机即可
                    ArrayList<ixvodorPrinterByteArrayHelper> dotByteArrayList = operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().get(0);
                    // Only the first queued dot list is used. Every copy of this entry reuses it
                    // until it is removed after the copy loop.
                    if (dotByteArrayList != null && dotByteArrayList.size() > 0) {
                        //获取打印偏移量
                        float labelWidth = 0;
                        // Rectangle element 1 is used for print directions 0 and 2, and element 0
                        // otherwise. It is scaled by CreateD50DotArray.scaleY and rounded by
                        // MathFloat, and the result goes out as labelSize in bytes 11-12 of each
                        // strip frame.
                        if (operateHelper.getPrintDirect() == 0 || operateHelper.getPrintDirect() == 2) labelWidth = ((int[]) operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(i))[1] * CreateD50DotArray.scaleY;
                        else labelWidth = ((int[]) operateHelper.getDotArrayThreadClass().getLabelRectangleList().get(i))[0] * CreateD50DotArray.scaleY;
                        int leftPX = ixvodorPrinterManager.MathFloat(labelWidth);

                        // Set when a strip reply is exit. The remaining strips are still sent and
                        // the copy is counted before the job is cancelled.
                        boolean cancel = false; //表示打印机是否请求退出
                        for (int n = 0; n < dotByteArrayList.size(); n++) {
                            ixvodorPrinterByteArrayHelper dotByteArray = dotByteArrayList.get(n);
                            //剩余待发送的点阵段数
                            int listIndex = dotByteArrayList.size() - n - 1;
                            //打印机接受到数据会返回响应结果，直到发送完成
                            while (lastResult.responseType == ResponseType.resend){
                                // listIndex counts the strips after this one, so a 4-strip label
                                // sends 3, 2, 1, 0; each strip is resent while the reply is
                                // resend.
                                lastResult = parsingResponseByteArray(operate1BCommand(dotByteArray.getByteArray(), listIndex, dotByteArray.getHeight(), leftPX));
                            }

                            //打印机忙碌时一直查询状态
                            while (lastResult.responseType == ResponseType.wait){
                                //调用状态查询命令
                                lastResult = parsingResponseByteArray(operateShakeHand(PrintTaskState.search));
                                // While the printer reports wait, its status is polled; a query
                                // that was not sent counts as still waiting, so polling goes on.
                                if (lastResult.responseType == ResponseType.resend) lastResult.responseType = ResponseType.wait; //查询未发出，继续等待
                            }
                            if (lastResult.responseType == ResponseType.exit) cancel = true;
                            // resnull ends the job at once with -1.
                            if(lastResult.responseType == ResponseType.resnull) {
                                operateHelper.callbackPrinterOperateInterface(-1); return;
                            }
                            // An error or reprint reply stops sending strips, and t-- makes the
                            // copy loop repeat this copy from its handshake.
                            if (lastResult.responseType == ResponseType.resnull
                                    || lastResult.responseType == ResponseType.error
                                    || lastResult.responseType == ResponseType.reprint) {
                                t--;
                                break;
                            }
                            lastResult.responseType = ResponseType.resend; //必定继续开始执行传输指令
                        }

                        //无应答则马上退出
                        if (lastResult.responseType == ResponseType.resnull) {
                            operateHelper.callbackPrinterOperateInterface(-1); return;
                        }
                        // Only a copy whose strips all went through is counted. sendPrintNum uses
                        // the same 1-based numbering as currPrintNum, and callback 999 follows
                        // each counted copy.
                        if (lastResult.responseType != ResponseType.resnull
                                && lastResult.responseType != ResponseType.error
                                && lastResult.responseType != ResponseType.reprint) {
                            //发送完后，才进行打印统计
                            operateHelper.setSendPrintNum((i * operateHelper.getPrintCounts()) + t);

                            System.out.println("======打印第" + operateHelper.getSendPrintNum() + "张，结束======");
                            operateHelper.callbackPrinterOperateInterface(999); //一张打印完成

                            //取消指令放在计数之后，若全部都打印完了，则不发送取消指令
                            if (cancel && operateHelper.getSendPrintNum() < operateHelper.getPrintListCount() * operateHelper.getPrintCounts()){
                                System.out.println("打印机请求取消打印操作！");
                                operateCancelCommand(); //此时计数大于0，发送取消指令
                                operateHelper.callbackPrinterOperateInterface(-1); return;
                            }
                        }
                    }
                }
                //完成后，将已打印内容删除
                if (operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().size()>0) operateHelper.getDotArrayThreadClass().getCurrDotByteArrayList().remove(0);
                // After all copies of an entry, the first dot and RFID list items are dropped and
                // the wait count is lowered by one, so the next entry's data sits at index 0.
                if (operateHelper.getDotArrayThreadClass().getRfidStringList().size()>0) operateHelper.getDotArrayThreadClass().getRfidStringList().remove(0);
                if (operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().size()>0) operateHelper.getDotArrayThreadClass().getRfidStorageByteTypeList().remove(0);
                if (operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().size()>0) operateHelper.getDotArrayThreadClass().getRfidStorageLocationList().remove(0);
                operateHelper.getDotArrayThreadClass().setPrintWaitCount(operateHelper.getDotArrayThreadClass().getPrintWaitCount() - 1); //打印次数 -1
            }
            // Reached only after every entry and copy has gone through; callback 0 closes the job.
            operateHelper.callbackPrinterOperateInterface(0);
            System.out.println("打印操作完成！");
        }catch (Exception e){
            System.out.println("发送打印操作指令异常，原因：" + e.getMessage());
            // Any exception during the job is logged with its message and reported as callback 2.
            operateHelper.callbackPrinterOperateInterface(2);
        }
    }
}
