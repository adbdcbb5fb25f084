/*
 * Attaches SimpleTitleBarBuilder to an activity whose content is the base title layout, then sets
 * the title, right text and right action through chained setters. It reads those views back by id
 * and clicks both slots: the right slot must run the action and the left slot must finish the
 * activity.
 */
package com.company.base_library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.company.base_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The title bar of every titled screen (activity_base_title): the left slot goes back, the right
 * slot carries the screen's action.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleTitleBarBuilderTest {

    @Test
    public void leftSlotGoesBackAndRightSlotRunsTheAction() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before attach, so the title-bar views with the ids checked below are already in the
        // activity.
        activity.setContentView(R.layout.activity_base_title);
        int[] actions = {0};

        SimpleTitleBarBuilder builder = SimpleTitleBarBuilder.attach(activity);
        builder.setLeftClickAsBack()
                .setTitleText("Settings")
                .setRightText("Save")
                .setRightClickListener(v -> actions[0]++);

        assertEquals("Settings", ((TextView) builder.findViewById(R.id.tv_simple_title_bar_title)).getText().toString());
        TextView right = builder.findViewById(R.id.tv_simple_title_bar_right_text);
        assertEquals("Save", right.getText().toString());
        // Setting right text also leaves the right text view visible.
        assertEquals(View.VISIBLE, right.getVisibility());

        // The click goes to the right slot's frame layout, not to the text view, and must run the
        // listener exactly once.
        builder.findViewById(R.id.fralay_simple_title_bar_right).performClick();
        assertEquals(1, actions[0]);

        builder.findViewById(R.id.fralay_simple_title_bar_left).performClick();
        // The left slot, set up as back, finishes the activity, which isFinishing reports.
        assertTrue(activity.isFinishing());
    }
}
