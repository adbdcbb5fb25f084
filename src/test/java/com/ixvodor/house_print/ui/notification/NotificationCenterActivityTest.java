package com.ixvodor.house_print.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.bean.NotifyBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.BaseListRequest;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The notification centre of a member: the server's messages are listed; tapping one opens it and
 * marks it read on the server; in manage mode the ticked messages are deleted on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterActivityTest {

    private StandInServer server;
    private Activity center;
    /**
     * The first RecyclerView found under the decor view, so the tests assume the message list is
     * the first one.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        LoginInfoBean info = AppHttpRepository.getInstance().guestLogin().blockingFirst().getResult();
        CacheUtils.FLAG_HTTP_HEADER.putValue(info.getToken(), BaseApplication.get());
        UserManager.instance().saveUserinfo(info.getUserInfo());

        center = Robolectric.buildActivity(NotificationCenterActivity.class).setup().get();
        list = find(center.getWindow().getDecorView(), RecyclerView.class);
        // Rows arrive asynchronously; the tests read child 0, so at least one row must be laid out
        // first.
        StandInServers.await(() -> list.getChildCount() > 0);
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void tappingAMessageOpensItAndMarksItRead() throws Exception {
        // Exactly one message is unread before the tap.
        assertEquals(1, unread());
        View row = list.getChildAt(0);
        assertEquals("Welcome", find(row, TextView.class, "Welcome").getText().toString());
        row.performClick();

        Intent opened = shadowOf(center).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped message travels as a serializable NotifyBean.ListDTO under the `BEAN` key.
        NotifyBean.ListDTO bean = (NotifyBean.ListDTO) opened.getSerializableExtra(NotificationDetailsActivity.BEAN);
        assertEquals("Thanks for signing up.", bean.getContent());
        // `unreadQuietly` is used inside the wait so that a failing request gives -1 and the
        // condition stays false instead of throwing.
        StandInServers.await(() -> unreadQuietly() == 0);
        assertEquals(0, unread());
    }

    @Test
    public void tickedMessagesAreDeletedOnTheServer() throws Exception {
        // The manage button switches the list to ticking mode, where a row click ticks the row
        // instead of opening it.
        center.findViewById(R.id.text_manager).performClick();
        list.getChildAt(0).performClick();
        center.findViewById(R.id.text_delete).performClick();
        StandInServers.await(() -> ShadowDialog.getLatestDialog() != null);
        // The deletion runs only after the confirmation dialog's right-hand button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        // The server's list is checked before the on-screen list, because the screen may redraw
        // later.
        StandInServers.await(() -> listedOnServer() == 0);
        assertEquals(0, listedOnServer());
        StandInServers.await(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
    }

    /**
     * Blocks on the first response and returns the unread total the server reports.
     */
    private static int unread() {
        return AppHttpRepository.getInstance().queryUnreadNotify().blockingFirst().getResult().getTotal();
    }

    /**
     * A RuntimeException from the request becomes -1, a value no wait condition here accepts.
     */
    private static int unreadQuietly() {
        try {
            return unread();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * Blocks on one list request and returns how many messages came back.
     */
    private static int listedOnServer() {
        return AppHttpRepository.getInstance().queryNotifyList(new BaseListRequest("", 1, 15))
                .blockingFirst().getResult().getList().size();
    }

    /**
     * The same search with no text condition.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /** The first view of the type (with the text, when given) under view. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // When `text` is given, the matched view is cast to TextView, so `text` may be passed only
        // when `type` is TextView or a subclass. `contentEquals` compares characters, so styled
        // text matches its plain string.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        // Children are searched in order, depth first, so the first match in drawing order wins.
        // The method returns null when nothing under `view` matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
