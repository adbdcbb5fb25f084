package com.ixvodor.house_print.ui.scan;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzer;
import com.huawei.hms.mlsdk.common.MLFrame;

/**
 * Scans the camera preview of {@link CommonActivity}: takes one frame at a time, looks for codes in
 * it on a worker thread and, once some are found, stops the preview and shows them in the
 * activity's {@link ScanResultView} for the user to pick one.
 */
public class CommonHandler extends Handler {

    private static final int MSG_REQUEST_FRAME = 1;
    private static final int MSG_DECODED = 2;
    /** pause between two frames without a code */
    private static final long FRAME_INTERVAL_MS = 200;

    private final CommonActivity activity;
    private final CameraOperation cameraOperation;
    private final int mode;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private volatile boolean isPause = true;
    private HmsScan[] scanResult = new HmsScan[0];

    /**
     * @param mode scan type flags for the analyzer (0: every type)
     */
    public CommonHandler(CommonActivity activity, CameraOperation cameraOperation, int mode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraOperation = cameraOperation;
        this.mode = mode;
        decodeThread = new HandlerThread("DecodeThread");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    /**
     * Scanning runs only while not paused; un-pausing asks for the next frame.
     */
    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
        if (!isPause) {
            sendEmptyMessage(MSG_REQUEST_FRAME);
        }
    }

    /**
     * The codes found in the last frame that had any.
     */
    public HmsScan[] getScanResult() {
        return scanResult;
    }

    /**
     * Stops scanning for good: no more frames are asked for or decoded.
     */
    public void quit() {
        isPause = true;
        removeCallbacksAndMessages(null);
        decodeThread.quit();
    }

    @Override
    public void handleMessage(Message msg) {
        if (isPause) {
            return;
        }
        if (msg.what == MSG_REQUEST_FRAME) {
            cameraOperation.callbackFrame((data, camera) -> {
                Camera.Size size = camera.getParameters().getPreviewSize();
                decodeHandler.post(() -> decode(data, size.width, size.height));
            });
        } else if (msg.what == MSG_DECODED) {
            @SuppressWarnings("unchecked")
            SparseArray<HmsScan> found = (SparseArray<HmsScan>) msg.obj;
            if (found.size() == 0) {
                sendEmptyMessageDelayed(MSG_REQUEST_FRAME, FRAME_INTERVAL_MS);
                return;
            }
            scanResult = new HmsScan[found.size()];
            for (int i = 0; i < found.size(); i++) {
                scanResult[i] = found.valueAt(i);
            }
            isPause = true;
            activity.pausePreview();
            activity.scanResultView.setScanResults(scanResult);
        }
    }

    /**
     * Codes are read from brightness only, so the frame's luma plane (the first width * height
     * bytes of NV21) becomes a grey bitmap.
     */
    private void decode(byte[] nv21, int width, int height) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int luma = nv21[i] & 0xFF;
            pixels[i] = 0xFF000000 | luma << 16 | luma << 8 | luma;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        SparseArray<HmsScan> found = new HmsScanAnalyzer.Creator(activity).setHmsScanTypes(mode).create()
                .analyseFrame(MLFrame.fromBitmap(bitmap));
        obtainMessage(MSG_DECODED, found).sendToTarget();
    }
}
