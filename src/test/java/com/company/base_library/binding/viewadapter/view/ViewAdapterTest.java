/*
 * Drives the binding adapters directly on Robolectric views. Each test wires a BindingCommand to a
 * view through a static adapter, fires the view's events, then checks how often the command's
 * action ran or what it received. The two click tests differ only in the throttle flag passed as
 * the last argument. The text test uses the adapter of the same name from the edittext package.
 */
package com.company.base_library.binding.viewadapter.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.company.base_library.binding.command.BindingCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Layouts hand view events to view-model commands through these adapters (called by the
 * generated *BindingImpl classes).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAdapterTest {

    @Test
    public void throttledClickCommandRunsOncePerSecond() {
        View button = new View(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda increment a counter, because captured locals must be
        // effectively final.
        int[] runs = {0};
        ViewAdapter.onClickCommand(button, new BindingCommand(() -> runs[0]++), true);

        button.performClick();
        // With throttling on, the second click inside the same second is dropped, so the count
        // stays at 1.
        button.performClick();
        assertEquals(1, runs[0]);

        // Lets one full second pass on Robolectric's clock, so the throttle window has ended by
        // the third click.
        SystemClock.sleep(TimeUnit.SECONDS.toMillis(1));
        button.performClick();
        assertEquals(2, runs[0]);
    }

    @Test
    public void unthrottledClickCommandRunsOnEveryClick() {
        View button = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        ViewAdapter.onClickCommand(button, new BindingCommand(() -> runs[0]++), false);

        button.performClick();
        button.performClick();

        assertEquals(2, runs[0]);
    }

    @Test
    public void textCommandReceivesTheWholeTextOfEachEdit() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        com.company.base_library.binding.viewadapter.edittext.ViewAdapter
                .addTextChangedListener(input, new BindingCommand<String>(seen::add));

        // setText delivers "ab" as one edit and append adds one more, so two callbacks arrive. The
        // second carries the whole text "abc", not just the appended "c".
        input.setText("ab");
        input.append("c");

        assertEquals(2, seen.size());
        assertEquals("abc", seen.get(1));
    }
}
