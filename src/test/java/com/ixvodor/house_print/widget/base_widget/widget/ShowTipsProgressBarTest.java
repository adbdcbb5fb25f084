package com.ixvodor.house_print.widget.base_widget.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The progress bar of the download and update dialogs: each change of its value reaches the
 * change listener a caller set.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowTipsProgressBarTest {

    @Test
    public void eachProgressChangeReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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
        bar.setProgress(40);
        bar.setProgress(75);

        assertEquals("[40, 75]", values.toString());
    }
}
