package com.ixvodor.wewinprinter_utils;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads the family name from the "name" table of a TrueType/OpenType font file.
 */
public class ixvodorPrinterTTFAttributesParser {
    private String fontName = "";

    public String getFontName() {
        return fontName;
    }

    /**
     * Parses the font at path. A missing or unreadable file leaves the name "".
     */
    public void parse(String path) {
        fontName = "";
        if (path == null || path.isEmpty()) {
            return;
        }
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            file.seek(4);
            int numTables = file.readUnsignedShort();
            file.skipBytes(6);
            long nameOffset = -1;
            for (int i = 0; i < numTables; i++) {
                byte[] tag = new byte[4];
                file.readFully(tag);
                file.skipBytes(4);
                long offset = file.readInt() & 0xFFFFFFFFL;
                file.skipBytes(4);
                if ("name".equals(new String(tag, StandardCharsets.US_ASCII))) {
                    nameOffset = offset;
                    break;
                }
            }
            if (nameOffset < 0) {
                return;
            }
            file.seek(nameOffset + 2);
            int count = file.readUnsignedShort();
            int stringOffset = file.readUnsignedShort();
            for (int i = 0; i < count; i++) {
                int platformId = file.readUnsignedShort();
                file.skipBytes(4);
                int nameId = file.readUnsignedShort();
                int length = file.readUnsignedShort();
                int offset = file.readUnsignedShort();
                // nameID 1 is the font family name
                if (nameId != 1) {
                    continue;
                }
                long back = file.getFilePointer();
                byte[] bytes = new byte[length];
                file.seek(nameOffset + stringOffset + offset);
                file.readFully(bytes);
                file.seek(back);
                // platforms 0 and 3 store UTF-16BE, platform 1 single-byte text
                String name = (platformId == 1) ? new String(bytes, StandardCharsets.ISO_8859_1) : new String(bytes, StandardCharsets.UTF_16BE);
                if (!name.trim().isEmpty()) {
                    fontName = name.trim();
                    if (platformId != 1) {
                        return;
                    }
                }
            }
        } catch (Exception e) {
            fontName = "";
        }
    }
}
