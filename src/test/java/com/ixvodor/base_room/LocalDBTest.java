/*
 * Uses the LocalDB singleton under Robolectric to write and read rows through two DAOs. The second
 * test rolls the schema back by hand, then checks that reopening runs the upgrade from version 9
 * without losing data. It clears the static INSTANCE field by reflection before the first open and
 * again after closing, so instance() opens the database file anew each time.
 */
package com.ixvodor.base_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.base_room.entity.LabelInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LocalDBTest {

    @Test
    public void storesAndReadsRowsThroughTwoDaos() {
        LocalDB db = LocalDB.instance();

        AppStateEntity state = new AppStateEntity();
        state.setKeyWords("agreement");
        state.setState(1);
        db.getAppStateDao().addState(state);
        AppStateEntity read = db.getAppStateDao().queryStateByKey("agreement");
        assertEquals(1, read.getState());
        // A key with no stored row returns null.
        assertNull(db.getAppStateDao().queryStateByKey("other"));

        LabelInfoEntity label = new LabelInfoEntity();
        label.setName("40x30");
        label.setTotalLength(40f);
        label.setHeight(30f);
        db.getLabelInfoEntityDao().insertLabel(label);
        assertEquals(30f, db.getLabelInfoEntityDao().queryLabelForName("40x30").getHeight(), 0f);
        // With "40%" as the argument, exactly one row is expected: the "40x30" label stored above.
        assertEquals(1, db.getLabelInfoEntityDao().getLabelByShortName("40%").size());
    }

    @Test
    public void upgradeFromVersion9KeepsStoredRows() {
        // the singleton outlives the test's application; this test opens its own file
        ReflectionHelpers.setStaticField(LocalDB.class, "INSTANCE", null);
        LocalDB db = LocalDB.instance();
        AppStateEntity state = new AppStateEntity();
        state.setKeyWords("agreement");
        state.setState(1);
        db.getAppStateDao().addState(state);
        // back to the version-9 shape: no key-set table, no machineType on the words tables
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("DROP TABLE table_key_set");
        sql.execSQL("ALTER TABLE table_words_type DROP COLUMN machineType");
        sql.execSQL("ALTER TABLE table_words_back DROP COLUMN machineType");
        // With the stored version set to 9, the next open takes the upgrade path from 9.
        sql.setVersion(9);
        // Closing releases the file, so the next instance() reopens it instead of reusing the open
        // connection.
        db.close();

        ReflectionHelpers.setStaticField(LocalDB.class, "INSTANCE", null);
        // The row written before the rollback must survive the upgrade with its state still 1.
        assertEquals(1, LocalDB.instance().getAppStateDao().queryStateByKey("agreement").getState());
    }
}
