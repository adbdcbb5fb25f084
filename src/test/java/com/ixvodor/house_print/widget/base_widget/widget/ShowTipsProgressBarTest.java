/*
 * Tests ShowTipsProgressBar in two ways. The first test records the values its change listener
 * receives. The second fakes an SDK level below P, builds the bar with a negative minimum and
 * reads the text it shows after each change. The shown text is taken from the private mText field
 * after a full measure, layout and draw. The faked SDK level is restored in a finally block, so
 * later tests see the real one.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import com.ixvodor.house_print.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The progress bar of the download and update dialogs: each change of its value reaches the
 * change listener a caller set, and below Android P a bar with a negative minimum shows the value
 * it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowTipsProgressBarTest {

    @Test
    public void eachProgressChangeReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built without attributes, so the bar has its default range.
        ShowTipsProgressBar bar = new ShowTipsProgressBar(activity);
        List<Integer> values = new ArrayList<>();
        bar.setOnSeekBarChangeListener(new ShowTipsProgressBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(ShowTipsProgressBar seekBar, int progress, boolean fromUser) {
                values.add(progress);
            }

            @Override
            public void onStartTrackingTouch(ShowTipsProgressBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(ShowTipsProgressBar seekBar) {
            }
        });

        bar.setProgress(40);
        // The same value set twice is reported once, so the recorded list holds no duplicate.
        bar.setProgress(40);
        bar.setProgress(75);

        assertEquals("[40, 75]", values.toString());
    }

    @Test
    public void belowPABarWithANegativeMinimumShowsTheValueSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Keeps the real SDK level so it can be restored afterwards.
        int sdk = Build.VERSION.SDK_INT;
        // O_MR1 is the level just below P, which puts the bar on its pre-P path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O_MR1);
        try {
            // The attribute sets the minimum to -10.
            ShowTipsProgressBar bar = new ShowTipsProgressBar(activity, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.ixvodor__min, "-10").build());
            // A new bar shows 0, not its minimum of -10.
            assertEquals("0", shownText(bar));

            bar.setProgress(5);
            assertEquals("5", shownText(bar));
            bar.setProgress(-5);
            // A value below zero but above the minimum is shown as it was set.
            assertEquals("-5", shownText(bar));
            bar.setProgress(40);
            assertEquals("40", shownText(bar));
        } finally {
            // Restored even when an assertion fails, because SDK_INT is static and shared by every
            // later test.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Measures, lays out and draws the bar at 600 x 200 before reading the text, so the text
     * returned is the one from a full draw of the current value.
     */
    private static String shownText(ShowTipsProgressBar bar) {
        bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 600, 200);
        bar.draw(new Canvas(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)));
        // mText is private to the bar, so it is read by reflection.
        return ReflectionHelpers.getField(bar, "mText");
    }
}
