/*
 * Converts between bytes, byte arrays, hex text, binary text and decoded strings for printer data,
 * and prints byte arrays as space-separated hex to standard output for logging. Every method is
 * static. The only shared state is the read-only hexChars table, which decode and encode use to
 * map each 4-bit nibble to or from one uppercase hex digit. Hex output pads each byte to two
 * digits. Hex input is read two characters per byte, and HexString2Bytes and toStringHex first add
 * a leading zero to odd-length text. Bytes2String and decode fall back to other charsets when the
 * requested one throws.
 */
package com.ixvodor.wewinprinter_utils;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Locale;

/**
 * 字节辅助类，用于打印数据相关操作
 */
public class ixvodorPrinterByteHelper {
    
    /**
     * 字节转二进制字符串
     *
     * @param by 需要转换的字节
     * @return 转换结果，二进制字符串，长度为8的整数倍
     */
    public static String Bytes2Bin(byte by) {
        // The signum 1 makes the byte read as unsigned, so 0xC0 gives 11000000 rather than a
        // negative number.
        BigInteger b = new BigInteger(1, new byte[]{by});
        String result = b.toString(2);

        // toString(2) drops leading zeros, so 0x05 yields 101 and the loop adds 8 - 3 = 5 zeros to
        // give 00000101. Zero yields "0", which becomes 00000000.
        if (result.length() % 8 > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8 - result.length() % 8; ++i) {
                sb.append("0");
            }
            result = sb.toString() + result;
        }
        return result;
    }

    /**
     * 字节数组转十六进制字符串
     *
     * @param aryBytes 需要转换的字节数组
     * @return 转换后的十六进制字符串
     */
    public static String Bytes2HexString(byte[] aryBytes) {
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < aryBytes.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as ff
            // rather than a sign-extended int.
            String strHex = Integer.toHexString(aryBytes[i] & 0xFF);
            // Values below 16 come back as one digit, so 0x0A gives a, then 0a, keeping two
            // characters per byte.
            if (strHex.length() % 2 > 0) {
                strHex = "0" + strHex;
            }
            ret.append(strHex.toUpperCase(Locale.US));
        }
        return ret.toString();
    }

    /**
     * 字节数组转字符串
     *
     * @param aryBytes 需要转换的字节数组
     * @param strEncode 字符串编码
     * @return 转换后的字符串
     */
    public static String Bytes2String(byte[] aryBytes, String strEncode){
        String strResult;
        try {
            // An unknown or unsupported charset name lands in the catch, which decodes with the
            // platform default charset instead.
            strResult = new String(aryBytes, strEncode);
        }catch (Exception e) {
            strResult = new String(aryBytes);
        }
        return strResult;
    }

    /**
     * 十六进制字符串转字节数组
     * <p>
     * 示例：C0或C1等，输出负数（byte）
     *
     * @param strData 需要转换的字符串
     * @return 转换后的字节数组
     */
    public static byte[] HexString2Bytes(String strData) {
        // Null input gives null; an empty string gives an empty array.
        if (strData == null)
            return null;

        String strTemp = strData;
        // Odd-length input gets a leading zero, so "ABC" becomes "0ABC" and yields {0x0A, 0xBC}.
        if (strTemp.length() == 1 || strTemp.length() % 2 > 0)
            strTemp = "0" + strTemp;

        int nLen = strTemp.length() / 2;

        byte[] result = new byte[nLen];

        for (int i = 0; i < nLen; i++) {
            // Each pair is parsed as an int from 0 to 255 and then narrowed, so "C0" gives 192 and
            // then the byte -64. A pair that is not hex throws NumberFormatException out of the
            // method.
            result[i] = Integer.valueOf(strTemp.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        return result;
    }

    /**
     * Integer转HexString
     *
     * @param number 需要转换的Int
     * @return 转换后的字符串
     */
    public static String Integer2HexString(int number){
        // Only the low 16 bits are kept, so 0x12345 gives 2345 and -1 gives ffff. The result is
        // lowercase and padded to an even length, e.g. 0x5 becomes 05.
        String strResult = Integer.toHexString(number & 0xFFFF);
        if (strResult.length() % 2 > 0)
            strResult = "0" + strResult;
        return  strResult;
    }

    /**
     * 合并两个字节数组
     *
     * @param byte_1 字节数组1
     * @param byte_2 字节数组2
     * @return 合并后的字节数组
     */
    public static byte[] byteArrayMerger(byte[] byte_1, byte[] byte_2) {
        // Neither array may be null; the result holds byte_1 followed by byte_2.
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * 字符表
     */
    private static String hexChars = "0123456789ABCDEF";

    /**
     * 16进制字符串转字符串
     *
     * @param str 需要转换的字符串
     * @return 转换后的字符串
     */
    public static String decode(String str) {
        // Reads two characters per byte and uses each character's index in hexChars as its nibble,
        // so "4F" gives 4 << 4 | 15 = 0x4F. The input must have even length, and its digits must
        // be uppercase to be found in hexChars.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            baos.write((hexChars.indexOf(str.charAt(i)) << 4 | hexChars
                    .indexOf(str.charAt(i + 1))));
        }
        String strResult;
        try {
            // UTF-8 is tried first. GB2312, and then the platform default, are reached only if
            // building the string with the earlier charset throws.
            strResult = new String(baos.toByteArray(), "utf-8");
        }catch (Exception e) {
            try {
                strResult = new String(baos.toByteArray(), "GB2312");
            } catch (Exception ex) {
                strResult = new String(baos.toByteArray());
            }
        }
        return  strResult;
    }

    /**
     * 字符串转16进制字符串
     *
     * @param data 需要转换的字符串
     * @return 转换后的字符串
     */
    public static String encode(String data) {
        // getBytes uses the platform default charset. Each byte is split into its high and low
        // nibble, so 'A' (0x41) becomes "41", always in uppercase.
        byte[] bytes = data.getBytes();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(hexChars.charAt((bytes[i] & 0xf0) >> 4));
            sb.append(hexChars.charAt((bytes[i] & 0x0f) >> 0));
        }
        return sb.toString();
    }

    /**
     * 打印16进制字符串
     *
     * @param aryBytes 需要打印的字节数组
     */
    public static void printHexString(byte[] aryBytes) {
        // Null prints nothing. An empty array also prints nothing, not even a newline, because the
        // newline is written only after the last byte.
        if (aryBytes == null)
            return;
        for (int i = 0; i < aryBytes.length; i++) {
            String strHex = Integer.toHexString(aryBytes[i] & 0xFF);
            if (strHex.length() % 2 > 0)
                strHex = "0" + strHex;

            // Every byte, including the last, is followed by a space, and the newline comes after
            // that trailing space.
            System.out.print(strHex.toUpperCase(Locale.US) + " ");

            if (i == aryBytes.length - 1) {
                System.out.print("\n");
            }
        }
    }

    /**
     * 字符串转16进制字符串
     *
     * @param str 需要转换的字符串
     * @return 转换后的字符串
     */
    public static String toHexString(String str) {
        String ret = "";
        for (int i = 0; i < str.length(); i++) {
            // Only the low 8 bits of each UTF-16 char are kept, so 'A' gives 41 and U+4E2D gives
            // 2d; the output is lowercase.
            String strHex = Integer.toHexString(str.charAt(i) & 0xFF);

            if (strHex.length() % 2 > 0)
                strHex = "0" + strHex;

            ret += strHex;
        }
        return ret;
    }

    /**
     * 16进制字符串转I普通字符
     *
     * @param src 需要转换的字符串
     */
    public static String toStringHex(String src) {
        // Odd-length input gets a leading zero before it is split into pairs.
        String result = src;
        if (result.length() % 2 > 0)
            result = "0" + result;
        byte[] baKeyword = new byte[result.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                // A pair that fails to parse is logged and its byte stays 0, and the loop goes on
                // with the next pair.
                baKeyword[i] = (byte) (0xff & Integer.valueOf(result.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // If the UTF-8 decode throws, result keeps the padded hex text rather than decoded
            // text.
            result = new String(baKeyword, "utf-8");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }

    /**
     * 任意两个字符$_hi,$_lo
     * 组合成一个byte，其中 $_hi位于byte的高4位
     * $_lo位于byte的低4位
     *
     * @param byHigh byte高位
     * @param byLow  byte低位
     * @return 合并后的byte， 解析例如 '8','5' = (byte)0x85;
     */
    public static byte uniteBytes(byte byHigh, byte byLow) {
        // Each byte is taken as one ASCII hex digit and parsed with Byte.decode, so '8' gives 8
        // and '5' gives 5. Then 8 << 4 = 0x80, and 0x80 ^ 0x05 = 0x85; XOR acts as OR here because
        // the nibbles do not overlap. A non-hex character throws NumberFormatException.
        byte by0 = Byte.decode("0x" + new String(new byte[]{byHigh})).byteValue();
        by0 = (byte) (by0 << 4);
        byte by1 = Byte.decode("0x" + new String(new byte[]{byLow})).byteValue();
        return (byte) (by0 ^ by1);
    }

    /**
     * 打印带前置内容的16进制字符串
     * <p>
     * 各字节以空格分隔，例如 {0x00, 0x14, 0x30} 打印为"00 14 30"
     */
    public static void printHexString(PrintHexStringIntro printHexStringIntro, byte[] aryBytes) {
        // None prints no prefix. Send or Receive prints the enum name followed by a full-width
        // colon.
        if (printHexStringIntro != PrintHexStringIntro.None) {
            System.out.print(printHexStringIntro.toString() + "：");
        }
        if (aryBytes != null && aryBytes.length > 0) {
            for (int i = 0; i < aryBytes.length; i++) {
                String strHex = Integer.toHexString(aryBytes[i] & 0xFF);
                if (strHex.length() % 2 > 0)
                    strHex = "0" + strHex;

                System.out.print(strHex.toUpperCase(Locale.US) + " ");

                if (i == aryBytes.length - 1) {
                    System.out.print("\n");
                }
            }
        } else {
            // A null or empty array still ends the line, so a printed prefix is always followed by
            // a newline.
            System.out.print("\n");
        }
    }

    /**
     * 两个16进制字符组合成一个byte，cu为高4位，cd为低4位，无法识别的字符按0处理
     */
    public static byte HexStringUnite2Bytes(char cu,char cd) {
        // The first switch sets the high nibble and the second XORs in the low one, so 'c','3'
        // gives 0xC0 ^ 0x03 = 0xC3, returned as the byte -61. A character outside 0-9, a-f and A-F
        // leaves its nibble at 0, so 'x','5' gives 0x05.
        int value = 0;
        switch(cu)
        {
            case '0':
                value = (0 << 4);
                break;
            case '1':
                value = (1 << 4);
                break;
            case '2':
                value = (2 << 4);
                break;
            case '3':
                value = (3 << 4);
                break;
            case '4':
                value = (4 << 4);
                break;
            case '5':
                value = (5 << 4);
                break;
            case '6':
                value = (6 << 4);
                break;
            case '7':
                value = (7 << 4);
                break;
            case '8':
                value = (8 << 4);
                break;
            case '9':
                value = (9 << 4);
                break;
            case 'a':
            case 'A':
                value = (10 << 4);
                break;
            case 'b':
            case 'B':
                value = (11 << 4);
                break;
            case 'c':
            case 'C':
                value = (12 << 4);
                break;
            case 'd':
            case 'D':
                value = (13 << 4);
                break;
            case 'e':
            case 'E':
                value = (14 << 4);
                break;
            case 'f':
            case 'F':
                value = (15 << 4);
                break;
        }
        switch(cd)
        {
            case '0':
                value ^= 0;
                break;
            case '1':
                value ^= 1;
                break;
            case '2':
                value ^= 2;
                break;
            case '3':
                value ^= 3;
                break;
            case '4':
                value ^= 4;
                break;
            case '5':
                value ^= 5;
                break;
            case '6':
                value ^= 6;
                break;
            case '7':
                value ^= 7;
                break;
            case '8':
                value ^= 8;
                break;
            case '9':
                value ^= 9;
                break;
            case 'a':
            case 'A':
                value ^= 10;
                break;
            case 'b':
            case 'B':
                value ^= 11;
                break;
            case 'c':
            case 'C':
                value ^= 12;
                break;
            case 'd':
            case 'D':
                value ^= 13;
                break;
            case 'e':
            case 'E':
                value ^= 14;
                break;
            case 'f':
            case 'F':
                value ^= 15;
                break;
        }

        return (byte)value;
    }

    /**
     * 定义打印16进制字符串前置内容
     */
    public enum PrintHexStringIntro {
        /**
         * Send and Receive are printed by name as the prefix in printHexString; None prints no
         * prefix.
         */
        None, Send, Receive
    }
}
