/*
 * Drives a ShareImageView placed as the whole content of a bare AppCompatActivity. setUp registers
 * the WeChat helper and installs a content listener that records the name of each getter it is
 * asked for in read. Each test first goes through openShareDialog, which clicks the view, drains
 * the main looper and takes the latest dialog. It then clicks one row of that dialog. The WeChat
 * test checks which getters the share consulted and the toasts it raised; the link test reads the
 * system clipboard.
 */
package com.ixvodor.house_print.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.wxapi.WXApiHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The share button of the content pages: its dialog builds a WeChat web-page message from the
 * page (title, link, text, thumbnail) and hands it to WeChat; here no WeChat app is installed, so
 * the user is told and the dialog closes. "Copy link" puts the page's link on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareImageViewTest {

    /**
     * Returned by getShareUrl and compared with the clipboard text, so the copied link is shown to
     * come from the listener.
     */
    private static final String URL = "https://www.example.com/notes/12";

    /**
     * Getter names in the order they were called; a getter asked twice appears twice, which is why
     * the test checks with containsAll and not equality.
     */
    private final List<String> read = new ArrayList<>();
    private AppCompatActivity page;
    private ShareImageView share;

    @Before
    public void setUp() {
        // as the application does at start
        WXApiHelper.getInstance(BaseApplication.get()).register("YOUR_WECHAT_APP_ID");
        // setup() takes the activity through create, start and resume, so the view gets a live
        // window that a dialog can be shown over.
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        share = new ShareImageView(page);
        page.setContentView(share);
        // Every getter except getImageUrl appends its name before returning, so read tells which
        // parts of the page the share actually pulled.
        share.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
            @Override
            public String getShareTitle() {
                read.add("title");
                return "Twelve label ideas";
            }

            @Override
            public String getShareUrl() {
                read.add("url");
                return URL;
            }

            @Override
            public String getShareContent() {
                read.add("content");
                return "Ideas for the kitchen";
            }

            @Override
            public Bitmap getShareBitmap() {
                read.add("bitmap");
                // A fresh 300x200 ARGB_8888 bitmap on every call, so the share always gets a
                // non-null image to build its thumbnail from.
                return Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            }

            @Override
            public String getImageUrl() {
                // Null and unrecorded; no assertion depends on this getter being read.
                return null;
            }
        });
    }

    @Test
    public void sharingToWeChatWithoutWeChatTellsTheUser() throws Exception {
        Dialog dialog = openShareDialog();
        dialog.findViewById(R.id.layout_wechat).performClick();
        // Polls until the dialog is dismissed, because the send may finish off the main looper and
        // a single idle() could return too early.
        StandInServers.await(() -> !dialog.isShowing());

        assertFalse(dialog.isShowing());
        // read.toString() is the failure message, so a failure lists the getters that were
        // reached.
        assertTrue(read.toString(), read.containsAll(List.of("title", "url", "content", "bitmap")));
        // Exactly two toasts are expected, and the later one must be the WeChat failure text.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(page.getString(R.string.custom_share_wechat_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyLinkPutsThePageLinkOnTheClipboard() {
        Dialog dialog = openShareDialog();
        dialog.findViewById(R.id.layout_link).performClick();
        // Runs the work the click queued, such as the clipboard write and the dismiss, before the
        // asserts read them.
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }

    private Dialog openShareDialog() {
        // The click opens the dialog; idling the looper lets a posted show run before the latest
        // dialog is read.
        share.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails here, before any row is clicked, when the click left no dialog showing.
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
