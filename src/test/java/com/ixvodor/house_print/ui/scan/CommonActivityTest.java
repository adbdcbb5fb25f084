package com.ixvodor.house_print.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvodor.house_print.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

/**
 * The scan screen: a code in the camera preview is found and shown; tapping it returns its text
 * to the screen that asked for the scan.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonActivityTest {

    @Test
    public void codeInThePreviewIsReturnedWhenTapped() throws Exception {
        ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class).setup();
        CommonActivity activity = controller.get();
        SurfaceView surface = activity.findViewById(R.id.surfaceView);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        CameraOperation cameraOperation = ReflectionHelpers.getField(activity, "cameraOperation");
        Camera camera = ReflectionHelpers.getField(cameraOperation, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        ShadowCamera shadowCamera = shadowOf(camera);
        // the scanning handler asks for a frame, the camera delivers one, the code is looked for
        // in the background, and the preview stops once it is found
        shadowOf(Looper.getMainLooper()).idle();
        shadowCamera.invokePreviewCallback(frameWithQrCode("LABEL-0042", size.width, size.height));
        for (int i = 0; i < 250 && shadowCamera.isPreviewing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertFalse("preview stopped on the code", shadowCamera.isPreviewing());
        // the found code is drawn as a label in the middle of the view; the user taps it
        ScanResultView results = activity.scanResultView;
        results.layout(0, 0, 1080, 1920);
        results.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        results.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 960, 0));
        results.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 540, 960, 0));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("LABEL-0042", shadowOf(activity).getResultIntent().getStringExtra(CommonActivity.SCAN_RESULT));
        // leaving the screen ends the scanning thread and closes the camera
        controller.pause().stop().destroy();
    }

    /** An NV21 frame: the code's dark modules in the luma plane, neutral chroma. */
    private static byte[] frameWithQrCode(String text, int width, int height) throws Exception {
        int side = Math.min(width, height);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x < side && y < side && matrix.get(x, y);
                nv21[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return nv21;
    }
}
