/*
 * Decodes a printer's search reply from a raw byte buffer into strings and numbers. toStruct
 * copies slices from fixed offsets and hands each to a private setter. Each setter either builds a
 * String with the platform charset or reads a big-endian short through ByteBuffer. The public
 * getters return the strings trimmed, with null mapped to an empty string. NetworkSearchHelper
 * builds one instance for each datagram it receives.
 */
package com.ixvodor.wewinprinter_connect.network;

import java.nio.ByteBuffer;

public class NetworkResponseData {

    /**
     * Default before parsing; toStruct overwrites it with the first two bytes of the reply.
     */
    private int size = 120;
    private String version = "";
    private String sn = "";
    private String mac = "";
    private String model = "";
    private String ip = "";
    private int port;
    private int type;
    private int res1;

    public NetworkResponseData() {
    }

    /**
     * trim removes every leading and trailing char up to U+0020, which includes the NUL bytes
     * padding the fixed-width fields. So an address filling 13 of the 48 bytes comes back as a
     * 13-character string.
     */
    public String getIp() {
        if (ip == null) return "";
        return ip.trim();
    }

    public String getMac() {
        if (mac == null) return "";
        return mac.trim();
    }

    public String getModel() {
        if (model == null) return "";
        return model.trim();
    }

    public int getPort() {
        return port;
    }

    public int getRes1() {
        return res1;
    }

    public int getSize() {
        return size;
    }

    public String getSn() {
        if (sn == null) return "";
        return sn.trim();
    }

    public int getType() {
        return type;
    }

    public String getVersion(byte[] version) {
        if (this.version == null) return "";
        return this.version.trim();
    }

    private void setIp(byte[] bytes) {
        this.ip = new String(bytes);
    }

    private void setMac(byte[] bytes) {
        this.mac = new String(bytes);
    }

    private void setModel(byte[] bytes) {
        this.model = new String(bytes);
    }

    /**
     * getShort is signed and big-endian: bytes 0x27 0x0F give 9999, and any value above 0x7FFF
     * comes out negative. The type and res1 setters below decode the same way.
     */
    private void setPort(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        this.port = byteBuffer.getShort();
    }

    private void setRes1(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        this.res1 = byteBuffer.getShort();
    }

    private void setSize(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        this.size = byteBuffer.getShort();
    }

    private void setSn(byte[] bytes) {
        this.sn = new String(bytes);
    }

    private void setType(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        this.type = byteBuffer.getShort();
    }

    private void setVersion(byte[] bytes) {
        this.version = new String(bytes);
    }

    /**
     * Layout by byte index: size 0-1, version 2, sn 3-26, mac 27-50, model 51-66, ip 67-114, port
     * 115-116, type 117-118, res1 119-120, so 121 bytes are read. Null input returns all defaults.
     * A shorter array throws inside the try; the exception is caught, fields parsed before the
     * failing one keep their values, and the rest keep their defaults.
     */
    public static NetworkResponseData toStruct(byte[] data) {
        NetworkResponseData result = new NetworkResponseData();
        if (data == null) return result;

        try {
            // 获取size
            result.setSize(new byte[]{data[0], data[1]});
            // 获取version
            result.setVersion(new byte[]{data[2]});
            // 获取sn
            byte[] sn = new byte[24];
            System.arraycopy(data,3,sn,0,24);
            result.setSn(sn);
            // 获取mac
            byte[] mac = new byte[24];
            System.arraycopy(data,27,mac,0,24);
            result.setMac(mac);
            // 获取model
            byte[] model = new byte[16];
            System.arraycopy(data,51,model,0,16);
            result.setModel(model);
            // 获取ip
            byte[] ip = new byte[48];
            System.arraycopy(data,67,ip,0,48);
            result.setIp(ip);
            // 获取port
            byte[] port = new byte[2];
            System.arraycopy(data,115,port,0,2);
            result.setPort(port);
            // 获取type
            byte[] type = new byte[2];
            System.arraycopy(data,117,type,0,2);
            result.setType(type);
            // 获取res1
            byte[] res1 = new byte[2];
            System.arraycopy(data,119,res1,0,2);
            result.setRes1(res1);
        } catch (Exception e) {
            System.out.println("解析数据结构异常，原因："+ e.getMessage());
        }
        return result;
    }
}
