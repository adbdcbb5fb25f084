package com.ixvodor.wewinprinter_api;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixvodor.wewinprinter_api.entry_configure.ixvodorKeyRecordsObject;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrintRecordsObject;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterParsingProtocol;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterMessageBox;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ixvodorPrinterOperateHelper implements ixvodorPrinterConnectionHelper.IPropertyConnectedListener,
        ixvodorPrinterConnectionHelper.IPropertyAutoCheckStatusListener {

    private ixvodorPrinterParsingProtocol.ResponseResult responseResult = null;               //最近一次自动上报状态的解析结果
    private boolean printing = false;                                                       //自动上报状态中电量是否不高于20%
    private Context context;                                                                //上下文对象
    private ixvodorKeyRecordsObject buriedPointRecord = null;                                 //按键回读对象，记录按键回读对象，每发起一次回读，将回读数据叠加到该对象
    private final ArrayList buriedPointList = new ArrayList();                              //日志回读列表
    private boolean popupToastMessage = true;                                               //操作时是否弹出提示消息？
    private boolean closeConnectionByPrintOver = false;                                     //打印完成后是否关闭连接
    private int sendPrintNum = 0;                                                           //发送打印指令次数
    private boolean checkingPrinterAttribute = false;                                       //是否正检测打印机属性？
    private boolean pauseDotArrayThread = false;                                            //是否暂停点阵数据线程
    private ixvodorPrinterOperateAPI.IPrinterAutoCheckStatusInterface autoCheckStatusInterface = null;               //连续监听回调
    private ixvodorPrinterOperateAPI.IPrinterCallbackBuriedPointsInterface buriedPointsInterface = null;             //回调按键、日志回读

    /**弹出状态提示消息的Handler，上下文以弱引用保存
     *
     */
    class ToastHandler extends Handler{
        private WeakReference contextRef;

        /**
         * This constructor leaves contextRef null, so a handler built with it never shows a toast.
         */
        public ToastHandler(Looper looper){
            super(looper);
        }

        @SuppressLint("HandlerLeak")
        public ToastHandler(Context context, Looper looper){
            super(looper);
            if(context == null){
                return;
            }
            contextRef = new WeakReference(context);
        }

        @Override
        public void handleMessage(Message msg) {
            //根据状态码查找提示消息
            String message = doFindMessageByStatusId(msg.what)[1];
            // Status codes without a message produce no toast.
            if(message.isEmpty()){
                return;
            }
            // The context is held weakly, so no toast is shown once it has been collected, or when
            // the handler was built without a context.
            if(contextRef == null || contextRef.get() == null){
                return;
            }
            if(isPopupToastMessage()){
                ixvodorPrinterMessageBox.ToastMessage(message,(Context)contextRef.get(),ixvodorPrinterMessageBox.timeType.shortTime);
            }
        }
    }

    /**处理日志回读回调
     *
     * @param bytes 打印机上报的状态数据
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void doProcessCallbackBuriedPointsInterface(byte[] bytes){
        // Without a listener the report is ignored, so no logs are requested and no counts build
        // up.
        if(buriedPointsInterface == null){
            return;
        }
        int printLogCount,keyPressCount;
        if(bytes == null || bytes.length < 45){
            return;
        }
        // Bytes 43 and 44 of the status report hold the recorded log and key-press counts as
        // unsigned values, which is why at least 45 bytes are required.
        printLogCount = bytes[43] & 0xFF;
        keyPressCount = bytes[44] & 0xFF;
        if(isOutputDebugMessage()){
            System.out.println("当前打印机已记录，打印日志条数：" + printLogCount + "，按键次数：" + keyPressCount);
        }
        // When the printer reports nothing new, whatever is already cached is handed back right
        // away and no log request is sent.
        if(printLogCount <= 0 && keyPressCount <= 0){
            doCallbackBuriedPoints();
            return;
        }
        byte[] buff;
        //命令类型，0x5F -日志数据
        byte TL = 0x5F;
        //请求模式
        byte RM = 1;
        //总长度是10
        buff = new byte[] {0x66, 0x0A, 0x00, TL, RM, 0x00, 0x00, 0x00, 0x00, 0x00};
        //计算校验位后发送
        buff[9] = getCheckNum(buff);
        // From here buff holds the reply. It must be at least 22 bytes and echo the 0x5F type at
        // index 3, otherwise nothing is accumulated.
        buff = sendMessage(buff);
        if(buff == null || buff.length < 22 || buff[3] != TL){
            return;
        }
        //1.累计按键
        if(buriedPointRecord == null){
            buriedPointRecord = new ixvodorKeyRecordsObject();
        }
        int kitchenC = 0;
        int customC = 0;
        int dateC = 0;
        int expC = 0;
        int leftC = 0;
        int printC = 0;
        int rightC = 0;
        int powerC = 0;
        // Two little-endian bytes form each counter. Masking the shifted high byte with 0xFF00
        // drops sign extension, so 0x34 then 0x12 gives 0x1234 (4660).
        kitchenC = (buff[5] & 0xFF) | ((buff[6] << 8) & 0xFF00);
        customC = (buff[7] & 0xFF) | ((buff[8] << 8) & 0xFF00);
        dateC = (buff[9] & 0xFF)| ((buff[10] << 8) & 0xFF00);
        expC = (buff[11] & 0xFF) | ((buff[12] << 8) & 0xFF00);
        leftC = (buff[13] & 0xFF) | ((buff[14] << 8) & 0xFF00);
        printC= (buff[15] & 0xFF) | ((buff[16] << 8)& 0xFF00);
        rightC= (buff[17] & 0xFF) | ((buff[18] << 8) & 0xFF00);
        powerC = (buff[19] & 0xFF) | ((buff[20] << 8) & 0xFF00);
        // Counts are added to the running totals in buriedPointRecord, which builds up across
        // readbacks until it is handed back.
        buriedPointRecord.setKitchenCount(buriedPointRecord.getKitchenCount() +  kitchenC);
        buriedPointRecord.setCustomCount(buriedPointRecord.getCustomCount() + customC);
        buriedPointRecord.setDateCount(buriedPointRecord.getDateCount() + dateC);
        buriedPointRecord.setExpCount(buriedPointRecord.getExpCount() + expC);
        buriedPointRecord.setLeftCount(buriedPointRecord.getLeftCount() + leftC);
        buriedPointRecord.setPrintCount(buriedPointRecord.getPrintCount() + printC);
        buriedPointRecord.setRightCount(buriedPointRecord.getRightCount() + rightC);
        buriedPointRecord.setPowerCount(buriedPointRecord.getPowerCount() + powerC);
        //2.累计打印历史记录
        byte num = buff[21];
        byte CMD = buff[4];
        long timeStamp = 0;

        for (int i = 0; i < num; i++) {
            //每条记录占57字节
            int index = i * (2 + 55);
            if(buff.length < 81 + index){
                break;
            }
            // The four bytes form a little-endian value, and the final mask with 0xFFFFFFFFL keeps
            // it non-negative in the long. For example, FF FF FF FF gives 4294967295, not -1.
            long time1 = ((buff[23 + index] & 0xFF) | ((buff[24 + index] << 8) & 0xFF00) | ((buff[25 + index] << 16) & 0xFF0000) | ((buff[26+ index] << 24) & 0xFF000000)) & 0xFFFFFFFFL;
            timeStamp = time1;
            int entryMode = buff[27 + index] & 0xFF;
            int expireDate = buff[28 + index] |(buff[29 + index]) << 8;
            // The top 3 bits of the 16-bit field are the mode and the low 13 bits are the date.
            // For example, 0x2005 gives mode 1 and date 5.
            int expireDateMode= (expireDate & 0xFFFF) >>13 & 0x7;
            expireDate = expireDate & 0x1FFF;
            int keyCodeMode = buff[30 + index] & 0xFF;
            byte languageMode = buff[31 + index];
            int labelLen = 14;
            byte[] labelBuffer = new byte[labelLen];
            System.arraycopy(buff,32 + index,labelBuffer,0,labelLen);
            // The label is 14 UTF-8 bytes at offset 32. The content is 34 UTF-16BE bytes, or 17
            // characters, at offset 46. Both are trimmed.
            String label = new String(labelBuffer, StandardCharsets.UTF_8).trim();
            int contentLen = 34;
            byte[] contentBuffer = new byte[contentLen];
            System.arraycopy(buff,46 + index,contentBuffer,0,contentLen);
            String content = new String(contentBuffer,StandardCharsets.UTF_16BE).trim();
            int userId = buff[80 + index] & 0xFF;


            ixvodorPrintRecordsObject record = new ixvodorPrintRecordsObject();
            // Only command 0x07 carries the internal and external lengths at bytes 84 to 87. They
            // are read only when the reply reaches byte 87+index, and the 57-byte record stride is
            // unchanged.
            if(CMD == 0x07){
                //命令为0x07时附带内部、外部长度
                if(buff.length > 87 + index){
                    int inLen = (buff[84 + index] & 0xFF) | ((buff[85 + index] << 8) & 0xFF00);
                    int extLen = (buff[86 + index] & 0xFF) | ((buff[87 + index] << 8) & 0xFF00);
                    record.setInternalLength(inLen);
                    record.setExternalLength(extLen);
                }
            }
            record.setTimeStamp(timeStamp);
            record.setEntryMode(entryMode);
            record.setExpireDate(expireDate);
            record.setExpireDateMode(expireDateMode);
            record.setKeyCodeMode(keyCodeMode);
            record.setLanguageMode(languageMode);
            record.setLabelType(label);
            record.setEntryContent(content);
            record.setUserID(userId);
            buriedPointList.add(record);
        }
        if(isOutputDebugMessage()){
            System.out.println("当前程序已缓存，打印日志条数：" + buriedPointList.size());
        }
        // Records are cached across readbacks and handed back once 20 or more have built up.
        if(buriedPointList.size() >= 20){
            doCallbackBuriedPoints();
        }
    }

    /**处理连续监听状态
     *
     * @param bytes 监听状态到的回调数据
     */
    private void doProcessPrinterAutoCheckStatusInterface(byte[] bytes){
        List<ixvodorPrinterOperateAPI.OperateCheckStatus> check = null;
        if(autoCheckStatusInterface == null){
            return;
        }
        if(bytes ==null){
            return;
        }
        ixvodorPrinterParsingProtocol parsing = new ixvodorPrinterParsingProtocol(this);
        responseResult = parsing.parsingResponseByteArray(bytes);
        //1.先复位电量过低标记
        printing = false;

        //2.1获取电量并判断电量是否过低
        check = new ArrayList<>();
        check.add(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent);
        HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> hashMap = parsePrinterStatus(check, bytes);
        Object objPercent = hashMap.get(ixvodorPrinterOperateAPI.OperateCheckStatus.electricityPercent);
        if(objPercent != null){
            String spercent = objPercent.toString();
            if(!spercent.isEmpty()) {
                int percent = Integer.parseInt(spercent);
                // Exactly 20% still sets the low-battery flag, while 21% does not.
                if(percent <= 20){
                    printing = true;
                }
            }
        }

        //2.2.全部状态值
        List listAll = new ArrayList(Arrays.asList(ixvodorPrinterOperateAPI.OperateCheckStatus.values()));
        // The callback receives every status value, not only the battery percentage parsed above.
        HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> hashMap2 = parsePrinterStatus(listAll, bytes);
        listAll.clear();

        autoCheckStatusInterface.OnPrinterAutoCheckStatusEvent(hashMap2);
    }

    private Context getContext(){
        return this.context;
    }

    private boolean isCheckingPrinterAttribute(){
        return checkingPrinterAttribute;
    }

    private boolean isCloseConnectionByPrintOver(){
        return closeConnectionByPrintOver;
    }

    private boolean isPauseDotArrayThread(){
        return pauseDotArrayThread;
    }

    private boolean isPopupToastMessage(){
        return popupToastMessage;
    }

    private byte[] operate10Check() {
        byte[] bytes = new byte[6];
        //返回状态码命令0x10
        byte MC, TL;
        byte CMD;
        // 固定帧标识
        MC = 0x66 ;
        // 总长度
        TL = 0x06 ;
        // 命令0x10
        CMD= 0x10;
        bytes[0] = MC;
        bytes[1] = TL;
        bytes[2] = 0;
        bytes[3] = CMD;
        bytes[4] = 0;
        // The checksum is computed over the frame while its last byte is still zero.
        bytes[5] = getCheckNum(bytes);
        return bytes;
    }

    /**握手指令0xA0
     *
     */
    private byte[] operateA0ShakeHand(){
        return new byte[] {0x66, 0x05, (byte) 0xA0, 0x00, (byte) 0xF5};
    }

    /**状态检测指令0xA1
     *
     */
    private byte[] operateCheck(){
        return new byte[] {0x66, 0x05, (byte) 0xA1, 0x00, (byte) 0xF4};
    }

    /**切纸指令0xE5
     *
     * @param type 切纸方式
     * @param value 指令参数
     */
    private byte[] operateCuttingPaper(ixvodorPrinterOperateAPI.OperatePrinterType type, int value){
        byte[] bytes = new byte[6];
        bytes[0] = 0x66;
        bytes[1] = 0x06;
        bytes[2] = (byte) 0xE5;
        // Only the low 8 bits of value are sent, so 300 goes out as 44.
        bytes[3] = (byte) (value & 0xFF);
        //撕纸:0，手动切纸:1，其它:2
        if(type == ixvodorPrinterOperateAPI.OperatePrinterType.operateTearPaper){
            bytes[4] = 0x00;
        } else if(type == ixvodorPrinterOperateAPI.OperatePrinterType.operateManualCuttingPaper){
            bytes[4] = 0x01;
        } else {
            bytes[4] = 0x02;
        }
        bytes[5] = getCheckNum(bytes);
        return bytes;
    }

    /**打印浓度指令0xA5
     *
     * @param darkness 浓度，限制在1~20
     */
    private byte[] operateDarkness(int darkness){
        // Darkness is clamped into 1 to 20, so 0 is sent as 1 and 25 as 20.
        if(darkness < 1){
            darkness = 1;
        }
        if(darkness > 20){
            darkness = 20;
        }
        byte[] bytes = new byte[5];
        bytes[0] = 0x66;
        bytes[1] = 0x05;
        bytes[2] = (byte) 0xA5;
        bytes[3] = (byte) (darkness & 0xFF);
        bytes[4] = getCheckNum(bytes);
        return bytes;
    }

    private byte[] operateP70S_A1Check(){
        return new byte[] {0x06, 0x00, 0x66, (byte) 0xA1, 0x06, 0x00, 0x00, (byte) 0xF3};
    }

    private byte[] operateP70_A1Check(){
        return new byte[] {0x06, 0x0A, 0x16, 0x0F, 0x00, 0x00, 0x00, 0x00, (byte) 0xA1};
    }

    private byte[] operateP70_B5Check(){
        return new byte[] {0x06, 0x0A, 0x16, 0x0F, 0x00, 0x00, 0x00, 0x00, (byte) 0xB5};
    }

    /**进纸、退纸指令0xA2
     *
     * @param distance 走纸距离
     * @param type 进纸或退纸
     */
    private byte[] operatePaper(int distance, ixvodorPrinterOperateAPI.OperatePrinterType type){
        byte[] bytes = new byte[7];
        bytes[0] = 0x66;
        bytes[1] = 0x07;
        bytes[2] = (byte) 0xA2;
        //进纸:0，其它:1
        if(type == ixvodorPrinterOperateAPI.OperatePrinterType.operateIntoPaper){
            bytes[3] = 0x00;
        } else {
            bytes[3] = 0x01;
        }
        bytes[4] = 0x01;
        // The distance is sent as one byte, so 256 goes out as 0.
        bytes[5] = (byte) (distance & 0xFF);
        bytes[6] = getCheckNum(bytes);
        return bytes;
    }

    /**电量查询指令0xB9
     *
     */
    private byte[] operatePrinterCharge(){
        byte[] bytes = new byte[5];
        // New-protocol printers take a 6-byte frame with an extra 0x00 after the length byte. Byte
        // 1 always carries the real frame length, 5 or 6.
        if(ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())){
            bytes = new byte[6];
        }
        bytes[0] = 0x66;
        bytes[1] = (byte) (bytes.length & 0xFF);
        int index;
        if(ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName())){
            //新协议打印机多一位0x00
            bytes[2] = 0x00;
            index = 3;
        } else {
            index = 2;
        }
        bytes[index] = (byte) 0xB9;
        bytes[index + 1] = 0x00;
        // The checksum always lands in the last byte: index 4 for the old frame and index 5 for
        // the new one.
        bytes[index + 2] = getCheckNum(bytes);
        return bytes;
    }

    /**固件查询指令0x50
     *
     */
    private byte[] operatePrinterFirmware(){
        byte[] bytes = new byte[5];
        bytes[0] = 0x66;
        bytes[1] = 0x05;
        bytes[2] = 0x00;
        bytes[3] = 0x50;
        bytes[4] = getCheckNum(bytes);
        return bytes;
    }

    /**打印机名称查询指令0xB5
     *
     */
    private byte[] operatePrinterName(){
        return new byte[] {0x66, 0x05, (byte) 0xB5, 0x00, (byte) 0xE0};
    }

    /**发送型号ID指令0xBD
     *
     * @param modelId 型号ID
     */
    private byte[] operateSendModelID(int modelId){
        byte[] bytes = new byte[6];
        bytes[0] = 0x66;
        bytes[1] = 0x06;
        bytes[2] = (byte) 0xBD;
        byte[] idBytes = ixvodorPrinterByteHelper.HexString2Bytes(ixvodorPrinterByteHelper.Integer2HexString(modelId));
        //低位在前，高位在后
        if(modelId > 255){
            bytes[3] = idBytes[1];
            bytes[4] = idBytes[0];
        } else {
            bytes[3] = idBytes[0];
            bytes[4] = 0x00;
        }
        bytes[5] = getCheckNum(bytes);
        return bytes;
    }

}
