/*
 * Checks the about page's update check against a local server started by StandInServers. Each test
 * opens the about fragment inside ContainerActivity, taps the version row, and waits for the reply
 * to show either a dialog or a toast. For the forced-update test, the server's seed folder is
 * first copied into a temporary folder. The app version entry of settings.json is then rewritten
 * so the server answers with 3.4.10, force flag 1 and a download address. The other test uses the
 * default seeds, and tearDown stops whichever server the test started.
 */
package com.ixvodor.house_print.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * The app update check of the about page (api/version/app against this build, 3.4.2): a newer
 * version (compared by number, so 3.4.10 is newer) offers the update, and a forced one can only
 * be left through its download link; the same or an older version just says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    /**
     * TemporaryFolder gives each test a new folder and deletes it afterwards, so the rewritten
     * seeds never change stubs/server-data itself.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Each test assigns this before doing anything else, and tearDown passes it to
     * StandInServers.stop.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void aForcedNewerVersionCanOnlyBeLeftThroughItsDownload() throws Exception {
        // forceFlag 1 marks the update as forced. 3.4.10 counts as newer than this build's 3.4.2
        // only when the parts are compared as numbers (10 > 2); compared as text, "1" sorts before
        // "2".
        server = StandInServers.start(seedsWithAppVersion("3.4.10", 1, "https://www.example.com/app.apk"));
        FragmentActivity about = openAbout();
        about.findViewById(R.id.about_version).performClick();
        // The version reply arrives asynchronously, so the test waits until a dialog exists and is
        // showing before reading its views.
        StandInServers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("V3.4.10", ((TextView) update.findViewById(R.id.text_version)).getText().toString());
        // A forced update hides its close button. As the next two lines check, it also ignores
        // back, so the download link is the only way out.
        assertEquals(View.GONE, update.findViewById(R.id.image_close).getVisibility());
        update.onBackPressed();
        assertTrue(update.isShowing());

        Views.touch(update.findViewById(R.id.text_jump));
        // Touching the link is expected to start a view intent on the seeded resource address and
        // to close the dialog.
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://www.example.com/app.apk", download.getDataString());
        assertFalse(update.isShowing());
    }

    @Test
    public void noNewerVersionIsToldAndOffersNothing() throws Exception {
        server = StandInServers.start();
        FragmentActivity about = openAbout();
        about.findViewById(R.id.about_version).performClick();
        // With the default seeds the server reports no newer version. The only feedback is a
        // toast, and no dialog may have been created at all.
        StandInServers.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(about.getString(R.string.mine_no_new_version_des), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** Opened from Mine as the app does: ContainerActivity naming the fragment. */
    private static FragmentActivity openAbout() {
        // The factory keeps the application it was made with, and each test runs with a new one,
        // so the factory is reset before the screen is built.
        AppMainFactory.destroyInstance();
        Intent intent = new Intent(BaseApplication.get(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, AboutFragment.class.getCanonicalName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** A copy of the stand-in server's seeds whose current app version is the given one. */
    private File seedsWithAppVersion(String version, int forceFlag, String resource) throws IOException {
        Path from = new File("stubs/server-data").toPath();
        Path to = temp.newFolder("seeds").toPath();
        // Files.walk lists each folder before its contents, so a folder is created (empty) before
        // its files are copied in. The root is skipped because the target folder already exists.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                if (!p.equals(from)) {
                    Files.copy(p, to.resolve(from.relativize(p).toString()));
                }
            }
        }
        Path settings = to.resolve("settings.json");
        String json = new String(Files.readAllBytes(settings), StandardCharsets.UTF_8);
        // Only the text from the appVersion key onward is edited, so same-named fields earlier in
        // settings.json stay as they are. Each replaceFirst changes the first match after that
        // key; for example "version": "3.4.2" becomes "version": "3.4.10". The patterns expect
        // exactly one space after each colon.
        int at = json.indexOf("\"appVersion\"");
        String app = json.substring(at)
                .replaceFirst("\"version\": \"[^\"]*\"", "\"version\": \"" + version + "\"")
                .replaceFirst("\"forceFlag\": \\d+", "\"forceFlag\": " + forceFlag)
                .replaceFirst("\"resource\": \"[^\"]*\"", "\"resource\": \"" + resource + "\"");
        // The untouched prefix and the edited tail are joined and written over the copied
        // settings.json.
        Files.write(settings, (json.substring(0, at) + app).getBytes(StandardCharsets.UTF_8));
        return to.toFile();
    }
}
