/*
 * Each test hands JSON extras to the receiver through deliver, then reads what the
 * NotificationManager shadow recorded and the intents stored in each notification's PendingIntent.
 * opened() finds a notification by its title and returns the last saved intent, which is the
 * screen that ends up on top. findWebView searches the details page's view tree for its web view.
 * Notifications pile up across deliver calls within one test, so later lookups go by title, not by
 * position.
 */
package com.ixvodor.house_print.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.notification.NotificationDetailsActivity;
import com.ixvodor.house_print.ui.problem.FeedBackDetailsActivity;
import com.ixvodor.house_print.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.CustomMessage;

/**
 * A push message (a JPush custom message, handed to the app's receiver as the SDK does) becomes a
 * system notification; tapping it opens the message over the main screen. Its extra decides where
 * the tap goes: the message itself, a web page, or the feedback it answers; pushType 2 is silent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJPushReceiverTest {

    @Test
    public void aMessageIsNotifiedAndOpensOverTheMainScreen() {
        // msgType 1 with messageOption 2 and pushType 1, plus a msgId and HTML content, is the
        // combination expected to open the details page.
        deliver("Printer tips", "Keep the lid closed",
                "{\"msgType\":\"1\",\"messageOption\":\"2\",\"pushType\":\"1\",\"msgId\":\"7\","
                        + "\"content\":\"<p>Keep the lid closed while printing.</p>\"}");

        // Only one message was delivered, so exactly one notification should have been posted.
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Printer tips", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Keep the lid closed", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntents gives the intents the PendingIntent was built from, in stack order:
        // index 0 lies underneath and the last one is on top.
        List<Intent> opened = Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
        assertEquals(2, opened.size());
        assertEquals(MainActivity.class.getName(), opened.get(0).getComponent().getClassName());
        Intent details = opened.get(1);
        assertEquals(NotificationDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Starting the page from the saved intent gives it the same extras a real tap would.
        Activity page = Robolectric.buildActivity(NotificationDetailsActivity.class, details).setup().get();
        // Runs the page's posted work, such as loading the HTML, before the web view is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = findWebView(page.getWindow().getDecorView());
        // The content is checked as a substring, so any markup the page wraps around it doesn't
        // matter.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Keep the lid closed while printing."));
    }

    @Test
    public void theExtraDecidesWhereTheTapGoes() {
        // pushType 2 is checked first, while the manager is still empty, because each later
        // delivery adds one more notification.
        deliver("Silent", "nothing", "{\"msgType\":\"1\",\"messageOption\":\"2\",\"pushType\":\"2\"}");
        assertEquals(0, notifications().size());

        // messageOption 1 with a url sends the tap to the web page instead of the details page.
        deliver("Event", "see the page", "{\"msgType\":\"1\",\"messageOption\":\"1\",\"pushType\":\"1\","
                + "\"url\":\"https://www.example.com/event\"}");
        Intent web = opened("Event");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/event", web.getStringExtra("url"));

        // msgType 2 needs no messageOption; its msgId "42" should arrive as the int extra "id",
        // and the default -1 shows when it is missing.
        deliver("Reply", "your feedback was answered", "{\"msgType\":\"2\",\"pushType\":\"1\",\"msgId\":\"42\"}");
        Intent feedback = opened("Reply");
        assertEquals(FeedBackDetailsActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(42, feedback.getIntExtra("id", -1));
    }

    /** What the push SDK does with a custom message: hands it to the app's receiver. */
    private static void deliver(String title, String message, String extra) {
        // The message fields are public fields and are set directly, as the SDK would fill them.
        CustomMessage customMessage = new CustomMessage();
        customMessage.title = title;
        customMessage.message = message;
        customMessage.extra = extra;
        // The application context is passed, so the receiver posts through the same
        // NotificationManager that notifications() reads.
        new AppJPushReceiver().onMessage(BaseApplication.get(), customMessage);
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) BaseApplication.get().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The screen on top when the notification with this title is tapped. */
    private static Intent opened(String title) {
        for (Notification n : notifications()) {
            if (title.contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                Intent[] intents = shadowOf(n.contentIntent).getSavedIntents();
                // The last saved intent is the screen a tap leaves on top.
                return intents[intents.length - 1];
            }
        }
        // Reached only when no posted notification carries this title.
        throw new AssertionError("no notification " + title);
    }

    /**
     * Depth-first search in child order: returns the first WebView found, or null if the tree has
     * none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
