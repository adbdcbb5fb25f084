/*
 * Runs DownLoadManager against a MockWebServer on the loopback interface; each test queues one
 * response and waits for the ProgressCallBack to report. The callback's constructor takes the
 * target folder, the file name and a tag, and the tag is what onSuccess hands back. The progress
 * calls record the latest byte count and total. Results arrive on the main looper, so the download
 * helper keeps draining that looper until an outcome is set; the fields it fills are then
 * asserted.
 */
package com.company.base_library.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.company.base_library.http.download.ProgressCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * Template, border and font files are fetched with DownLoadManager into the folder and name the
 * callback gives; the callback learns the outcome on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A new server is started in setUp and shut down in tearDown, so queued responses never carry
     * over between tests.
     */
    private MockWebServer server;
    private String outcome;
    private Object received;
    private long lastProgress;
    private long lastTotal;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port; server.url later builds request URLs with that
        // port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * Waits at most ten seconds. The download runs off the main thread, so each pass idles the
     * paused main looper to deliver posted callbacks, then sleeps briefly. A last idle after the
     * loop flushes anything posted just as outcome was set.
     */
    private void download(File dir, String name, String tag) throws InterruptedException {
        DownLoadManager.getInstance().load(server.url("/files/font.ttf").toString(), new ProgressCallBack<String>(dir.getPath(), name, tag) {
            @Override
            public void onSuccess(String data) {
                received = data;
                outcome = "success";
            }

            @Override
            public void progress(long progress, long total) {
                lastProgress = progress;
                lastTotal = total;
            }

            @Override
            public void onError(Throwable e) {
                outcome = "error";
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (outcome == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fileIsSavedUnderTheGivenNameAndTheCallbackDataComesBack() throws Exception {
        // 20,000 bytes repeating the 0–255 pattern, so a truncated or reordered file fails the
        // byte-for-byte comparison.
        byte[] body = new byte[20_000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        // The nested folder does not exist yet, so the test also requires missing directories to
        // be created.
        File dir = new File(folder.getRoot(), "fonts/new");

        download(dir, "font.ttf", "entity-3");

        assertEquals("success", outcome);
        assertEquals("entity-3", received);
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "font.ttf").toPath()));
        // The final progress value and the total must both equal the body length, 20,000.
        assertEquals(body.length, lastTotal);
        assertEquals(body.length, lastProgress);
        assertNotNull(server.takeRequest());
    }

    @Test
    public void httpErrorEndsInOnErrorWithNoFile() throws Exception {
        // A 404 must reach onError and leave no file under the requested name.
        server.enqueue(new MockResponse().setResponseCode(404));
        File dir = folder.getRoot();

        download(dir, "missing.ttf", null);

        assertEquals("error", outcome);
        assertFalse(new File(dir, "missing.ttf").exists());
    }
}
