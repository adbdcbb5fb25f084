/*
 * Builds confirm dialogs with AppDialogBuilder's chained setters, then finds the built
 * PopupDialog's views by id and clicks its buttons. The shared listener records each callback into
 * a string. Each test can then check both which button was reported and whether the dialog is
 * still showing. Whether a click also closes the dialog is controlled by setAllDismission.
 */
package com.company.base_library.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.company.base_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's confirm dialogs (delete, retry update, leave editor): the buttons report to the
 * listener and close the dialog, unless it is told to stay open.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDialogBuilderTest {

    /**
     * Holds one "left;" or "right;" entry per callback, in call order. JUnit creates a new test
     * instance for each test, so every test starts with an empty log.
     */
    private final StringBuilder clicks = new StringBuilder();

    private final AppDialogBuilder.OnViewClickListener listener = new AppDialogBuilder.OnViewClickListener() {
        @Override
        public void onLeftClick() {
            clicks.append("left;");
        }

        @Override
        public void onRightClick() {
            clicks.append("right;");
        }
    };

    private Activity activity() {
        // setup() takes the activity through create, start and resume, so the dialog has a live
        // activity to show over.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rightButtonReportsAndClosesTheDialog() {
        PopupDialog dialog = new AppDialogBuilder(activity())
                .setContent("Delete all templates?")
                .setLeftString("Cancel")
                .setRightString("Delete")
                .onViewClickListener(listener)
                .build();
        // Shown first so the dismissal check below starts from a visible dialog.
        dialog.show();
        TextView content = dialog.findViewById(R.id.text_content);
        assertEquals("Delete all templates?", content.getText().toString());

        // Clicking the right text view calls onRightClick once. Because dismissal is left at its
        // default, the click also closes the dialog.
        dialog.findViewById(R.id.text_right).performClick();

        assertEquals("right;", clicks.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutALeftStringOnlyTheRightButtonShows() {
        PopupDialog dialog = new AppDialogBuilder(activity())
                .setContent("Update finished")
                .setRightString("OK")
                .build();

        // With no left string set, the left button is GONE and takes no space. This check works
        // without showing the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.text_left).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.text_right).getVisibility());
    }

    @Test
    public void dialogToldNotToDismissStaysOpenAfterAClick() {
        PopupDialog dialog = new AppDialogBuilder(activity())
                .setContent("Update failed")
                .setLeftString("Cancel")
                .setRightString("Retry")
                .setAllDismission(false)
                .onViewClickListener(listener)
                .build();
        dialog.show();

        // With setAllDismission(false), the click is still reported to the listener, but the
        // dialog stays open.
        dialog.findViewById(R.id.text_right).performClick();

        assertEquals("right;", clicks.toString());
        assertTrue(dialog.isShowing());
    }
}
