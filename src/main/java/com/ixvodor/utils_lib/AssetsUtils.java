/*
 * Reads files bundled in the app's assets, either decoding one into a Bitmap or reading one whole
 * into a UTF-8 string. The bitmap reader catches open failures and substitutes a placeholder,
 * while the string reader lets IOException reach the caller.
 */
package com.ixvodor.utils_lib;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtils {
    public static Bitmap getAssetsBitmap(Context context, String fileName) {
        Resources resources = context.getResources();
        AssetManager assetManager = resources.getAssets();
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            inputStream = assetManager.open(fileName);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // When the asset can't be opened, a 1x1 ARGB_4444 bitmap is returned instead of null.
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    public static String getAssetsJsonString(Context context, String fileName) throws IOException {
        InputStream fileInputStream = context.getAssets().open(fileName);
        // The buffer is sized from available() and filled with a single read call.
        int length = fileInputStream.available();
        byte[] bytes = new byte[length];
        fileInputStream.read(bytes);
        fileInputStream.close();
        String resultJson = new String(bytes, "utf-8");
        // Removes CRLF pairs, so "a\r\nb" becomes "ab"; a lone \n is kept as is.
        if (resultJson.contains("\r\n")) {
            resultJson = resultJson.replace("\r\n", "");
        }
        return resultJson;
    }
}
