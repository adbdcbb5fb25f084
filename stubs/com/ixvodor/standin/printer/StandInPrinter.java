/*
 * Stand-in for the label printer, a device that can't be had here: it takes the bytes the app
 * writes to it and answers as the printer of that name does. Own printers speak the framed
 * protocol (0x66, LEN LE16 = whole frame, command, payload, checksum making the frame sum to 0):
 * 0x10 handshake/status (the loaded label's type name at [20..33]; p30*: the A0 status, counts), 0x1B
 * label bands (LZO1X-compressed 1-bpp rows, byte pairs swapped), 0x1C date and settings, word
 * lists 0x5C/0x5D, expiry days 0x5E, print logs 0x5F, 0x61, 0x50 firmware version, 0xF0 and
 * firmware 0x51-0x56; also the older board's 1-byte-length frames (0xA0 handshake, 0xA7, 0xAE
 * status, 0xAA area, 0xAB rows, 0xAD label end). The third-party family (names jingjing*, l1a*,
 * q1*) takes "10 FF" commands, GS v 0 raster images (after 10 FF 71: the background image) and,
 * for a firmware update, "1B 10" frames; an image printed is answered after the feed that follows
 * it: 0xAA after fed dot lines (1B 4A), and after a feed to the label gap (1D 0C) "OK" from a
 * jingjing, 0xAA from the others. It keeps what it is told (labels as dots, word lists,
 * expiry days, clock and date format, date mode, background, firmware image) and logs each label
 * printed with one of its keys, as an S1-series printer does. Robolectric's Bluetooth shadows
 * carry the bytes (see StandInPrinters in the tests); nothing here knows about them.
 */
package com.ixvodor.standin.printer;

import org.anarres.lzo.LzoDecompressor1x_safe;
import org.anarres.lzo.LzoTransformer;
import org.anarres.lzo.lzo_uintp;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class StandInPrinter {
    private static final int STATUS_LENGTH = 46;

    /** Key codes of the print logs (the SDK's KeyCodeMode). */
    public static final int KITCHEN_KEY = 1;
    public static final int CUSTOM_KEY = 2;

    private final String name;
    private final String address;
    private final boolean thirdParty;
    private final boolean jingjing;
    private final boolean p30;
    private final boolean s2;
    private final String firmware;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final List<PrintedLabel> labels = new ArrayList<>();
    private final Map<Integer, byte[]> firmwareBlocks = new TreeMap<>();
    /** Word lists by package: entry index to its word (empty when the old 0x5D frame carried none). */
    private final Map<Integer, Map<Integer, Entry>> words = new TreeMap<>();
    private final List<int[]> expiryDays = new ArrayList<>();
    private final List<byte[]> logs = new ArrayList<>();
    private final int[] keyPresses = new int[8];
    private PrintedLabel open;
    private PrintedLabel background;
    private boolean nextImageIsBackground;
    /** An image printed (third-party family) whose answer waits for the feed after it. */
    private boolean printedUnanswered;
    private String loadedLabel;
    private int darkness = 15;
    private int remainingLabels = 500;
    private int language;
    private int dateFormat;
    private int dateMode = -1;
    /** The clock the app set (0x1C), as the local time then, and when it was set. */
    private long clockMillis;
    private long clockSetAt;
    private int wordMode;
    private boolean shortReplies;

    /** A printer with the firmware its family ships with. */
    public StandInPrinter(String name, String address) {
        this(name, address, null);
    }

    /** A printer running this firmware version (as its 0x50 / 10 FF 20 F1 query answers). */
    public StandInPrinter(String name, String address, String firmware) {
        this.name = name;
        this.address = address;
        String lower = name.toLowerCase(Locale.US);
        jingjing = lower.startsWith("jingjing");
        thirdParty = jingjing || lower.startsWith("l1a") || lower.startsWith("q1");
        p30 = lower.startsWith("p30");
        s2 = lower.startsWith("s2");
        // the S2's screen is landscape: its words go unturned and whole, with their text (mode 6)
        wordMode = s2 ? 6 : 0;
        this.firmware = firmware != null ? firmware : thirdParty ? "V1.72MH" : "V1.0_240131.1";
        // the label roll it comes with: continuous paper for the l1/m1/e1 printers, else a gap label
        loadedLabel = lower.startsWith("l1") || lower.startsWith("m1") || lower.startsWith("e1") ? "LC-15A" : "30X15";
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

    /** A fault: every own-protocol command gets a 6-byte "no data" (0x11) answer. */
    public synchronized void setShortReplies(boolean shortReplies) {
        this.shortReplies = shortReplies;
    }

    /** A person puts another label roll in: its type name as the status reports it. */
    public synchronized void loadLabel(String typeName) {
        loadedLabel = typeName;
    }

    public synchronized String getLoadedLabel() {
        return loadedLabel;
    }

    public synchronized List<PrintedLabel> getLabels() {
        return new ArrayList<>(labels);
    }

    /** The darkness of the last label printed (or set). */
    public synchronized int getDarkness() {
        return darkness;
    }

    /** The background image stored in flash (third-party family), or null. */
    public synchronized PrintedLabel getBackground() {
        return background;
    }

    /** The date display mode set (third-party family), -1 when none. */
    public synchronized int getDateMode() {
        return dateMode;
    }

    /** The word list of a package: entry index to its word ("" when the frame carried none). */
    public synchronized Map<Integer, String> getWords(int packageIndex) {
        Map<Integer, String> result = new TreeMap<>();
        Map<Integer, Entry> entries = words.get(packageIndex);
        if (entries != null) {
            for (Map.Entry<Integer, Entry> e : entries.entrySet()) {
                result.put(e.getKey(), e.getValue().word);
            }
        }
        return result;
    }

    /** The expiry-days list: {value, unit} each (unit as the SDK's ExpireDateMode). */
    public synchronized List<int[]> getExpiryDays() {
        return new ArrayList<>(expiryDays);
    }

    /** When the app last set the clock (0x1C), in ms; 0 when never. */
    public synchronized long getClockSetAt() {
        return clockSetAt;
    }

    /**
     * A person presses a key on the printer (KITCHEN_KEY, CUSTOM_KEY): it prints word entryIndex
     * of that key's list (package key - 1; its print image, a blank label when the list has no
     * such word) on the loaded label with its clock's date, and logs the print and the key press
     * for the app to read out (0x5F).
     */
    public synchronized void printWithKey(int key, int entryIndex) {
        Map<Integer, Entry> entries = words.get(key - 1);
        Entry entry = entries != null && entries.get(entryIndex) != null ? entries.get(entryIndex) : new Entry(1, "");
        // the clock runs on from the local time the app set (never set: the local time now); the
        // log carries it as seconds since 1970 UTC
        long utc = clockSetAt == 0 ? System.currentTimeMillis()
                : clockMillis - TimeZone.getDefault().getOffset(clockMillis) + (System.currentTimeMillis() - clockSetAt);
        long seconds = utc / 1000;
        byte[] log = new byte[57];
        for (int i = 0; i < 4; i++) {
            log[i] = (byte) (seconds >> (8 * i));
        }
        log[4] = (byte) entry.mode;
        log[7] = (byte) key;
        byte[] label = loadedLabel.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(label, 0, log, 9, Math.min(14, label.length));
        byte[] word = entry.word.getBytes(StandardCharsets.UTF_16BE);
        System.arraycopy(word, 0, log, 23, Math.min(34, word.length));
        logs.add(log);
        keyPresses[key - 1]++;
        labels.add(entry.image != null ? entry.image : new PrintedLabel(0, 0));
        remainingLabels--;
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
        // 0xAB after the start is the older board's dot data, unless it is the low length byte of a
        // whole own frame (its bytes sum to 0)
        if ((buf[pos + 1] & 0xFF) == 0xAB && !wholeOwnFrame(buf, pos) || (buf[pos + 2] & 0xFF) >= 0xA0) {
            return oldBoardFrame(buf, pos, replies);
        }
        int len = (buf[pos + 1] & 0xFF) | ((buf[pos + 2] & 0xFF) << 8);
        if (len < 5) {
            return 1;
        }
        if (buf.length - pos < len) {
            return 0;
        }
        if (!wholeOwnFrame(buf, pos)) {
            return 1; // bad checksum: resynchronise on the next 0x66
        }
        byte[] frame = new byte[len];
        System.arraycopy(buf, pos, frame, 0, len);
        byte[] reply = answer(frame);
        if (reply != null) {
            replies.add(reply);
        }
        return len;
    }

    private static boolean wholeOwnFrame(byte[] buf, int pos) {
        int len = (buf[pos + 1] & 0xFF) | ((buf[pos + 2] & 0xFF) << 8);
        if (buf.length - pos < len) {
            return false;
        }
        int sum = 0;
        for (int i = pos; i < pos + len; i++) {
            sum += buf[i];
        }
        return (sum & 0xFF) == 0;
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
        if (command == 0xA0 && p30) {
            // the p30 handshake answers its status: [5] 0xFF (no label name), label counts
            // [20..23], charging [24], battery [25]
            byte[] reply = new byte[28];
            reply[0] = 0x66;
            reply[1] = (byte) reply.length;
            reply[2] = (byte) command;
            reply[5] = (byte) 0xFF;
            reply[20] = (byte) remainingLabels;
            reply[21] = (byte) (remainingLabels >> 8);
            reply[22] = (byte) (500 & 0xFF);
            reply[23] = (byte) (500 >> 8);
            reply[25] = 100;
            replies.add(sealed(reply));
        } else if (command != 0xBD) {
            replies.add(sealed(new byte[]{0x66, 0x05, (byte) command, 0, 0}));
        }
        return len;
    }

    private byte[] answer(byte[] frame) {
        int command = frame[3] & 0xFF;
        if (shortReplies) {
            return frame(0x11, 0);
        }
        switch (command) {
            case 0x10:
                return status();
            case 0x1B:
                band(frame);
                return status();
            case 0x1A:
                return status();
            case 0x1C:
                return settings(frame);
            case 0x5C:
                // package, count, user id LE32, mode: a new list; the answer names the word mode,
                // the one asked for (an S2 keeps its own)
                words.put(frame[4] & 0xFF, new TreeMap<>());
                if (!s2) {
                    wordMode = frame.length > 11 ? frame[10] & 0xFF : 0;
                }
                return frame(0x5C, 1, wordMode);
            case 0x5D:
                word(frame);
                return frame(0x5D, frame[4], frame[5], 1);
            case 0x5E:
                // count LE16, then value (13 bits) and unit (top 3 bits) LE16 each
                expiryDays.clear();
                int count = (frame[4] & 0xFF) | ((frame[5] & 0xFF) << 8);
                for (int i = 0; i < count && 8 + 2 * i < frame.length; i++) {
                    int day = (frame[6 + 2 * i] & 0xFF) | ((frame[7 + 2 * i] & 0xFF) << 8);
                    expiryDays.add(new int[]{day & 0x1FFF, day >> 13});
                }
                return frame(0x5E, 1, 0);
            case 0x5F:
                return frame(0x5F, readOutLogs());
            case 0x50:
                return frame(0x50, bytes("V1.0\0" + firmware + "\0"));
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
                // 0x53, 0x55, 0x56, 0x61 and the rest: accepted
                return frame(command, 1, 0);
        }
    }

    /**
     * 0x1C: week, month, day, year-2000, hour, minute, second, 12 h, mode, language, date format.
     * The answer: status 1, language, five deviations, expiry LE16 (13 bits + unit), word mode,
     * date format.
     */
    private byte[] settings(byte[] frame) {
        Calendar clock = Calendar.getInstance();
        clock.clear();
        clock.set(2000 + (frame[7] & 0xFF), (frame[5] & 0xFF) - 1, frame[6] & 0xFF, frame[8] & 0xFF, frame[9] & 0xFF, frame[10] & 0xFF);
        clockMillis = clock.getTimeInMillis() + clock.getTimeZone().getOffset(clock.getTimeInMillis());
        clockSetAt = System.currentTimeMillis();
        if (frame.length == 17) {
            language = frame[13] & 0xFF;
            dateFormat = frame[14] & 0xFF;
        }
        int expiry = expiryDays.isEmpty() ? 0 : expiryDays.get(0)[0] | (expiryDays.get(0)[1] << 13);
        return frame(0x1C, 1, language, 0, 0, 0, 0, 0, expiry & 0xFF, expiry >> 8, wordMode, dateFormat);
    }

    /**
     * One 0x5D block of a word (package [4], entry [5], display 0/2 or print 1 [6]); the new frame
     * (word mode other than 0) also carries the word itself. The print image's blocks are kept.
     */
    private void word(byte[] frame) {
        Map<Integer, Entry> entries = words.get(frame[4] & 0xFF);
        boolean newFrame = wordMode != 0;
        int start = newFrame ? 55 : 16;
        if (entries == null || frame.length <= start + 1) {
            return;
        }
        int index = frame[5] & 0xFF;
        Entry entry = entries.get(index);
        if (entry == null) {
            String word = newFrame ? new String(frame, 17, 34, StandardCharsets.UTF_16BE).replace("\0", "").trim() : "";
            entry = new Entry(frame[newFrame ? 9 : 7] & 0xFF, word);
            entries.put(index, entry);
        }
        int height = newFrame ? (frame[12] & 0xFF) | ((frame[13] & 0xFF) << 8) : frame[9] & 0xFF;
        byte[] rows = frame[6] == 1 && height > 0 ? decompress(frame, start, frame.length - 1 - start, height) : null;
        if (rows != null && rows.length >= height) {
            if (entry.image == null) {
                entry.image = new PrintedLabel(rows.length / height, 0);
            }
            entry.image.addRows(rows, 0, rows.length / height * height);
        }
    }

    /** 0x5F payload: command 1, eight key counters LE16, log count, a spare byte, the logs (57 bytes each), user id. */
    private byte[] readOutLogs() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        for (int i = 0; i < keyPresses.length; i++) {
            out.write(keyPresses[i] & 0xFF);
            out.write(keyPresses[i] >> 8);
            keyPresses[i] = 0;
        }
        out.write(logs.size());
        out.write(0);
        for (byte[] log : logs) {
            out.write(log, 0, log.length);
        }
        out.write(0);
        logs.clear();
        return out.toByteArray();
    }

    /** A word the app wrote into the printer: its entry mode (with or without dates), text and print image. */
    private static final class Entry {
        final int mode;
        final String word;
        PrintedLabel image;

        Entry(int mode, String word) {
            this.mode = mode;
            this.word = word;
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

    /**
     * The status block (layout in the handshake reply): ready, 203 dpi, protocol 1.0, the loaded
     * label's type name at [20..33] (a p30 answers its A0 handshake instead, with the counts), the
     * print logs and key presses waiting at [43]/[44].
     */
    private byte[] status() {
        int[] p = new int[STATUS_LENGTH - 5];
        p[0] = 0;                 // [4] no error, not busy, not printing
        p[1] = 100;               // [5] battery %
        p[2] = 0;                 // [6] head 203 dpi, no cutter/RFID
        p[3] = darkness;          // [7]
        p[4] = 240;               // [8..9] label height
        p[11] = 1;                // [15] roller 203 dpi
        byte[] label = loadedLabel.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < Math.min(14, label.length); i++) {
            p[16 + i] = label[i];              // [20..33] label type name
        }
        p[32] = 1;                // [36..37] protocol version 1.0
        p[39] = Math.min(logs.size(), 255);        // [43] print logs
        int presses = 0;
        for (int n : keyPresses) {
            presses += n;
        }
        p[40] = Math.min(presses, 255);            // [44] key presses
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
        return sealed(frame);
    }

    /** Sets the last byte so that the frame's bytes sum to 0 (own and older-board frames). */
    private static byte[] sealed(byte[] frame) {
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
            // 10 FF 71/72: the images that follow go to flash as the background
            nextImageIsBackground = op == 0x71 || op == 0x72;
            if (nextImageIsBackground) {
                background = null;
            }
            if (op == 0x20) {
                String text = arg == 0xF0 ? "SC1-203" : arg == 0xF1 ? firmware : arg == 0xF5 ? address : name;
                replies.add(bytes(text));
            } else if (op == 0x50) {
                replies.add(new byte[]{0x00, 100});
            } else if (op == 0x40) {
                replies.add(new byte[]{0x00}); // no fault bit: ready to print
            } else if (op == 0x14) {
                dateMode = arg;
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
            if (nextImageIsBackground) {
                // stored in parts of some rows each
                if (background == null) {
                    background = new PrintedLabel(rowBytes, 0);
                }
                background.addRows(buf, pos + 8, rowBytes * height);
                return 8 + rowBytes * height;
            }
            PrintedLabel label = new PrintedLabel(rowBytes, 0);
            label.addRows(buf, pos + 8, rowBytes * height);
            labels.add(label);
            // answered once the paper has moved on past it (the feed that follows)
            printedUnanswered = true;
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
            if (left < 3) {
                return 0;
            }
            // fed n dot lines after an image: the print is done (0xAA)
            if (printedUnanswered) {
                replies.add(new byte[]{(byte) 0xAA});
                printedUnanswered = false;
            }
            return 3;
        }
        if (b0 == 0x1D && b1 == 0x0C) {
            // fed to the next label's gap after an image: the label is done, which a jingjing
            // answers with "OK" and the l1a/q1 printers with 0xAA
            if (printedUnanswered) {
                replies.add(jingjing ? new byte[]{'O', 'K'} : new byte[]{(byte) 0xAA});
                printedUnanswered = false;
            }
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
