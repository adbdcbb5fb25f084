package com.ixvodor.house_print.ui.scan;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the scan screen: opens it on the preview surface, hands single preview frames
 * to the scanning handler and closes it again.
 */
public class CameraOperation {

    private Camera camera;

    /**
     * Opens the back camera in portrait, focusing continuously, and starts the preview on holder.
     */
    public synchronized void open(SurfaceHolder holder) throws IOException {
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no back-facing camera");
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        camera.setDisplayOrientation(90);
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    public synchronized void close() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public synchronized Camera.Parameters getParameters() {
        return camera != null ? camera.getParameters() : null;
    }

    public synchronized void setParameters(Camera.Parameters parameters) {
        if (camera != null) {
            camera.setParameters(parameters);
        }
    }

    /**
     * The next preview frame (NV21) goes to callback, once.
     */
    public synchronized void callbackFrame(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setOneShotPreviewCallback(callback);
        }
    }
}
