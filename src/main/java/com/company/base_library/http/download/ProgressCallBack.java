package com.company.base_library.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Receives a download made by DownLoadManager: the file is saved as destFileName in
 * destFileDir, progress is reported while it is written, and onSuccess gets back the data given
 * to the constructor (null if none).
 */
public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;
    private final T data;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this(destFileDir, destFileName, null);
    }

    public ProgressCallBack(String destFileDir, String destFileName, T data) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        this.data = data;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public T getData() {
        return data;
    }

    /**
     * Writes the body to the destination, creating the folder if needed, and reports each chunk
     * through listener.
     */
    public File saveFile(ResponseBody body, ProgressListener listener) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                listener.onProgress(sum, total);
            }
            fos.flush();
        }
        return file;
    }

    public interface ProgressListener {
        void onProgress(long progress, long total);
    }
}
