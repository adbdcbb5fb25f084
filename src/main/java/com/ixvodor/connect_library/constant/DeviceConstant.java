/*
 * Defines printer types in three ways with no mapping between them: lower-case string codes,
 * integer ids 1 to 10, and upper-case device-name prefixes.
 */
package com.ixvodor.connect_library.constant;

/**
 * <p>Description : 打印机类型</p>
 */
public final class DeviceConstant {

    /**
     * Several codes are prefixes of others, such as "l1" of "l1a", "l1c" and "l1s", and "s1" of
     * "s1p", "s1d" and "s1s", so any startsWith test has to check the longer codes first. Some
     * names differ from their values: ART is "q1" and L1S_H is "l1h".
     */
    public static final String MINI = "m1";

    public static final String L1 = "l1";
    public static final String AI_YING = "l1a";

    public static final String L1C = "l1c";

    public static final String L1S = "l1s";

    public static final String L1G = "l1g";

    public static final String CS18 = "cs18";

    public static final String C18 = "c18";

    public static final String S2 = "s2";

    public static final String L1E_H = "l1e";

    public static final String ART = "q1";

    public static final String JINGJING = "jingjing";

    public static final String S1P = "s1p";

    public static final String S1 = "s1";
    public static final String S1D = "s1d";

    public static final String S1S = "s1s";

    public static final String E1 = "e1";

    public static final String L1S_H = "l1h";

    public static final int DEVICE_M1 = 1;
    public static final int DEVICE_L1 = 2;
    public static final int DEVICE_CS18 = 3;
    public static final int DEVICE_C18 = 4;
    public static final int DEVICE_SC1 = 5;
    public static final int DEVICE_Q1 = 6;
    public static final int DEVICE_U1 = 7;
    public static final int DEVICE_S1P = 8;

    public static final int DEVICE_E1 = 9;

    public static final int DEVICE_S2 = 10;

    /**
     * 设备名开始字母
     */
    public static final String NAME_PRE_S1P = "S1P";
    public static final String NAME_PRE_S1D = "S1D";
    public static final String NAME_PRE_S1S = "S1S";
    public static final String NAME_PRE_S2 = "S2";
}
