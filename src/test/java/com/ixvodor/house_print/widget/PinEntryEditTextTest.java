package com.ixvodor.house_print.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The verification-code field of login and phone binding: the code is handed on (and the binding
 * starts) as soon as all its digits are typed, not before.
 */
@RunWith(RobolectricTestRunner.class)
public class PinEntryEditTextTest {

    @Test
    public void codeIsHandedOnWhenAllDigitsAreTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PinEntryEditText field = new PinEntryEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.maxLength, "4").build());
        List<String> entered = new ArrayList<>();
        field.setOnPinEnteredListener(code -> entered.add(code.toString()));

        field.setText("123");
        assertEquals("[]", entered.toString());
        field.append("45");

        assertEquals("[1234]", entered.toString());
        assertEquals("1234", field.getText().toString());
    }
}
