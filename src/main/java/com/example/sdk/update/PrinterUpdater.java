/*
 * Drives a firmware update over a PrintPP connection. start picks a flash base address, has
 * UpdateData split the firmware into blocks, and launches UpdateTask on a new thread; that thread
 * calls updateFirmware, which runs flashData and then disconnects. flashData exchanges frames
 * through transact and FrameCodec: a handshake with 0x02, the address range with 0x03, each block
 * with 0x04, checksum verification with 0x06, then a final 0x02 and 0x07 (or 0x77). Progress and
 * outcome reach the Handler as messages 241-244, and each phase's failure returns its own code
 * from 6 to 10.
 */
package com.example.sdk.update;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.sdk.PrintPP;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class PrinterUpdater {
    /**
     * Receives what codes 241 (progress, obj = percent), 242 (failure), 243 (handshake answered)
     * and 244 (finished) from the update thread.
     */
    private Handler handler;
    private PrintPP printer;
    /**
     * Last percent from the block loop; it stays below 100, as traced there.
     */
    private int progress = 0;
    /**
     * Set false by flashData and updateFirmware when a step fails.
     */
    private boolean updating = false;

    private byte[] firmware;
    /**
     * Flash address of the first firmware byte; start overwrites it per printer type.
     */
    private int baseAddress = 0x08008000;

    /**
     * Filled by start on the caller's thread and read by flashData on the update thread.
     */
    private UpdateData updateData = new UpdateData();
    // 1 selects the 0x66 / 0x77 command variants
    private int mode = 0;

    private byte swapNibbles(byte b) {
        int i = b >> 4;
        int j = b & 0x0F;
        return (byte) ((i & j) | ((j | i) << 4));
    }

    /**
     * Each reply goes through FrameCodec.parseFrame before getCommand is tested, because the
     * command byte comes from the static field that parsing sets; testing first would read the
     * previous frame's command.
     */
    private int flashData(UpdateData ud) {
        byte[] revdata = null;
        // Sent raw through portSendCmd without buildFrame, followed by a one-second wait before
        // the reset command.
        printer.portSendCmd(new byte[]{0x10, (byte) 0xFF, (byte) 0xE0, (byte) 0xAA, (byte) 0xAA});
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The fourth byte is a random value from 0 to 254; the reply read right after is
        // discarded.
        byte[] reSetCmd = {0x10, (byte) 0xFF, (byte) 0xFF, (byte) (new Random().nextInt(255) % 256)};
        printer.portSendCmd(reSetCmd);
        printer.read(2000);
        // poll until the printer answers the 0x02 command
        for (int i = 0; i < 10; i++) {
            revdata = sendCommand((byte) 0x02);
            if (revdata == null) {
                updating = false;
                handler.sendEmptyMessage(242);
                return 6;
            }
            revdata = FrameCodec.parseFrame(revdata);
            if (revdata == null) {
                updating = false;
                handler.sendEmptyMessage(242);
                return 6;
            }
            // A reply carrying a different command uses up one of the ten tries; the loop ends
            // either way, and the handshake below follows.
            if (FrameCodec.getCommand() == 0x02) {
                if (PrintPP.logEnabled) {
                    Log.e("UpdatePrinter","the length of  0x02  the revdata is:"+ String.valueOf(revdata.length)+"，the revdata is:"+ toHexString(revdata));
                }

                handler.sendEmptyMessage(243);
                break;
            }

        }
        // Only the reply to this second 0x02 exchange decides whether the update goes on.
        revdata = sendCommand((byte) 0x02);
        if (revdata == null) {
            updating = false;
            return 6;
        }

        revdata = FrameCodec.parseFrame(revdata);
        if (revdata == null) {
            updating = false;
            return 6;
        }

        if (FrameCodec.getCommand() == 0x02) {
            if (PrintPP.logEnabled) {
                Log.e("UpdatePrinter","the length of  0x02  the revdata is:" + String.valueOf(revdata.length)+ "，the revdata is:" + toHexString(revdata));
            }

            // Body for 0x03 and later 0x06: the type byte, then start and end address as
            // big-endian ints. For example, type 0, start 0x08008000 and 600 bytes give 00 08 00
            // 80 00 08 00 82 58.
            byte[] sendbuf = new byte[9];
            sendbuf[0] = ud.getType();
            int startAddr = ud.getStartAddress();
            int endAddr = ud.getEndAddress();

            FrameCodec.writeInt(sendbuf, 1, ud.getStartAddress());
            FrameCodec.writeInt(sendbuf, 5, ud.getEndAddress());

            revdata = transact((byte) 0x03, sendbuf);
            if (revdata == null) {
                if (PrintPP.logEnabled) {
                    Log.e("UpdatePrinter","revdata = sendComm isSuccess = false;");
                }
                updating = false;

                return 7;
            }
            revdata = FrameCodec.parseFrame(revdata);
            if (revdata == null) {
                if (PrintPP.logEnabled) {
                    Log.e("UpdatePrinter","para = DataAnalyze isSuccess = false;");
                }
                updating = false;
                return 7;
            }

            if (PrintPP.logEnabled) {
                Log.e("UpdatePrinter","the length of  0x03  the revdata is:"+ String.valueOf(revdata.length)+"，the revdata is:"+ toHexString(revdata));
            }


            if (FrameCodec.getCommand() == 0x03) {
                byte[] revbuf = null;
                // Block header: type, block index as a big-endian int, block length as two
                // big-endian bytes; an 88-byte last block at index 2 gives 00 00 00 00 02 00 58.
                byte[] blockHeader = new byte[7];
                byte[] binData = null;
                double percent;
                Message msg;
                // The type is written once because every block shares it; the index and length
                // bytes are overwritten on each pass.
                blockHeader[0] = ud.getType();
                for (int i = 0; i < ud.getBlockCount(); i++) {
                    // 块号
                    FrameCodec.writeInt(blockHeader, 1, i);
                    // 块长度
                    binData = ud.getBlock(i);
                    blockHeader[5] = (byte) (binData.length / 256);
                    blockHeader[6] = (byte) (binData.length % 256);

                    byte[] sendData = new byte[blockHeader.length + binData.length];
                    for (int j = 0; j < blockHeader.length; j++) {
                        sendData[j] = blockHeader[j];
                    }
                    for (int j = 0; j < binData.length; j++) {
                        sendData[j + blockHeader.length] = binData[j];
                    }
                    revbuf = transact((byte) 0x04, sendData);
                    // 获取响应 异常处理
                    if (revbuf == null) {
                        updating = false;
                        return 8;
                    }

                    revbuf = FrameCodec.parseFrame(revbuf);
                    if (revbuf == null) {
                        updating = false;
                        return 8;
                    }

                    if (PrintPP.logEnabled) {
                        Log.e("UpdatePrinter","the length of  0x04  the revdata is:" + String.valueOf(revbuf.length)
                                + "，the revdata is:" + toHexString(revbuf));
                    }

                    if (FrameCodec.getCommand() == 0x04) {
                        // The division is done on ints before widening. With 3 blocks the messages
                        // carry 0, 33 and 66, each sent after a block is acknowledged, so 100 is
                        // never posted here.
                        percent = ((i) * 100 / ud.getBlockCount());
                        progress = (int) percent;
                        msg = new Message();
                        msg.what = 241;
                        msg.obj = (int) (percent);
                        handler.sendMessage(msg);
                    } else {

                        handler.sendEmptyMessage(242);
                        updating = false;
                        return 8;
                    }
                }

                // 校验和
                sendbuf[0] = ud.getType();
                // sendbuf is refilled with the same type and range for the 0x06 checksum request.
                FrameCodec.writeInt(sendbuf, 1, ud.getStartAddress());
                FrameCodec.writeInt(sendbuf, 5, ud.getEndAddress());
                revdata = transact((byte) 0x06, sendbuf);
                if (revdata == null) {
                    updating = false;
                    return 9;
                }
                revdata = FrameCodec.parseFrame(revdata);
                if ( revdata == null) {
                    updating = false;
                    return 9;
                }

                if (PrintPP.logEnabled) {
                    Log.e("UpdatePrinter","the length of  0x06  the revdata is:" + String.valueOf(revdata.length)
                            + "，the revdata is:" + toHexString(revdata));
                }

                // The 0x06 reply must start with status byte 0, followed by the printer's 32-bit
                // checksum.
                if (FrameCodec.getCommand() != 0x06 || revdata[0] != 0x00) {

                    handler.sendEmptyMessage(242);
                    updating = false;
                    return 9;
                } else {
                    // Rebuilds that checksum from four unsigned big-endian bytes; 00 01 02 03
                    // gives 66051. The comparison is on int, so it matches the wrapped int sum
                    // held by UpdateData.
                    long receivedCheck = 0;
                    receivedCheck += (long) (revdata[1] < 0 ? (revdata[1] + 256) : revdata[1]) * (long) Math.pow(2, 24);
                    receivedCheck += (long) (revdata[2] < 0 ? (revdata[2] + 256) : revdata[2]) * (long) Math.pow(2, 16);
                    receivedCheck += (long) (revdata[3] < 0 ? (revdata[3] + 256) : revdata[3]) * (long) Math.pow(2, 8);
                    receivedCheck += (long) (revdata[4] < 0 ? (revdata[4] + 256) : revdata[4]);

                    if(ud.getCheck()==(int)receivedCheck){
                        Log.e("UpdatePrinter","the check is success : the ud.getCheck " + ud.getCheck()+ "the rchack is "+(int)receivedCheck);
                        // In mode 1 the extra 0x66 frame is sent; its reply is only logged and
                        // cannot fail the update.
                        if (mode == 1) {
                            revdata = transact((byte) 0x66, sendbuf);
                            if (revdata != null) {
                                revdata = FrameCodec.parseFrame(revdata);
                                if (revdata != null && PrintPP.logEnabled)
                                    Log.e("UpdatePrinter","sendComm((byte) 0x66, sendbuf)" + toHexString(revdata));
                            }
                        }
                        // 跳转
                        revdata = sendCommand((byte) 0x02);
                        if (revdata == null) {
                            updating = false;
                            return 10;
                        }
                        revdata = FrameCodec.parseFrame(revdata);
                        if (revdata == null) {
                            updating = false;
                            return 10;
                        }
                        if (FrameCodec.getCommand() == 0x02) {

                            if (PrintPP.logEnabled) {
                                Log.e("UpdatePrinter","the length of  0x02  the revdata is:" + String.valueOf(revdata.length)
                                        + "，the revdata is:" + toHexString(revdata));
                            }

                        } else {

                            handler.sendEmptyMessage(242);
                            updating = false;
                            return 10;
                        }
                        // The reply to 0x07 or 0x77 is not inspected; 244 is posted regardless.
                        sendCommand(mode == 1 ? (byte) 0x77 : (byte) 0x07);

                        handler.sendEmptyMessage(244);
                        progress=(int)(progress+0.01);

                    }
                    else{
                        Log.e("UpdatePrinter","the check is fail : the ud.getCheck " + ud.getCheck()+ "the rchack is "+(int)receivedCheck);
                        return 9;
                    }
                }
            } else {

                handler.sendEmptyMessage(242);
                updating = false;
                return 7;
            }
        } else {

            handler.sendEmptyMessage(242);
            updating = false;
            return 6;
        }
        return 0;
    }

    /**
     * Runs on the UpdateTask thread and disconnects the printer on success and failure alike,
     * returning flashData's code.
     */
    final int updateFirmware() {
        final int err = flashData(updateData);
        Log.e("UpdatePrinter","the err is"+String.valueOf(err));
        if (err != 0) {
            printer.disconnect();

            updating = false;
            return err;
        }

        printer.disconnect();
        return 0;
    }

    /**
     * Formats each byte as 0x plus two uppercase hex digits and a comma, trailing comma included;
     * {0x0A, 0xFF} gives "0x0A,0xFF,".
     */
    public static String toHexString(byte[] b) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            int v = b[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();

            if (hv.length() == 1) {
                hv = "0" + hv;
            }

            value.append("0x");
            value.append(hv);
            value.append(',');
        }
        return value.toString();
    }

    /**
     * Used for the bare commands 0x02, 0x07 and 0x77, which carry no payload; the printer is
     * flushed first.
     */
    private byte[] sendCommand(byte command) {
        byte[] data = new byte[0];
        printer.flush();
        return transact(command, data);
    }

    /**
     * Resets mode to 0, so a run started here ends with 0x07 rather than 0x77. Printer types
     * containing "H2" get base address 0x01009000, others 0x08008000.
     */
    public void start() {
        String printerType = printer.getPrinterType();
        mode = 0;
        baseAddress = printerType.contains("H2") ? 0x01009000 : 0x08008000;
        // With no firmware nothing happens; otherwise the update runs on its own thread, so start
        // returns at once.
        if (firmware != null) {
            updateData.setProduct("APP ");
            updateData.setRemark("未知");
            updateData.setType((byte) 0);
            if (updateData.splitData(baseAddress, firmware) == 0) {
                new Thread(new UpdateTask(this)).start();
            }
        }
    }

    /**
     * Frames the whole payload, sends it and returns what printer.read(10000) gives; callers treat
     * null as a failed step. Only the 0x03 address command gets a two-second pause before reading.
     */
    private byte[] transact(byte command, byte[] rdata) {
        byte buf[] = FrameCodec.buildFrame(command, rdata, rdata.length);
        printer.portSendCmd(buf);
        if(command==0x03){
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return printer.read(10000);
    }

    /**
     * Reads the whole file into an array sized from File.length(). A missing file makes
     * FileInputStream throw, which is caught and yields null. A failing close returns null from
     * the finally block, overriding the array returned by the try.
     */
    public byte[] readFile(String filename) {
        File file = new File(filename);
        long fileSize = file.length();
        // 创建输入流对象
        InputStream inputStream = null;
        int byteread = (int) fileSize;
        byte[] tempbytes = new byte[byteread];
        byte[] totalBytes = new byte[(int) file.length()];
        // 记录总数据量
        int offset = 0;
        int count = 0;
        try {
            inputStream = new FileInputStream(filename);
            // Each read fills tempbytes from index 0 and is copied in at offset, so short reads
            // accumulate in order until the expected size or end of stream.
            while (offset < byteread && (count = inputStream.read(tempbytes, 0, byteread - offset)) != -1) {
                System.arraycopy(tempbytes, 0, totalBytes, offset, count);
                offset += count;
            }

            return totalBytes;
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                    inputStream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }

            }
        }
        return null;

    }

    /**
     * Only stores the references; nothing is sent until start.
     */
    public PrinterUpdater(PrintPP printerUtil, byte[] firmware, Handler handler) {

        this.firmware = firmware;
        this.handler = handler;
        this.printer = printerUtil;
    }
}
