/*
 * Runs a printer firmware upgrade on its own thread by one of two paths chosen by useOta. run
 * pauses the helper's heartbeat check, splits the firmware into blockCount chunks of blockSize
 * bytes and calls doUpgradeByIAP or doUpgradeByOTA. The IAP path sends framed commands 51 to 56
 * through the helper, checks each reply and reconnects after the mode switch if the printer asks.
 * The OTA path hands each chunk to the BLE link and waits for a write-over callback that clears
 * otaWriting. Both paths take chunks from createByteArray and report progress and failures through
 * the optional callback.
 */
package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;
import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothConnect_BLE;

import java.util.concurrent.TimeUnit;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterUpdateFirmwareInterface;

/**
 * 升级打印机固件
 */
public class ixvodorPrinterUpdateFirmware extends Thread{

    /**
     * Supplies the connection, heartbeat control, frame checksum and stop flag that every step of
     * the upgrade uses.
     */
    private final ixvodorPrinterOperateHelper operateHelper;

    private final byte[] firmwareData;

    private final IPrinterUpdateFirmwareInterface callback;

    /**
     * Chunk size in bytes; it must be positive, since run divides the firmware length by it.
     */
    private final int blockSize;

    /**
     * Number of chunks, computed in run before either path starts; while it is 0, createByteArray
     * returns an empty array for every index.
     */
    private int blockCount = 0;

    /**
     * Captured at construction so that doReConnectPrinter can reopen the same kind of connection
     * with the same parameter.
     */
    private final ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType printerType;
    private final Object connectParam;
    private final boolean useOta; //true-使用OTA升级

    public ixvodorPrinterUpdateFirmware(ixvodorPrinterOperateHelper operateHelper, byte[] firmwareData, IPrinterUpdateFirmwareInterface callback, int blockSize, boolean useOta) {
        this.operateHelper = operateHelper;
        this.firmwareData = firmwareData;
        this.callback = callback;
        this.blockSize = blockSize;
        this.printerType = operateHelper.printerType;
        this.connectParam = operateHelper.attachedObject;
        this.useOta = useOta;
    }

    /**
     * 根据数据块序号获取数据块
     * @param blockIndex 数据块序号
     * @return 返回数据块
     */
    private byte[] createByteArray(int blockIndex) {
        // Indices past the last chunk yield an empty array, which the IAP path sends as the empty
        // packet after a full last chunk. Only the last chunk can be short: with 1000 bytes and a
        // blockSize of 256, blockCount is 4 and index 3 holds 1000 - 768 = 232 bytes.
        byte[] btArray = new byte[0];
        if (blockIndex > blockCount - 1) {
            return btArray;
        }
        int copyLength;
        if (blockIndex == blockCount - 1) {
            // In OTA mode, the last chunk carries four 0xff bytes after its data, so it is 4 bytes
            // longer than the data it copies.
            if (useOta) {
                copyLength = firmwareData.length - blockSize * blockIndex;
                btArray = new byte[copyLength + 4];
                btArray[btArray.length - 4] = (byte)0xff; //表明文件结束标志
                btArray[btArray.length - 3] = (byte)0xff; //表明文件结束标志
                btArray[btArray.length - 2] = (byte)0xff; //表明文件结束标志
                btArray[btArray.length - 1] = (byte)0xff; //表明文件结束标志
            }
            else {
                copyLength = firmwareData.length - blockSize * blockIndex;
                btArray = new byte[copyLength];
            }
        }
        else {
            copyLength = blockSize;
            btArray = new byte[blockSize];
        }
        // Copies from offset blockIndex * blockSize; the four trailing marker bytes lie past
        // copyLength and keep the values set above.
        System.arraycopy(firmwareData, blockIndex * blockSize, btArray, 0, copyLength);
        return btArray;
    }

    /**
     * 升级过程中，重新连接打印机
     * @return 返回是否重连成功
     */
    private boolean doReConnectPrinter() {
        // Closes the link first, then loops with at most three reopen attempts, 2 seconds apart.
        // It returns true as soon as a connection is seen and false once the count reaches zero
        // without one.
        operateHelper.doCloseConnection();
        int maxReConnectCount = 3; //最多重连3次
        while (true) {
            // Waits out any connection attempt still in progress before judging the connection
            // state.
            while (operateHelper.isConnecting()) {
                try {
                    TimeUnit.MILLISECONDS.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (operateHelper.isConnected()) { //连接成功
                //停止心跳检查
                operateHelper.setPausedCheckConnection(true);
                // The heartbeat is paused again because each reopen attempt below unpauses it, and
                // this waits for a running check to finish before upgrade commands resume.
                while (operateHelper.isCheckingConnection()) {
                    try {
                        TimeUnit.MILLISECONDS.sleep(10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
            if (maxReConnectCount <= 0) {
                return false;
            }
            try {
                TimeUnit.MILLISECONDS.sleep(2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            System.out.println("======>升级打印机固件时，执行重连..." + maxReConnectCount);
            operateHelper.doOpenConnection(printerType, connectParam, 1500, true);
            //取消停止心跳检查
            operateHelper.setPausedCheckConnection(false);
            maxReConnectCount--;
        }
    }

    /**
     * 执行使用IAP升级
     * @return 返回是否升级成功
     */
    private boolean doUpgradeByIAP() {
        // Progress runs 0, 1 and 2 for the setup steps, i + 3 after chunk i, blockCount + 4 after
        // command 55, and progressMax = blockCount + 5 after command 56.
        int progressMax = blockCount + 5;
        if (callback != null) {
            callback.OnPrinterUpdateFirmwareProgressEvent(0, progressMax);
        }
        byte[] btArray = operate51Command();
        // Byte 4 of the reply to command 51 decides the next step: 0 means the mode switch failed,
        // 1 means the link must be reopened, and any other value continues.
        if (btArray == null || btArray.length < 5) {
            System.out.println("升级打印机固件失败，打印机无应答！");
            if (callback != null) {
                callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.NoResponse);
            }
            return false;
        }
        if (btArray[4] == (byte)0) {
            System.out.println("升级打印机固件失败，打印机切换模式失败！");
            if (callback != null) {
                callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.SwitchModeFailed);
            }
            return false;
        }
        if (btArray[4] == (byte)1) { //需要重新连接打印机
            if (doReConnectPrinter() == false) {
                System.out.println("升级打印机固件失败，重新连接打印机失败！");
                if (callback != null) {
                    callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.ReConnectFailed);
                }
                return false;
            }
        }
        if (callback != null) {
            callback.OnPrinterUpdateFirmwareProgressEvent(1, progressMax);
        }
        btArray = operate52Command();
        if (btArray == null) {
            System.out.println("升级打印机固件失败，查询BootLoader版本号失败！");
            if (callback != null) {
                callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.NoResponse);
            }
            return false;
        }
        //可以再在这里判断返回的版本号与升级文件是否匹配
        if (callback != null) {
            callback.OnPrinterUpdateFirmwareProgressEvent(2, progressMax);
        }
        btArray = operate53Command();
        // Command 53 succeeds only with a reply of at least 5 bytes whose byte 4 is nonzero; the
        // empty branch simply carries on.
        if (btArray != null && btArray.length >= 5 && btArray[4] != (byte)0) {

        }
        else {
            System.out.println("升级打印机固件失败，请求升级失败！");
            if (callback != null) {
                if (btArray == null) {
                    callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.NoResponse);
                }
                else {
                    callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.Failed);
                }
            }
            return false;
        }
        //发送数据包
        int maxReWriteCount = 3;
        // This is the retry budget per chunk. Because the test uses a post-decrement, a chunk can
        // be tried four times in all: failures at 3, 2 and 1 retry, and a failure at 0 ends the
        // upgrade. The budget resets to 3 after each acknowledged chunk.
        for (int i = 0; i < blockCount; i++) {
            // Checked before each chunk, so a stop request ends the upgrade without any failure
            // event.
            if (operateHelper.isStopUpdatingFirmware()) {
                return false;
            }
            byte[] temp = createByteArray(i);
            btArray = operate54Command(i, temp);
            // A chunk counts as acknowledged only when the reply has at least 7 bytes and byte 6
            // is nonzero; --i followed by continue resends the same index.
            if (btArray == null || btArray.length < 7 || btArray[6] == (byte)0) {
                if ((maxReWriteCount--) <= 0) {
                    System.out.println("升级打印机固件失败，发送数据块" + i + "失败！");
                    if (callback != null) {
                        callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.Failed);
                    }
                    return false;
                }
                --i; //重试发送
                continue;
            }
            maxReWriteCount = 3;
            // When the firmware length is an exact multiple of blockSize, such as 1024 bytes in
            // 256-byte chunks, the last chunk is full. An empty packet with index blockCount then
            // follows it; that packet needs byte 6 to equal exactly 1 and gets at most three
            // tries.
            if (i == blockCount - 1 && temp.length == blockSize) {
                //最后一块刚好满块时
                int nextIndex = i + 1;
                //继续发送一个空包
                temp = createByteArray(nextIndex);
                while (true) {
                    if (maxReWriteCount <= 0) {
                        System.out.println("升级打印机固件失败，发送数据块" + nextIndex + "失败！");
                        if (callback != null) {
                            callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.Failed);
                        }
                        return false;
                    }
                    byte[] temp_recv = operate54Command(nextIndex, temp);
                    if (temp_recv != null && temp_recv.length >= 7 && temp_recv[6] == (byte)1) {
                        break;
                    }
                    maxReWriteCount--;
                }
            }
            //通知进度
            if (callback != null) {
                callback.OnPrinterUpdateFirmwareProgressEvent(i + 3, progressMax);
            }
        }
        // Command 55 follows the last chunk; only a reply of at least 5 bytes with a nonzero byte
        // 4 moves on to command 56.
        btArray = operate55Command();
        if (btArray != null && btArray.length >= 5 && btArray[4] != (byte)0) {
            //通知进度
            if (callback != null) {
                callback.OnPrinterUpdateFirmwareProgressEvent(blockCount + 4, progressMax);
            }
        }
        else {
            System.out.println("升级打印机固件失败，写入数据包失败，或接收应答异常！");
            if (callback != null) {
                if (btArray == null) {
                    callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.NoResponse);
                }
                else {
                    callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.Failed);
                }
            }
            return false;
        }
        btArray = operate56Command();
        // After a successful reply to command 56, the connection is closed before the final
        // progress event, and run then reports success.
        if (btArray != null && btArray.length >= 5 && btArray[4] != (byte)0) {
            //关闭连接
            operateHelper.doCloseConnection();
            //通知进度
            if (callback != null) {
                callback.OnPrinterUpdateFirmwareProgressEvent(progressMax, progressMax);
            }
            return true;
        }
        else {
            System.out.println("升级打印机固件失败，写入数据包失败，或接收应答异常！");
            if (callback != null) {
                if (btArray == null) {
                    callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.NoResponse);
                }
                else {
                    callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.Failed);
                }
            }
            return false;
        }
    }

    /**
     * Written by the BLE write-over callback and polled by the upgrade thread, hence volatile.
     * otaWriting stays true while a write awaits its callback, and otaWriteOk holds that
     * callback's result.
     */
    private volatile boolean otaWriting = false;
    private volatile boolean otaWriteOk = true;
    /**
     * 执行使用BLE OTA升级
     * @return 返回是否升级成功
     */
    private boolean doUpgradeByOTA() {
        // In OTA mode, progress reports the zero-based index of each chunk written, so the loop's
        // last report is blockCount - 1 against a maximum of blockCount.
        int progressMax = blockCount;
        //发送开始指令
        operateHelper.sendOTAMessage(new byte[]{0x00}, true, true);
        otaWriting = false;
        otaWriteOk = true;
        for (int i = 0; i < blockCount; i++) {
            if (operateHelper.isStopUpdatingFirmware()) {
                return false;
            }
            final int index = i;
            //设置写完成回调
            operateHelper.setIBluetoothBLEWriteOTAInterface(new BluetoothConnect_BLE.IBluetoothBLEWriteOTAInterface() {
                @Override
                public void OnWriteOver(boolean success) {
                    otaWriteOk = success;
                    otaWriting = false;
                    if (success == false) {
                        System.out.println("升级打印机OTA固件失败，发送数据块失败！");
                        if (callback != null) {
                            callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.Failed);
                        }
                    }
                    else {
                        //通知进度
                        if (callback != null) {
                            callback.OnPrinterUpdateFirmwareProgressEvent(index, progressMax);
                        }
                    }
                }
            });
            // otaWriting is set before the send, so a callback that arrives at once is not
            // overwritten; the loop then polls every 50 ms until the callback clears the flag.
            byte[] btArray = createByteArray(i);
            //发送数据包
            otaWriting = true;
            operateHelper.sendOTAMessage(btArray, false, true);
            while (otaWriting) {
                try {
                    TimeUnit.MILLISECONDS.sleep(50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A failed write has already fired the failure event inside the callback, so this only
            // returns.
            if (otaWriteOk == false) {
                return false;
            }
        }
        //发送结束指令
        operateHelper.setIBluetoothBLEWriteOTAInterface(new BluetoothConnect_BLE.IBluetoothBLEWriteOTAInterface() {
            @Override
            public void OnWriteOver(boolean success) {
                otaWriteOk = success;
                otaWriting = false;
                if (success == false) {
                    System.out.println("升级打印机OTA固件失败，发送结束指令失败！");
                    if (callback != null) {
                        callback.OnPrinterUpdateFirmwareFailedEvent(IPrinterUpdateFirmwareInterface.UpdateFirmwareStatus.Failed);
                    }
                }
            }
        });
        otaWriting = true;
        operateHelper.sendOTAMessage(new byte[]{0x03}, true, true);
        while (otaWriting) {
            try {
                TimeUnit.MILLISECONDS.sleep(50);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removes the OTA write callback once the end message's result is known.
        operateHelper.setIBluetoothBLEWriteOTAInterface(null);
        return otaWriteOk;
    }
    /**
     * 发送操作51命令-切模式
     * @return 返回打印机应答
     */
    private byte[] operate51Command() {
        // Every command frame starts with 0x66, followed by the total frame length as two
        // little-endian bytes and then the command byte. The checksum from getCheckNum fills the
        // last byte, computed while that slot is still 0. Here byte 4 is a zero parameter, making
        // a 6-byte frame.
        byte[] btArray = new byte[6];
        btArray[0] = (byte) 0x66;
        btArray[1] = (byte) (btArray.length & 0xff);
        btArray[2] = (byte) (btArray.length >> 8 & 0xff);
        btArray[3] = (byte) 0x51;
        btArray[4] = 0;
        btArray[5] = operateHelper.getCheckNum(btArray);
        return operateHelper.sendMessage(btArray, 0, false, 12000);
    }

    /**
     * 发送操作52命令-获取BootLoader版本号
     * @return 返回打印机应答
     */
    private byte[] operate52Command() {
        // This frame has the same header with no payload, so it is 5 bytes long and byte 4 holds
        // the checksum.
        byte[] btArray = new byte[5];
        btArray[0] = (byte) 0x66;
        btArray[1] = (byte) (btArray.length & 0xff);
        btArray[2] = (byte) (btArray.length >> 8 & 0xff);
        btArray[3] = (byte) 0x52;
        btArray[4] = operateHelper.getCheckNum(btArray);
        return operateHelper.sendMessage(btArray, 0, false, 12000);
    }

    /**
     * 发送操作53命令-请求升级
     * @return 返回打印机应答
     */
    private byte[] operate53Command() {
        // The frame is 12 bytes long. Byte 4 is 0x01, byte 5 a checksum of the firmware, byte 6
        // zero, and bytes 7 to 10 the firmware length in little-endian order; for example, 70000 =
        // 0x11170 gives 0x70, 0x11, 0x01, 0x00. Byte 11 holds the frame checksum.
        byte[] btArray = new byte[12];
        btArray[0] = (byte) 0x66;
        btArray[1] = (byte) (btArray.length & 0xff);
        btArray[2] = (byte) (btArray.length >> 8 & 0xff);
        btArray[3] = (byte) 0x53;
        btArray[4] = (byte) 0x01;
        //校正和
        byte[] temp = new byte[firmwareData.length + 1];
        // The firmware checksum is taken over a copy that is one byte longer than the firmware,
        // with a zero last byte.
        System.arraycopy(firmwareData, 0, temp, 0, firmwareData.length);
        btArray[5] = operateHelper.getCheckNum(temp);
        btArray[6] = (byte) 0x00;
        btArray[7] = (byte) (firmwareData.length & 0xff);
        btArray[8] = (byte) (firmwareData.length >> 8 & 0xff);
        btArray[9] = (byte) (firmwareData.length >> 16 & 0xff);
        btArray[10] = (byte) (firmwareData.length >> 24 & 0xff);
        btArray[11] = operateHelper.getCheckNum(btArray);
        return operateHelper.sendMessage(btArray, 0, false, 12000);
    }

    /**
     * 发送操作54命令-发送数据包
     * @return 返回打印机应答
     */
    private byte[] operate54Command(int index, byte[] temp) {
        // The frame is the chunk plus 7 bytes: the header, a 16-bit little-endian chunk index in
        // bytes 4 and 5, the data from byte 6, and the checksum last. A 256-byte chunk gives a
        // length of 263, sent as 0x07, 0x01, and an empty chunk makes a 7-byte frame.
        byte[] btArray = new byte[temp.length + 7];
        btArray[0] = (byte) 0x66;
        btArray[1] = (byte) (btArray.length & 0xff);
        btArray[2] = (byte) (btArray.length >> 8 & 0xff);
        btArray[3] = (byte) 0x54;
        btArray[4] = (byte) (index & 0xff);
        btArray[5] = (byte) (index >> 8 & 0xff);
        if (temp.length > 0) {
            System.arraycopy(temp, 0, btArray, 6, temp.length);
        }
        btArray[btArray.length - 1] = operateHelper.getCheckNum(btArray);
        return operateHelper.sendMessage(btArray, 0, false, 12000);
    }

    /**
     * 发送操作55命令-存储数据包
     * @return 返回打印机应答
     */
    private byte[] operate55Command() {
        byte[] btArray = new byte[5];
        btArray[0] = (byte) 0x66;
        btArray[1] = (byte) (btArray.length & 0xff);
        btArray[2] = (byte) (btArray.length >> 8 & 0xff);
        btArray[3] = (byte) 0x55;
        btArray[4] = operateHelper.getCheckNum(btArray);
        return operateHelper.sendMessage(btArray, 0, false, 12000);
    }

    /**
     * 发送操作56命令-校验和运行
     * @return 返回打印机应答
     */
    private byte[] operate56Command() {
        byte[] btArray = new byte[5];
        btArray[0] = (byte) 0x66;
        btArray[1] = (byte) (btArray.length & 0xff);
        btArray[2] = (byte) (btArray.length >> 8 & 0xff);
        btArray[3] = (byte) 0x56;
        btArray[4] = operateHelper.getCheckNum(btArray);
        return operateHelper.sendMessage(btArray, 0, false, 12000);
    }

    @Override
    public void run() {
        super.run();
        //停止心跳检查
        operateHelper.setPausedCheckConnection(true);
        // After pausing the heartbeat, waits for any running check to end, so no heartbeat
        // exchange runs alongside the upgrade frames.
        while (operateHelper.isCheckingConnection()) {
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.out.println("======>升级固件开始...");
        // The chunk count rounds up, and empty firmware still gets one chunk: 1000 bytes at 256
        // give 4, 1024 bytes give 4, and 0 bytes give 1.
        blockCount = firmwareData.length / blockSize;
        if (blockCount == 0 || firmwareData.length % blockSize > 0) {
            blockCount = blockCount + 1;
        }
        boolean ret;
        if (useOta) {
            ret = doUpgradeByOTA();
        }
        else {
            ret = doUpgradeByIAP();
        }
        // A failure has already been reported by the path that failed, or not at all after a stop
        // request; only success is reported here.
        if (ret == false) {
            return;
        }
        if (callback != null) {
            callback.OnPrinterUpdateFirmwareSuccessEvent();
        }
    }
}
