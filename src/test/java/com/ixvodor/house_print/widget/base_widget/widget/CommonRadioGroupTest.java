/*
 * Checks that CommonRadioGroup makes radio buttons exclude each other even when they sit inside
 * child rows rather than directly in the group. It also checks that the group reports and sets the
 * choice by view id.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The crop-ratio and printer-setting choices: radio buttons laid out in nested rows still act
 * as one group, and the group reports the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonRadioGroupTest {

    @Test
    public void buttonsInNestedRowsExcludeEachOther() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The group holds the two rows, not the buttons, so grouping has to reach into nested
        // children.
        CommonRadioGroup group = new CommonRadioGroup(activity);
        LinearLayout row1 = new LinearLayout(activity);
        LinearLayout row2 = new LinearLayout(activity);
        RadioButton free = new RadioButton(activity);
        RadioButton square = new RadioButton(activity);
        // The group reports choices by id, so both buttons get fixed ids that the assertions can
        // compare against.
        free.setId(11);
        square.setId(12);
        row1.addView(free);
        row2.addView(square);
        group.addView(row1);
        group.addView(row2);
        List<Integer> checked = new ArrayList<>();
        // Records every id the group reports, in the order it reports them.
        group.setOnCheckedChangeListener((g, id) -> checked.add(id));

        free.performClick();
        square.performClick();

        assertFalse(free.isChecked());
        assertTrue(square.isChecked());
        assertEquals(12, group.getCheckedRadioButtonId());
        // Exactly one report per tap: 11 for the first, then 12.
        assertEquals("[11, 12]", checked.toString());

        // Checking by id from code must also clear the other row's button.
        group.check(11);
        assertTrue(free.isChecked());
        assertFalse(square.isChecked());
    }
}
