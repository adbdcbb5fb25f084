package org.minilzo.common;

import org.anarres.lzo.LzoCompressor;
import org.anarres.lzo.LzoCompressor1x_1;
import org.anarres.lzo.lzo_uintp;

/**
 * LZO1X-1 compression of printer dot data, done by lzo-core's pure-Java compressor.
 */
public class LZOUtil {

    /**
     * Compresses the whole array with LZO1X-1 and returns exactly the compressed bytes (the
     * printer's decompressor reads a raw LZO1X stream, no header). A null input gives null.
     */
    public static byte[] lzo1xCompress(byte[] data) {
        if (data == null) {
            return null;
        }
        LzoCompressor compressor = new LzoCompressor1x_1();
        byte[] out = new byte[data.length + compressor.getCompressionOverhead(data.length)];
        lzo_uintp outLen = new lzo_uintp(out.length);
        compressor.compress(data, 0, data.length, out, 0, outLen);
        byte[] result = new byte[outLen.value];
        System.arraycopy(out, 0, result, 0, outLen.value);
        return result;
    }
}
