package com.ixvodor.house_print.widget.base_widget.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixvodor.house_print.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The copies stepper of the print screens: minus and plus move the count within its bounds and
 * each change reaches the screen, which prints that many copies.
 */
@RunWith(RobolectricTestRunner.class)
public class StepperViewTest {

    @Test
    public void buttonsStayWithinTheBoundsAndReportEachChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StepperView stepper = new StepperView(activity);
        stepper.setMinValue(1);
        stepper.setMaxValue(3);
        stepper.setValue(2);
        List<Integer> values = new ArrayList<>();
        stepper.setListener(values::add);

        stepper.findViewById(R.id.ivStepperPlus).performClick();
        stepper.findViewById(R.id.ivStepperPlus).performClick();
        stepper.findViewById(R.id.ivStepperMinus).performClick();
        stepper.findViewById(R.id.ivStepperMinus).performClick();
        stepper.findViewById(R.id.ivStepperMinus).performClick();

        assertEquals("[3, 2, 1]", values.toString());
        assertEquals(1, stepper.getValue());
    }
}
