package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns picture Uris into files and back. The app's FileProvider authority is
 * "&lt;package&gt;.fileprovider".
 */
public class TUriParse {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * A file:// Uri becomes a content:// Uri of the app's FileProvider, which other apps (the
     * camera) may write to; other Uris are returned as they are.
     */
    public static Uri convertFileUriToFileProviderUri(Context context, Uri uri) {
        if (uri == null || !ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri;
        }
        return FileProvider.getUriForFile(context, getFileProviderName(context), new File(uri.getPath()));
    }

    /**
     * @return the file holding the picture of uri: the path of a file Uri, the media store's
     * path of a content Uri, or else a copy in the cache directory
     * @throws TException when uri is null or cannot be read
     */
    public static String getFilePathWithUri(Uri uri, Activity activity) throws TException {
        if (uri == null) {
            throw new TException("uri is null");
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            throw new TException("unsupported uri: " + uri);
        }
        ContentResolver resolver = activity.getContentResolver();
        if (!getFileProviderName(activity).equals(uri.getAuthority())) {
            try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    String path = index >= 0 ? cursor.getString(index) : null;
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
            } catch (RuntimeException ignored) {
                // not a media store Uri: copied below
            }
        }
        File copy = new File(activity.getCacheDir(), "take_photo_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new TException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new TException("cannot read " + uri + ": " + e.getMessage());
        }
        return copy.getAbsolutePath();
    }
}
