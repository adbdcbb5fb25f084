/*
 * Feeds three linked levels: provinces A and B, three cities under A with one district each, and
 * one city under B with two districts. The city wheel is set to A3 at index 2, then the province
 * wheel is dragged to B. B has a single city, so the city position must drop from 2 to 0, and
 * submit must report [1, 0, 0].
 */
package com.ixvodor.house_print.lib.pickerview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.lib.pickerview.builder.OptionsPickerBuilder;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The place picker of the personal page: turning the province wheel shows that province's
 * cities, and submit hands back the chosen positions.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsPickerViewTest {

    @Test
    public void secondWheelFollowsTheFirstAndSubmitReturnsThePositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Receives the three positions from the submit listener.
        int[] chosen = new int[3];
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> {
            chosen[0] = o1;
            chosen[1] = o2;
            chosen[2] = o3;
        }).build();
        List<List<String>> cities = Arrays.asList(Arrays.asList("A1", "A2", "A3"), Collections.singletonList("B1"));
        List<List<List<String>>> districts = Arrays.asList(
                Arrays.asList(Collections.singletonList("a"), Collections.singletonList("b"), Collections.singletonList("c")),
                Collections.singletonList(Arrays.asList("x", "y")));
        picker.setPicker(Arrays.asList("A", "B"), cities, districts);
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView provinces = picker.getDialogContainerLayout().findViewById(R.id.options1);
        WheelView cityWheel = picker.getDialogContainerLayout().findViewById(R.id.options2);
        // Index 2 is valid only for A; after the switch to B, which has one city, it would be out
        // of range.
        cityWheel.setCurrentItem(2);

        // a slow drag of one row upwards shows the next province
        float step = provinces.getItemHeight();
        long down = SystemClock.uptimeMillis();
        provinces.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 100, 0));
        provinces.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_MOVE, 10, 100 - step, 0));
        // The finger lifts where the move ended, so the wheel settles one row on.
        provinces.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 10, 100 - step, 0));
        // Lets the wheel settle and its selection listeners refill the city and district wheels.
        shadowOf(Looper.getMainLooper()).idle();

        // The city wheel now holds only B1.
        assertEquals(1, cityWheel.getAdapter().getItemsCount());
        // With no view, onClick still hands back the positions, as the next assertion expects.
        picker.onClick(null);
        // Province B is 1, its only city is 0, and the first of x and y is 0.
        assertEquals("[1, 0, 0]", Arrays.toString(chosen));
    }
}
