/*
 * Decides whether a device name belongs to a supported printer family by matching it against a
 * list of name prefixes.
 */
package com.ixvodor.wewinprinter_api.printer;

import android.text.TextUtils;

import java.util.Locale;

public class IxvodorPrinterArray
{
    
    /**
     * These prefixes are lowercase and are matched as prefixes, so "p70" already accepts names
     * beginning with "p70s".
     */
    private static final String[] printerPrefixes = {
            "p30", "p50", "p70", "p70s", "h50", "p1200", "tp60", "ds60", "hs50", "ds50", "ds51",
            "wd", "p51", "cp50", "p31", "h51", "p20", "s1", "d50", "ml60", "wb51", "i70", "d70",
            "e1", "q52", "q31", "peripage", "jingjing", "sc", "cs18", "c18", "m1", "l1", "l1a",
            "q1", "s1s", "s1pd", "q52", "gp52", "gp31","s2"
    };
    
    
    /**
     * Null or empty names are rejected; otherwise the name is lowercased with Locale.US, so
     * "P70-1234" matches "p70".
     */
    public static boolean isValidatePrinter(String PrinterName) {
        if (TextUtils.isEmpty(PrinterName)) {
            return false;
        }
        for (String prefix : printerPrefixes) {
            if (PrinterName.toLowerCase(Locale.US).startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
