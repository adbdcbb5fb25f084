package com.ixvodor.utils_lib;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Builds a checked/unchecked selector from two icons on the server.
 */
public class SelectorUtil {

    public interface ILoadDrawable {
        void load(Drawable drawable);
    }

    /**
     * Downloads both icons off the main thread and hands the selector (selectedUrl while checked
     * or selected, unselectedUrl otherwise) to the listener on the main thread. If either icon
     * fails to load the listener is not called.
     */
    public static void addSelectorFromNet(String unselectedUrl, String selectedUrl, ILoadDrawable listener) {
        new Thread(() -> {
            Bitmap unselected = loadBitmap(unselectedUrl);
            Bitmap selected = loadBitmap(selectedUrl);
            if (unselected == null || selected == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                Resources resources = Resources.getSystem();
                StateListDrawable drawable = new StateListDrawable();
                Drawable selectedDrawable = new BitmapDrawable(resources, selected);
                drawable.addState(new int[]{android.R.attr.state_checked}, selectedDrawable);
                drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
                drawable.addState(new int[]{}, new BitmapDrawable(resources, unselected));
                listener.load(drawable);
            });
        }).start();
    }

    private static Bitmap loadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream inputStream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
