/*
 * Distinct integer request codes, kept together so callers can tell one request's result from
 * another's.
 */
package com.ixvodor.utils_lib;

public class RequestCodeUtil {

    public static final int BORDER=1017;
    public static final int TEMPLATE=1018;
    public static final int STICKER=1019;
    public static final int FONT=1020;
    public static final int MATERIAL=6231;
    public static final int REQUEST_CODE_SCAN_ONE=1418;

}
