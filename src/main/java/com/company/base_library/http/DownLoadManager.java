/*
 * A lazily created singleton holding one OkHttpClient. Each load() starts its own thread, which
 * runs the request synchronously, hands the body to the callback's saveFile, and posts every
 * result through a main-looper Handler. Calls are not queued, so concurrent downloads run on
 * parallel threads.
 */
package com.company.base_library.http;

import android.os.Handler;
import android.os.Looper;

import com.company.base_library.http.download.ProgressCallBack;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL to the file named by a ProgressCallBack, on a background thread. The callback's
 * progress, onSuccess and onError run on the main thread.
 */
public class DownLoadManager {

    private static volatile DownLoadManager instance;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownLoadManager() {
        // OkHttp's read timeout limits each wait for data, not the whole download.
        client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static DownLoadManager getInstance() {
        if (instance == null) {
            synchronized (DownLoadManager.class) {
                if (instance == null) {
                    instance = new DownLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * An HTTP status other than 2xx, or any I/O failure, ends in onError.
     */
    public <T> void load(String downUrl, final ProgressCallBack<T> callBack) {
        new Thread(() -> {
            Request request = new Request.Builder().url(downUrl).build();
            // try-with-resources closes the response and its body once saving ends or fails.
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + downUrl);
                }
                // Each chunk written posts one progress message. With 8192-byte reads, a 1 MB body
                // posts about 128. total is the body's content length, which OkHttp reports as -1
                // when unknown.
                callBack.saveFile(body, (progress, total) -> mainHandler.post(() -> callBack.progress(progress, total)));
                // Posted after all the progress messages, so the main thread receives onSuccess
                // last.
                mainHandler.post(() -> callBack.onSuccess(callBack.getData()));
            } catch (Exception e) {
                // Catches the HTTP-status IOException thrown above as well as any failure in the
                // request or in saveFile.
                mainHandler.post(() -> callBack.onError(e));
            }
        }, "download").start();
    }
}
