/*
 * One Robolectric test places a BarCodeInput in a bare activity. It picks a format, types into the
 * widget's EditText, and then checks three things: the text the widget keeps, the edits reported
 * to its callback, and which other formats the current content would pass.
 */
package com.ixvodor.house_print.widget.base_widget.widget.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ixvodor.house_print.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar-code content in the label editors: the chosen format limits what can be typed, a format
 * change is refused when the current content does not fit it, and every edit reaches the element.
 */
@RunWith(RobolectricTestRunner.class)
public class BarCodeInputTest {

    @Test
    public void eanFieldKeepsOnlyDigitsUpToItsLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BarCodeInput input = new BarCodeInput(activity);
        // Collects each text passed to onBarCodeInput so the test can count how many edits reached
        // the listener; the other four callbacks are left empty.
        List<String> edits = new ArrayList<>();
        input.setOnBarCodeInputCallback(new BarCodeInput.OnBarCodeInputCallback() {
            @Override
            public void onBarCodeInput(String inputText) {
                edits.add(inputText);
            }

            @Override
            public void onHideInput() {
            }

            @Override
            public void onHideKeyboard() {
            }

            @Override
            public void onShowInput() {
            }

            @Override
            public void onShowKeyboard() {
            }
        });
        input.resetInputFormat(BarCodeFormat.ean_8);
        EditText field = input.findViewById(R.id.bar_code_input_layout_et);

        // This is one setText call: under ean_8 the letters are dropped and the digits cut to
        // eight, so 12ab3456789 becomes 12345678, reported as a single edit.
        field.setText("12ab3456789");

        assertEquals("12345678", input.getInputText());
        assertEquals("[12345678]", edits.toString());
        assertTrue(input.checkInputFormat(BarCodeFormat.code_39));

        input.resetInputFormat(BarCodeFormat.code_128);
        // resetInput sets the content without adding to edits, as the unchanged log below shows;
        // abc then fails both the ean_13 and code_39 checks and passes only code_128.
        input.resetInput("abc");
        assertEquals("[12345678]", edits.toString());
        assertFalse(input.checkInputFormat(BarCodeFormat.ean_13));
        assertFalse(input.checkInputFormat(BarCodeFormat.code_39));
        assertTrue(input.checkInputFormat(BarCodeFormat.code_128));
    }
}
