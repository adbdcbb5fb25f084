package com.ixvodor.house_print;

import com.ixvodor.standin.printer.StandInPrinter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: the stand-in printer that also keeps every own-protocol frame the app writes to it
 * (0x66, LEN LE16 = whole frame, command, payload, checksum), whole, however the link splits them.
 */
public class RecordingStandInPrinter extends StandInPrinter {

    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final List<byte[]> frames = new ArrayList<>();

    public RecordingStandInPrinter(String name, String address) {
        super(name, address);
    }

    /** The frames received with this command, in order. */
    public synchronized List<byte[]> getFrames(int command) {
        List<byte[]> result = new ArrayList<>();
        for (byte[] frame : frames) {
            if ((frame[3] & 0xFF) == command) {
                result.add(frame);
            }
        }
        return result;
    }

    @Override
    public synchronized List<byte[]> receive(byte[] data) {
        pending.write(data, 0, data.length);
        byte[] buf = pending.toByteArray();
        int pos = 0;
        while (buf.length - pos >= 4) {
            int len = (buf[pos + 1] & 0xFF) | ((buf[pos + 2] & 0xFF) << 8);
            if (buf[pos] != 0x66 || len < 5) {
                pos++;
                continue;
            }
            if (buf.length - pos < len) {
                break;
            }
            int sum = 0;
            for (int i = pos; i < pos + len; i++) {
                sum += buf[i];
            }
            if ((sum & 0xFF) != 0) {
                pos++;
                continue;
            }
            byte[] frame = new byte[len];
            System.arraycopy(buf, pos, frame, 0, len);
            frames.add(frame);
            pos += len;
        }
        pending.reset();
        pending.write(buf, pos, buf.length - pos);
        return super.receive(data);
    }
}
