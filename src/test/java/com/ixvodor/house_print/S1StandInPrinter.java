package com.ixvodor.house_print;


import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: the stand-in printer with what an S1-series printer adds and the plain stand-in
 * lacks: its firmware query (0x50) answers hardware "V1.0" and a firmware version; each 0x5D
 * word-bitmap block is acknowledged with the package and entry index and status 1; and it keeps
 * print logs and key presses, announced in the status block ([43] logs, [44] key presses) and read
 * out with 0x5F.
 */
public class S1StandInPrinter extends RecordingStandInPrinter {

    private final String firmware;
    private final List<byte[]> logs = new ArrayList<>();
    private int kitchenPresses;

    public S1StandInPrinter(String name, String address, String firmware) {
        super(name, address);
        this.firmware = firmware;
    }

    /** A label printed with the kitchen key, with its start date: time (s), label type, word. */
    public synchronized void addPrintLog(long time, String label, String content) {
        byte[] log = new byte[57];
        for (int i = 0; i < 4; i++) {
            log[i] = (byte) (time >> (8 * i));
        }
        log[4] = 1; // entry mode: with start date
        log[7] = 1; // kitchen key
        byte[] labelBytes = label.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(labelBytes, 0, log, 9, Math.min(14, labelBytes.length));
        byte[] contentBytes = content.getBytes(StandardCharsets.UTF_16BE);
        System.arraycopy(contentBytes, 0, log, 23, Math.min(34, contentBytes.length));
        logs.add(log);
    }

    public synchronized void pressKitchenKey(int times) {
        kitchenPresses += times;
    }

    @Override
    public synchronized List<byte[]> receive(byte[] data) {
        List<byte[]> replies = super.receive(data);
        for (int i = 0; i < replies.size(); i++) {
            byte[] reply = replies.get(i);
            if (reply.length < 4 || reply[0] != 0x66) {
                continue;
            }
            switch (reply[3] & 0xFF) {
                case 0x10:
                    if (reply.length >= 46) {
                        reply[43] = (byte) logs.size();
                        reply[44] = (byte) (kitchenPresses > 0 ? 1 : 0);
                        replies.set(i, ConnectedPrinters.frame(0x10, payload(reply)));
                    }
                    break;
                case 0x50:
                    replies.set(i, ConnectedPrinters.frame(0x50, ("V1.0\0" + firmware + "\0").getBytes(StandardCharsets.US_ASCII)));
                    break;
                case 0x5D:
                    byte[] block = lastFrame(0x5D);
                    replies.set(i, ConnectedPrinters.frame(0x5D, new byte[]{block[4], block[5], 1}));
                    break;
                case 0x5F:
                    replies.set(i, ConnectedPrinters.frame(0x5F, readOut()));
                    break;
                default:
                    break;
            }
        }
        return replies;
    }

    /** 0x5F payload: command 1, eight key counters LE16 (kitchen first), count, a spare byte, then the logs (57 bytes each). */
    private byte[] readOut() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(kitchenPresses & 0xFF);
        out.write(kitchenPresses >> 8);
        out.write(new byte[14], 0, 14);
        out.write(logs.size());
        out.write(0);
        for (byte[] log : logs) {
            out.write(log, 0, log.length);
        }
        out.write(0); // user id of the last log
        logs.clear();
        kitchenPresses = 0;
        return out.toByteArray();
    }

    private byte[] lastFrame(int command) {
        List<byte[]> frames = getFrames(command);
        return frames.get(frames.size() - 1);
    }

    private static byte[] payload(byte[] frame) {
        byte[] payload = new byte[frame.length - 5];
        System.arraycopy(frame, 4, payload, 0, payload.length);
        return payload;
    }
}
