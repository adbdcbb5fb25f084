/*
 * Builds and parses the framed packets of the firmware-update exchange. buildFrame wraps a command
 * byte and payload in a frame with 13 bytes of overhead and a byte-sum checksum. parseFrame checks
 * such a frame and returns a copy of its payload. It also stores the frame's command byte in a
 * static field that getCommand reads, so getCommand reflects only the most recently accepted
 * frame, shared by every caller.
 */
package com.example.sdk.update;

public class FrameCodec {
    private static byte command;

    public static byte getCommand() {
        return command;
    }

    public static void setCommand(byte command) {
    }

    public static void writeInt(byte[] sendbuf, int offset, int value) {
        sendbuf[offset] = (byte) (value >> 24);
        sendbuf[offset + 1] = (byte) (value >> 16);
        sendbuf[offset + 2] = (byte) (value >> 8);
        sendbuf[offset + 3] = (byte) value;
    }

    public static byte[] buildFrame(byte command, byte[] body, int len) {
        if (len > body.length)
            return new byte[0];
        byte[] data = new byte[len + 6];
        data[0] = command;
        data[1] = 0x00;
        data[2] = 0x00;
        data[3] = 0x00;
        data[4] = (byte) (len / 256);
        data[5] = (byte) (len % 256);
        for (int i = 0; i < len; i++)
            data[6 + i] = body[i];
        // Frame layout: 0x1B 0x10, inner length (len + 6) big-endian, two zero bytes, command,
        // three zero bytes, len big-endian, payload, checksum; a 2-byte body gives a 15-byte frame
        // with bytes 2-3 = 00 08.
        byte buf[] = new byte[13 + len];
        buf[0] = (byte) 0x1b;
        buf[1] = (byte) 0x10;
        buf[2] = (byte) ((data.length) / 256);
        buf[3] = (byte) ((data.length) % 256);
        for (int i = 0; i < data.length; i++)
            buf[6 + i] = data[i];
        byte check = 0;
        for (int i = 0; i < (len + 12); i++)
            check += buf[i];
        buf[12 + len] = check;
        return buf;
    }

    public static byte[] parseFrame(byte revbuf[]) {
        int len = 0;
        byte[] buf = null;
        if ((revbuf.length < 13) || (revbuf.length > 320) || (revbuf[0] != 0x1B) || (revbuf[1] != 0x10))
            return buf;
        byte check = 0;
        for (int i = 0; i < revbuf.length - 1; i++)
            check += revbuf[i];
        if (check != revbuf[revbuf.length - 1])
            return buf;
        // the payload length is an unsigned big-endian 16-bit value
        len = (revbuf[10] & 0xFF) * 256 + (revbuf[11] & 0xFF);
        if (len > 300 || len > revbuf.length - 13)
            return buf;
        // Set only after every check passes, so a rejected frame leaves the previous command in
        // place.
        command = revbuf[6];
        buf = new byte[len];
        for (int i = 0; i < len; i++)
            buf[i] = revbuf[i + 12];
        return buf;
    }
}
