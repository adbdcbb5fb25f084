/*
 * Holds firmware prepared for flashing. splitData records the target address range, the length and
 * a byte-sum checksum, and cuts the image into blocks of up to 256 bytes. PrinterUpdater fills it
 * in start and reads the range, type, checksum, block count and blocks while sending frames 0x03,
 * 0x04 and 0x06. The product, remark and label strings play no part in splitData.
 */
package com.example.sdk.update;

public class UpdateData {

    /**
     * First flash address; with endAddress it forms the range sent in the 0x03 and 0x06 bodies.
     */
    private int startAddress = 0x0000000;
    private int endAddress = 0x0000000;
    private int length = 0; // 升级文件的大小
    private int check = 0; // 校验和
    private byte type = 0x00;// 升级固件的类型
    private String label = "";//标记
    private String product = "";
    private String remark = "";

    private int blockCount = 0; // 256个字节的块的数量
    private byte blocks[][] = null; // 升级固件的内容，转换为二进制数组

    public int getStartAddress() {
        return startAddress;
    }

    public int getEndAddress() {
        return endAddress;
    }

    public int getLength() {
        return length;
    }

    public int getCheck() {
        return check;
    }

    public byte getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    /**
     * endAddress is exclusive (start + length). Always returns 0. indata must hold at least one
     * byte: empty input gives blockCount 0, and writing blocks[blockCount - 1] then throws.
     */
    public int splitData(int startAddr, byte indata[]) {
        int retValue = 0;

        setStartAddress(startAddr);
        setLength(indata.length);
        setEndAddress(startAddr + indata.length);
        // 获取块数
        blockCount = (length % 256) == 0 ? (length / 256) : (length / 256 + 1);
        // 校验和计算
        check = 0;
        // Adds each byte as an unsigned value from 0 to 255 into an int; bytes FF 01 give 256.
        for (int i = 0; i < this.length; i++) {
            int by = indata[i];
            by = by < 0 ? (by + 256) : by;
            this.check += by;
        }
        // 块分配
        blocks = new byte[blockCount][];

        // Every block but the last holds 256 bytes; 600 input bytes give blockCount 3 and blocks
        // of 256, 256 and 88.
        for (int i = 0; i < blockCount-1; i++) {
            blocks[i] = new byte[256];
            for (int j = 0; j < 256; j++) {
                blocks[i][j] = indata[i * 256 + j];
            }
        }
        // The last block is full only when length is a multiple of 256; otherwise it holds length
        // % 256 bytes.
        if ((length) % 256 == 0) {
            blocks[blockCount - 1] = new byte[256];
            for (int j = 0; j < 256; j++) {
                blocks[blockCount - 1][j] = indata[(blockCount - 1) * 256 + j];
            }
        } else {
            blocks[blockCount - 1] = new byte[(length) % 256];
            for (int j = 0; j < (length) % 256; j++) {
                blocks[blockCount - 1][j] = indata[(blockCount - 1) * 256 + j];
            }
        }

        return retValue;
    }

    public void setEndAddress(int endAddress) {
        this.endAddress = endAddress;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    /**
     * Changes only the count, not the blocks array that getBlock reads.
     */
    public void setBlockCount(int blockCount) {
        this.blockCount = blockCount;
    }

    /**
     * Returns the stored block array itself; index must be below the count set by splitData.
     */
    public byte[] getBlock(int index) {
        return blocks[index];
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartAddress(int startAddress) {
        this.startAddress = startAddress;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getProduct() {
        return product;
    }

    public String getRemark() {
        return remark;
    }

    public int getBlockCount() {
        return blockCount;
    }
}
