/*
 * Holds the fields of a printer search request and packs them into the 58-byte big-endian datagram
 * payload that NetworkSearchHelper broadcasts. The caller sets the local IP and port, then calls
 * toArrayByte, which writes the fields in declaration order.
 */
package com.ixvodor.wewinprinter_connect.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 网络搜索请求的数据结构体
 */
public class NetworkRequestData {

    // 固定尺寸为58
    private short size = 58;
    // 版本
    private byte version = 0x10;
    // 本机IP地址
    private byte[] ip =  new byte[48];
    // 本机端口号
    private short port;
    // 保留
    private byte res;
    // 保留
    private int res1;

    /**
     * Returns the backing 48-byte array itself, so changes made through it show up in the next
     * serialization.
     */
    public byte[] getIp() {
        return ip;
    }

    public short getPort() {
        return port;
    }

    public byte getRes() {
        return res;
    }

    public int getRes1() {
        return res1;
    }

    public short getSize() {
        return size;
    }

    public byte getVersion() {
        return version;
    }

    /**
     * Copies the default-charset bytes of the string into the start of the 48-byte buffer. The
     * string must encode to at most 48 bytes or arraycopy throws. Bytes past its end stay as they
     * were, which is zero on a new object.
     */
    public void setIp(String ip) {
        System.arraycopy(ip.getBytes(),0,this.ip,0,ip.getBytes().length);
    }

    public void setPort(short port) {
        this.port = port;
    }

    public void setRes(byte res) {
        this.res = res;
    }

    public void setRes1(int res1) {
        this.res1 = res1;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    /**
     *  数据结构体转字节数组
     * @return 字节数组
     */
    public byte[] toArrayByte() {
        byte[] result = null;
        ByteArrayOutputStream outputStream = null;
        DataOutputStream dataOutputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(outputStream);
            // DataOutputStream writes big-endian, giving 2 + 1 + 48 + 2 + 1 + 4 = 58 bytes, which
            // matches the size field. The order of these writes therefore defines the wire layout.
            dataOutputStream.writeShort(getSize());
            dataOutputStream.writeByte(getVersion());
            dataOutputStream.write(getIp());
            dataOutputStream.writeShort(getPort());
            dataOutputStream.writeByte(getRes());
            dataOutputStream.writeInt(getRes1());
            result = outputStream.toByteArray();
        } catch (IOException e) {
            // When this path runs, result stays null and the method returns null, so callers get
            // either all 58 bytes or null.
            System.out.println("数据流转字节数组异常，原因："+ e.getMessage());
        }finally {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.flush();
                    dataOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
