package com.ixvodor.base_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.base_room.entity.LabelInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertNull(db.getAppStateDao().queryStateByKey("other"));

        LabelInfoEntity label = new LabelInfoEntity();
        label.setName("40x30");
        label.setTotalLength(40f);
        label.setHeight(30f);
        db.getLabelInfoEntityDao().insertLabel(label);
        assertEquals(30f, db.getLabelInfoEntityDao().queryLabelForName("40x30").getHeight(), 0f);
        assertEquals(1, db.getLabelInfoEntityDao().getLabelByShortName("40%").size());
    }
}
