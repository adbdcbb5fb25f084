/*
 * Checks that FileListActivity copies a document it receives by ACTION_VIEW into the app's
 * document folder. Each test writes a small text file to the external cache and opens the activity
 * with that file's Uri. It then expects a file with the same name and bytes under
 * FileUtils.createSaveFilePath(). The two tests differ in the letter case of the file name and in
 * how long they wait for the copy.
 */
package com.ixvodor.house_print.editor.sc.ui.docment;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A document handed to the app by another one (ACTION_VIEW) is imported into the app's document
 * list by the document list screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectionApplication.class)
public class FileListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        RouterTestSupport.initRouter(app);
        // Both storage permissions are granted before any activity is built, as the import writes
        // into external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs after the server starts, because it posts a guest login to that server and stores
        // the returned token.
        TwoInchTestSupport.signInTwoInch();
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    @Test
    public void viewedDocumentIsImported() throws Exception {
        // The file name matters: the import is expected under the same name in the documents
        // folder.
        File shared = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "list.txt");
        Files.write(shared.toPath(), "milk\neggs\n".getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(shared))
                .setClass(RuntimeEnvironment.getApplication(), FileListActivity.class);
        Robolectric.buildActivity(FileListActivity.class, view).setup();
        File imported = new File(FileUtils.createSaveFilePath(), "list.txt");
        // The copy may finish after setup returns, so this polls for up to five seconds while
        // running the main looper; if the file never appears the assertions below fail.
        waitFor(imported::isFile, 5000);

        assertTrue("the document is copied into the app's documents", imported.isFile());
        assertEquals("milk\neggs\n", new String(Files.readAllBytes(imported.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void viewedDocumentWithUpperCaseExtensionIsImported() throws Exception {
        File shared = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "NOTES.TXT");
        Files.write(shared.toPath(), "milk\neggs\n".getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(shared))
                .setClass(RuntimeEnvironment.getApplication(), FileListActivity.class);
        Robolectric.buildActivity(FileListActivity.class, view).setup();
        // This test only drains the main looper once, so the copy must already be finished when it
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        File imported = new File(FileUtils.createSaveFilePath(), "NOTES.TXT");

        assertTrue("the upper-case .TXT document is copied into the app's documents", imported.isFile());
        // Byte-for-byte equality, line breaks included, shows the content was copied unchanged.
        assertEquals("milk\neggs\n", new String(Files.readAllBytes(imported.toPath()), StandardCharsets.UTF_8));
    }
}
