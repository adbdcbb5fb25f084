package org.minilzo.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.anarres.lzo.LzoDecompressor1x;
import org.anarres.lzo.lzo_uintp;
import org.junit.Test;

/**
 * The dot bands of the 0x1B frames are LZO1X streams: what LZOUtil produces must come back
 * unchanged through an LZO1X decompressor.
 */
public class LZOUtilTest {

    @Test
    public void dotBandRoundTripsThroughLzo1xDecompressor() {
        // a 384-dot-wide band of 40 rows: white margins, a black bar and a checker area
        byte[] band = new byte[48 * 40];
        for (int row = 0; row < 40; row++) {
            for (int col = 0; col < 48; col++) {
                byte value = 0;
                if (col >= 10 && col < 20) value = (byte) 0xFF;
                if (col >= 30 && col < 40) value = (byte) ((row % 2 == 0) ? 0xAA : 0x55);
                band[row * 48 + col] = value;
            }
        }

        byte[] compressed = LZOUtil.lzo1xCompress(band);

        assertTrue("repetitive dot rows must shrink", compressed.length < band.length);
        byte[] restored = new byte[band.length];
        lzo_uintp restoredLength = new lzo_uintp(restored.length);
        new LzoDecompressor1x().decompress(compressed, 0, compressed.length, restored, 0, restoredLength);
        assertArrayEquals(band, java.util.Arrays.copyOf(restored, restoredLength.value));
    }
}
