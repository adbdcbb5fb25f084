/*
 * Builds a screen with two 100×50 views and a step guide whose layout callback adds one tip for
 * each view and shows them. The test then calls next() twice and checks the recorded callback
 * order and where the guide view is attached. A one-element array holds the guide, so the lambdas
 * can reach the object they are registered on.
 */
package com.ixvodor.house_print.lib.highlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.lib.highlight.position.OnTopPosCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-use guides (home, editor, words list): once the screen is laid out the highlights are
 * added; in step mode they show one at a time, next() moves on and past the last one the guide is
 * removed and the remove callback runs (the guides store their "shown" flags there).
 */
@RunWith(RobolectricTestRunner.class)
public class HighLightTest {

    @Test
    public void stepGuideShowsOneTipAtATimeAndRemovesItselfAfterTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        View first = new View(activity);
        View second = new View(activity);
        screen.addView(first, new FrameLayout.LayoutParams(100, 50));
        screen.addView(second, new FrameLayout.LayoutParams(100, 50));
        // The screen goes under android.R.id.content, the same parent the guide view is expected
        // to join.
        activity.setContentView(screen);
        ViewGroup content = activity.findViewById(android.R.id.content);

        List<String> events = new ArrayList<>();
        // A local variable can't be used in a lambda inside its own initializer; the array slot is
        // filled before the callbacks run.
        HighLight[] guide = new HighLight[1];
        guide[0] = new HighLight(activity).autoRemove(false).enableNext().intercept(true)
                .setOnLayoutCallback(() -> {
                    guide[0].addHighLight(first, R.layout.layout_max_high_one, new OnTopPosCallback(0, 10));
                    guide[0].addHighLight(second, R.layout.layout_max_high_two, new OnTopPosCallback(0, 10));
                    guide[0].show();
                })
                .setOnRemoveCallback(() -> events.add("removed"));
        // The callback gets the target of the tip now shown; after the first next() that target is
        // second.
        guide[0].setOnNextCallback((layer, target, tip) -> events.add(target == second ? "second" : "other"));
        // Idling runs the layout pass, which fires the layout callback and so adds and shows the
        // tips.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(guide[0].getHightLightView());
        assertSame(content, guide[0].getHightLightView().getParent());
        // In step mode only the first tip is on the layer.
        assertEquals(1, guide[0].getHightLightView().getChildCount());

        guide[0].next();
        assertEquals("[second]", events.toString());
        assertEquals(1, guide[0].getHightLightView().getChildCount());

        // The second next() goes past the last tip: the remove callback runs and the guide view
        // leaves content.
        guide[0].next();
        assertEquals("[second, removed]", events.toString());
        assertNull(guide[0].getHightLightView().getParent());
        assertFalse(guide[0].isShowing());
        // Only the guide's own view is removed; the screen stays under content.
        assertTrue(content.indexOfChild(screen) >= 0);
    }
}
