/*
 * Checks that FileTask, run with an empty path, builds its list from the rows of a content
 * provider registered under the "media" authority, dropping a row whose path is null and keeping
 * the PDF row. The provider answers every query with the same two rows and ignores the URI,
 * selection and sort order. The test writes a 2048-byte file at the path the PDF row names,
 * registers the provider, calls doInBackground directly on the test thread, and expects exactly
 * one FileBean carrying that path.
 */
package com.lib.readdoc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.lib.readdoc.bean.FileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The system file list (an empty path) comes from the media store's documents.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTaskTest {

    /** A media store whose rows are a readable PDF and, read first, a row without a path. */
    public static class MediaStoreWithoutPathRow extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // MatrixCursor takes its columns from FileTask's projection, and addRow throws unless
            // each row has exactly as many values as there are columns, so both rows assume a
            // two-column projection whose first column holds the file path.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Builds the same cache-directory path the test writes the PDF to, so this row names a
            // file that exists.
            cursor.addRow(new Object[]{new File(getContext().getCacheDir(), "manual.pdf").getPath(), "application/pdf"});
            // A row with a null path, which must be left out of the result without ending the
            // scan.
            cursor.addRow(new Object[]{null, "application/pdf"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void mediaRowWithoutPathIsSkippedAndTheScanGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File pdf = new File(app.getCacheDir(), "manual.pdf");
        // Writes 2048 zero bytes so the file named by the provider's first row exists on disk and
        // is not empty.
        Files.write(pdf.toPath(), new byte[2048]);
        Robolectric.setupContentProvider(MediaStoreWithoutPathRow.class, "media");

        // The empty path selects the media-store listing; the callback does nothing because the
        // result is read straight from doInBackground.
        List<FileBean> files = new FileTask(app, list -> { }, "").doInBackground();

        // One entry, although the provider returned two rows: the null-path row is the one
        // dropped.
        assertEquals(1, files.size());
        assertEquals(pdf.getPath(), files.get(0).getPath());
    }
}
