/*
 * Two tests call static CacheUtils entries with the Robolectric application as context. Each entry
 * has a getValue that returns its own type and a matching putValue, and the tests check defaults,
 * written values and that neighbouring entries stay apart.
 */
package com.ixvodor.utils_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored settings: each entry gives its default until written, keeps what was written, and
 * entries do not overwrite each other.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    @Test
    public void entriesGiveDefaultsThenKeepTheirOwnValues() {
        Context context = RuntimeEnvironment.getApplication();
        // These reads come before any write, so they show the defaults true, -1 and
        // THEME_SMALL_MINI; Robolectric gives each test a fresh application.
        assertTrue(CacheUtils.FLAG_IS_INSERT_PAPER_DIALOG.getValue(context));
        assertEquals(-1, (int) CacheUtils.FLAG_LAST_USER_ID.getValue(context));
        assertEquals("THEME_SMALL_MINI", CacheUtils.FLAG_THEME.getValue(context));

        CacheUtils.FLAG_IS_INSERT_PAPER_DIALOG.putValue(false, context);
        CacheUtils.FLAG_LAST_USER_ID.putValue(42, context);
        CacheUtils.FLAG_CONNECT_PRINTER_MINI.putValue("AA:BB", context);

        assertFalse(CacheUtils.FLAG_IS_INSERT_PAPER_DIALOG.getValue(context));
        assertEquals(42, (int) CacheUtils.FLAG_LAST_USER_ID.getValue(context));
        assertEquals("AA:BB", CacheUtils.FLAG_CONNECT_PRINTER_MINI.getValue(context));
        // The SMALL_MINI printer entry still gives its empty default after the MINI entry was
        // written, so the two do not share storage.
        assertEquals("", CacheUtils.FLAG_CONNECT_PRINTER_SMALL_MINI.getValue(context));
    }

    @Test
    public void s1pAndS2ContinuePrintModelsAreStoredApart() {
        Context context = RuntimeEnvironment.getApplication();
        // The values 3 and 5 differ, so if both models shared one key, one of the two reads below
        // would return the other's number.
        CacheUtils.FLAG_S1P_KEY_SET_MODEL.putValue(3, context);
        CacheUtils.FLAG_S2_KEY_SET_MODEL.putValue(5, context);

        assertEquals(3, (int) CacheUtils.FLAG_S1P_KEY_SET_MODEL.getValue(context));
        assertEquals(5, (int) CacheUtils.FLAG_S2_KEY_SET_MODEL.getValue(context));
    }
}
