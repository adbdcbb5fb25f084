/*
 * Stand-in for the label printer, a device that can't be had here: it takes the bytes the app
 * writes to it and answers as the printer does. Own printers speak the framed protocol
 * (0x66, LEN LE16 = whole frame, command, payload, checksum making the frame sum to 0): 0x10
 * handshake/status, 0x1B label bands (LZO1X-compressed 1-bpp rows, byte pairs swapped), 0x1C date
 * and settings, 0x5C-0x5F, 0x61, 0x50/0xF0 queries and firmware 0x51-0x56; also the older
 * board's 1-byte-length frames (0xA7, 0xAE status, 0xAA area, 0xAB rows, 0xAD label end). The
 * third-party family (names jingjing*, l1a*, q1*) takes "10 FF" commands, GS v 0 raster images
 * and, for a firmware update, "1B 10" frames. What it receives is kept: the labels (as dots) and
 * the firmware image. Robolectric's Bluetooth shadows carry the bytes (see StandInPrinters in the
 * tests); nothing here knows about them.
 */
package com.ixvodor.standin.printer;

import org.anarres.lzo.LzoDecompressor1x_safe;
import org.anarres.lzo.LzoTransformer;
import org.anarres.lzo.lzo_uintp;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class StandInPrinter {
    private static final int STATUS_LENGTH = 46;

    private final String name;
    private final String address;
    private final boolean thirdParty;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final List<PrintedLabel> labels = new ArrayList<>();
    private final Map<Integer, byte[]> firmwareBlocks = new TreeMap<>();
    private PrintedLabel open;
    private int darkness = 15;
    private int remainingLabels = 500;
    private boolean shortReplies;

    public StandInPrinter(String name, String address) {
        this.name = name;
        this.address = address;
        String lower = name.toLowerCase(Locale.US);
        thirdParty = lower.startsWith("jingjing") || lower.startsWith("l1a") || lower.startsWith("q1");
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * How the printer is reached: own printers are BLE (service ABF0) except m1* and the l1* not
     * of the l1s/l1h/l1c/l1g/l1e variants, which are classic SPP like the third-party family.
     */
    public boolean overBle() {
        String lower = name.toLowerCase(Locale.US);
        if (thirdParty) {
            return false;
        }
        if (lower.startsWith("l1s") || lower.startsWith("l1h") || lower.startsWith("l1c") || lower.startsWith("l1g") || lower.startsWith("l1e")) {
            return true;
        }
        return !(lower.startsWith("m1") || lower.startsWith("l1"));
    }

    /** A fault: handshake and band frames get a 6-byte "no data" (0x11) answer instead of the status. */
    public synchronized void setShortReplies(boolean shortReplies) {
        this.shortReplies = shortReplies;
    }

    public synchronized List<PrintedLabel> getLabels() {
        return new ArrayList<>(labels);
    }

    /** The firmware image received, blocks joined in their order. */
    public synchronized byte[] getFirmware() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] block : firmwareBlocks.values()) {
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }

    /**
     * Bytes written to the printer (any split). Returns its answers, one array per answer, in the
     * order sent; an incomplete command waits for the rest.
     */
    public synchronized List<byte[]> receive(byte[] data) {
        pending.write(data, 0, data.length);
        List<byte[]> replies = new ArrayList<>();
        byte[] buf = pending.toByteArray();
        int pos = 0;
        while (pos < buf.length) {
            int used = thirdParty ? thirdPartyCommand(buf, pos, replies) : ownFrame(buf, pos, replies);
            if (used == 0) {
                break;
            }
            pos += used;
        }
        pending.reset();
        pending.write(buf, pos, buf.length - pos);
        return replies;
    }

    // ---------------------------------------------------------------- own protocol

    private int ownFrame(byte[] buf, int pos, List<byte[]> replies) {
        if (buf[pos] != 0x66) {
            return 1; // not a frame start: skipped
        }
        if (buf.length - pos < 4) {
            return 0;
        }
        if ((buf[pos + 1] & 0xFF) == 0xAB || (buf[pos + 2] & 0xFF) >= 0xA0) {
            return oldBoardFrame(buf, pos, replies);
        }
        int len = (buf[pos + 1] & 0xFF) | ((buf[pos + 2] & 0xFF) << 8);
        if (len < 5) {
            return 1;
        }
        if (buf.length - pos < len) {
            return 0;
        }
        byte[] frame = new byte[len];
        System.arraycopy(buf, pos, frame, 0, len);
        int sum = 0;
        for (byte b : frame) {
            sum += b;
        }
        if ((sum & 0xFF) != 0) {
            return 1; // bad checksum: resynchronise on the next 0x66
        }
        byte[] reply = answer(frame);
        if (reply != null) {
            replies.add(reply);
        }
        return len;
    }

    /**
     * The older board's frames (e1, s2 names print this way): 0x66, a 1-byte length, the command
     * (0xA0 and up), payload, checksum; the dot data frame is 0x66 0xAB LEN16 rows (no checksum).
     * Answers are 0x66 05 command status(0 = done/ready) checksum.
     */
    private int oldBoardFrame(byte[] buf, int pos, List<byte[]> replies) {
        boolean dots = (buf[pos + 1] & 0xFF) == 0xAB;
        int len = dots ? (buf[pos + 2] & 0xFF) | ((buf[pos + 3] & 0xFF) << 8) : buf[pos + 1] & 0xFF;
        if (len < 4) {
            return 1;
        }
        if (buf.length - pos < len) {
            return 0;
        }
        int command = dots ? 0xAB : buf[pos + 2] & 0xFF;
        if (command == 0xAA && open == null) {
            // print area of the label's next rows: left/8, top LE16, bytes per row, rows LE16
            open = new PrintedLabel(buf[pos + 6] & 0xFF, 0);
        } else if (dots && open != null) {
            open.addRows(buf, pos + 4, len - 4);
        } else if (command == 0xAD && open != null) {
            labels.add(open);
            open = null;
            remainingLabels--;
        }
        if (command != 0xBD) {
            byte[] reply = {0x66, 0x05, (byte) command, 0, 0};
            reply[4] = (byte) -(0x66 + 0x05 + command);
            replies.add(reply);
        }
        return len;
    }

    private byte[] answer(byte[] frame) {
        int command = frame[3] & 0xFF;
        switch (command) {
            case 0x10:
                return shortReplies ? frame(0x11, 0) : status();
            case 0x1B:
                if (shortReplies) {
                    return frame(0x11, 0);
                }
                band(frame);
                return status();
            case 0x1A:
                return status();
            case 0x1C:
                // status 1, language, five deviations, expiry LE16 (13 bits + unit), code mode, date format
                return frame(0x1C, 1, frame.length > 13 ? frame[13] & 0xFF : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            case 0x5F:
                // no key presses and no print records: counters [4..20] zero, record count [21] 0
                return frame(0x5F, new int[18]);
            case 0x50:
                return frame(0x50, bytes("V1.0\0" + name + "\0"));
            case 0xF0:
                byte[] uid = bytes(address.replace(":", ""));
                int[] payload = new int[uid.length + 1];
                payload[0] = uid.length;
                for (int i = 0; i < uid.length; i++) {
                    payload[i + 1] = uid[i];
                }
                return frame(0xF0, payload);
            case 0x51:
                firmwareBlocks.clear();
                return frame(0x51, 2); // 2: switched, same link
            case 0x52:
                return frame(0x52, 1, 1, 0);
            case 0x54:
                int index = (frame[4] & 0xFF) | ((frame[5] & 0xFF) << 8);
                byte[] block = new byte[frame.length - 7];
                System.arraycopy(frame, 6, block, 0, block.length);
                if (block.length > 0) {
                    firmwareBlocks.put(index, block);
                }
                return frame(0x54, frame[4], frame[5], 1);
            default:
                // 0x53, 0x55, 0x56, 0x5C, 0x5D, 0x5E, 0x61 and the rest: accepted
                return frame(command, 1, 0);
        }
    }

    /** One 0x1B band: header [4..16], then the compressed dots up to the checksum. */
    private void band(byte[] frame) {
        int current = (frame[8] & 0xFF) | ((frame[9] & 0xFF) << 8);
        int height = (frame[13] & 0xFF) | ((frame[14] & 0xFF) << 8);
        int blocksLeft = frame[15] & 0xFF;
        darkness = frame[4] & 0x1F;
        byte[] dots = decompress(frame, 17, frame.length - 18, height);
        if (dots == null || height == 0) {
            return;
        }
        // undo the pair swap
        for (int i = 0; i + 1 < dots.length; i += 2) {
            byte b = dots[i];
            dots[i] = dots[i + 1];
            dots[i + 1] = b;
        }
        int rowBytes = dots.length / height;
        if (open == null || open.getIndex() != current || open.getRowBytes() != rowBytes) {
            open = new PrintedLabel(rowBytes, current);
        }
        open.addRows(dots, 0, rowBytes * height);
        if (blocksLeft == 0) {
            labels.add(open);
            open = null;
            remainingLabels--;
        }
    }

    private static byte[] decompress(byte[] in, int offset, int length, int height) {
        byte[] out = new byte[Math.max(height, 1) * 1024];
        lzo_uintp outLen = new lzo_uintp(out.length);
        int code = new LzoDecompressor1x_safe().decompress(in, offset, length, out, 0, outLen);
        if (code != LzoTransformer.LZO_E_OK) {
            return null;
        }
        byte[] result = new byte[outLen.value];
        System.arraycopy(out, 0, result, 0, result.length);
        return result;
    }

    /** The status block (layout in the handshake reply): ready, 203 dpi, protocol 1.0. */
    private byte[] status() {
        int[] p = new int[STATUS_LENGTH - 5];
        p[0] = 0;                 // [4] no error, not busy, not printing
        p[1] = 100;               // [5] battery %
        p[2] = 0;                 // [6] head 203 dpi, no cutter/RFID
        p[3] = darkness;          // [7]
        p[4] = 240;               // [8..9] label height
        p[11] = 1;                // [15] roller 203 dpi
        p[16] = remainingLabels & 0xFF;        // [20..21] remaining count
        p[17] = (remainingLabels >> 8) & 0xFF;
        p[18] = 500 & 0xFF;                    // [22..23] total count
        p[19] = 500 >> 8;
        p[32] = 1;                // [36..37] protocol version 1.0
        return frame(0x10, p);
    }

    private static byte[] frame(int command, int... payload) {
        byte[] frame = new byte[payload.length + 5];
        frame[0] = 0x66;
        frame[1] = (byte) frame.length;
        frame[2] = (byte) (frame.length >> 8);
        frame[3] = (byte) command;
        for (int i = 0; i < payload.length; i++) {
            frame[4 + i] = (byte) payload[i];
        }
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) -sum;
        return frame;
    }

    private static byte[] frame(int command, byte[] payload) {
        int[] p = new int[payload.length];
        for (int i = 0; i < p.length; i++) {
            p[i] = payload[i];
        }
        return frame(command, p);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(Charset.forName("GB2312"));
    }

    // ---------------------------------------------------------------- third-party family

    private int thirdPartyCommand(byte[] buf, int pos, List<byte[]> replies) {
        int left = buf.length - pos;
        int b0 = buf[pos] & 0xFF;
        int b1 = left > 1 ? buf[pos + 1] & 0xFF : -1;
        if (b0 == 0x10 && b1 == 0xFF) {
            if (left < 3) {
                return 0;
            }
            int op = buf[pos + 2] & 0xFF;
            int len = op == 0x20 || op == 0x50 || op == 0xFE || op == 0x70 || op == 0x14 || op == 0xFF ? 4
                    : op == 0x10 || op == 0x12 || op == 0x60 || op == 0xE0 ? 5 : op == 0x13 ? 10 : 3;
            if (left < len) {
                return 0;
            }
            int arg = len > 3 ? buf[pos + 3] & 0xFF : 0;
            if (op == 0x20) {
                String text = arg == 0xF0 ? "SC1-203" : arg == 0xF1 ? "V1.72MH" : arg == 0xF5 ? address : name;
                replies.add(bytes(text));
            } else if (op == 0x50) {
                replies.add(new byte[]{0x00, 100});
            } else if (op == 0x40) {
                replies.add(new byte[]{0x00}); // no fault bit: ready to print
            } else if (op == 0x10) {
                darkness = buf[pos + 4] & 0xFF;
                replies.add(new byte[]{'O', 'K'});
            } else if (op == 0x60) {
                replies.add(new byte[]{0x00, (byte) 240});
            } else if (op == 0xE0) {
                firmwareBlocks.clear(); // into the boot loader
            } else if (op == 0xFF) {
                replies.add(new byte[]{'O', 'K'});
            }
            return len;
        }
        if (b0 == 0x1D && b1 == 0x76) {
            if (left < 8) {
                return 0;
            }
            int rowBytes = (buf[pos + 4] & 0xFF) | ((buf[pos + 5] & 0xFF) << 8);
            int height = (buf[pos + 6] & 0xFF) | ((buf[pos + 7] & 0xFF) << 8);
            if (left < 8 + rowBytes * height) {
                return 0;
            }
            PrintedLabel label = new PrintedLabel(rowBytes, 0);
            label.addRows(buf, pos + 8, rowBytes * height);
            labels.add(label);
            replies.add(new byte[]{(byte) 0xAA});
            return 8 + rowBytes * height;
        }
        if (b0 == 0x1B && b1 == 0x10) {
            if (left < 4) {
                return 0;
            }
            int len = ((buf[pos + 2] & 0xFF) << 8 | (buf[pos + 3] & 0xFF)) + 7;
            if (left < len) {
                return 0;
            }
            byte[] reply = updateFrame(buf, pos, len);
            if (reply != null) {
                replies.add(reply);
            }
            return len;
        }
        if (b0 == 0x1B && b1 == 0x4A) {
            return left < 3 ? 0 : 3;
        }
        if (b0 == 0x1D && b1 == 0x0C) {
            return 2;
        }
        return left < 2 && (b0 == 0x10 || b0 == 0x1B || b0 == 0x1D) ? 0 : 1;
    }

    /** A firmware-update frame: command at [6], payload length BE at [10..11], payload from [12]. */
    private byte[] updateFrame(byte[] buf, int pos, int len) {
        int command = buf[pos + 6] & 0xFF;
        int payloadLen = (buf[pos + 10] & 0xFF) << 8 | (buf[pos + 11] & 0xFF);
        if (command == 0x04 && payloadLen >= 7) {
            int index = (buf[pos + 13] & 0xFF) << 24 | (buf[pos + 14] & 0xFF) << 16 | (buf[pos + 15] & 0xFF) << 8 | (buf[pos + 16] & 0xFF);
            int blockLen = (buf[pos + 17] & 0xFF) << 8 | (buf[pos + 18] & 0xFF);
            byte[] block = new byte[Math.min(blockLen, payloadLen - 7)];
            System.arraycopy(buf, pos + 19, block, 0, block.length);
            firmwareBlocks.put(index, block);
            return updateReply(command);
        }
        if (command == 0x06) {
            int sum = 0;
            for (byte b : getFirmware()) {
                sum += b & 0xFF;
            }
            return updateReply(command, 0, sum >>> 24, sum >>> 16, sum >>> 8, sum);
        }
        if (command == 0x07 || command == 0x77) {
            return null; // runs the new firmware
        }
        return updateReply(command);
    }

    private static byte[] updateReply(int command, int... payload) {
        byte[] frame = new byte[13 + payload.length];
        int inner = payload.length + 6;
        frame[0] = 0x1B;
        frame[1] = 0x10;
        frame[2] = (byte) (inner >> 8);
        frame[3] = (byte) inner;
        frame[6] = (byte) command;
        frame[10] = (byte) (payload.length >> 8);
        frame[11] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) {
            frame[12 + i] = (byte) payload[i];
        }
        byte sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = sum;
        return frame;
    }
}
